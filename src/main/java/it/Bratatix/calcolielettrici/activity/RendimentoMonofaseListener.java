package it.Bratatix.calcolielettrici.activity;

import android.view.View;

/**
 * The radio button of the single-phase supply of the motor efficiency screen: cos φ is enabled, and the settings' default voltage is written.
 */
public class RendimentoMonofaseListener implements View.OnClickListener {
    private final ActivityRendimentoMotore activity;

    public RendimentoMonofaseListener(ActivityRendimentoMotore activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean cosPhi = true;
        activity.cosPhiInput.setEnabled(cosPhi);
        activity.cosPhiTextView.setEnabled(cosPhi);
        activity.applyPhaseToFields(activity.monofaseRadio, activity.trifaseRadio, activity.tensioneInput, activity.potenzaInput);
    }
}
