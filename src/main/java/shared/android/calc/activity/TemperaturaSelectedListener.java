/*
 * Reacts to a new temperature rating on the NEC protection screen. It makes the same static
 * updateSelections call as the laying and conductor listeners, so the insulation types shown
 * follow the rating.
 */
package shared.android.calc.activity;

import android.view.View;
import android.widget.AdapterView;

import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityDimensionamentoDispositivoProtezioneNEC;

/** The temperature rating spinner of the NEC protection screen: the insulation types shown follow it. */
public class TemperaturaSelectedListener implements AdapterView.OnItemSelectedListener {
    private final ActivityDimensionamentoDispositivoProtezioneNEC activity;

    public TemperaturaSelectedListener(ActivityDimensionamentoDispositivoProtezioneNEC activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ActivityDimensionamentoDispositivoProtezioneNEC.updateSelections(activity);
    }

    /**
     * When the selection is cleared, the screen is left as it is.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
