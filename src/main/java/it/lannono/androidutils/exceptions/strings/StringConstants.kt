/*
 * Holds a fixed set of string literals as mutable properties of one singleton object, so every
 * part of the program reads, and may overwrite, the same shared values. The object has no methods
 * and no logic; all properties get their initial literals together when the object is first
 * accessed, and any later reassignment is seen by every reader afterwards.
 */
package it.lannono.androidutils.exceptions.strings

object StringConstants {
    var parserErrorMessage = "parser error"
    var zzarLabel = "zzar"
    /**
     * The angle brackets are part of the value itself, not a placeholder.
     */
    var thisReceiverName = "<this>"
    var embeddedSizeErrorMessage =
        "CodedInputStream encountered an embedded string or message which claimed to have negative size."
    var attrReportingDebugKey =
        "gads:attr_reporting_debug_key"
    var configuredStoreName = "configuredStore"
    var versionThree = "3.0"
    /**
     * Ends with an opening angle bracket and no closing one, so the literal is incomplete on its
     * own.
     */
    var polymorphicPrefix =
        "kotlinx.serialization.Polymorphic<"
    var tcStringKey = "IABTCF_TCString"
    var adDebugLogOutOfDateMessage =
        "Ad debug logging enablement is out of date."
    /**
     * Kept as an opaque literal; nothing in this object reads, checks or transforms it.
     */
    var opaqueEncodedData =
        "4FdiBUPFa1CQITk8QYb/KC5CZQJZFUk4AUePTkKoIhV1OCu9c96sc0zaEo3W45kz"
    var productEntitlementMapping =
        "product_entitlement_mapping"
    var singleQuote = "'"
    var suffixS = "_s"
    var diagnosticsSyncingMessage =
        "Already syncing diagnostics file."
    var readOnlyCollectionMessage =
        "Operation is not supported for read-only collection"
    var slateGrayColor = "slategray"
    var crashCountKey =
        "gads:crash_without_write_reset_v2:count"
    var emptyString = ""
    var thirteen = "13"
    var fontItalicKey = "font_italic"
    var csCode = "cs"
    var sonataName = "Sonata"
    var dailyRegisteredTriggersCountKey =
        "daily_registered_triggers_count"
    var fontTtcIndexKey = "font_ttc_index"
    /**
     * The trailing space keeps anything appended after this prefix from running into the word
     * "in".
     */
    var finishedRunPrefix = "finished run in "
    var multipleHandlersMessage =
        "It's prohibited to register multiple handlers, tried to register "
    var layoutInflaterCastMessage =
        "null cannot be cast to non-null type android.view.LayoutInflater"
    /**
     * Starts with a comma, then a newline and spaces inside the literal, so appended text
     * continues on an indented new line after the isActive label.
     */
    var isActiveSeparator =
        ",\n                isActive: "
    var resumeMainThreadMessage =
        "resume must be called on the main UI thread."
    var audioIamfMimeType = "audio/iamf"
    var monthUnit = "month"
    var appEventListenerClassName =
        "com.google.android.gms.ads.internal.client.IAppEventListener"
    var resultKey = "result"
    var sha1Name = "SHA1"
    var valueKey = "value"
    var featuresKey = "features"
    var queryInfoTypeKey = "query_info_type"
    var itCode = "it"
    var encoderKey = "encoder"
    var loadedCachedSettingsMessage = "Loaded cached settings: "
    var activityPinScartName = "ActivityPinScart"
}
