package app.ui.layout

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import kotlin.jvm.internal.Ref

// Keeps the latest insets so that pages attached later receive them too.
fun ViewPager2.setupInsets() {
    // Child 0 is cast to RecyclerView and throws if it is anything else.
    val rv = getChildAt(0) as RecyclerView
    val insets = Ref.ObjectRef<WindowInsetsCompat?>()
    ViewCompat.setOnApplyWindowInsetsListener(rv) { _, windowInsets ->
        insets.element = windowInsets
        // Insets are stored and returned unconsumed, so pages attached later can be given the
        // latest ones.
        windowInsets
    }
    rv.addOnChildAttachStateChangeListener(AttachInsetsListener(insets))
}
