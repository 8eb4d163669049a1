package app.ui.adapters

import android.view.View
import app.electrical.TerminalOptions
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentGradoProtezione

internal class ProtectionDegreeClickListener(
    private val fragment: FragmentGradoProtezione,
    private val id: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            0 -> {
                // The upper bound is the last valid position. With, say, five options the index
                // stops at 4; a click at 4 changes nothing and skips the refresh.
                if (fragment.ipDigit1Index < TerminalOptions.ipDigit1Options.size - 1) {
                    fragment.ipDigit1Index++
                    fragment.updateIpCode()
                }
            }

            1 -> {
                if (fragment.ikIndex < fragment.ikDigits.size - 1) {
                    fragment.ikIndex++
                    fragment.updateIk()
                }
            }

            2 -> {
                // The lower bound keeps the index at 0 or above, so a click at 0 is ignored.
                if (fragment.ikIndex > 0) {
                    fragment.ikIndex--
                    fragment.updateIk()
                }
            }

            3 -> {
                if (fragment.nemaIndex < TerminalOptions.nemaLabels.size - 1) {
                    fragment.nemaIndex++
                    fragment.updateNema()
                }
            }

            4 -> {
                if (fragment.nemaIndex > 0) {
                    fragment.nemaIndex--
                    fragment.updateNema()
                }
            }

            5 -> {
                if (fragment.ipDigit1Index > 0) {
                    fragment.ipDigit1Index--
                    fragment.updateIpCode()
                }
            }

            6 -> {
                if (fragment.ipDigit2Index < TerminalOptions.ipDigit2Options.size - 1) {
                    fragment.ipDigit2Index++
                    fragment.updateIpCode()
                }
            }

            7 -> {
                if (fragment.ipDigit3Index < TerminalOptions.ipDigit3Options.size - 1) {
                    fragment.ipDigit3Index++
                    fragment.updateIpCode()
                }
            }

            8 -> {
                if (fragment.ipDigit4Index < TerminalOptions.ipDigit4Options.size - 1) {
                    fragment.ipDigit4Index++
                    fragment.updateIpCode()
                }
            }

            9 -> {
                if (fragment.ipDigit2Index > 0) {
                    fragment.ipDigit2Index--
                    fragment.updateIpCode()
                }
            }

            10 -> {
                if (fragment.ipDigit3Index > 0) {
                    fragment.ipDigit3Index--
                    fragment.updateIpCode()
                }
            }

            else -> {
                if (fragment.ipDigit4Index > 0) {
                    fragment.ipDigit4Index--
                    fragment.updateIpCode()
                }
            }
        }
    }
}
