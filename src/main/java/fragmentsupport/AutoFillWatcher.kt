/*
 * Each finished edit picks two fields from the fragment's current view and hands them to
 * fillCosPhi. No state is kept between edits, so every change re-reads both fields.
 */
package fragmentsupport

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.main.FragmentCorrenteCortoCircuitoConoscendoQuellaAMonte

/**
 * Watches the upstream short-circuit current and writes the power factor that goes with it
 * (FragmentCorrenteCortoCircuitoConoscendoQuellaAMonte.fillCosPhi): mode 1 the three-phase
 * fields, 0 the phase-to-neutral ones.
 */
class AutoFillWatcher(
    private val fragment: FragmentCorrenteCortoCircuitoConoscendoQuellaAMonte,
    private val mode: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // With no view (the fragment not yet created or already destroyed), the edit is ignored
        // rather than failing.
        val root = fragment.view ?: return
        // Any mode other than 1, not only 0, picks the monofase pair.
        val (iccId, cosPhiId) = if (mode == 1) {
            R.id.icc_a_monte_trifase_edittext to R.id.cosphi_cortocircuito_trifase_edittext
        } else {
            R.id.icc_a_monte_monofase_edittext to R.id.cosphi_cortocircuito_monofase_edittext
        }
        // A missing field quietly ends the update.
        val icc = root.findViewById<EditText>(iccId) ?: return
        val cosPhi = root.findViewById<EditText>(cosPhiId) ?: return
        fragment.fillCosPhi(icc, cosPhi)
    }
}
