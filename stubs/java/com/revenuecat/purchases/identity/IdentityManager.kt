// Stand-in for an internal of RevenueCat (IdentityManager): the anonymous user of the unpaid store.
package com.revenuecat.purchases.identity

class IdentityManager {
    val currentAppUserID: String
        get() = "\$RCAnonymousID:local"
}
