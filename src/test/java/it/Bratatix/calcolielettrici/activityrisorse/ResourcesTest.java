/*
 * Opens each reference table page and checks that its text holds a few known cells. Fragments
 * joined by newlines expect neighbouring cells in that order, so they check a row's values
 * together, not just that each value appears somewhere. The IEC cable page also checks that its
 * NEC tab starts the NEC page.
 */
package it.Bratatix.calcolielettrici.activityrisorse;

import static it.Bratatix.calcolielettrici.Pages.contains;
import static it.Bratatix.calcolielettrici.Pages.click;
import static it.Bratatix.calcolielettrici.Pages.open;
import static it.Bratatix.calcolielettrici.Pages.pageText;
import static it.Bratatix.calcolielettrici.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import it.Bratatix.calcolielettrici.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reference tables open and show their own rows; the ones with choices follow them. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * Every test except the IEC cable one goes through here, so all of them open with the same
     * false third argument and read the whole page's text.
     */
    private static String page(Class<? extends Activity> page, int title) {
        return pageText(open(page, title, false));
    }

    @Test
    public void necFuseClasses() {
        contains(page(ActivityClassiFusibiliNec.class, R.string.classi_fusibili_ul_csa), "Class CC", "600 V", "0 - 30 A", "200 kA", "Class J");
    }

    @Test
    public void protectionClasses() {
        // The trailing newline makes "Class I" and "Class II" match only their own cells, since
        // the longer class names begin with them.
        contains(page(ActivityClassiIsolamento.class, R.string.classi_isolamento), "Class 0", "Class I\n", "Class II\n", "Class III");
    }

    @Test
    public void iecAppliancesConnectors() {
        // C13/C14: the kettle lead, 10 A, earthed
        contains(page(ActivityConnettoriIec60320.class, R.string.connettori_iec), "C1/C2", "C13/C14", "Maximum current 10 A");
    }

    @Test
    public void tripCurves() {
        // Each curve letter must be followed by its trip range in the next cell.
        contains(page(ActivityCurveIntervento.class, R.string.curve_intervento), "B\n3 ÷ 5 In", "C\n5 ÷ 10 In", "D\n10 ÷ 20 In");
    }

    @Test
    public void pipeInches() {
        // 1/2": DN 15, 21.34 mm outside
        contains(page(ActivityDiametriTubazioni.class, R.string.pollice_idraulico), "1/2\n15\n21.34", "1\n25\n33.40");
    }

    @Test
    public void iecCableSizesAndWeights() {
        Activity a = open(ActivityDimensionePesoCaviIEC.class, R.string.dimensioni_peso_cavi, false);
        // This page is read through its tableLayout view rather than the whole page. The 1x1.5 row
        // is checked across four neighbouring cells.
        contains(text(a, R.id.tableLayout), "1x1.5\n1.6\n3\n22", "1x16\n5.7");
        click(a, R.id.tabNec);
        // The NEC tab is a separate activity: the click must start ActivityDimensionePesoCaviNEC,
        // which shadowOf(a) records as the next started activity.
        assertEquals(ActivityDimensionePesoCaviNEC.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void necCableSizes() {
        // 10 AWG: 5.26 mm2, 2.95 mm stranded conductor; 14 AWG: 2.08 mm2 * 0.00155 = 0.0032 in2
        contains(page(ActivityDimensionePesoCaviNEC.class, R.string.dimensioni_peso_cavi), "14 AWG\n2.08\n0.0032\n", "10 AWG\n5.26\n", "2.95");
    }

    @Test
    public void cctvResolutions() {
        contains(page(ActivityRisoluzioniCCTV.class, R.string.risoluzioni_cctv), "VGA\n640x480", "4CIF\n704x576\n704x480");
    }

    @Test
    public void siPrefixes() {
        contains(page(ActivitySiPrefix.class, R.string.si_prefix), "kilo\nk\n103\n1 000\n", "micro\nµ", "mega\nM\n106\n1 000 000");
    }

    @Test
    public void iecFuseCodes() {
        // The trailing newline on aM requires it to be a whole cell.
        contains(page(ActivitySigleFusibiliIec.class, R.string.sigle_fusibili_iec), "gG\nGeneral purpose", "aM\n");
    }

    @Test
    public void iecSymbols() {
        contains(page(ActivitySimboli.class, R.string.simboli_elettrici), "Lamp", "Fluorescent lamp", "Switch");
    }

    @Test
    public void necSymbols() {
        contains(page(ActivitySimboliNema.class, R.string.simboli_elettrici), "Lamp", "Two-pole switch");
    }

    /**
     * The newline-ended fragments require A, mol and kW to end a cell, so "mol" inside "mole" does
     * not satisfy the check.
     */
    @Test
    public void unitsOfMeasure() {
        // the SI base units, the derived units with special names, and kW
        contains(page(ActivityUnitaMisura.class, R.string.unita_di_misura), "A\n", "ampere", "kelvin", "ohm",
                "mol\n", "mole", "(amount of substance)", "newton", "(force)", "katal", "kW\n");
    }
}
