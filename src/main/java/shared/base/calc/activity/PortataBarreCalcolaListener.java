/*
 * Turns a click on the calculate button into a busbar ampacity. First the keyboard is hidden and
 * the blocked-calculation check must pass. It then fills a new CableAmpacity with copper as
 * material, the dimensions read through misura and the positions of the installation spinners. The
 * ampacity, rounded to whole amperes, goes into the result view and the result area is shown. A
 * missing or invalid parameter hides the result instead and shows the matching error.
 */
package shared.base.calc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.electrical.CableAmpacity;
import app.electrical.ConductorMaterial;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityPortataBarre;

/**
 * Calculate button of the busbar ampacity screen: the copper bars' dimensions (in cm) and the
 * spinner positions of the installation go to CableAmpacity.
 */
public class PortataBarreCalcolaListener implements View.OnClickListener {
    private final ActivityPortataBarre activity;

    public PortataBarreCalcolaListener(ActivityPortataBarre activity) {
        this.activity = activity;
    }

    /**
     * The position is passed on as an index, so its meaning rests on the order of the entries in
     * each spinner.
     */
    private int posizione(int id) {
        return ((Spinner) activity.findCachedView(id)).getSelectedItemPosition();
    }

    /**
     * Reads a dimension in the unit chosen by its spinner, converted to cm by the activity. A
     * value of 0 or below, such as a width of 0, is rejected, with labelRes naming the field in
     * the error.
     */
    private double misura(int spinnerId, int editTextId, int labelRes) throws NessunParametroException, ParametroNonValidoException {
        double cm = activity.getValueInCm((Spinner) activity.findCachedView(spinnerId), (EditText) activity.findCachedView(editTextId));
        if (cm <= 0) throw new ParametroNonValidoException(cm, labelRes);
        return cm;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        // Checked before any field is read, so a blocked calculation leaves the fields and the
        // result untouched.
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        try {
            CableAmpacity barre = new CableAmpacity();
            barre.insulationType = ConductorMaterial.RAME;
            // The shape must be set before the flat-bar check below reads it.
            barre.shapeIndex = posizione(R.id.forma_spinner);
            barre.width = misura(R.id.umisura_lunghezza_spinner, R.id.lunghezza_edittext, R.string.larghezza);
            // The thickness is a dimension of the flat bar only.
            if (barre.shapeIndex == 0) {
                barre.height = misura(R.id.umisura_spessore_spinner, R.id.spessore_edittext, R.string.spessore);
            }
            barre.barCount = posizione(R.id.num_barre_spinner);
            // Position 0 is a single bar, which has no spacing; these are the same fields that
            // PortataBarreNumBarreListener enables.
            if (barre.barCount > 0) {
                barre.spacing = misura(R.id.umisura_spaziatura_spinner, R.id.spaziatura_edittext, R.string.spaziatura_tra_barre);
            }
            barre.currentTypeIndex = posizione(R.id.tipocorrente_spinner);
            barre.ambientTempIndex = posizione(R.id.temperatura_ambiente_spinner);
            barre.overtempIndex = posizione(R.id.sovrariscaldamento_spinner);
            barre.ventilationIndex = posizione(R.id.ventilazione_spinner);
            barre.positionIndex = posizione(R.id.posizione_spinner);
            barre.surfaceStateIndex = posizione(R.id.stato_superficie_spinner);
            ((TextView) activity.findCachedView(R.id.risultato_textview)).setText(String.format("%s %s",
                    NumberFormatter.format(barre.ampacity(), 0), activity.getString(R.string.unit_ampere)));
            activity.resultHelper.show(activity.findCachedView(R.id.scrollview));
        } catch (NessunParametroException e) {
            // Hidden so that a value from an earlier calculation is not left next to the error.
            activity.resultHelper.hide();
            activity.showMissingParameterError();
        } catch (ParametroNonValidoException e) {
            activity.resultHelper.hide();
            activity.showInvalidParameterError(e);
        }
    }
}
