/*
 * Turns the power-loss screen's inputs into the load power and the power lost in the cable. It
 * reads the current type, voltage, cos φ and load, and derives whichever of current and power was
 * not entered. It then builds a Cable from section, length, conductor and temperature to get its
 * resistance. Every reader or check may throw, and either exception hides the result panel instead
 * of showing it.
 */
package app.shared.calculator.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.electrical.Cable;
import app.electrical.TipoCorrente;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityPerditePotenzaCavo;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import it.Bratatix.calcolielettrici.view.TemperaturaSpinner;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;
import it.lannono.androidutils.unit.NumberFormatContext;
import lib.common.utils.EditTextUtils;

/**
 * Calculate button of the cable power loss screen. The load is a current (A, kA) or an active
 * power (W, kW); with k = √3 in three-phase and 1 otherwise P = k·V·I·cos φ. The loss is I²·R over
 * the conductors that carry the current (3 in three-phase, 2 otherwise), R being the conductor
 * resistance at the given temperature; it is shown with its share of the load power.
 */
public class CablePowerLossCalculateListener implements View.OnClickListener {
    private final ActivityPerditePotenzaCavo activity;

    public CablePowerLossCalculateListener(ActivityPerditePotenzaCavo activity) {
        this.activity = activity;
    }

    /**
     * Every numeric field goes through this reader, so a missing value anywhere surfaces as
     * NessunParametroException in onClick.
     */
    private double leggi(int id) throws NessunParametroException, ParametroNonValidoException {
        return EditTextUtils.readDouble((EditText) activity.findCachedView(id));
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        try {
            TipoCorrente tipo = ((TipoCorrenteView) activity.findCachedView(R.id.tipocorrente_view)).getSelectedItem();
            // Three-phase with neutral counts as three-phase: k is √3 and three conductors carry
            // the current, with the neutral left out of the loss.
            boolean trifase = tipo == TipoCorrente.TRIFASE || tipo == TipoCorrente.TRIFASE_PIU_NEUTRO;
            double k = trifase ? Math.sqrt(3) : 1;
            double tensione = leggi(R.id.tensione_edittext);
            // A non-positive voltage is reported with its own message rather than its value; zero
            // would also divide by zero when the load is a power.
            if (tensione <= 0) throw new ParametroNonValidoException(R.string.tensione_non_valida);
            // Direct current fixes cos φ at 1 and never reads its field, so an empty field there
            // raises no error.
            double cosPhi = tipo == TipoCorrente.CONTINUA ? 1 : leggi(R.id.cosphi_edittext);
            // cos φ must lie in (0, 1]; 0 would also make the current from a power divide by zero.
            if (cosPhi <= 0 || cosPhi > 1) throw new ParametroNonValidoException(cosPhi, R.string.cos_phi);
            double carico = leggi(R.id.carico_edittext);
            if (carico <= 0) throw new ParametroNonValidoException(carico, R.string.carico);
            double corrente;
            double potenza;
            // Unit positions: 0 A, 1 kA, 2 W, 3 kW.
            switch (((Spinner) activity.findCachedView(R.id.umisura_carico_spinner)).getSelectedItemPosition()) {
                case 0:
                case 1:
                    // Example: single-phase, 230 V, 10 A and cos φ 0.9 give P = 230 · 10 · 0.9 =
                    // 2070 W.
                    corrente = carico * (((Spinner) activity.findCachedView(R.id.umisura_carico_spinner))
                            .getSelectedItemPosition() == 1 ? 1000 : 1);
                    potenza = k * tensione * corrente * cosPhi;
                    break;
                default:
                    potenza = carico * (((Spinner) activity.findCachedView(R.id.umisura_carico_spinner))
                            .getSelectedItemPosition() == 3 ? 1000 : 1);
                    // Example: three-phase, 400 V, 2 kW and cos φ 0.9 give I = 2000 / (1.732 · 400
                    // · 0.9) ≈ 3.21 A.
                    corrente = potenza / (k * tensione * cosPhi);
            }

            Cable cavo = new Cable();
            cavo.setSection(((Spinner) activity.findCachedView(R.id.sezione_spinner)).getSelectedItemPosition(),
                    ((UmisuraSezioneSpinner) activity.findCachedView(R.id.umisura_sezione_spinner)).getSelectedItem());
            cavo.setLength(((LunghezzaSpinner) activity.findCachedView(R.id.lunghezza_spinner)).getSelectedItem()
                    .toMeters(leggi(R.id.lunghezza_edittext)));
            cavo.setMaterial(((ConduttoreSpinner) activity.findCachedView(R.id.conduttore_spinner)).getSelectedConductor());
            cavo.setTemperature(((TemperaturaSpinner) activity.findCachedView(R.id.temperatura_spinner)).getSelectedItem()
                    .toCelsius(leggi(R.id.temperatura_edittext)));

            // Ω/km of the conductor times its length in km.
            double resistenza = cavo.getResistancePerKm(tipo) * cavo.length / 1000 / cavo.parallelConductors;
            // The length is in metres, hence the division by 1000, and parallel conductors divide
            // the resistance. Example: 0.1 Ω per conductor and 10 A single-phase give 10² · 0.1 ·
            // 2 = 20 W, about 0.97 % of 2070 W.
            double perdita = corrente * corrente * resistenza * (trifase ? 3 : 2);

            // Load power and loss go through the same formatter. The share is loss over load power
            // times 100, shown with two decimals.
            NumberFormatContext watt = new NumberFormatContext(activity, 3);
            ((TextView) activity.findCachedView(R.id.risultato_potenza_totale_textview)).setText(watt.formatta(3, potenza));
            ((TextView) activity.findCachedView(R.id.risultato_perdita_potenza_textview)).setText(String.format("%s\n%s %s",
                    watt.formatta(3, perdita), NumberFormatter.format(perdita / potenza * 100, 2),
                    activity.getString(R.string.punt_percent)));
            activity.resultPresenter.show(activity.findCachedView(R.id.scrollview));
        } catch (NessunParametroException e) {
            activity.showMissingParameterError();
            activity.resultPresenter.hide();
        } catch (ParametroNonValidoException e) {
            activity.showInvalidParameterError(e);
            activity.resultPresenter.hide();
        }
    }
}
