package keyboard.lib.core;

import android.app.Activity;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * On-screen keyboard for numbers, shown at the bottom of the activity in place of the system
 * keyboard while one of its registered fields has the focus: digits, the decimal point, delete and
 * the field's action key (next field or done).
 */
public class NumericKeyboard {
    public final Activity activity;
    public final EditTextRegistry registry = new EditTextRegistry();
    /** Told when this keyboard is shown or hidden; set by KeyboardManager.init. */
    KeyboardManager manager;
    private LinearLayout keyboardView;

    public NumericKeyboard(Activity activity) {
        this.activity = activity;
    }

    /** The keys of the rows, top to bottom. */
    String[][] keyRows() {
        return new String[][] {
                {"7", "8", "9"},
                {"4", "5", "6"},
                {"1", "2", "3"},
                {".", "0", "DEL"},
                {"OK"}
        };
    }

    /**
     * The fields type through this keyboard from now on: the system keyboard no longer opens for
     * them, focusing or tapping one shows this keyboard.
     */
    public void registerEditTexts(EditText[] editTexts) {
        for (final EditText editText : editTexts) {
            registry.editTexts.add(editText);
            registry.editTextsById.put(editText.getId(), editText);
            editText.setShowSoftInputOnFocus(false);
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        registry.focusedEditText = editText;
                        show();
                    } else {
                        if (editText.equals(registry.focusedEditText)) registry.focusedEditText = null;
                        hide();
                    }
                }
            });
            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    registry.focusedEditText = editText;
                    show();
                }
            });
            if (editText.hasFocus()) registry.focusedEditText = editText;
        }
    }

    public boolean isVisible() {
        return keyboardView != null && keyboardView.getVisibility() == View.VISIBLE;
    }

    public void show() {
        if (keyboardView == null) {
            keyboardView = buildView();
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(keyboardView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM));
        }
        keyboardView.setVisibility(View.VISIBLE);
        if (manager != null) manager.onKeyboardShown(this);
    }

    public void hide() {
        if (keyboardView != null) keyboardView.setVisibility(View.GONE);
        if (manager != null) manager.onKeyboardHidden(this);
    }

    private LinearLayout buildView() {
        LinearLayout view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(0xFFE0E0E0);
        for (String[] keys : keyRows()) {
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (final String key : keys) {
                Button button = new Button(activity);
                button.setText(key);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onKey(key);
                    }
                });
                row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            view.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    /** Types the key into the focused field, at its cursor or over its selection. */
    void onKey(String key) {
        EditText editText = registry.focusedEditText;
        if (editText == null) return;
        Editable text = editText.getText();
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        if ("DEL".equals(key)) {
            if (start != end) text.delete(start, end);
            else if (start > 0) text.delete(start - 1, start);
        } else if ("OK".equals(key)) {
            int action = editText.getImeOptions() & EditorInfo.IME_MASK_ACTION;
            if (action == EditorInfo.IME_ACTION_DONE) hide();
            editText.onEditorAction(action);
        } else {
            text.replace(start, end, key);
        }
    }
}
