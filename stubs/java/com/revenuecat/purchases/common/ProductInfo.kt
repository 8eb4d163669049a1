// Stand-in for an internal of RevenueCat (ProductInfo): the product a receipt is posted for.
package com.revenuecat.purchases.common

class ProductInfo(val productID: String)
