package app.core

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.play.core.common.IntentSenderForResultStarter
import it.Bratatix.calcolielettrici.R

// Gestisce l'esito del flusso di aggiornamento in-app
class UpdateResultCallback(
    private val updateHelper: AppUpdateHelper
) : ActivityResultCallback<ActivityResult>,
    OnFailureListener, //workflow di fallimento
    IntentSenderForResultStarter {

    /**
     * Only result codes other than OK and CANCELED reach the user as a toast. An accepted or
     * dismissed update shows nothing here.
     */
    override fun onActivityResult(result: ActivityResult) {
        //result.getResultCode() rappresenta l'esito del flusso di aggiornamento
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                //L'utente ha accettato con successo il flusso di aggiornamento.
            }
            Activity.RESULT_CANCELED -> {
                //L'utente ha interrotto o annullato il flusso di aggiornamento.
            }
            else -> {
                //Indica l'esito negativo del flusso di aggiornamento
                updateHelper.showToast(R.string.impossibile_verificare)
            }
        }
    }

    /**
     * The listener may be null, which skips only the state notification. The toast is still
     * attempted.
     */
    override fun onFailure(e: Exception) {
        //Errore nella richiesta di aggiornamento
        updateHelper.listener?.onUpdateState(UpdateState.UPDATE_ERROR)
        updateHelper.showToast(R.string.impossibile_verificare)
        e.printStackTrace()
    }

    override fun startIntentSenderForResult(
        intent: IntentSender,
        requestCode: Int,
        fillInIntent: Intent?,
        flagsMask: Int,
        flagsValues: Int,
        extraFlags: Int,
        options: Bundle?
    ) {
        // Avvia il flusso di aggiornamento tramite il launcher registrato
        val request = IntentSenderRequest.Builder(intent)
            .setFillInIntent(fillInIntent)
            .setFlags(flagsValues, flagsMask)
            .build()
        // requestCode, extraFlags and options are not used. The result comes back through the
        // launcher registered in AppUpdateHelper, which calls onActivityResult.
        updateHelper.updateLauncher.launch(request)
    }
}
