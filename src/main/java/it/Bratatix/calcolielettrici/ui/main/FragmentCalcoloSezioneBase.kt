/*
 * Builds sizing parameters for a cable-section calculation from the values typed into the form's
 * fields and spinners, and keeps the unit spinners in step with the selected current type.
 * creaParametri is the central step: it reads current type, voltage, the load converted according
 * to the unit object chosen in a spinner, length, conductor and cos phi into one
 * ParametriDimensionamento. valoreDaSpinner runs creaParametri and either returns the current it
 * carries or asks CalcolatoreSezione to derive it. calcolaCaduta separately turns the maximum-drop
 * field into a percentage and checks its range. The view fields are lateinit, so a subclass must
 * assign them before onStart or inizializza run, and onAttach must run before defaultValues is
 * read.
 */
package it.Bratatix.calcolielettrici.ui.main

import C1.SpannableTextBuilder
import E2.focusAndOpenKeyboard
import G2.CaricoSelezioneListener
import R1.FormatterTemperatura
import R1.UnitaAmpere
import R1.UnitaCadutaAssoluta
import R1.UnitaCadutaPercentuale
import R1.UnitaCampo
import R1.UnitaCorrente
import R1.UnitaCortoCircuito
import R1.UnitaCosFi
import R1.UnitaDurata
import R1.UnitaFrequenza
import R1.UnitaKilowatt
import R1.UnitaLunghezzaRelativa
import R1.UnitaMateriale
import R1.UnitaPosa
import R1.UnitaPotenzaWatt
import R1.UnitaResistivita
import R1.UnitaSezione
import R1.UnitaTensione
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner
import o1.CalcolatoreSezione
import o1.ParametriDimensionamento
import o1.ParametriInstallazione
import app.electrical.TipoCorrente
import o2.clearError
import input.parseDouble

open class FragmentCalcoloSezioneBase : GeneralFragmentCalcolo() {

    /**
     * View references assigned by the subclass; reading any of them before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cosPhiEditText: EditText
    lateinit var tensioneEditText: EditText
    lateinit var caricoEditText: EditText
    lateinit var lunghezzaEditText: EditText
    lateinit var maxCadutaEditText: EditText
    lateinit var cosPhiTextView: TextView
    lateinit var lunghezzaSpinner: LunghezzaSpinner
    lateinit var conduttoreSpinner: ConduttoreSpinner
    lateinit var spinnerUmisuraCarico: TypedSpinner
    /**
     * Optional second load-unit spinner; when null, aggiornaSpinnerUnita updates only the primary
     * one.
     */
    var spinnerUmisuraCaricoSecondario: TypedSpinner? = null
    lateinit var spinnerUmisuraCaduta: TypedSpinner
    lateinit var tipoCorrenteView: TipoCorrenteView
    /**
     * Created in onAttach from the fragment's context; supplies the form defaults and the
     * horsepower watt factor used in creaParametri.
     */
    lateinit var defaultValues: SpannableTextBuilder
    lateinit var tempFormatter: FormatterTemperatura

    /**
     * Returns the installation current for the given load field and unit spinner, or 0.0 when
     * building or computing the parameters raises NessunParametroException; the
     * IllegalArgumentException for an unhandled unit is not caught here and reaches the caller.
     */
    fun valoreDaSpinner(editText: EditText, spinner: TypedSpinner): Double {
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

    /**
     * A load value is set only when both arguments are non-null; with either null the result
     * carries just current type, voltage, installation and cos phi.
     */
    fun creaParametri(
        editText: EditText?,
        spinner: TypedSpinner?
    ): ParametriDimensionamento {
        val params = ParametriDimensionamento()
        params.impostaTipoCorrente(tipoCorrenteView.selectedItem)
        params.impostaTensione(tensioneEditText.parseDouble())

        if (editText != null && spinner != null) {
            val d = editText.parseDouble()
            // The branch is chosen by the runtime type of the selected unit object, not by spinner
            // position, so reordering the spinner entries keeps the mapping; each branch sets
            // exactly one load quantity: current, active, apparent or reactive power.
            when (val unitaCarico = spinner.selectedItem) {
                is UnitaCosFi -> {
                    params.impostaCorrente(unitaCarico.inAmpere(d))
                }

                is UnitaLunghezzaRelativa -> {
                    // Multiplies by the watt value of one horsepower from defaultValues, e.g. with
                    // a factor of 735.5 an entry of 2 gives 1471 W of active power.
                    params.impostaPotenzaAttiva(d * defaultValues.cavalloVapore().valoreInWatt())
                }

                is UnitaKilowatt -> {
                    val potenzaW = unitaCarico.inWatt(d)
                    params.impostaPotenzaAttiva(potenzaW)
                }

                is UnitaPotenzaWatt -> {
                    val potenzaW = unitaCarico.inVoltAmpere(d)
                    params.impostaPotenzaApparente(potenzaW)
                }

                is UnitaAmpere -> {
                    val ib = unitaCarico.inVar(d)
                    params.impostaPotenzaReattiva(ib)
                }

                else -> {
                    // Any unit outside the five handled types stops the build with an exception
                    // that names the selected spinner text.
                    throw IllegalArgumentException("Unita di misura impostata non gestita: ${spinner.selectedText}")
                }
            }
        }

        val parametriInstallazione = ParametriInstallazione()
        // A missing length-unit selection yields a length of 0.0 metres instead of an exception.
        val lunghezza =
            lunghezzaSpinner.selectedItem?.inMetri(lunghezzaEditText.parseDouble())
                ?: 0.0
        parametriInstallazione.impostaLunghezza(lunghezza)
        parametriInstallazione.impostaConduttore(conduttoreSpinner.selectedConductor)
        params.installazione = parametriInstallazione

        // cos phi is read from its field for every unit branch, after the load and installation
        // are set.
        params.impostaCosPhi(cosPhiEditText.parseDouble())

        return params
    }

    /**
     * Final so subclasses cannot skip creating defaultValues and tempFormatter, which inizializza
     * and creaParametri rely on.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        defaultValues = SpannableTextBuilder(context)
        tempFormatter = FormatterTemperatura(requireContext())
    }

    /**
     * Refreshes the unit lists each time the fragment starts, so they match the current type
     * selected at that moment; tipoCorrenteView must already be assigned.
     */
    override fun onStart() {
        super.onStart()
        aggiornaSpinnerUnita()
    }

    fun aggiornaSpinnerUnita() {
        aggiornaUnita(tipoCorrenteView.selectedItem, spinnerUmisuraCarico)
        spinnerUmisuraCaricoSecondario?.let {
            aggiornaUnita(tipoCorrenteView.selectedItem, it)
        }
    }

    /**
     * Prepares the form once the views are assigned: clears the cos phi error, registers the
     * fields for focus and keyboard handling, fills the unit spinners, installs the current-type
     * listener and then writes the defaults for length unit, voltage, cos phi and maximum drop.
     */
    fun inizializza() {
        cosPhiEditText.clearError()
        focusAndOpenKeyboard(
            this,
            tensioneEditText,
            caricoEditText,
            cosPhiEditText,
            lunghezzaEditText,
            maxCadutaEditText
        )
        tensioneEditText.requestFocus()

        aggiornaSpinnerUnita()
        spinnerUmisuraCaduta.impostaVoci(
            UnitaCadutaPercentuale.instance,
            UnitaCadutaAssoluta.instance
        )

        tipoCorrenteView.setOnItemSelectedListener(
            CaricoSelezioneListener(this)
        )

        defaultValues.applicaUnitaLunghezza(lunghezzaSpinner)
        defaultValues.applicaTensione(
            tipoCorrenteView.selectedItem,
            tensioneEditText,
            tensioneEditText
        )
        defaultValues.applicaCosPhi(
            tipoCorrenteView.selectedItem,
            cosPhiTextView,
            cosPhiEditText
        )
        defaultValues.applicaCaduta(maxCadutaEditText)
    }

    // Restituisce la caduta massima in percentuale
    fun calcolaCaduta(): Double {
        // An absolute drop is converted with v·100/vn, e.g. 4 V on a 230 V line gives about 1.74%.
        val max = when (val umisuraMax = spinnerUmisuraCaduta.selectedItem) {
            is UnitaCadutaPercentuale -> {
                maxCadutaEditText.parseDouble()
            }

            is UnitaCadutaAssoluta -> {
                val v = maxCadutaEditText.parseDouble()
                val vn = tensioneEditText.parseDouble()
                v * 100 / vn
            }

            else -> {
                throw IllegalArgumentException("Posizione spinner max caduta non valida: ${spinnerUmisuraCaduta.selectedItemPosition}")
            }
        }

        // Accepts only 0.1 ≤ max < 100; the negated form also rejects NaN, e.g. 0/0 when both
        // absolute drop and voltage are 0, while a non-zero drop over a zero voltage gives
        // Infinity and is rejected by the upper bound.
        if (!(max >= 0.1) || !(max < 100.0))
            throw ParametroNonValidoException(R.string.caduta_non_valida)

        return max
    }

    companion object {
        /**
         * Direct current gets seven unit entries; any other current type gets the same seven
         * followed by UnitaCampo, UnitaCortoCircuito and UnitaDurata, ten in total.
         */
        fun aggiornaUnita(tipoCorrente: TipoCorrente, spinner: TypedSpinner) {
            val elementi = if (tipoCorrente == TipoCorrente.CONTINUA)
                listOf(
                    UnitaTensione.instance,
                    UnitaFrequenza.instance,
                    UnitaCorrente.instance,
                    UnitaResistivita.instance,
                    UnitaMateriale.instance,
                    UnitaSezione.instance,
                    UnitaPosa.instance
                )
            else
                listOf(
                    UnitaTensione.instance,
                    UnitaFrequenza.instance,
                    UnitaCorrente.instance,
                    UnitaResistivita.instance,
                    UnitaMateriale.instance,
                    UnitaSezione.instance,
                    UnitaPosa.instance,
                    UnitaCampo.instance,
                    UnitaCortoCircuito.instance,
                    UnitaDurata.instance
                )

            spinner.impostaLista(elementi)
        }
    }
}
