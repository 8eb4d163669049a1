package libs.utils.core;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.InputStream;

import it.Bratatix.calcolielettrici.R;

/**
 * Confirmation of a settings restore: the backup in the stream is written back; a failure shows
 * the restore error.
 */
public final class RestoreConfirmListener implements DialogInterface.OnClickListener {
    public final SettingsBackup settingsBackup;
    public final InputStream inputStream;

    public RestoreConfirmListener(SettingsBackup settingsBackup, InputStream inputStream) {
        this.settingsBackup = settingsBackup;
        this.inputStream = inputStream;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!settingsBackup.restore(inputStream)) {
            Toast.makeText(settingsBackup.context, R.string.errore_ripristino_backup, Toast.LENGTH_LONG).show();
        }
    }
}
