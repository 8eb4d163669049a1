// Stand-in for RevenueCat's StoreProduct, Price, SubscriptionOption(s), GoogleStoreProduct and
// GoogleReplacementMode.
package com.revenuecat.purchases.models

class StoreProduct(
    val id: String,
    val title: String,
    val price: Price,
    val subscriptionOptions: SubscriptionOptions?,
)

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class SubscriptionOption(val id: String, val isBasePlan: Boolean, val hasFreeTrial: Boolean)

class SubscriptionOptions(options: List<SubscriptionOption>) : List<SubscriptionOption> by options {
    val basePlan: SubscriptionOption?
        get() = firstOrNull { it.isBasePlan }
    val freeTrial: SubscriptionOption?
        get() = firstOrNull { it.hasFreeTrial }
}

/** The Play product behind a store product: its id without the base plan ("sub:plan" gives "sub"). */
class GoogleStoreProduct(val productId: String)

val StoreProduct.googleProduct: GoogleStoreProduct?
    get() = GoogleStoreProduct(id.substringBefore(':'))

enum class GoogleReplacementMode {
    WITHOUT_PRORATION,
    WITH_TIME_PRORATION,
    CHARGE_FULL_PRICE,
    CHARGE_PRORATED_PRICE,
    DEFERRED,
}
