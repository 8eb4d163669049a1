package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.electrical.Cable
import app.electrical.CurrentSettings
import app.electrical.ElectricalSolver
import app.electrical.TipoCorrente
import defaults.DefaultValues
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.calcolielettrici.view.TypedSpinner
import it.lannono.androidutils.unit.Ampere
import it.lannono.androidutils.unit.Horsepower
import it.lannono.androidutils.unit.NumberFormatContext
import it.lannono.androidutils.unit.UmisuraCorrente
import it.lannono.androidutils.unit.UmisuraKiloVoltAmpere
import it.lannono.androidutils.unit.UmisuraKilowatt
import it.lannono.androidutils.unit.UmisuraLunghezza
import it.lannono.androidutils.unit.UmisuraMm2
import it.lannono.androidutils.unit.UmisuraPotenzaApparente
import it.lannono.androidutils.unit.UmisuraPotenzaAttiva
import it.lannono.androidutils.unit.UmisuraPotenzaReattiva
import it.lannono.androidutils.unit.UmisuraSezione
import it.lannono.androidutils.unit.UmisuraVoltAmpere
import it.lannono.androidutils.unit.UmisuraVoltAmpereReattivi
import it.lannono.androidutils.unit.UmisuraWatt
import lib.common.utils.EditTextUtils
import units.AbsoluteLosses
import units.RelativeLosses

/**
 * Base of the cable section pages of every standard (IEC, CEI, NEC, CEC): the steps they share.
 */
open class FragmentCalcoloSezioneAvanzataBase : GeneralFragmentCalcolo() {

    // ---- Views of the line, handed over by the page (null where the page has none) ----

    var tipoCorrenteView: TipoCorrenteView? = null
    var tensioneEditText: EditText? = null
    /** The unit of the load; the NEC and CEC pages have a second one for non-continuous loads. */
    var umisuraCaricoSpinner: Spinner? = null
    var umisuraCarico2Spinner: Spinner? = null
    var cosPhiTextView: TextView? = null
    var cosPhiEditText: EditText? = null
    var lunghezzaEditText: EditText? = null
    var umisuraLunghezzaSpinner: Spinner? = null
    var conduttoreSpinnerView: ConduttoreSpinner? = null
    var cadutaEditText: EditText? = null
    var umisuraCadutaSpinner: Spinner? = null
    var dispositivoProtezioneSpinnerView: Spinner? = null

    /** Whether the neutral and the protective conductor sections are calculated too. */
    var opzioneNeutro = true
    var opzioneProtezione = true

    /** The spinners whose selection is kept across a recreation of the page, in a fixed order. */
    val spinnerStato = ArrayList<Spinner>()

    /** Adds the spinners given (nulls skipped) to those whose selection is kept. */
    fun registraSpinnerStato(vararg spinners: Spinner?) {
        for (spinner in spinners) if (spinner != null && spinner !in spinnerStato) spinnerStato.add(spinner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        spinnerStato.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (spinnerStato.isNotEmpty()) {
            outState.putIntArray(STATO_SPINNER, IntArray(spinnerStato.size) { spinnerStato[it].selectedItemPosition })
        }
    }

    /**
     * Puts back the selections saved by onSaveInstanceState. Called by the page last in
     * onViewCreated, once every spinner has its items; nothing happens on a first start.
     */
    fun ripristinaStato(savedInstanceState: Bundle?) {
        val posizioni = savedInstanceState?.getIntArray(STATO_SPINNER) ?: return
        for (i in 0 until minOf(posizioni.size, spinnerStato.size)) {
            val spinner = spinnerStato[i]
            if (posizioni[i] in 0 until (spinner.adapter?.count ?: 0)) spinner.setSelection(posizioni[i])
        }
    }

    fun restoreState(savedInstanceState: Bundle?) = ripristinaStato(savedInstanceState)
    fun gestisciOrientamento(savedInstanceState: Bundle?) = ripristinaStato(savedInstanceState)

    /** The voltage field takes decimals. */
    fun aggiornaDecimaliInputTensione() {
        tensioneEditText?.let { EditTextUtils.setDecimalInput(it) }
    }
    fun loadSettings(savedInstanceState: Bundle?) = ripristinaStato(savedInstanceState)

    companion object {
        private const val STATO_SPINNER = "STATO_SPINNER_SEZIONE"
    }

    /**
     * Prepares the views of the line: the load units, the default voltage and the power factor
     * follow the current type (now and at every change of it); the voltage drop in % or V with the
     * default limit; the default length unit; the protective devices (0 circuit breaker, 1 fuse, as
     * the section calculators index them). Every view but the current type may be null.
     */
    fun configuraViewLinea(
        tipoCorrente: TipoCorrenteView, tensione: EditText?, umisuraCarico: Spinner?, umisuraCarico2: Spinner?,
        cosPhiLabel: TextView?, cosPhi: EditText?, lunghezza: EditText?, umisuraLunghezza: Spinner?,
        conduttore: ConduttoreSpinner?, caduta: EditText?, umisuraCaduta: Spinner?, dispositivoProtezione: Spinner?
    ) {
        tipoCorrenteView = tipoCorrente
        tensioneEditText = tensione
        umisuraCaricoSpinner = umisuraCarico
        umisuraCarico2Spinner = umisuraCarico2
        cosPhiTextView = cosPhiLabel
        cosPhiEditText = cosPhi
        lunghezzaEditText = lunghezza
        umisuraLunghezzaSpinner = umisuraLunghezza
        conduttoreSpinnerView = conduttore
        cadutaEditText = caduta
        umisuraCadutaSpinner = umisuraCaduta
        dispositivoProtezioneSpinnerView = dispositivoProtezione
        registraSpinnerStato(umisuraCarico, umisuraCarico2, umisuraLunghezza, umisuraCaduta, dispositivoProtezione)

        val defaults = DefaultValues(requireContext())
        val onType: (TipoCorrente) -> Unit = { tipo ->
            aggiornaUnitaCarico(umisuraCarico, tipo)
            aggiornaUnitaCarico(umisuraCarico2, tipo)
            if (tensione != null) defaults.applyVoltageDefaultIfEmpty(tipo, tensione, null)
            if (cosPhiLabel != null && cosPhi != null) defaults.setCosPhiDefaults(tipo, cosPhiLabel, cosPhi)
        }
        tipoCorrente.setOnItemSelectedListener { tipo -> onType(tipo) }
        onType(tipoCorrente.selectedItem)

        (umisuraCaduta as? TypedSpinner)?.setItems(AbsoluteLosses.instance, RelativeLosses.instance)
        if (caduta != null && caduta.text.isNullOrEmpty()) defaults.setVoltageDrop(caduta)
        if (umisuraLunghezza != null) defaults.applyLengthUnit(umisuraLunghezza)
        if (dispositivoProtezione != null) {
            val dispositivi = listOf(
                getString(R.string.simb_interruttore_magnetotermico),
                getString(R.string.fusibili)
            )
            dispositivoProtezione.adapter = ArrayAdapter(
                requireContext(), android.R.layout.simple_spinner_dropdown_item, dispositivi
            )
        }
    }

    fun initInputViews(a: TipoCorrenteView, b: EditText?, c: Spinner?, d: Spinner?, e: TextView?, f: EditText?, g: EditText?, h: Spinner?, i: ConduttoreSpinner?, j: EditText?, k: Spinner?, l: Spinner?) = configuraViewLinea(a, b, c, d, e, f, g, h, i, j, k, l)
    fun setupInputViews(a: TipoCorrenteView, b: EditText?, c: Spinner?, d: Spinner?, e: TextView?, f: EditText?, g: EditText?, h: Spinner?, i: ConduttoreSpinner?, j: EditText?, k: Spinner?, l: Spinner?) = configuraViewLinea(a, b, c, d, e, f, g, h, i, j, k, l)
    fun setupInputs(a: TipoCorrenteView, b: EditText?, c: Spinner?, d: Spinner?, e: TextView?, f: EditText?, g: EditText?, h: Spinner?, i: ConduttoreSpinner?, j: EditText?, k: Spinner?, l: Spinner?) = configuraViewLinea(a, b, c, d, e, f, g, h, i, j, k, l)
    fun setupLoadViews(a: TipoCorrenteView, b: EditText?, c: Spinner?, d: Spinner?, e: TextView?, f: EditText?, g: EditText?, h: Spinner?, i: ConduttoreSpinner?, j: EditText?, k: Spinner?, l: Spinner?) = configuraViewLinea(a, b, c, d, e, f, g, h, i, j, k, l)
    fun bindViews(a: TipoCorrenteView, b: EditText?, c: Spinner?, d: Spinner?, e: TextView?, f: EditText?, g: EditText?, h: Spinner?, i: ConduttoreSpinner?, j: EditText?, k: Spinner?, l: Spinner?) = configuraViewLinea(a, b, c, d, e, f, g, h, i, j, k, l)
    fun impostaViews(a: TipoCorrenteView, b: EditText?, c: Spinner?, d: Spinner?, e: TextView?, f: EditText?, g: EditText?, h: Spinner?, i: ConduttoreSpinner?, j: EditText?, k: Spinner?, l: Spinner?) = configuraViewLinea(a, b, c, d, e, f, g, h, i, j, k, l)
    fun impostaViewsCircuito(a: TipoCorrenteView, b: EditText?, c: Spinner?, d: Spinner?, e: TextView?, f: EditText?, g: EditText?, h: Spinner?, i: ConduttoreSpinner?, j: EditText?, k: Spinner?, l: Spinner?) = configuraViewLinea(a, b, c, d, e, f, g, h, i, j, k, l)
    fun impostaVelocitaAnimazione(a: TipoCorrenteView, b: EditText?, c: Spinner?, d: Spinner?, e: TextView?, f: EditText?, g: EditText?, h: Spinner?, i: ConduttoreSpinner?, j: EditText?, k: Spinner?, l: Spinner?) = configuraViewLinea(a, b, c, d, e, f, g, h, i, j, k, l)
    fun configuraCarico(a: TipoCorrenteView, b: EditText?, c: Spinner?, d: Spinner?, e: TextView?, f: EditText?, g: EditText?, h: Spinner?, i: ConduttoreSpinner?, j: EditText?, k: Spinner?, l: Spinner?) = configuraViewLinea(a, b, c, d, e, f, g, h, i, j, k, l)
    fun inizializzaViste(a: TipoCorrenteView, b: EditText?, c: Spinner?, d: Spinner?, e: TextView?, f: EditText?, g: EditText?, h: Spinner?, i: ConduttoreSpinner?, j: EditText?, k: Spinner?, l: Spinner?) = configuraViewLinea(a, b, c, d, e, f, g, h, i, j, k, l)
    fun inizializzaTipoCorrente(a: TipoCorrenteView, b: EditText?, c: Spinner?, d: Spinner?, e: TextView?, f: EditText?, g: EditText?, h: Spinner?, i: ConduttoreSpinner?, j: EditText?, k: Spinner?, l: Spinner?) = configuraViewLinea(a, b, c, d, e, f, g, h, i, j, k, l)

    /**
     * The load units of the current type: current and active power always, apparent and reactive
     * power only for alternating current.
     */
    private fun aggiornaUnitaCarico(spinner: Spinner?, tipo: TipoCorrente) {
        val typed = spinner as? TypedSpinner ?: return
        if (tipo == TipoCorrente.CONTINUA) {
            typed.setItems(Ampere.instance, UmisuraWatt.instance, UmisuraKilowatt.instance, Horsepower.instance)
        } else {
            typed.setItems(
                Ampere.instance, UmisuraWatt.instance, UmisuraKilowatt.instance, Horsepower.instance,
                UmisuraVoltAmpere.instance, UmisuraKiloVoltAmpere.instance, UmisuraVoltAmpereReattivi.instance
            )
        }
    }

    /**
     * A change of current type (UiCallback kind 7): the load units of the type and, in empty
     * fields, its default voltage and cos phi.
     */
    fun updateCurrentType(tipo: TipoCorrente) {
        aggiornaUnitaCarico(umisuraCaricoSpinner, tipo)
        aggiornaUnitaCarico(umisuraCarico2Spinner, tipo)
        val defaults = DefaultValues(requireContext())
        tensioneEditText?.let { defaults.applyVoltageDefaultIfEmpty(tipo, it, null) }
        val label = cosPhiTextView
        val cosPhi = cosPhiEditText
        if (label != null && cosPhi != null) defaults.setCosPhiDefaults(tipo, label, cosPhi)
    }

    /** The conductor spinner the page handed over, else the one of its layout. */
    fun spinnerConduttore(): ConduttoreSpinner =
        conduttoreSpinnerView ?: requireView().findViewById(R.id.conduttore_spinner)

    fun conductorSpinner(): ConduttoreSpinner = spinnerConduttore()

    // ---- Reading the line ----

    /**
     * The line as typed: current type, voltage, power factor (alternating current only) and the
     * load of [carico] in the unit of [umisura] (a current, or an active, apparent or reactive
     * power). NessunParametroException for an empty field, ParametroNonValidoException for a value
     * out of range.
     */
    @Throws(NessunParametroException::class, ParametroNonValidoException::class)
    fun leggiCarico(carico: EditText, umisura: Spinner): CurrentSettings {
        val settings = leggiLinea()
        val valore = EditTextUtils.readDouble(carico)
        when (val unita = umisura.selectedItem) {
            is UmisuraCorrente -> settings.current = unita.toAmpere(valore)
            is UmisuraPotenzaAttiva -> settings.activePower = unita.toWatt(valore)
            is UmisuraPotenzaApparente -> settings.apparentPower = unita.toVoltAmpere(valore)
            is UmisuraPotenzaReattiva -> settings.reactivePower = unita.toVar(valore)
            else -> throw IllegalArgumentException("Unita di misura carico non gestita: $unita")
        }
        return settings
    }

    fun readLoad(carico: EditText, umisura: Spinner): CurrentSettings = leggiCarico(carico, umisura)
    fun leggiDatiCarico(carico: EditText, umisura: Spinner): CurrentSettings = leggiCarico(carico, umisura)

    /** The current (A) of the load of [carico] in the unit of [umisura], on the line as typed. */
    @Throws(NessunParametroException::class, ParametroNonValidoException::class)
    fun readLoadCurrent(carico: EditText, umisura: Spinner): Double {
        if (EditTextUtils.readDouble(carico) == 0.0) return 0.0
        val settings = leggiCarico(carico, umisura)
        return if (settings.current != 0.0) settings.current else ElectricalSolver.computeCurrent(settings)
    }

    fun readValue(carico: EditText, umisura: Spinner): Double = readLoadCurrent(carico, umisura)
    fun leggiValore(carico: EditText, umisura: Spinner): Double = readLoadCurrent(carico, umisura)

    /**
     * The line without its load: current type, voltage and, for alternating current, the power
     * factor.
     */
    @Throws(NessunParametroException::class, ParametroNonValidoException::class)
    fun leggiLinea(): CurrentSettings {
        val settings = CurrentSettings()
        val tipo = tipoCorrenteView?.selectedItem ?: TipoCorrente.MONOFASE
        settings.system = tipo
        tensioneEditText?.let { settings.voltage = EditTextUtils.readDouble(it) }
        val cosPhi = cosPhiEditText
        if (tipo != TipoCorrente.CONTINUA && cosPhi != null) {
            val valore = EditTextUtils.readDouble(cosPhi)
            if (valore <= 0 || valore > 1) throw ParametroNonValidoException(R.string.cosphi_non_valido)
            settings.cosPhi = valore
        }
        return settings
    }

    /**
     * The line with its cable: as [leggiCarico] when a load field and its unit are given, else
     * as [leggiLinea]; the cable has the length and the conductor material typed on the page.
     */
    @Throws(NessunParametroException::class, ParametroNonValidoException::class)
    fun readLineParameters(carico: EditText?, umisura: Spinner?): CurrentSettings {
        val settings = if (carico != null && umisura != null) leggiCarico(carico, umisura) else leggiLinea()
        val cavo = Cable()
        if (lunghezzaEditText != null) cavo.setLength(leggiLunghezza())
        conduttoreSpinnerView?.let { cavo.setMaterial(it.selectedConductor) }
        settings.cable = cavo
        return settings
    }

    fun createImpianto(carico: EditText?, umisura: Spinner?): CurrentSettings = readLineParameters(carico, umisura)
    /** The line with its cable, as [readLineParameters], and the largest voltage drop typed. */
    @Throws(NessunParametroException::class, ParametroNonValidoException::class)
    fun buildCalcoloCaduta(carico: EditText?, umisura: Spinner?): CurrentSettings =
        readLineParameters(carico, umisura).also { it.cadutaMassima = leggiCadutaMassima() }

    /** The length of the line in metres, in the unit chosen. */
    @Throws(NessunParametroException::class, ParametroNonValidoException::class)
    fun leggiLunghezza(): Double {
        val campo = lunghezzaEditText ?: return 0.0
        val valore = EditTextUtils.readDouble(campo)
        if (valore <= 0) throw ParametroNonValidoException(valore, R.string.lunghezza)
        val unita = umisuraLunghezzaSpinner?.selectedItem as? UmisuraLunghezza
        return unita?.toMeters(valore) ?: valore
    }

    fun readLength(): Double = leggiLunghezza()

    /** The length of the line, under the name the CEI distributed-load page reads it by. */
    fun saveCurrentType(): Double = leggiLunghezza()

    /**
     * The largest voltage drop allowed, in percent of the voltage: typed in %, or in volts and
     * turned into percent of the typed voltage.
     */
    @Throws(NessunParametroException::class, ParametroNonValidoException::class)
    fun leggiCadutaMassima(): Double {
        val campo = cadutaEditText ?: return 4.0
        val valore = EditTextUtils.readDouble(campo)
        val percento = if (umisuraCadutaSpinner?.selectedItem is RelativeLosses) {
            val tensione = tensioneEditText?.let { EditTextUtils.readDouble(it) } ?: 0.0
            if (tensione <= 0) throw ParametroNonValidoException(tensione, R.string.tensione)
            valore * 100 / tensione
        } else {
            valore
        }
        if (percento <= 0 || percento >= 100) throw ParametroNonValidoException(valore, R.string.max_caduta_tensione)
        return percento
    }

    fun readMaxVoltageDrop(): Double = leggiCadutaMassima()

    // ---- Messages under the names the section pages call them by ----

    fun mostraMessaggioNessunParametro() = showMissingParameterError()
    fun mostraErroreCampiObbligatoriMancanti() = showMissingParameterError()
    fun mostraMessaggioParametroNonValido(e: Exception?) = showInvalidParameterError(e)
    fun setErroreInserimento(e: Exception?) = showInvalidParameterError(e)

    // ---- Formatters of the results (value and unit symbol) ----

    fun formatterCorrente(): NumberFormatContext = NumberFormatContext(requireContext(), 1)
    fun currentFormatter(): NumberFormatContext = formatterCorrente()

    fun formatterTensione(): NumberFormatContext = NumberFormatContext(requireContext(), 6)
    fun voltageFormatter(): NumberFormatContext = formatterTensione()

    fun formatterPotenza(): NumberFormatContext = NumberFormatContext(requireContext(), 3)
    fun powerFormatter(): NumberFormatContext = formatterPotenza()

    /**
     * The section of a cable in the given unit, the number of parallel conductors in front when
     * more than one: "16 mm²", "2 x 95 mm²", "4/0 awg". No cable gives "-".
     */
    fun formattaSezione(cavo: Cable?, unita: UmisuraSezione): String {
        if (cavo == null) return "-"
        val sezione = if (unita is UmisuraMm2) {
            UmisuraMm2.instance.format(cavo.getSectionMm2())
        } else {
            cavo.getSectionLabel()
        }
        return if (cavo.parallelConductors > 1) "${cavo.parallelConductors} x $sezione" else sezione
    }

    fun formatSezioneCavo(cavo: Cable?, unita: UmisuraSezione): String = formattaSezione(cavo, unita)
    fun formatSection(cavo: Cable?, unita: UmisuraSezione): String = formattaSezione(cavo, unita)
    fun formattaCavo(cavo: Cable?, unita: UmisuraSezione): String = formattaSezione(cavo, unita)
    fun formatSezione(cavo: Cable?, unita: UmisuraSezione): String = formattaSezione(cavo, unita)
}
