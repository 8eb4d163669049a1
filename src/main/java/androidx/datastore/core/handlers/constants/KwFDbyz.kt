/*
 * Keeps a second flat table of string values as mutable static fields on a single object. Java
 * callers read and write them directly as plain static fields. The entries are an unordered mix of
 * keys, labels, log and error messages, and fragments that only read correctly once concatenated
 * with other values. The object holds no logic, so which code reads a field, and in what order, is
 * decided entirely by its callers.
 */
package androidx.datastore.core.handlers.constants

object KwFDbyz {
    @JvmField var ASnYBqe = "CURRENT_MONTH_KEY"
    @JvmField var BAALUX = "legendaTextview"
    @JvmField var DkHgpcfFCNLGKbI = "FontsProvider"
    @JvmField var EtY = "No timestamp given for CSI tick."
    @JvmField var FCyv = "R"
    /**
     * GVEiaDrRbKscYy and fyi hold the same one-letter text as two independent fields, so changing
     * one never changes the other.
     */
    @JvmField var GVEiaDrRbKscYy = "U"
    @JvmField var GdWqUK = "Do not use this function in API 29 or later."
    @JvmField var GpmuLHlRl = ""
    @JvmField var IHwpFcfJezVP = "EGL_KHR_surfaceless_context"
    @JvmField var IxkCHzlLoXicvC = "US"
    @JvmField var KBnzN = "Response ID"
    @JvmField var KFtMifWV = "/untrackActiveViewUnit"
    @JvmField var KMkY = "platform"
    @JvmField var KvIH = "canvas"
    @JvmField var KyPBeZ = "Error pruning currencies. appId"
    @JvmField var LshejlYUKUliJ = "payload"
    @JvmField var MnlmMTNMmHIB = "creation_timestamp"
    @JvmField var MtPHviFLUkpwG = "TooltipPopup"
    @JvmField var OVzBUwU = "error in parsing id"
    /**
     * Starts with a comma and a space and ends with an equals sign, so it reads correctly only
     * between two values, as in "name=x, groundingAttribution=y".
     */
    @JvmField var PqPFwy = ", groundingAttribution="
    /**
     * US-ASCII is a standard charset name, which is the form java.nio.charset.Charset.forName
     * accepts.
     */
    @JvmField var PuuSAGfSCzKjpo = "US-ASCII"
    @JvmField var VhSVfqsSK = "400"
    @JvmField var WMEKjgzkxnxRMWb = "zzaq"
    @JvmField var XEEH = "CLIENT_SIDE_MALWARE_URL"
    @JvmField var XXUvyqfl = "NEW_BUILDER"
    @JvmField var Xdcz = "VECTOR"
    @JvmField var XrZWisLv = "BackendPlayStoreQuotaExceeded"
    @JvmField var YoXEXVhZBCmvCp = "ENUM"
    @JvmField var ZVAEoCA = "CY"
    @JvmField var avWNiFMX = ""
    @JvmField var bZInPES = "ENUM_TRUE"
    @JvmField var bpmoRGiYwu = "Google consent worker"
    @JvmField var cErHmiLtuJSToW = "fbs_aeid"
    @JvmField var dRnKxLXqYTEQOj = "builder"
    @JvmField var etfxL = "https://support.google.com/store/answer/6160267"
    @JvmField var evUXnDkf = "outState"
    @JvmField var fyi = "U"
    @JvmField var iVAiZWn = "FIXED64_LIST"
    @JvmField var kNIQmYDSvPXSHvg = "deserializer"
    @JvmField var kZssTliUPdB = "a"
    @JvmField var lwmKvEg = "skus"
    @JvmField var mYJhYNZjLiaHdEL = "kotlin.Float"
    @JvmField var mxDwEGHdoxQuZjb = "null cannot be cast to non-null type it.lannono.androidutils.unit.UmisuraResistenza"
    @JvmField var pTeIVbxd = "IntegrityService"
    @JvmField var qsAklCgaOlWbkNp = "request_id"
    /**
     * Has the same comma-then-equals shape as PqPFwy, so the token value is expected to be
     * appended right after it.
     */
    @JvmField var rKvZYeqh = ", purchaseToken="
    @JvmField var rPeaZUHKsMc = "audio/flac"
    @JvmField var rmCtM = "Unable to receive /jsLoaded GMSG."
    @JvmField var uKHQYGbx = "Unable to get message info for "
    @JvmField var uksDzJl = "Experiment ID NumberFormatException"
    @JvmField var wbGtutEpUUAR = "expression"
    @JvmField var wjXynyv = "reason"
    /**
     * The trailing space separates the prefix from the event text that is appended after it.
     */
    @JvmField var xpIwOhaJNWRDW = "Tracking paywall event: "
    @JvmField var zuRPIeIOWCuyyK = "1.0"
}
