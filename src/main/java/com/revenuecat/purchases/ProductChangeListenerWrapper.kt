/*
 * Adapts a product-change callback to a purchase listener. Errors are forwarded unchanged, and a
 * completion with no purchase is turned into an error, so the purchase listener only ever receives
 * a non-null purchase on success.
 */
package com.revenuecat.purchases

import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.interfaces.MakePurchaseListener
import com.revenuecat.purchases.interfaces.ProductChangeListener

/**
 * Wrapper that calls makePurchaseListener when there is an error, and converts null purchases to error.
 */
internal class ProductChangeListenerWrapper(
        private val listener: MakePurchaseListener
) : ProductChangeListener {
    override fun onCompleted(purchase: Purchase?, purchaserInfo: PurchaserInfo) {
        // A null purchase is reported as a PaymentPendingError with userCancelled set to false,
        // because the change is deferred rather than refused by the user.
        if (purchase == null) {
            listener.onError(PurchasesError(PurchasesErrorCode.PaymentPendingError, "The product change has been deferred."), false)
        } else {
            listener.onCompleted(purchase, purchaserInfo)
        }
    }

    override fun onError(error: PurchasesError, userCancelled: Boolean) {
        listener.onError(error, userCancelled)
    }
}
