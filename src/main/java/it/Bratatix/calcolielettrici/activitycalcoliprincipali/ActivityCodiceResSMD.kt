/*
 * Converts an SMD resistor marking entered as text into a resistance, plus a tolerance when one is
 * available, and shows them with ohm, kilohm or megohm units. The two bar checkboxes are kept
 * mutually exclusive. They and the BS 1852 option are copied onto an SmdResistorCode before it
 * computes the values. Missing or invalid input hides the result and shows an error.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView

import moduli.comuni.calcoli.activity.BaseCalcoliActivity
import app.electrical.SmdResistorCode
import it.Bratatix.androidutils.ResultViewHelper
import lib.common.utils.EditTextUtils
import it.Bratatix.androidutils.NumberFormatter

import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R

class ActivityCodiceResSMD : BaseCalcoliActivity() {
    private lateinit var animationRisultati: ResultViewHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_codice_resistori_smd)
        setActionBarTitle(screenInfo().title)

        val codiceEditText: EditText = findViewById(R.id.codiceEditText)
        // The code field is the only input, so the keyboard offers a done action instead of a next
        // one.
        codiceEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        val risultatoTextView: TextView = findViewById(R.id.risultatoTextView)

        animationRisultati = ResultViewHelper(risultatoTextView)
        animationRisultati.hideImmediately()

        // Checking one bar box unchecks the other. The false event this sends to the other
        // listener does nothing, so the two listeners never loop, and unchecking a box never
        // changes its partner.
        findViewById<CheckBox>(R.id.barra_sopra_checkbox).setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked)
                findViewById<CheckBox>(R.id.barra_sotto_checkbox).isChecked = false
        }
        findViewById<CheckBox>(R.id.barra_sotto_checkbox).setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked)
                findViewById<CheckBox>(R.id.barra_sopra_checkbox).isChecked = false
        }

        findViewById<Button>(R.id.calcolaButton).setOnClickListener {
            hideKeyboard()
            if(isCalculationLocked()) {
                showLockedMessage()
                // Returns early so no input is parsed while locked.
                return@setOnClickListener
            }

            try {
                val codicePulito = EditTextUtils.editTextParseString(codiceEditText)
                val resistore = SmdResistorCode(codicePulito)
                resistore.barraSopra = findViewById<CheckBox>(R.id.barra_sopra_checkbox).isChecked
                resistore.barraSotto = findViewById<CheckBox>(R.id.barra_sotto_checkbox).isChecked

                val bs1852CheckBox: CheckBox = findViewById(R.id.bs1852CheckBox)
                // applicaBs1852 is called only when the box is checked, after the bar flags are
                // set and before any value is computed.
                if(bs1852CheckBox.isChecked)
                    resistore.applicaBs1852()
                
                val resistenza: Double = resistore.calcolaResistenza()
                var testoRisultato = NumberFormatter.formatWithUnit(this,
                        resistenza,
                        R.string.unit_ohm,
                        R.string.unit_kiloohm,
                        R.string.unit_megaohm)
                val tolleranza = resistore.calcolaTolleranza()

                // A null tolerance leaves just the resistance. Otherwise a ± sign, the formatted
                // tolerance and the percent string are appended, e.g. a tolerance of 5.0 adds ±
                // with its formatted value and the percent string.
                testoRisultato = if(tolleranza == null) testoRisultato
                else "$testoRisultato ± ${NumberFormatter.formatDecimal(tolleranza)} ${getString(R.string.punt_percent)}"

                risultatoTextView.text = testoRisultato
                animationRisultati.showAndScroll(findViewById<ScrollView>(R.id.scrollView))
            } catch(e: NessunParametroException) {
                // The result is hidden before the error is shown, so no earlier value stays
                // visible.
                animationRisultati.hide()
                showMissingParametersError()
            } catch(e: ParametroNonValidoException) {
                animationRisultati.hide()
                showInvalidParameterError(e)
            }
        }
    }
}
