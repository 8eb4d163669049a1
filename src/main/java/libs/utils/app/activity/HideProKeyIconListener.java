package libs.utils.app.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import it.Bratatix.calcolielettrici.activityvarie.ActivityImpostazioni;

/**
 * The settings' pro key icon item: asks the installed key apps to hide their icon; each answers
 * the settings (request 1) with the new state under "key_stato_icona".
 */
public final class HideProKeyIconListener implements View.OnClickListener {
    public final ActivityImpostazioni activity;

    public HideProKeyIconListener(ActivityImpostazioni activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        for (String packageName : activity.proKeyManager.getKeys()) {
            Intent intent = new Intent(packageName + ".ICON_STATE").setPackage(packageName)
                    .putExtra("key_stato_icona", false);
            try {
                activity.startActivityForResult(intent, 1);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
