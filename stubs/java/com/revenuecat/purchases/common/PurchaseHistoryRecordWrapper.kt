// Stand-in for an internal of RevenueCat (PurchaseHistoryRecordWrapper): one record of the store's
// purchase history (the unpaid store has none).
package com.revenuecat.purchases.common

class PurchaseHistoryRecordWrapper(val sku: String, val purchaseToken: String)
