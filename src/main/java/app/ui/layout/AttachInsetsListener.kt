package app.ui.layout

import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.internal.Ref

/**
 * Additional listener to dispatch these insets to each item attached to the RecyclerView
 */
class AttachInsetsListener(
    private val insets: Ref.ObjectRef<WindowInsetsCompat?>
) : RecyclerView.OnChildAttachStateChangeListener {
    /**
     * If no insets have been stored yet, the newly attached child gets no dispatch here.
     */
    override fun onChildViewAttachedToWindow(view: View) {
        ViewCompat.dispatchApplyWindowInsets(view, insets.element ?: return)
    }

    override fun onChildViewDetachedFromWindow(view: View) = Unit // no-op
}
