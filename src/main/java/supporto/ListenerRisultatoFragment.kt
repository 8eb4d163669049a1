package supporto

import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import it.Bratatix.calcolielettrici.R

/**
 * Receives the result a page sends back to the page that opened it. The mode says which result
 * and which page: 5, the LED voltage chosen in the LED list (key "TENSIONE"), written in the LED
 * voltage field of the LED resistor page.
 */
class ListenerRisultatoFragment(private val fragment: Fragment, private val mode: Int) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (mode) {
            5 -> {
                val tensione = result.get("TENSIONE") ?: return
                val editText = fragment.view?.findViewById<EditText>(R.id.tensione_led_edittext) ?: return
                editText.setText(tensione.toString())
            }
            else -> throw IllegalArgumentException("Mode: $mode")
        }
    }
}
