// Stand-in for Firebase Vertex AI (the generative model behind the assistant chat): models are made
// here and answer without a network (see Chat).
package com.google.firebase.vertexai

import com.google.firebase.Firebase
import com.google.firebase.vertexai.type.Content
import com.google.firebase.vertexai.type.GenerationConfig
import com.google.firebase.vertexai.type.SafetySetting

class FirebaseVertexAI internal constructor() {
    fun generativeModel(
        modelName: String,
        generationConfig: GenerationConfig? = null,
        safetySettings: List<SafetySetting>? = null,
        systemInstruction: Content? = null,
    ): GenerativeModel = GenerativeModel(modelName, generationConfig, safetySettings, systemInstruction)
}

val Firebase.vertexAI: FirebaseVertexAI
    get() = FirebaseVertexAI()
