package app.ui.listeners

import android.text.Editable
import android.text.TextWatcher
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCorrenteCortoCircuitoCabinaTrasformazione
import views.getDouble

/**
 * Input fields of the transformer-room short-circuit page. Mode 0, the network input: a lone "0"
 * becomes "∞" (infinite network) and typing beside "∞" drops it. Mode 1, the transformer power
 * (kVA): suggests the short-circuit voltage (%) and the losses of that size of transformer, or
 * clears them when the power is missing or not positive.
 */
class FieldTextWatcher(
    private val fragment: FragmentCorrenteCortoCircuitoCabinaTrasformazione,
    private val mode: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val binding = fragment._binding ?: return
        when (mode) {
            0 -> {
                val editText = binding.inputReteEdittext
                val testo = editText.text.toString()
                // setText calls this again; the second pass sees "∞" or the text without it.
                if (testo == "0") {
                    editText.setText("\u221e")
                    editText.setSelection(1)
                } else if (testo.length > 1 && testo.contains("\u221e")) {
                    editText.setText(testo.replace("\u221e", ""))
                    editText.setSelection(testo.length - 1)
                }
            }
            else -> {
                val tensione = binding.tensioneCortocircuitoEditext
                val perdite = binding.perditeEdittext
                try {
                    val potenza = getDouble(binding.potenzaTrasformatoreEdittext)
                    if (potenza > 0) {
                        // Short-circuit voltage by transformer size: up to 630 kVA 4 %, ... above
                        // 6300 kVA 8 %.
                        val potenzeMassime = intArrayOf(630, 1250, 2500, 6300, 25000)
                        val percentuali = intArrayOf(4, 5, 6, 7, 8)
                        var percentuale = percentuali[4]
                        for (i in potenzeMassime.indices) {
                            if (potenza <= potenzeMassime[i]) {
                                percentuale = percentuali[i]
                                break
                            }
                        }
                        // Load losses (kW) by transformer size; above 3150 kVA the last value.
                        val perditeTipiche = floatArrayOf(1.1f, 1.7f, 2.3f, 3.2f, 4.6f, 6.5f, 8.4f,
                            10.5f, 13.5f, 17f, 21f, 26.5f, 28f)
                        val potenzeLimite = intArrayOf(50, 100, 160, 250, 400, 630, 800, 1000, 1250,
                            1600, 2000, 2500, 3150)
                        var indice = potenzeLimite.size - 1
                        for (i in potenzeLimite.indices) {
                            if (potenza <= potenzeLimite[i]) {
                                indice = i
                                break
                            }
                        }
                        tensione.setText(NumberFormatter.format(0, 0, percentuale.toDouble()))
                        perdite.setText(NumberFormatter.formattaDecimali(1, 0, perditeTipiche[indice].toDouble()))
                    } else {
                        tensione.setText(null)
                        perdite.setText(null)
                    }
                } catch (e: NessunParametroException) {
                    tensione.setText(null)
                    perdite.setText(null)
                } catch (e: ParametroNonValidoException) {
                    tensione.setText(null)
                    perdite.setText(null)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
