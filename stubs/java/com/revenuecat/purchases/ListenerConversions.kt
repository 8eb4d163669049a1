// Stand-in for RevenueCat's Kotlin listener conversions (getOfferingsWith, purchaseWith,
// getPurchaserInfoWith, getCustomerInfoWith): they answer from the stand-in Purchases; a purchase
// fails as not allowed.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreTransaction

fun Purchases.getOfferingsWith(
    onError: (PurchasesError) -> Unit,
    onSuccess: (Offerings) -> Unit,
) {
    onSuccess(offerings())
}

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction, CustomerInfo) -> Unit,
) {
    onError(PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError, "Purchases are not available"), false)
}

fun Purchases.getPurchaserInfoWith(
    onError: (PurchasesError) -> Unit,
    onSuccess: (PurchaserInfo) -> Unit,
) {
    onSuccess(PurchaserInfo(customerInfo()))
}

fun Purchases.getCustomerInfoWith(
    onError: (PurchasesError) -> Unit,
    onSuccess: (CustomerInfo) -> Unit,
) {
    onSuccess(customerInfo())
}
