package shared.utils.app.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * The translators box of the list export: the abbreviation and special-characters boxes apply to the
 * translators' list, so they are enabled only while it is ticked.
 */
public final class TranslatorsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBox abbreviaCheckBox;
    public final CheckBox caratteriSpecialiCheckBox;

    public TranslatorsCheckedChangeListener(CheckBox abbreviaCheckBox, CheckBox caratteriSpecialiCheckBox) {
        this.abbreviaCheckBox = abbreviaCheckBox;
        this.caratteriSpecialiCheckBox = caratteriSpecialiCheckBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        abbreviaCheckBox.setEnabled(isChecked);
        caratteriSpecialiCheckBox.setEnabled(isChecked);
    }
}
