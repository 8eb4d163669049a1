/*
 * Reads the CRL screen's lengths, unit spinners, environment radio button and lightning density
 * into an AmbientCorrection, asks it for correctionFactor and writes the value with the SPD
 * verdict into the result text. A missing or invalid input hides the result panel and shows the
 * matching error from the activity; a blocked calculation stops before any field is read.
 */
package lib.common.calc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import app.core.UiUtils;
import app.electrical.AmbientCorrection;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCRL;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import lib.common.utils.EditTextUtils;

/**
 * Calculate button of the CRL screen: computes the CRL of the line from the four lengths and the
 * lightning density, and tells whether SPDs are needed (CRL below 1000).
 */
public class CrlCalcolaListener implements View.OnClickListener {
    private final ActivityCRL activity;

    public CrlCalcolaListener(ActivityCRL activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        // Checked before reading anything, so a blocked screen neither validates inputs nor
        // changes the result panel.
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        Spinner conoscenzaSpinner = (Spinner) activity.findCachedView(R.id.conoscimento_lunghezza_spinner);
        EditText aereaBt = (EditText) activity.findCachedView(R.id.linea_aerea_bt_edittext);
        EditText interrataBt = (EditText) activity.findCachedView(R.id.linea_interrata_bt_edittext);
        EditText aereaAt = (EditText) activity.findCachedView(R.id.linea_aerea_at_edittext);
        EditText interrataAt = (EditText) activity.findCachedView(R.id.linea_interrata_at_edittext);
        try {
            AmbientCorrection crl = new AmbientCorrection();
            // Index 0 is rural/suburban, anything else counts as urban.
            crl.ambientIndex = ((RadioButton) activity.findCachedView(R.id.radio_rurale_suburbano)).isChecked() ? 0 : 1;
            // The spinner position is copied as it is, so 0 means known and 1 unknown.
            crl.lineLengthIndex = conoscenzaSpinner.getSelectedItemPosition();
            // Each length is converted to kilometres by the activity from its field and unit
            // spinner; the four results go into groupCount, spacing, insulation and
            // installationFactor in that order.
            crl.groupCount = activity.getLengthKm(aereaBt,
                    (LunghezzaSpinner) activity.findCachedView(R.id.umisura_linea_aerea_bt_spinner));
            crl.spacing = activity.getLengthKm(interrataBt,
                    (LunghezzaSpinner) activity.findCachedView(R.id.umisura_linea_interrata_bt_spinner));
            crl.insulation = activity.getLengthKm(aereaAt,
                    (LunghezzaSpinner) activity.findCachedView(R.id.umisura_linea_aerea_at_spinner));
            crl.installationFactor = activity.getLengthKm(interrataAt,
                    (LunghezzaSpinner) activity.findCachedView(R.id.umisura_linea_interrata_at_spinner));

            double densita = EditTextUtils.getDouble((EditText) activity.findCachedView(R.id.densita_fulminazione_edittext));
            // Density must lie in (0, 100]: 0 or 150 throws, 100 passes; the exception carries the
            // value and the label shown in the error.
            if (densita <= 0 || densita > 100) {
                throw new ParametroNonValidoException(densita, R.string.densita_fulminazione);
            }
            crl.baseCurrent = densita;

            // With "length known" selected, a blank or zero length switches the spinner to
            // "unknown" and shows an alert; the calculation still goes ahead.
            if (conoscenzaSpinner.getSelectedItemPosition() == 0
                    && (activity.isZeroValue(aereaBt) || activity.isZeroValue(interrataBt)
                    || activity.isZeroValue(aereaAt) || activity.isZeroValue(interrataAt))) {
                String message = String.format("%s %s", activity.getString(R.string.lunghezza_linea),
                        activity.getString(R.string.lunghezza_linea_sconosciuta));
                UiUtils.INSTANCE.showAlertDialog(activity, null, message);
                // The index copied into crl a few steps earlier stays 0 for this run; only the
                // spinner moves to position 1.
                conoscenzaSpinner.setSelection(1);
            }

            double valoreCrl = crl.correctionFactor();
            // Strictly below 1000 means SPDs are needed: 999.9 gives the needed message, 1000 the
            // not-needed one.
            String spd = valoreCrl < 1000 ? activity.getString(R.string.spd_necessari)
                    : activity.getString(R.string.spd_non_necessari);
            ((TextView) activity.findCachedView(R.id.risultato_textview)).setText(
                    String.format("CRL = %s\n\n%s", NumberFormatter.format(2, 0, valoreCrl), spd));
            // The panel is shown only after the text is set, with the screen's scrollview passed
            // along.
            activity.resultsPresenter.show(activity.findCachedView(R.id.scrollview));
        } catch (NessunParametroException e) {
            // Both error paths show the message and then hide the panel, so no earlier CRL stays
            // visible.
            activity.showMissingParameterError();
            activity.resultsPresenter.hide();
        } catch (ParametroNonValidoException e) {
            activity.showInvalidParameterError(e);
            activity.resultsPresenter.hide();
        }
    }
}
