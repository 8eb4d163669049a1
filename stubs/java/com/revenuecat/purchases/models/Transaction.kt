// Stand-in for RevenueCat's Transaction (a one-time purchase) and StoreTransaction.
package com.revenuecat.purchases.models

class Transaction(val productIdentifier: String)

class StoreTransaction(val productIds: List<String>)
