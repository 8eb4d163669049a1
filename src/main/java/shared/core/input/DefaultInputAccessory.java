package shared.core.input;

import android.app.Activity;
import android.widget.EditText;

import lib.common.utils.EditTextUtils;

/** The accessory of the fields that take negative values: the minus sign is allowed. */
public class DefaultInputAccessory extends InputAccessory {
    public final Activity activity;

    public DefaultInputAccessory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void attach() {
        for (EditText editText : editTexts) {
            EditTextUtils.allowNegativeValues(editText);
        }
    }
}
