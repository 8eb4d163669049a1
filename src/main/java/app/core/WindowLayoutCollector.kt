package app.core

import androidx.window.layout.WindowInfoTracker
import app.coroutines.CalcUiHelper
import app.ui.layout.BaseActivity as ActivityHost

suspend fun collectWindowLayout(
    holder: CalcUiHelper,
    onStateChanged: (FoldState) -> Unit
) {
    // Throws ClassCastException if primary is not an ActivityHost.
    val primary = holder.primary as ActivityHost
    // collect never returns on its own and ends only when the coroutine is cancelled.
    WindowInfoTracker.getOrCreate(primary)
        .windowLayoutInfo(primary)
        .collect(FoldingStateCollector(onStateChanged))
}
