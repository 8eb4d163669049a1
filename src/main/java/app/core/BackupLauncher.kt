/*
 * Registers two activity results for the settings screen, one for saving a backup file and one for
 * opening one. Both launchers are registered when the activity is created, and each gets a
 * UriResultCallback that passes the chosen URI to onSaveUri or onOpenUri. Callers must set these
 * lambdas before a result arrives, and must not launch before onCreate fills the launchers.
 */
package app.core

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import it.Bratatix.calcolielettrici.activityvarie.ActivityImpostazioni

class BackupLauncher(val activity: ActivityImpostazioni) : DefaultLifecycleObserver {

    var saveLauncher: ActivityResultLauncher<Intent>? = null
    var openLauncher: ActivityResultLauncher<Intent>? = null

    var onSaveUri: ((android.net.Uri) -> Unit)? = null
    var onOpenUri: ((android.net.Uri) -> Unit)? = null

    override fun onCreate(owner: LifecycleOwner) {
        saveLauncher = activity.activityResultRegistry.register(
            "key_save_backup_file",
            owner,
            ActivityResultContracts.StartActivityForResult(),
            UriResultCallback(this, 0)
        )

        openLauncher = activity.activityResultRegistry.register(
            "key_open_backup_file",
            owner,
            ActivityResultContracts.StartActivityForResult(),
            UriResultCallback(this, 1)
        )
    }

    init {
        // Observing from the constructor lets onCreate register with the activity's lifecycle.
        // AndroidX only allows that registration before the activity reaches STARTED.
        activity.lifecycle.addObserver(this)
    }
}
