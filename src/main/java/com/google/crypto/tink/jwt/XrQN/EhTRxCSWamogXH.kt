/*
 * Holds a set of shared text values as mutable static fields. Each entry of the companion object
 * is a var marked @JvmField, so Java code reads it as a plain public static field of
 * EhTRxCSWamogXH, and Kotlin code reads it as EhTRxCSWamogXH.name. The values mix log and error
 * messages, map keys, header names, an SQL statement and format strings. Every field is a var with
 * no guard, so any code may reassign one at runtime and all readers then see the new value;
 * nothing here synchronizes such writes.
 */
package com.google.crypto.tink.jwt.XrQN

open class EhTRxCSWamogXH {
    companion object {
        @JvmField
        var ABZCHKRXW = "Negative size: "
        @JvmField
        var AYlCEhkto = "DEBUG_PARAM_UNKNOWN"
        @JvmField
        var AzHcTOGU = "key"
        @JvmField
        var BLbMrOgo = "Error obtaining LWA Consent Status in Amazon: %s"
        @JvmField
        var BixHFDRXcoBaYrZ = "3.1415926535"
        @JvmField
        var DBwJhIDSU = "debugToken"
        @JvmField
        var ERRrSDxZBwFiTV = "customerInfo"
        @JvmField
        var FMVSHUdSv = "content-length"
        @JvmField
        var HJpJBZwYZi = "create"
        @JvmField
        var HwKUfIMGmGs = "offerTags"
        @JvmField
        var JCcBRM = "Only version 0 keys are accepted"
        @JvmField
        var JHlnudSnhrP = "Could not access the field in remoteBinder."
        @JvmField
        var LJODmfZtVt = "native:view_create"
        @JvmField
        var LyJeUUyDYb = "float"
        @JvmField
        var NEIXzFQhnxNA = "Umisura carico non valida: "
        @JvmField
        var NkvnEIKJFYha = "PYG"
        @JvmField
        var OVUutCwuBX = "Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit."
        @JvmField
        var ObuLjDPImTa = "id"
        @JvmField
        var PuG = ""
        @JvmField
        var QvhBwiqZcwdRtw = "\n"
        @JvmField
        var QxEKQadbzXM = "info"
        @JvmField
        var RtPcqwdcvrJKLv = "IAB_TCF_PURPOSE_MEASURE_CONTENT_PERFORMANCE"
        @JvmField
        var RusxYj = "Retrieve required value in native ad response failed."
        @JvmField
        var SCKj = "input"
        @JvmField
        var VLbKvPjnINQ = "<this>"
        @JvmField
        var WxXTSmVFN = ""
        /**
         * Holds the same text as SCKj, but the two are separate fields, so reassigning one leaves
         * the other unchanged.
         */
        @JvmField
        var aIKBRT = "input"
        @JvmField
        var bSXcBJPs = "4/0"
        @JvmField
        var ccqn = "IP"
        @JvmField
        var fFgBUcm = ", mLayoutDirection="
        @JvmField
        var fdkLndLQVQ = "measurement.service.storage_consent_support_version"
        @JvmField
        var fyB = ""
        @JvmField
        var gxRwo = "givenName"
        @JvmField
        var iMnENaJ = "Launching Play Store billing dialog"
        @JvmField
        var iisxOfkbbHCTo = "CommandHandler"
        @JvmField
        var iuqejCHuSMj = "call to 'resume' before 'invoke' with coroutine"
        @JvmField
        var kvWi = "measurement.rb.attribution.client2"
        @JvmField
        var mnbCCEKpyXo = "Content-Encoding"
        @JvmField
        var nstFmvAOHSOu = "Flags were accessed before initialized."
        @JvmField
        var nuvNQJiWScqs = "NONE"
        @JvmField
        var psDNWqfYjAN = "Parent view may not be null"
        @JvmField
        var qwYuOAopQhhqTb = "npa_metadata_value"
        @JvmField
        var uIkhJzRySvnV = ""
        @JvmField
        var ufMp = "DELETE from WorkProgress where work_spec_id=?"
        @JvmField
        var vbMMCPToSucnqv = "Reflection failed for method "
        @JvmField
        var wVhkfboqUJ = "Failed to load metadata: Package name not found."
        @JvmField
        var zSog = "Error querying conditional user property value"
    }
}
