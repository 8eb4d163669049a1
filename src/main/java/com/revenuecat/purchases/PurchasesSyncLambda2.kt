package com.revenuecat.purchases

import com.revenuecat.purchases.common.LogIntent
import com.revenuecat.purchases.common.PurchaseHistoryRecordWrapper
import com.revenuecat.purchases.common.log
import com.revenuecat.purchases.subscriberattributes.SubscriberAttribute

/**
 * Error answer of one receipt posted by SyncPurchasesLambda: logged as SyncPurchasesErrorLogger
 * does; the other records of the batch are still posted.
 */
internal class PurchasesSyncLambda2(
        private val subscriberAttributes: Map<String, SubscriberAttribute>,
        private val purchaseRecord: PurchaseHistoryRecordWrapper,
        private val appUserID: String,
        private val sync: SyncPurchasesLambda,
        private val allPurchases: List<PurchaseHistoryRecordWrapper>
) : (PurchasesError) -> Unit {
    override fun invoke(error: PurchasesError) {
        SyncPurchasesErrorLogger(error)
    }
}
