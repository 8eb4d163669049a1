/*
 * Gathers unrelated string values into one singleton with no methods. Every member is a public,
 * reassignable @JvmField, so Java code reads and writes it as a static field. All readers share
 * whatever value was last assigned.
 */
package kotlinx.coroutines.flow.internal.LcZP

object AnAGavb {
    @JvmField var AQLxOPcj = "spacing"
    @JvmField var CsM = ")"
    /**
     * Matches the wording of the message Kotlin produces when a null value is cast to a non-null
     * type.
     */
    @JvmField var GBodUkYjS = "null cannot be cast to non-null type kotlin.coroutines.CoroutineContext.Element"
    @JvmField var JZPwKokEgl = "_ar"
    @JvmField var JadF = "get"
    @JvmField var LEwBQnN = "copyOf(this, newSize)"
    @JvmField var PmNZxcwS = "Database returned empty set"
    @JvmField var RCQqobUlwLtNxia = "purchase"
    /**
     * Has spaces on both sides, so it can be spliced between two other values in a message.
     */
    @JvmField var UEpsl = " now at position "
    @JvmField var VHgoMIa = "DAY_VIEW_DECORATOR_KEY"
    /**
     * Follows the protobuf type-URL form: a host prefix followed by the full message type name.
     */
    @JvmField var WrKNLnPIhHRfR = "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey"
    @JvmField var XVmSsbkAuwdrvNG = "Deleted application data. app, records"
    @JvmField var YZZtTC = "audio/true-hd"
    @JvmField var Yab = "listView"
    @JvmField var ZhmuOOYlOedwIQ = "raw_events"
    @JvmField var ZroLzrL = "Unused method"
    @JvmField var bObepyJOpeK = " spans but GridLayoutManager has only "
    @JvmField var cJvjYoU = "inflater"
    @JvmField var ckheokYit = "logMissingMethod"
    @JvmField var dieFOPVq = "Posizione spinner calcola non gestita: "
    @JvmField var dvhqDTWzxb = "type"
    @JvmField var emMlnzv = "R47"
    @JvmField var fIpSDUgm = "Webview is null in InternalNativeAd"
    @JvmField var fgcii = "arguments"
    @JvmField var gPSqaxKov = "@gw_rwd_amt@"
    @JvmField var jasmxQKjaUGtGxt = "WakeLock"
    @JvmField var kIZHlAs = "_err"
    @JvmField var kNEodYUxoFUtu = "callback"
    @JvmField var kdeJoQMZSWO = "Session started, time"
    /**
     * Ends at "=", so it is only a prefix, and the rest of the text must be appended after it.
     */
    @JvmField var leZD = "Expired(obfuscatedEmail="
    @JvmField var mLmWycqkx = "mintcream"
    @JvmField var mxGTby = "Neue Deutsche Welle"
    @JvmField var nJlSmC = "Null appData"
    @JvmField var qIkTRakhjHriiEa = "MONTHS_VIEW_GROUP_TAG"
    @JvmField var qLrPA = "U"
    @JvmField var sRiBfzYwCb = "NEMA6_50"
    @JvmField var tFOEcigyeAEAANf = "keyguard"
    @JvmField var tTBGtffKiVjnQ = "action"
    @JvmField var tkCOaOQ = "bottom"
    @JvmField var uVYQZrXt = "android.intent.action.BATTERY_CHANGED"
    @JvmField var xLiszlN = " and billing's responseCode: "
    @JvmField var xTowo = "serialized_npa_metadata"
    @JvmField var yHtVXdQt = "audio/ac4"
    @JvmField var zsDFfRQhx = "4 awg"
}
