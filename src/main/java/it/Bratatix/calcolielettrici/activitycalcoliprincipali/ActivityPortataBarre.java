/*
 * Builds the input screen for the ampacity of busbars in AC or DC and hands the calculation to
 * PortataBarreCalcolaListener, which receives this activity. onCreate fills the two size fields
 * and every option spinner, attaches the number-of-bars and calculate listeners, and only then
 * applies the stored unit defaults. getValueInCm turns a size field into centimetres according to
 * its unit spinner. All view lookups go through findCachedView, so onCreate and any later caller
 * share the same cached View instances. The result helper, defaults and cache are public fields,
 * reachable by the listener objects that are given this activity.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import defaults.DefaultValues;
import shared.base.calc.activity.PortataBarreCalcolaListener;
import shared.base.calc.activity.PortataBarreNumBarreListener;
import app.ui.layout.BaseActivity;
import app.calculator.ElementoScheda;
import lib.common.utils.EditTextUtils;
import it.Bratatix.utils.RangeUtils;
import it.Bratatix.androidutils.ResultViewHelper;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

import java.util.HashMap;

/**
 * Activity che permette di calcolare la portata delle barre in regime AC/DC
 */
public final class ActivityPortataBarre extends BaseActivity {
    /**
     * Wraps the result TextView; it is created and prepared in onCreate before any listener is
     * attached, so it is ready before the first click.
     */
    public ResultViewHelper resultHelper;
    /**
     * Built with this activity in onCreate and used at the end of onCreate to apply saved defaults
     * to the three unit spinners.
     */
    public DefaultValues defaultValues;
    public static final int defaultIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portata_barre);
        ElementoScheda activityTitle = getActivityTitle();
        // A missing ElementoScheda passes null instead of dereferencing it.
        applyTitle(activityTitle != null ? Integer.valueOf(activityTitle.titleResId) : null);
        defaultValues = new DefaultValues(this);

        // Looked up through the cache so that later calls with the same id return this same
        // instance without another findViewById.
        TextView risultatoTextView = (TextView) findCachedView(R.id.risultato_textview);
        resultHelper = new ResultViewHelper(risultatoTextView);
        resultHelper.prepare();

        EditText lunghezzaEditText =
                (EditText) findCachedView(R.id.lunghezza_edittext);
        EditText spessoreEditText = (EditText) findCachedView(R.id.spessore_edittext);
        // Only these two fields are passed to setupEditTexts.
        EditText[] tuttiEditText = {
                lunghezzaEditText, spessoreEditText
        };
        setupEditTexts(tuttiEditText);

        Spinner tipoCorrenteSpinner = (Spinner) findCachedView(R.id.tipocorrente_spinner);
        // Entries go in order radio_continua then alternata, so the setSelection(1) below starts
        // the spinner on the alternata entry.
        EditTextUtils.fillWithResources(tipoCorrenteSpinner, R.string.radio_continua,
                R.string.alternata);
        tipoCorrenteSpinner.setSelection(1);

        // One array fills all three measurement spinners, so in each of them position 0 is
        // millimetres and position 1 is inches, which is exactly the mapping getValueInCm switches
        // on.
        int[] unita = new int[]{
                R.string.unit_millimeter, R.string.unit_inch
        };
        Spinner umisuraLunghezzaSpinner = (Spinner) findCachedView(R.id
                .umisura_lunghezza_spinner);
        EditTextUtils.fillWithResources(umisuraLunghezzaSpinner, unita);
        Spinner umisuraSpessoreSpinner = (Spinner) findCachedView(R.id
                .umisura_spessore_spinner);
        EditTextUtils.fillWithResources(umisuraSpessoreSpinner, unita);

        Spinner umisuraSpaziaturaSpinner = (Spinner) findCachedView(R.id
                .umisura_spaziatura_spinner);
        EditTextUtils.fillWithResources(umisuraSpaziaturaSpinner, unita);

        Spinner numBarreSpinner = (Spinner) findCachedView(R.id.num_barre_spinner);
        // Offers the strings RangeUtils.numbers returns for 1 to 8; the selection listener is
        // attached after the fill.
        EditTextUtils.fillWithStrings(numBarreSpinner, RangeUtils.numbers(1, 8, null, null));
        EditTextUtils.setOnItemSelected(numBarreSpinner, new PortataBarreNumBarreListener(this));

        Spinner temperaturaAmbienteSpinner = (Spinner) findCachedView(R.id
                .temperatura_ambiente_spinner);
        EditTextUtils.fillWithStrings(temperaturaAmbienteSpinner,
                "20°C (68°F)",
                "25°C (77°F)",
                "30°C (86°F)",
                "35°C (95°F)",
                "40°C (104°F)",
                "45°C (113°F)",
                "50°C (122°F)",
                "55°C (131°F)",
                "60°C (140°F)",
                "65°C (149°F)",
                "70°C (158°F)",
                "75°C (167°F)",
                "80°C (176°F)",
                "85°C (185°F)",
                "90°C (194°F)",
                "95°C (203°F)",
                "100° (212°F)");
        // Index 5 of the list above preselects "45°C (113°F)".
        temperaturaAmbienteSpinner.setSelection(5);

        Spinner sovrariscaldamentoSpinner = (Spinner) findCachedView(R.id
                .sovrariscaldamento_spinner);
        EditTextUtils.fillWithStrings(sovrariscaldamentoSpinner,
                "30°C (86°F)",
                "35°C (95°F)",
                "40°C (104°F)",
                "45°C (113°F)",
                "50°C (122°F)");

        Spinner ventilazioneSpinner = (Spinner) findCachedView(R.id.ventilazione_spinner);
        EditTextUtils.fillWithResources(ventilazioneSpinner, R.string.ventilazione_aria_calma_limit,
                R.string.ventilazione_aria_calma_non_limit,
                R.string.ventilazione_esterna);

        Spinner posizioneSpinner = (Spinner) findCachedView(R.id.posizione_spinner);
        EditTextUtils.fillWithResources(posizioneSpinner, R.string.verticale,
                R.string.orizzontale);

        Spinner formaSpinner = (Spinner) findCachedView(R.id.forma_spinner);
        EditTextUtils.fillWithResources(formaSpinner, R.string.forma_barra_piatta, R.string.forma_tonda,
                R.string.forma_quadrata);

        Spinner statoSuperficieSpinner = (Spinner) findCachedView(R.id.stato_superficie_spinner);
        EditTextUtils.fillWithResources(statoSuperficieSpinner, R.string.stato_superficie_grezzo,
                R.string.stato_superficie_vernice_scura);

        Button calcolaButton = (Button) findCachedView(R.id.calcola_button);
        calcolaButton.setOnClickListener(new PortataBarreCalcolaListener(this));

        // Runs after the unit spinners have been filled, so applyDefault acts on spinners that
        // already hold their entries; each lookup returns the cached instance from above.
        defaultValues.applyDefault((Spinner) findCachedView(R.id.umisura_lunghezza_spinner));
        defaultValues.applyDefault((Spinner) findCachedView(R.id.umisura_spessore_spinner));
        defaultValues.applyDefault((Spinner) findCachedView(R.id.umisura_spaziatura_spinner));
    }

    /**
     * Reads the field as a double, letting readDouble's NessunParametroException and
     * ParametroNonValidoException propagate, then scales by the unit position: 25 in millimetres
     * gives 25 / 10 = 2.5 cm, 2 in inches gives 2 * 2.54 = 5.08 cm.
     */
    public final double getValueInCm(Spinner spinner, EditText editText) throws NessunParametroException, ParametroNonValidoException {
        double misura = EditTextUtils.readDouble(editText);
        switch (spinner.getSelectedItemPosition()) {
            case 0: //mm
                return misura / 10;
            case 1: //pollici
                return misura * 2.54;
            default:
                // Reached only if the spinner is at a position other than 0 or 1, which the
                // two-entry unit array does not offer.
                throw new IllegalArgumentException("Posizione spinner umisura non gestita: " + spinner.getSelectedItemPosition());
        }
    }

    /**
     * Maps view ids, autoboxed to Integer, to the View found for them; it stays null until the
     * first lookup.
     */
    public HashMap viewCache;

    /**
     * Creates the map lazily and calls findViewById only on a cache miss; a null result is stored
     * too, but get then returns null again, so that id is looked up anew on every call.
     */
    public View findCachedView(int i) {
        if (viewCache == null) viewCache = new HashMap();
        View layout = (View) viewCache.get(i);
        if (layout == null) {
            layout = findViewById(i);
            viewCache.put(i, layout);
        }
        return layout;
    }
}
