package it.Bratatix.calcolielettrici.ui.pages.conversions;

import static it.Bratatix.calcolielettrici.Pages.openPage;
import static it.Bratatix.calcolielettrici.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TableLayout;

import it.Bratatix.calcolielettrici.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The table of AWG / kcmil sizes beside the metric ones. */
@RunWith(RobolectricTestRunner.class)
public class ImperialMetricTest {

    @Test
    public void awgRowsGiveTheirMetricArea() {
        Activity a = openPage(FragmentComparazioneImperialeMetrico.class, R.string.comparazione_imperiale_metrico, false);
        TableLayout table = a.findViewById(R.id.tableLayout);
        String all = text(table);
        // 12 AWG: d = 0.127 mm * 92^((36-12)/39) = 2.05 mm, A = pi d^2 / 4 = 3.31 mm² = 0.00513 in²
        assertTrue(all, all.contains("12 AWG\n0.00513\n3.31\n2.05\n\n"));
        // 2.5 mm²: d = sqrt(4 * 2.5 / pi) = 1.78 mm; 2.5 / 645.16 = 0.00388 in²
        assertTrue(all, all.contains("\n0.00388\n2.5\n1.78\n2.5 mm²\n"));
        // 1000 kcmil = 506.7 mm², the largest size, last
        assertEquals("1000 kcmil\n0.785\n507\n25.4\n\n", text(table.getChildAt(table.getChildCount() - 1)));
    }
}
