package it.Bratatix.calcolielettrici.activityrisorse;

import static it.Bratatix.calcolielettrici.Pages.contains;
import static it.Bratatix.calcolielettrici.Pages.click;
import static it.Bratatix.calcolielettrici.Pages.open;
import static it.Bratatix.calcolielettrici.Pages.pageText;
import static it.Bratatix.calcolielettrici.Pages.select;
import static it.Bratatix.calcolielettrici.Pages.text;
import static it.Bratatix.calcolielettrici.Pages.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.Spinner;

import it.Bratatix.calcolielettrici.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reference tables open and show their own rows; the ones with choices follow them. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private static String page(Class<? extends Activity> page, int title) {
        return pageText(open(page, title, false));
    }

    @Test
    public void ansiDeviceNumbers() {
        Activity a = open(ActivityAnsiDispositivi.class, R.string.codici_dispositivi_ansi, true);
        // 50: instantaneous overcurrent, 51: AC time overcurrent, 87: differential
        contains(pageText(a), "Master element", "Checking or interlocking relay");
        contains(pageText(a), "\n50\n", "\n87\n");
        click(a, R.id.tabSuff);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityAnsiSuffissi.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void ansiSuffixes() {
        contains(page(ActivityAnsiSuffissi.class, R.string.codici_dispositivi_ansi), "AC\nAlternating current", "Alarm or auxiliary power");
    }

    @Test
    public void voltageDropPerAmpereAndMetre() {
        Activity a = open(ActivityCadutaTensioneUnitaria.class, R.string.tabella_caduta_tensione_unitaria, false);
        // direct current, 1.5 mm2: 2 * 0.0225 / 1.5 = 30 mV/(A m)
        contains(text(a, R.id.cadutaTensioneTableLayout), "1.5 mm²\n30.0\n", "25 mm²\n1.80\n");
        select(a, R.id.spinnerTipoCorrente, 2);
        // three-phase: sqrt3 / 2 of the two-wire drop, 30 * 0.866 = 26.0
        contains(text(a, R.id.cadutaTensioneTableLayout), "1.5 mm²\n26");
    }

    @Test
    public void necFuseClasses() {
        contains(page(ActivityClassiFusibiliNec.class, R.string.classi_fusibili_ul_csa), "Class CC", "600 V", "0 - 30 A", "200 kA", "Class J");
    }

    @Test
    public void protectionClasses() {
        contains(page(ActivityClassiIsolamento.class, R.string.classi_isolamento), "Class 0", "Class I\n", "Class II\n", "Class III");
    }

    @Test
    public void wiringColourCodes() {
        contains(page(ActivityCodiceColoriCablaggio.class, R.string.colori_fili), "IEC AC", "IEC DC");
    }

    @Test
    public void iecAppliancesConnectors() {
        // C13/C14: the kettle lead, 10 A, earthed
        contains(page(ActivityConnettoriIec60320.class, R.string.connettori_iec), "C1/C2", "C13/C14", "Maximum current 10 A");
    }

    @Test
    public void nemaConnectors() {
        contains(page(ActivityConnettoriNema.class, R.string.connettori_nema), "5-15", "Voltage 125 V", "Current 15 A", "Earthed");
    }

    @Test
    public void tripCurves() {
        contains(page(ActivityCurveIntervento.class, R.string.curve_intervento), "B\n3 ÷ 5 In", "C\n5 ÷ 10 In", "D\n10 ÷ 20 In");
    }

    @Test
    public void thermocouples() {
        Activity a = open(ActivityDatiTermocoppie.class, R.string.colori_dati_termocoppie, false);
        contains(text(a, R.id.tableLayoutTermocoppie), "K\nNiCr\nNiAl\n-270 ÷ 1372 °C", "J\nFe\nCuNi");
        String nationality = text(a, R.id.nazionalitaTextView);
        select(a, R.id.spinnerNormativa, 2);
        assertTrue(!nationality.equals(text(a, R.id.nazionalitaTextView)));
    }

    @Test
    public void pipeInches() {
        // 1/2": DN 15, 21.34 mm outside
        contains(page(ActivityDiametriTubazioni.class, R.string.pollice_idraulico), "1/2\n15\n21.34", "1\n25\n33.40");
    }

    @Test
    public void iecCableSizesAndWeights() {
        Activity a = open(ActivityDimensionePesoCaviIEC.class, R.string.dimensioni_peso_cavi, false);
        contains(text(a, R.id.tableLayout), "1x1.5\n1.6\n3\n22", "1x16\n5.7");
        click(a, R.id.tabNec);
        assertEquals(ActivityDimensionePesoCaviNEC.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void necCableSizes() {
        // 10 AWG: 5.26 mm2, 2.95 mm stranded conductor; 14 AWG: 2.08 mm2 * 0.00155 = 0.0032 in2
        contains(page(ActivityDimensionePesoCaviNEC.class, R.string.dimensioni_peso_cavi), "14 AWG\n2.08\n0.0032\n", "10 AWG\n5.26\n", "2.95");
    }

    @Test
    public void electricityByCountry() {
        Activity a = open(ActivityElettricitaMondo.class, R.string.elettricita_nel_mondo, false);
        Spinner countries = a.findViewById(R.id.countrySpinner);
        int unitedStates = -1;
        for (int i = 0; i < countries.getAdapter().getCount(); i++) {
            if (String.valueOf(countries.getAdapter().getItem(i)).contains("United States")) unitedStates = i;
        }
        select(a, R.id.countrySpinner, unitedStates);
        contains(text(a, R.id.tensioneMonofaseTextView), "120 V");
        contains(text(a, R.id.frequenzaTextView), "60 Hz");
        contains(text(a, R.id.layoutPrese), "A", "B");
    }

    @Test
    public void ipCode() {
        Activity a = open(ActivityGradoProtezione.class, R.string.protezione_ip, false);
        String none = text(a, R.id.risultatoIpTextView);
        click(a, R.id.up1);
        click(a, R.id.up1);
        assertEquals("2", text(a, R.id.cifra1).trim());
        // IP2x: fingers, solid objects over 12.5 mm
        contains(text(a, R.id.risultatoIpTextView), "12.5");
        assertTrue(!none.equals(text(a, R.id.risultatoIpTextView)));
    }

    @Test
    public void atexMarking() {
        Activity a = open(ActivityMarcaturaAtex.class, R.string.marcatura_atex, true);
        select(a, R.id.gruppoApparecchiaturaSpinner, 0);
        // group I: mines
        contains(text(a, R.id.gruppoApparecchiaturaTextView), "mines");
        assertTrue(!text(a, R.id.gruppoApparecchiaturaTextView).contains("other than mines"));
    }

    @Test
    public void cFormSockets() {
        contains(page(ActivityPreseCForm.class, R.string.prese_cform), "Voltage 200 - 250 V", "Earth position 6 h", "3P + E");
    }

    @Test
    public void iecCableReactances() {
        contains(page(ActivityReattanzaCaviIEC.class, R.string.tabella_reattanza_cavi), "1.5\n0.168\n0.118", "4\n0.143\n0.101");
    }

    @Test
    public void necCableReactances() {
        contains(page(ActivityReattanzaCaviNEC.class, R.string.tabella_reattanza_cavi), "14\n0.058\n0.073", "10\n0.05\n0.063");
    }

    @Test
    public void resistivityAtTemperature() {
        Activity a = open(ActivityResistivita.class, R.string.tabella_resistivita, false);
        contains(text(a, R.id.resistivita_tablelayout), "Cu\n0.0172\n58.13953\n0.00393");
        type(a, R.id.temperatura_edittext, "70");
        click(a, R.id.aggiorna_button);
        // copper at 70 C: 0.0172 (1 + 0.00393 * 50) = 0.02058
        contains(text(a, R.id.resistivita_tablelayout), "Cu\n0.02058\n48.591");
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

    @Test
    public void plugsAndSockets() {
        // type G: the British plug, 3 pins, 13 A, 230 V, earthed
        contains(page(ActivitySpineEPrese.class, R.string.socket_types), "A\n", "G\n", "3 pins", "13 A");
    }

    @Test
    public void unitsOfMeasure() {
        // the SI base units, the derived units with special names, and kW
        contains(page(ActivityUnitaMisura.class, R.string.unita_di_misura), "A\n", "ampere", "kelvin", "ohm",
                "mol\n", "mole", "(amount of substance)", "newton", "(force)", "katal", "kW\n");
    }

    @Test
    public void standardResistorValues() {
        Activity a = open(ActivityValoriStandardResistenze.class, R.string.valori_standard_resistori, false);
        GridView grid = a.findViewById(R.id.gridview);
        // E6: 6 values a decade (1.0 1.5 2.2 3.3 4.7 6.8) over 9 decades
        assertEquals(54, grid.getAdapter().getCount());
        contains(text(grid.getAdapter().getView(4, null, grid)), "4.7");
        select(a, R.id.spinner_serie, 1);
        assertEquals(108, grid.getAdapter().getCount());
    }
}
