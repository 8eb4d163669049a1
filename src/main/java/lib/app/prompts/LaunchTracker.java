package lib.app.prompts;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.release.StoreLinker;
import it.Bratatix.calcolielettrici.R;

/**
 * Counts the launches of the main screen for the rating prompt. In simple mode it only checks a
 * number of launches and days since the first launch; otherwise the main screen uses a
 * RatingPrompt built from the same activity, app name and store opener.
 */
public final class LaunchTracker {
    public final Activity activity;
    public final int appName;
    public final StoreLinker storeOpener;
    public final SharedPreferences preferences;
    public final int launchesUntilPrompt;
    public final int daysUntilPrompt;
    public boolean testMode;
    public boolean simpleMode;
    public boolean destroyed;

    public LaunchTracker(Activity activity, int appName, StoreLinker storeOpener) {
        this.activity = activity;
        this.appName = appName;
        this.storeOpener = storeOpener;
        this.preferences = activity.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        this.launchesUntilPrompt = activity.getResources().getInteger(R.integer.appirator_launches_until_prompt);
        this.daysUntilPrompt = activity.getResources().getInteger(R.integer.appirator_days_until_prompt);
    }

    /** Shows the rating prompt, unless the screen is already gone. */
    public void showRateDialog() {
        if (destroyed) return;
        new RatingPrompt(activity, appName, storeOpener).showRateDialog();
    }
}
