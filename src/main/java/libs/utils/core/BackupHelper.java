package libs.utils.core;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The storage permission a settings backup needs: granted, or asked for with a request code that
 * the activity's onRequestPermissionsResult answers (56 backup, 57 restore).
 */
public final class BackupHelper {
    public final Activity activity;

    public BackupHelper(Activity activity) {
        this.activity = activity;
    }

    /** True when the backup may go on now; otherwise the permission is asked for. */
    public boolean checkPermission(int requestCode) {
        // From Android 10 the files are written through the app's own access, with no permission.
        if (Build.VERSION.SDK_INT >= 29) return true;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) return true;
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        return false;
    }
}
