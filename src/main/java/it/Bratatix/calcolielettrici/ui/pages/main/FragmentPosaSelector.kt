package it.Bratatix.calcolielettrici.ui.pages.main

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.electrical.CableInstallation
import app.electrical.InstallationMethod
import app.electrical.SystemDescriptor
import it.Bratatix.calcolielettrici.R
import java.io.Serializable

/**
 * Dialog listing the laying methods: the CEI ones (CableInstallation), or the IEC ones
 * (InstallationMethod) when made by [newInstanceIec]. The chosen one goes back to the calling page
 * as a fragment result under "REQUEST_KEY_POSA_SELEZIONATA" (the IEC ones under
 * [REQUEST_KEY_IEC], so that IEC and CEI pages side by side in one tab bar each get their own):
 * the method under "POSA_SELEZIONATA" and its position in its list under "RISULTATO_INDICE".
 */
class FragmentPosaSelector : DialogFragment() {

    companion object {
        private const val ARG_IEC = "IEC"
        const val REQUEST_KEY_IEC = "REQUEST_KEY_POSA_IEC_SELEZIONATA"

        @JvmStatic
        fun newInstanceIec(): FragmentPosaSelector = FragmentPosaSelector().apply {
            arguments = Bundle().apply { putBoolean(ARG_IEC, true) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val iec = arguments?.getBoolean(ARG_IEC) == true
        val installations: List<SystemDescriptor> =
            if (iec) InstallationMethod.installationMethods
            else CableInstallation.installations
        val names = installations.map { "${it.name} - ${it.getDescription(requireContext())}" }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.posa)
            .setItems(names) { _, which ->
                parentFragmentManager.setFragmentResult(
                    if (iec) REQUEST_KEY_IEC else "REQUEST_KEY_POSA_SELEZIONATA",
                    Bundle().apply {
                        putSerializable("POSA_SELEZIONATA", installations[which] as Serializable)
                        putInt("RISULTATO_INDICE", which)
                    }
                )
                dismiss()
            }
            .create()
    }
}
