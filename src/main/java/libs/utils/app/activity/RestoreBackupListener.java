package libs.utils.app.activity;

import android.view.View;

import it.Bratatix.calcolielettrici.activityvarie.ActivityImpostazioni;
import libs.utils.core.BackupHelper;

/**
 * The settings' restore item: restores a backup of the settings, once storage may be read (else the
 * permission is asked, request 57).
 */
public final class RestoreBackupListener implements View.OnClickListener {
    public final ActivityImpostazioni activity;
    public final BackupHelper backupHelper;

    public RestoreBackupListener(ActivityImpostazioni activity, BackupHelper backupHelper) {
        this.activity = activity;
        this.backupHelper = backupHelper;
    }

    @Override
    public void onClick(View v) {
        if (backupHelper.checkPermission(57)) activity.importSettingsBackup();
    }
}
