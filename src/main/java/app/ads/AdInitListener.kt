/*
 * Receives the Mobile Ads SDK's initialization callback and marks the shared ConsentManager as
 * initialized. It walks every adapter entry in the status map, formats each adapter's description
 * and latency, and only after that loop sets the manager's initialized flag.
 */
package app.ads

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import java.util.Locale

internal class AdInitListener(private val manager: ConsentManager) : OnInitializationCompleteListener {

    override fun onInitializationComplete(status: InitializationStatus) {
        val statusMap = status.adapterStatusMap
        for (adapterClass in statusMap.keys) {
            val adapterStatus = statusMap[adapterClass]
            String.format(
                    Locale.ENGLISH,
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass,
                    adapterStatus!!.description,
                    adapterStatus.latency
            )
        }

        // Segna come inizializzato dopo che AdMob è stato inizializzato
        manager.initialized.set(true)
    }
}
