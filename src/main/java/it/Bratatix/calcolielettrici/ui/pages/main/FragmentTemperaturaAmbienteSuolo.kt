package it.Bratatix.calcolielettrici.ui.pages.main

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.electrical.CableCurrentCalculator2
import it.Bratatix.calcolielettrici.R

/**
 * Dialog to pick the ambient (or ground) temperature: the temperatures of the CEI tables, the
 * selected position marked. The chosen position goes back to the calling page as a fragment result
 * under [REQUEST_KEY], in "RISULTATO_INDICE" (as [FragmentPosaSelector]), so that both survive the
 * dialog's recreation; positions are those of CableCurrentCalculator2.ambientTemperatures, whose
 * beginning fills the temperature spinners.
 */
class FragmentTemperaturaAmbienteSuolo : DialogFragment() {

    companion object {
        const val REQUEST_KEY = "REQUEST_KEY_TEMPERATURA_AMBIENTE"

        @JvmStatic
        fun newInstance(selected: Int): FragmentTemperaturaAmbienteSuolo {
            val fragment = FragmentTemperaturaAmbienteSuolo()
            fragment.arguments = Bundle().apply { putInt("SELEZIONATO", selected) }
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val celsius = getString(R.string.unit_gradi_celsius)
        val labels = CableCurrentCalculator2.ambientTemperatures.map { "$it $celsius" }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.temperatura_ambiente)
            .setSingleChoiceItems(labels, requireArguments().getInt("SELEZIONATO")) { _, which ->
                parentFragmentManager.setFragmentResult(REQUEST_KEY, Bundle().apply { putInt("RISULTATO_INDICE", which) })
                dismiss()
            }
            .create()
    }
}
