package it.Bratatix.calcolielettrici;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.release.StoreSource;
import it.Bratatix.androidutils.notificaaggiornamenti.UpdateChecker;

/**
 * The app's answer to the update check: a new version is found on the app's Google Play page.
 */
public class UpdateCheckListener implements UpdateChecker.Listener {
    private final Activity activity;

    public UpdateCheckListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Intent getStoreIntent() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(StoreSource.GOOGLE.getAppUrl() + activity.getPackageName()));
    }
}
