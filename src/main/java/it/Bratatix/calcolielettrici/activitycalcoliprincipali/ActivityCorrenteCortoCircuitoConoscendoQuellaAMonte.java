/*
 * Android screen that computes short-circuit currents at the end of a cable line, starting from
 * the known short-circuit current upstream. onCreate binds the input fields and spinners, fills in
 * defaults, and then restores the phase, neutral and PE section choices from any saved state.
 * buildResultText turns a ShortCircuitUpstreamCalculation into text lines. It always writes a
 * three-phase line and a phase-to-phase line, adds phase-to-neutral only when a neutral section is
 * chosen, and adds phase-to-PE only when a PE section is chosen. Every view lookup goes through
 * findViewByIdCached, which shares one id-to-view map across all methods. onSaveInstanceState
 * writes the same three spinners under the same keys that onCreate reads back.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import defaults.DefaultValues;
import lib.core.app.listeners.CalcolaConoscendoQuellaAMonteListener;
import app.ui.layout.BaseActivity;
import app.electrical.Cable;
import app.electrical.TipoCorrente;
import lib.core.app.calculations.ShortCircuitUpstreamCalculation;
import it.lannono.androidutils.unit.NumberFormatContext;
import it.lannono.androidutils.unit.UmisuraAwg;
import it.lannono.androidutils.unit.UmisuraMm2;
import it.lannono.androidutils.unit.UmisuraSezione;
import it.lannono.androidutils.unit.Formatter;
import app.calculator.ElementoScheda;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.SezioneSpinnerListener;

public final class ActivityCorrenteCortoCircuitoConoscendoQuellaAMonte extends BaseActivity {

    public static final Companion Companion = new Companion();

    public ResultViewHelper resultPresenter;
    public DefaultValues defaultValues;
    /**
     * Map from view id to view, built lazily by findViewByIdCached; it is keyed by boxed Integer
     * ids and stays null until the first lookup.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corrente_cortocircuito_conoscendo_quella_a_monte);

        ElementoScheda title = getActivityTitle();
        // getActivityTitle may return null, and in that case a null title resource is passed on.
        setActivityTitle(title != null ? title.titleResId : null);

        defaultValues = new DefaultValues(this);

        resultPresenter = new ResultViewHelper((TextView) findViewByIdCached(R.id.risultato_textview));
        // Puts the result view in its reset state before any calculation has run.
        resultPresenter.reset();

        // Hands the four numeric inputs to BaseActivity's registerEditTexts: upstream Icc,
        // short-circuit cos phi, voltage and length.
        registerEditTexts((EditText) findViewByIdCached(R.id.icc_a_monte_edittext), (EditText) findViewByIdCached(R.id.cosphi_cortocircuito_edittext), (EditText) findViewByIdCached(R.id.tensione_edittext), (EditText) findViewByIdCached(R.id.lunghezza_edittext));

        ((EditText) findViewByIdCached(R.id.cosphi_cortocircuito_edittext)).setText(
                NumberFormatter.format(0.20));
        // The cos phi field is prefilled with 0.20, so the cursor is moved past that text and the
        // user can keep typing after it.
        EditTextUtils.moveCursorToEnd((EditText) findViewByIdCached(R.id.cosphi_cortocircuito_edittext));

        ((UmisuraSezioneSpinner) findViewByIdCached(R.id.umisura_sezione_fase_spinner)).bindSezioneSpinner((Spinner) findViewByIdCached(
                R.id.sezione_fase_spinner), 3);
        ((UmisuraSezioneSpinner) findViewByIdCached(R.id.umisura_sezione_neutro_spinner)).setOnItemSelectedListener(
                new SezioneSpinnerListener(0, this));
        ((UmisuraSezioneSpinner) findViewByIdCached(R.id.umisura_sezione_pe_spinner)).setOnItemSelectedListener(
                new SezioneSpinnerListener(1, this));
        // The cable-type spinner gets exactly two items, read from R.string.unipolare and
        // R.string.multipolare.
        EditTextUtils.setItemsFromResources((Spinner) findViewByIdCached(R.id.tipo_cavo_spinner), R.string.unipolare,
                R.string.multipolare);

        ((Button) findViewByIdCached(R.id.calcola_button)).setOnClickListener(new CalcolaConoscendoQuellaAMonteListener(this));

        // Applies the three-phase default through the voltage field and the upstream Icc field.
        defaultValues.setDefaultVoltage(TipoCorrente.TRIFASE, (EditText) findViewByIdCached(R.id.tensione_edittext),
                (EditText) findViewByIdCached(R.id.icc_a_monte_edittext));
        // Each of the three section-unit spinners gets the default unit in turn; the length unit
        // spinner is handled on its own afterwards.
        defaultValues.setDefaultSectionUnit((UmisuraSezioneSpinner) findViewByIdCached(R.id.umisura_sezione_fase_spinner));
        defaultValues.setDefaultSectionUnit((UmisuraSezioneSpinner) findViewByIdCached(R.id.umisura_sezione_neutro_spinner));
        defaultValues.setDefaultSectionUnit((UmisuraSezioneSpinner) findViewByIdCached(R.id.umisura_sezione_pe_spinner));
        defaultValues.setDefaultLengthUnit((LunghezzaSpinner) findViewByIdCached(R.id.umisura_lunghezza_spinner));

        // Restoring runs after the defaults, so whatever restoreSezioneSpinner applies is set
        // last; the key suffixes must match those used in onSaveInstanceState.
        restoreSezioneSpinner(savedInstanceState, (Spinner) findViewByIdCached(R.id.sezione_fase_spinner),
                (UmisuraSezioneSpinner) findViewByIdCached(R.id.umisura_sezione_fase_spinner), "_sezione_fase_spinner");
        restoreSezioneSpinner(savedInstanceState, (Spinner) findViewByIdCached(R.id.sezione_neutro_spinner),
                (UmisuraSezioneSpinner) findViewByIdCached(R.id.umisura_sezione_neutro_spinner), "_sezione_neutro_spinner");
        restoreSezioneSpinner(savedInstanceState, (Spinner) findViewByIdCached(R.id.sezione_pe_spinner),
                (UmisuraSezioneSpinner) findViewByIdCached(R.id.umisura_sezione_pe_spinner), "_sezione_pe_spinner");
    }

    /**
     * Fills a section spinner according to the unit chosen in its unit spinner: mm2 gives Cable's
     * section list and AWG gives Cable's AWG labels, each placed after a leading "-" entry.
     */
    public static final void populateSpinnerOptions(ActivityCorrenteCortoCircuitoConoscendoQuellaAMonte activity,
                                               Spinner sezioneSpinner,
                                               UmisuraSezioneSpinner umisuraMisuraSezioneSpinner) {
        // The "-" entry sits at position 0, which is why hasNeutro and hasPe treat only positions
        // above 0 as a chosen section.
        List<String> opzioni = CollectionsKt.mutableListOf("-");
        UmisuraSezione unitaMisuraSezioneSelezionata = umisuraMisuraSezioneSpinner.getSelectedItem();
        if(unitaMisuraSezioneSelezionata instanceof UmisuraMm2) {
            opzioni.addAll(Cable.Companion.getSectionsList());
        } else if(unitaMisuraSezioneSelezionata instanceof UmisuraAwg) {
            opzioni.addAll(Cable.Companion.getAwgLabels());
        } else {
            // Any selected unit that is neither mm2 nor AWG stops here with an
            // IllegalArgumentException that names the selected text.
            throw new IllegalArgumentException("Posizione spinner umisura sezione non valida: " +
                    umisuraMisuraSezioneSpinner.getSelectedText());
        }
        EditTextUtils.setItems(sezioneSpinner, opzioni);
    }

    /**
     * Looks up a view once and then serves it from viewCache. A null result from findViewById is
     * stored too, but because get then returns null again, that id is looked up afresh on every
     * call.
     */
    public View findViewByIdCached(int id) {
        if(viewCache==null)
            viewCache = new HashMap();
        View view = (View) viewCache.get(id);
        if(view==null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Lines are joined with "\n" and have no trailing newline. The first two lines always appear,
     * and the L-N and L-PE lines follow only if their spinners have a section chosen.
     */
    public final String buildResultText(ShortCircuitUpstreamCalculation calcoloCorrenteCorto) {
        StringBuilder resultBuilder = new StringBuilder();
        String separator = "\n";
        String format;
        NumberFormatContext outSplitter = new NumberFormatContext(this, 1);

        String icc = getString(R.string.icc);
        format = "%s L1-L2-L3: %s";
        resultBuilder.append(
                String.format(format,
                        icc,
                        Formatter.format(outSplitter, calcoloCorrenteCorto.getThreePhaseIcc())
                )
        );

        /* stampa valore corrente tra fase e fase (0.866 = radice di 3 / 2) */
        format = "%sL-L: %s";
        // The phase-to-phase value is the three-phase Icc scaled by 0.866. For example, 10000
        // becomes 8660.
        resultBuilder.append(String.format(
                separator + format,
                icc + " ",
                Formatter.format(outSplitter, calcoloCorrenteCorto.getThreePhaseIcc() * 0.866)
        ));

        /* stampa valore corrente tra fase e neutro */
        if(hasNeutro()) {
            // For phase to neutral, the resistances and the reactances of the upstream,
            // phase-cable and neutral-cable impedances are summed separately before calculateIcc.
            // For example, R 0.01+0.1+0.1 = 0.21 and X 0.02+0.008+0.008 = 0.036.
            ShortCircuitUpstreamCalculation.Impedance impedenzaQuellaAMonte = calcoloCorrenteCorto.getUpstreamImpedance();
            ShortCircuitUpstreamCalculation.Impedance impedenzaCaviDrift = calcoloCorrenteCorto.getCableImpedance(calcoloCorrenteCorto.phaseCable);
            ShortCircuitUpstreamCalculation.Impedance impedenzaCaviNeutro = calcoloCorrenteCorto.getCableImpedance(calcoloCorrenteCorto.neutralCable);

            format = "%sL-N: %s";
            resultBuilder.append(
                    String.format(separator + format,
                            icc + " ",
                            Formatter.format(
                                    outSplitter,
                                    calcoloCorrenteCorto.calculateIcc(
                                            impedenzaQuellaAMonte.resistance + impedenzaCaviDrift.resistance + impedenzaCaviNeutro.resistance,
                                            impedenzaQuellaAMonte.reactance + impedenzaCaviDrift.reactance + impedenzaCaviNeutro.reactance))
                    )
            );
        }
        /* stampa valore corrente tra fase e PE */
        if(hasPe()) {
            // Same sum as the L-N line, but with the PE cable's impedance in place of the neutral
            // cable's.
            ShortCircuitUpstreamCalculation.Impedance impedenzaQuellaAMonte = calcoloCorrenteCorto.getUpstreamImpedance();
            ShortCircuitUpstreamCalculation.Impedance impedenzaCaviDrift = calcoloCorrenteCorto.getCableImpedance(calcoloCorrenteCorto.phaseCable);
            ShortCircuitUpstreamCalculation.Impedance impedenzaCaviPE = calcoloCorrenteCorto.getCableImpedance(calcoloCorrenteCorto.peCable);

            format = "%sL-PE: %s";
            resultBuilder.append(
                    String.format(separator + format,
                            icc + " ",
                            Formatter.format(
                                    outSplitter,
                                    calcoloCorrenteCorto.calculateIcc(
                                            impedenzaQuellaAMonte.resistance + impedenzaCaviDrift.resistance + impedenzaCaviPE.resistance,
                                            impedenzaQuellaAMonte.reactance + impedenzaCaviDrift.reactance + impedenzaCaviPE.reactance))
                    )
            );
        }
        return resultBuilder.toString();
    }

    /**
     * True only when the neutral section spinner is past its "-" entry at position 0.
     */
    public final boolean hasNeutro() {
        return ((Spinner) findViewByIdCached(R.id.sezione_neutro_spinner)).getSelectedItemPosition() > 0;
    }

    /**
     * True only when the PE section spinner is past its "-" entry at position 0.
     */
    public final boolean hasPe() {
        return ((Spinner) findViewByIdCached(R.id.sezione_pe_spinner)).getSelectedItemPosition() > 0;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves under the same key suffixes that onCreate passes to restoreSezioneSpinner, and
        // does so before the superclass call.
        saveSezioneSpinner(outState, (Spinner) findViewByIdCached(R.id.sezione_fase_spinner),
                (UmisuraSezioneSpinner) findViewByIdCached(R.id.umisura_sezione_fase_spinner), "_sezione_fase_spinner");
        saveSezioneSpinner(outState, (Spinner) findViewByIdCached(R.id.sezione_neutro_spinner),
                (UmisuraSezioneSpinner) findViewByIdCached(R.id.umisura_sezione_neutro_spinner), "_sezione_neutro_spinner");
        saveSezioneSpinner(outState, (Spinner) findViewByIdCached(R.id.sezione_pe_spinner),
                (UmisuraSezioneSpinner) findViewByIdCached(R.id.umisura_sezione_pe_spinner), "_sezione_pe_spinner");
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
