package core.lib.input;

import android.app.Activity;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.common.utils.EditTextUtils;

/**
 * Fields that may hold negative values (temperatures, signals below zero): they take a minus sign,
 * and before each calculation their text is tidied (cursor at the end, keyboard action).
 */
public class InputWatcher implements InputListener {
    private final Activity activity;
    private final List<EditText> editTexts = new ArrayList<>();

    public InputWatcher(Activity activity) {
        this.activity = activity;
    }

    public void addEditTexts(EditText[] editTexts) {
        this.editTexts.addAll(Arrays.asList(editTexts));
    }

    public void setEditTexts(EditText... editTexts) {
        this.editTexts.clear();
        addEditTexts(editTexts);
    }

    @Override
    public void onStart() {
        for (EditText editText : editTexts) EditTextUtils.allowNegativeValues(editText);
    }

    @Override
    public void onUpdate() {
        EditTextUtils.refreshFields(editTexts.toArray(new EditText[0]));
    }
}
