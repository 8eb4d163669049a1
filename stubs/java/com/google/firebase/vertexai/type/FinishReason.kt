// Stand-in for Firebase Vertex AI's FinishReason: why a candidate stopped.
package com.google.firebase.vertexai.type

enum class FinishReason {
    STOP,
    MAX_TOKENS,
    SAFETY,
    OTHER,
}
