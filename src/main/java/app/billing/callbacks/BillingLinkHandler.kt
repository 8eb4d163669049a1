/*
 * Runs the contact and link actions of the billing screen, and the mode set at construction picks
 * the target. Mode 0 composes a feedback email whose subject includes the app name and
 * BillingManager's enabled flag. Mode 1 opens the activity's market URL through an ACTION_VIEW
 * intent. Modes 2 to 4 and any other value open the terms, privacy, FAQ and contact pages through
 * the launcher; the url argument is not read.
 */
package app.billing.callbacks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.BillingManager
import app.core.BrowserLauncher
import app.core.FeedbackEmailSender
import app.util.showColoredToast
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activityvarie.ActivityBilling

class BillingLinkHandler(
    private val activity: ActivityBase,
    private val mode: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(launcher: Any?, url: Any?) {
        // The launcher is cast before the mode check, so modes 0 and 1 also need a non-null
        // BrowserLauncher even though they never use it.
        val browserLauncher = launcher as BrowserLauncher
        when (mode) {
            0 -> {
                val context = activity
                FeedbackEmailSender(context, R.string.butils_contattaci).apply {
                    buildSubject(
                        context.getString(R.string.app_name),
                        BillingManager.getInstance(context as ActivityBilling).isEnabled()
                    )
                    sendEmail()
                }
            }

            1 -> {
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(activity.marketUrl)
                    try {
                        activity.startActivity(this)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        // A device with no app able to handle the market URL gets a toast instead
                        // of a crash.
                        showColoredToast(activity, "Market not found!", 1).show()
                    }
                }
            }

            2 -> browserLauncher.openPage(activity.termsPage)
            3 -> browserLauncher.openPage(activity.privacyPage)
            4 -> browserLauncher.openPage(activity.faqPage)
            else -> browserLauncher.openPage(activity.contactPage)
        }
    }
}
