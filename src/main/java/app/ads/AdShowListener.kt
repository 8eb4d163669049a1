package app.ads

import android.content.Context
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Follows a shown interstitial: once it is closed the manager drops it and loads the next one for
 * the same unit.
 */
internal class AdShowListener(
    private val manager: InterstitialManager,
    private val context: Context,
    private val unitId: String
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        manager.interstitialAd = null
        manager.loadAd(context, unitId)
    }
}
