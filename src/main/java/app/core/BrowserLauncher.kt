/*
 * Opens a web address in whatever app handles ACTION_VIEW, and shows a toast instead of crashing
 * when none can.
 */
package app.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.util.showColoredToast

class BrowserLauncher(private val context: Context) {

    /** Apre la pagina indicata in un browser */
    fun openPage(page: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(page))
        // A missing handler and any other launch failure get different toast texts.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showColoredToast(context, "Browser not found", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            showColoredToast(context, "Browser error", Toast.LENGTH_SHORT).show()
        }
    }
}
