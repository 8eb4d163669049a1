/*
 * Passes the URI picked in an activity result to the matching BackupLauncher lambda.
 */
package app.core

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class UriResultCallback(private val host: BackupLauncher, private val mode: Int) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Mode 0 goes to the save lambda and any other mode to open. Cancelled results and results
        // without data are ignored.
        when (mode) {
            0 -> if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri -> host.onSaveUri?.invoke(uri) }
            }
            else -> if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri -> host.onOpenUri?.invoke(uri) }
            }
        }
    }
}
