/*
 * Runs one question-and-answer turn of the chat screen. sendMessage reads the typed text, appends
 * it and an empty placeholder to the adapter's list, and asks the ChatbotModel, adding app and
 * language context on the first turn. It then puts the answer in the placeholder's place, or
 * removes the placeholder on a null answer or a general error. Dialogs reach the user through the
 * weakly held activity. The lateinit fields must be set before sendMessage runs.
 */
package app.chatbot

import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.color.miscellaneous.kMXsOVBntyvbms
import com.google.firebase.vertexai.type.FinishReason
import com.google.firebase.vertexai.type.ResponseStoppedException

import app.binding.impianto.ActivityChatbotBinding
import app.calculator.DialogClickListener
import app.chatbot.config.ChatbotConfig
import app.dialogs.showMessageDialog
import it.Bratatix.androidutils.NumberFormatter

import it.Bratatix.calcolielettrici.R
import app.chatbot.ChatbotModel
import app.chatbot.ChatbotModel.ChatbotException

import java.lang.ref.WeakReference
import java.util.Locale

import kotlin.NoWhenBranchMatchedException

class ChatbotController {

    /**
     * Set by ActivityChatbot when it builds the controller.
     */
    var isEnabled: Boolean = false
    lateinit var chatbot: ChatbotModel
    lateinit var binding: ActivityChatbotBinding
    /**
     * Held weakly so the controller does not keep the activity alive; each use goes through get()
     * and skips that step once it returns null.
     */
    var activityRef: WeakReference<AppCompatActivity>? = null
    lateinit var chatAdapter: ChatAdapter
    lateinit var appInfo: ChatbotConfig
    /**
     * While true, the next question gets the context suffix; it is cleared only after askQuestion
     * returns, so a first question that throws keeps the hint for the next try.
     */
    var needsLanguageHint: Boolean = false
    /**
     * Target row for ScrollRunnable with kind 0.
     */
    var scrollPosition: Int = 0

    suspend fun sendMessage() {
        val question = binding.messageEditText.text.toString()
        // Empty or whitespace-only input leaves the list, field and button untouched.
        if (question.isBlank()) return

        binding.introLayout.visibility = View.GONE

        chatAdapter.messages.add(ChatMessage(question, true, false))
        chatAdapter.notifyItemInserted(chatAdapter.messages.size - 1)

        // The placeholder goes last, so each later step finds it at messages.size - 1 and expects
        // nothing to be appended while the answer is awaited.
        val loadingMessage = ChatMessage("", false, true)
        chatAdapter.messages.add(loadingMessage)
        chatAdapter.notifyItemInserted(chatAdapter.messages.size - 1)

        binding.recyclerView.scrollToPosition(chatAdapter.messages.size - 1)
        binding.messageEditText.text = null
        // Disabled while askQuestion suspends so a second question cannot be sent meanwhile;
        // re-enabled at the end of the method.
        binding.sendButton.isEnabled = false

        // Only the text sent to the model gets the suffix; the chat list keeps the question as
        // typed.
        var contextualQuestion = question
        if (needsLanguageHint) {
            // Context about the app and the answer language, sent only with the first question
            val appName = activityRef?.get()?.let { NumberFormatter.getLocalizedString(it, R.string.app_name, Locale.ENGLISH) } ?: ""
            val info = StringBuilder("${kMXsOVBntyvbms.pLAfjsjn}$appName (Android).")

            // Russian is assumed when the config says so or when the device locale code starts
            // with "ru".
            val isRussian = appInfo.language == "Russian" || Locale.getDefault().language.startsWith("ru")
            if (isRussian) {
                info.append("\nI'm Russian.")
            }

            // Without a configured language this falls back to the device's ISO code, e.g. "it"
            // gives "Answer me in it language."
            val lang = appInfo.language ?: Locale.getDefault().language
            info.append("\nAnswer me in $lang language.")

            contextualQuestion += "\n${info}."
        }

        try {
            val answer = chatbot.askQuestion(contextualQuestion)
            needsLanguageHint = false
            if (answer != null) {
                val index = chatAdapter.messages.size - 1
                chatAdapter.messages[index] = ChatMessage(answer, false, false)
                chatAdapter.notifyItemChanged(index)
                // The scroll is posted 500 ms later so the replaced, possibly taller row is
                // rebound before the list jumps to the end.
                binding.recyclerView.postDelayed(
                    { binding.recyclerView.scrollToPosition(chatAdapter.messages.size - 1) }, 500
                )
            } else {
                // A null answer shows nothing: the placeholder row is dropped.
                val index = chatAdapter.messages.size - 1
                chatAdapter.messages.removeAt(index)
                chatAdapter.notifyItemRemoved(index)
            }
        } catch (e: ChatbotException) {
            // Ordinal 0 maps to the limit-exceeded text and 1 to the question-too-large text; any
            // other ordinal throws out of sendMessage, because the generic catch below does not
            // cover exceptions raised inside this handler.
            val message = when (e.errorType.ordinal) {
                0 -> R.string.chatbot_limite_superato
                1 -> R.string.chatbot_domanda_troppo_grande
                else -> throw NoWhenBranchMatchedException()
            }
            activityRef?.get()?.let { activity ->
                AlertDialog.Builder(activity)
                    .setTitle("Max")
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, DialogClickListener(this, 5))
                    .create().show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val strErrore = activityRef?.get()?.getString(R.string.chatbot_errore_generico)
            val errore = e.localizedMessage ?: ""
            var message: String? = "$strErrore\n\n$errore"
            // Only the first candidate's finish reason is checked; a MAX_TOKENS stop replaces the
            // composed text with the dedicated string.
            val fcre = e is ResponseStoppedException &&
                    e.response.candidates.first().finishReason == FinishReason.MAX_TOKENS
            if (fcre)
                message = activityRef?.get()?.getString(R.string.chatbot_response_max_tokens)
            // An App Check failure is shown as that bare sentence instead of the composed text.
            if (message?.contains("Firebase App Check token is invalid.") == true)
                message = "Firebase App Check token is invalid."
            // "Error" is used when message is null, which happens if the activity is gone while
            // the max-tokens string is fetched.
            activityRef?.get()?.showMessageDialog("Max", message ?: "Error")
            val index = chatAdapter.messages.size - 1
            chatAdapter.messages.removeAt(index)
            chatAdapter.notifyItemRemoved(index)
        }

        binding.sendButton.isEnabled = true
    }

    companion object
}
