/*
 * Uploads one file to a server as a hand-built multipart/form-data POST, together with a mail
 * field read from the app's shared preferences. onPreExecute shows a blocking progress dialog,
 * doInBackground reads the whole file into memory, streams the mail part, the file part and the
 * closing boundary, and turns the server reply into a success flag. onPostExecute dismisses the
 * dialog and then either records the translation as sent and shows a confirmation dialog, or shows
 * an error dialog.
 */
package app.backup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.util.Log
import androidx.appcompat.app.AlertDialog
import android.app.ProgressDialog
import com.google.android.material.color.miscellaneous.kMXsOVBntyvbms
import com.google.android.material.sidesheet.Sjp.kiSzHjvAr
import it.Bratatix.calcolielettrici.R
import it.Bratatix.translatortool.activity.ActivityTranslatorTraduci
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import listeners.ActivityClickListener
import strings.holder.Separators
import utils.ToolbarUtils

class TranslatorUploadTask(activity: Activity, listener: ActivityTranslatorTraduci?) :
    AsyncTask<File, Void, Boolean>() {
    /**
     * Held weakly so the running task does not by itself keep the activity reachable; onPreExecute
     * checks it before creating the dialog.
     */
    val activityRef = WeakReference(activity)
    val listener: UploadListener? = listener
    /**
     * Read once on the constructing thread; if the key is missing this is null and the mail part
     * then carries the text "null", since StringBuilder.append writes that for a null String.
     */
    val userMail: String? = activity.getSharedPreferences("TranslateTool", Context.MODE_PRIVATE)
        .getString("mail_traduttore", null)
    var progressDialog: ProgressDialog? = null
    /**
     * Assigned only at the start of doInBackground, so reading it before the task runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uploadFile: File

    override fun doInBackground(vararg files: File): Boolean {
        var responseServer: String? = null

        uploadFile = files[0]

        var os: OutputStream? = null
        // The boundary token is the current time in hex, so two uploads started in the same
        // millisecond share a boundary.
        val randomString = java.lang.Long.toHexString(System.currentTimeMillis())

        val localeMail = userMail

        val oFileHeaders = StringBuilder()
        val oMailHeaders = StringBuilder()

        // Each part delimiter is two dashes plus the boundary declared in the Content-Type header,
        // which has 27 dashes, hence the 29 dashes here.
        oMailHeaders.append("-----------------------------$randomString")
        oMailHeaders.append("\r\n")
        oMailHeaders.append("Content-Disposition: form-data; name=\"mail\"")
        oMailHeaders.append("\r\n")
        oMailHeaders.append("Content-Type: text/plain; charset=\"UTF-8\"")
        oMailHeaders.append("\r\n")
        oMailHeaders.append("\r\n")
        oMailHeaders.append(localeMail)
        oMailHeaders.append("\r\n")

        val fileToUpload = uploadFile
        var fileArray: ByteArray? = null

        var fIn: FileInputStream? = null
        try {
            fIn = FileInputStream(fileToUpload)
            // If opening or reading fails, the exception is only printed and fileArray stays null,
            // which later skips the request and makes the result false.
            fileArray = ByteArray(fIn.available())
            fIn.read(fileArray)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fIn?.close()
            } catch (ignored: Exception) {
            }
        }

        val fileName = fileToUpload.name
        // Guessed from the file extension alone, so an unknown extension yields null and the
        // header then reads "Content-Type: null".
        val fileMIME: String? = URLConnection.guessContentTypeFromName(fileName)

        val binaryFile = "binaryfile"
        oFileHeaders.append("-----------------------------$randomString")
        oFileHeaders.append("\r\n")
        oFileHeaders.append("Content-Disposition: form-data; name=\"$binaryFile\"; filename=\"$fileName\"")
        oFileHeaders.append("\r\n")
        oFileHeaders.append("Content-Type: $fileMIME")
        oFileHeaders.append("\r\n")
        oFileHeaders.append("\r\n")

        // The upload URL comes from a constant held in another class.
        val urlTranslatorUpload = kiSzHjvAr.FgfxL

        try {
            if (fileArray != null) {
                val urlPost = URL(urlTranslatorUpload)
                val httpsConn = urlPost.openConnection() as HttpURLConnection
                httpsConn.doOutput = true
                httpsConn.requestMethod = "POST"

                var offset = 0
                val outputBuffer = 1024
                var lengthToWrite: Int

                val oCloseRequest = "\r\n-----------------------------$randomString--\r\n"

                httpsConn.setRequestProperty(
                    "Content-Type",
                    "multipart/form-data; boundary=---------------------------$randomString"
                )
                // Content-Length is the sum of the UTF-8 byte sizes of the mail part, the file
                // headers and the closing line, plus the raw file bytes, so it matches exactly
                // what is written below.
                val totalLength = oFileHeaders.toString().toByteArray(Charsets.UTF_8).size +
                    oMailHeaders.toString().toByteArray(Charsets.UTF_8).size +
                    oCloseRequest.toByteArray(Charsets.UTF_8).size + fileArray.size
                httpsConn.setRequestProperty("Content-Length", totalLength.toString())

                os = httpsConn.outputStream

                // The mail builder always holds the boundary and headers, so this check is always
                // true and the part is always sent first.
                if (oMailHeaders.isNotEmpty())
                    os.write(oMailHeaders.toString().toByteArray(Charsets.UTF_8))

                os.write(oFileHeaders.toString().toByteArray(Charsets.UTF_8))

                // Writes the file in 1024-byte slices, with the last slice trimmed; a 2500-byte
                // file goes out as 1024, 1024 and 452.
                while (offset < fileArray.size) {
                    lengthToWrite = if (offset + outputBuffer > fileArray.size)
                        fileArray.size - offset
                    else outputBuffer

                    os.write(fileArray, offset, lengthToWrite)
                    offset += lengthToWrite
                }

                // The closing delimiter ends with two extra dashes, which marks the end of the
                // multipart body.
                os.write(oCloseRequest.toByteArray(Charsets.UTF_8))

                os.flush()
                // Stays null if any step above throws, which the code after the finally block
                // treats as failure.
                responseServer = ResponseReader.readResponseBody(httpsConn)

            } else {
                IOException("Unable to read the file").printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                os?.close()
            } catch (ignored: Exception) {
            }
        }

        val success: Boolean
        if (responseServer != null) {
            Log.d(TranslatorUploadTask::class.java.simpleName, "Upload response: $responseServer")
            // Only a reply that begins with the literal "[OK]" counts as success; any other text,
            // even with a 200 status, returns false.
            success = responseServer.startsWith("[OK]")
        } else {
            success = false
            Log.d(TranslatorUploadTask::class.java.simpleName, "Upload response: NULL")
        }

        return success
    }

    override fun onPostExecute(result: Boolean) {
        val success = result
        // dismiss is wrapped because it can throw IllegalArgumentException when the dialog's
        // window is no longer attached.
        try {
            progressDialog?.let {
                if (it.isShowing)
                    it.dismiss()
            }
        } catch (ignored: IllegalArgumentException) { }

        // The listener is cast to the activity class, so these updates only happen when the task
        // was built with that activity.
        if (listener != null) {
            val traduci = listener as ActivityTranslatorTraduci
            val separator = Separators.separator
            if (success) {
                // Clears the pending-send flag, persists it, and sets the waiting-for-update flag
                // in the language preferences.
                traduci.toSend = false
                val editor = traduci.langPrefs.edit()
                editor.putBoolean("da_inviare", traduci.toSend)
                editor.putBoolean("attesa_aggiornamento", true)
                editor.apply()
                // Only without a language extra are the chosen language and the current time
                // stored in the tool-wide preferences, the time under a key taken from a constant.
                if (traduci.languageExtra == null) {
                    val toolEditor = traduci.getSharedPreferences("TranslateTool", Context.MODE_PRIVATE).edit()
                    toolEditor.putString("ultima_lingua_impostata", traduci.selectedLanguage)
                    toolEditor.putLong(kMXsOVBntyvbms.EHZHuEUjuec, System.currentTimeMillis())
                    toolEditor.apply()
                }
                traduci.translationData = null
                traduci.updateUi()
                try {
                    val builder = AlertDialog.Builder(traduci)
                    builder.setTitle(R.string.tr_traduzione_inviata_titolo)
                    val sentMessage = traduci.getString(R.string.tr_traduzione_inviata_msg)
                    val waitMessage = traduci.getString(R.string.tr_attendi_qualche_giorno)
                    // The message is the sent text and the wait text, each wrapped in the shared
                    // separator, passed through a helper before display.
                    builder.setMessage(
                        c7.n.G(
                            StringBuilder(separator).append(sentMessage).append(separator)
                                .append(waitMessage).append(separator).toString()
                        )
                    )
                    builder.setPositiveButton(android.R.string.ok, ActivityClickListener(traduci, 2))
                    builder.create().show()
                } catch (ignored: Exception) { }
                // Sets RESULT_OK so the caller of the activity sees a successful send when it
                // finishes.
                traduci.setResult(Activity.RESULT_OK, Intent())
            } else {
                ToolbarUtils.showMessageDialog(traduci, R.string.tr_attenzione, R.string.tr_upload_errore)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onPreExecute() {
        // No dialog is shown if the activity is gone or finishing, which is why onPostExecute
        // handles a null dialog.
        if (activityRef.get() != null && !activityRef.get()!!.isFinishing) {
            progressDialog = ProgressDialog(activityRef.get()!!)
            progressDialog!!.setTitle(R.string.tr_translator_tool)
            progressDialog!!.setMessage(
                activityRef.get()!!.getString(
                    R.string.tr_upload_traduzione
                )
            )
            progressDialog!!.isIndeterminate = true
            // Not cancelable, so the user cannot dismiss it while the upload runs; only
            // onPostExecute closes it.
            progressDialog!!.setCancelable(false)
            progressDialog!!.show()
        }
    }
}
