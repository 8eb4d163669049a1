/*
 * Follows the primary activity's window layout and forwards each update to FoldingStateCollector,
 * suspending until the flow ends or is cancelled.
 */
package app.core

import androidx.window.layout.WindowInfoTracker
import app.coroutines.CalcUiHelper
import app.ui.layout.BaseActivity

suspend fun collectWindowLayout(
    holder: CalcUiHelper,
    onStateChanged: (FoldState) -> Unit
) {
    // Throws ClassCastException if primary is not a BaseActivity.
    val primary = holder.primary as BaseActivity
    WindowInfoTracker.getOrCreate(primary)
        .windowLayoutInfo(primary)
        .collect(FoldingStateCollector(onStateChanged))
}
