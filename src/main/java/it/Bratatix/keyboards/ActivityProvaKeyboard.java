/*
 * Builds a test screen of five numeric edit texts, binds four of them to a NumericKeyboard and one
 * to a SignedKeyboard, and then passes both keyboards to a KeyboardManager, whose init runs only
 * after registration. Pressing back closes the custom keyboard before it leaves the screen. A
 * button moves the last field from the numeric keyboard to the signed one. It does this by
 * removing the field from the first keyboard's registry by hand and then registering it with the
 * second.
 */
package it.Bratatix.keyboards;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import keyboard.lib.core.EditTextRegistry;
import keyboard.lib.core.KeyboardManager;
import keyboard.lib.core.NumericKeyboard;
import keyboard.lib.core.SignedKeyboard;

import it.Bratatix.calcolielettrici.R;

import java.util.HashMap;

public final class ActivityProvaKeyboard extends AppCompatActivity {

    /**
     * Assigned in onCreate, which onBackPressed relies on having run.
     */
    public KeyboardManager keyboardManager;
    public HashMap<Integer, View> viewCache;

    /** Looks up a view by id, caching the result for later calls. */
    public View findViewCached(int i) {
        // The cache is created on the first lookup.
        if(viewCache == null) {
            viewCache = new HashMap<>();
        }
        View freeView = viewCache.get(i);
        // A missing id is stored as null, and get reads that as a miss, so such ids are looked up
        // again on every call.
        if(freeView == null) {
            freeView = findViewById(i);
            viewCache.put(i, freeView);
        }
        return freeView;
    }

    @Override
    public void onBackPressed() {
        // Back only closes the custom keyboard while it is visible and otherwise falls through to
        // the default behaviour.
        if(keyboardManager.isKeyboardVisible)
            keyboardManager.hideKeyboard();
        else
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prova_keyboard);

        // The first four fields advance to the next field, and editTextNumber2 ends input with
        // DONE.
        EditText editTextNumberSignedDec = (EditText) findViewCached(R.id.editTextNumberSignedDec);
        editTextNumberSignedDec.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        EditText editTextNumberSigned = (EditText) findViewCached(R.id.editTextNumberSigned);
        editTextNumberSigned.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        EditText editTextNumberDecimal = (EditText) findViewCached(R.id.editTextNumberDecimal);
        editTextNumberDecimal.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        EditText editTextNumber = (EditText) findViewCached(R.id.editTextNumber);
        editTextNumber.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        EditText editTextNumber2 = (EditText) findViewCached(R.id.editTextNumber2);
        editTextNumber2.setImeOptions(EditorInfo.IME_ACTION_DONE);

        final NumericKeyboard keyboardHelper = new NumericKeyboard(this);
        // editTextNumberSigned is left out here because it is given to the signed keyboard below.
        keyboardHelper.registerEditTexts(new EditText[] {
                (EditText) findViewCached(R.id.editTextNumberSignedDec),
                (EditText) findViewCached(R.id.editTextNumberDecimal),
                editTextNumber,
                editTextNumber2
        });

        final SignedKeyboard keyboardHelper2 = new SignedKeyboard(this);
        keyboardHelper2.registerEditTexts(new EditText[] {
                (EditText) findViewCached(R.id.editTextNumberSigned)
        });

        keyboardManager = new KeyboardManager(this);
        keyboardManager.registerKeyboards(keyboardHelper, keyboardHelper2);
        keyboardManager.init();

        Button button = (Button) findViewCached(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText etn2 = (EditText) findViewCached(R.id.editTextNumber2);
                // Detach the edit text from the first keyboard and restore the system keyboard behaviour
                EditText[] unregistered = new EditText[]{etn2};
                for (EditText text : unregistered) {
                    EditTextRegistry registry = keyboardHelper.registry;
                    // The field is removed from both the list and the id map, so neither lookup
                    // still finds it.
                    registry.editTexts.remove(text);
                    registry.editTextsById.remove(text.getId());
                    // Drops the registry's focus reference if it pointed at this field.
                    if (text.equals(registry.focusedEditText)) {
                        registry.focusedEditText = null;
                    }
                    text.setOnFocusChangeListener(null);
                    text.setOnClickListener(null);
                    text.setOnTouchListener(null);
                    // setShowSoftInputOnFocus exists only from API 21, so older devices skip it.
                    if (Build.VERSION.SDK_INT >= 21) {
                        text.setShowSoftInputOnFocus(true);
                    }
                    // If the field is focused while it is detached, the first keyboard is hidden.
                    if (text.hasFocus()) {
                        keyboardHelper.hide();
                    }
                }
                // Attach it to the second keyboard instead
                keyboardHelper2.registerEditTexts(new EditText[]{etn2});
            }
        });
    }
}
