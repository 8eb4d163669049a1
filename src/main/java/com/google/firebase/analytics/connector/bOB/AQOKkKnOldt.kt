/*
 * Keeps another group of string constants as mutable static fields, exposed through @JvmField on
 * the companion object so Java can read them without accessor calls. Because each one is a var,
 * assigning it changes the value for every reader afterward.
 */
package com.google.firebase.analytics.connector.bOB

open class AQOKkKnOldt {
    companion object {
        @JvmField var vKbqgINfQbSG = "gads:inspector:max_ad_life_cycles"
        @JvmField var RiCUrwnH = "uptime_ms"
        @JvmField var lVEEtnB = "onAdClosed"
        @JvmField var KYomEl = "V<sub><small>in</sub></small>"
        @JvmField var eIVkSumaevp = "H2_PRIOR_KNOWLEDGE cannot be used with HTTPS"
        @JvmField var ukgjrMLjt = "OfflineUpload.db"
        @JvmField var AmxwmBmkcoxH = "null cannot be cast to non-null type java.security.cert.TrustAnchor"
        @JvmField var qPvUCUzFHteE = "raw_events_metadata"
        @JvmField var UnWns = "video/x-vnd.on2.vp9"
        @JvmField var dcpzXJexUoUt = "App does not exist in onConfigFetched. appId"
        @JvmField var OjgkiZOWWO = "gcm.n.visibility"
        @JvmField var Msry = "Precache requires a dependency provider."
        /**
         * Begins with a space so it can be appended directly after a number; for example, 512
         * becomes "512 bytes".
         */
        @JvmField var AYuTZMMWl = " bytes"
        @JvmField var PTMbfuUF = "Suriname"
        @JvmField var RERiCnbWbHET = "name"
        @JvmField var USBkeIVntvQNKQM = "Failed to verify "
        @JvmField var LvKPlybkVe = "sc"
        @JvmField var kyEqqGElVtcAgoX = "statusLine"
        @JvmField var secTlvgwK = "HTTP_REQUEST_PERFORMED"
        @JvmField var sGbhnwcPuLNi = ", "
        @JvmField var wtcsxjCwbHhxFNF = "appUserId"
        @JvmField var ZTGhV = "zzg"
        @JvmField var LBaaroFANeVAw = "true"
        @JvmField var gbtepeN = "MC"
        @JvmField var Vyz = "gads:plugin_regex"
        @JvmField var FTUdZ = "tipoCavoSpinner"
        /**
         * Kept as text, like "380" below, so both must be parsed before any arithmetic.
         */
        @JvmField var KAmMGsIwx = "400"
        @JvmField var QJgqBZlkwdnqArx = "toString(...)"
        @JvmField var XiDzJfFAaJSrv = "HEAD"
        /**
         * The trailing space separates it from whatever follows when the strings are concatenated.
         */
        @JvmField var CgBesAUGnipgbK = "Release "
        @JvmField var xPl = "onError"
        @JvmField var AwwLfT = "zzaW"
        @JvmField var mUJyirzGFir = "380"
        /**
         * Has the same text as sGbhnwcPuLNi but is a separate field, so changing either one leaves
         * the other as it was.
         */
        @JvmField var xhkrHikKtyZ = ", "
        @JvmField var iugzUzcoUTx = "Percentages must end with %"
        @JvmField var KOMUePx = "listView"
        @JvmField var UGOmXxhvnwEXVP = "requireContext(...)"
    }
}
