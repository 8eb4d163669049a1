package it.Bratatix.calcolielettrici.ui.pages.resources;

import static it.Bratatix.calcolielettrici.Pages.openPage;
import static it.Bratatix.calcolielettrici.Pages.pageText;
import static it.Bratatix.calcolielettrici.Pages.select;
import static it.Bratatix.calcolielettrici.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import it.Bratatix.calcolielettrici.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resource pages: device acronyms, EV charging plugs, the earthing systems built letter by letter. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePagesTest {

    @Test
    public void acronymsListTheDevices() {
        Activity a = openPage(FragmentAcronimiDispositivi.class, R.string.acronimi_dispositivi, false);
        ListView list = a.findViewById(R.id.listview);
        assertEquals(13, list.getAdapter().getCount());
        String page = pageText(a);
        assertTrue(page, page.contains("RCBO\n"));
        assertTrue(page, page.contains("Arc Fault Detection Device"));
    }

    @Test
    public void evPlugsInAcAndDcTabs() {
        FragmentActivity a = (FragmentActivity) openPage(FragmentTabEvChargingPlugs.class, R.string.connettori_ricarica_ev, false);
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("AC", tabs.getTabAt(0).getText().toString());
        Fragment tab = a.getSupportFragmentManager().findFragmentById(R.id.detail_fragment_container);
        View ac = tab.getChildFragmentManager().getFragments().get(0).getView();
        String rows = text(ac);
        assertTrue(rows, rows.contains("Type 2\nEurope"));
        assertTrue(rows, !rows.contains("CHAdeMO"));
    }

    @Test
    public void earthingSystemFromItsLetters() {
        Activity a = openPage(FragmentSistemiDistribuzione.class, R.string.sistemi_distribuzione, false);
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
        Activity a = openPage(FragmentSistemiDistribuzione.class, R.string.sistemi_distribuzione, false);
        // I: the neutral can only be followed by T (exposed parts earthed), giving IT
        select(a, R.id.tipo_spinner, 1);
        assertEquals(1, ((android.widget.Spinner) a.findViewById(R.id.second_letter_spinner)).getAdapter().getCount());
        assertEquals("IT", text(a, R.id.risultato_textview).trim());
    }
}
