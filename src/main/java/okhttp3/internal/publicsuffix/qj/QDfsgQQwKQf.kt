/*
 * Groups unrelated string literals as mutable properties of one singleton object; it has no
 * methods, so its only state is these values, set together on first access and open to
 * reassignment by any caller.
 */
package okhttp3.internal.publicsuffix.qj

object QDfsgQQwKQf {
    /**
     * Ends with an opened single quote that this literal never closes.
     */
    var ABieDPCDN =
        "Failed to parse type 'float' for input '"
    /**
     * Leaves its opening parenthesis unclosed within the literal.
     */
    var CACWW =
        "Acquiring operation wake lock ("
    var CBmDu = "cn.google"
    var EYAVLgXBdt = "KEY_WORKSPEC_ID"
    var EuhVdppSJqhVzWc = " ["
    var FCQ =
        "content_url_opted_out"
    var GICRXKBGk = "PREPAID"
    var GxBIDYpbf =
        "daily_error_events_count"
    var HIwowDncu = "registry"
    var HVETEmEARvyiQ =
        "Already suspended"
    var Hvubp = "RecyclerView"
    var IAtyJVBe = "ENUM"
    var KgPQpYl =
        "android.permission.INTERNET"
    /**
     * The two newline escapes give three lines when printed, the last one empty.
     */
    var PTDgyYLOBk =
        "There is a transient error on the calling device.\nRetry with an exponential backoff.\n"
    var QdpWAEPUUFKZcNM =
        "arrayBaseOffset"
    var QpPsHDak =
        "P = -0/+100%"
    var QuAolsRhPfRujRF = " bytes: "
    var TLUuZ = "displayMode"
    var VFGpxKdwWDnoDK =
        "PLAY_STORE_NOT_FOUND"
    var YVWLK = "zzh"
    var YqLfXMm =
        "getEngine (NO_UPDATE): Lock released"
    var acwdQhrZHvZAI = "DynamiteModule"
    var caBQiFNm =
        "measurement.gmscore_network_migration"
    var eAfYwMq =
        "dataCollectionDefaultEnabled"
    var gFnG =
        "RV OnLayout"
    var lpa = "STYLE"
    /**
     * One string holding a comma, not two separate values.
     */
    var mNFjj = "1,6"
    var mWtvrqMdmR =
        "OMX.rk.video_decoder.avc"
    var mnmQjbOslN =
        "unmatched_pfo"
    var nIxCamzoHgFTtS =
        "App open interstitial ad is already visible."
    var nJhAxbGiy =
        "callToActionBackground"
    var ngV =
        "Missing required view with ID: "
    var orYTi = "value"
    var uCefJbCFWTsTT = "creation"
    var uPYJbprsAJMBCXz = "CONTROL"
    var unvcZAbhgvIr = "offerings"
    /**
     * The whole type path, dots included, is one literal.
     */
    var vDUdoU =
        "null cannot be cast to non-null type it.Bratatix.calcolielettrici.ui.pages.resources.FragmentClassiIsolamento.ViewHolder"
    var wkwVpks =
        "gads:video_exo_player:exo_player_precache_limit"
}
