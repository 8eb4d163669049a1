/*
 * Holds a flat set of shared string values as mutable static fields on one object, so Java code
 * reads each field directly without going through INSTANCE. The values mix map keys, log messages
 * and sentence fragments that are meant to be joined with other text. Nothing here reads or
 * combines them. Because each is a var, a reassignment by any caller is seen by every later reader
 * in the process.
 */
package androidx.core.text.ho

object HPTQiogQkkWVgd {
    @JvmField var AEP = "requester_type_1"
    @JvmField var BiIcJcAAF = "conduttoriParalleloNeutroTablerow"
    @JvmField var CNsxkx = "frequenzaEdittext"
    /**
     * Ends with a colon and a space, so an appended value follows directly, as in "Invalid anchor
     * value: 12".
     */
    @JvmField var FCAEOdIcSxxIyUm = "Invalid anchor value: "
    @JvmField var IcivLvOZFBF = "230"
    @JvmField var JWfhdjNkkMWLH = "tipoCorrenteView"
    @JvmField var KwPBx = "CctTransportBackend"
    @JvmField var LozcnxPOxXeIWV = "-"
    @JvmField var MbUKncDVzL = "battery_level"
    @JvmField var NHDgf = "gads:gestures:hpk:enabled"
    @JvmField var NpxxHANRPGhuI = "Last-Modified"
    @JvmField var OHgOnHarBe = "out_of_quota_policy"
    @JvmField var RbNrgvPdO = "8"
    @JvmField var SUepTiO = "1C"
    /**
     * The backslash escapes Kotlin's template sign, so the stored text starts with a literal
     * dollar sign instead of inserting a variable; iCTEAiXs below works the same way.
     */
    @JvmField var SsHZPGhXTt = "\$requestStartTime"
    /**
     * The leading and trailing spaces let this fragment, and jkivHrL and zecsJmuMlntEvpK, sit
     * between two other values without extra padding.
     */
    @JvmField var TXmtpV = " for "
    @JvmField var VwYOdUPSe = "storefrontCacheKey"
    @JvmField var ZVGjBwt = "Analytics storage consent denied; will not get app instance id"
    @JvmField var aJdSRbhXmINaUaP = "Dynamic lookup for intent failed for action: "
    @JvmField var aKKb = ""
    @JvmField var akKwfwRyO = "kotlin.Function"
    @JvmField var awsctcSFLHk = "skyblue"
    @JvmField var bjQUKjcelC = "68"
    @JvmField var cZXNNdI = "original"
    @JvmField var dgGJsTOLZdawyI = "Firebase-Messaging-Intent-Handle"
    @JvmField var fEMQjwuVeI = "purchaseTime"
    @JvmField var fEyzbGtFEVsSX = "UNKNOWN"
    @JvmField var fQCPfCjFJKBy = "561"
    @JvmField var hdhrkVWkGv = "FirebaseMessaging"
    @JvmField var iCTEAiXs = "this\$0"
    @JvmField var jkivHrL = " is not supported by "
    @JvmField var jpWq = "encoder"
    @JvmField var lfBsWxSkakoMPgi = "3/4"
    @JvmField var nGYRb = "doubleToString(...)"
    @JvmField var nWHNMTF = ", availablePackages="
    @JvmField var oJVDHYyK = "ERROR"
    @JvmField var oNIUSzWEXOlnd = "p"
    @JvmField var oPwbwDvwcw = "190/380"
    @JvmField var oytl = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var rQSmT = "BP"
    @JvmField var sUQaeUpDSl = "BufferingUrlPinger.attributionReportingManager"
    /**
     * Holds the same text as IcivLvOZFBF but is a separate field, so reassigning one leaves the
     * other unchanged.
     */
    @JvmField var twqKYsvHWnOyH = "230"
    @JvmField var ubxcfsJVYWksu = "Could not initialize rewarded video adapter."
    @JvmField var vVstLzK = "RETURN"
    @JvmField var wMTsr = "Ordering.natural()"
    @JvmField var wyPLzaBzeK = "x86_64"
    @JvmField var xFXa = "ANDROID_SAFEBROWSING_REAL_TIME"
    @JvmField var zJMQySZTkARK = "MJPEG"
    @JvmField var zOpYa = "trigger_event_name"
    @JvmField var zecsJmuMlntEvpK = " free, "
}
