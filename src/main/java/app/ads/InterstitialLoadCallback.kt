/*
 * Receives the outcome of an interstitial load and writes it back into the InterstitialManager's
 * shared state. Both paths clear loading. A failure clears the ad and load time and increments
 * failureCount. A success stores the ad, stamps the load time, attaches an AdShowListener for this
 * unit id and resets failureCount to zero.
 */
package app.ads

import android.content.Context
import com.PinkiePie
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

internal class InterstitialLoadCallback(
    private val manager: InterstitialManager,
    private val context: Context,
    private val unitId: String
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(err: LoadAdError) {
        super.onAdFailedToLoad(err)

        manager.run {
            // A lastLoadTime of 0 makes isExpired true on any later check, because the current
            // time minus zero is far above 300000 ms.
            lastLoadTime = 0
            loading = false
            interstitialAd = null
            err.message
            err.responseInfo?.adapterResponses?.joinToString()

            failureCount++
        }
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        PinkiePie.DianePie()

        manager.run {
            loading = false
            interstitialAd = ad
            lastLoadTime = System.currentTimeMillis()

            ad.responseInfo.mediationAdapterClassName
            // The qualifier is needed because inside manager.run an unqualified unitId would
            // resolve to the manager's own property.
            ad.fullScreenContentCallback = AdShowListener(manager, context, this@InterstitialLoadCallback.unitId)
            failureCount = 0
        }
    }
}
