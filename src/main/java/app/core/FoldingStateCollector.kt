/*
 * Turns window layout updates into FoldState callbacks. No display features means CLOSED, and each
 * folding feature reports HALF_OPENED or OPENED from its posture.
 */
package app.core

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

class FoldingStateCollector(private val onStateChanged: (FoldState) -> Unit) :
    FlowCollector<WindowLayoutInfo> {

    override suspend fun emit(value: WindowLayoutInfo) {
        if (value.displayFeatures.isEmpty()) {
            onStateChanged.invoke(FoldState.CLOSED)
        } else {
            // Features that are not FoldingFeature send no callback. Several folds would send one
            // callback each.
            value.displayFeatures.forEach { feature ->
                if (feature is FoldingFeature) {
                    when (feature.state) {
                        FoldingFeature.State.HALF_OPENED -> onStateChanged.invoke(FoldState.HALF_OPENED)
                        FoldingFeature.State.FLAT -> onStateChanged.invoke(FoldState.OPENED)
                    }
                }
            }
        }
    }
}
