// Stand-in for Firebase Vertex AI's safety settings (HarmCategory, HarmBlockThreshold, SafetySetting):
// kept with the model, applied to nothing.
package com.google.firebase.vertexai.type

enum class HarmCategory {
    HARASSMENT,
    HATE_SPEECH,
    SEXUALLY_EXPLICIT,
    DANGEROUS_CONTENT,
}

enum class HarmBlockThreshold {
    LOW_AND_ABOVE,
    MEDIUM_AND_ABOVE,
    ONLY_HIGH,
    NONE,
}

class SafetySetting(val harmCategory: HarmCategory, val threshold: HarmBlockThreshold)
