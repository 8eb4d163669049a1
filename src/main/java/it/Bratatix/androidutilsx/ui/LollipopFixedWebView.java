/*
 * A WebView that, below API level 23, is built on a context derived from an empty Configuration
 * instead of the caller's context. The companion object holds no state.
 */
package it.Bratatix.androidutilsx.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LollipopFixedWebView extends WebView {
    public static final CompanionObject Companion = new CompanionObject(null);

    public static final class CompanionObject {
        public CompanionObject(DefaultConstructorMarker marker) {
        }
    }

    /**
     * On API 23 and above, the caller's context is passed through unchanged; the attribute set is
     * passed through in both cases.
     */
    public LollipopFixedWebView(Context context, AttributeSet attributeSet) {
        // Below API 23 the WebView gets a context with a fresh configuration
        super(Build.VERSION.SDK_INT < 23 ? context.createConfigurationContext(new Configuration()) : context, attributeSet);
    }
}
