package it.Bratatix.calcolielettrici;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The look the app runs with: light unless the system is in night mode.
 */
public class AppSettings {
    private final Context context;

    public AppSettings(Context context) {
        this.context = context;
    }

    public boolean isLightTheme() {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                != Configuration.UI_MODE_NIGHT_YES;
    }
}
