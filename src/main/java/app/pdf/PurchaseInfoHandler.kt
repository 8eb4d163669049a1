package app.pdf

import androidx.activity.result.ActivityResult
import android.content.Context
import app.ads.InterstitialManager
import app.purchase.PurchaseUtils
import com.PinkiePie
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import it.Bratatix.calcolielettrici.R

/**
 * A handler that waits for a result on behalf of owner. For InterstitialManager (owner the
 * manager, target the context, callback the ad unit id) the result of the screen launched through
 * ResultLauncherObserver opens the loaded interstitial.
 */
class PurchaseInfoHandler(val owner: Any?, val target: Any?, val callback: Any?) : ReceiveCustomerInfoCallback {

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

    /**
     * For a restore or purchase check (owner the entitlement id, target the context, callback a
     * (String?) -> Unit): null when the entitlement is active, otherwise a message.
     */
    override fun onReceived(customerInfo: CustomerInfo) {
        val id = owner as String?
        val active = id != null && customerInfo.entitlements.active.containsKey(id)
        @Suppress("UNCHECKED_CAST")
        (callback as (String?) -> Unit)(if (active) null else (target as Context).getString(R.string.butils_nessun_acquisto_trovato))
    }

    override fun onError(error: PurchasesError) {
        @Suppress("UNCHECKED_CAST")
        (callback as (String?) -> Unit)(PurchaseUtils.describePurchaseError(target as Context, error))
    }
}
