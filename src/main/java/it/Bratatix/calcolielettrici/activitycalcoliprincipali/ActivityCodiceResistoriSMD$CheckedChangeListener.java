/*
 * Keeps the top-bar and bottom-bar checkboxes of ActivityCodiceResistoriSMD mutually exclusive.
 * One class serves both boxes, and listenerId chooses the behaviour.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import it.Bratatix.calcolielettrici.R;

public final class ActivityCodiceResistoriSMD$CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int listenerId;
    public final Object activity;

    /**
     * Id 0 is for the top-bar checkbox and id 1 for the bottom one. obj must be an
     * ActivityCodiceResistoriSMD, because it is cast on every event.
     */
    public ActivityCodiceResistoriSMD$CheckedChangeListener(int i, Object obj) {
        this.listenerId = i;
        this.activity = obj;
    }

    // Le due barre si escludono a vicenda
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.listenerId;
        if (i == 0) {
            // Only checking a box has an effect. Unchecking the other box fires that box's
            // listener with isChecked false, which does nothing, so the two listeners never loop.
            if (isChecked) {
                CheckBox checkBox = (CheckBox) ((ActivityCodiceResistoriSMD) this.activity).findCachedView(R.id.barra_sotto_checkbox);
                checkBox.setChecked(false);
            }
        } else if (i == 1) {
            if (isChecked) {
                CheckBox checkBox2 = (CheckBox) ((ActivityCodiceResistoriSMD) this.activity).findCachedView(R.id.barra_sopra_checkbox);
                checkBox2.setChecked(false);
            }
        } else {
            throw null;
        }
    }
}
