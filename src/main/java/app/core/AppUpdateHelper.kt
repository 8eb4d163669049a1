package app.core

import android.app.Activity
import android.content.IntentSender
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.util.showColoredToast
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activityvarie.FragmentAbout
import java.lang.ref.WeakReference

/**
 * Classe che gestisce l'aggiornamento in-app
 */

class AppUpdateHelper(
    about: FragmentAbout
) {
    //listener notificato sullo stato del flusso di aggiornamento
    var listener: UpdateStateListener? = null

    /**
     * The application context is used so the manager does not keep the fragment's activity alive.
     */
    private val updateManager: AppUpdateManager = AppUpdateManagerFactory.create(about.requireContext().applicationContext)

    //salvo l'activity con WeakReference creo un riferimento debole che mi permette di distruggere tranquillamente l'activity
    private val activityRef: WeakReference<Activity> = WeakReference(about.requireActivity())
    //per mostrare il toast richiedo che ci sia un riferimento della activity ma non voglio che esso mi comprometta la vita dell'activity

    val updateLauncher: ActivityResultLauncher<IntentSenderRequest>

    /**
     * registerForActivityResult must run before the fragment is started, otherwise it throws
     * IllegalStateException. This helper therefore has to be built early in the fragment's
     * lifecycle.
     */
    init {
        updateLauncher = about.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            UpdateResultCallback(this)
        )
    }

    /**
     * Mostra un toast con il messaggio indicato se l'activity è ancora disponibile
     */
    fun showToast(messageId: Int) {
        // If the activity has already been collected, the toast is skipped without error.
        activityRef.get()?.let { // .let{} if field is not null
            showColoredToast(it, it.getString(messageId), Toast.LENGTH_LONG).show()
        }
    }

    fun startUpdate(appUpdateInfo: AppUpdateInfo) {
        // Specifica il tipo di aggiornamento in-app.
        val appUpdateOptions = AppUpdateOptions
            .newBuilder(AppUpdateType.IMMEDIATE)
            .build()
        // This instance only starts the intent through updateLauncher. The outcome is delivered to
        // the callback registered in init, not to this object.
        val updateResultCallback = UpdateResultCallback(this)
        try {
            //Start App Update
            updateManager.startUpdateFlowForResult(
                // Passa le informazioni sull'aggiornamento contenute in appUpdateInfo.
                appUpdateInfo,
                // Oggetto che avvia l'intent di aggiornamento tramite il launcher registrato.
                updateResultCallback,
                // Passa le opzioni di aggiornamento app create sopra.
                appUpdateOptions,
                // Codice di richiesta.
                0
            )

        }
        catch (e: IntentSender.SendIntentException) {
            //flusso di gestione non riuscito
            listener?.onUpdateState(UpdateState.UPDATE_ERROR)
            // Only SendIntentException is caught. As in onFailure, the listener is notified before
            // the toast.
            showToast(R.string.impossibile_verificare)
        }
    }
}
