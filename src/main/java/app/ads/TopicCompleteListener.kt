/*
 * Reports the outcome of a topic subscribe or unsubscribe task. It picks a success message and an
 * error message by mode, logs one of them under tag "t", and runs the callback only when the task
 * succeeded.
 */
package app.ads

import android.util.Log
import com.google.android.gms.common.internal.safeparcel.gSSa.kCXg
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import q4.EZ.bwibAKgd

/**
 * mode = 0 alla cancellazione
 * mode = 1 all'iscrizione
 */
class TopicCompleteListener(
        private val topic: String,
        private val callback: () -> Unit,
        private val mode: Int
) : OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {
        val succesMessage: String
        val errMessage: String

        // Only 0 is treated as unsubscribe; every other mode value, not just 1, gets the subscribe
        // messages.
        when (mode) {
            0 -> {
                // In caso di cancellazione
                succesMessage = """Iscrizione al topic "$topic" annullata"""
                errMessage = """Annullamento sottoscrizione topic "$topic" non andata a buon fine"""
            }
            else -> {
                // In caso di iscrizione
                succesMessage = bwibAKgd.LZcqetedtsgl + topic + "\" sottoscritto correttamente"
                errMessage = kCXg.OMvwtcUFbUDf + topic + "\" non andata a buon fine"
            }
        }

        if (task.isSuccessful) {
            Log.d("t", succesMessage)
            callback()
        } else {
            // Failures are only logged: the callback does not run and the task's exception is not
            // read.
            Log.d("t", errMessage)
        }
    }
}
