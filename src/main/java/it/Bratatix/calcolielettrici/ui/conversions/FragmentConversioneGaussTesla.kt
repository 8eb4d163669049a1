/*
 * Converts a magnetic flux density typed by the user into seven units (four tesla multiples and
 * three gauss multiples) on the shared multi-conversion screen of GeneralFragmentMulticonversione.
 * onViewCreated fills the unit spinner and wires the convert button. convert then reads the input,
 * stores it in the MagneticFieldValues field picked by the spinner position, calls convertAll and
 * shows every field formatted next to its unit label. The spinner list, the when branches and the
 * results list share one index order, so all three must change together.
 */
package it.Bratatix.calcolielettrici.ui.conversions

import listeners.ConvertClickListener
import guide.GuideContent
import guide.GuideItem
import utils.FragmentUtils
import it.Bratatix.calcolielettrici.R
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import converters.MagneticFieldValues
import lib.common.utils.EditTextUtils
import android.os.Bundle
import android.view.View

class FragmentConversioneGaussTesla : GeneralFragmentMulticonversione() {

    /**
     * Unit labels in spinner order. They are filled in onViewCreated and reused in convert as the
     * label of each result, so convert cannot run before the view is created.
     */
    lateinit var unitaMisure: List<String>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        unitaMisure = listOf(
            getString(R.string.unit_microtesla),
            getString(R.string.unit_millitesla),
            getString(R.string.unit_tesla),
            getString(R.string.unit_kilotesla),

            getString(R.string.unit_gauss),
            getString(R.string.unit_kilogauss),
            getString(R.string.unit_megagauss)
        )

        binding!!.apply {
            titleTextView.setText(R.string.induzione_magnetica)
            EditTextUtils.setItems(unitSpinner, unitaMisure)
        }

        binding!!.convertButton.setOnClickListener(ConvertClickListener(this, 18))
    }

    override fun buildGuide(): GuideContent {
        val guida = GuideContent()
        guida.intro = GuideContent().apply { textResIds = intArrayOf(R.string.guida_induzione_magnetica) }
        guida.items = listOf(
            GuideItem(R.string.unit_microtesla, R.string.guida_microtesla),
            GuideItem(R.string.unit_millitesla, R.string.guida_millitesla),
            GuideItem(R.string.unit_tesla, R.string.guida_tesla),
            GuideItem(R.string.unit_kilotesla, R.string.guida_kilotesla),

            GuideItem(R.string.unit_gauss, R.string.guida_gauss),
            GuideItem(R.string.unit_kilogauss, R.string.guida_kilogauss),
            GuideItem(R.string.unit_megagauss, R.string.guida_megagauss)
        )
        return guida
    }

    /**
     * Returns true only when results were shown. Empty fields, or either of the caught parameter
     * exceptions, lead to false after the error is reported.
     */
    override fun convert(): Boolean {
        FragmentUtils.hideKeyboard(this)

        if (hasEmptyFields()) {
            showEmptyFieldsError()
            return false
        }
        clearErrors()

        try {
            val valori = MagneticFieldValues()
            // Failures while reading the value are handled below only when they are
            // NessunParametroException or ParametroNonValidoException, and both clear old results
            // before the error is shown.
            var valoreInserito = EditTextUtils.requireDoubleValue(binding!!.inputEditText)
            val unitaScelta = binding!!.unitSpinner.selectedItemPosition

            // Exactly one field is set, chosen by spinner position: picking index 4 and typing 10
            // sets gauss to 10 before convertAll runs, and all seven fields are read afterwards.
            // An unmatched position throws IllegalArgumentException, which the catches below do
            // not handle.
            when (unitaScelta) {
                0 -> valori.microtesla = valoreInserito
                1 -> valori.millitesla = valoreInserito
                2 -> valori.tesla = valoreInserito
                3 -> valori.kilotesla = valoreInserito

                4 -> valori.gauss = valoreInserito
                5 -> valori.kilogauss = valoreInserito
                6 -> valori.megagauss = valoreInserito

                else -> throw IllegalArgumentException("Posizione umisura spinner non gestita: $unitaScelta")
            }

            valori.convertAll()

            val risultati = listOf(
                FragmentUtils.format(16, 0, valori.microtesla),
                FragmentUtils.format(16, 0, valori.millitesla),
                FragmentUtils.format(16, 0, valori.tesla),
                FragmentUtils.format(16, 0, valori.kilotesla),

                FragmentUtils.format(16, 0, valori.gauss),
                FragmentUtils.format(16, 0, valori.kilogauss),
                FragmentUtils.format(16, 0, valori.megagauss)
            )

            showResults(
                titoli = null,
                risultati = risultati,
                unita = unitaMisure
            )
            return true
        } catch (ex: NessunParametroException) {
            clearResults()
            showNoParameterError()
        } catch (ex: ParametroNonValidoException) {
            clearResults()
            showInvalidParameterError(ex)
        }

        return false
    }
}
