/*
 * Holds a flat set of unrelated string literals as properties of one singleton object, with no
 * methods and no logic joining them. Each property carries @JvmField, so Java code reads and
 * writes it as a public static field of StringConstants with no getter or setter. Because every
 * property is a var, an assignment from anywhere replaces the value that all later readers in the
 * process see.
 */
package app.strings

object StringConstants {
    @JvmField
    var substringCastHint = "this as java.lang.String).substring(startIndex)"

    @JvmField
    var deferredValue = "deferred"

    /**
     * Ends with a space, so text appended directly after it stays separated from the last word.
     */
    @JvmField
    var appMessagePrefix = "The app "

    @JvmField
    var firstPageAfterCurrentError = "firstPage cannot be after currentPage"

    @JvmField
    var tipoCollegamentoCastError =
        "null cannot be cast to non-null type it.Bratatix.calcolielettrici.ui.main.FragmentDurataBatteria.TipoCollegamentoWrapper"

    @JvmField
    var nativeCallbackClassName = "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback"

    @JvmField
    var appUserIdKey = "appUserID"

    @JvmField
    var preIncrementName = "PRE_INCREMENT"

    @JvmField
    var linkToDeathFailure = "linkToDeath failed"

    @JvmField
    var elementsKey = "elements"

    @JvmField
    var findViewByIdHint = "findViewById(...)"

    /**
     * Holds the four-character text null, not a null reference, so any comparison against it
     * compares text.
     */
    @JvmField
    var nullString = "null"

    @JvmField
    var messageClassError = "Message classes must extend GeneratedMessage or GeneratedMessageLite"

    @JvmField
    var wireGauge14Awg = "14 awg"

    @JvmField
    var spinnerLoadMeasure = "spinnerUmisuraCarico"

    @JvmField
    var adapterInstantiateError = "Adapter failed to instantiate"

    @JvmField
    var emptyString = ""

    /**
     * Starts with a period and ends with an equals sign and a space, so it reads as a joiner
     * between a preceding message and an appended value.
     */
    @JvmField
    var errorDomainSeparator = ". ErrorDomain = "

    @JvmField
    var lastAdvertisingIdResetKey = "last_advertising_id_reset"

    @JvmField
    var featuresKey = "features"

    @JvmField
    var previousInstallCountKey = "previous_install_count"

    @JvmField
    var thisReceiverName = "<this>"

    @JvmField
    var sessionEventCountError = "Error resetting session-scoped event counts. appId"

    @JvmField
    var chaCha20Poly1305KeyType = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key"

    @JvmField
    var logFailureMessage = "Unable to log."

    @JvmField
    var noLongerInDbSuffix = " because it's no longer in the DB"

    @JvmField
    var referenceKey = "reference"

    @JvmField
    var requireContextHint = "requireContext(...)"

    @JvmField
    var cttsInvalidSuffix = ", ctts invalid"

    @JvmField
    var tintModeKey = "tintMode"

    @JvmField
    var versionString = "37/2.52"

    @JvmField
    var settingsTransformError = "Could not determine SettingsJsonTransform for settings version "

    @JvmField
    var grantedState = "GRANTED"

    @JvmField
    var videoEndError = "Unable to call onVideoEnd()"

    /**
     * Ends with a colon and a space, ready for an identifier to be appended.
     */
    @JvmField
    var missingViewIdMessage = "Missing required view with ID: "

    @JvmField
    var startupDataDirectorySuffixKey = "STARTUP_FEATURE_SET_DATA_DIRECTORY_SUFFIX"

    @JvmField
    var jobKey = "job"

    @JvmField
    var uploadSizeMessage = "Uploading data. size"

    @JvmField
    var reviewFlowRequiredMessage = "Call first requestReviewFlow to get the ReviewInfo."

    @JvmField
    var playServicesMissingMessage = "Package manager can't find google play services package, defaulting to false"

    /**
     * Ends inside an open single-quoted value, so the statement only becomes complete SQL once a
     * value, a closing quote and a closing parenthesis are appended.
     */
    @JvmField
    var roomMasterInsertSql = "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '"

    /**
     * Starts with an underscore, so appending it to a key keeps the key and the suffix visibly
     * separated.
     */
    @JvmField
    var sessionIdSuffix = "_sid"

    @JvmField
    var playServicesPackageError = "Cannot find Google Play services package name."

    @JvmField
    var noFlag = "N"

    @JvmField
    var adapterRequestNativeAdName = "adapter.requestNativeAd"

    @JvmField
    var numberString155 = "155"

    @JvmField
    var phantomLabel = "Phantom6"

    @JvmField
    var dotSeparator = "."

    @JvmField
    var typefaceCompatLogTag = "TypefaceCompatUtil"

    @JvmField
    var ggCode = "GG"
}
