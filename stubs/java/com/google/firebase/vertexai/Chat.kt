// Stand-in for Firebase Vertex AI's Chat: answers each message from the message itself, without a
// network: the reply repeats the prompt's first line, and the token count is the number of words in
// prompt and reply.
package com.google.firebase.vertexai

import com.google.firebase.vertexai.type.Candidate
import com.google.firebase.vertexai.type.FinishReason
import com.google.firebase.vertexai.type.GenerateContentResponse
import com.google.firebase.vertexai.type.UsageMetadata

class Chat internal constructor(val model: GenerativeModel) {
    suspend fun sendMessage(prompt: String): GenerateContentResponse {
        val reply = "You asked: " + prompt.lineSequence().first().trim()
        val words = (prompt + " " + reply).split(Regex("\\s+")).count { it.isNotEmpty() }
        return GenerateContentResponse(
            listOf(Candidate(reply, FinishReason.STOP)),
            UsageMetadata(words)
        )
    }
}
