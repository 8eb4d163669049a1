/*
 * Builds a feedback e-mail and hands it to a mail app chosen by the user. buildOggetto must run
 * before sendEmail, since it sets the subject from the given text, the PRO or FREE edition and the
 * installed version name. sendEmail turns the recipient, subject and body into a mailto URI and
 * opens a chooser under the given title.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.annotation.StringRes
import app.util.showColoredToast
import java.util.Locale

class FeedbackEmailSender(
    private val context: Context,
    private val mailDestinatario: String,
    private val titoloSelezioneApp: String
) {
    /**
     * The secondary constructor fixes the recipient and looks up the chooser title from a string
     * resource.
     */
    constructor(context: Context, @StringRes titoloSelezioneAppRes: Int) : this(
        context = context,
        mailDestinatario = "info@app.example",
        titoloSelezioneApp = context.getString(titoloSelezioneAppRes)
    )

    var oggetto: String = ""
    val corpoMessaggio: String = ""

    fun buildOggetto(text: String, isPro: Boolean) {
        val packageManager = context.packageManager
        // If the package lookup fails, the version name is left empty rather than aborting the
        // subject.
        val version: String = try {
            packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        val type = if (isPro) "PRO" else "FREE"
        // Example: text "Help" with isPro false gives "Help FREE v" followed by the version name
        // and " (Android)".
        oggetto = "$text $type v$version (Android)"
    }

    /** Same as [buildOggetto]. */
    fun buildSubject(text: String, isPro: Boolean) = buildOggetto(text, isPro)

    fun sendEmail() {
        val intent = Intent(Intent.ACTION_SENDTO)
        // Uri.encode escapes spaces, & and ? in the subject and body so they cannot break the
        // mailto query. Locale.ENGLISH keeps the format independent of the device language.
        val uriText = String.format(
            Locale.ENGLISH,
            "mailto:%s?subject=%s&body=%s",
            mailDestinatario,
            Uri.encode(oggetto),
            Uri.encode(corpoMessaggio)
        )
        intent.data = Uri.parse(uriText)
        try {
            context.startActivity(Intent.createChooser(intent, titoloSelezioneApp))
        } catch (e: android.content.ActivityNotFoundException) {
            // Nessuna app per l'invio di email ha trovata il sistema
            showColoredToast(context, "E-mail app not found!", Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }
}
