// Stand-in for internals of RevenueCat's subscriber attributes (SubscriberAttribute, the manager
// of the attributes not yet sent, toBackendMap): no attribute is ever set.
package com.revenuecat.purchases.subscriberattributes

class SubscriberAttribute(val key: String, val value: String?)

class SubscriberAttributesManager {
    fun getUnsyncedSubscriberAttributes(appUserID: String): Map<String, SubscriberAttribute> = emptyMap()
}

fun Map<String, SubscriberAttribute>.toBackendMap(): Map<String, Map<String, Any?>> =
    mapValues { (_, attribute) -> mapOf("value" to attribute.value) }
