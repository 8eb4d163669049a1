package lib.common.calc.ui;

import android.widget.Spinner;

import app.electrical.ConductorMaterial;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityEnergiaSpecificaPassante;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lib.common.utils.EditTextUtils;

/**
 * Conductor choice on the let-through energy screen: refills the insulation spinner, without the
 * bare-conductor entry when the conductor is a core of a multi-core cable (type position 2). The
 * insulation position is kept when the new list still has it.
 */
public class ConduttoreSelectedListener implements Function1<ConductorMaterial, Unit> {
    private final ActivityEnergiaSpecificaPassante activity;
    private final String[] isolamenti;
    private final String[] isolamentiMultipolari;

    public ConduttoreSelectedListener(ActivityEnergiaSpecificaPassante activity, String[] isolamenti,
                                      String[] isolamentiMultipolari) {
        this.activity = activity;
        this.isolamenti = isolamenti;
        this.isolamentiMultipolari = isolamentiMultipolari;
    }

    @Override
    public Unit invoke(ConductorMaterial conduttore) {
        Spinner isolamentoSpinner = (Spinner) activity.findView(R.id.isolamento_spinner);
        int posizione = isolamentoSpinner.getSelectedItemPosition();
        String[] lista = ((Spinner) activity.findView(R.id.tipo_spinner)).getSelectedItemPosition() == 2
                ? isolamentiMultipolari : isolamenti;
        EditTextUtils.setSpinnerStrings(isolamentoSpinner, (Object[]) lista);
        if (posizione >= 0 && posizione < lista.length) {
            isolamentoSpinner.setSelection(posizione);
        }
        return Unit.INSTANCE;
    }
}
