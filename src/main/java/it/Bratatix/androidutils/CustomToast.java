package it.Bratatix.androidutils;

import android.content.Context;
import android.widget.Toast;

import app.util.ToastsKt;

/**
 * The app's toast, from a text or a string resource, with Toast.LENGTH_SHORT or LENGTH_LONG; the
 * caller shows it.
 */
public final class CustomToast {

    private CustomToast() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return ToastsKt.showColoredToast(context, text, duration);
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return makeText(context, context.getText(resId), duration);
    }

    public static Toast makeTextRes(Context context, int resId, int duration) {
        return makeText(context, resId, duration);
    }
}
