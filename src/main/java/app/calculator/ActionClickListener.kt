/*
 * Handles a click in one of two ways, picked by the integer type given at construction, and casts
 * the three Any fields to different classes in each branch. Type 0 toggles an element in a
 * FavoritesEditAdapter's selected set and redraws its star badge to match. Any other type joins
 * the title and subtitle of a device report and an app report into one text and opens an e-mail
 * chooser with it. The casts are unchecked, so callers must pass objects that fit the type they
 * choose.
 */
package app.calculator

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.report.AppInfoReport
import app.report.DeviceInfoReport
import app.report.Labeled
import app.util.showColoredToast
import it.Bratatix.debugutilsx.ActivityInfoDevice
import java.util.Locale

class ActionClickListener(val data: Any, val item: Any, val currentView: Any, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val p1 = data as FavoritesEditAdapter
                val g1 = item as ElementoScheda
                val o2 = currentView as RowViews

                val a = p1.selectedElements

                // Membership uses ElementoScheda.equals, which compares keys, so a different
                // instance with the same key counts as selected; the badge and the set are changed
                // together so they stay in step.
                if (a.contains(g1)) {
                    p1.setFavoriteIcon(o2.badge, false)
                    a.remove(g1)
                }
                else {
                    p1.setFavoriteIcon(o2.badge, true)
                    a.add(g1)
                }
            }
            else -> {
                val activity = data as ActivityInfoDevice
                val device = item as DeviceInfoReport
                val app = currentView as AppInfoReport

                var message: StringBuilder = StringBuilder()

                // Each report adds its title, a blank line, its subtitle and then two blank lines,
                // all with CRLF line breaks.
                for (report: Labeled in listOf(device, app)) {
                    message.append(report.getTitle())
                    message.append("\r\n\r\n")
                    message.append(report.getSubtitle())
                    message.append("\r\n\r\n\r\n")
                }

                val stringMessage = message.toString()

                val email = "info@software.example"
                val subject = "Device info"

                val intent = Intent(Intent.ACTION_SENDTO)
                // Subject and body are percent-encoded with Uri.encode, so spaces, line breaks and
                // & in the report text cannot break up the mailto query.
                val uriText = String.format(
                    Locale.ENGLISH, "mailto:%s?subject=%s&body=%s", email,
                    Uri.encode(subject), Uri.encode(stringMessage)
                )
                val uri = Uri.parse(uriText)
                intent.data = uri
                // If starting the chooser throws ActivityNotFoundException, a long coloured toast
                // reports it and the stack trace is printed instead of crashing.
                try {
                    activity.startActivity(Intent.createChooser(intent, "Send mail to developer"))
                } catch (e: android.content.ActivityNotFoundException) {
                    showColoredToast(activity,"E-mail app not found!", Toast.LENGTH_LONG).show()
                    e.printStackTrace()
                }

            }
        }
    }

}
