package app.json

/**
 * Keeps track, while an object is decoded, of whether the element just looked at was left out yet
 * may stand as null (SubscriptionUpdateHandler sets it from the element's descriptor).
 */
class ElementMarker {

    /** True when the element at hand is required and nullable, so a missing value reads as null. */
    @JvmField
    var unmarkedNull = false
}
