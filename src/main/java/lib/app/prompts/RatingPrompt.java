package lib.app.prompts;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import app.release.StoreLinker;
import it.Bratatix.calcolielettrici.R;

/**
 * The "rate this app" prompt: its counters ("launch_count", "event_count", "date_firstlaunch",
 * "date_reminder_pressed", "versioncode") and the user's answers ("rateclicked", "dontshow") are
 * kept in its own preferences; the main screen decides when to show it.
 */
public final class RatingPrompt {
    public final Context context;
    public final int appName;
    public final StoreLinker storeOpener;
    public final SharedPreferences preferences;
    public boolean testMode;

    public RatingPrompt(Activity activity, int appName, StoreLinker storeOpener) {
        this.context = activity;
        this.appName = appName;
        this.storeOpener = storeOpener;
        this.preferences = activity.getSharedPreferences("apprater", Context.MODE_PRIVATE);
    }

    /** Rate opens the app's store page, Later starts the reminder wait, No thanks stops the prompt. */
    public void showRateDialog() {
        String name = context.getString(appName);
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.appirator_rate_title, name))
                .setMessage(context.getString(R.string.appirator_rate_message, name))
                .setPositiveButton(R.string.appirator_rate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        preferences.edit().putBoolean("rateclicked", true).apply();
                        storeOpener.openStore(context.getPackageName());
                    }
                })
                .setNeutralButton(R.string.appirator_rate_later, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        preferences.edit().putLong("date_reminder_pressed", System.currentTimeMillis()).apply();
                    }
                })
                .setNegativeButton(R.string.appirator_rate_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        preferences.edit().putBoolean("dontshow", true).apply();
                    }
                })
                .create().show();
    }
}
