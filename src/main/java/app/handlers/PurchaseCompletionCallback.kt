package app.handlers

import android.app.Activity
import app.purchase.PurchaseUtils.describePurchaseError
import app.util.showColoredToast
import com.revenuecat.purchases.PurchasesError
import it.Bratatix.butils.SkuView

/**
 * Error answer of a purchase started from a plan view of the billing screen (kind 1): the plan view
 * is usable again and, unless the user cancelled, the error is shown.
 */
class PurchaseCompletionCallback(
    private val kind: Int,
    private val skuView: SkuView,
    private val activity: Activity
) : (PurchasesError, Boolean) -> Unit {
    override fun invoke(error: PurchasesError, userCancelled: Boolean) {
        skuView.isEnabled = true
        skuView.setLoading(false)
        if (!userCancelled) {
            showColoredToast(activity, describePurchaseError(activity, error), 1).show()
        }
    }
}
