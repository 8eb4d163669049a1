/*
 * Turns split-install session updates for the installer's current session into one final result.
 * Each final state unregisters the listener and reports success or failure through the installer's
 * callback. A request for user confirmation is forwarded to the installer's launcher when one is
 * set.
 */
package app.marker

import android.annotation.SuppressLint
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus

class InstallStateListener(
    val installer: LanguageInstaller
) : SplitInstallStateUpdatedListener {

    @SuppressLint("SwitchIntDef")
    override fun onStateUpdate(state: SplitInstallSessionState) {
        // This also drops updates that arrive before startInstall's success listener has stored
        // the real session id, because sessionId is still 0 then.
        if (state.sessionId() != installer.sessionId) {
            return
        }

        when (state.status()) {
            SplitInstallSessionStatus.INSTALLED -> {
                installer.stopListening()
                installer.callback?.invoke(true, null)
            }

            SplitInstallSessionStatus.FAILED,
            SplitInstallSessionStatus.CANCELED -> {
                installer.stopListening()
                installer.callback?.invoke(false, null)
            }

            SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> {
                val launcher = installer.launcher
                if (launcher != null) {
                    installer.manager.startConfirmationDialogForResult(state, launcher)
                } else {
                    installer.manager.cancelInstall(installer.sessionId)
                    installer.stopListening()
                    installer.callback?.invoke(false, null)
                }
            }

            // These are intermediate states, so the listener stays registered and waits for a
            // final one.
            SplitInstallSessionStatus.DOWNLOADING,
            SplitInstallSessionStatus.PENDING,
            SplitInstallSessionStatus.DOWNLOADED,
            SplitInstallSessionStatus.CANCELING -> {}
        }
    }
}
