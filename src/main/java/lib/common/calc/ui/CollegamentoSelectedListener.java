package lib.common.calc.ui;

import android.view.View;
import android.widget.AdapterView;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityDurataBatteria;

/**
 * The number of batteries is asked only for a bank: it is disabled while no connection is chosen.
 */
public class CollegamentoSelectedListener implements AdapterView.OnItemSelectedListener {
    private final ActivityDurataBatteria activity;

    public CollegamentoSelectedListener(ActivityDurataBatteria activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        boolean banco = position != 0;
        activity.findView(R.id.numero_batterie_edittext).setEnabled(banco);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
