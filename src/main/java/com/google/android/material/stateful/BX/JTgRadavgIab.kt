/*
 * Keeps string constants in a singleton object: messages, keys, MIME types, a regular expression
 * and HTML-marked labels. Each var is exposed through @JvmField as a mutable public static field.
 * Java code reads the field directly, and any code can replace a value for the whole process.
 * Nothing coordinates such writes across threads.
 */
package com.google.android.material.stateful.BX

object JTgRadavgIab {

    @JvmField var DJbmNycVC = "Failed to verify signatures"
    @JvmField var EBKputvt = "_dbg"
    @JvmField var EfZPV = "resistenza.html"
    @JvmField var FbhFYFQ = "Not consuming in-app purchase according to server configuration. This is expected for non-consumable products. The user won't be able to purchase this product again."
    @JvmField var FdFZ = "1000"
    @JvmField var HoTht = "VersionedParcel encountered ClassNotFoundException"
    @JvmField var IfIX = "null cannot be cast to non-null type it.Bratatix.calcolielettrici.ui.pages.main.FragmentCorrenteCortoCircuitoCabinaTrasformazione.TipoLinea"
    @JvmField var Ifjh = "com.google.android.gms.measurement.AppMeasurementService"
    @JvmField var JZNTWEmAmC = "gads:banner_destroy_bg_thread"
    /**
     * Same text as RIyBdwRtnNHQLn in PjZXNRPywVLsqz, but a separate field.
     */
    @JvmField var JjuYc = " / "
    @JvmField var KTguj = "Failed to get app instance id"
    @JvmField var MQvdDgaAsmScG = "magenta"
    @JvmField var MXo = "callback"
    /**
     * Regular expression. The doubled backslashes put \[ in the pattern, so the brackets match
     * literally, and the lazy (.+?) captures the shortest text up to the next [/url]. On
     * '[url]a[/url][url]b[/url]' it yields 'a' and then 'b', not one match spanning both.
     */
    @JvmField var OaQr = "\\[url](.+?)\\[/url]"
    @JvmField var PXPcEmceUVbHvs = "AR"
    /**
     * The escaped dollar sign keeps the literal text this$0.
     */
    @JvmField var PqiEBGVDnWNFv = "this\$0"
    @JvmField var TOCRvGKVyxVW = "androidx.view.accessibility.AccessibilityNodeInfoCompat.SPANS_START_KEY"
    @JvmField var VIfrBcpdHqYQvew = "measurement.experiment.max_ids"
    /**
     * Contains HTML tags, so it shows as subscripted text only where it is parsed as HTML.
     */
    @JvmField var XjWkDcUNDiFUTk = "I<sub><small>sc</sub></small>"
    @JvmField var ZwN = "Turks_and_Caicos_Islands"
    @JvmField var awD = ". Not initializing Omid."
    @JvmField var bSBbEvEP = "_ldl"
    @JvmField var coaPUECh = ""
    @JvmField var hvejkJAybYeTfe = ""
    @JvmField var iHoDddjVEbbxLlH = "zzp"
    /**
     * MIME type text in the type/subtype form, like qCPKEvRqA.
     */
    @JvmField var iQM = "audio/mpeg"
    @JvmField var iVtmAYCfWXWCAtu = "rapid_rc"
    @JvmField var jpWEQApvOw = "STATE_"
    @JvmField var koiyukVOHdPiBF = "timed_out_event"
    @JvmField var lSRJmV = "watch"
    @JvmField var nGGtzjCL = "ad_format"
    @JvmField var qCPKEvRqA = "audio/g711-mlaw"
    @JvmField var qicTdW = "oldPurchase"
    @JvmField var rhi = "fragment"
    @JvmField var rzYtCzWHmPXot = "SCAR_REQUEST_TYPE_PAW"
    @JvmField var twuh = "Null crashlyticsInstallId"
    @JvmField var uaHqPBEjF = "12N"
    @JvmField var vFGSJ = "50"
    @JvmField var vUS = "wt"
    @JvmField var waZwVqlxDenWN = "Error reading value from SharedPreferences. Value dropped"
    @JvmField var wecJsENNdAFPG = "onSuccessHandler"
    @JvmField var xnaQuyeXqFn = "Default data collection is different than actual status"
    @JvmField var yPndxMjstK = "ANSI_81"
    @JvmField var ylo = "Parametri non impostati correttamente"
}
