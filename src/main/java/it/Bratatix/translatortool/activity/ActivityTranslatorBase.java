package it.Bratatix.translatortool.activity;

import android.widget.EditText;
import android.widget.Spinner;

import app.ui.layout.BaseActivity;
import lib.common.utils.EditTextUtils;

import java.util.List;

/**
 * Base of the translator tool's screens: the app's activity base (title, messages, fields), with
 * the translator's own names for its dialogs, fields and lists.
 */
public abstract class ActivityTranslatorBase extends BaseActivity {

    /** Prepares the fields: cursor at the end, the action key to the next field, "done" on the last. */
    public void configureEditTexts(EditText[] editTexts) {
        setupEditTexts(editTexts);
    }

    /** Fills the spinner with the texts, in order. */
    public void populateSpinner(Spinner spinner, List<String> items) {
        EditTextUtils.populateSpinner(spinner, items);
    }

    public void showMessageDialog(int titleResId, int messageResId) {
        showMessage(titleResId, messageResId);
    }

    public void showMessageDialog(String title, String message) {
        showMessage(title, message);
    }
}
