/*
 * Posts every purchase-history record to the backend as a separate receipt, one request per
 * record, all under the app user ID read once before the loop. An empty list posts nothing.
 * Per-record success and error handling goes to PurchasesSyncLambda1 and PurchasesSyncLambda2,
 * which also receive the whole list.
 */
package com.revenuecat.purchases

import com.revenuecat.purchases.common.ProductInfo
import com.revenuecat.purchases.common.PurchaseHistoryRecordWrapper
import com.revenuecat.purchases.subscriberattributes.toBackendMap

internal class SyncPurchasesLambda(private val purchases: Purchases) : (List<PurchaseHistoryRecordWrapper>) -> Unit {
    override fun invoke(allPurchases: List<PurchaseHistoryRecordWrapper>) {
        if (allPurchases.isNotEmpty()) {
            val appUserID = purchases.identityManager.currentAppUserID
            for (purchaseRecord in allPurchases) {
                // Unsynced attributes are read again for each record, so each request sends
                // whatever set is unsynced at that moment.
                val subscriberAttributesForPurchase =
                        purchases.subscriberAttributesManager.getUnsyncedSubscriberAttributes(appUserID)
                val info = ProductInfo(purchaseRecord.sku)

                purchases.backend.postReceiptData(
                        purchaseToken = purchaseRecord.purchaseToken,
                        appUserID = appUserID,
                        isRestore = purchases.allowSharingPlayStoreAccount,
                        observerMode = !purchases.finishTransactions,
                        subscriberAttributes = subscriberAttributesForPurchase.toBackendMap(),
                        productInfo = info,
                        onSuccess = PurchasesSyncLambda1(subscriberAttributesForPurchase, purchaseRecord, appUserID, this, allPurchases),
                        onError = PurchasesSyncLambda2(subscriberAttributesForPurchase, purchaseRecord, appUserID, this, allPurchases)
                )
            }
        }
    }
}
