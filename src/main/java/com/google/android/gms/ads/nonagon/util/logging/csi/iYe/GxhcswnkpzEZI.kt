/*
 * Holds a fixed set of string constants in a companion object. Each one is exposed through
 * @JvmField as a static field, so Java callers read it directly without getters. Every field is a
 * var, so any assignment replaces the value for every later reader in the process. Nothing here
 * guards concurrent writes or restores the defaults.
 */
package com.google.android.gms.ads.nonagon.util.logging.csi.iYe

open class GxhcswnkpzEZI {
    companion object {
        @JvmField var aSaEr = "value"
        @JvmField var FlbSWcWzNHWBz = "zzD"
        @JvmField var sFfQZh = "zzU"
        @JvmField var ISlAcUm = "zzd"
        @JvmField var LSvZH = "zzc"
        /**
         * Has the same value as LSvZH, but the two are separate fields, so reassigning one leaves
         * the other unchanged.
         */
        @JvmField var xEQeiigHYDiiMZC = "zzc"
        @JvmField var IPXZhRfVUqsJyLq = "app_version"
        @JvmField var nyjtyEUxaQV = "builder"
        @JvmField var XkRJrCyurSW = "content"
        @JvmField var VVHzHfeiXqEKqb = "contents"
        @JvmField var LNvIyQIRZ = "advertising_id"
        @JvmField var BAU = "icon_id"
        @JvmField var JuAaiVlZGfOvWM = "state"
        @JvmField var FGW = "index"
        @JvmField var KsNvZArZrTO = "name"
        @JvmField var NXsp = "appUserID"
        @JvmField var DiYpSfdr = "billing"
        @JvmField var HTAmAwtPvno = "response"
        @JvmField var aMWqh = "I"
        /**
         * Stored as text, not a number, so a caller that needs 60 must parse it first.
         */
        @JvmField var PKfgjORVmdPiCEl = "60"
        @JvmField var HFzjEYADssBaoN = "true"
        @JvmField var IhpYUbrYxwEbjO = "5N6"
        @JvmField var bexOBhafv = "CO"
        @JvmField var uPF = "produceFile"
        @JvmField var DbSvfjsH = "+"
        /**
         * Format pattern that takes exactly two arguments, each rendered as text; for example, "a"
         * and "b" give "a b".
         */
        @JvmField var NqzuO = "%s %s"
        @JvmField var rXWZ = "ACTION_ADD"
        @JvmField var GOwdP = "Incompatible store ("
        @JvmField var RzKiABZeNi = "GoogleCertificates has been initialized already"
        @JvmField var QTJlqrhnqjASx = "remove: "
        @JvmField var rIRMsqvFbzzMF = "Illegal input: "
        @JvmField var coPRE = "FOR_LET"
        /**
         * Selection text with one placeholder, so it must be paired with exactly one bound
         * argument.
         */
        @JvmField var hNsAWHucRXoMEk = "app_id=?"
        @JvmField var eGIybisjwwXB = "gcm.n."
        @JvmField var FEweR = "W1"
        @JvmField var gatnYACmMlcjQ = "requireContext(...)"
        @JvmField var jRuindfUr = "null cannot be cast to non-null type android.widget.TableRow"
        @JvmField var DTLS = "Arabic"
        @JvmField var KCZeXGozJYMnv = "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used."
        @JvmField var ZtQc = "Logging event "
        @JvmField var ThmYbekdoBZOV = "Executor was null."
        @JvmField var ELkIyqoMzgs = "SHA1PRNG"
        @JvmField var ZLsmeIQpWUkMB = "Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath"
        /**
         * Expects three integer arguments in the order pos, limit, len; for example, 2, 8 and 4
         * give "Pos: 2, limit: 8, len: 4".
         */
        @JvmField var ptV = "Pos: %d, limit: %d, len: %d"
        @JvmField var ddymHkOVlCWL = "ActivityGiriMotore"
        @JvmField var TQGaiask = "Retrieved productData: %s"
        @JvmField var kvEAr = "CrashlyticsReport{sdkVersion="
        @JvmField var nvkWXO = "com.google.android.gms.ads.internal.reward.client.IRewardedAdSkuListener"
        @JvmField var lDsWIEGo = "Failure occurred while trying to finish a future."
        @JvmField var ldxZReQLmVVDEh = "faseBEdittext"
        @JvmField var MKalOvOivqHwQV = "A_MS/ACM"
        @JvmField var orcCxXeJCtm = "normativaSpinner"
    }
}
