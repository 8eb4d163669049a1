/*
 * Collects the inputs of a protective-device sizing form into ParametriDimensionamento and derives
 * the installation current from them. creaParametri decodes the load field by spinner position
 * (watt, kilowatt, ampere, horsepower) and adds voltage, current type, cos phi, conductor and the
 * number of parallel conductors. calcolaValore returns the resulting current or has
 * CalcolatoreSezione compute it, falling back to 0.0 when parameters are missing.
 * impostaUnitaSpinner fills the unit spinner in the order that position mapping expects, so the
 * two must change together. Views are lateinit and must be assigned by the subclass before
 * inizializza or any calculation runs.
 */
package it.Bratatix.calcolielettrici.ui.main

import B0.AvvioRunnable
import C1.SpannableTextBuilder
import E2.focusAndOpenKeyboard
import R1.FormatterTemperatura
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import o1.CalcolatoreSezione
import o1.ParametriDimensionamento
import o1.ParametriInstallazione
import o2.clearError
import input.parseDouble
import o2.popola
import u1.TipoCorrenteListener

abstract class FragmentDimensionamentoDispositivoProtezioneBase : GeneralFragmentCalcolo() {

    lateinit var defaultValues: SpannableTextBuilder
    lateinit var cosPhiEditText: EditText
    lateinit var tensioneEditText: EditText
    lateinit var potenzaEditText: EditText
    lateinit var cosPhiTextView: TextView
    lateinit var conduttoreSpinner: ConduttoreSpinner
    lateinit var conduttoriInParalleloSpinner: ConduttoriParalleloSpinner
    lateinit var umisuraCaricoSpinner: Spinner
    lateinit var tipoCorrenteView: TipoCorrenteView
    /**
     * Nullable: only forms with a protection-type choice provide it, and inizializza fills it only
     * when present.
     */
    var protezioneSpinner: Spinner? = null
    lateinit var tempFormatter: FormatterTemperatura

    /**
     * Final so defaultValues and tempFormatter exist before inizializza and creaParametri read
     * them.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        defaultValues = SpannableTextBuilder(context)
        tempFormatter = FormatterTemperatura(requireContext())
    }

    final override fun onResume() {
        super.onResume()
        // Posts AvvioRunnable to the main looper, so it runs after the current onResume call has
        // returned rather than inside it.
        Handler(Looper.getMainLooper()).post(AvvioRunnable(this))
    }

    fun inizializza() {
        cosPhiEditText.clearError()
        focusAndOpenKeyboard(
            this,
            tensioneEditText,
            potenzaEditText,
            cosPhiEditText
        )
        tensioneEditText.requestFocus()

        // Fills the load-unit spinner in the order watt, kilowatt, ampere, horsepower that
        // creaParametri decodes by position.
        impostaUnitaSpinner(umisuraCaricoSpinner)
        if (protezioneSpinner != null) {
            protezioneSpinner?.popola(
                R.string.protezione_magnetotermico,
                R.string.protezione_fusibile
            )
        }

        tipoCorrenteView.setOnItemSelectedListener(
            TipoCorrenteListener(this)
        )

        defaultValues.applicaTensione(
            tipoCorrenteView.selectedItem,
            tensioneEditText,
            potenzaEditText
        )
        defaultValues.applicaCosPhi(
            tipoCorrenteView.selectedItem,
            cosPhiTextView,
            cosPhiEditText
        )
    }

    /**
     * A non-zero params.corrente, e.g. a value typed with the ampere unit, is returned unchanged;
     * zero means the calculator derives the current from the other parameters.
     */
    fun calcolaValore(editText: EditText, spinner: Spinner): Double {
        return try {
            val params = creaParametri(editText, spinner)
            val portataInstallazione = params.corrente
            // Se la corrente non è impostata viene ricavata dagli altri parametri
            if (portataInstallazione != 0.0)
                portataInstallazione
            else
                CalcolatoreSezione.calcolaPortata(params)
        } catch (e: NessunParametroException) {
            0.0
        }
    }

    fun creaParametri(
        editText: EditText,
        spinner: Spinner
    ): ParametriDimensionamento {
        val params = ParametriDimensionamento()
        params.impostaTipoCorrente(tipoCorrenteView.selectedItem)
        params.impostaTensione(tensioneEditText.parseDouble())

        // Posizioni: watt, kilowatt, ampere, cavalli
        when (spinner.selectedItemPosition) {
            0 -> {
                val p = editText.parseDouble()
                params.impostaPotenzaAttiva(p)
            }
            1 -> {
                // Kilowatt to watt, e.g. 2.2 kW becomes 2200 W.
                val p = editText.parseDouble() * 1000
                params.impostaPotenzaAttiva(p)
            }
            2 -> {
                val ib = editText.parseDouble()
                params.impostaCorrente(ib)
            }
            3 -> {
                val p = editText.parseDouble()
                // Horsepower is converted with the watt factor from defaultValues, e.g. a factor
                // of 735.5 turns 3 into 2206.5 W.
                params.impostaPotenzaAttiva(p * defaultValues.cavalloVapore().valoreInWatt())
            }
        }

        params.impostaCosPhi(cosPhiEditText.parseDouble())

        val parametriInstallazione = ParametriInstallazione()
        // No length is set here; the installation carries only the conductor and how many
        // conductors run in parallel.
        parametriInstallazione.impostaConduttore(conduttoreSpinner.selectedConductor)
        parametriInstallazione.impostaConduttoriInParallelo(conduttoriInParalleloSpinner.selectedNumberOfConductors)
        params.installazione = parametriInstallazione

        return params
    }

    companion object {
        /**
         * Entry order defines positions 0–3 decoded in creaParametri; adding or reordering strings
         * without updating that when changes which quantity a typed value becomes.
         */
        fun impostaUnitaSpinner(spinner: Spinner) {
            spinner.popola(
                R.string.unit_watt,
                R.string.unit_kilowatt,
                R.string.unit_ampere,
                R.string.unit_horsepower
            )
        }
    }

}
