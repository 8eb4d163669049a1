package libs.utils.app.activity;

import android.content.Intent;
import android.view.View;

import it.Bratatix.calcolielettrici.activityvarie.ActivityImpostazioni;
import it.Bratatix.translatortoolx.activity.ActivityTranslatorMain;

/**
 * The settings' translator tool item: opens the tool; its result (request 3) asks for a restart.
 */
public final class TranslatorToolListener implements View.OnClickListener {
    public final ActivityImpostazioni activity;

    public TranslatorToolListener(ActivityImpostazioni activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, ActivityTranslatorMain.class), 3);
    }
}
