/*
 * Computes apparent power in volt-amperes from the user's inputs and shows it with VA, kVA or MVA
 * units. onCreate wires up the layout, the unit spinner and the three current-type radio buttons.
 * The radio click listener and the spinner block keep the voltage and cos phi fields enabled only
 * in the modes that use them. On calculate, the inputs fill a DatiElettrici, which CalcoloPotenza
 * turns into the result. Missing or invalid parameters hide the result and show an error instead.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView

import moduli.comuni.calcoli.activity.BaseCalcoliActivity
import lib.common.calcoli.models.CalcoloPotenza
import lib.common.calcoli.models.DatiElettrici
import it.Bratatix.androidutils.ResultViewHelper
import it.Bratatix.androidutils.NumberFormatter

import lib.common.utils.EditTextUtils

import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R

class ActivityCalcoloVA : BaseCalcoliActivity() {

    /**
     * Set in onCreate before any listener is attached, so every click handler can use it to show
     * and hide the result text view.
     */
    private lateinit var animationRisultati: ResultViewHelper

    /**
     * Shared by the three current-type radio buttons. Its view lookups run only on click, after
     * setContentView. When A (position 2) is selected the cos phi views are left alone, so the
     * disabled state set by updateEnabledFields is kept. The voltage and power inputs are
     * refreshed on every click.
     */
    private val radioClickListener = View.OnClickListener {
        val spinnerUnitaMisura: Spinner = findViewById(R.id.spinner_wa)

        if(spinnerUnitaMisura.selectedItemPosition != 2)
            updateCosPhiViews(findViewById(R.id.radio_continua),
                    findViewById(R.id.radio_monofase),
                    findViewById(R.id.radio_trifase),
                    findViewById<TextView>(R.id.textCosPhi),
                    findViewById<EditText>(R.id.edit_cosphi))

        updateInputViews(findViewById(R.id.radio_continua),
                findViewById(R.id.radio_monofase),
                findViewById(R.id.radio_trifase),
                findViewById<EditText>(R.id.editText_tensione),
                findViewById<EditText>(R.id.edit_potenza))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calcolo_potenza_apparente)
        setActionBarTitle(screenInfo().title)

        val calcolaButton = findViewById<Button>(R.id.bottone_calcola)
        val tensioneEditText: EditText = findViewById(R.id.editText_tensione)

        tensioneEditText.requestFocus()
        setupEditTexts(arrayOf(tensioneEditText,
                findViewById(R.id.edit_potenza),
                findViewById(R.id.edit_cosphi)))
        setupLastEditText(findViewById(R.id.edit_cosphi))
        val risultatoTextView: TextView = findViewById(R.id.view_risultato)
        val scrollView: ScrollView = findViewById(R.id.scrollView)

        animationRisultati = ResultViewHelper(risultatoTextView)
        // Starts hidden so nothing is shown before the first successful calculation.
        animationRisultati.hideImmediately()

        // The item order fixes the positions tested elsewhere: 0 is W, 1 is kW, 2 is A.
        setupSpinner(findViewById(R.id.spinner_wa), intArrayOf(R.string.unit_watt,
                R.string.unit_kilowatt,
                R.string.unit_ampere))
        setupCosPhiEditTexts(arrayOf(findViewById<EditText>(R.id.edit_cosphi)))
        findViewById<RadioButton>(R.id.radio_continua).setOnClickListener(radioClickListener)
        findViewById<RadioButton>(R.id.radio_monofase).setOnClickListener(radioClickListener)
        findViewById<RadioButton>(R.id.radio_trifase).setOnClickListener(radioClickListener)
        // This block runs updateEnabledFields, then enables the voltage label, field and unit only
        // for position 2.
        EditTextUtils.a(findViewById<Spinner>(R.id.spinner_wa)) {
            updateEnabledFields(this)
            // the voltage is only needed when the power is given in ampere
            val selezionatoAmpere = findViewById<Spinner>(R.id.spinner_wa).selectedItemPosition == 2
            findViewById<TextView>(R.id.textview_tensione).isEnabled = selezionatoAmpere
            findViewById<EditText>(R.id.editText_tensione).isEnabled = selezionatoAmpere
            findViewById<TextView>(R.id.textview_umisura_tensione).isEnabled = selezionatoAmpere
        }
        initCosPhiViews(findViewById(R.id.radio_continua),
                findViewById(R.id.radio_monofase),
                findViewById(R.id.radio_trifase),
                findViewById<TextView>(R.id.textCosPhi),
                findViewById<EditText>(R.id.edit_cosphi))
        initInputViews(findViewById(R.id.radio_continua),
                findViewById(R.id.radio_monofase),
                findViewById(R.id.radio_trifase),
                findViewById<EditText>(R.id.editText_tensione),
                findViewById<EditText>(R.id.edit_potenza))

        calcolaButton.setOnClickListener {
            hideKeyboard()
            // When locked, only the message is shown and no input is read.
            if(isCalculationLocked()) showLockedMessage()
            else {
                // A fresh DatiElettrici is made for each click, so values from an earlier
                // calculation never carry over.
                val calcoli = DatiElettrici()
                try {
                    calcoli.tipologiaCorrente = getTipologiaCorrente(findViewById(R.id.radio_continua),
                            findViewById(R.id.radio_monofase),
                            findViewById(R.id.radio_trifase))

                    // spinner positions: 0 = W, 1 = kW, 2 = A
                    when(findViewById<Spinner>(R.id.spinner_wa).selectedItemPosition) {
                        0 -> calcoli.impostaPotenza(EditTextUtils.a(findViewById<EditText>(R.id.edit_potenza)))
                        // kW is converted to watts before being stored, e.g. 2.5 kW becomes 2500.0
                        // W.
                        1 -> calcoli.impostaPotenza(EditTextUtils.a(findViewById<EditText>(R.id.edit_potenza)) * 1000.0)
                        // In ampere mode the power field holds a current, so voltage and current
                        // are stored instead of a power.
                        2 -> {
                            calcoli.impostaTensione(EditTextUtils.a(findViewById<EditText>(R.id.editText_tensione)))
                            calcoli.impostaCorrente(EditTextUtils.a(findViewById<EditText>(R.id.edit_potenza)))
                        }
                    }
                    // Cos phi is read in every mode, including direct current and ampere mode,
                    // where its field is disabled.
                    calcoli.impostaCosPhi(EditTextUtils.a(findViewById<EditText>(R.id.edit_cosphi)))

                    val risultato = CalcoloPotenza.calcolaPotenzaApparente(calcoli)
                    val risultatoString = NumberFormatter.formatWithUnit(this,
                            risultato,
                            R.string.unit_volt_ampere,
                            R.string.unit_kilovolt_ampere,
                            R.string.unit_megavolt_ampere)

                    risultatoTextView.text = risultatoString
                    animationRisultati.showAndScroll(scrollView)
                } catch(e: NessunParametroException) {
                    // Both failures hide any earlier result, so a stale value is not left on
                    // screen next to the error.
                    showMissingParametersError()
                    animationRisultati.hide()
                } catch(e: ParametroNonValidoException) {
                    showInvalidParameterError(e)
                    animationRisultati.hide()
                }
            }
        }
    }

    private companion object {
        /**
         * Disables the cos phi field and label when A is selected or direct current is checked,
         * and enables them otherwise. It takes the activity as a parameter because it lives in the
         * companion object.
         */
        private fun updateEnabledFields(va: ActivityCalcoloVA) {
            val spinnerUnitaMisura: Spinner = va.findViewById(R.id.spinner_wa)
            val radioContinua: RadioButton = va.findViewById(R.id.radio_continua)

            if(spinnerUnitaMisura.selectedItemPosition == 2 || radioContinua.isChecked) {
                va.findViewById<EditText>(R.id.edit_cosphi).isEnabled = false
                va.findViewById<TextView>(R.id.textCosPhi).isEnabled = false
            } else {
                va.findViewById<EditText>(R.id.edit_cosphi).isEnabled = true
                va.findViewById<TextView>(R.id.textCosPhi).isEnabled = true
            }
        }
    }

}
