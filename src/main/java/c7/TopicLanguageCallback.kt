package c7

import app.ads.TopicSubscriber
import app.billing.callbacks.ActivityBase
import app.billing.callbacks.BillingCallback
import app.billing.callbacks.PurchaseClickListener
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith

/**
 * kind 1 (the trial button of the billing screen, target the ActivityBase, extra the CustomerInfo):
 * buys the annual plan through its free-trial option. Kinds 3 and 4 (target the TopicSubscriber,
 * extra the language): the language topic was joined, so it is remembered.
 */
class TopicLanguageCallback(
    private val kind: Int,
    private val target: Any,
    private val extra: Any?
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                val activity = target as ActivityBase
                val customerInfo = extra as CustomerInfo
                Purchases.sharedInstance.getOfferingsWith(
                    onError = BillingCallback(activity, 1),
                    onSuccess = { offerings ->
                        val annual = offerings.current?.annual
                        if (annual != null) {
                            val skuView = activity.requireBinding().skuAnnual
                            PurchaseClickListener(
                                true,
                                annual.product.subscriptionOptions?.freeTrial,
                                activity,
                                annual,
                                skuView,
                                customerInfo
                            ).onClick(activity.requireBinding().trialButton)
                        }
                    }
                )
            }

            else -> {
                val subscriber = target as TopicSubscriber
                subscriber.prefs.edit()
                    .putBoolean("is_free_lang_subscribed", true)
                    .putString("lang_subscribed", extra as String)
                    .apply()
            }
        }
    }
}
