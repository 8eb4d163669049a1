package it.Bratatix.calcolielettrici.ui.pages.conversions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.marker.UiCallback
import databinding.FragmentConversioneTriangoloStellaBinding
import it.Bratatix.androidutils.ResultViewHelper
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.unit.Formatter
import it.lannono.androidutils.unit.NumberFormatContext
import lib.common.utils.EditTextUtils
import utils.FragmentUtils

/**
 * Delta-star resistance conversion, as activityconversioni.ActivityConversioneTriangoloStella:
 * spinner position 0 is Δ -> Y, 1 is Y -> Δ, each resistance in its own unit. The three labels
 * name the given resistances, two-letter (Rab, Rbc, Rac) for the delta side, one-letter (Ra, Rb,
 * Rc) for the star side (UiCallback kind 4).
 */
class FragmentConversioneTriangoloStella : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentConversioneTriangoloStellaBinding? = null
    private lateinit var risultatoPresenter: ResultViewHelper
    private val inputIds = intArrayOf(R.id.r1EditText, R.id.r2EditText, R.id.r3EditText)
    private val unitIds = intArrayOf(R.id.umisuraR1Spinner, R.id.umisuraR2Spinner, R.id.umisuraR3Spinner)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConversioneTriangoloStellaBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRootView(view)
        FragmentUtils.setupEditTexts(this, *inputIds.map { view.findViewById<EditText>(it) }.toTypedArray())
        risultatoPresenter = ResultViewHelper(view.findViewById(R.id.risultato_textview))
        risultatoPresenter.reset()
        val collegamento = view.findViewById<Spinner>(R.id.collegamento_spinner)
        EditTextUtils.setItems(collegamento, "Δ -> Y", "Y -> Δ")
        // Positions 0 milliohm, 1 ohm (selected), 2 kiloohm, 3 megaohm.
        for (id in unitIds) {
            val spinner = view.findViewById<Spinner>(id)
            EditTextUtils.setItems(spinner, R.string.unit_milliohm, R.string.unit_ohm, R.string.unit_kiloohm, R.string.unit_megaohm)
            spinner.setSelection(1)
        }
        EditTextUtils.setOnItemSelected(collegamento, UiCallback(this, 4))
        view.findViewById<Button>(R.id.calcola_button).setOnClickListener { calcola() }
    }

    override fun calcola(): Boolean {
        FragmentUtils.hideKeyboard(this)
        if (isCalculationBlocked()) {
            showBlockedMessage()
            return false
        }
        val view = requireView()
        val risultato = view.findViewById<TextView>(R.id.risultato_textview)
        try {
            val (r1, r2, r3) = inputIds.indices.map {
                val valore = EditTextUtils.readDouble(view.findViewById(inputIds[it]))
                valore * when (view.findViewById<Spinner>(unitIds[it]).selectedItemPosition) {
                    0 -> 0.001
                    2 -> 1000.0
                    3 -> 1000000.0
                    else -> 1.0
                }
            }
            val formatter = NumberFormatContext(requireContext(), 5)
            risultato.text = if (view.findViewById<Spinner>(R.id.collegamento_spinner).selectedItemPosition == 0) {
                // Δ -> Y: r1, r2, r3 are Rab, Rbc, Rac; each arm is the product of its two sides over their sum.
                val somma = r1 + r2 + r3
                String.format("Ra = %s\nRb = %s\nRc = %s", Formatter.format(formatter, r1 * r3 / somma),
                    Formatter.format(formatter, r1 * r2 / somma), Formatter.format(formatter, r2 * r3 / somma))
            } else {
                // Y -> Δ: each side is the sum of the pairwise products over the opposite arm.
                val prodotti = r2 * r3 + r1 * r3 + r1 * r2
                String.format("Rab = %s\nRbc = %s\nRac = %s", Formatter.format(formatter, prodotti / r3),
                    Formatter.format(formatter, prodotti / r1), Formatter.format(formatter, prodotti / r2))
            }
            risultatoPresenter.show(view)
            return true
        } catch (e: NessunParametroException) {
            risultatoPresenter.hide()
            showMissingParameterError()
        } catch (e: ParametroNonValidoException) {
            risultato.text = null
            showInvalidParameterError(e)
        }
        return false
    }
}
