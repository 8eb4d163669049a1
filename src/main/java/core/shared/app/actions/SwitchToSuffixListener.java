package core.shared.app.actions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import it.Bratatix.calcolielettrici.activityrisorse.ActivityAnsiSuffissi;

/**
 * Opens the suffix list in place of the device-number list. The new screen gets the same extras (its catalogue
 * element) with the slide animation, and this one finishes so the two lists do not stack.
 */
public class SwitchToSuffixListener implements View.OnClickListener {
    private final Activity activity;

    public SwitchToSuffixListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ActivityAnsiSuffissi.class);
        intent.putExtras(activity.getIntent());
        intent.putExtra("animation", true);
        activity.startActivity(intent);
        activity.finish();
    }
}
