package it.Bratatix.calcolielettrici.ui.pages.main

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.electrical.CableCurrentCalculator2
import it.Bratatix.calcolielettrici.R

/**
 * Dialog to pick the ambient (or ground) temperature: the temperatures of the CEI tables, the
 * selected position marked. The chosen position goes to onSelected; positions are those of
 * CableCurrentCalculator2.ambientTemperatures, whose beginning fills the temperature spinners.
 */
class FragmentTemperaturaAmbienteSuolo : DialogFragment() {

    private var selected = 0
    private var onSelected: ((Int) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(selected: Int, onSelected: (Int) -> Unit): FragmentTemperaturaAmbienteSuolo {
            val fragment = FragmentTemperaturaAmbienteSuolo()
            fragment.selected = selected
            fragment.onSelected = onSelected
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val celsius = getString(R.string.unit_gradi_celsius)
        val labels = CableCurrentCalculator2.ambientTemperatures.map { "$it $celsius" }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.temperatura_ambiente)
            .setSingleChoiceItems(labels, selected) { _, which ->
                onSelected?.invoke(which)
                dismiss()
            }
            .create()
    }
}
