/*
 * Installs a translation as an on-demand language split through Play's SplitInstallManager.
 * install stores the callback and answers at once when the language is already present. Otherwise
 * it registers InstallStateListener and starts the install. The listener reads sessionId, callback
 * and launcher from this object and calls stopListening when the session ends. openMain brings the
 * main activity back to the front.
 */
package app.marker

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import app.ui.layout.BaseActivity
import it.Bratatix.calcolielettrici.activityvarie.ActivityMain
import java.util.Locale

/**
 * Helper class to install translations.
 */
class LanguageInstaller(val activity: BaseActivity) {
    val manager: SplitInstallManager = SplitInstallManagerFactory.create(activity)

    val listener = InstallStateListener(this)
    /**
     * Stays 0 until startInstall succeeds, and the listener ignores updates with any other id.
     */
    var sessionId: Int = 0
    var callback: ((Boolean, String?) -> Unit)? = null
    /**
     * When this is null, sessions that need user confirmation are cancelled by the listener.
     */
    var launcher: ActivityResultLauncher<IntentSenderRequest>? = null

    fun install(languageCode: String, callback: (Boolean, String?) -> Unit) {
        this.callback = callback

        if (isInstalled(languageCode)) {
            stopListening()
            callback(true, null)
            return
        }

        // Load and install the requested language
        val request = SplitInstallRequest.newBuilder()
            .addLanguage(Locale.forLanguageTag(languageCode.replace("_", "-")))
            .build()

        manager.registerListener(listener)
        manager.startInstall(request)
            .addOnSuccessListener { sessionId ->
                this.sessionId = sessionId
            }
            .addOnFailureListener { e ->
                stopListening()
                // A failure to start passes the exception message as the second argument, while
                // failures reported by the listener pass null.
                callback(false, e.message)
            }
    }

    fun isInstalled(localeCode: String): Boolean {
        // Only the language part is compared, so "it_IT" and "it-CH" both count as installed once
        // "it" is.
        return (Locale.forLanguageTag(localeCode.replace("_", "-")).language
                in manager.installedLanguages)
    }

    fun openMain() {
        val intent = Intent(activity, ActivityMain::class.java)
        // CLEAR_TOP reuses an existing ActivityMain in the task and finishes the activities above
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
    }

    fun stopListening() {
        manager.unregisterListener(listener)
    }
}
