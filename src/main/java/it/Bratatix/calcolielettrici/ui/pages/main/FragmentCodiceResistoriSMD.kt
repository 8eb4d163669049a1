/*
 * Turns the code typed on the page into a resistance, with a tolerance when the code carries one,
 * and shows it in the result text view. onCreateView inflates the binding, and onViewCreated sets
 * up the result animation and hooks up the two bar checkboxes and the calculate button. calcola
 * builds an SmdResistorCode from the text, applies both bar flags and the BS 1852 checkbox, then
 * formats the values it reads back. Missing or invalid input hides the result and shows the
 * matching error message, and the method returns false.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.electrical.SmdResistorCode
import app.ui.listeners.CodiceSmdCheckListener
import databinding.FragmentCodiceResistoriSmdBinding
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.androidutils.ResultViewHelper
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.unit.NumberFormatContext
import lib.common.utils.EditTextUtils

/**
 * Reads the code printed on an SMD resistor (SmdResistorCode): its resistance and, where the code
 * gives one, its tolerance. The bar above and the bar under the code exclude each other.
 */
class FragmentCodiceResistoriSMD : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentCodiceResistoriSmdBinding? = null

    /**
     * Assigned in onViewCreated, so calcola must not run before the view exists.
     */
    private lateinit var animazioneRisultati: ResultViewHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCodiceResistoriSmdBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        setupRootView(b.root)
        animazioneRisultati = ResultViewHelper(b.risultatoTextview)
        animazioneRisultati.prepare()
        // Each bar checkbox gets a listener built with this fragment and its own index: 0 for the
        // bar above, 1 for the bar under.
        b.secondView.setOnCheckedChangeListener(CodiceSmdCheckListener(this, 0))
        b.seventhView.setOnCheckedChangeListener(CodiceSmdCheckListener(this, 1))
        b.calcolaButton.setOnClickListener { calcola() }
    }

    override fun calcola(): Boolean {
        nascondiTastiera()
        // A blocked page returns before any field is read, so the shown result stays as it was.
        if (isBlocked()) {
            showBlockedMessage()
            return false
        }
        val b = binding!!
        try {
            val codice = SmdResistorCode(EditTextUtils.editTextParseString(b.codiceEdittext))
            // The flags and the BS 1852 mode are set on the code object before getResistance and
            // getTolerance are called.
            codice.barraSopra = b.secondView.isChecked
            codice.barraSotto = b.seventhView.isChecked
            if (b.bs1852Checkbox.isChecked) codice.useBs1852()
            var risultato = NumberFormatContext(requireContext(), 5).format(codice.getResistance())
            val tolleranza = codice.getTolerance()
            // A null tolerance leaves only the resistance. Otherwise the text reads "<resistance>
            // ± <tolerance> <percent string>", with the tolerance given by formatAuto.
            if (tolleranza != null) {
                risultato = String.format("%s %s %s %s", risultato, "±", NumberFormatter.formatAuto(tolleranza), getString(R.string.punt_percent))
            }
            b.risultatoTextview.text = risultato
            animazioneRisultati.show(b.root)
            return true
        } catch (e: NessunParametroException) {
            animazioneRisultati.hide()
            showMissingParameterError()
        } catch (e: ParametroNonValidoException) {
            animazioneRisultati.hide()
            showInvalidParameterError(e)
        }
        // Reached only after one of the two handled exceptions.
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
