/*
 * Reacts to a new laying on the NEC protection screen. It stores the laying's position in the
 * activity's calculation and resets the dependent temperature and size positions. It then refills
 * the temperature and size spinners from the calculation and only then refreshes the selections.
 */
package shared.android.calc.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityDimensionamentoDispositivoProtezioneNEC;
import lib.common.utils.EditTextUtils;

/**
 * The laying spinner of the NEC protection screen: each laying has its own temperature ratings and
 * sizes, so both spinners are filled again before the selections are read.
 */
public class PosaSelectedListener implements AdapterView.OnItemSelectedListener {
    private final ActivityDimensionamentoDispositivoProtezioneNEC activity;

    public PosaSelectedListener(ActivityDimensionamentoDispositivoProtezioneNEC activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.calculation.posaIndex = position;
        // Reset to 0 because the new laying may offer fewer ratings or sizes; an old position such
        // as 5 could point past a list of 3.
        activity.calculation.temperaturaIndex = 0;
        activity.calculation.sezioneIndex = 0;
        // posaIndex must be set before these calls, since getTemperature and getSezioni build
        // their lists for the laying held in the calculation.
        EditTextUtils.setSpinnerItems((Spinner) activity.findCachedView(R.id.temperatura_conduttore_spinner),
                (Object[]) activity.calculation.getTemperature());
        EditTextUtils.setSpinnerItems((Spinner) activity.findCachedView(R.id.sezione_spinner),
                (Object[]) activity.calculation.getSezioni());
        // Runs last, so the refresh sees the refilled spinners.
        ActivityDimensionamentoDispositivoProtezioneNEC.updateSelections(activity);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
