// Stand-in for RevenueCat's PurchaserInfo (the older name of CustomerInfo).
package com.revenuecat.purchases

class PurchaserInfo(val customerInfo: CustomerInfo)
