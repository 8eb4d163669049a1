/*
 * Gathers literal strings under readable names as mutable static fields on one object: user-facing
 * labels, log prefixes, keys, and class or field names used as lookup text. The fields are plain
 * vars with no accessors, so Java callers read and write them directly. Any change to a field is
 * shared by the whole process.
 */
package app.constants

object AppStrings {
    @JvmField var appProLabel = "App PRO"
    @JvmField var negativeOffsetWarning = "Ignoring negative offset to sample data."
    @JvmField var cableNotSetMessage = "Cavo non impostatato"

    @JvmField var emptyString = ""
    @JvmField var generalActivityTag = "GeneralActivity"
    @JvmField var googleApiKeyName = "google_api_key"
    @JvmField var appWidgetIdsKey = "appWidgetIds"
    @JvmField var kotlinNameKey = "kotlinName"
    @JvmField var fiSuffix = "_fi"
    /**
     * Holds two characters, a backslash followed by n, not a line break, so it matches text
     * containing the escaped form rather than an actual newline.
     */
    @JvmField var escapedNewline = "\\n"
    @JvmField var textInputLayoutTag = "TextInputLayout"
    @JvmField var commaSeparator = ", "
    @JvmField var acceptRangesHeader = "accept-ranges"
    /**
     * Ends with "#" and no space, so an appended index reads as "back stack #0".
     */
    @JvmField var restoreBackStackPrefix = "restoreAllState: back stack #"
    @JvmField var screenDensityKey = "screenDensity"
    @JvmField var opaqueLiteral = "IayckHiZRO1EFl1aGoK"
    @JvmField var atCode = "AT"
    @JvmField var receiveConsentActionPrefix = "Receive consent action: "
    @JvmField var listLabel = ", list="
    @JvmField var millivoltRangeLabel = "-6.458mV/54.886mV"
    @JvmField var h264Codec = "H264"
    @JvmField var resumeBeforeInvokeError = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var n21Code = "N21"
    @JvmField var terrenoSpinnerId = "terrenoSpinner"
    @JvmField var fileScheme = "file"
    @JvmField var instantiateFailedPrefix = "Failed to instantiate "
    @JvmField var nothingDescriptorError = "Descriptor for type `kotlin.Nothing` does not have elements"
    @JvmField var epKey = "ep"
    @JvmField var cacheResponseName = "cacheResponse"
    @JvmField var equalsOneClause = " = 1"
    /**
     * If used as an SQLite selection, the ? is a positional placeholder and needs exactly one
     * selection argument.
     */
    @JvmField var querySelection = "query = ?"
    @JvmField var outerInstanceKey = "this\$0"
    @JvmField var timedOutPrefix = "Timed out waiting for "
    @JvmField var internalFieldName = "zzn"

    // --- Internal/class-name keys (not localizable) ---

    @JvmField var sinkName = "sink"
    @JvmField var poolName = "pool"
    @JvmField var tagKey = "tag"
    /**
     * Has the same text as outerInstanceKey but is a separate field. The backslash makes the
     * dollar sign literal, so the value is the name javac gives an inner class's hidden
     * outer-instance field.
     */
    @JvmField var innerClassOuterKey = "this\$0"
    @JvmField var offeringsResponseSuffix = ".offeringsResponse"
    @JvmField var paidLifecycleHandlerName = "PaidLifecycleSPHandler"
    @JvmField var admobAdapterClassName = "com.google.ads.mediation.admob.AdMobAdapter"
    /**
     * The escaped dollar sign keeps this as literal text rather than a string template.
     */
    @JvmField var scrollToBottomReceiverKey = "\$this_scrollToBottom"
}
