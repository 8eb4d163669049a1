package it.Bratatix.calcolielettrici.activity;

import android.content.Intent;
import android.os.Build;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import app.calculator.ElementoScheda;
import app.ui.layout.BaseActivity;
import app.ui.layout.ToolbarInfo;
import defaults.DefaultValues;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.ApparentPowerCalculator;
import lib.common.utils.EditTextUtils;
import shared.utils.view.print.PrintHelper;

/**
 * Base of the calculators of the older version of the app (the activities of this package).
 * It is the app's {@link BaseActivity} under the name those activities extend; what they call
 * beyond it, under the names they call it by, stands here.
 */
public abstract class BaseCalcActivity extends BaseActivity {

    // ---- Title ----

    public void setupTitle(int titleResId) {
        setActivityTitle(titleResId);
    }

    /** The action bar, whose title the export helpers take. */
    public ActionBar getTitleBar() {
        return getSupportActionBar();
    }

    /** A splash-like screen: no action bar. */
    public void setupActivity() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.hide();
    }

    // ---- Input fields ----

    public void configureEditTexts(EditText... editTexts) {
        setupEditTexts(editTexts);
    }

    public void moveCursorToEnd(EditText editText) {
        EditTextUtils.moveCursorToEnd(editText);
    }

    /**
     * The number written in the field.
     *
     * @throws NessunParametroException   when the field is empty
     * @throws ParametroNonValidoException when the text is not a number
     */
    public double readDouble(EditText editText) throws NessunParametroException, ParametroNonValidoException {
        return EditTextUtils.readDouble(editText);
    }

    public double readValue(EditText editText) throws NessunParametroException, ParametroNonValidoException {
        return readDouble(editText);
    }

    public double parseEditText(EditText editText) throws NessunParametroException, ParametroNonValidoException {
        return readDouble(editText);
    }

    public double getDoubleValue(EditText editText) throws NessunParametroException, ParametroNonValidoException {
        return readDouble(editText);
    }

    /**
     * Writes the voltage stored in the settings under preferenceKey (an integer, 0 for none) in
     * the voltage field, and moves the focus on to next.
     */
    public void loadDefaultValues(String preferenceKey, EditText tensione, EditText next) {
        int value = getDefaultPrefs().getInt(preferenceKey, 0);
        if (value == 0 || tensione == null) return;
        tensione.setText(String.valueOf(value));
        moveCursorToEnd(tensione);
        if (next != null) next.requestFocus();
    }

    public void applyPreferenceToFields(String preferenceKey, EditText tensione, EditText next) {
        loadDefaultValues(preferenceKey, tensione, next);
    }

    /** Hides the keyboard before a calculation reads the fields. */
    public void prepareCalculation() {
        hideKeyboard();
    }

    // ---- Supply type: direct current, single phase, three phase ----

    /** The supply type its radio buttons select; single phase when none is checked. */
    public ApparentPowerCalculator.PhaseType getPhaseType(RadioButton dc, RadioButton singlePhase, RadioButton threePhase) {
        if (dc.isChecked()) return ApparentPowerCalculator.PhaseType.CONTINUA;
        if (threePhase.isChecked()) return ApparentPowerCalculator.PhaseType.TRIFASE;
        return ApparentPowerCalculator.PhaseType.MONOFASE;
    }

    /** A cos φ field: decimal input, cursor at the end. */
    public void setupCosPhiField(EditText cosPhiField) {
        EditTextUtils.setupCosPhiInput(cosPhiField);
    }

    public void updateEditTexts(EditText[] editTexts) {
        EditTextUtils.refreshFields(editTexts);
    }

    /**
     * Writes the settings' default cos φ of the selected supply in the field; direct current has
     * none, and label and field are disabled.
     */
    public void updateCosPhiFields(RadioButton dc, RadioButton singlePhase, RadioButton threePhase,
                                   TextView cosPhiLabel, EditText cosPhiField) {
        new DefaultValues(this).setCosPhiDefaults(getPhaseType(dc, singlePhase, threePhase), cosPhiLabel, cosPhiField);
    }

    public void initCosPhiFields(RadioButton dc, RadioButton singlePhase, RadioButton threePhase,
                                 TextView cosPhiLabel, EditText cosPhiField) {
        updateCosPhiFields(dc, singlePhase, threePhase, cosPhiLabel, cosPhiField);
    }

    /**
     * Writes the settings' default voltage of the selected supply in the voltage field and moves
     * the focus on to the current field.
     */
    public void updateVoltageCurrentFields(RadioButton dc, RadioButton singlePhase, RadioButton threePhase,
                                           EditText voltageField, EditText currentField) {
        new DefaultValues(this).setVoltageDefaults(getPhaseType(dc, singlePhase, threePhase), voltageField, currentField);
    }

    public void initVoltageCurrentFields(RadioButton dc, RadioButton singlePhase, RadioButton threePhase,
                                         EditText voltageField, EditText currentField) {
        updateVoltageCurrentFields(dc, singlePhase, threePhase, voltageField, currentField);
    }

    // ---- Spinners ----

    public void fillSpinner(Spinner spinner, String... items) {
        EditTextUtils.setItems(spinner, (Object[]) items);
    }

    /** A spinner of longer items (materials, connection types): filled as the others. */
    public void fillLargeSpinner(Spinner spinner, String[] items) {
        fillSpinner(spinner, items);
    }

    public void fillLargeSpinner(Spinner spinner, int[] resIds) {
        fillSpinner(spinner, resIds);
    }

    public void fillSpinnerWithStrings(Spinner spinner, String[] items) {
        fillSpinner(spinner, items);
    }

    public void fillSpinnerStrings(Spinner spinner, String[] items) {
        fillSpinner(spinner, items);
    }

    public void fillSpinnerWithResources(Spinner spinner, int[] resIds) {
        fillSpinner(spinner, resIds);
    }

    public void setSpinnerItems(Spinner spinner, int[] resIds) {
        fillSpinner(spinner, resIds);
    }

    public void fillSpinnerWithRes(Spinner spinner, int[] resIds) {
        fillSpinner(spinner, resIds);
    }

    public void populateSpinnerStrings(Spinner spinner, String[] items) {
        fillSpinner(spinner, items);
    }

    /** A number field; negatives says whether it takes a minus sign (temperatures). */
    public void setNumericInput(EditText editText, boolean negatives) {
        if (negatives) EditTextUtils.allowNegativeValues(editText);
        else EditTextUtils.setupEditText(editText);
    }

    public void setupNumericInput(EditText editText, boolean negatives) {
        setNumericInput(editText, negatives);
    }

    // ---- Strings ----

    /** The strings of the given resource ids, in order. */
    public String[] getStrings(int... resIds) {
        String[] strings = new String[resIds.length];
        for (int i = 0; i < resIds.length; i++) strings[i] = getString(resIds[i]);
        return strings;
    }

    // ---- The older voltage drop page ----

    public void setSpinnerItems(Spinner spinner, String[] items) {
        fillSpinner(spinner, items);
    }

    /** The choices of conductors in parallel: "1" to "8". */
    public String[] getNumConduttoriOptions() {
        String[] numeri = new String[8];
        for (int i = 0; i < numeri.length; i++) numeri[i] = String.valueOf(i + 1);
        return numeri;
    }

    /**
     * Each choice of the unit spinner (0 mm², 1 AWG) fills the section spinner with Cable's
     * sections of that unit and selects the one at defaultPosition.
     */
    public void linkSpinners(Spinner unitSpinner, final Spinner sectionSpinner, final int defaultPosition) {
        unitSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
                java.util.List<String> sezioni = position == 1 ? app.electrical.Cable.Companion.getAwgLabels()
                        : app.electrical.Cable.Companion.getSectionsList();
                fillSpinner(sectionSpinner, sezioni.toArray(new String[0]));
                if (defaultPosition < sezioni.size()) sectionSpinner.setSelection(defaultPosition);
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
    }

    public void selectDefaultLength(Spinner spinner) {
        new DefaultValues(this).applyLengthUnit(spinner);
    }

    public void selectDefaultUnit(Spinner spinner) {
        new DefaultValues(this).applySectionUnit(spinner);
    }

    public void setupDecimalField(EditText editText) {
        EditTextUtils.setupEditText(editText);
    }

    public void setupInputField(EditText editText, boolean negatives) {
        setNumericInput(editText, negatives);
    }

    public void setupInputFields(EditText... editTexts) {
        setupEditTexts(editTexts);
    }

    /** The type of current of the checked radio button: "continua", "monofase" or "trifase". */
    public String getSistema(RadioButton continua, RadioButton monofase, RadioButton trifase) {
        return continua.isChecked() ? "continua" : trifase.isChecked() ? "trifase" : "monofase";
    }

    private app.electrical.TipoCorrente tipoCorrente(RadioButton continua, RadioButton monofase, RadioButton trifase) {
        return continua.isChecked() ? app.electrical.TipoCorrente.CONTINUA
                : trifase.isChecked() ? app.electrical.TipoCorrente.TRIFASE : app.electrical.TipoCorrente.MONOFASE;
    }

    /** The voltage field gets the default of the type of current, then the focus moves to next. */
    public void setupRadioFields(RadioButton continua, RadioButton monofase, RadioButton trifase, EditText tensione, EditText next) {
        new DefaultValues(this).setVoltageDefaults(tipoCorrente(continua, monofase, trifase), tensione, next);
    }

    /** The cos phi label and field follow the type of current (none in direct current). */
    public void setupRadioFields(RadioButton continua, RadioButton monofase, RadioButton trifase, TextView label, EditText cosPhi) {
        new DefaultValues(this).setCosPhiDefaults(tipoCorrente(continua, monofase, trifase), label, cosPhi);
    }

    public void updateRadioFields(RadioButton continua, RadioButton monofase, RadioButton trifase, EditText tensione, EditText next) {
        setupRadioFields(continua, monofase, trifase, tensione, next);
    }

    public void updateRadioFields(RadioButton continua, RadioButton monofase, RadioButton trifase, TextView label, EditText cosPhi) {
        setupRadioFields(continua, monofase, trifase, label, cosPhi);
    }

    /** An empty temperature field gets the default temperature (in the unit of the spinner, °C first). */
    public void setupTemperature(Spinner unitSpinner, EditText temperatura, double defaultCelsius) {
        if (temperatura.getText().length() == 0) {
            double valore = unitSpinner.getSelectedItemPosition() == 1 ? defaultCelsius * 9 / 5 + 32 : defaultCelsius;
            temperatura.setText(NumberFormatter.format(valore, 1));
        }
    }

    /**
     * The kilowatts of one horsepower of the settings ("cavalli"), by which the horsepower entered
     * is converted: 0.736 for the European one, 0.746 for the British one (the default).
     */
    public double getEfficiency() {
        return "euro".equals(getDefaultPrefs().getString("cavalli", "brit")) ? 0.736 : 0.746;
    }

    /** The length in metres; the unit spinner holds m, ft, yd in this order. */
    public double getLunghezza(Spinner unitSpinner, EditText editText) throws NessunParametroException, ParametroNonValidoException {
        double lunghezza = readDouble(editText);
        switch (unitSpinner.getSelectedItemPosition()) {
            case 1: return lunghezza * 0.3048;
            case 2: return lunghezza * 0.9144;
            default: return lunghezza;
        }
    }

    /** The material of the spinner filled with ConductorMaterial.getOptions: 0 copper, 1 aluminium. */
    public app.electrical.ConductorMaterial getMateriale(Spinner spinner) {
        return spinner.getSelectedItemPosition() == 1 ? app.electrical.ConductorMaterial.ALLUMINIO : app.electrical.ConductorMaterial.RAME;
    }

    // ---- The cable resistance page ----

    public void linkSectionSpinners(Spinner unitSpinner, Spinner sectionSpinner, int defaultPosition) {
        linkSpinners(unitSpinner, sectionSpinner, defaultPosition);
    }

    public void setDefaultLengthUnit(Spinner spinner) {
        selectDefaultLength(spinner);
    }

    public void setDefaultSectionUnit(Spinner spinner) {
        selectDefaultUnit(spinner);
    }

    public void setNegativeAllowed(EditText editText, boolean negatives) {
        setNumericInput(editText, negatives);
    }

    public void setupTemperatureInput(Spinner unitSpinner, EditText temperatura, int defaultCelsius) {
        setupTemperature(unitSpinner, temperatura, defaultCelsius);
    }

    /** The spinners of this version use the ordinary item layout. */
    public boolean useLargeSpinners() {
        return false;
    }

    public int getSpinnerPosition(Spinner spinner) {
        return spinner.getSelectedItemPosition();
    }

    public double readLength(Spinner unitSpinner, EditText editText) throws NessunParametroException, ParametroNonValidoException {
        return getLunghezza(unitSpinner, editText);
    }

    /** Before a new calculation: the keyboard goes away. */
    public void clearResult() {
        beforeCalculation();
    }

    public String getResString(int resId) {
        return getString(resId);
    }

    public String getStringResource(int resId) {
        return getString(resId);
    }

    public String stringFromRes(int resId) {
        return getString(resId);
    }

    public String getLabelString(int resId) {
        return getString(resId);
    }

    /**
     * The value in the first unit, or from 1000 on in the second (value / 1000), from 1,000,000
     * on in the third; a unit id of 0 is a unit not given.
     */
    public String formatWithUnit(double value, int unitRes, int kiloUnitRes, int megaUnitRes) {
        return NumberFormatter.formatWithUnit(this, value, unitRes, kiloUnitRes, megaUnitRes);
    }

    public String formatWithUnits(double value, int unitRes, int kiloUnitRes, int megaUnitRes) {
        return formatWithUnit(value, unitRes, kiloUnitRes, megaUnitRes);
    }

    public String formatWithUnitPrefix(double value, int unitRes, int kiloUnitRes, int megaUnitRes) {
        return formatWithUnit(value, unitRes, kiloUnitRes, megaUnitRes);
    }

    // ---- Scrolling ----

    /** Scrolls the screen down to its end, where the result stands. */
    public void scrollDown(final ScrollView scrollView) {
        if (scrollView == null) return;
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    public void scrollToEnd(ScrollView scrollView) {
        scrollDown(scrollView);
    }

    public void scrollToResult(ScrollView scrollView) {
        scrollDown(scrollView);
    }

    // ---- Messages ----

    /** Tells what is wrong with the input: a value missing, or a value not valid. */
    public void showError(Exception e) {
        if (e instanceof NessunParametroException) showMissingParameterError();
        else showInvalidParameterError(e);
    }

    public void showParameterError(Exception e) {
        showError(e);
    }

    public void showMissingParameter(Exception e) {
        showMissingParameterError();
    }

    public void showNoParameterError(Exception e) {
        showMissingParameterError();
    }

    public void showAlert(int titleResId, int messageResId) {
        showMessage(titleResId, messageResId);
    }

    public void showAlert(int titleResId, String message) {
        showMessage(getString(titleResId), message);
    }

    public void showAlert(String title, String message) {
        showMessage(title, message);
    }

    // ---- Pro version ----

    public boolean isCalculationEnabled() {
        return !isCalculationBlocked();
    }

    public boolean isCalculationAllowed() {
        return !isCalculationBlocked();
    }

    public void showCalculationDisabled() {
        showBlockedMessage();
    }

    public void showCalculationNotAllowed() {
        showBlockedMessage();
    }

    /** Tells that part of the content is shown only in the full version. */
    public void showFullVersionMessage() {
        showBlockedMessage();
    }

    // ---- Screens ----

    /**
     * An Intent opening activityClass; with animation, the screen slides in (the opened activity
     * reads the extra "animation").
     */
    public Intent makeIntent(Class<?> activityClass, boolean animation) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtra("animation", animation);
        return intent;
    }

    public Intent createActivityIntent(Class<?> activityClass, boolean animation) {
        return makeIntent(activityClass, animation);
    }

    public Intent createIntent(Class<?> activityClass, boolean animation) {
        return makeIntent(activityClass, animation);
    }

    public int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    // ---- Formula pages ----

    public void setActivityTitleText(String title) {
        setTitleText(title);
    }

    /** The HTML page of the catalogue element this screen was opened for; null without one. */
    public String getFormulaFileName() {
        ElementoScheda element = getActivityTitle();
        return element != null ? element.htmlFileName : null;
    }

    public void showFreeVersionNotice() {
        showFullVersionMessage();
    }

    /** What the print action prints; null, the default, offers nothing to print. */
    protected PrintHelper createPrintHelper() {
        return null;
    }

    // ---- Export ----

    /**
     * What the toolbar's share and export actions work on; null, the default, offers none.
     * Activities with a list or a table override it.
     */
    protected ToolbarInfo createHelper() {
        return null;
    }

    @Override
    public ToolbarInfo createToolbarInfo() {
        return createHelper();
    }

    // ---- The older maximum cable length page, under the short names it calls them by ----

    public void d(int titleResId) {
        setupTitle(titleResId);
    }

    public void a(EditText editText, boolean negatives) {
        setNumericInput(editText, negatives);
    }

    public void a(EditText... editTexts) {
        setupEditTexts(editTexts);
    }

    public void b(EditText... editTexts) {
        EditTextUtils.setupEditTexts(editTexts);
    }

    public void a(Spinner spinner, int[] resIds) {
        fillSpinner(spinner, resIds);
    }

    public void b(Spinner spinner, String[] items) {
        fillSpinner(spinner, items);
    }

    public void a(Spinner unitSpinner, Spinner sectionSpinner, int defaultPosition) {
        linkSpinners(unitSpinner, sectionSpinner, defaultPosition);
    }

    public void f(Spinner sectionUnitSpinner) {
        selectDefaultUnit(sectionUnitSpinner);
    }

    public void a(Spinner unitSpinner, EditText temperatura, double defaultCelsius) {
        setupTemperature(unitSpinner, temperatura, defaultCelsius);
    }

    public void a(RadioButton dc, RadioButton singlePhase, RadioButton threePhase, TextView cosPhiLabel, EditText cosPhiField) {
        initCosPhiFields(dc, singlePhase, threePhase, cosPhiLabel, cosPhiField);
    }

    public void b(RadioButton dc, RadioButton singlePhase, RadioButton threePhase, TextView cosPhiLabel, EditText cosPhiField) {
        updateCosPhiFields(dc, singlePhase, threePhase, cosPhiLabel, cosPhiField);
    }

    public void a(RadioButton dc, RadioButton singlePhase, RadioButton threePhase, EditText voltageField, EditText next) {
        initVoltageCurrentFields(dc, singlePhase, threePhase, voltageField, next);
    }

    public void b(RadioButton dc, RadioButton singlePhase, RadioButton threePhase, EditText voltageField, EditText next) {
        updateVoltageCurrentFields(dc, singlePhase, threePhase, voltageField, next);
    }

    public ApparentPowerCalculator.PhaseType a(RadioButton dc, RadioButton singlePhase, RadioButton threePhase) {
        return getPhaseType(dc, singlePhase, threePhase);
    }

    public android.content.SharedPreferences p() {
        return getDefaultPrefs();
    }

    public void n() {
        prepareCalculation();
    }

    public double a(EditText editText) throws NessunParametroException, ParametroNonValidoException {
        return readDouble(editText);
    }

    public double B() {
        return getEfficiency();
    }

    public app.electrical.ConductorMaterial g(Spinner spinner) {
        return getMateriale(spinner);
    }

    public void a(int titleResId, int messageResId) {
        showAlert(titleResId, messageResId);
    }

    public void a(Exception e) {
        showError(e);
    }
}
