/*
 * Checks the CustomerInfo returned by a successful purchase for the entitlement named in the
 * activity's config. An active entitlement is reported to BillingManager together with the
 * showSuccess flag from PurchaseClickListener. A missing or inactive entitlement re-enables the
 * SkuView, clears its loading state and shows a toast saying the purchase could not be verified.
 */
package app.billing.callbacks

import app.BillingManager
import app.util.showColoredToast
import com.revenuecat.purchases.CustomerInfo
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activityvarie.ActivityBilling
import it.Bratatix.butils.SkuView

class PurchaseResultCallback(
    private val activity: ActivityBase,
    private val showSuccess: Boolean,
    private val skuView: SkuView
) : (Any?, Any?) -> Unit {
    override fun invoke(transaction: Any?, customerInfo: Any?) {
        val info = customerInfo as CustomerInfo
        val entitlement = info.entitlements[activity.requireConfig().entitlementId]
        if (entitlement?.isActive == true) {
            val billingActivity = activity as ActivityBilling
            BillingManager.getInstance(billingActivity)
                .onPurchaseCompleted(true, billingActivity, showSuccess)
        } else {
            skuView.isEnabled = true
            skuView.setLoading(false)
            showColoredToast(
                activity,
                activity.getString(R.string.butils_impossibile_verificare_acquisti),
                1
            ).show()
        }
    }
}
