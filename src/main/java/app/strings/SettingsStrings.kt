/*
 * Holds a singleton of string values that other code reads by name, with no methods and no logic,
 * only fields set when the object is first accessed. Each field is a var marked @JvmField, so Java
 * sees a public static field with no getter or setter. Any assignment replaces the value that
 * every later reader gets.
 */
package app.strings

object SettingsStrings {

    @JvmField var pluginKey = "plugin"
    /**
     * Ends in a space so that a name concatenated after it reads as a separate word.
     */
    @JvmField var loadErrorMessage = "Unable to load "
    @JvmField var deviceModelSc05g = "SC-05G"
    @JvmField var descriptorKey: String = "descriptor"
    @JvmField var cString: String = "c"
    @JvmField var jsonPrimitiveName: String = "JsonPrimitive"
    @JvmField var qvgaResolutionName = "QVGA (SIF)"
    @JvmField var tlsFallbackCipherSuite = "TLS_FALLBACK_SCSV"
    @JvmField var measurementDeferredMessage = "App measurement setting deferred collection"
    @JvmField var nullFlagJsonMessage : String = "Flag Json is null."
    @JvmField var purchasesUpdatedAction = "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED"
    @JvmField var inputMergerClassKey : String = "input_merger_class_name"
    @JvmField var adUserDataKey : String = "AD_USER_DATA"
    @JvmField var rttKey : String = "RTT"
    @JvmField var defaultLifecycleObserverName : String = "defaultLifecycleObserver"
    @JvmField var dashString : String = "-"
    @JvmField var handlerCastMessage = "null cannot be cast to non-null type android.os.Handler"
    @JvmField var code56 = "56"
    @JvmField var spaceString = " "
    /**
     * Begins with a comma and a space, so it is meant to be appended to existing text rather than
     * used alone.
     */
    @JvmField var versionSuffix = ", ver=12451000.false"
    @JvmField var billingCallbackInterface = "com.android.vending.billing.IInAppBillingServiceCallback"
    @JvmField var autoKey = "auto"
    @JvmField var mediumConditionName = "com.revenuecat.purchases.paywalls.components.common.ComponentOverride.Condition.Medium"
    /**
     * The Kotlin literal escapes each backslash, so the runtime value is two backslash characters,
     * not four.
     */
    @JvmField var doubleBackslash = "\\\\"
    @JvmField var unknownActionName = "com.revenuecat.purchases.paywalls.components.ButtonComponent.Action.Unknown"
    @JvmField var eventsSnapshotKey = "events_snapshot"
    @JvmField var missingViewIdMessage = "Missing required view with ID: "
    @JvmField var emptyString = ""
    @JvmField var md5Algorithm = "MD5"
    /**
     * The two ? placeholders need two bound arguments in this order: the app id first, then the
     * metadata fingerprint.
     */
    @JvmField var appIdFingerprintQuery = "app_id = ? and metadata_fingerprint = ?"
    @JvmField var adidTimeoutKey = "gads:adid_values_in_adrequest:timeout"
    @JvmField var linkSstToSidFlag = "measurement.link_sst_to_sid"
    @JvmField var overridesKey = "overrides"
    @JvmField var twoPlusEString = "2P+E"
    @JvmField var dateSelectorKey = "DATE_SELECTOR_KEY"
    @JvmField var closeLabel = "Close"
    @JvmField var angleConversionPage = "conversione_angolo.html"
    @JvmField var viewKey = "view"
    @JvmField var disableImageLoadingKey = "disable_image_loading"
    @JvmField var hakkaLocaleTag = "zh-hak"
    @JvmField var thisPlaceholder = "<this>"
    @JvmField var deviceZte = "ZTE B2017G"
    @JvmField var unitLoadIndexKey = "INDICE_UMISURA_CARICO"
    @JvmField var httpGetMethod = "GET"
    /**
     * Ends with a colon and a space so the invalid value can follow it directly in the message.
     */
    @JvmField var parallelConductorMessage = "Numero di conduttori in parallelo non valido: "
    @JvmField var code6p = "6P"
}
