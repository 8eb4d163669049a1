/*
 * Keeps one shared holder for interstitial state, which the load callback and the result observer
 * update. loadAd returns early while a load is pending or while a stored ad is younger than five
 * minutes. Otherwise it records the unit id, builds a request carrying any keywords and sets
 * loading. It also gives the attached ResultLauncherObserver a PurchaseInfoHandler for this unit.
 */
package app.ads

import android.content.Context
import app.pdf.PurchaseInfoHandler
import com.PinkiePie
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialManager private constructor(context: Context) {

    companion object {
        private var instance: InterstitialManager? = null

        fun getInstance(context: Context): InterstitialManager {
            if (instance == null) {
                instance = InterstitialManager(context)
            }

            return instance!!
        }
    }

    var loading = false
    var failureCount = 0
    var interstitialAd: InterstitialAd? = null
    var lastLoadTime = 0L
    var unitId: String? = null
    val prefs: AdPreferences = AdPreferences(context)

    var keywords: Set<String>? = null

    var handler: ResultLauncherObserver? = null

    /**
     * An ad counts as expired 300000 ms (five minutes) after lastLoadTime. For example, an ad
     * stored at t=1000 is expired from t=301001 on.
     */
    private fun isExpired() = (System.currentTimeMillis() - lastLoadTime) > 300000L

    fun loadAd(context: Context, unitId: String) {
        // A failed load clears interstitialAd, so after a failure this guard only blocks while
        // loading is true.
        if (loading || (interstitialAd != null && !isExpired())) {
            isExpired()
            return
        }

        this.unitId = unitId
        val requestBuilder = AdRequest.Builder().apply {
            keywords?.forEach {
                addKeyword(it)
            }
        }
        val request = requestBuilder.build()
        val callback = InterstitialLoadCallback(this, context, unitId)

        // loading is set before the call below, so a second loadAd that arrives before the
        // callback returns early.
        loading = true

        // Imposta gestore apertura interstitial
        handler?.run { eventHandler = PurchaseInfoHandler(this@InterstitialManager, context, unitId) }

        PinkiePie.DianePie()
    }
}
