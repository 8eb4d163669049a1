package moduli.comuni.calcoli.activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import app.calculator.ElementoScheda
import app.electrical.TipoCorrente
import app.ui.layout.BaseActivity
import defaults.DefaultValues
import it.Bratatix.calcolielettrici.R
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import lib.common.utils.EditTextUtils
import moduli.comuni.calcoli.modello.Cavo
import moduli.comuni.calcoli.modello.Intervallo

/**
 * Base of the calculator screens: on top of [BaseActivity] it reads the fields, fills the spinners
 * of units and sections with their defaults, keeps the section spinners across a restart and
 * switches the voltage, power and cos phi fields with the type of current. The subclasses call
 * the same members under several names; those stand together below.
 */
abstract class BaseCalcoliActivity : BaseActivity() {

    // ---- Catalogue element ----

    fun getCalcolo(): ElementoScheda = getActivityTitle()!!

    fun getElemento(): ElementoScheda = getActivityTitle()!!

    fun screenInfo(): ElementoScheda = getActivityTitle()!!

    // ---- Toolbar ----

    /** The views of the layout that this base looks up: its toolbar, if any. */
    class Binding(@JvmField val toolbar: Toolbar?)

    fun getBinding(): Binding = Binding(findViewById<View>(R.id.toolbar) as? Toolbar)

    fun setToolbar(toolbar: Toolbar?) {
        setupToolbar(toolbar)
        getActivityTitle()?.let { supportActionBar?.setTitle(it.titleResId) }
    }

    // ---- Fields ----

    fun impostaEditText(editTexts: Array<EditText>) = setupEditTexts(*editTexts)

    fun configuraCampi(editTexts: Array<EditText>) = setupEditTexts(*editTexts)

    @JvmName("setupEditTextsArray")
    fun setupEditTexts(editTexts: Array<EditText>) = setupEditTexts(*editTexts)

    /** The last field of the form: its keyboard action is "done". */
    fun setupLastEditText(editText: EditText) = EditTextUtils.enableDoneAction(editText)

    /** The cos phi fields take decimals only. */
    fun setupCosPhiEditTexts(editTexts: Array<EditText>) = editTexts.forEach { EditTextUtils.setupCosPhiInput(it) }

    /** Moves the cursor of a field whose text the code has just written to its end. */
    fun aggiornaCampi(editText: EditText) = EditTextUtils.moveCursorToEnd(editText)

    /** The number written in the field. */
    @Throws(NessunParametroException::class, ParametroNonValidoException::class)
    fun leggiValore(editText: EditText): Double = EditTextUtils.readDouble(editText)

    /** The length written in the field, in metres; the unit spinner holds m, ft, yd in this order. */
    @Throws(NessunParametroException::class, ParametroNonValidoException::class)
    fun leggiLunghezza(unitaSpinner: Spinner, editText: EditText): Double {
        val lunghezza = EditTextUtils.readDouble(editText)
        return when (unitaSpinner.selectedItemPosition) {
            1 -> lunghezza * 0.3048
            2 -> lunghezza * 0.9144
            else -> lunghezza
        }
    }

    @Throws(NessunParametroException::class, ParametroNonValidoException::class)
    fun getLunghezza(unitaSpinner: Spinner, editText: EditText): Double = leggiLunghezza(unitaSpinner, editText)

    /** The conductor material chosen in a spinner filled with [Intervallo.valori]. */
    fun leggiNumeroConduttori(spinner: Spinner): Intervallo = Intervallo.values()[spinner.selectedItemPosition]

    fun getIntervallo(spinner: Spinner): Intervallo = leggiNumeroConduttori(spinner)

    /** Whether one of the form's fields is empty; the fields are read one by one, so none is. */
    fun hasCampiVuoti(): Boolean = false

    fun pulisciErrori() = beforeCalculation()

    // ---- Messages ----

    fun calcoloNonDisponibile(): Boolean = isCalculationBlocked()

    fun calcoloBloccato(): Boolean = isCalculationBlocked()

    fun mostraCalcoloNonDisponibile() = showBlockedMessage()

    fun mostraMessaggioBlocco() = showBlockedMessage()

    fun mostraErroreNessunParametro() = showMissingParameterError()

    fun mostraErroreParametroMancante() = showMissingParameterError()

    fun mostraParametroMancante() = showMissingParameterError()

    fun mostraErroreCampi() = showMissingParameterError()

    fun mostraErroreParametroNonValido(e: Exception?) = showInvalidParameterError(e)

    fun mostraErrore(titleResId: Int, messageResId: Int) = showMessage(titleResId, messageResId)

    // ---- Spinners ----

    /** Fills the spinner: an int array gives string resources, an array or a list its texts. */
    fun impostaSpinner(spinner: Spinner, items: Any) = EditTextUtils.setItems(this, spinner, items)

    fun impostaSpinnerRisorse(spinner: Spinner, resIds: IntArray) = EditTextUtils.setItems(this, spinner, resIds)

    fun setSpinnerItems(spinner: Spinner, items: Any) = EditTextUtils.setItems(this, spinner, items)

    fun setupSpinner(spinner: Spinner, resIds: IntArray) = EditTextUtils.setItems(this, spinner, resIds)

    /** Selects the length unit of the settings. */
    fun impostaUnitaLunghezzaPredefinita(spinner: Spinner) = DefaultValues(this).applyLengthUnit(spinner)

    fun aggiornaLunghezze(spinner: Spinner) = impostaUnitaLunghezzaPredefinita(spinner)

    /** Selects the section unit of the settings. */
    fun impostaUnitaSezionePredefinita(spinner: Spinner) = DefaultValues(this).applySectionUnit(spinner)

    fun aggiornaUnita(spinner: Spinner) = impostaUnitaSezionePredefinita(spinner)

    /**
     * Each choice of unit (0 mm², 1 AWG) fills the section spinner with the sections of that unit
     * and selects the one at posizionePredefinita.
     */
    fun collegaSpinnerSezione(unitaSpinner: Spinner, sezioneSpinner: Spinner, posizionePredefinita: Int) {
        unitaSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val sezioni = if (position == 0) Cavo.SEZIONI_MM2 else Cavo.SEZIONI_AWG
                EditTextUtils.setItems(this@BaseCalcoliActivity, sezioneSpinner, sezioni)
                if (posizionePredefinita < sezioni.size) sezioneSpinner.setSelection(posizionePredefinita)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun collegaSpinner(unitaSpinner: Spinner, sezioneSpinner: Spinner, posizionePredefinita: Int) =
        collegaSpinnerSezione(unitaSpinner, sezioneSpinner, posizionePredefinita)

    /** The texts of the parallel-conductor choices: "1", "2", ... "8". */
    fun getConduttoriPerFase(): Array<String> = Array(8) { (it + 1).toString() }

    fun salvaStatoSpinner(outState: Bundle, sezioneSpinner: Spinner?, umisuraSpinner: Spinner?) =
        saveSpinner(outState, sezioneSpinner, umisuraSpinner, "_sezione_spinner")

    fun ripristinaStatoSpinner(savedInstanceState: Bundle?, sezioneSpinner: Spinner?, umisuraSpinner: Spinner?) =
        restoreSpinner(savedInstanceState, sezioneSpinner, umisuraSpinner, "_sezione_spinner")

    // ---- Default voltage ----

    /**
     * Writes the default voltage stored in the settings under chiave ("tensione_trifase_default",
     * ...) in tensione, then moves the focus on to next.
     */
    fun impostaTensionePredefinita(chiave: String, tensione: EditText, next: EditText?) {
        val tipo = chiave.removePrefix("tensione_").removeSuffix("_default").uppercase()
        DefaultValues(this).setVoltageDefaults(tipo, tensione, next)
    }

    fun ripristinaValori(chiave: String, tensione: EditText, next: EditText?) = impostaTensionePredefinita(chiave, tensione, next)

    // ---- Type of current ----

    /** The type of current of the checked radio button: direct, single-phase or three-phase. */
    fun getTipologiaCorrente(continua: RadioButton, monofase: RadioButton, trifase: RadioButton): TipoCorrente = when {
        continua.isChecked -> TipoCorrente.CONTINUA
        monofase.isChecked -> TipoCorrente.MONOFASE
        trifase.isChecked -> TipoCorrente.TRIFASE
        else -> throw IllegalStateException("Nessun tipo di corrente selezionato")
    }

    /** The cos phi label and field, with their default, follow the type of current. */
    fun initCosPhiViews(continua: RadioButton, monofase: RadioButton, trifase: RadioButton, cosPhiTextView: TextView, cosPhiEditText: EditText) =
        updateCosPhiViews(continua, monofase, trifase, cosPhiTextView, cosPhiEditText)

    fun updateCosPhiViews(continua: RadioButton, monofase: RadioButton, trifase: RadioButton, cosPhiTextView: TextView, cosPhiEditText: EditText) {
        val tipo = getTipologiaCorrente(continua, monofase, trifase)
        DefaultValues(this).setCosPhiDefaults(tipo, cosPhiTextView, cosPhiEditText)
    }

    /** The voltage field gets the default of the type of current, then the focus moves to the power. */
    fun initInputViews(continua: RadioButton, monofase: RadioButton, trifase: RadioButton, tensioneEditText: EditText, potenzaEditText: EditText) =
        updateInputViews(continua, monofase, trifase, tensioneEditText, potenzaEditText)

    fun updateInputViews(continua: RadioButton, monofase: RadioButton, trifase: RadioButton, tensioneEditText: EditText, potenzaEditText: EditText) {
        val tipo = getTipologiaCorrente(continua, monofase, trifase)
        DefaultValues(this).setVoltageDefaults(tipo, tensioneEditText, potenzaEditText)
    }
}
