package it.Bratatix.calcolielettrici.ui.pages.main

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.electrical.CableLayout
import it.Bratatix.calcolielettrici.R

/**
 * Dialog listing the CEI laying methods of bare (mineral-insulated) conductors
 * ([CableLayout.layouts]). The chosen one goes back to the page as a fragment result under
 * "REQUEST_KEY_POSA_SELEZIONATA", stored under the same key.
 */
class FragmentSelezionaPosaCEI : DialogFragment() {

    companion object {
        const val TAG_FRAGMENT = "FragmentSelezionaPosaCEI"
        private const val REQUEST_KEY_POSA_SELEZIONATA = "REQUEST_KEY_POSA_SELEZIONATA"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layouts = CableLayout.layouts
        val names = layouts.map { "${it.name} - ${it.getDescription(requireContext())}" }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.posa)
            .setItems(names) { _, which ->
                parentFragmentManager.setFragmentResult(REQUEST_KEY_POSA_SELEZIONATA,
                    Bundle().apply { putSerializable(REQUEST_KEY_POSA_SELEZIONATA, layouts[which]) })
                dismiss()
            }
            .create()
    }
}
