package it.Bratatix.calcolielettrici.ui.various;

import static it.Bratatix.calcolielettrici.Pages.setPro;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import app.calculator.ElementoScheda;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentLunghezzaAntenna;
import it.Bratatix.calcolielettrici.ui.pages.various.ActivityDetail;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The formula pages FragmentFormule shows: the element's HTML page from the assets, its
 * placeholders filled; the free version gets the page that says formulas are in the full version.
 */
@RunWith(RobolectricTestRunner.class)
public class FormulaPagesTest {

    @After
    public void freeVersion() {
        setPro(false);
    }

    /** Opens the formulas of the antenna length entry, as the formula button of its page does. */
    private static String shownHtml(String page) throws InterruptedException {
        ElementoScheda element = new ElementoScheda(R.string.lunghezza_antenna, FragmentLunghezzaAntenna.class, 0,
                false, "lunghezza_antenna", FragmentFormule.class, page);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDetail.class);
        intent.putExtra("BUNDLE_KEY_ELEMENT", element);
        intent.setAction("ACTION_SHOW_FORMULA");
        Activity a = Robolectric.buildActivity(ActivityDetail.class, intent).setup().get();
        WebView webView = a.findViewById(R.id.webView);
        // the page is read in the background and shown on the main thread
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            if (shadowOf(webView).getLastLoadDataWithBaseURL() != null) break;
            Thread.sleep(50);
        }
        assertNotNull("no page shown", shadowOf(webView).getLastLoadDataWithBaseURL());
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void formulaPageWithPlaceholdersFilled() throws InterruptedException {
        setPro(true);
        String html = shownHtml("lunghezza_antenna.html");
        assertTrue(html, html.contains("&lambda; = c / f"));
        assertTrue(html, html.contains("Wavelength"));
        assertTrue(html, html.contains("Speed of light [m/s]"));
        assertFalse(html, html.contains("$_"));
        html = shownHtml("legge_ohm2.html");
        assertTrue(html, html.contains("R = &rho; &middot; L / A"));
    }

    @Test
    public void freeVersionShowsNoFormulas() throws InterruptedException {
        setPro(false);
        String html = shownHtml("lunghezza_antenna.html");
        assertTrue(html, html.contains("full version"));
        assertFalse(html, html.contains("&lambda;"));
    }
}
