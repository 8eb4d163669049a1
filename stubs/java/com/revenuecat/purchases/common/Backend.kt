// Stand-in for an internal of RevenueCat (Backend): no backend is reachable, so posting a receipt
// answers with a network error.
package com.revenuecat.purchases.common

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode

class Backend {
    fun postReceiptData(
        purchaseToken: String,
        appUserID: String,
        isRestore: Boolean,
        observerMode: Boolean,
        subscriberAttributes: Map<String, Map<String, Any?>>,
        productInfo: ProductInfo,
        onSuccess: (CustomerInfo) -> Unit,
        onError: (PurchasesError) -> Unit,
    ) {
        onError(PurchasesError(PurchasesErrorCode.NetworkError, "No backend"))
    }
}
