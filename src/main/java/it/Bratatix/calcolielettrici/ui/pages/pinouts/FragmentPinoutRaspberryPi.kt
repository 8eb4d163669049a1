package it.Bratatix.calcolielettrici.ui.pages.pinouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment

import app.ui.listeners.ClickDispatcher
import it.Bratatix.calcolielettrici.R

/**
 * The RaspController link of the Raspberry Pi pinout (activitypinout.ActivityPinoutRaspberryPi):
 * its install button opens the app in the store (ClickDispatcher mode 15).
 */
class FragmentPinoutRaspberryPi : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.raspcontroller, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.install_raspcontroller_button).apply {
            setText(R.string.installa)
            setOnClickListener(ClickDispatcher(this@FragmentPinoutRaspberryPi, 15))
        }
    }
}
