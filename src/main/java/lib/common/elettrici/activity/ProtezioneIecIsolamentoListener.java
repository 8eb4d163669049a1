/*
 * Rebuilds the section list of the IEC protection screen through the activity each time an
 * insulation entry is selected. When the selection is cleared, the list stays as it is.
 */
package lib.common.elettrici.activity;

import android.view.View;
import android.widget.AdapterView;

import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityDimensionamentoDispositivoProtezioneIEC;

/** The insulation spinner of the IEC protection screen: the sections offered follow it. */
public class ProtezioneIecIsolamentoListener implements AdapterView.OnItemSelectedListener {
    private final ActivityDimensionamentoDispositivoProtezioneIEC activity;

    public ProtezioneIecIsolamentoListener(ActivityDimensionamentoDispositivoProtezioneIEC activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.updateSezioneSpinner();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
