// Stand-in for Firebase Vertex AI's ResponseStoppedException: a response that stopped early.
package com.google.firebase.vertexai.type

class ResponseStoppedException(val response: GenerateContentResponse, cause: Throwable? = null) :
    RuntimeException("Content generation stopped. Reason: ${response.candidates.firstOrNull()?.finishReason}", cause)
