/*
 * Routes a click on a license screen entry to one action, chosen by the kind fixed at
 * construction. Most kinds open another screen or an external link. Kind 4 starts a purchase
 * restore whose result goes to LicenseResultCallback kind 0, wrapped in RestoreCallback and
 * PurchaseInfoHandler. Kinds 6 and 7 call updateIcon with a callback that answers with a restart
 * dialog.
 */
package app.callbacks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.PurchaseManager
import app.pdf.PurchaseInfoHandler
import app.purchase.RestoreCallback
import lib.common.utils.EditTextUtils as AbstractDecoder
import com.revenuecat.purchases.Purchases
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activity.ActivityFaq
import it.Bratatix.calcolielettrici.ui.pages.various.ActivityLicenza
import it.Bratatix.calcolielettrici.activityvarie.ActivityProKey
import it.Bratatix.androidutils.jni.StringNativeLib

/**
 * Kinds 0–5 are screen actions; 6 and 7 come from LicenseResultCallback's icon-visibility case and
 * set the icon with the matching callback kind.
 */
internal class LicenseClickListener(private val activity: ActivityLicenza, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // A purchase starts only when none is running and the status is not 7955; a second
                // tap is ignored while the first is in progress.
                if (!activity.purchaseInProgress) {
                    if (PurchaseManager.getInstance(activity).getStatus() != 7955) {
                        activity.purchase()
                    }
                }
            }
            1 -> {
                activity.startActivity(Intent(activity, ActivityProKey::class.java))
            }
            2 -> {
                val browserIntent = Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.softwarehouse.example/terms_of_service_app/"))
                // A missing browser shows one toast and any other launch failure shows another, so
                // this click never throws.
                try {
                    activity.startActivity(browserIntent)
                } catch (e1: ActivityNotFoundException) {
                    AbstractDecoder.showColoredToast(activity, "Browser not found", 0).show()
                } catch (e1: Exception) {
                    AbstractDecoder.showColoredToast(activity, "Browser error", 0).show()

                }
            }
            3 -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/account/subscriptions")
                // Only a missing handler for the subscriptions link is caught, and it is just
                // logged; any other exception propagates.
                try {
                    activity.startActivity(intent)
                } catch (e1: ActivityNotFoundException) {
                    e1.printStackTrace()
                }
            }
            4 -> {
                val preference = activity.preferenceRipristinoSottoscrizioni
                // The loading summary stays until LicenseResultCallback kind 0 restores the
                // description, on success or on error.
                preference.setSummary(R.string.butils_caricamento)
                val apiKey = StringNativeLib.str347951FromJNI()

                // The same kind 0 callback object is nested in both wrappers, so it alone resets
                // the summary set above.
                val callback = LicenseResultCallback(activity, 0)

                val restoreCallback = RestoreCallback(callback)

                val restoreHandler = PurchaseInfoHandler(apiKey, activity, restoreCallback)
                // The restore runs on the shared Purchases instance; nothing here waits for it.
                Purchases.sharedInstance.restorePurchases(restoreHandler)
            }
            5 -> {
                activity.startActivity(Intent(activity, ActivityFaq::class.java))

            }
            // Kind 6 passes state 2; kind 7 and any other unmatched kind fall to the else branch
            // and pass 3, each with a callback of that number.
            6 -> activity.keyHelper.updateIcon(2, LicenseResultCallback(activity, 2))
            else -> activity.keyHelper.updateIcon(3, LicenseResultCallback(activity, 3))
        }
    }

}
