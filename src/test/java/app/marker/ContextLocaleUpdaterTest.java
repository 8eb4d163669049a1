/*
 * Checks that ContextLocaleUpdater.withLocale gives a context whose resources use the chosen
 * locale, using Robolectric's application context.
 */
package app.marker;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import it.Bratatix.calcolielettrici.R;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContextLocaleUpdaterTest {

    @Test
    public void theChosenLanguageReachesTheAppsResources() {
        Context app = RuntimeEnvironment.getApplication();
        Context italian = new ContextLocaleUpdater(app).withLocale(Locale.ITALIAN);
        // The first locale of the new configuration is Italian, and app_name reads the same
        // through both contexts.
        assertEquals(Locale.ITALIAN, italian.getResources().getConfiguration().getLocales().get(0));
        assertEquals(app.getString(R.string.app_name), italian.getString(R.string.app_name));
    }
}
