package it.Bratatix.calcolielettrici.activity;

import android.view.View;

/**
 * The radio button of direct current of the motor efficiency screen: cos φ is disabled (direct current has none), and the settings' default voltage is written.
 */
public class RendimentoContinuaListener implements View.OnClickListener {
    private final ActivityRendimentoMotore activity;

    public RendimentoContinuaListener(ActivityRendimentoMotore activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean cosPhi = false;
        activity.cosPhiInput.setEnabled(cosPhi);
        activity.cosPhiTextView.setEnabled(cosPhi);
        activity.applyPhaseToFields(activity.monofaseRadio, activity.trifaseRadio, activity.tensioneInput, activity.potenzaInput);
    }
}
