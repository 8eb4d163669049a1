/*
 * Reacts to a change in one of three spinners on FragmentSistemiDistribuzione, chosen by index.
 * Each branch reads the fragment's binding and takes the changed spinner's selection as a String.
 * Where there is a next spinner, it refills that spinner's options. It then sets a description
 * through fragment.nameFor and calls fragment.refreshResult last. The argument passed to invoke is
 * ignored.
 */
package app.ui.adapters

import android.widget.Spinner
import android.widget.TextView
import app.electrical.GroundingLetters
import lib.common.utils.EditTextUtils
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentSistemiDistribuzione

class SistemiDistribuzioneListener(
    val fragment: FragmentSistemiDistribuzione,
    val index: Int
) : (Any) -> Any {
    // index tells which of the three letter spinners changed
    override fun invoke(arg: Any): Any {
        when (index) {
            0 -> {
                // binding must be non-null when this runs, or the !! throws. The as? String gives
                // null when nothing is selected, and that null is passed on to nameFor.
                val ui = fragment.binding!!
                val tipo = (ui.tipoSpinner as Spinner).selectedItem as? String
                // "I" loads secondLetterOptionsIt into the second spinner, and any other value,
                // null included, loads secondLetterOptions.
                if (tipo == "I") {
                    EditTextUtils.setItems(
                        ui.secondLetterSpinner as Spinner,
                        GroundingLetters.secondLetterOptionsIt
                    )
                } else {
                    EditTextUtils.setItems(
                        ui.secondLetterSpinner as Spinner,
                        GroundingLetters.secondLetterOptions
                    )
                }
                ui.firstLetterDescription.text =
                    fragment.nameFor(GroundingLetters.firstLetterNames, tipo)
                fragment.refreshResult()
            }

            1 -> {
                val ui = fragment.binding!!
                val secondLetter = (ui.secondLetterSpinner as Spinner).selectedItem as? String
                // Only "N" loads thirdLetterOptions, and anything else, null included, loads
                // separatorOptions.
                if (secondLetter == "N") {
                    EditTextUtils.setItems(
                        ui.thirdLetterSpinner as Spinner,
                        GroundingLetters.thirdLetterOptions
                    )
                } else {
                    EditTextUtils.setItems(
                        ui.thirdLetterSpinner as Spinner,
                        GroundingLetters.separatorOptions
                    )
                }
                (ui.secondLetterDescription as TextView).text =
                    fragment.nameFor(GroundingLetters.secondLetterNames, secondLetter)
                fragment.refreshResult()
            }

            else -> {
                // Every index other than 0 and 1 reaches this branch. No spinner is refilled here,
                // so only the description and the result change.
                val ui = fragment.binding!!
                val choice = (ui.thirdLetterSpinner as Spinner).selectedItem as? String
                (ui.thirdLetterDescription as TextView).text =
                    fragment.nameFor(GroundingLetters.thirdLetterNames, choice)
                fragment.refreshResult()
            }
        }
        // The function must return a value, so Unit is returned.
        return Unit
    }
}
