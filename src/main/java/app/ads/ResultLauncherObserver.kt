/*
 * Registers an activity-result launcher for its host when the host's lifecycle reaches onCreate,
 * then dispatches each result to the supplied ResultHandler entries. A result code that matches a
 * handler's resultCode runs that handler's OK callback. Otherwise RESULT_CANCELED runs
 * onResultCanceled. After that, a pending eventHandler, which InterstitialManager.loadAd sets,
 * receives the result once and is then cleared.
 */
package app.ads

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.pdf.PurchaseInfoHandler
import app.ui.layout.BaseActivity

class ResultLauncherObserver(
    private val host: BaseActivity,
    private vararg val handlers: ResultHandler
) : DefaultLifecycleObserver {
    private var launcher: ActivityResultLauncher<Intent>? = null
    var eventHandler: PurchaseInfoHandler? = null

    init {
        // If the host is already created, addObserver calls onCreate at once. Registering a
        // launcher is only allowed before the host reaches STARTED, so this object must be built
        // before then.
        host.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        launcher = host.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { res ->
            val resultCode = res.resultCode

            handlers.forEach {
                if (resultCode == it.resultCode) {
                    // onResultOk returns a non-null Unit, so the extras callback runs only when
                    // onResultOk itself is null. It does not run at all when the result has no
                    // extras.
                    it.onResultOk?.invoke() ?: run {
                        res.data?.extras?.let { bundle -> it.onResultOkWithExtras?.invoke(bundle) }
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    it.onResultCanceled?.invoke()
                }
            }

            // Esegue l'eventuale gestore in attesa e lo rimuove
            eventHandler?.run {
                handleResult(res)
                eventHandler = null
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing the field drops this object's reference to the launcher when the host is
        // destroyed.
        launcher = null
    }

    companion object
}
