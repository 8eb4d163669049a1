/*
 * Click handler of the minimum short-circuit screen. It reads and checks the voltage, converts the
 * typed length to metres and builds a phase Cable. When the activity has a neutral, it also builds
 * a neutral Cable with the same material and length. It then hands the filled
 * MinimumShortCircuitCalculation to the activity, which turns it into the result text. A missing
 * or invalid parameter hides any earlier result instead of leaving it on screen.
 */
package lib.core.app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.electrical.Cable;
import app.electrical.ConductorMaterial;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCorrenteCortoCircuitoMinima;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;
import lib.common.utils.EditTextUtils;
import lib.core.app.calculations.MinimumShortCircuitCalculation;

/**
 * Calculate button of the minimum short-circuit screen: reads the voltage, the line length, the
 * conductor and the phase and neutral cables, then shows the currents the activity works out.
 */
public class CalcolaCortoCircuitoMinimaListener implements View.OnClickListener {
    private final ActivityCorrenteCortoCircuitoMinima activity;

    public CalcolaCortoCircuitoMinimaListener(ActivityCorrenteCortoCircuitoMinima activity) {
        this.activity = activity;
    }

    /**
     * Builds one Cable from the three spinners whose ids are given. The section spinner's position
     * is passed straight as the section index, so the section list must have no leading "-" entry,
     * unlike the neutral one.
     */
    private Cable cavo(int sezioneId, int umisuraId, int paralleloId, ConductorMaterial conduttore, double lunghezza)
            throws ParametroNonValidoException {
        Cable cavo = new Cable();
        cavo.setSection(((Spinner) activity.findViewByIdCached(sezioneId)).getSelectedItemPosition(),
                ((UmisuraSezioneSpinner) activity.findViewByIdCached(umisuraId)).getSelectedItem());
        cavo.setParallelConductors(((ConduttoriParalleloSpinner) activity.findViewByIdCached(paralleloId))
                .getSelectedNumberOfConductors());
        cavo.setMaterial(conduttore);
        cavo.setLength(lunghezza);
        return cavo;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before the lock check, so even a blocked press closes it.
        activity.hideKeyboard();
        // When blocked, nothing is read and the result already shown stays as it is.
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        try {
            MinimumShortCircuitCalculation calcolo = new MinimumShortCircuitCalculation();
            calcolo.voltage = EditTextUtils.readDouble((EditText) activity.findViewByIdCached(R.id.tensione_edittext));
            // A zero or negative voltage is rejected with its own message, and the catch below
            // then hides the result.
            if (calcolo.voltage <= 0) throw new ParametroNonValidoException(R.string.tensione_non_valida);
            // The number in the length field is converted by the unit chosen in the spinner, so
            // both cables always get their length in metres.
            double lunghezza = ((LunghezzaSpinner) activity.findViewByIdCached(R.id.umisura_lunghezza_spinner))
                    .getSelectedItem().toMeters(EditTextUtils.readDouble((EditText) activity.findViewByIdCached(R.id.lunghezza_edittext)));
            // The one material chosen here is used for both the phase and the neutral cable.
            ConductorMaterial conduttore = ((ConduttoreSpinner) activity.findViewByIdCached(R.id.conduttore_spinner))
                    .getSelectedConductor();
            calcolo.phaseCable = cavo(R.id.sezione_fase_spinner, R.id.umisura_sezione_fase_spinner,
                    R.id.conduttori_parallelo_fase_spinner, conduttore, lunghezza);
            // Position 0 of the neutral sections is "-": no neutral.
            if (activity.hasNeutro()) {
                Cable neutro = new Cable();
                // Subtracting one maps the spinner position back to an index of the section list:
                // position 1, the first real section, becomes index 0.
                neutro.setSection(((Spinner) activity.findViewByIdCached(R.id.sezione_neutro_spinner))
                                .getSelectedItemPosition() - 1,
                        ((UmisuraSezioneSpinner) activity.findViewByIdCached(R.id.umisura_sezione_neutro_spinner))
                                .getSelectedItem());
                neutro.setParallelConductors(((ConduttoriParalleloSpinner) activity
                        .findViewByIdCached(R.id.conduttori_parallelo_neutro_spinner)).getSelectedNumberOfConductors());
                neutro.setMaterial(conduttore);
                neutro.setLength(lunghezza);
                // Without a neutral, neutralCable stays as the new calculation left it.
                calcolo.neutralCable = neutro;
            }
            ((TextView) activity.findViewByIdCached(R.id.risultato_textview)).setText(activity.buildResultText(calcolo));
            // The panel is shown only after the text is set, so a failure in any earlier step
            // never reveals it.
            activity.resultPresenter.show(activity.findViewByIdCached(R.id.scrollview));
        } catch (NessunParametroException e) {
            // Any step above that throws this exception ends here, with the missing-value message
            // and the earlier result hidden.
            activity.showMissingParameterError();
            activity.resultPresenter.hide();
        } catch (ParametroNonValidoException e) {
            // The exception itself is passed on, so its own message, such as the invalid voltage
            // one, can be shown.
            activity.showInvalidParameterError(e);
            activity.resultPresenter.hide();
        }
    }
}
