/*
 * Holds a flat table of string constants in one singleton object, with no methods or logic of its
 * own. Each field is a mutable var marked @JvmField, so Java callers read and write it directly as
 * a static field without getters. Any assignment changes the value that every later reader of the
 * object sees. Nothing in the object links one field to another.
 */
package androidx.tracing.ojp

object HgnnzOyTby {
    /**
     * The leading and trailing spaces are part of the value, so text joined on either side of it
     * stays separated by a space.
     */
    @JvmField var CoOraXHFqDf = " (plus "
    @JvmField var DslRlobKsotwhGb = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var EUablbdZvePlBCn = "DATA"
    /**
     * The fields ijUOCjJt and tempmZvxetCOK hold this same text in separate vars, so reassigning
     * one of the three leaves the other two unchanged.
     */
    @JvmField var GCnTsxV = "requireContext(...)"
    @JvmField var IEsNDT = "dimgray"
    @JvmField var IJHtQ = "id"
    @JvmField var KxvcixbwGXbFw = "600V AC/DC"
    @JvmField var LpDvQpIXM = "TDRC"
    /**
     * The trailing space is part of the value, so a count appended to it, such as 4, reads as ":
     * 4" rather than ":4".
     */
    @JvmField var MHMhskOvjCSy = "Numero di conduttori in parallelo non valido: "
    @JvmField var PrVQ = "valore"
    @JvmField var RMgpwv = "',"
    @JvmField var UVLOkpkkCPHcc = "I"
    @JvmField var WeRcqROSEPaZ = "T46"
    @JvmField var YZvIOPfWvG = "events"
    @JvmField var ZkZOzRsRSW = "value"
    @JvmField var aQZqF = "adapter.loadRtbNativeAdMapper"
    @JvmField var bVfAeMLvChGzns = "com.google.android.gms.measurement"
    @JvmField var bzb = "copyOf(this, newSize)"
    @JvmField var cavG = "NO_SUBSCRIPTIONS_FOUND"
    @JvmField var cvKjIraeEpflw = "paidv2_user_option"
    @JvmField var doIe = "zzd"
    @JvmField var eYhyv = "headers"
    @JvmField var fbWQo = "adJson"
    /**
     * The escaped quote makes this a two-character value: the digit 3 followed by a double quote.
     */
    @JvmField var greQWBdBynxDAQ = "3\""
    @JvmField var iVVeOSwicpYORHE = "Unable to call "
    @JvmField var ijUOCjJt = "requireContext(...)"
    @JvmField var imFejvVsGqzqgSK = "Garage Rock"
    @JvmField var jVyyUHH = ") is not supported in the serialization yet."
    @JvmField var kvjpPLkWQ = "n"
    @JvmField var lvOym = "defaultPackageId"
    @JvmField var mKSglYDDHEbbygS = "Successfully loaded JS Engine."
    @JvmField var oPJFszd = "rw"
    @JvmField var pOspKXGqOMc = "Fragment "
    @JvmField var prOI = "BackendRegistry"
    @JvmField var qntdtamy = "getInstance(context)"
    @JvmField var sIpdutQBIGSHx = "SERVICE_TIMEOUT"
    @JvmField var tQbWKCWyBoeSwNA = "WrkTimerRunnable"
    @JvmField var tempmZvxetCOK = "requireContext(...)"
    @JvmField var wHtBwTPpPakNHnE = "input_merger_class_name"
    /**
     * As a java.util.Formatter pattern this right-aligns its argument in six columns, so
     * formatting "ab" yields four spaces then "ab"; longer input is not truncated.
     */
    @JvmField var xRmUziCY = "%6s"
    @JvmField var yHsYweYkewjgmsh = "fi"
    @JvmField var yUnJVKRWCUYhbJm = "com.google.crypto.tink.config.internal.TinkFipsUtil"
    @JvmField var XTndsWFOtcan = "Sony Bejo"
}
