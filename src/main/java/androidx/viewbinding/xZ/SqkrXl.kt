/*
 * Holds string constants as fields of a singleton, to be read wherever these texts are needed:
 * keys, labels and pieces of messages. Each field is a var marked @JvmField, so Java callers see
 * it as a plain static field with no getter. Any caller can also overwrite a field, and every
 * later reader in the process then gets the new value.
 */
package androidx.viewbinding.xZ

object SqkrXl {
    @JvmField var AoKNHCDZD = "encoder"
    /**
     * Starts with a space and ends with a full stop, so it is meant to be appended after other
     * text rather than shown alone.
     */
    @JvmField var AsYHFIM = " were found, returning the first one."
    @JvmField var CHi = "timeout"
    @JvmField var CVnnsxFSXE = "PROTOCOL_ERROR: TYPE_PUSH_PROMISE streamId == 0"
    @JvmField var DAklscABWXJ = "SFIXED32"
    @JvmField var DpBrj = "RecursiveRendererAppOpenInterstitial"
    @JvmField var DuIVmzqPdFBMF = ", callToActionWithIntroOffer="
    @JvmField var EnoRYxwuzKzBIn = "Invalid long value for "
    /**
     * The backslash escapes the dollar sign, so the value is the literal text
     * $subscriptionProducts and not a Kotlin string template filled in from a variable.
     */
    @JvmField var FOKBaTsRPRC = "\$subscriptionProducts"
    @JvmField var FRDSz = "Table "
    @JvmField var FwZDUhtbh = ")"
    @JvmField var GWiUSTIldm = "): "
    @JvmField var HTwcPoZuJlVxr = "All products should be of the same product type."
    @JvmField var HaafVItRoNK = "has_delayed_banner_listener"
    @JvmField var HbbkCR = "available"
    @JvmField var JbPJLcRKcXhvtJH = "Cannot purchase "
    @JvmField var JfLINhEqaj = "Adapter called onAdClicked."
    @JvmField var LHJACKimz = "app_id"
    @JvmField var NQjybXHi = "GXWy8XF3vIml3_MfnmSmyuKBpT3B0dWbHRR_4cgq-gA"
    @JvmField var Prdaws = "importance"
    @JvmField var TJhWUNoUuEKwUi = "' explicitly in a corresponding SerializersModule."
    @JvmField var VmqgAQ = "Abort requested before buffering finished. "
    @JvmField var XTTrgj = "User agent is not initialized on Google Play Services. Initializing."
    /**
     * Like the lone parenthesis and the dot, this holds only punctuation and spacing, used as glue
     * when longer strings are built.
     */
    @JvmField var YSurVpfUnrsSGqp = " {"
    @JvmField var aLMNJqILHW = "."
    @JvmField var aZsBii = "AssumedSupport ["
    @JvmField var cEGIlVvwBFu = "ClientApi class cannot be loaded."
    @JvmField var gidKP = "gads:attr_reporting_timeout_duration_millis"
    @JvmField var iSgdVw = "HK"
    @JvmField var lIcY = "zzi"
    @JvmField var lbqLXcxHFWF = "Missing required properties:"
    @JvmField var ndXbdbHLURierb = "MAX_TOKENS"
    @JvmField var qcawxddBAGrjoaT = "first"
    @JvmField var rcxILOfHIzNif = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var sDBu = "allocation_id"
    @JvmField var sGchlxhwFxcIX = "userData"
    @JvmField var sVoOpsx = " available"
    @JvmField var tDVTNHZf = "UZ"
    @JvmField var tXxpgyMwNib = "gclid"
    @JvmField var tub = "BackendPlayStoreQuotaExceeded"
    @JvmField var uSwAXNiR = "androidx.test.core.app.InstrumentationActivityInvoker.EMPTY_ACTIVITY_RESUMED"
}
