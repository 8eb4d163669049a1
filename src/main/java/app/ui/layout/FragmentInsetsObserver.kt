/*
 * Lifecycle observer that, each time the fragment starts, pushes the window's current insets back
 * through the fragment's view; every other callback only defers to the default behaviour.
 */
package app.ui.layout

import android.app.Activity

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentInsetsObserver(private val fragment: Fragment) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    // Re-dispatches the window's current insets to the fragment's view.
    override fun onStart(owner: LifecycleOwner) {
        // Before the view is created or after it is destroyed there is nothing to dispatch to.
        val view = fragment.view ?: return
        val context = view.context
        // The root insets are read from the activity's decor view, so a view whose context is not
        // itself an Activity is skipped; if the decor view has no insets yet, CONSUMED is
        // dispatched instead.
        if (context is Activity) {
            ViewCompat.dispatchApplyWindowInsets(
                view,
                ViewCompat.getRootWindowInsets(context.window.decorView) ?: WindowInsetsCompat.CONSUMED
            )
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
