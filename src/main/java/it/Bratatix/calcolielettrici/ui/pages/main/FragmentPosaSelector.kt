package it.Bratatix.calcolielettrici.ui.pages.main

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.electrical.CableInstallation
import it.Bratatix.calcolielettrici.R

/**
 * Dialog listing the CEI laying methods. The chosen one goes back to the calling page as a
 * fragment result under "REQUEST_KEY_POSA_SELEZIONATA": the installation under "POSA_SELEZIONATA"
 * and its position in CableInstallation.installations under "RISULTATO_INDICE".
 */
class FragmentPosaSelector : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val installations = CableInstallation.installations
        val names = installations.map { "${it.name} - ${it.getDescription(requireContext())}" }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.posa)
            .setItems(names) { _, which ->
                parentFragmentManager.setFragmentResult(
                    "REQUEST_KEY_POSA_SELEZIONATA",
                    Bundle().apply {
                        putSerializable("POSA_SELEZIONATA", installations[which])
                        putInt("RISULTATO_INDICE", which)
                    }
                )
                dismiss()
            }
            .create()
    }
}
