package app.ads

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.core.DispatchListener
import com.google.firebase.messaging.FirebaseMessaging
import it.Bratatix.calcolielettrici.Lingue

/**
 * Keeps the device's messaging topics in step with the licence: with subscribe true (free version)
 * the topics "free" and "free.<language>" are joined, otherwise left. sync() waits for the
 * messaging token, then DispatchListener (kind 11) compares with what prefs remember and calls
 * subscribeToTopic / unsubscribeFromTopic; TopicCallback and TopicLanguageCallback store the
 * outcome.
 */
class TopicSubscriber(context: Context, val subscribe: Boolean) {
    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Languages with a topic of their own, as the device names them (the app's "pt_BR" is "pt");
     * another device language uses "en".
     */
    val supportedLanguages: List<String> = Lingue.getValues().map { it.code.substringBefore('_') }

    fun sync() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(DispatchListener(this, 11))
    }

    companion object {
        /** callback runs only once the topic was joined. */
        fun subscribeToTopic(topic: String, callback: () -> Unit) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener(TopicCompleteListener(topic, callback, 1))
        }

        /** callback runs only once the topic was left. */
        fun unsubscribeFromTopic(topic: String, callback: () -> Unit) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                .addOnCompleteListener(TopicCompleteListener(topic, callback, 0))
        }
    }
}
