/*
 * Converts a length typed by the user into ten metric, imperial and nautical units on the shared
 * multi-conversion screen. onViewCreated fills the unit spinner, preselects the metre entry and
 * wires the convert button. convert reads the input as a BigDecimal, stores it in the LengthValues
 * field chosen by spinner position and calls convertAll. It then shows each field formatted with
 * its own decimal count, using a full unit name as title and the short label as unit. The spinner
 * labels, the when branches, the titles and the results all follow one index order.
 */
package it.Bratatix.calcolielettrici.ui.conversions

import listeners.ConvertClickListener
import guide.GuideContent
import guide.GuideItem
import utils.FragmentUtils
import it.Bratatix.calcolielettrici.R
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import converters.LengthValues
import lib.common.utils.EditTextUtils
import android.os.Bundle
import android.view.View

class FragmentConversioneLunghezza : GeneralFragmentMulticonversione() {

    /**
     * Short unit labels in spinner order. They are set in onViewCreated and read by convert as the
     * unit of each result.
     */
    lateinit var umisure: List<String>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        umisure = listOf(
            getString(R.string.unit_kilometer),
            getString(R.string.unit_meter),
            getString(R.string.unit_centimeter),
            getString(R.string.unit_millimeter),

            getString(R.string.unit_foot),
            getString(R.string.unit_inch),
            getString(R.string.unit_mil),
            getString(R.string.unit_yard),

            getString(R.string.unit_miles),
            getString(R.string.unit_nautical_miles)
        )

        binding!!.apply {
            titleTextView.setText(R.string.lunghezza)
            EditTextUtils.setItems(unitSpinner, umisure)
            // Index 1 is the metre entry, so metres are the default unit.
            unitSpinner.setSelection(1)
        }

        binding!!.convertButton.setOnClickListener(ConvertClickListener(this, 19))
    }

    override fun buildGuide(): GuideContent {
        val guida = GuideContent()
        guida.intro = GuideContent().apply { textResIds = intArrayOf(R.string.guida_conversione_lunghezza) }
        guida.items = listOf(
            GuideItem(R.string.unit_kilometer, R.string.guida_kilometro),
            GuideItem(R.string.unit_meter, R.string.guida_metro),
            GuideItem(R.string.unit_centimeter, R.string.guida_centimetro),
            GuideItem(R.string.unit_millimeter, R.string.guida_millimetro),

            GuideItem(R.string.unit_foot, R.string.guida_piede),
            GuideItem(R.string.unit_inch, R.string.guida_pollice),
            GuideItem(R.string.unit_mil, R.string.guida_millesimo_pollice),
            GuideItem(R.string.unit_yard, R.string.guida_iarda),

            GuideItem(R.string.unit_miles, R.string.guida_miglio_terrestre),
            GuideItem(R.string.unit_nautical_miles, R.string.guida_miglio_nautico)
        )
        return guida
    }

    /**
     * Returns true only after results are shown. Empty fields, a missing value or an invalid value
     * return false once the error is displayed.
     */
    override fun convert(): Boolean {
        FragmentUtils.hideKeyboard(this)

        if (hasEmptyFields()) {
            showEmptyFieldsError()
            return false
        }
        clearErrors()

        try {
            val valori = LengthValues()
            // Unlike the magnetic conversion, the input is read as a BigDecimal, and every
            // LengthValues field set below takes that type.
            val valoreInserito = EditTextUtils.requireBigDecimalValue(binding!!.inputEditText)
            val unitaScelta = binding!!.unitSpinner.selectedItemPosition

            // For example, index 5 with input 12 sets inches to 12 and leaves the other nine
            // fields for convertAll. Any other position throws IllegalArgumentException, which is
            // not caught here.
            when (unitaScelta) {
                0 -> valori.kilometers = valoreInserito
                1 -> valori.meters = valoreInserito
                2 -> valori.centimeters = valoreInserito
                3 -> valori.millimeters = valoreInserito

                4 -> valori.feet = valoreInserito
                5 -> valori.inches = valoreInserito
                6 -> valori.mils = valoreInserito
                7 -> valori.yards = valoreInserito

                8 -> valori.miles = valoreInserito
                9 -> valori.nauticalMiles = valoreInserito

                else -> throw IllegalArgumentException("Posizione spinner umisura lunghezza non gestita: $unitaScelta")
            }
            valori.convertAll()

            // Full unit names used as result titles. The list is rebuilt on every conversion and
            // must keep the same order as risultati and umisure.
            val lengthUnits: List<String> = listOf(
                getString(R.string.nomi_unita_lunghezze_kilometres),
                getString(R.string.nomi_unita_lunghezze_meters),
                getString(R.string.nomi_unita_lunghezze_centimeters),
                getString(R.string.nomi_unita_lunghezze_millimeters),

                getString(R.string.nomi_unita_lunghezze_feet),
                getString(R.string.nomi_unita_lunghezze_inches),
                getString(R.string.nomi_unita_lunghezze_mils),
                getString(R.string.nomi_unita_lunghezze_yards),

                getString(R.string.nomi_unita_lunghezze_statute_miles),
                getString(R.string.nomi_unita_lunghezze_nautical_miles)
            )

            // The second argument is the decimal count for each unit: 3 for kilometres and mils, 8
            // for both kinds of mile, and 6 for the rest.
            val risultati = listOf(
                FragmentUtils.formatDecimal(valori.kilometers, 3),
                FragmentUtils.formatDecimal(valori.meters, 6),
                FragmentUtils.formatDecimal(valori.centimeters, 6),
                FragmentUtils.formatDecimal(valori.millimeters, 6),

                FragmentUtils.formatDecimal(valori.feet, 6),
                FragmentUtils.formatDecimal(valori.inches, 6),
                FragmentUtils.formatDecimal(valori.mils, 3),
                FragmentUtils.formatDecimal(valori.yards, 6),

                FragmentUtils.formatDecimal(valori.miles, 8),
                FragmentUtils.formatDecimal(valori.nauticalMiles, 8)
            )

            showResults(
                titoli = lengthUnits,
                risultati = risultati,
                unita = umisure
            )
            return true
        } catch (ex: NessunParametroException) {
            // Old results are cleared so values from a previous conversion are not left beside the
            // error.
            clearResults()
            showNoParameterError()
        } catch (ex: ParametroNonValidoException) {
            clearResults()
            showInvalidParameterError(ex)
        }

        return false
    }
}
