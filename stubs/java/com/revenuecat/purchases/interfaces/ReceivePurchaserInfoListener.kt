// Stand-in for RevenueCat's ReceivePurchaserInfoListener (older API).
package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.PurchasesError

interface ReceivePurchaserInfoListener {
    fun onReceived(purchaserInfo: PurchaserInfo)

    fun onError(error: PurchasesError)
}
