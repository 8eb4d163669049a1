/*
 * Fills the purchase screen once offerings arrive, and closes the activity when there is no
 * current offering. It hides the loading layout and binds the three-month, annual and lifetime
 * packages to their SkuViews. It then adds a trial button and banners to the annual option. The
 * is_sale metadata flag switches both subscription views to the expanded local-currency display
 * and suppresses the savings banner. The CustomerInfo and the active-subscription flag come from
 * BillingCallback; they decide whether a trial is offered and whether the annual view carries the
 * trial banner.
 */
package app.billing.callbacks

import android.widget.LinearLayout
import app.ads.TopicLanguageCallback
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PeriodType
import it.Bratatix.calcolielettrici.R
import it.Bratatix.butils.SkuView
import it.lannono.butils.ui.TrialButtonView
import java.util.Locale
import kotlin.math.ceil

class OfferingsCallback(
    private val activity: ActivityBase,
    private val customerInfo: CustomerInfo,
    private val hasActiveSubscription: Boolean
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        val offerings = param as Offerings
        (activity.requireBinding().loadingLayout as LinearLayout).visibility = 8
        val current = offerings.current
        if (current == null) {
            activity.finish()
        } else {
            // Only a metadata value that is the Boolean true counts. A missing key, a value of
            // another type or a string all give false.
            val isSale = run {
                val offersCurrent = offerings.current
                (offersCurrent?.metadata?.get("is_sale") as? Boolean) == true
            }

            activity.requireConfig()
            activity.setupSkuView(
                offering = current.threeMonth,
                skuView = activity.requireBinding().skuThreeMonths as SkuView,
                customerInfo = customerInfo,
                showLocalCurrencyExpanded = isSale
            )
            activity.setupSkuView(
                offering = current.annual,
                skuView = activity.requireBinding().skuAnnual as SkuView,
                customerInfo = customerInfo,
                showLocalCurrencyExpanded = isSale
            )
            // The lifetime view never uses the expanded local-currency display, whatever the sale
            // flag says.
            activity.setupSkuView(
                offering = current.lifetime,
                skuView = activity.requireBinding().skuLifetime as SkuView,
                customerInfo = customerInfo,
                showLocalCurrencyExpanded = false
            )

            // A null annual package, product, option set or free-trial option anywhere in the
            // chain gives false.
            val hasTrial = current.annual
                ?.product
                ?.subscriptionOptions
                ?.freeTrial != null

            // When hasTrial is true, the annual package is known to be non-null, so the !! below
            // cannot throw.
            if (hasTrial && !hasActiveSubscription) {
                val product = current.annual!!.product
                (activity.requireBinding().trialButton as TrialButtonView).apply {
                    visibility = 0
                    setDescription(activity.getString(R.string.butils_start_trial_button_descr, product.price.formatted))
                    setOnButtonClickListener(TopicLanguageCallback(1, activity, customerInfo))
                }
            }

            // An active entitlement in a trial period puts the trial banner on the annual view.
            // When no sale is on and both prices are valid, the savings block below calls
            // setBanner again on the same view.
            if (customerInfo.entitlements.active.values.any { it.periodType == PeriodType.TRIAL }) {
                (activity.requireBinding().skuAnnual as SkuView).setBanner(activity.getString(R.string.butils_trial))
            }

            if (!isSale) {
                // Savings of the annual plan compared with four three-month periods
                val monthlyPrice = current.threeMonth?.product?.price?.amountMicros?.div(1000000.0)?.times(4) ?: 0.0
                val yearlyPrice = current.annual?.product?.price?.amountMicros?.div(1000000.0) ?: 0.0
                if (monthlyPrice > 0 && yearlyPrice > 0 && monthlyPrice > yearlyPrice) {
                    // For example, four quarters at 30.00 cost 120.00; with an annual price of
                    // 90.00 this gives 100 − 9000/120 = 25, which ceil keeps as "25%". A result of
                    // 24.3 would show as 25.
                    val savingsPercent = 100 - yearlyPrice * 100 / monthlyPrice
                    val banner = if (savingsPercent > 0 && savingsPercent < 100) {
                        activity.getString(
                            R.string.butils_risparmio,
                            String.format(
                                Locale.getDefault(),
                                "%d%s",
                                ceil(savingsPercent).toInt(),
                                activity.getString(R.string.punt_percent)
                            )
                        )
                    } else null
                    (activity.requireBinding().skuAnnual as SkuView).setBanner(banner)
                }
            }
        }
    }
}
