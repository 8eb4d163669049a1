/*
 * Collects fold-state updates only while the secondary activity is at least STARTED, and restarts
 * the collection each time it comes back.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.coroutines.CalcUiHelper
import app.ui.layout.BaseActivity

suspend fun collectLifecycle(
    holder: CalcUiHelper,
    onStateChanged: (FoldState) -> Unit
) {
    val secondary = holder.secondary as BaseActivity
    secondary.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectWindowLayout(holder, onStateChanged)
    }
}
