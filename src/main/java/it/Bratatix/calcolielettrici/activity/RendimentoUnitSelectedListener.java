package it.Bratatix.calcolielettrici.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * The choice of the unknown of the motor efficiency screen (0 voltage, 1 power, 2 absorption,
 * 3 cos φ, 4 efficiency): the row of the unknown is hidden, the others shown, and the units of
 * the absorption follow.
 */
public class RendimentoUnitSelectedListener implements AdapterView.OnItemSelectedListener {
    private final ActivityRendimentoMotore activity;

    public RendimentoUnitSelectedListener(ActivityRendimentoMotore activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        for (int i = 0; i < activity.tabella.getChildCount(); i++) {
            activity.tabella.getChildAt(i).setVisibility(i == position ? View.GONE : View.VISIBLE);
        }
        activity.aggiorna_unita_correnti();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
