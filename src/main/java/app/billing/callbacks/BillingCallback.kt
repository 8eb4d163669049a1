/*
 * Handles results from the Purchases SDK for the billing screen, and the mode set at construction
 * decides how the single parameter is read. Modes 0 and 1 read it as a PurchasesError, show its
 * description in a toast and close the activity. Any other mode reads it as CustomerInfo and
 * passes the purchased state to the activity and to BillingManager. It then either closes the
 * screen or requests offerings, with a mode-1 BillingCallback as the error handler and an
 * OfferingsCallback as the success handler.
 */
package app.billing.callbacks

import app.BillingManager
import app.purchase.PurchaseUtils.describePurchaseError
import app.util.showColoredToast
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import it.Bratatix.calcolielettrici.activityvarie.ActivityBilling

class BillingCallback(
    private val activity: ActivityBase,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (mode) {
            0 -> {
                val error = param as PurchasesError
                showColoredToast(
                    activity,
                    describePurchaseError(
                        activity,
                        error
                    ),
                    1
                ).show()
                activity.finish()
            }

            1 -> {
                val error = param as PurchasesError
                showColoredToast(
                    activity,
                    describePurchaseError(
                        activity,
                        error
                    ),
                    1
                ).show()
                activity.finish()
            }

            else -> {
                val customerInfo = param as CustomerInfo
                // The customer counts as purchased when there is at least one active subscription
                // or any non-subscription transaction. For example, one lifetime transaction and
                // no subscriptions gives true.
                val p = run {
                    val hasSubscription = customerInfo.activeSubscriptions.isNotEmpty()
                    val hasLifetime = customerInfo.nonSubscriptionTransactions.isNotEmpty()
                    hasSubscription || hasLifetime
                }
                activity.updatePurchasedState(p)
                if (p) {
                    // This cast requires the activity to be an ActivityBilling; any other
                    // ActivityBase subclass throws ClassCastException here.
                    val billingActivity = activity as ActivityBilling
                    // A positive result is reported only while BillingManager is not already
                    // enabled.
                    if (!BillingManager.getInstance(billingActivity).isEnabled()) {
                        BillingManager.getInstance(billingActivity).onPurchaseCompleted(true, billingActivity, false)
                    }
                } else {
                    val billingActivity = activity as ActivityBilling
                    BillingManager.getInstance(billingActivity).onPurchaseCompleted(false, billingActivity, false)
                }

                // With no non-subscription transactions, offerings are loaded to fill the screen,
                // and p goes on to OfferingsCallback, where it decides whether the trial button
                // appears. Otherwise the screen closes.
                if (customerInfo.nonSubscriptionTransactions.isEmpty()) {
                    Purchases.sharedInstance.getOfferingsWith(
                        onError = BillingCallback(activity, 1),
                        onSuccess = OfferingsCallback(
                            activity = activity,
                            customerInfo = customerInfo,
                            hasActiveSubscription = p
                        )
                    )
                } else {
                    activity.finish()
                }
            }
        }
    }
}
