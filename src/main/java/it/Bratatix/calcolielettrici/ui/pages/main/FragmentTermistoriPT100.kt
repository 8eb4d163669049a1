package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.listeners.ConnettoreNema
import app.ui.listeners.ThermistorRunnable
import databinding.FragmentTermistoriBinding
import it.Bratatix.calcolielettrici.R
import it.lannono.androidutils.unit.Ohm
import it.lannono.androidutils.unit.UmisuraCelsius
import it.lannono.androidutils.unit.UmisuraFahrenheit
import it.lannono.androidutils.unit.UmisuraKelvin
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * PT100 sensors: the unit of the input, restored after a rotation (FragmentStateRestorer kind 28).
 */
class FragmentTermistoriPT100 : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentTermistoriBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTermistoriBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Fills the calculation spinner and the input for its first choice, then selects the preferred
     * temperature unit and focuses the input once the view is laid out.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.calcolaSpinner.setItems(ConnettoreNema.RESISTENZA, ConnettoreNema.TEMPERATURA)
        updateLayout()
        view.post(ThermistorRunnable(this, 0))
        view.post(ThermistorRunnable(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Shows the input of the chosen calculation (UiActionCallback 14): the first choice takes a
     * temperature and gives the resistance, the other takes a resistance and gives the temperature.
     */
    fun updateLayout() {
        val ui = binding ?: return
        if (ui.calcolaSpinner.selectedItemPosition == 0) {
            ui.labelTextview.setText(R.string.temperatura)
            ui.umisuraInputSpinner.setItems(UmisuraCelsius.instance, UmisuraFahrenheit.instance, UmisuraKelvin.instance)
        } else {
            ui.labelTextview.setText(R.string.resistenza)
            ui.umisuraInputSpinner.setItems(Ohm.instance)
        }
    }
}
