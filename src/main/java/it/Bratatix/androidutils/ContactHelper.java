/*
 * Builds a mail intent from the constructor's values and those of setAppInfo, and opens web pages
 * by URL. When no app can handle the request, a toast is shown instead of a crash. The subject
 * comes only from setAppInfo's values, so calling sendMail before it gives an empty subject with
 * no full-version mark.
 */
package it.Bratatix.androidutils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

/**
 * Writes to the developer: a mail to the given address, its subject the app's name (and whether
 * it is the full version), with the device and Android version in the body. Also opens web pages.
 */
public final class ContactHelper {
    public final Context context;
    public final String email;
    public final int chooserTitleRes;
    public int appNameRes;
    public boolean fullVersion;

    public ContactHelper(Context context, String email, int chooserTitleRes) {
        this.context = context;
        this.email = email;
        this.chooserTitleRes = chooserTitleRes;
    }

    public void setAppInfo(int appNameRes, boolean fullVersion) {
        this.appNameRes = appNameRes;
        this.fullVersion = fullVersion;
    }

    public void sendMail() {
        // An id of 0 means no name was set, so the subject starts empty instead of calling
        // getString with it. With fullVersion true it then reads " (Pro)".
        String subject = appNameRes != 0 ? context.getString(appNameRes) : "";
        if (fullVersion) subject += " (Pro)";
        // The two leading newlines leave room above the device line for the user's message.
        String body = "\n\n" + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
        // ACTION_SENDTO with a mailto URI limits the choice to mail apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        try {
            context.startActivity(Intent.createChooser(intent, context.getString(chooserTitleRes)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "E-mail app not found!", Toast.LENGTH_LONG).show();
        }
    }

    public void openUrl(String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Browser not found", Toast.LENGTH_SHORT).show();
        }
    }
}
