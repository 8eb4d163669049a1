/*
 * Computes the heat that the Joule effect produces. The input spinner lists the JouleInputType
 * values in unitOptions order, so its position indexes unitOptions directly. Each selection
 * renames the first field's hint and then runs UiCallback kind 18. calculate reads either
 * resistance and current or power, depending on that selection, and then reads the hours. It shows
 * the power and the heat per hour, both taken from CalcoloEffettoJoule, and the energy over the
 * hours, computed here.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import app.marker.UiCallback
import app.ui.listeners.JouleInputType
import databinding.FragmentEffettoJouleBinding
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.androidutils.ResultViewHelper
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import lib.common.calc.calculations.CalcoloEffettoJoule
import lib.common.utils.EditTextUtils
import views.setOnItemSelected

/**
 * Heat by Joule effect, given the resistance and the current (P = I² R) or the power, as
 * ActivityEffettoJoule, and over the hours typed (Q = P t): the chosen input shows or hides the
 * current row and chains the visible fields (UiCallback kind 18).
 */
class FragmentEffettoJoule : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentEffettoJouleBinding? = null

    /** The inputs of the unit spinner, in its order. */
    val unitOptions: List<JouleInputType> = JouleInputType.values().toList()
    private lateinit var animationRisultati: ResultViewHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEffettoJouleBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animationRisultati = ResultViewHelper(view.findViewById<TextView>(R.id.risultato_textview))
        animationRisultati.prepare()
        val spinner = view.findViewById<Spinner>(R.id.input1_spinner)
        // The items are the display names in unitOptions order, which keeps spinner positions and
        // list indexes the same.
        EditTextUtils.setSpinnerItems(spinner, *unitOptions.map { it.getDisplayName(requireContext()) }.toTypedArray())
        spinner.setOnItemSelected {
            // The hint is set before the callback, so the first field always names the input that
            // is currently selected.
            binding!!.firstField.hint = unitOptions[it].getDisplayName(requireContext())
            UiCallback(this, 18).invoke(it)
        }
        view.findViewById<Button>(R.id.calcola_button).setOnClickListener { calculate() }
        initLayout(binding!!.root)
    }

    /** Shows the power, the heat per hour and the heat over the hours; true only when shown. */
    override fun calculate(): Boolean {
        nascondiTastiera()
        if (isBlocked()) {
            showBlockedMessage()
            return false
        }
        val binding = binding!!
        try {
            val calcolo = CalcoloEffettoJoule()
            // With ohm selected, the first two fields hold the resistance and the current;
            // otherwise the first field holds the power and the second is not read.
            if (unitOptions[requireView().findViewById<Spinner>(R.id.input1_spinner).selectedItemPosition] == JouleInputType.ohm) {
                calcolo.setResistenza(EditTextUtils.readDouble(binding.firstField))
                calcolo.setCorrente(EditTextUtils.readDouble(binding.secondField))
            } else {
                calcolo.setPotenza(EditTextUtils.readDouble(binding.firstField))
            }
            val ore = EditTextUtils.readDouble(binding.thirdField)
            // Hours must be above zero; zero or a negative value throws before anything is shown.
            if (ore <= 0) throw ParametroNonValidoException(ore, R.string.ore)
            // The last figure converts watt-hours to kilojoules, since 1 Wh = 3.6 kJ: for example,
            // 100 W over 2 h gives 100 × 2 × 3.6 = 720 kJ.
            binding.root.findViewById<TextView>(R.id.risultato_textview).text = String.format("%s: %s %s\n%s: %s %s\n%s: %s %s",
                    getString(R.string.potenza_dissipata), NumberFormatter.format(calcolo.potenza, 2), getString(R.string.unit_watt),
                    getString(R.string.energia_dissipata), NumberFormatter.format(calcolo.calore, 2), getString(R.string.unit_kcalh),
                    getString(R.string.effetto_joule), NumberFormatter.format(calcolo.potenza * ore * 3.6, 2), getString(R.string.unit_kilojoule))
            animationRisultati.show(binding.root)
            return true
        } catch (e: NessunParametroException) {
            animationRisultati.hide()
            showMissingParameterError()
        } catch (e: ParametroNonValidoException) {
            animationRisultati.hide()
            showInvalidParameterError(e)
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
