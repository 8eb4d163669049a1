package app.ui.adapters

import app.shared.calculator.model.SocketType
import com.google.firebase.vertexai.type.GenerationConfig

internal class MappingFunction(private val id: Int) : (Any) -> Any {
    // id selects which of the mappings this instance performs
    override fun invoke(text: Any): Any = when (id) {
        0 -> (text as SocketType).name
        1 -> {
            val builder = text as GenerationConfig.Builder
            // These settings ask for a plain-text reply limited to 2000 output tokens.
            builder.temperature = 0.6f
            builder.topP = 0.8f
            builder.maxOutputTokens = 2000
            builder.responseMimeType = "text/plain"
            // Returns Unit because id 1 only changes the builder in place.
            Unit
        }
        else -> (text as String).trim()
    }
}
