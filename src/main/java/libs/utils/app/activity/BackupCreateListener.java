package libs.utils.app.activity;

import android.view.View;

import it.Bratatix.calcolielettrici.activityvarie.ActivityImpostazioni;
import libs.utils.core.BackupHelper;

/**
 * The settings' backup item: saves a backup of the settings, once storage may be written (else the
 * permission is asked, request 56).
 */
public final class BackupCreateListener implements View.OnClickListener {
    public final ActivityImpostazioni activity;
    public final BackupHelper backupHelper;

    public BackupCreateListener(ActivityImpostazioni activity, BackupHelper backupHelper) {
        this.activity = activity;
        this.backupHelper = backupHelper;
    }

    @Override
    public void onClick(View v) {
        if (backupHelper.checkPermission(56)) activity.exportSettingsBackup();
    }
}
