// Stand-in for Firebase Vertex AI's GenerativeModel: keeps its settings and starts chats.
package com.google.firebase.vertexai

import com.google.firebase.vertexai.type.Content
import com.google.firebase.vertexai.type.GenerationConfig
import com.google.firebase.vertexai.type.SafetySetting

class GenerativeModel internal constructor(
    val modelName: String,
    val generationConfig: GenerationConfig?,
    val safetySettings: List<SafetySetting>?,
    val systemInstruction: Content?,
) {
    fun startChat(): Chat = Chat(this)
}
