/*
 * Keeps one process-wide ConsentManager that owns the UMP consent information and starts the
 * Mobile Ads SDK. The first BaseActivity passed to getInstance fixes the preferences and the
 * consent object for good. Once initStarted is set, later calls to initialize return early.
 * Otherwise initialize hands an AdInitListener this manager, so that the SDK's completion callback
 * can flip initialized to true.
 */
package app.ads

import androidx.preference.PreferenceManager
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import app.ui.layout.BaseActivity
import it.Bratatix.calcolielettrici.activityvarie.ActivityMain
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Gestore della gestione della privacy dell'utente.
 */
class ConsentManager private constructor(activityHost: BaseActivity) {
    companion object {
        private var instance: ConsentManager? = null

        /**
         * Only the first caller's BaseActivity is used for preferences and consent info; later
         * arguments are ignored.
         */
        fun getInstance(activityHost: BaseActivity): ConsentManager {
            if (instance == null) {
                instance = ConsentManager(activityHost)
            }

            return instance!!
        }
    }

    private val preferences = PreferenceManager.getDefaultSharedPreferences(activityHost)
    /**
     * With private set, outside code can read these objects but cannot replace them.
     * AdInitListener still changes the flag's value through set(true).
     */
    var consentInfo: ConsentInformation = UserMessagingPlatform.getConsentInformation(activityHost)
        private set
    private var initStarted = AtomicBoolean(false)
    var initialized = AtomicBoolean(false)
        private set

    fun initialize(activity: ActivityMain) {
        if (initStarted.get()) return

        initStarted.set(true)
        // Initialization is started before the test-device configuration below is applied, so the
        // request configuration changes after the SDK call has begun.
        MobileAds.initialize(activity, AdInitListener(this))

        // Dispositivi di test
        val testDevices = arrayOf(
                "2FF70B763AFC4E4E597CD2144A6F69B0",
                "51D4AD41D6E86DF9E7CC1A29B481F42D",
                "AC6295521EB00DA86509CBD78CBE7DF8",
                "6C869E3284A571066CE420E8704265D0",
                "D204B6D911AB5EDC0DE844C745516CAB",
                "B061AAE38F61E6A3662D9A209B6B13CF"
        )

        // toBuilder starts from the current global request configuration, so only the test device
        // list is replaced and other settings already in place are kept.
        val newConfig = MobileAds.getRequestConfiguration().toBuilder()
                .setTestDeviceIds(testDevices.asList())
                .build()
        MobileAds.setRequestConfiguration(newConfig)

        // App volume is a fraction from 0 to 1, so 0.5f plays ad audio at half the app's level.
        MobileAds.setAppVolume(0.5f)
    }
}
