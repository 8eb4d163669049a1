package it.Bratatix.calcolielettrici.ui.pages.pinouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import app.ui.listeners.ClickDispatcher
import d.a.e.r.a
import it.Bratatix.calcolielettrici.R

/**
 * The Raspberry Pi pinout, as activitypinout.ActivityPinoutRaspberryPi shows it: the 40-pin,
 * 26-pin and Pico headers, then the RaspController link, whose install button opens the app in
 * the store (ClickDispatcher mode 15).
 */
class FragmentPinoutRaspberryPi : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.activity_pinout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sections = view.findViewById<LinearLayout>(R.id.container)
        val pico = a.a_2(R.string.raspberry_pico, R.drawable.raspberry_pico, R.array.raspberry_pico)
        // Pins 1 to 40, then D1, D2, D3 and LED.
        pico.labels = ((1..40).map { it.toString() } + listOf("D1", "D2", "D3", "LED")).toTypedArray()
        for (section in listOf(a.a_2(R.string.raspberry_40pin, R.drawable.raspberry_40pin, R.array.raspberry_40pin),
                a.a_2(R.string.raspberry_26pin, R.drawable.raspberry_26pin, R.array.raspberry_26pin), pico)) {
            a.mostraItem(requireContext(), sections, section)
        }
        val link = layoutInflater.inflate(R.layout.raspcontroller, sections, false)
        sections.addView(link)
        link.findViewById<Button>(R.id.install_raspcontroller_button).apply {
            setText(R.string.installa)
            setOnClickListener(ClickDispatcher(this@FragmentPinoutRaspberryPi, 15))
        }
    }
}
