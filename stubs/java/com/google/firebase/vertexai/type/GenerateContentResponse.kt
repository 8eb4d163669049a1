// Stand-in for Firebase Vertex AI's GenerateContentResponse: the candidates and the token usage.
package com.google.firebase.vertexai.type

class GenerateContentResponse(
    val candidates: List<Candidate>,
    val usageMetadata: UsageMetadata?,
) {
    val text: String?
        get() = candidates.firstOrNull()?.text
}

class Candidate(val text: String?, val finishReason: FinishReason?)

class UsageMetadata(val totalTokenCount: Int)
