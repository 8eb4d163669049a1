package it.Bratatix.calcolielettrici.ui.pages.resources;

import static it.Bratatix.calcolielettrici.Pages.open;
import static it.Bratatix.calcolielettrici.Pages.pageText;
import static it.Bratatix.calcolielettrici.Pages.select;
import static it.Bratatix.calcolielettrici.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import it.Bratatix.calcolielettrici.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resource pages opened from the catalogue: device acronyms, the earthing systems built letter by letter. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePagesTest {

    @Test
    public void acronymsListTheDevices() {
        Activity a = open("risorse", "acronimi_dispositivi");
        ListView list = a.findViewById(R.id.listview);
        assertEquals(13, list.getAdapter().getCount());
        String page = pageText(a);
        assertTrue(page, page.contains("RCBO\n"));
        assertTrue(page, page.contains("Arc Fault Detection Device"));
    }

    @Test
    public void earthingSystemFromItsLetters() {
        Activity a = open("risorse", "sistemi_distribuzione");
        // T, N, C-S: TN-C-S
        select(a, R.id.tipo_spinner, 0);
        select(a, R.id.second_letter_spinner, 1);
        select(a, R.id.third_letter_spinner, 2);
        assertEquals("TN-C-S", text(a, R.id.risultato_textview).trim());
        assertEquals(View.VISIBLE, a.findViewById(R.id.sistema_imageview).getVisibility());
        // T, T: the third letter is only the separator, TT
        select(a, R.id.second_letter_spinner, 0);
        assertEquals("TT", text(a, R.id.risultato_textview).trim());
    }

    @Test
    public void isolatedSystemIsOnlyIt() {
        Activity a = open("risorse", "sistemi_distribuzione");
        // I: the neutral can only be followed by T (exposed parts earthed), giving IT
        select(a, R.id.tipo_spinner, 1);
        assertEquals(1, ((android.widget.Spinner) a.findViewById(R.id.second_letter_spinner)).getAdapter().getCount());
        assertEquals("IT", text(a, R.id.risultato_textview).trim());
    }
}
