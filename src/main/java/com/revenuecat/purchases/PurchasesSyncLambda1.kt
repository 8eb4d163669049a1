package com.revenuecat.purchases

import com.revenuecat.purchases.common.LogIntent
import com.revenuecat.purchases.common.PurchaseHistoryRecordWrapper
import com.revenuecat.purchases.common.log
import com.revenuecat.purchases.subscriberattributes.SubscriberAttribute

/**
 * Success answer of one receipt posted by SyncPurchasesLambda: logged; after the last record of the
 * batch the whole sync is logged as done.
 */
internal class PurchasesSyncLambda1(
        private val subscriberAttributes: Map<String, SubscriberAttribute>,
        private val purchaseRecord: PurchaseHistoryRecordWrapper,
        private val appUserID: String,
        private val sync: SyncPurchasesLambda,
        private val allPurchases: List<PurchaseHistoryRecordWrapper>
) : (CustomerInfo) -> Unit {
    override fun invoke(customerInfo: CustomerInfo) {
        log(LogIntent.DEBUG, String.format("Purchase %s synced for %s", purchaseRecord.sku, appUserID))
        if (purchaseRecord == allPurchases.last()) {
            log(LogIntent.DEBUG, "Purchases synced")
        }
    }
}
