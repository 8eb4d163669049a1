package it.Bratatix.androidutils;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the app again from its launcher screen, on a new task, so what was just saved is read
 * afresh.
 */
public class AppRefresher {
    private final Context context;

    public AppRefresher(Context context) {
        this.context = context;
    }

    public void refresh() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
