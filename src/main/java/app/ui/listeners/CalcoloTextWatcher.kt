package app.ui.listeners

import android.text.Editable
import android.text.TextWatcher
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentLunghezzaMassimaCavoCortocircuito
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentRifasamento
import lib.common.utils.EditTextUtils

/**
 * Follows a field of a calculator page as it is typed. Mode 1: the rated current of the device on
 * the maximum length (short circuit) page, which refills the trip current. Mode 2: the line
 * voltage on the power factor correction page, copied into the capacitor voltage field (edits of
 * the capacitor field are not copied back).
 */
class CalcoloTextWatcher(private val fragment: Any, private val mode: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            1 -> (fragment as FragmentLunghezzaMassimaCavoCortocircuito).updateCorrenteIntervento()
            else -> {
                val binding = (fragment as FragmentRifasamento).binding ?: return
                binding.tensioneCondensatoreEdit.setText(s.toString())
                EditTextUtils.moveCursorToEnd(binding.tensioneCondensatoreEdit)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
