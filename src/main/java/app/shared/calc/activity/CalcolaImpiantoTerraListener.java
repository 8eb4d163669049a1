/*
 * Computes the earth screen's result each time calculate is pressed. It reads the electrode kind,
 * the soil resistivity, the electrode dimension converted to metres and the electrode count from
 * the activity's cached views. ImpiantoTerra turns these into a resistance to earth and then into
 * the allowed residual-current sensitivities, and both go into the result text. Any missing or
 * invalid input hides the result panel and shows the matching error instead.
 */
package app.shared.calc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import app.shared.calc.model.ImpiantoTerra;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityImpiantoDiTerra;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import lib.common.utils.EditTextUtils;

/**
 * The calculate button of the earth screen: the resistance to earth of the electrodes, and the
 * residual-current sensitivities it allows for the safety voltage, one a line.
 */
public class CalcolaImpiantoTerraListener implements View.OnClickListener {
    private final ActivityImpiantoDiTerra activity;

    public CalcolaImpiantoTerraListener(ActivityImpiantoDiTerra activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hideKeyboard();
        // When calculations are blocked, nothing is read or shown, and the result panel is left as
        // it was.
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        TextView risultato = (TextView) activity.findCachedViewById(R.id.risultato_textview);
        try {
            ImpiantoTerra impianto = new ImpiantoTerra();
            // The spinner position indexes activity.dispersoreTypes, so that array must follow the
            // spinner's order.
            ImpiantoTerra.Dispersore dispersore = activity.dispersoreTypes[
                    ((Spinner) activity.findCachedViewById(R.id.dispersore_spinner)).getSelectedItemPosition()];
            double resistivita = EditTextUtils.readDouble((EditText) activity.findCachedViewById(R.id.resistivita_edittext));
            LunghezzaSpinner umisura = (LunghezzaSpinner) activity.findCachedViewById(R.id.umisura_dimensione_spinner);
            double dimensione = umisura.getSelectedItem().toMeters(
                    EditTextUtils.readDouble((EditText) activity.findCachedViewById(R.id.dimensione_edittext)));
            int numero = EditTextUtils.readInt((EditText) activity.findCachedViewById(R.id.num_dispersori_edittext));
            double resistenzaTerra = impianto.resistenzaTerra(dispersore, resistivita, dimensione, numero);
            // The safety voltage is read only after resistenzaTerra has accepted the electrode
            // inputs, so a bad resistivity is reported before a missing voltage. Example: a rod
            // with ρ = 100 Ω·m, L = 2 m and one electrode gives 50 Ω. With UL = 50 V, only
            // sensitivities up to 1 A pass, since 50 · 3 = 150 > 50.
            List<Float> sensibilita = impianto.sensibilitaConsentite(resistenzaTerra,
                    EditTextUtils.readDouble((EditText) activity.findCachedViewById(R.id.tensione_sicurezza_edittext)));

            String testo = String.format("%s: %s %s", activity.getString(R.string.resistenza_terra),
                    NumberFormatter.formatDecimals(resistenzaTerra, 3), activity.getString(R.string.unit_ohm));
            // When no sensitivity passes, only the resistance line is shown.
            if (!sensibilita.isEmpty()) {
                StringBuilder righe = new StringBuilder(activity.getString(R.string.sensibilita_differenzile_consentite));
                for (float s : sensibilita) {
                    righe.append(String.format("\n%s %s", Float.toString(s), activity.getString(R.string.unit_ampere)));
                }
                testo = testo + "\n\n" + righe;
            }
            risultato.setText(testo);
            activity.resultView.show(activity.findCachedViewById(R.id.scrollview));
        } catch (NessunParametroException e) {
            activity.showMissingParameterError();
            activity.resultView.hide();
        } catch (ParametroNonValidoException e) {
            activity.showInvalidParameterError(e);
            activity.resultView.hide();
        }
    }
}
