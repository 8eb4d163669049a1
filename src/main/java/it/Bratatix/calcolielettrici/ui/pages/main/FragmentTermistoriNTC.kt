package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.listeners.ConnettoreNema
import app.ui.listeners.TermistoriNtcRunnable
import databinding.FragmentTermistoriBinding
import it.lannono.androidutils.unit.Kiloohm
import it.lannono.androidutils.unit.Ohm
import it.lannono.androidutils.unit.Umisura
import it.lannono.androidutils.unit.UmisuraCelsius
import it.lannono.androidutils.unit.UmisuraFahrenheit
import it.lannono.androidutils.unit.UmisuraKelvin
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * NTC thermistors: the unit of the input, restored after a rotation (FragmentStateRestorer kind 27).
 */
class FragmentTermistoriNTC : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentTermistoriBinding? = null

    /** Units of the input when it is a temperature (the resistance is calculated). */
    val temperatureUnits: List<Umisura> = listOf(UmisuraCelsius.instance, UmisuraFahrenheit.instance, UmisuraKelvin.instance)

    /** Units of the input when it is a resistance (the temperature is calculated). */
    val resistanceUnits: List<Umisura> = listOf(Ohm.instance, Kiloohm.instance)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTermistoriBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Fills the unit spinners (the input is a temperature while the resistance is calculated),
     * then restores the preferred temperature unit and focuses the input once the view is laid out.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        b.umisuraTempRifSpinner.visibility = View.VISIBLE
        b.umisuraTempRifSpinner.setItems(temperatureUnits)
        b.calcolaSpinner.setItems(ConnettoreNema.RESISTENZA, ConnettoreNema.TEMPERATURA)
        b.umisuraInputSpinner.setItems(temperatureUnits)
        view.post(TermistoriNtcRunnable(this, 1))
        view.post(TermistoriNtcRunnable(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
