/*
 * Holds shared string values in a plain object with no logic: message fragments, labels, bundle
 * and intent keys, class names and a thread name. The constants share no common grouping.
 */
package app.strings

// Stringhe costanti condivise
object AppStrings {

    /**
     * Several of these are fragments meant to be concatenated with other text, so their leading
     * commas, spaces and trailing "=" or ":" are part of the value and must be kept.
     */
    const val codepointsLabel: String = ", codepoints:"
    const val operationRequiresMessage: String = " operation requires "
    const val protectionCurrentLabel: String = ", correnteMinimaDispProtezione="
    const val ikLabel: String = "IK"
    const val invalidCircuitCountMessage: String = "Numero circuiti non valido: "
    const val wire3Awg: String = "3 awg"
    const val inputFuturePrefix: String = "inputFuture=["
    const val thisFutureLabel: String = "this future"
    const val attributionReportingManagerName: String = "DefaultGmsgHandlers.attributionReportingManager"

    /**
     * This is a fully qualified class name held only as text, so the compiler does not check it
     * against the class it names.
     */
    const val subscriptionInfoResponseClass: String = "com.revenuecat.purchases.common.responses.SubscriptionInfoResponse"

    const val adSourceNameKey: String = "ad_source_name"
    const val recyclerViewName: String = "RecyclerView"
    const val buyIntentKey: String = "BUY_INTENT"
    const val deviceChargingKey: String = "DEVICE_CHARGING"
    const val nameKey: String = "name"
    const val typeKey: String = "type"
    const val viewKey: String = "view"
    const val rnPattern: String = "* R * n"
    const val getContextPlaceholder: String = "getContext(...)"

    /**
     * From here on the members are plain val rather than const val. They are not compile-time
     * constants, so they cannot be used as annotation arguments, and reads go through the object's
     * getter instead of being inlined.
     */
    val customTabsSessionIdExtra = "android.support.customtabs.extra.SESSION_ID"
    /**
     * The two spaces after "field." are part of the literal, so comparing against this message
     * needs the exact text.
     */
    val truncatedInputError = "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length."
    val zeroflteCodename = "zeroflte"
    val parseMessageError = "Failed to parse the message."
    val purchaseStateKey = "purchaseState"
    val loadDataErrorPrefix = "Cannot load data for application '"
    val effectiveDirectAddressKey = "effectiveDirectAddress"
    val endYKey = "endY"
    val audioTrackReleaseThreadName = "ExoPlayer:AudioTrackReleaseThread"
    val resumeBeforeInvokeError = "call to 'resume' before 'invoke' with coroutine"
    val unlinkToDeathName = "unlinkToDeath"
    val parseUrlError = "Failed to parse URL. Not uploading MeasurementBatch. appId"
    val bundleKeyElement = "BUNDLE_KEY_ELEMENT"
    val requireContextPlaceholder = "requireContext(...)"
    val onPaidEventListenerClass = "com.google.android.gms.ads.internal.client.IOnPaidEventListener"
    val actionScrollRight = "ACTION_SCROLL_RIGHT"
    val adInspectorSettingsTitle = "Ad inspector settings"
    val vorbisUtilTag = "VorbisUtil"

}
