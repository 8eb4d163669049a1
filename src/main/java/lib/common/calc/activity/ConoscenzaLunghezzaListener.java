/*
 * Enables or disables the length inputs of the CRL screen as the known/unknown spinner changes;
 * the activity supplies the views through findCachedView, and this listener keeps no state beyond
 * the activity.
 */
package lib.common.calc.activity;

import android.view.View;
import android.widget.AdapterView;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCRL;

/**
 * Spinner "line length known / unknown" of the CRL screen: only position 0 (known) enables the
 * four line lengths, their labels and their unit spinners.
 */
public class ConoscenzaLunghezzaListener implements AdapterView.OnItemSelectedListener {
    /**
     * Three views for each of the four lines (label, field and unit spinner), twelve ids in all,
     * switched together.
     */
    private static final int[] LENGTH_VIEWS = {
            R.id.linea_aerea_bt_textview, R.id.linea_aerea_bt_edittext, R.id.umisura_linea_aerea_bt_spinner,
            R.id.linea_interrata_bt_textview, R.id.linea_interrata_bt_edittext, R.id.umisura_linea_interrata_bt_spinner,
            R.id.linea_aerea_at_textview, R.id.linea_aerea_at_edittext, R.id.umisura_linea_aerea_at_spinner,
            R.id.linea_interrata_at_textview, R.id.linea_interrata_at_edittext, R.id.umisura_linea_interrata_at_spinner
    };

    private final ActivityCRL activity;

    public ConoscenzaLunghezzaListener(ActivityCRL activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Any position other than 0 disables all twelve views; onNothingSelected leaves them as
        // they were.
        boolean enabled = position == 0;
        for (int viewId : LENGTH_VIEWS) {
            activity.findCachedView(viewId).setEnabled(enabled);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
