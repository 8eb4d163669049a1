/*
 * Starts a purchase when a SkuView is tapped. A lifetime product the customer already owns, or a
 * subscription while two or more subscriptions are active, is refused with a toast. Otherwise it
 * disables the view in a loading state, builds PurchaseParams and hands the purchase to the
 * Purchases SDK. Errors go to PurchaseCompletionCallback and successes go to
 * PurchaseResultCallback, and both receive the same SkuView.
 */
package app.billing.callbacks

import android.view.View
import app.handlers.PurchaseCompletionCallback
import app.util.showColoredToast
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.purchaseWith
import it.Bratatix.calcolielettrici.R
import it.Bratatix.butils.SkuView

class PurchaseClickListener(
    private val useBasePlan: Boolean,
    private val basePlanOption: SubscriptionOption?,
    private val activity: ActivityBase,
    private val selectedPackage: Package,
    private val skuView: SkuView,
    private val customerInfo: CustomerInfo
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The option passed in is used only when useBasePlan is set. It then takes precedence over
        // the product's own base plan.
        val repackaged = if (useBasePlan) basePlanOption else null
        val isLifetime = selectedPackage.packageType == PackageType.LIFETIME
        val hasActiveSubscription = !isLifetime && customerInfo.activeSubscriptions.size > 1

        fun canPurchase(): Boolean {
            if (isLifetime) {
                // A lifetime product is blocked only if its product id already appears among the
                // customer's non-subscription transactions.
                val hasLifetime = customerInfo.nonSubscriptionTransactions
                    .map { it.productIdentifier }
                    .contains(selectedPackage.product.id)
                return !hasLifetime
            }
            return !hasActiveSubscription
        }

        if (!canPurchase()) {
            showColoredToast(activity, activity.getString(R.string.butils_impossibile_gestire_acquisti), 1).show()
            return
        }

        skuView.apply {
            isEnabled = false
            setLoading(true)
        }

        // A product with a base plan is bought through a subscription option; a product without
        // one is bought by package.
        val subscriptionOption = selectedPackage.product.subscriptionOptions?.basePlan
        val purchaseParams = if (subscriptionOption != null) {
            if (repackaged != null) {
                PurchaseParams.Builder(activity, repackaged)
            } else {
                PurchaseParams.Builder(activity, subscriptionOption)
            }
        } else {
            PurchaseParams.Builder(activity, selectedPackage)
        }

        // With exactly one active subscription, the purchase replaces it at full price. The old id
        // is cut at its first colon, so "pro:monthly" becomes "pro".
        if (!isLifetime && customerInfo.activeSubscriptions.size == 1) {
            val subId = customerInfo.activeSubscriptions.first().let {
                if (":" in it) it.split(":")[0] else it
            }
            purchaseParams.oldProductId(subId).googleReplacementMode(GoogleReplacementMode.CHARGE_FULL_PRICE)
        }

        // showSuccess is true exactly when the replacement parameters above were set.
        Purchases.sharedInstance.purchaseWith(
            purchaseParams = purchaseParams.build(),
            onError = PurchaseCompletionCallback(1, skuView, activity),
            onSuccess = PurchaseResultCallback(
                activity = activity,
                showSuccess = !isLifetime && customerInfo.activeSubscriptions.size == 1,
                skuView = skuView
            )
        )
    }
}
