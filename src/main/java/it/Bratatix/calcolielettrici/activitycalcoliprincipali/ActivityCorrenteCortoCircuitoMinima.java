/*
 * Android screen that computes the minimum short-circuit current of a cable line straight from the
 * cable data, without an upstream value. onCreate sets up the voltage and length inputs, the phase
 * and neutral section spinners and the calculate button, applies defaults, and restores the two
 * section choices. buildResultText always writes a phase-to-phase line, and writes a
 * phase-to-neutral line only when a neutral section is chosen. Both values are worked out here
 * from voltage, section, parallel conductors, resistivity and length. Only the phase and neutral
 * spinners are saved and restored, under matching keys.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import defaults.DefaultValues;
import lib.core.app.listeners.CalcolaCortoCircuitoMinimaListener;
import lib.core.app.listeners.UmisuraNeutroCortoCircuitoMinimaListener;
import app.ui.layout.BaseActivity;
import app.electrical.Cable;
import app.electrical.TipoCorrente;
import lib.core.app.calculations.MinimumShortCircuitCalculation;
import it.lannono.androidutils.unit.NumberFormatContext;
import it.lannono.androidutils.unit.Formatter;
import app.calculator.ElementoScheda;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;

import java.util.HashMap;

public final class ActivityCorrenteCortoCircuitoMinima extends BaseActivity {

    public static final Companion Companion = new Companion();

    public ResultViewHelper resultPresenter;
    public DefaultValues defaultValues;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corrente_corto_circuito_minima);

        ElementoScheda title = getActivityTitle();
        setActivityTitle(title != null ? title.titleResId : null);

        defaultValues = new DefaultValues(this);

        resultPresenter = new ResultViewHelper((TextView) findViewByIdCached(R.id.risultato_textview));
        // Puts the result view in its reset state before any calculation has run.
        resultPresenter.reset();

        // Only two numeric inputs are registered here: voltage and length.
        registerEditTexts((EditText) findViewByIdCached(R.id.tensione_edittext), (EditText) findViewByIdCached(R.id.lunghezza_edittext));

        ((UmisuraSezioneSpinner) findViewByIdCached(R.id.umisura_sezione_fase_spinner))
                .bindSezioneSpinner(
                        (Spinner) findViewByIdCached(R.id.sezione_fase_spinner),
                        3);
        ((UmisuraSezioneSpinner) findViewByIdCached(R.id.umisura_sezione_neutro_spinner))
                .setOnItemSelectedListener(new UmisuraNeutroCortoCircuitoMinimaListener(this));

        ((Button) findViewByIdCached(R.id.calcola_button))
                .setOnClickListener(new CalcolaCortoCircuitoMinimaListener(this));

        // The three-phase default is applied through the voltage field and the length field.
        defaultValues.setDefaultVoltage(TipoCorrente.TRIFASE, 
                (EditText) findViewByIdCached(R.id.tensione_edittext),
                (EditText) findViewByIdCached(R.id.lunghezza_edittext));

        defaultValues.setDefaultSectionUnit(
                (UmisuraSezioneSpinner) findViewByIdCached(R.id.umisura_sezione_fase_spinner));
        defaultValues.setDefaultSectionUnit(
                (UmisuraSezioneSpinner) findViewByIdCached(R.id.umisura_sezione_neutro_spinner));
        defaultValues.setDefaultLengthUnit((LunghezzaSpinner) findViewByIdCached(R.id.umisura_lunghezza_spinner));

        // Key suffixes must match those in onSaveInstanceState; restoring runs after the defaults,
        // so restored choices are set last.
        restoreSezioneSpinner(savedInstanceState, (Spinner) findViewByIdCached(R.id.sezione_fase_spinner),
                (UmisuraSezioneSpinner) findViewByIdCached(R.id.umisura_sezione_fase_spinner), "_sezione_fase_spinner");
        restoreSezioneSpinner(savedInstanceState, (Spinner) findViewByIdCached(R.id.sezione_neutro_spinner),
                (UmisuraSezioneSpinner) findViewByIdCached(R.id.umisura_sezione_neutro_spinner), "_sezione_neutro_spinner");
    }

    /**
     * Same lazy cache as the upstream screen: the map is created on first use, and a null lookup
     * is retried on every call.
     */
    public View findViewByIdCached(int id) {
        if(viewCache==null)
            viewCache = new HashMap();
        View view = (View)viewCache.get(id);
        if(view==null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
    /**
     * Declared after the method that fills it; it stays null until findViewByIdCached first runs.
     */
    public HashMap viewCache;

    public final String buildResultText(MinimumShortCircuitCalculation calcoloCorrenteCorto) {
        StringBuilder resultBuilder = new StringBuilder();
        String separator = "\n";
        String format;
        NumberFormatContext outSplitter = new NumberFormatContext(this, 1);
        int maxFractionDigits = 2;

        /* stampa corrente corto circuito min tra fasi */
        String icc = getString(R.string.icc);
        format = "%s L-L: %s";
        Cable faseSelezionato = calcoloCorrenteCorto.phaseCable;
        // A missing phase cable ends the build with an IllegalArgumentException before anything is
        // written.
        if(faseSelezionato==null) throw new IllegalArgumentException("Cavo fase non impostato");
        // Value = U*0.8*S*n / (rho*1.5*2*L). For example, U 400, S 16, n 1, rho 0.018, L 100 gives
        // 5120 / 5.4, about 948.1.
        double correnteCortoMinima = calcoloCorrenteCorto.voltage * 0.8 * faseSelezionato.getSectionMm2() * faseSelezionato.parallelConductors /
                (faseSelezionato.material.resistivity * 1.5 * 2 * faseSelezionato.length);
        resultBuilder.append(
                String.format(format,
                        icc,
                        Formatter.format(
                                outSplitter,
                                correnteCortoMinima)
                )
        );

        /* stampa valore corrente tra fase e neutro */
        if(hasNeutro()) {
            // The phase cable is read and checked again inside the neutral branch before it is
            // used.
            faseSelezionato = calcoloCorrenteCorto.phaseCable;
            if(faseSelezionato==null) throw new IllegalArgumentException("Cavo fase non impostato");
            // q throws when no neutral cable is set, so the ratio below is computed with a neutral
            // cable present.
            q(calcoloCorrenteCorto);
            Cable neutroSelezionato = calcoloCorrenteCorto.neutralCable;
            // Ratio of phase to neutral conductor area, counting parallel conductors. For example,
            // 16x1 over 10x1 gives 1.6, and equal sections give 1.
            double rapportoFaseNeutro = (faseSelezionato==null || neutroSelezionato==null) ? 1 :
                    faseSelezionato.getSectionMm2() * faseSelezionato.parallelConductors / (neutroSelezionato.getSectionMm2() * neutroSelezionato.parallelConductors);
            // Value = U/sqrt(3)*0.8*S*n / ((1+m)*rho*1.5*L). For example, U 400, S 16, n 1, m 1,
            // rho 0.018, L 100 gives about 2956.0 / 5.4, about 547.4.
            double correnteCortoMinimaFN =
                    calcoloCorrenteCorto.voltage / Math.sqrt(3) * 0.8 * faseSelezionato.getSectionMm2() * faseSelezionato.parallelConductors /
                            ((1 + rapportoFaseNeutro) * (faseSelezionato.material.resistivity * 1.5) * faseSelezionato.length);
            format = "%s L-N: %s";
            resultBuilder.append(String.format(separator + format,
                    icc,
                    Formatter.format(outSplitter,
                            correnteCortoMinimaFN)
            ));
        }
        return resultBuilder.toString();
    }

    /**
     * Throws IllegalArgumentException when the calculation has no neutral cable; otherwise it does
     * nothing.
     */
    private static void q(MinimumShortCircuitCalculation calcoloCorrenteCorto) {
        if(calcoloCorrenteCorto.neutralCable==null) throw new IllegalArgumentException("Cavo neutro non impostato");
    }

    /**
     * True only when the neutral section spinner's selected position is above 0.
     */
    public final boolean hasNeutro() {
        return ((Spinner) findViewByIdCached(R.id.sezione_neutro_spinner)).getSelectedItemPosition() > 0;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the phase and neutral spinners under the suffixes that onCreate restores, before
        // the superclass call.
        saveSezioneSpinner(outState, (Spinner) findViewByIdCached(R.id.sezione_fase_spinner),
                (UmisuraSezioneSpinner) findViewByIdCached(R.id.umisura_sezione_fase_spinner), "_sezione_fase_spinner");
        saveSezioneSpinner(outState, (Spinner) findViewByIdCached(R.id.sezione_neutro_spinner),
                (UmisuraSezioneSpinner) findViewByIdCached(R.id.umisura_sezione_neutro_spinner), "_sezione_neutro_spinner");
        super.onSaveInstanceState(outState);
    }

    /**
     * Empty holder with a private constructor; its only instance is the static Companion field.
     */
    public static final class Companion {
        private  Companion() {
        }
    }

}
