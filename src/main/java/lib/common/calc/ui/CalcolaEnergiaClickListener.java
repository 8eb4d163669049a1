package lib.common.calc.ui;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import app.electrical.Ampacity;
import app.electrical.Cable;
import app.electrical.ConductorMaterial;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityEnergiaSpecificaPassante;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;

/**
 * Calculate button of the let-through energy screen: K²S² of the conductor, with K taken from the
 * conductor type (phase, protective single-core, protective core of a multi-core cable), the
 * material and the insulation.
 */
public class CalcolaEnergiaClickListener implements View.OnClickListener {
    private final ActivityEnergiaSpecificaPassante activity;

    public CalcolaEnergiaClickListener(ActivityEnergiaSpecificaPassante activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        // The section spinner position is read in the unit of the section unit spinner and
        // turned into mm².
        Cable cavo = new Cable();
        cavo.setSection(((Spinner) activity.findView(R.id.sezione_spinner)).getSelectedItemPosition(),
                ((UmisuraSezioneSpinner) activity.findView(R.id.umisura_sezione_spinner)).getSelectedItem());

        Ampacity energia = new Ampacity();
        energia.value = cavo.getSectionMm2();
        energia.sizeIndex = ((Spinner) activity.findView(R.id.tipo_spinner)).getSelectedItemPosition();
        energia.count = ((ConduttoreSpinner) activity.findView(R.id.conduttore_spinner)).getSelectedConductor()
                == ConductorMaterial.RAME ? 0 : 1;
        // The spinner lists PVC, G2, XLPE/EPR, bare; Ampacity's columns are PVC, XLPE/EPR, G2, bare.
        energia.typeIndex = new int[]{0, 2, 1, 3}[((Spinner) activity.findView(R.id.isolamento_spinner)).getSelectedItemPosition()];

        ((TextView) activity.findView(R.id.risultato_textview)).setText(String.format("K²S² = %s %s",
                NumberFormatter.format(energia.computeValue(), 0), activity.getString(R.string.unit_ampere_2_seconds)));
        activity.risultatiPresenter.show(activity.findView(R.id.scrollview));
    }
}
