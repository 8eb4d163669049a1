/*
 * Handles a tap on Calculate for the upstream short-circuit screen. It returns early when the
 * activity blocks calculations, then reads and checks each field into a
 * ShortCircuitUpstreamCalculation, building one Cable per conductor that is present. It hands the
 * filled object to the activity, which writes the result text, and shows the result panel. A
 * missing or invalid field stops the calculation, shows the matching error and hides the panel, so
 * results from an earlier tap do not stay visible.
 */
package lib.core.app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.electrical.Cable;
import app.electrical.ConductorMaterial;
import app.electrical.PoleType;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCorrenteCortoCircuitoConoscendoQuellaAMonte;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;
import lib.common.utils.EditTextUtils;
import lib.core.app.calculations.ShortCircuitUpstreamCalculation;

/**
 * Calculate button of the upstream short-circuit screen: reads the upstream current (kA), its
 * cos φ, the voltage, the line and its phase, neutral and PE cables, then shows the currents the
 * activity works out.
 */
public class CalcolaConoscendoQuellaAMonteListener implements View.OnClickListener {
    /**
     * All views, checks and the result presenter belong to the activity; the listener keeps no
     * state between taps.
     */
    private final ActivityCorrenteCortoCircuitoConoscendoQuellaAMonte activity;

    public CalcolaConoscendoQuellaAMonteListener(ActivityCorrenteCortoCircuitoConoscendoQuellaAMonte activity) {
        this.activity = activity;
    }

    /** A cable of the line; the neutral and PE spinners start with "-", hence the offset. */
    private Cable cavo(int sezioneId, int umisuraId, int offset, double lunghezza) throws ParametroNonValidoException {
        Cable cavo = new Cable();
        cavo.setSection(((Spinner) activity.findViewByIdCached(sezioneId)).getSelectedItemPosition() - offset,
                ((UmisuraSezioneSpinner) activity.findViewByIdCached(umisuraId)).getSelectedItem());
        ConductorMaterial conduttore = ((ConduttoreSpinner) activity.findViewByIdCached(R.id.conduttore_spinner))
                .getSelectedConductor();
        cavo.setMaterial(conduttore);
        // Position 1 of the cable type spinner gives TRIPOLARE and any other position gives
        // UNIPOLARE.
        cavo.setCableType(((Spinner) activity.findViewByIdCached(R.id.tipo_cavo_spinner)).getSelectedItemPosition() == 1
                ? PoleType.TRIPOLARE : PoleType.UNIPOLARE);
        cavo.setLength(lunghezza);
        return cavo;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before the block check, so it is hidden even when nothing is
        // calculated.
        activity.hideKeyboard();
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        try {
            ShortCircuitUpstreamCalculation calcolo = new ShortCircuitUpstreamCalculation();
            // The field is in kA and is scaled to amperes: 6 becomes 6000 A.
            calcolo.upstreamIcc = EditTextUtils.readDouble((EditText) activity.findViewByIdCached(R.id.icc_a_monte_edittext)) * 1000;
            // The error reports the value back in kA by dividing by 1000, so the user sees what
            // they typed.
            if (calcolo.upstreamIcc <= 0) throw new ParametroNonValidoException(calcolo.upstreamIcc / 1000, R.string.icc_a_monte);
            calcolo.cosPhi = EditTextUtils.readDouble((EditText) activity.findViewByIdCached(R.id.cosphi_cortocircuito_edittext));
            // Accepted range is (0, 1]; a cos φ of 1 makes the upstream reactance zero.
            if (calcolo.cosPhi <= 0 || calcolo.cosPhi > 1) throw new ParametroNonValidoException(calcolo.cosPhi, R.string.cos_phi);
            calcolo.voltage = EditTextUtils.readDouble((EditText) activity.findViewByIdCached(R.id.tensione_edittext));
            if (calcolo.voltage <= 0) throw new ParametroNonValidoException(R.string.tensione_non_valida);
            // The entered length is converted to metres by the selected unit, and this one length
            // is given to every cable.
            double lunghezza = ((LunghezzaSpinner) activity.findViewByIdCached(R.id.umisura_lunghezza_spinner))
                    .getSelectedItem().toMeters(EditTextUtils.readDouble((EditText) activity.findViewByIdCached(R.id.lunghezza_edittext)));
            calcolo.phaseCable = cavo(R.id.sezione_fase_spinner, R.id.umisura_sezione_fase_spinner, 0, lunghezza);
            // The neutral and PE cables are built only when present, so they stay null otherwise.
            if (activity.hasNeutro()) {
                calcolo.neutralCable = cavo(R.id.sezione_neutro_spinner, R.id.umisura_sezione_neutro_spinner, 1, lunghezza);
            }
            if (activity.hasPe()) {
                calcolo.peCable = cavo(R.id.sezione_pe_spinner, R.id.umisura_sezione_pe_spinner, 1, lunghezza);
            }
            ((TextView) activity.findViewByIdCached(R.id.risultato_textview)).setText(activity.buildResultText(calcolo));
            // Shows the panel and scrolls the scroll view to it.
            activity.resultPresenter.show(activity.findViewByIdCached(R.id.scrollview));
        } catch (NessunParametroException e) {
            // Any exception discards the partly filled calculation; nothing from it is shown.
            activity.showMissingParameterError();
            activity.resultPresenter.hide();
        } catch (ParametroNonValidoException e) {
            activity.showInvalidParameterError(e);
            activity.resultPresenter.hide();
        }
    }
}
