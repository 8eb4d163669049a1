/*
 * Clickable text span whose action depends on mode. Mode 0 opens the URL in an app that handles
 * ACTION_VIEW, using target as the Context. Any other mode hands the URL to target as a
 * StoreLinker.
 */
package app.chatbot

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast

import app.util.showColoredToast
import app.release.StoreLinker

class LinkSpan(private val target: Any, private val url: String, private val mode: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (mode) {
            0 -> ((target as Context).apply {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    showColoredToast(this, "Browser not found", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    showColoredToast(this, "Browser error", Toast.LENGTH_SHORT).show()
                }
            })
            else -> (target as StoreLinker).openStore(url)
        }
    }
}
