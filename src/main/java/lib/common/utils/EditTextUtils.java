package lib.common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.IntConsumer;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;

/**
 * Input helpers of the calculators: reading numbers from the fields, preparing the fields, and
 * filling the spinners. The callers use the same helpers under several names; those stand
 * together below each one.
 */
public final class EditTextUtils {

    private EditTextUtils() {
    }

    // ---- Reading ----

    /**
     * The field's text, trimmed, with a decimal comma read as a point.
     *
     * @throws NessunParametroException when the field is empty
     */
    public static String editTextParseString(EditText editText) throws NessunParametroException {
        String text = editText.getText().toString().trim().replace(',', '.');
        if (text.isEmpty()) throw new NessunParametroException();
        return text;
    }

    /**
     * The number written in the field.
     *
     * @throws NessunParametroException   when the field is empty
     * @throws ParametroNonValidoException when the text is not a number
     */
    public static double readDouble(EditText editText) throws NessunParametroException, ParametroNonValidoException {
        String text = editTextParseString(editText);
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new ParametroNonValidoException(text, (String) null);
        }
    }

    public static double getDouble(EditText e) throws NessunParametroException, ParametroNonValidoException { return readDouble(e); }
    public static double parseDouble(EditText e) throws NessunParametroException, ParametroNonValidoException { return readDouble(e); }
    public static double leggiDouble(EditText e) throws NessunParametroException, ParametroNonValidoException { return readDouble(e); }
    public static double ottieniDouble(EditText e) throws NessunParametroException, ParametroNonValidoException { return readDouble(e); }
    public static double requireDoubleValue(EditText e) throws NessunParametroException, ParametroNonValidoException { return readDouble(e); }

    public static double doubleValue(EditText e) throws NessunParametroException, ParametroNonValidoException { return readDouble(e); }

    /** The whole number written in the field; exceptions as readDouble. */
    public static int readInt(EditText editText) throws NessunParametroException, ParametroNonValidoException {
        String text = editTextParseString(editText);
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new ParametroNonValidoException(text, (String) null);
        }
    }

    public static int getInt(EditText e) throws NessunParametroException, ParametroNonValidoException { return readInt(e); }
    public static int leggiIntero(EditText e) throws NessunParametroException, ParametroNonValidoException { return readInt(e); }
    public static int readNumber(EditText e) throws NessunParametroException, ParametroNonValidoException { return readInt(e); }

    /** The number written in the field, without the rounding of a double; exceptions as readDouble. */
    public static BigDecimal requireBigDecimalValue(EditText editText) throws NessunParametroException, ParametroNonValidoException {
        String text = editTextParseString(editText);
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            throw new ParametroNonValidoException(text, (String) null);
        }
    }

    // ---- Preparing the fields ----

    /** Puts the cursor after the field's text. */
    public static void moveCursorToEnd(EditText editText) {
        if (editText != null) editText.setSelection(editText.getText().length());
    }

    public static void setCursorAtEnd(EditText e) { moveCursorToEnd(e); }

    /** A field for a positive decimal number, its cursor at the end. */
    public static void setupEditText(EditText editText) {
        if (editText == null) return;
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        moveCursorToEnd(editText);
    }

    public static void setupEditTexts(EditText... editTexts) { for (EditText e : editTexts) setupEditText(e); }
    public static void setup(EditText... editTexts) { setupEditTexts(editTexts); }
    public static void configureEditText(EditText e) { setupEditText(e); }
    public static void initEditText(EditText e) { setupEditText(e); }
    /** Prepares a table of values: every column shares the width. */
    public static void prepare(android.widget.TableLayout table) {
        table.setStretchAllColumns(true);
    }

    public static void prepareInput(EditText e) { setupEditText(e); }
    public static void preparaCampo(EditText e) { setupEditText(e); }
    public static void enableDecimalInput(EditText e) { setupEditText(e); }
    public static void setNumericInput(EditText e) { setupEditText(e); }
    public static void setupNumeric(EditText e) { setupEditText(e); }
    public static void setupFrequencyInput(EditText e) { setupEditText(e); }
    public static void refreshFields(EditText... editTexts) { setupEditTexts(editTexts); }
    public static void normalizeNumber(EditText e) { setupEditText(e); }
    // cos phi is a decimal number between 0 and 1
    public static void setupCosPhiInput(EditText e) { setupEditText(e); }
    public static void setupCosPhiEditText(EditText e) { setupEditText(e); }
    public static void configuraCampo(EditText e) { setupEditText(e); }

    /** A decimal field that takes a minus sign too (temperatures). */
    public static void allowNegativeValues(EditText editText) {
        if (editText == null) return;
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                | InputType.TYPE_NUMBER_FLAG_SIGNED);
        moveCursorToEnd(editText);
    }

    public static void abilitaValoriNegativi(EditText e) { allowNegativeValues(e); }
    public static void prepareTemperatureInput(EditText e) { allowNegativeValues(e); }
    public static void setupInput(EditText e) { allowNegativeValues(e); }

    /** The keyboard's action key closes it. */
    public static void enableDoneAction(EditText editText) {
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    /** The field takes decimal numbers. */
    public static void setDecimalInput(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    /** A field that shows a value but cannot be edited. */
    public static void setReadOnly(EditText editText) {
        editText.setKeyListener(null);
        editText.setFocusable(false);
    }

    // ---- Spinners ----

    /**
     * Fills the spinner with the given items, in order: an Integer is a string resource id, an
     * array or a collection gives its elements, anything else its text.
     */
    public static void setItems(Spinner spinner, Object... items) {
        setItems(spinner.getContext(), spinner, items);
    }

    public static void setItems(Context context, Spinner spinner, Object... items) {
        List<CharSequence> texts = new ArrayList<>();
        addTexts(context, texts, items);
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, texts);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    private static void addTexts(Context context, List<CharSequence> texts, Object[] items) {
        if (items == null) return;
        for (Object item : items) {
            if (item instanceof int[]) {
                for (int resId : (int[]) item) texts.add(context.getString(resId));
            } else if (item instanceof Object[]) {
                addTexts(context, texts, (Object[]) item);
            } else if (item instanceof Collection) {
                addTexts(context, texts, ((Collection<?>) item).toArray());
            } else if (item instanceof Integer) {
                texts.add(context.getString((Integer) item));
            } else if (item instanceof CharSequence) {
                texts.add((CharSequence) item);
            } else {
                texts.add(String.valueOf(item));
            }
        }
    }

    public static void fillSpinner(Spinner s, Object... items) { setItems(s, items); }
    public static void fillSpinner(Context c, Spinner s, Object... items) { setItems(c, s, items); }
    public static void fillSpinnerFromList(Spinner s, Object... items) { setItems(s, items); }
    public static void fillSpinnerWithStrings(Spinner s, Object... items) { setItems(s, items); }
    public static void fillSpinnerWithStrings(Context c, Spinner s, Object... items) { setItems(c, s, items); }
    public static void fillWithResources(Spinner s, Object... items) { setItems(s, items); }
    public static void fillWithStrings(Spinner s, Object... items) { setItems(s, items); }
    public static void initSpinner(Context c, Spinner s, Object... items) { setItems(c, s, items); }
    public static void populateSectionSpinner(Spinner s, Object... items) { setItems(s, items); }
    public static void populateSpinner(Spinner s, Object... items) { setItems(s, items); }
    public static void populateSpinner(Context c, Spinner s, Object... items) { setItems(c, s, items); }
    public static void populateSpinnerCentered(Spinner s, Object... items) { setItems(s, items); }
    public static void populateSpinnerCentered(Context c, Spinner s, Object... items) { setItems(c, s, items); }
    public static void populateSpinnerFromIds(Spinner s, Object... items) { setItems(s, items); }
    public static void populateSpinnerRes(Spinner s, Object... items) { setItems(s, items); }
    public static void populateSpinnerValues(Spinner s, Object... items) { setItems(s, items); }
    public static void setItemsFromList(Spinner s, Object... items) { setItems(s, items); }
    public static void setItemsFromResources(Spinner s, Object... items) { setItems(s, items); }
    public static void setItemsList(Spinner s, Object... items) { setItems(s, items); }
    public static void setItemsRes(Spinner s, Object... items) { setItems(s, items); }
    public static void setSezioneItems(Context c, Spinner s, Object... items) { setItems(c, s, items); }
    public static void setSpinnerItems(Spinner s, Object... items) { setItems(s, items); }
    public static void setSpinnerItemsRes(Spinner s, Object... items) { setItems(s, items); }
    public static void setSpinnerList(Spinner s, Object... items) { setItems(s, items); }
    public static void setSpinnerResIds(Spinner s, Object... items) { setItems(s, items); }
    public static void setSpinnerStrings(Spinner s, Object... items) { setItems(s, items); }
    public static void setSpinnerStrings(Context c, Spinner s, Object... items) { setItems(c, s, items); }
    public static void setTemperatureItems(Context c, Spinner s, Object... items) { setItems(c, s, items); }
    public static void setupSpinner(Spinner s, Object... items) { setItems(s, items); }
    public static void setupSpinner(Context c, Spinner s, Object... items) { setItems(c, s, items); }
    public static void impostaValori(Spinner s, Object... items) { setItems(s, items); }
    public static void impostaVoci(Spinner s, Object... items) { setItems(s, items); }
    public static void impostaVociRisorse(Spinner s, Object... items) { setItems(s, items); }
    public static void popolaSpinner(Spinner s, Object... items) { setItems(s, items); }
    public static void populate(Spinner s, Object... items) { setItems(s, items); }
    public static void setResourceItems(Spinner s, Object... items) { setItems(s, items); }
    public static void setSpinnerValues(Spinner s, Object... items) { setItems(s, items); }
    public static void setStringItems(Spinner s, Object... items) { setItems(s, items); }
    public static void setEntries(Spinner s, Object... items) { setItems(s, items); }
    public static void setItemsFromArray(Spinner s, Object... items) { setItems(s, items); }
    public static void setItemsFromIds(Spinner s, Object... items) { setItems(s, items); }
    public static void setCenteredItems(Spinner s, Object... items) { setItems(s, items); }
    public static void setCenteredItemsFromArray(Spinner s, Object... items) { setItems(s, items); }

    /** The string resource followed by a colon, as a caption ("Prefix:"). */
    public static String stringWithColon(Context context, int resId) {
        return context.getString(resId) + context.getString(it.Bratatix.calcolielettrici.R.string.punt_colon);
    }

    /** The texts "1" to "count", for a spinner of quantities. */
    public static String[] numberStrings(int count) {
        String[] texts = new String[count];
        for (int i = 0; i < count; i++) texts[i] = String.valueOf(i + 1);
        return texts;
    }

    /** Sets the spinner's selection listener. */
    public static void setOnItemSelected(Spinner spinner, AdapterView.OnItemSelectedListener listener) {
        spinner.setOnItemSelectedListener(listener);
    }

    /** Calls onSelected with the position of each item the user (or the code) selects. */
    public static void setOnItemSelected(Spinner spinner, final IntConsumer onSelected) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onSelected.accept(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** The same with a Kotlin function of the position (its result is not used). */
    public static void setOnItemSelected(Spinner spinner, final kotlin.jvm.functions.Function1<? super Integer, ?> onSelected) {
        setOnItemSelected(spinner, (IntConsumer) onSelected::invoke);
    }

    public static void setOnItemSelectedListener(Spinner s, AdapterView.OnItemSelectedListener l) { setOnItemSelected(s, l); }
    public static void setOnItemSelectedListener(Spinner s, IntConsumer l) { setOnItemSelected(s, l); }
    public static void impostaListenerSelezione(Spinner s, AdapterView.OnItemSelectedListener l) { setOnItemSelected(s, l); }
    public static void impostaListenerSelezione(Spinner s, IntConsumer l) { setOnItemSelected(s, l); }

    public static void setSpinnerItems(Context c, Spinner s, Object... items) { setItems(c, s, items); }

    // ---- The same members under their minified names (zzdcr in the calculator activities) ----

    /** The number written in the field; an empty field throws, a text that is no number throws NumberFormatException. */
    public static double a(EditText e) throws NessunParametroException { return Double.parseDouble(editTextParseString(e)); }
    public static void a(Spinner s, Object... items) { setItems(s, items); }
    public static void a(Context c, Spinner s, Object... items) { setItems(c, s, items); }
    public static void a(Spinner s, IntConsumer l) { setOnItemSelected(s, l); }
    /** Degrees Celsius in Fahrenheit. */
    public static double q(double celsius) throws ParametroNonValidoException { return it.Bratatix.calcolielettrici.TemperatureConverter.celsiusToFahrenheit(celsius); }

    // ---- Texts and views ----

    public static String formatLabel(String label) { return StringUtils.formatLabel(label); }
    public static String formatTitle(String title) { return StringUtils.formatLabel(title); }

    /**
     * The label followed by the pro key icon (R.drawable.pref_mostra_key, text-sized), as the
     * lists of calculators mark the elements of the full version.
     */
    public static CharSequence withKeyIcon(Context context, CharSequence label) {
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder(label).append("  ");
        android.graphics.drawable.Drawable icon = androidx.core.content.ContextCompat.getDrawable(context, it.Bratatix.calcolielettrici.R.drawable.pref_mostra_key);
        if (icon != null) {
            int size = (int) (16 * context.getResources().getDisplayMetrics().density);
            icon.setBounds(0, 0, size, size);
            text.setSpan(new android.text.style.ImageSpan(icon), text.length() - 1, text.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** The text with its first letter in upper case. */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) return text;
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Scrolls the scroll view to its end, after layout. */
    public static void scrollToBottom(final ScrollView scrollView) {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /** A toast with the text (the same as app.util's showColoredToast). */
    public static Toast showColoredToast(Context context, CharSequence text, int duration) {
        return app.util.ToastsKt.showColoredToast(context, text, duration);
    }
}
