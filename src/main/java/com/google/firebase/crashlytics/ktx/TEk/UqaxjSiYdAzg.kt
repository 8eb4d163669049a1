/*
 * Holds a flat set of string values in a singleton object, each exposed to Java as a mutable
 * public static field. The values are message fragments, keys, labels and format templates. Many
 * begin or end with a space or punctuation so a caller can concatenate a detail onto them. Nothing
 * here reads, formats or combines the fields.
 */
package com.google.firebase.crashlytics.ktx.TEk

object UqaxjSiYdAzg {
    @JvmField
    var ALafVaKlZdpvc: String = "delimiter"

    @JvmField
    var AMm: String = "OK"

    @JvmField
    var AOqkD: String = "Failed to initialize placeholder surface"

    @JvmField
    var BerOYPA: String = "CL"

    @JvmField
    var EAjrLDvbYlDLk: String = "_xa"

    @JvmField
    var EEcnmP: String = "Failed to send Dma consent settings to service"

    @JvmField
    var EIQnFwBFd: String = "Expecting menu, got "

    @JvmField
    var EWIRlzln: String = "2V"

    @JvmField
    var EbqnfhCuaxMMa: String = "markAsDestroyable: Lock acquired"

    @JvmField
    var HXxBQE: String = "Ad failed to load : "

    @JvmField
    var HgaoNwVeViFCf: String = "error"

    @JvmField
    var IsNMwby: String = "module call"

    @JvmField
    var JbthT: String = "("

    @JvmField
    var MlPJ: String = "BackendInvalidWebRedemptionToken"

    @JvmField
    var NiZVYDUtSp: String = "string"

    @JvmField
    var NywMLRLycevfvB: String = "Cannot create an instance of "

    @JvmField
    var OgdyNaRwThAFEjk: String = "parcel"

    @JvmField
    var OiEwliN: String = "it"

    @JvmField
    var RtZOYZNTZniooUE: String = "STRING_LIST"

    @JvmField
    var SepJDK: String = "(1 + At +"

    /**
     * The escaped dollar keeps the literal text $adGroup instead of interpolating a variable named
     * adGroup; the value two fields below works the same way.
     */
    @JvmField
    var SgDHOcmYeU: String = "\$adGroup"

    @JvmField
    var TeB: String = "double"

    @JvmField
    var VwD: String = "\$serviceRequest"

    /**
     * It needs two arguments in order. Formatting with "count" and -3 gives count (-3) must not be
     * negative.
     */
    @JvmField
    var WBcpQV: String = "%s (%s) must not be negative"

    @JvmField
    var WxrqYkn: String = "I2"

    @JvmField
    var XLuGsWsZDISlw: String = "Requesting settings from "

    @JvmField
    var XOI: String = "Upload response: "

    @JvmField
    var YAiEEGSeCNgz: String = "line-left"

    /**
     * It ends with a colon and a space so the offending size can be appended, as in size >
     * Int.MAX_VALUE: 3000000000, a value above 2147483647.
     */
    @JvmField
    var YzoipwVQreoD: String = "size > Int.MAX_VALUE: "

    @JvmField
    var bxEKiQYxhJ: String = "phiSpinner"

    @JvmField
    var cTsZ: String = " Job ID "

    @JvmField
    var cWSGfUnJKCLsy: String = "Cannot read polymorphic value before its type token"

    @JvmField
    var dOxlOUzXgBM: String = "Exception in resume onCancellation handler for "

    @JvmField
    var djOaFUojoQTG: String = "TLSv1"

    @JvmField
    var duBx: String = "radioContinua"

    /**
     * The value is held as text, so numeric use needs a conversion such as toInt().
     */
    @JvmField
    var fGbsy: String = "1"

    @JvmField
    var ggDoJuFouALe: String = "tagForUnderAgeOfConsent"

    /**
     * It expects an integer and then a string, and %n adds the platform line separator, so 5 and
     * "items" format as 5 items followed by a newline.
     */
    @JvmField
    var gxNn: String = "%d %s%n"

    @JvmField
    var hFKBdYY: String = "measurement.audience.filter_result_max_count"

    @JvmField
    var hHdwOzefBAprLI: String = "Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'"

    @JvmField
    var icbCWXXbJXl: String = "null cannot be cast to non-null type kotlin.reflect.KClass<kotlin.Any>"

    @JvmField
    var mLBSwos: String = "Error in making CSI ping for reporting paid event callback"

    @JvmField
    var mUOPUJRHI: String = "DirectBootUtils"

    @JvmField
    var nTNdYDrb: String = "tags"

    @JvmField
    var ndiVXMM: String = "font-family"

    @JvmField
    var oYm: String = "277V"

    @JvmField
    var pDSKkPQ: String = "133.33"

    @JvmField
    var qEbLGxbVkoLIUr: String = "body"

    @JvmField
    var qRIoUlrv: String = ", offsets="

    @JvmField
    var qmjt: String = " threw "

    @JvmField
    var sdpnvWSyboaxPl: String = "Deleted previous Crashlytics file system: "

    /**
     * It holds the same text as AppConstants.encoderKey, but the two are separate mutable fields,
     * so reassigning one leaves the other unchanged.
     */
    @JvmField
    var tIxThyAvZwSyMQ: String = "encoder"

    @JvmField
    var trrscodm: String = " loadBatchSize"

    @JvmField
    var zOVGqBezbUHowA: String = "customerInfo"

    /**
     * Like every field here, it can be reassigned from any code, and a reader that kept the
     * earlier reference still holds the old text.
     */
    @JvmField
    var zcHmmxapqJg: String = "Service disconnected"
}
