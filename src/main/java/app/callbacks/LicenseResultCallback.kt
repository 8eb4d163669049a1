/*
 * Turns results delivered to the license screen into UI updates, with the handling chosen by the
 * kind fixed at construction. Kind 0 handles the outcome of a restore: with no error, purchases
 * are checked again; otherwise the error is shown as a toast. Kind 1 formats one SubscriptionInfo
 * into display text. Kinds 2 and 3 ask for a restart, kind 4 shows the user id, and any other kind
 * switches the title and click action of the pro key icon preference. Only kind 1 returns a
 * String; the others return Unit.
 */
package app.callbacks

import android.content.res.Configuration
import androidx.appcompat.app.AlertDialog
import app.calculator.DialogClickListener
import app.PurchaseManager
import app.purchase.SubscriptionInfo
import lib.common.utils.EditTextUtils as AbstractDecoder
import app.pdf.util.Util
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.ActivityLicenza
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * The kind selects the branch of invoke, and with it the type the argument is cast to, so an
 * argument of another type fails the cast.
 */
internal class LicenseResultCallback(val activity: ActivityLicenza, private val kind: Int) : (Any?) -> Any {

    override fun invoke(`object`: Any?): Any {
        val result = Unit
        when (kind) {
            0 -> {
                val error = `object` as String?
                val preference = activity.preferenceRipristinoSottoscrizioni
                preference.setSummary(R.string.butils_ripristina_sottoscrizione_descrizione)
                // With no error message, PurchaseManager checks the purchases again.
                if (error == null) {
                    PurchaseManager.getInstance(activity).checkPurchases(true, activity, false)
                } else {
                    AbstractDecoder.showColoredToast(activity, error, 1).show()
                }
                return result
            }
            1 -> {
                val info = `object` as SubscriptionInfo


                val expiryDate: Date? = info.expiryDate
                val startDate: Date? = info.purchaseDate
                val locale = Locale.ENGLISH
                val configuration = activity.resources.configuration
                val newConfig = Configuration(configuration)
                newConfig.setLocale(locale)
                // A context with an English locale gives the English app name, so the product name
                // loses the parenthesised app name in both English and the current language; for
                // example, "Pro (App)" becomes "Pro".
                val context = activity.createConfigurationContext(newConfig)
                val appName = context.resources.getString(R.string.app_name)
                var sub = info.name
                sub = sub.replace("(" + appName + ")", "").replace("(${activity.getString(R.string.app_name)})", "").trim()
                if (sub.contains("rc_promo", false)) {
                    // For example, "rc_promo_pro_monthly" becomes "RC Promo_pro_monthly" after the
                    // first replace and "RC Promo monthly" after the second.
                    sub = sub.replace("rc_promo", "RC Promo").replace("_pro_", " ")
                }
                if (info.trial) {
                    sub = String.format("%s - %s",
                            sub,
                            activity.getString(R.string.butils_trial))
                }
                val builder = StringBuilder(sub)
                val df = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
                val tf = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
                // The start line and the expiry line are each added only when their date is
                // present. Each line is a newline, a label, a medium date and a short time, all in
                // the default locale.
                if (startDate != null) {
                    builder.append(Util.newBuilderFive("\n",
                            activity.getString(R.string.butils_avviato),
                            " ",
                            df.format(startDate),
                            " ")
                            .append(tf.format(startDate)).toString())
                }
                if (expiryDate != null) {
                    builder.append(Util.newBuilderFive("\n",
                            activity.getString(R.string.butils_scadenza),
                            " ",
                            df.format(expiryDate),
                            " ")
                            .append(tf.format(expiryDate)).toString())
                }
                return builder.toString()
            }
            2, 3 -> {
                val enabled = `object` as Boolean?
                AlertDialog.Builder(activity).apply {
                    setMessage(R.string.riavvia_per_applicare)
                    setPositiveButton(android.R.string.ok, DialogClickListener(activity, 3))
                }.create().show()
                return result
            }
            4 -> {
                val userId = `object` as String?
                val userIdPreference = activity.preferenceUserId
                // Strips the "$RCAnonymousID:" prefix so only the id itself is shown; a null id is
                // passed on as null.
                userIdPreference.setSummary(userId?.replace("\$RCAnonymousID:", ""))
                return result
            }
            else -> {
                val visible = `object` as Boolean?
                if (visible != null) {
                    // The listener kind follows the title: 6 while the title offers hiding the
                    // icon, 7 while it offers showing it.
                    if (visible) {
                        activity.preferenceProKeyIcon?.setTitle(R.string.nascondi_icona_prokey)
                        activity.preferenceProKeyIcon?.setOnClickListener(LicenseClickListener(activity, 6))
                    } else {
                        activity.preferenceProKeyIcon?.setTitle(R.string.mostra_icona_prokey)
                        activity.preferenceProKeyIcon?.setOnClickListener(LicenseClickListener(activity, 7))
                    }
                }
                return result
            }
        }
    }

}
