/*
 * Gathers string constants in one singleton. Each field is a var marked @JvmField, so on the JVM
 * it is a public static field that any code may read or reassign, and a change is seen by all
 * later readers. The values mix an SQL statement, map keys, a MIME type, view names and fragments
 * of messages.
 */
package com.google.android.play.core.appupdate.jxVG

object AnSkjo {
    @JvmField var AjleuEz = "pendingIntent.intentSender"
    @JvmField var DzQbJl = "END_HEADERS"
    @JvmField var EtEKbj = "Not supported by GmsCore"
    @JvmField var GHAFDKSpnVgwIF = ""
    @JvmField var HVloUlDgGJWhfsd = "ALL_CENTER"
    @JvmField var ImQorW = "embedded"
    @JvmField var JxQ = "gads:inspector:ui_invocation_millis"
    @JvmField var Kbjb = "800 kcmil"
    /**
     * Written in MIME type form, with the type and subtype split by a slash.
     */
    @JvmField var KmNoxPx = "application/x-emsg"
    @JvmField var KvModRV = "setRewardedVideoAdListener can only be called from the UI thread."
    @JvmField var LICxE = "ProcessorForegroundLck"
    @JvmField var MKoQGBEhU = "FM"
    @JvmField var MNbmDqWHgaS = "endpoint"
    /**
     * Same text as a field further below. Because both are separate vars, reassigning one leaves
     * the other unchanged.
     */
    @JvmField var NcRPvwPYktLrQz = "<this>"
    @JvmField var PTjllaFBbUr = "Ads"
    @JvmField var QJsZcP = "customerInfo"
    @JvmField var QiGEqfwVjyJ = "LONG"
    @JvmField var RdBSMXiZnYtsS = "VALORI_VISUALIZZATI"
    @JvmField var RrzNNsUPZ = "Invalid number: "
    @JvmField var SVCCNXeJVqZ = "removeObserver"
    @JvmField var SivnZ = "indice_spinner_input_1"
    @JvmField var UqVBjcCY = "Failed to invoke Tag Manager's initialize() method"
    @JvmField var XDpLTnaKBANSJ = "fascia6Imageview"
    @JvmField var XXauRaRgvbrG = "<this>"
    @JvmField var YVbifqhKnPOFas = "Unexpected non-directory file: "
    @JvmField var YlBAkxdaNDr = "Writing"
    @JvmField var ZSSwhUQbAbcy = "tensioneEdittext"
    @JvmField var bUXNjNiv = "TRuntime."
    @JvmField var cOcUHtZEHlrv = "null cannot be cast to non-null type android.app.Application"
    @JvmField var cQBqYy = " is not in ENQUEUED state. Nothing more to do."
    @JvmField var chXsqZaKwhFz = "key"
    @JvmField var cnLBjbAikwRTVXP = "6 awg"
    @JvmField var cykHgXw = ", body="
    @JvmField var eMoWWv = "ad_user_data"
    /**
     * A complete SQL statement that adds a BLOB column named remote_config to a table named apps.
     * Running it a second time on the same table fails, because the column then already exists.
     */
    @JvmField var eYz = "ALTER TABLE apps ADD COLUMN remote_config BLOB;"
    /**
     * A comma followed by a space, the usual separator when list items or fields are joined into
     * one string.
     */
    @JvmField var fAvbniQ = ", "
    @JvmField var gmoeLbVYLSqAij = "androidx.core.view.extra.INPUT_CONTENT_INFO"
    @JvmField var hMPiWshxxIPCo = "ANGSTROM"
    @JvmField var llgeikp = "Event{name='"
    @JvmField var lmeWLgaEmtQELAO = ""
    @JvmField var pBYY = ", actual "
    @JvmField var qarVewLJyWGmsu = "refillBuffer() called when "
    @JvmField var qomHTeqywFvamxH = "termsTextview"
    @JvmField var rPN = "tipoCavoSpinner"
    @JvmField var rcc = "DIVIDE"
    @JvmField var tbIrVnPMeYYmuU = "com.google.android.play.core.lmd.protocol.ILmdOverlayService"
    @JvmField var tqyZMaHmwbAii = "Unable to load "
    @JvmField var ueDrLWHIhUXxNHP = "risultatoIpTextview"
    @JvmField var upIpZwb = "isBlockingThread"
    @JvmField var vppDbzAGlVuS = "gads:sdk_core_constants:experiment_id"
    @JvmField var wYiurhcgR = "gl-kotlin/"
    @JvmField var wfRZRCn = "zze"
    @JvmField var xLYKe = "ANSI_88"
    @JvmField var yPAIqEADZxaxi = "getAppUpdateInfo(...)"
    @JvmField var ylcqDAHrqk = "GMA Debug FINISH"
    @JvmField var zMdzo = "rtsdi"
}
