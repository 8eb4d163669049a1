package app.pdf

import androidx.activity.result.ActivityResult
import app.ads.InterstitialManager
import com.PinkiePie

/**
 * A handler that waits for a result on behalf of owner. For InterstitialManager (owner the
 * manager, target the context, callback the ad unit id) the result of the screen launched through
 * ResultLauncherObserver opens the loaded interstitial.
 */
class PurchaseInfoHandler(val owner: Any?, val target: Any?, val callback: Any?) {

    /**
     * The ad opens only when one is loaded. The show call is the PinkiePie no-op, as in
     * InterstitialManager and InterstitialLoadCallback.
     */
    fun handleResult(result: ActivityResult) {
        val manager = owner as InterstitialManager
        if (manager.interstitialAd != null) {
            PinkiePie.DianePie()
        }
    }

    /** For a diagnostics report (DiagnosticsReport): the entries collected last. */
    var report: Map<String, String?>? = null

    /** Keeps the collected entries and hands them to the callback. */
    fun storeAndNotify(map: LinkedHashMap<String, String?>) {
        report = map
        @Suppress("UNCHECKED_CAST")
        (callback as (Map<String, String?>) -> Unit)(map)
    }
}
