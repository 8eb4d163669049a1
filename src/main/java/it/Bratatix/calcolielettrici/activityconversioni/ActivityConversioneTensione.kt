/*
 * Converts a voltage entered as peak, peak-to-peak or RMS into all three forms, and lists the two
 * the user did not enter in a table of inflated rows. onCreate fills the spinner and the numbered
 * description and prepares the result helper. The button handler then parses the input, computes
 * the three values for the selected position and passes them to showResults. The order of
 * arrayRisultati is shared by the spinner, the when branches, the labels and the result arrays.
 */
package it.Bratatix.calcolielettrici.activityconversioni

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TableRow
import android.widget.TextView
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.calcolielettrici.R
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TableLayout
import app.ui.layout.BaseActivity
import it.Bratatix.androidutils.ResultViewHelper
import app.utils.formatDecimals
import input.parseDouble
import views.setItems
import lib.android.utils.toLabel
import kotlin.math.sqrt

class ActivityConversioneTensione : BaseActivity() {

    /**
     * Set in onCreate before the click listener can run; both the success path and the
     * parse-failure path use it.
     */
    lateinit var resultAnimation: ResultViewHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_amplitude)

        setTitle(getActivityTitle()?.titleRes)

        findViewById<TextView>(R.id.label_textview).text = "%s (%s)".format(getString(R.string.tensione), getString(R.string.unit_volt))
        resultAnimation = ResultViewHelper(findViewById<TableLayout>(R.id.risultati_tablelayout))
        resultAnimation.prepara()

        val arrayRisultati = arrayOf(
                getString(R.string.tensione_picco),
                getString(R.string.tensione_picco_picco),
                getString(R.string.tensione_rms)
        )
        // Spinner positions 0, 1 and 2 match the when branches below and the index of each result
        // row.
        findViewById<Spinner>(R.id.umisura_spinner).setItems(*arrayRisultati)

        // Lists the same three options in spinner order, numbered 1 to 3.
        findViewById<TextView>(R.id.descrizione_textview).text = "1 - %s\n2 - %s\n3 - %s".format(
                getString(R.string.tensione_picco),
                getString(R.string.tensione_picco_picco),
                getString(R.string.tensione_rms)
        )


        findViewById<Button>(R.id.calcola_button).setOnClickListener {
            nascondiTastiera()
            if (campiNonValidi()) {
                mostraMessaggioCampiNonVuoti()
                return@setOnClickListener
            }

            try {
                val tensione: Double = findViewById<EditText>(R.id.input_edittext).parseDouble()
                val picco: Double
                val picco_picco: Double
                val rms: Double
                // The code uses peak-to-peak = 2 × peak and RMS = peak / √2. For example, 10 V
                // peak gives 20 V peak-to-peak and about 7.071 V RMS.
                when (findViewById<Spinner>(R.id.umisura_spinner).selectedItemPosition) {
                    0 -> {
                        picco = tensione
                        picco_picco = 2.0 * picco
                        rms = picco / sqrt(2.0)
                    }
                    1 -> {
                        picco_picco = tensione
                        picco = picco_picco / 2
                        rms = picco / sqrt(2.0)
                    }
                    2 -> {
                        rms = tensione
                        picco = rms * sqrt(2.0)
                        picco_picco = 2.0 * picco
                    }
                    else -> {
                        picco = 0.0
                        picco_picco = 0.0
                        rms = 0.0
                    }
                }

                // The labels come from the same strings as the spinner items, so label[i] names
                // risultati[i].
                val label: Array<String> = arrayRisultati.map { it.toLabel(this) }.toTypedArray()
                // All three results are in volts, so the same unit string is repeated once per
                // index.
                val umisura: Array<String> = arrayOf(getString(R.string.unit_volt), getString(R.string.unit_volt), getString(R.string.unit_volt))
                val risultati = arrayOf(
                        picco.formatDecimals(3),
                        picco_picco.formatDecimals(3),
                        rms.formatDecimals(3)
                )
                showResults(this, label, risultati, umisura)
            } catch (w: NessunParametroException) {
                resultAnimation.nascondi()
                mostraMessaggioParametroNonValido()
            }
        }
    }

    /**
     * Clears the result table, then adds one row per index of risultati and skips the index
     * matching the spinner position, which is read again on each pass. label and umisura must be
     * at least as long as risultati. Rows are built with the passed activity as context.
     */
    private fun showResults(tensione: ActivityConversioneTensione, label: Array<String>, risultati: Array<String>, umisura: Array<String>) {
        tensione.findViewById<TableLayout>(R.id.risultati_tablelayout).removeAllViews()
        val inflater = LayoutInflater.from(tensione)

        for (i in risultati.indices) {
            // the row of the unit selected as input is not shown
            if (i == tensione.findViewById<Spinner>(R.id.umisura_spinner).selectedItemPosition) continue

            @Suppress("UNUSED_VARIABLE", "LocalVariableName", "RedundantSuppression")
            val unsafe_risultati_tablelayout = tensione.findViewById<TableLayout>(R.id.risultati_tablelayout)
            @Suppress("LocalVariableName")
            val unsafe_risultato_includelayout = inflater.inflate(R.layout.riga_risultati, unsafe_risultati_tablelayout, false)

            @Suppress("UNUSED_VARIABLE")
            val unsafe_risultato_tablerow = unsafe_risultato_includelayout as TableRow

            @Suppress("LocalVariableName")
            val tv_label = unsafe_risultato_tablerow.findViewById<TextView>(R.id.label_textview)

            @Suppress("LocalVariableName")
            val tv_misura = unsafe_risultato_tablerow.findViewById<TextView>(R.id.risultato_textview)
            tv_label.text = label[i]
            val um: CharSequence = umisura[i]
            // The value and the unit are joined with no separator between them.
            tv_misura.text = "%s%s".format(risultati[i], um)

            tensione.findViewById<TableLayout>(R.id.risultati_tablelayout).addView(unsafe_risultato_tablerow)
        }

        // mostra is called on the scroll view only after every row has been added.
        tensione.resultAnimation.mostra(tensione.findViewById<ScrollView>(R.id.scrollview))
    }

}
