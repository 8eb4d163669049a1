/*
 * Wraps a Firebase Vertex AI chat session set up with a system instruction, a top-K of 1 and four
 * safety filters, and enforces a usage limit. askQuestion checks a stored block time, the question
 * and token counts kept by this object, and the question length before sending. After sending, it
 * adds the reported token usage to the count. Refusals are thrown as ChatbotException carrying a
 * ChatbotError.
 */
package app.chatbot

import androidx.preference.PreferenceManager

import com.google.firebase.Firebase
import com.google.firebase.vertexai.Chat
import com.google.firebase.vertexai.type.HarmBlockThreshold
import com.google.firebase.vertexai.type.HarmCategory
import com.google.firebase.vertexai.type.SafetySetting
import com.google.firebase.vertexai.type.content
import com.google.firebase.vertexai.type.generationConfig
import com.google.firebase.vertexai.vertexAI

import it.Bratatix.calcolielettrici.ui.pages.various.ActivityChatbot

class ChatbotModel(
    chatbot: ActivityChatbot,
    instruction: String
) {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(chatbot.applicationContext)
    /**
     * Read once at construction. The default 0 makes delta huge, so a device that never hit the
     * limit is not blocked.
     */
    private val quotaExceededTime = preferences.getLong("DATA_SUPERAMENTO_LIMITE_CHATBOT", 0)
    private var questionCount = 0
    private var tokenCount = 0
    private val chat: Chat
    init {
        // Each filter blocks content rated medium or higher in its category.
        val harassment = SafetySetting(HarmCategory.HARASSMENT, HarmBlockThreshold.MEDIUM_AND_ABOVE)
        val hate = SafetySetting(HarmCategory.HATE_SPEECH, HarmBlockThreshold.MEDIUM_AND_ABOVE)
        val sexuallyExplicit = SafetySetting(HarmCategory.SEXUALLY_EXPLICIT, HarmBlockThreshold.MEDIUM_AND_ABOVE)
        val dangerous = SafetySetting(HarmCategory.DANGEROUS_CONTENT, HarmBlockThreshold.MEDIUM_AND_ABOVE)

        chat = Firebase.vertexAI
            .generativeModel(
                modelName = "gemini-2.0-flash-lite",
                generationConfig = generationConfig {
                    topK = 1
                },
                safetySettings = listOf(harassment, hate, sexuallyExplicit, dangerous),
                systemInstruction = content { text(instruction) },
            )
            .startChat()
    }

    suspend fun askQuestion(question: String): String? {
        val now = System.currentTimeMillis()
        val delta: Long = now - quotaExceededTime
        // Questions are blocked for one hour after the limit was exceeded
        if (delta < 3_600_000) {
            throw ChatbotModel.ChatbotException(ChatbotError.TROPPE_DOMANDE)
        } else {
            // Checked before the increment, so calls pass while questionCount is 0 to 10. The
            // twelfth call stores the current time and throws, which starts the one-hour block
            // that later instances read.
            if (questionCount > 10 || tokenCount > 90_000) {
                preferences.edit().putLong("DATA_SUPERAMENTO_LIMITE_CHATBOT", now).apply()
                throw ChatbotModel.ChatbotException(ChatbotError.TROPPE_DOMANDE)
            }
        }

        if (question.length > 800) throw ChatbotModel.ChatbotException(ChatbotError.DOMANDA_LUNGA)

        questionCount++
        val result = chat.sendMessage(question)
        // A missing usage report adds nothing to the token count.
        tokenCount += result.usageMetadata?.totalTokenCount ?: 0

        return result.text?.trim()
    }

    /**
     * Thrown when a question is refused; errorType says why.
     */
    class ChatbotException(val errorType: ChatbotError) : Exception(errorType.name)

    companion object {
    }
}
