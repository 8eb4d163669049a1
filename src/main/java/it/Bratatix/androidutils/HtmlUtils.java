package it.Bratatix.androidutils;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * Turns a small piece of HTML (links, sub- and superscripts, small text) into styled text for a
 * TextView, the same way on every Android version.
 */
public final class HtmlUtils {

    private HtmlUtils() {
    }

    public static Spanned fromHtml(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
