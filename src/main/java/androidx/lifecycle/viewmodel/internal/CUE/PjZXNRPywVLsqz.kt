/*
 * Collects string constants in one singleton object: log and error messages, keys, labels, and
 * fragments meant to have values appended. Every field is a String. @JvmField makes each var a
 * public static field that Java reads without a getter. Any code can reassign a field, and the
 * change applies process-wide, with no synchronization between threads.
 */
package androidx.lifecycle.viewmodel.internal.CUE

object PjZXNRPywVLsqz {

    /**
     * Italian text ending in a colon and a space, so a value appended directly reads as the
     * message's subject.
     */
    @JvmField var BTcKelFkzLziZSj = "Tipo conduttore non gestito: "
    @JvmField var FZZgxVnAOtToAeW = "unmatched_first_open_without_ad_id"
    /**
     * Opens a parenthesis and ends with '=', giving it the same key= shape as the separator in
     * tXjLsbRavHY.
     */
    @JvmField var FdLSFTX = "GetBillingConfigUseCaseParams(appInBackground="
    @JvmField var IZNYNpqaPBZnfMc = "com.example.raspcontroller"
    @JvmField var Jbz = "onReceive"
    @JvmField var KzwlkCeeQzNA = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var NaeAYeAt = "Adapter called onAdImpression."
    /**
     * The doubled backslash makes this two characters, a backslash and the letter r, not a
     * carriage return.
     */
    @JvmField var NbJqw = "\\r"
    @JvmField var PGDHLdfq = "NEMA15_50"
    @JvmField var RIyBdwRtnNHQLn = " / "
    @JvmField var RPDxRtlkmbh = "asv"
    @JvmField var RqvwwUGVgykj = "javascript"
    /**
     * The backslash stops Kotlin from reading a string template, so the field keeps the literal
     * text this$0. cYoofmuw and wCTSF hold the same text as separate fields, so reassigning one
     * leaves the others unchanged.
     */
    @JvmField var TVQyxiPn = "this\$0"
    @JvmField var UTRmiIVEqVWy = "Crashlytics will not record uncaught exception; native crash exists for session."
    @JvmField var XKhEXypR = "Container "
    @JvmField var XWhZZjjX = "KG"
    @JvmField var XqLhBQldpYQA = "Error opening database"
    @JvmField var aiUdna = "totalBytes"
    @JvmField var alkLfU = "Detail message must not be empty"
    @JvmField var axF = "gads:signal:paid_v2_in_ad_request:enabled"
    @JvmField var cNGeW = "FLOAT"
    @JvmField var cYoofmuw = "this\$0"
    @JvmField var dWNLBfzeG = "period_start_time"
    @JvmField var dvsWrx = "50"
    @JvmField var fKwTRpMAk = "unita_misura_sezione"
    @JvmField var gUvoKzlJ = "octet-stream"
    /**
     * %s is a format placeholder, so String.format fills it from exactly one argument.
     */
    @JvmField var hpJD = "Billing is disconnected and purchase methods won't work. Stacktrace: %s"
    @JvmField var hzczJ = "events"
    /**
     * Holds the same text as hzczJ but is a separate field, so the two can drift apart if either
     * is reassigned.
     */
    @JvmField var jMhkVNzjo = "events"
    @JvmField var kMgBaprxmi = "09"
    @JvmField var kuuremm = "zze"
    @JvmField var lfFOsXTuAcCdAX = "bg_color"
    @JvmField var ngsvgDOLlxoaP = "binding"
    @JvmField var nnhPgQkSaHlzc = "inflate(...)"
    @JvmField var oIuZoWHHbR = "I = "
    @JvmField var okTWQZHZ = "Failed to instantiate SLF4J LoggerFactory"
    @JvmField var onDmqglohE = "Posizione spinner occupamento non valida: "
    @JvmField var pqGbaqjkEcOnbiW = "No System TLS: "
    @JvmField var qrpWWLEHQMyNebK = "slots"
    @JvmField var qvjm = "activityMain"
    @JvmField var rWWW = "value"
    @JvmField var raHItioGXVMo = "TLS"
    @JvmField var rutFLjWegUx = "): "
    @JvmField var tXjLsbRavHY = ", appProcessDetails="
    @JvmField var ukatnzifPeRkW = "type.googleapis.com/google.crypto.tink.AesCmacKey"
    @JvmField var wCTSF = "this\$0"
    @JvmField var xLpBeUiKJz = "files"
    @JvmField var ywuARPTb = "peekLong"
}
