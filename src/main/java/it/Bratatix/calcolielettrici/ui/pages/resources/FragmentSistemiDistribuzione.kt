package it.Bratatix.calcolielettrici.ui.pages.resources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.electrical.GroundingLetters
import databinding.FragmentSistemiDistribuzioneBinding
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import lib.common.utils.EditTextUtils

/**
 * The earthing systems (TT, TN-S, TN-C, TN-C-S, IT) built letter by letter: each spinner offers the
 * letters allowed after the previous ones, each letter is described below its spinner, and the
 * resulting system is shown with its drawing.
 */
class FragmentSistemiDistribuzione : GeneralFragmentCalcolo() {

    /** Null before onCreateView and after onDestroyView. */
    @JvmField
    var binding: FragmentSistemiDistribuzioneBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSistemiDistribuzioneBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRootView(view)
        val ui = binding!!
        EditTextUtils.setItems(ui.tipoSpinner, *GroundingLetters.firstLetterOptions.toTypedArray())
        EditTextUtils.setItems(ui.secondLetterSpinner, *GroundingLetters.secondLetterOptions.toTypedArray())
        EditTextUtils.setItems(ui.thirdLetterSpinner, *GroundingLetters.thirdLetterOptions.toTypedArray())
        EditTextUtils.setOnItemSelected(ui.tipoSpinner) { onLetterSelected(0) }
        EditTextUtils.setOnItemSelected(ui.secondLetterSpinner) { onLetterSelected(1) }
        EditTextUtils.setOnItemSelected(ui.thirdLetterSpinner) { onLetterSelected(2) }
    }

    /**
     * A letter changed: the first letter decides the second letter's options, the second letter
     * the third's ("N" is followed by S, C or C-S, anything else by the separator only); then the
     * letter's description and the system are shown again.
     */
    private fun onLetterSelected(index: Int) {
        val ui = binding ?: return
        when (index) {
            0 -> {
                val tipo = ui.tipoSpinner.selectedItem as? String
                val options = if (tipo == "I") GroundingLetters.secondLetterOptionsIt else GroundingLetters.secondLetterOptions
                EditTextUtils.setItems(ui.secondLetterSpinner, *options.toTypedArray())
                ui.firstLetterDescription.text = nameFor(GroundingLetters.firstLetterNames, tipo)
            }
            1 -> {
                val secondLetter = ui.secondLetterSpinner.selectedItem as? String
                val options = if (secondLetter == "N") GroundingLetters.thirdLetterOptions else GroundingLetters.separatorOptions
                EditTextUtils.setItems(ui.thirdLetterSpinner, *options.toTypedArray())
                ui.secondLetterDescription.text = nameFor(GroundingLetters.secondLetterNames, secondLetter)
            }
            else -> {
                val choice = ui.thirdLetterSpinner.selectedItem as? String
                ui.thirdLetterDescription.text = nameFor(GroundingLetters.thirdLetterNames, choice)
            }
        }
        refreshResult()
    }

    /** The description of a letter from one of the GroundingLetters name maps; empty when it has none. */
    fun nameFor(names: Any, letter: String?): String {
        val resId = (names as Map<*, *>)[letter] as? Int ?: return ""
        return getString(resId)
    }

    /**
     * Shows the system the three spinners spell: the first two letters, then "-" and the third
     * part when there is one (TN-C-S), with the drawing GroundingLetters.systemNames gives it.
     */
    fun refreshResult() {
        val ui = binding ?: return
        val first = ui.tipoSpinner.selectedItem as? String ?: return
        val second = ui.secondLetterSpinner.selectedItem as? String ?: return
        val third = ui.thirdLetterSpinner.selectedItem as? String ?: return
        val system = if (third == "-") first + second else "$first$second-$third"
        ui.risultatoTextview.text = system
        val drawable = (GroundingLetters.systemNames as Map<*, *>)[system] as? Int
        if (drawable != null) {
            ui.sistemaImageview.setImageResource(drawable)
            ui.sistemaImageview.visibility = View.VISIBLE
        } else {
            ui.sistemaImageview.visibility = View.GONE
        }
    }
}
