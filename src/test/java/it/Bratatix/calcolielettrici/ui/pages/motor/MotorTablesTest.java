package it.Bratatix.calcolielettrici.ui.pages.motor;

import static it.Bratatix.calcolielettrici.Pages.contains;
import static it.Bratatix.calcolielettrici.Pages.open;
import static it.Bratatix.calcolielettrici.Pages.openPage;
import static it.Bratatix.calcolielettrici.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TableLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import it.Bratatix.calcolielettrici.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The motor terminal markings table and the connection diagrams (three pages in tabs). */
@RunWith(RobolectricTestRunner.class)
public class MotorTablesTest {

    @Test
    public void terminalMarkingsShowNemaBesideIec() {
        Activity a = openPage(FragmentMotorTerminalMarking.class, R.string.marcatura_terminali_del_motore, false);
        TableLayout table = a.findViewById(R.id.tableLayout);
        // a header and the twelve NEMA terminals T1..T12
        assertEquals(13, table.getChildCount());
        // T4 is the end of the first winding: U2 in IEC 60034-8, X (X1) in the older marking
        assertEquals("T4\nU2\nX1\nX\n", text(table.getChildAt(4)));
        // T12: W6 in IEC, Z2 in the older marking
        assertEquals("T12\nW6\nZ2\n\n", text(table.getChildAt(12)));
    }

    /** Each picture of the diagram page shows a placeholder, each caption its words; returns the number of pictures. */
    private static int diagrams(View view) {
        if (view instanceof ImageView) {
            assertNotNull(((ImageView) view).getDrawable());
            return 1;
        }
        if (view instanceof TextView) assertTrue(((TextView) view).getText().length() > 0);
        int pictures = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) pictures += diagrams(((ViewGroup) view).getChildAt(i));
        }
        return pictures;
    }

    @Test
    public void connectionDiagramsShowThreeTabs() {
        FragmentActivity a = (FragmentActivity) open("motore", "ActivityConnessioniMotore");
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals(a.getString(R.string.schema_mot_trifase_12), tabs.getTabAt(2).getText().toString());
        Fragment tab = a.getSupportFragmentManager().findFragmentById(R.id.detail_fragment_container);
        Fragment first = tab.getChildFragmentManager().getFragments().get(0);
        assertTrue(String.valueOf(first), first instanceof FragmentSchemaMotoreTrifase6Morsetti);
        // star and delta, Dahlander low and high speed, two windings low and high speed
        assertEquals(6, diagrams(first.getView()));
        contains(text(first.getView()), "star (Y)", "delta (Δ)");
    }

    @Test
    public void nineAndTwelveTerminalDiagramsOpen() {
        Activity nine = open("motore", "schema_motore_trifase_9_morsetti");
        assertEquals(8, diagrams(((FragmentActivity) nine).getSupportFragmentManager().findFragmentById(R.id.detail_fragment_container).getView()));
        Activity twelve = open("motore", "ActivitySchemaMotoreTrifase12Morsetti");
        assertEquals(8, diagrams(((FragmentActivity) twelve).getSupportFragmentManager().findFragmentById(R.id.detail_fragment_container).getView()));
    }
}
