package app.ui.layout

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager

import app.calculator.ElementoScheda
import app.core.FragmentNavigator
import it.Bratatix.calcolielettrici.R

/**
 * Base of the app's activities (calculators, tables, settings, billing).
 *
 * Its onCreate applies the theme passed in the Intent extra "res_id_theme", if any. It reads the
 * catalogue element the activity was opened for (extra "BUNDLE_KEY_ELEMENT"), puts the title in
 * the action bar, prepares the input fields, hides the keyboard and shows the common messages.
 * The subclasses call the same members under several names; those stand together below.
 */
abstract class BaseActivity : AppCompatActivity() {
    /** The toolbar set as action bar by setupToolbar, null before. */
    @JvmField
    var toolbar: Toolbar? = null

    fun getDefaultPrefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

    fun getPrefs(): SharedPreferences = getDefaultPrefs()

    fun getSettings(): SharedPreferences = getDefaultPrefs()

    fun preferences(): SharedPreferences = getDefaultPrefs()

    /** Shows fragments in this activity's container, as GeneralFragment.navigator() does. */
    fun navigator(): FragmentNavigator = FragmentNavigator().also { it.fragmentManager = supportFragmentManager }

    /** The context in the language chosen in the settings, as ActivityAllApps builds it. */
    override fun attachBaseContext(newBase: Context) =
        super.attachBaseContext(lib.common.utils.lang.LanguageContextBuilder(newBase, it.Bratatix.calcolielettrici.Lingue.getValues()).build())

    override fun onCreate(savedInstanceState: Bundle?) {
        val themeResId = intent.getIntExtra("res_id_theme", 0)
        // setTheme must run before super.onCreate so later inflation uses it. A value of 0 means
        // no extra, which keeps the manifest theme.
        if (themeResId != 0) setTheme(themeResId)
        super.onCreate(savedInstanceState)
    }

    // The Up arrow of the action bar closes the activity.
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    // ---- Catalogue element and title ----

    /** The catalogue element this activity was opened for, or null when the Intent has none. */
    fun getActivityTitle(): ElementoScheda? = intent?.getSerializableExtra("BUNDLE_KEY_ELEMENT") as? ElementoScheda

    fun findActivityTitle(): ElementoScheda? = getActivityTitle()

    fun getElement(): ElementoScheda? = getActivityTitle()

    fun getScreenInfo(): ElementoScheda? = getActivityTitle()

    fun getMenuElement(): ElementoScheda? = getActivityTitle()

    fun getElementoMenu(): ElementoScheda? = getActivityTitle()

    fun getAppSettings(): ElementoScheda? = getActivityTitle()

    /** The app bar of this activity: the activity itself, with its toolbar field. */
    fun getAppBar(): BaseActivity = this

    /** How many watts the horsepower of the settings is worth (DefaultValues.getHorsepowerUnit). */
    fun getHorsepowerValue(): Double = defaults.DefaultValues(this).getHorsepowerUnit().convert(1.0)

    /** Shows the string titleResId as action bar title; null leaves the title as it is. */
    fun setActivityTitle(titleResId: Int?) {
        setupToolbar()
        if (titleResId != null) supportActionBar?.setTitle(titleResId)
    }

    fun setActionBarTitle(titleResId: Int?) = setActivityTitle(titleResId)

    fun applyTitle(titleResId: Int?) = setActivityTitle(titleResId)

    fun setTitleResource(titleResId: Int?) = setActivityTitle(titleResId)

    fun setTitleResId(titleResId: Int?) = setActivityTitle(titleResId)

    fun setTitleRes(titleResId: Int?) = setActivityTitle(titleResId)

    fun setTitle(titleResId: Int?) = setActivityTitle(titleResId)

    fun setScreenTitle(titleResId: Int) = setActivityTitle(titleResId)

    fun setToolbarTitle(titleResId: Int) = setActivityTitle(titleResId)

    fun impostaTitolo(titleResId: Int) = setActivityTitle(titleResId)

    fun setTitleText(title: CharSequence?) {
        setupToolbar()
        supportActionBar?.title = title
    }

    fun getTitleText(resId: Int): String = getString(resId)

    fun getTextFromRes(resId: Int): String = getString(resId)

    fun getTitolo(resId: Int): String = getString(resId)

    fun localizedString(resId: Int): String = getString(resId)

    fun getHeaderString(resId: Int): String = getString(resId)

    fun getPreferenceTitle(resId: Int): String = getString(resId)

    // ---- Toolbar ----

    /**
     * Sets the layout's view R.id.toolbar, if any, as action bar, with the Up arrow. Without one
     * the theme's action bar gets the arrow.
     */
    fun setupToolbar() {
        val found = findViewById<View>(R.id.toolbar)
        if (found is Toolbar) setupToolbar(found) else supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun setupToolbar(toolbar: Toolbar?) {
        if (toolbar != null && toolbar !== this.toolbar) {
            this.toolbar = toolbar
            setSupportActionBar(toolbar)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun setupToolbar(titleResId: Int) = setActivityTitle(titleResId)

    fun configureToolbar(toolbar: Toolbar?) = setupToolbar(toolbar)

    /**
     * What the toolbar's share and export actions work on; null, the default, offers none.
     * Subclasses with a table or list override one of the three.
     */
    open fun createToolbarInfo(): ToolbarInfo? = null

    open fun createToolbarConfig(): ToolbarInfo? = createToolbarInfo()

    open fun getToolbarInfo(): ToolbarInfo? = createToolbarConfig()

    /** The view that makes up the screen's content, for screens that build it in code. */
    var mainView: View? = null

    // ---- Keyboard ----

    /** Hides the soft keyboard from the focused view, if any. */
    fun hideKeyboard() = nascondiTastiera(currentFocus)

    fun nascondiTastiera() = nascondiTastiera(currentFocus)

    fun nascondiTastiera(view: View?) {
        if (view == null) return
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // ---- Input fields ----

    /**
     * Prepares the fields of a form: each one's cursor goes to the end of its text, and the
     * keyboard's action key moves on to the next field, "done" on the last.
     */
    fun setupEditTexts(vararg editTexts: EditText?) {
        editTexts.forEachIndexed { i, editText ->
            if (editText == null) return@forEachIndexed
            editText.setSelection(editText.text.length)
            editText.imeOptions = if (i == editTexts.size - 1) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
        }
    }

    fun registerEditTexts(vararg editTexts: EditText?) = setupEditTexts(*editTexts)

    fun registerInputs(vararg editTexts: EditText?) = setupEditTexts(*editTexts)

    fun initEditTexts(vararg editTexts: EditText?) = setupEditTexts(*editTexts)

    fun setEditTexts(vararg editTexts: EditText?) = setupEditTexts(*editTexts)

    fun arrowsToNext(vararg editTexts: EditText?) = setupEditTexts(*editTexts)

    fun configuraEditText(vararg editTexts: EditText?) = setupEditTexts(*editTexts)

    /** A decimal field; allowNegative lets it take a minus sign (temperatures). */
    fun setupTemperatureEditText(editText: EditText?, allowNegative: Boolean) {
        if (editText == null) return
        var type = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        if (allowNegative) type = type or InputType.TYPE_NUMBER_FLAG_SIGNED
        editText.inputType = type
        editText.setSelection(editText.text.length)
    }

    fun registerInput(editText: EditText?, allowNegative: Boolean) = setupTemperatureEditText(editText, allowNegative)

    fun configureEditText(editText: EditText?, allowNegative: Boolean) = setupTemperatureEditText(editText, allowNegative)

    // ---- Spinners ----

    /** Fills the spinner with the strings of the given resource ids, in order. */
    fun fillSpinner(spinner: Spinner, resIds: IntArray) {
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, resIds.map { getString(it) })
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
    }

    fun fillSpinnerFromResources(spinner: Spinner, resIds: IntArray) = fillSpinner(spinner, resIds)

    fun setSpinnerResources(spinner: Spinner, resIds: IntArray) = fillSpinner(spinner, resIds)

    fun populateSpinner(spinner: Spinner, resIds: IntArray) = fillSpinner(spinner, resIds)

    /**
     * Saves the positions of a section spinner and of its unit spinner under keys ending in
     * keySuffix.
     */
    fun saveSpinner(outState: Bundle, sezioneSpinner: Spinner?, umisuraSpinner: Spinner?, keySuffix: String) {
        if (sezioneSpinner != null) outState.putInt("sezione$keySuffix", sezioneSpinner.selectedItemPosition)
        if (umisuraSpinner != null) outState.putInt("umisura$keySuffix", umisuraSpinner.selectedItemPosition)
    }

    /**
     * Restores what saveSpinner saved; nothing without saved state. The unit comes first, as it
     * decides the sections the other spinner lists.
     */
    fun restoreSpinner(savedInstanceState: Bundle?, sezioneSpinner: Spinner?, umisuraSpinner: Spinner?, keySuffix: String) {
        if (savedInstanceState == null) return
        if (umisuraSpinner != null && savedInstanceState.containsKey("umisura$keySuffix"))
            umisuraSpinner.setSelection(savedInstanceState.getInt("umisura$keySuffix"))
        if (sezioneSpinner != null && savedInstanceState.containsKey("sezione$keySuffix"))
            sezioneSpinner.setSelection(savedInstanceState.getInt("sezione$keySuffix"))
    }

    fun saveSezioneSpinner(outState: Bundle, sezioneSpinner: Spinner?, umisuraSpinner: Spinner?, keySuffix: String) =
        saveSpinner(outState, sezioneSpinner, umisuraSpinner, keySuffix)

    fun restoreSezioneSpinner(savedInstanceState: Bundle?, sezioneSpinner: Spinner?, umisuraSpinner: Spinner?, keySuffix: String) =
        restoreSpinner(savedInstanceState, sezioneSpinner, umisuraSpinner, keySuffix)

    // ---- Rows and lists ----

    fun setRowBackground(row: View, drawableResId: Int) = row.setBackgroundResource(drawableResId)

    /** A list that fills the screen: no dividers, its own items draw their separation. */
    fun setupListView(listView: ListView) {
        listView.divider = null
        listView.dividerHeight = 0
    }

    fun configureListView(listView: ListView) = setupListView(listView)

    fun configuraListView(listView: ListView) = setupListView(listView)

    // ---- Messages ----

    fun showMessage(titleResId: Int, messageResId: Int) {
        AlertDialog.Builder(this).setTitle(titleResId).setMessage(messageResId)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    fun showMessage(title: CharSequence?, message: CharSequence?) {
        AlertDialog.Builder(this).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    /**
     * Tells that a parameter is not valid: the exception's own message when it has one, else
     * its string resource (getResId), else the generic text.
     */
    fun showInvalidParameterError(e: Exception?) {
        var message: CharSequence? = if (e is it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException) e.buildLocalizedMessage(this) else e?.message
        if (message.isNullOrEmpty()) {
            val resId = try {
                e?.javaClass?.getMethod("getResId")?.invoke(e) as? Int ?: 0
            } catch (ignored: ReflectiveOperationException) {
                0
            }
            message = getString(if (resId != 0) resId else R.string.parametro_non_valido)
        }
        showMessage(getString(R.string.attenzione), message)
    }

    fun showInvalidParameter(e: Exception?) = showInvalidParameterError(e)

    fun showInvalidParameterMessage(e: Exception?) = showInvalidParameterError(e)

    fun mostraErrore(e: Exception?) = showInvalidParameterError(e)

    fun mostraMessaggioParametroNonValido() = showInvalidParameterError(null)

    /** Tells that some parameter is missing. */
    fun showMissingParameterError() = showMessage(R.string.attenzione, R.string.inserisci_tutti_parametri)

    fun showMissingParameter() = showMissingParameterError()

    fun showMissingParameters() = showMissingParameterError()

    fun showMissingParametersError() = showMissingParameterError()

    fun showMissingParameterMessage() = showMissingParameterError()

    fun showNoParameterError() = showMissingParameterError()

    fun mostraMessaggioCampiNonVuoti() = showMissingParameterError()

    /** True when an input field of the page that is shown is empty. */
    open fun campiNonValidi(): Boolean = hasEmptyField(window.decorView)

    private fun hasEmptyField(view: View): Boolean = when {
        view.visibility != View.VISIBLE -> false
        view is EditText -> view.text.toString().trim().isEmpty()
        view is android.view.ViewGroup -> (0 until view.childCount).any { hasEmptyField(view.getChildAt(it)) }
        else -> false
    }

    // ---- Pro version ----

    /**
     * Whether the pro version is active. Nothing here grants it: billing answers unpaid, so this
     * is the free version.
     */
    /** The licence state the splash settled on (pro key or active subscription). */
    open fun isPro(): Boolean = shared.lib.app.SettingsManager.getInstance(this).isSettingsEnabled()

    fun isProVersion(): Boolean = isPro()

    fun isPremium(): Boolean = isPro()

    fun isFullVersion(): Boolean = isPro()

    fun isLimitedVersion(): Boolean = !isPro()

    fun isDemoMode(): Boolean = !isPro()

    fun shouldSkipCalculation(): Boolean = isCalculationBlocked()

    fun onCalculationSkipped() = showBlockedMessage()

    /**
     * A calculation is blocked when the catalogue element of this activity needs the pro version
     * (its flag "translatable", which the widget configuration reads the same way) and the app is
     * the free version.
     */
    fun isCalculationBlocked(): Boolean = getActivityTitle()?.translatable == true && !isPro()

    fun isCalculationLocked(): Boolean = isCalculationBlocked()

    fun isLocked(): Boolean = isCalculationBlocked()

    fun requiresPro(): Boolean = isCalculationBlocked()

    fun requiresFullVersion(): Boolean = isCalculationBlocked()

    /** Tells that the calculation needs the pro version. */
    fun showBlockedMessage() = showMessage(R.string.attenzione, R.string.pro)

    fun showLockedMessage() = showBlockedMessage()

    fun showFeatureUnavailable() = showBlockedMessage()

    fun showProRequired() = showBlockedMessage()

    fun showFullVersionRequired() = showBlockedMessage()

    // ---- Members the calculator activities call (activitycalcoliprincipali) ----

    /** Runs first in a calculation: hides the keyboard. */
    fun beforeCalculation() = hideKeyboard()

    /** The label of a field: the string followed by a colon. */
    fun getLabel(resId: Int): String = it.Bratatix.utils.RangeUtils.getLabel(resId, this)

    private val inputController = core.lib.input.InputController()

    /** The listeners of the screen's fields (negative values, tidying before a calculation). */
    fun getInputController(): core.lib.input.InputController = inputController

    fun getInputManager(): core.lib.input.InputController = inputController

    /** The layout's toolbar, if any, for setupToolbar. */
    class ToolbarContainer(@JvmField val toolbar: Toolbar?)

    fun getToolbarContainer(): ToolbarContainer = ToolbarContainer(findViewById<View>(R.id.toolbar) as? Toolbar)

    fun clearErrors() = beforeCalculation()

    /** Whether every field of the screen that can be typed in is empty. */
    fun isEmptyInput(): Boolean {
        fun empty(view: View): Boolean = when (view) {
            is EditText -> !view.isEnabled || view.keyListener == null || view.text.isEmpty()
            is android.view.ViewGroup -> (0 until view.childCount).all { empty(view.getChildAt(it)) }
            else -> true
        }
        return empty(findViewById(android.R.id.content))
    }

    /** Nothing is kept here between calculations: each screen hides its own result. */
    fun clearResults() {}

    /** The string as a header label: without a trailing colon. */
    fun formatLabel(resId: Int): String = lib.common.utils.StringUtils.formatLabel(getString(resId))

    companion object {
        /**
         * Saves a section spinner and its unit spinner; keySuffix defaults to "_sezione_spinner".
         * The last two parameters are the default-argument mask and marker of the callers' calls.
         */
        @JvmStatic
        fun saveSectionState(activity: BaseActivity, outState: Bundle, sezioneSpinner: Spinner?, umisuraSpinner: Spinner?,
                             keySuffix: String?, mask: Int, marker: Any?) =
            activity.saveSpinner(outState, sezioneSpinner, umisuraSpinner, keySuffix ?: "_sezione_spinner")

        @JvmStatic
        fun restoreSectionState(activity: BaseActivity, savedInstanceState: Bundle?, sezioneSpinner: Spinner?, umisuraSpinner: Spinner?,
                                keySuffix: String?, mask: Int, marker: Any?) =
            activity.restoreSpinner(savedInstanceState, sezioneSpinner, umisuraSpinner, keySuffix ?: "_sezione_spinner")

        @JvmStatic
        fun saveSectionSpinners(activity: BaseActivity, outState: Bundle, sezioneSpinner: Spinner?, umisuraSpinner: Spinner?,
                                keySuffix: String?, mask: Int, marker: Any?) =
            saveSectionState(activity, outState, sezioneSpinner, umisuraSpinner, keySuffix, mask, marker)

        @JvmStatic
        fun restoreSectionSpinners(activity: BaseActivity, savedInstanceState: Bundle?, sezioneSpinner: Spinner?, umisuraSpinner: Spinner?,
                                   keySuffix: String?, mask: Int, marker: Any?) =
            restoreSectionState(activity, savedInstanceState, sezioneSpinner, umisuraSpinner, keySuffix, mask, marker)

        @JvmStatic
        fun saveSezioneSelection(activity: BaseActivity, outState: Bundle, sezioneSpinner: Spinner?, umisuraSpinner: Spinner?,
                                 keySuffix: String?, mask: Int, marker: Any?) =
            saveSectionState(activity, outState, sezioneSpinner, umisuraSpinner, keySuffix, mask, marker)

        @JvmStatic
        fun restoreSezioneSelection(activity: BaseActivity, savedInstanceState: Bundle?, sezioneSpinner: Spinner?, umisuraSpinner: Spinner?,
                                    keySuffix: String?, mask: Int, marker: Any?) =
            restoreSectionState(activity, savedInstanceState, sezioneSpinner, umisuraSpinner, keySuffix, mask, marker)
    }
}
