/*
 * Computes a motor's rotor speed in rpm from pole count, supply frequency and an optional slip.
 * onViewCreated sets up the three fields, the frequency input and the slip unit spinner. calcola
 * checks the values in order (poles, frequency, then slip), and any failure resets the result and
 * shows the matching error.
 */
package it.Bratatix.calcolielettrici.ui.pages.motor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import app.ui.listeners.ClickDispatcher
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.androidutils.ResultViewHelper
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import lib.common.utils.EditTextUtils
import utils.FragmentUtils

/**
 * Motor speed page on the layout of activitymotore.ActivityVelocitaMotore: synchronous speed =
 * 120 f / poles, rotor speed = synchronous speed (1 - slip), the slip as a fraction [0-1] or in
 * percent, an empty slip field counting as 0. The button is ClickDispatcher mode 14.
 */
class FragmentVelocitaMotore : GeneralFragmentCalcolo() {
    /**
     * Created in onViewCreated; calcola shows the speed through it or resets it on error.
     */
    private lateinit var risultatoPresenter: ResultViewHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.activity_giri_motore, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRootView(view)
        FragmentUtils.setupEditTexts(this, view.findViewById(R.id.poliEditText),
            view.findViewById(R.id.frequenza_edittext), view.findViewById(R.id.scorrimentoEditText))
        EditTextUtils.setupFrequencyInput(view.findViewById(R.id.frequenza_edittext))
        // Position 0 takes the slip as a fraction, position 1 as a percentage that calcola divides
        // by 100.
        EditTextUtils.setItems(view.findViewById<Spinner>(R.id.scorrimentoSpinner), "[0-1]", getString(R.string.punt_percent))
        risultatoPresenter = ResultViewHelper(view.findViewById(R.id.risultato_textview))
        risultatoPresenter.reset()
        view.findViewById<Button>(R.id.calcola_button).setOnClickListener(ClickDispatcher(this, 14))
    }

    /**
     * Returns true only when a speed was written, and false when blocked or when an input fails.
     */
    override fun calcola(): Boolean {
        FragmentUtils.hideKeyboard(this)
        if (isCalculationBlocked()) {
            showBlockedMessage()
            return false
        }
        val view = requireView()
        val scorrimentoEditText = view.findViewById<EditText>(R.id.scorrimentoEditText)
        try {
            val poli = EditTextUtils.readInt(view.findViewById(R.id.poliEditText))
            val frequenza = EditTextUtils.readDouble(view.findViewById(R.id.frequenza_edittext))
            // Only positive even pole counts pass: 4 is accepted, while 3 and 0 are rejected.
            if (poli <= 0 || poli % 2 != 0) throw ParametroNonValidoException(poli, R.string.numero_poli)
            if (frequenza <= 0) throw ParametroNonValidoException(frequenza, R.string.frequenza)
            var scorrimento = 0.0
            // An empty slip field skips parsing and leaves slip at 0, so the synchronous speed is
            // the result.
            if (scorrimentoEditText.text.isNotEmpty()) {
                scorrimento = EditTextUtils.readDouble(scorrimentoEditText)
                if (view.findViewById<Spinner>(R.id.scorrimentoSpinner).selectedItemPosition == 1) scorrimento /= 100
                // Checked after the percent conversion: 4 % becomes 0.04 and passes, 100 % becomes
                // 1 and is rejected, as is any negative slip.
                if (scorrimento < 0 || scorrimento >= 1) throw ParametroNonValidoException(scorrimento, R.string.scorrimento_motore)
            }
            // Example: 50 Hz and 4 poles give 120 * 50 / 4 = 1500, and a 4 % slip gives 1500 *
            // 0.96 = 1440 rpm.
            val velocita = 120 * frequenza / poli * (1 - scorrimento)
            view.findViewById<TextView>(R.id.risultato_textview).text =
                String.format("%s %s", NumberFormatter.format(velocita, 2), getString(R.string.unit_rpm))
            risultatoPresenter.show(view.findViewById(R.id.scrollview))
            return true
        } catch (e: NessunParametroException) {
            risultatoPresenter.reset()
            showMissingParameterError()
        } catch (e: ParametroNonValidoException) {
            risultatoPresenter.reset()
            showInvalidParameterError(e)
        }
        return false
    }
}
