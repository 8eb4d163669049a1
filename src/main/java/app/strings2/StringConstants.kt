/*
 * Holds shared text as @JvmField vars on a singleton, so Java sees plain static fields; being var,
 * any code can reassign one and later readers see the change.
 */
package app.strings2

object StringConstants {
    @JvmField var nema10_30Type = "NEMA10_30"
    @JvmField var bytesNullMessage = "bytes is null"
    /**
     * Takes a string, an int as eight-digit zero-padded hex, an int right-aligned in five columns,
     * a string left-aligned in thirteen, and a final string; 255 prints as 0x000000ff.
     */
    @JvmField var logRecordFormat = "%s 0x%08x %5d %-13s %s"
    @JvmField var hyphen = "-"
    /**
     * The trailing colon and space let the unhandled position be appended directly.
     */
    @JvmField var unhandledSpinnerMessage = "Posizione spinner inputs non gestita: "
    @JvmField var appStoreSubscriptionMessage = "You can manage your subscription by using the App Store app on an Apple device."
    /**
     * Joins two values with a single space, so "A" and "B" give "A B".
     */
    @JvmField var pairFormat = "%s %s"
    @JvmField var emptyString = ""
    @JvmField var actionsKey = "actions"
    @JvmField var remoteFallbackMessage = "Cannot connect to remote service, fallback to local instance."
    @JvmField var protocolsKey = "protocols"
    @JvmField var cecLabel = "CEC"
    @JvmField var loggedAdapterVersionClassesKey = "gads:logged_adapter_version_classes"
    @JvmField var emptyText = ""
    @JvmField var currentRange600A = "0-600A"
    @JvmField var requireContextMessage = "requireContext(...)"
    @JvmField var blankString = ""
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var actionShowFormula = "ACTION_SHOW_FORMULA"
    @JvmField var receiptMissingMessage = "The receipt is missing."
    @JvmField var activityUtilsKey = "activityUtils"
    @JvmField var offerTypeKey = "offerType"
    @JvmField var overlayCloseErrorMessage = "A GMSG tried to close something that wasn't an overlay."
    @JvmField var textKey = "text"
    @JvmField var pendingState = "PENDING"
    @JvmField var eventTimestampKey = "event_timestamp"
    @JvmField var alternativeBillingAction = "com.android.vending.billing.ALTERNATIVE_BILLING"
    @JvmField var setInterstitialPropertiesPath = "/setInterstitialProperties"
    @JvmField var localeCodeKey = "localeCode"
    /**
     * Starts with a comma so it can follow existing text without adding a separator.
     */
    @JvmField var fragmentSeparator = ",fragment="
    @JvmField var lifetimeCountKey = "lifetime_count"
    @JvmField var customTabsRendererName = "CustomTabsRenderer"
    @JvmField var illegalSidecarReturnMessage = "Illegal return type for 'setSidecarCallback': "
    @JvmField var diskValidationEndSignal = "SIGNAL_ON_DISK_VALIDATION_END"
    @JvmField var sessionsDependenciesName = "SessionsDependencies"
    @JvmField var paleVioletRedColor = "palevioletred"
    @JvmField var auxiliaryTracksMapKey = "auxiliary.tracks.map"
    /**
     * A WHERE-clause fragment, hence the leading AND: a row passes only when every dependency
     * naming its id as prerequisite_id has a work_spec_id in state 2, 3 or 5.
     */
    @JvmField var unsatisfiedDependencyQuery = " AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))"
    @JvmField var normalizationAdResponseEndEvent = "NORMALIZATION_AD_RESPONSE_END"
    @JvmField var yesValue = "y"
    @JvmField var legacyValue = "LEGACY"
    @JvmField var enumType = "ENUM"
}
