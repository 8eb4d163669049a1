// Stand-in for RevenueCat's Purchases: the store answers unpaid: the customer has no purchases and
// no active entitlement, there are no offerings, and a purchase is not allowed. A test may set what
// it answers with (customerInfoForTests, offeringsForTests).
package com.revenuecat.purchases

import com.revenuecat.purchases.common.Backend
import com.revenuecat.purchases.identity.IdentityManager
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.subscriberattributes.SubscriberAttributesManager
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener
import java.util.Date

class Purchases private constructor() {
    // The SDK's internals that its own code (SyncPurchasesLambda) reads.
    internal val identityManager = IdentityManager()
    internal val subscriberAttributesManager = SubscriberAttributesManager()
    internal val backend = Backend()
    internal val allowSharingPlayStoreAccount = false
    internal val finishTransactions = true

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(customerInfo())
    }

    fun restorePurchases(callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(customerInfo())
    }

    fun getPurchaserInfo(listener: ReceivePurchaserInfoListener) {
        listener.onReceived(PurchaserInfo(customerInfo()))
    }

    internal fun customerInfo(): CustomerInfo = customerInfoForTests ?: CustomerInfo.unpaid()

    internal fun offerings(): Offerings = offeringsForTests ?: Offerings(null, emptyMap())

    companion object {
        @JvmStatic
        val sharedInstance: Purchases = Purchases()

        /** Set by tests only: the customer info every call answers with (null: unpaid). */
        @JvmStatic
        var customerInfoForTests: CustomerInfo? = null

        /** Set by tests only: the offerings every call answers with (null: none). */
        @JvmStatic
        var offeringsForTests: Offerings? = null
    }
}

internal fun unpaidDate(): Date = Date()
