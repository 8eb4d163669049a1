package flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Collector that [app.coroutines.CalcUiHelper] puts between an upstream flow and its downstream
 * collector: each value is kept in [state] and handed on transformed by [action].
 */
class StateCollector(
    private val state: Ref.ObjectRef<Any?>,
    private val downstream: FlowCollector<Any?>,
    private val action: suspend (Any?) -> Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        state.element = value
        downstream.emit(action(value))
    }
}
