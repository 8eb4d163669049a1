/*
 * Computes the longest cable run that keeps the voltage drop under a chosen limit, from the
 * voltage, load, power factor, cable section, parallel conductors, conductor, cable type and
 * operating temperature the user enters. onCreateView builds the view binding by hand, and
 * onDestroyView clears it. Every other method uses binding!! and assumes the view exists, so it
 * must run between those two calls. calcola reads the inputs into a CurrentSettings holding a
 * Cable, works out the current if none was entered, and passes both to CableMath.maxLength. It
 * shows the result in metres and feet, and onCreatePdf exports the same inputs.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import app.weakref.ColumnWidths
import app.pdf.PdfReportBuilder
import pdf.PdfUtils
import pdf.layout.PdfTableBuilder

import app.coroutines.CalcUiHelper

import app.electrical.CableMath
import app.electrical.TipoCorrente
import app.electrical.CurrentSettings
import app.electrical.ElectricalSolver
import app.electrical.PoleType
import app.electrical.Cable

import it.Bratatix.calcolielettrici.databinding.FragmentLunghezzaMassimaCavoBinding

import it.Bratatix.androidutils.ResultViewHelper

import app.core.UiUtils
import it.Bratatix.androidutils.NumberFormatter
import utils.FragmentUtils
import guide.GuideContent
import guide.GuideItem

import it.lannono.androidutils.unit.UmisuraCorrente
import it.lannono.androidutils.unit.UmisuraPotenzaReattiva
import it.lannono.androidutils.unit.UmisuraPotenzaAttiva
import it.lannono.androidutils.unit.UmisuraPotenzaApparente
import it.lannono.androidutils.unit.Kiloampere
import it.lannono.androidutils.unit.UmisuraSezione
import units.AbsoluteLosses
import units.RelativeLosses
import it.lannono.androidutils.unit.UmisuraPotenzaDerivata
import it.lannono.androidutils.unit.Ampere
import it.lannono.androidutils.unit.Milliampere
import it.lannono.androidutils.unit.UmisuraWatt
import it.lannono.androidutils.unit.UmisuraKilowatt
import it.lannono.androidutils.unit.UmisuraMegawatt
import it.lannono.androidutils.unit.Horsepower
import it.lannono.androidutils.unit.UmisuraVoltAmpere
import it.lannono.androidutils.unit.UmisuraKiloVoltAmpere
import it.lannono.androidutils.unit.UmisuraVoltAmpereReattivi

import views.getDouble
import views.setItemsFromIds

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activityvarie.GeneralFragment
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner
import it.Bratatix.calcolielettrici.view.TemperaturaSpinner
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner

import kotlin.math.pow

/**
 * Screen for the maximum cable length allowed by a voltage drop limit, built on
 * GeneralFragmentCalcolo, which calls onCalculate and onCreatePdf.
 */
class FragmentLunghezzaMassimaCavoCaduta : GeneralFragmentCalcolo() {
    companion object
    /**
     * Non-null only between onCreateView and onDestroyView. Every access force-unwraps it, so a
     * use outside that window throws NullPointerException.
     */
    var binding: FragmentLunghezzaMassimaCavoBinding? = null
    /**
     * Set in onViewCreated and used by calcola to show or hide the result. Calling calcola before
     * onViewCreated would fail on this uninitialized lateinit.
     */
    lateinit var animationRisultati: ResultViewHelper
    /**
     * Created in onAttach, so it exists before onViewCreated applies defaults and before calcola
     * reads the horsepower unit from it.
     */
    lateinit var defaultValues: CalcUiHelper

    /**
     * The Boolean is calcola's result: true only when a length was computed and shown.
     */
    override fun onCalculate() = calcola()

    /**
     * Builds a report with the page title as heading and a three-column table (widths 50, 30, 20)
     * of label, value and unit rows mirroring the input form, then hands it to PdfUtils together
     * with the result text view.
     */
    override fun onCreatePdf(): PdfDocument {
        val context = requireContext()
        val builder = PdfReportBuilder(context).apply { addHeadingFromResource(getPageInfo().title) }

        PdfTableBuilder(ColumnWidths(50, 30, 20)).apply {
            FragmentUtils.addCurrentTypeRow(this, binding!!.tipocorrenteView)
            addRow(binding!!.tensioneTextview, binding!!.tensioneEdittext, binding!!.umisuraTensioneTextview)
            addRow(binding!!.caricoTextview, binding!!.caricoEdittext, binding!!.umisuraCaricoSpinner)
            // The power factor row is added only when its label is enabled, so a disabled power
            // factor field is left out of the report.
            if (binding!!.cosphiTextview.isEnabled) addRow(binding!!.cosphiTextview, binding!!.cosphiEdittext)
            addRow(binding!!.sezioneTextview, binding!!.sezioneSpinner, binding!!.umisuraSezioneSpinner)
            addRow(binding!!.conduttoriInParalleloTextview, binding!!.conduttoriInParalleloSpinner)
            addRow(binding!!.cadutaTextview, binding!!.cadutaEdittext, binding!!.umisuraCadutaSpinner)
            addRow(binding!!.conduttoreTextview, binding!!.conduttoreSpinner)
            addRow(binding!!.tipoCavoTextview, binding!!.tipoCavoSpinner)
            addRow(binding!!.temperaturaTextview, binding!!.temperaturaEdittext, binding!!.umisuraTemperaturaSpinner)

        }.also { builder.addElement(it, 30) }

        return PdfUtils.createPdf(builder, binding!!.risultatoTextview, builder)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView and onViewCreated, so the helper is ready when the
        // view is being set up.
        defaultValues = CalcUiHelper(context, 14)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager adds the returned view
        // itself.
        val view = inflater.inflate(R.layout.fragment_lunghezza_massima_cavo, container, false)
        // Id della prima view non trovata, riportato nell'eccezione
        var missingId = R.id.caduta_edittext
        run {
            val cadutaEdittext = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.caduta_textview
            val cadutaTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.calcola_button
            val calcolaButton = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run
            missingId = R.id.carico_edittext
            val caricoEdittext = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.carico_textview
            val caricoTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.conduttore_spinner
            val conduttoreSpinner = ViewBindings.findChildViewById<ConduttoreSpinner>(view, missingId) ?: return@run
            missingId = R.id.conduttore_textview
            val conduttoreTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.conduttori_in_parallelo_spinner
            val conduttoriInParalleloSpinner =
                ViewBindings.findChildViewById<ConduttoriParalleloSpinner>(view, missingId) ?: return@run
            missingId = R.id.conduttori_in_parallelo_textview
            val conduttoriInParalleloTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.cosphi_edittext
            val cosphiEdittext = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.cosphi_textview
            val cosphiTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.risultato_textview
            val risultatoTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            // The layout root must be a ScrollView, or this cast throws. It is passed to the binding
            // both as the root and as the scroll view.
            val scrollview = view as ScrollView
            missingId = R.id.sezione_spinner
            val sezioneSpinner = ViewBindings.findChildViewById<Spinner>(view, missingId) ?: return@run
            missingId = R.id.sezione_textview
            val sezioneTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.temperatura_edittext
            val temperaturaEdittext = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.temperatura_textview
            val temperaturaTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tensione_edittext
            val tensioneEdittext = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.tensione_textview
            val tensioneTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tipo_cavo_spinner
            val tipoCavoSpinner = ViewBindings.findChildViewById<Spinner>(view, missingId) ?: return@run
            missingId = R.id.tipo_cavo_textview
            val tipoCavoTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tipocorrente_view
            val tipocorrenteView = ViewBindings.findChildViewById<TipoCorrenteView>(view, missingId) ?: return@run
            missingId = R.id.umisura_caduta_spinner
            val umisuraCadutaSpinner = ViewBindings.findChildViewById<TypedSpinner>(view, missingId) ?: return@run
            missingId = R.id.umisura_carico_spinner
            val umisuraCaricoSpinner = ViewBindings.findChildViewById<TypedSpinner>(view, missingId) ?: return@run
            missingId = R.id.umisura_sezione_spinner
            val umisuraSezioneSpinner =
                ViewBindings.findChildViewById<UmisuraSezioneSpinner>(view, missingId) ?: return@run
            missingId = R.id.umisura_temperatura_spinner
            val umisuraTemperaturaSpinner =
                ViewBindings.findChildViewById<TemperaturaSpinner>(view, missingId) ?: return@run
            missingId = R.id.umisura_tensione_textview
            val umisuraTensioneTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run

            // Arguments are positional and many share a type (TextView, EditText, Spinner), so
            // they must follow the binding constructor's parameter order. Reordering them would
            // swap views silently rather than fail to compile.
            binding = FragmentLunghezzaMassimaCavoBinding(
                scrollview, cadutaEdittext, cadutaTextview, calcolaButton, caricoEdittext,
                caricoTextview, conduttoreSpinner, conduttoreTextview, conduttoriInParalleloSpinner, conduttoriInParalleloTextview,
                cosphiEdittext, cosphiTextview, risultatoTextview, scrollview, sezioneSpinner,
                sezioneTextview, temperaturaEdittext, temperaturaTextview, tensioneEdittext, tensioneTextview,
                tipoCavoSpinner, tipoCavoTextview, tipocorrenteView, umisuraCadutaSpinner,
                umisuraCaricoSpinner, umisuraSezioneSpinner, umisuraTemperaturaSpinner, umisuraTensioneTextview
            )
            // run is inline, so this return leaves onCreateView itself; the code after the block
            // is reached only through a return@run.
            return scrollview
        }
        // Reached only when a required view was not found; getResourceName turns the recorded id
        // into a readable name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment can outlive its view, for example on the
        // back stack.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onSaveInstanceState can run after the view is destroyed, when binding is null; the view
        // check avoids that case. Only the section and its unit are saved.
        if (view != null) GeneralFragment.saveSectionState(outState, binding!!.sezioneSpinner, binding!!.umisuraSezioneSpinner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before calcola can run, since both the calculate button and onCalculate rely
        // on it.
        animationRisultati = ResultViewHelper(binding!!.risultatoTextview).also { it.prepare() }

        // Setup EditTexts
        FragmentUtils.setupEditTexts(
            this,
            binding!!.tensioneEdittext,
            binding!!.caricoEdittext,
            binding!!.cosphiEdittext,
            binding!!.cadutaEdittext,
            binding!!.temperaturaEdittext
        )

        // Setup spinners
        UmisuraSezioneSpinner.attach(binding!!.umisuraSezioneSpinner, binding!!.sezioneSpinner, 0)
        // calcola branches on these two types to decide how the entered drop becomes the value
        // passed to CableMath.
        binding!!.umisuraCadutaSpinner.setItems(AbsoluteLosses.instance, RelativeLosses.instance)
        // Positions 0 and 1 are unipolare and multipolare; calcola maps them to PoleType.UNIPOLARE
        // and PoleType.TRIPOLARE and rejects any other position.
        setItemsFromIds(binding!!.tipoCavoSpinner, R.string.unipolare, R.string.multipolare)

        UiUtils.moveCursorToEnd(binding!!.cosphiEdittext, binding!!.temperaturaEdittext)
        // Changing the current type rebuilds the list of load units. The direct call below fills
        // the spinner once before any defaults are applied.
        binding!!.tipocorrenteView.setOnItemSelectedListener {
            updateTypedSpinners()
        }
        updateTypedSpinners()

        // Button click
        binding!!.calcolaButton.setOnClickListener { calcola() }

        initRootView(binding!!.root)
        // These defaults fill empty fields and set units. They run after the spinners have their
        // items, so units and positions apply to populated spinners.
        defaultValues.run {
            restoreSectionUnit(binding!!.umisuraSezioneSpinner)
            applyVoltageDefaultIfEmpty(binding!!.tipocorrenteView.selectedItem, binding!!.tensioneEdittext, binding!!.caricoEdittext)
            applyPhiDefaultIfEmpty(binding!!.tipocorrenteView.selectedItem, binding!!.cosphiTextview, binding!!.cosphiEdittext)
            // Converts the temperature field to the selected temperature unit, with 70.0 as the
            // value passed to the helper.
            convertTemperatureUnit(binding!!.umisuraTemperaturaSpinner, binding!!.temperaturaEdittext, 70.0)
            applyMaxDropDefault(binding!!.cadutaEdittext)
        }

        // Runs last, so a saved section and unit replace the restored default unit after a
        // configuration change.
        GeneralFragment.restoreSectionState(savedInstanceState, binding!!.sezioneSpinner, binding!!.umisuraSezioneSpinner)
    }

    /**
     * Help content: one intro text for the page, then one entry per input with its label and
     * explanation strings, in the same order as the form.
     */
    override fun getGuide() = GuideContent().apply {
        section = GuideContent().apply { texts = intArrayOf(R.string.guida_lunghezza_massima_cavo) }
        items = listOf(
            GuideItem(R.string.tipo_corrente, R.string.guida_tipo_corrente),
            GuideItem(R.string.tensione, R.string.guida_tensione, R.string.guida_inserimento_tensione),
            GuideItem(R.string.carico, R.string.guida_carico),
            GuideItem(R.string.fattore_potenza, R.string.guida_fattore_potenza),
            GuideItem(R.string.sezione, R.string.guida_sezione),
            GuideItem(R.string.conduttori_di_fase_in_parallelo_label, R.string.guida_conduttori_in_parallelo),
            GuideItem(R.string.caduta_tensione, R.string.guida_max_caduta_tensione),
            GuideItem(R.string.conduttore, R.string.guida_conduttore),
            GuideItem(R.string.tipo_cavo, R.string.guida_poli_cavo),
            GuideItem(R.string.temperatura_esercizio, R.string.guida_temperatura_esercizio)
        )
    }

    /**
     * Returns true after showing a result. It returns false when calculation is locked or when
     * input errors are caught. Missing or invalid parameters hide any earlier result.
     */
    override fun calcola(): Boolean {
        FragmentUtils.hideKeyboard(this)

        // Checked before anything is read, so a locked screen never changes the shown result.
        if (isCalculationLocked()) {
            showLockedMessage()
            return false
        }

        // Clears earlier messages so that only warnings from this run stay visible.
        hideMessages()
        try {
            //region Lettura variabili

            // unità volt
            val volt = binding!!.tensioneEdittext.getDouble()
            // modalità da cui ricavare la corrente
            val umisuraCorrente = binding!!.umisuraCaricoSpinner.selectedItem

            // Setting currente
            val phaseMode = binding!!.tipocorrenteView.selectedItem
            // A NessunParametroException or ParametroNonValidoException raised while reading
            // inputs is caught at the end of the method and shown as an error.
            val currentVal = binding!!.caricoEdittext.getDouble()
            val settings = CurrentSettings().also {
                it.system = phaseMode
                it.voltage = volt
                // Sets exactly one of current, active, reactive or apparent power, depending on
                // the load unit's type. Kotlin takes the first matching branch, so
                // UmisuraPotenzaDerivata is tested before UmisuraPotenzaAttiva. Horsepower-type
                // values use the helper's conversion factor instead of toBase.
                when (umisuraCorrente) {
                    is UmisuraCorrente -> it.current = umisuraCorrente.toBase(currentVal)
                    is UmisuraPotenzaDerivata -> it.activePower = defaultValues.getHorsepowerUnit().fattoreConversione() * currentVal
                    is UmisuraPotenzaAttiva -> it.activePower = umisuraCorrente.toBase(currentVal)
                    is UmisuraPotenzaReattiva -> it.reactivePower = umisuraCorrente.toBase(currentVal)
                    is UmisuraPotenzaApparente -> it.apparentPower = umisuraCorrente.toBase(currentVal)
                    else -> throw java.lang.IllegalArgumentException("Unita di misura impostata non gestita: " + binding!!.umisuraCaricoSpinner.selectedText)
                }
            }

            // === Setting cavo ===
            val cable = Cable()
            // The section comes from the spinner's position together with the selected section
            // unit, not from a typed number.
            cable.setSection(binding!!.sezioneSpinner.selectedItemPosition, binding!!.umisuraSezioneSpinner.selectedItem as UmisuraSezione)
            cable.material = binding!!.conduttoreSpinner.selectedConductor

            // Tipo cavo
            when (binding!!.tipoCavoSpinner.selectedItemPosition) {
                0 -> cable.cableType = PoleType.UNIPOLARE
                // The second entry, shown as multipolare, is stored as PoleType.TRIPOLARE.
                1 -> cable.cableType = PoleType.TRIPOLARE
                else -> throw java.lang.IllegalArgumentException("Posizione spinner tipo cavo non valida: " + binding!!.tipoCavoSpinner.selectedItemPosition)
            }

            val tempEsercizio = binding!!.temperaturaEdittext.getDouble()
            val umisuraTemperatura = binding!!.umisuraTemperaturaSpinner.selectedItem
            // The temperature is stored in Celsius; with no unit selected it falls back to 0.0.
            cable.setTemperature(umisuraTemperatura?.toCelsius(tempEsercizio) ?: 0.0)

            // Parallel conductors are set on the cable together with its section, material, type
            // and temperature before it goes into settings.
            val nConduttori = binding!!.conduttoriInParalleloSpinner.selectedNumberOfConductors
            cable.setParallelConductors(nConduttori)

            settings.cable = cable

            // cosfi
            settings.cosPhi = binding!!.cosphiEdittext.getDouble()

            // Massima caduta
            val maxCaduta: Double = when (binding!!.umisuraCadutaSpinner.selectedItem) {
                is AbsoluteLosses -> {
                    // Treats the entered drop as a percentage of the voltage and turns it into
                    // volts: 400 V with 4 gives 400 * 4 / 100 = 16.
                    binding!!.tensioneEdittext.getDouble() * binding!!.cadutaEdittext.getDouble() / 100
                }
                is RelativeLosses -> {
                    // The entered drop is passed to CableMath unchanged.
                    binding!!.cadutaEdittext.getDouble()
                }
                else -> throw java.lang.IllegalArgumentException("Posizione spinner caduta non valida: " + binding!!.umisuraCadutaSpinner.selectedItemPosition)
            }

            //endregion

            var calcoloCorrenteElettrica = settings.current
            // A zero current means the load was not given as an UmisuraCorrente (or 0 was typed), so
            // the current is derived from the power, voltage and cos phi in the settings.
            if (calcoloCorrenteElettrica == 0.0) {
                // Uses the voltage, system, cos phi and the single power value set above.
                calcoloCorrenteElettrica = ElectricalSolver.computeCurrent(settings)
            }

            // Avviso se la corrente supera la portata stimata dalla sezione (11.2 * S^0.6118)
            val sezione = cable.getSectionMm2()
            // Estimated current capacity is 11.2 * S^0.6118. For 10 mm², 10^0.6118 ≈ 4.09, so
            // about 45.8 A, and any higher current triggers the warning. It only warns and does
            // not stop the calculation.
            if (sezione.pow(0.6118) * 11.2 < calcoloCorrenteElettrica) {
                FragmentUtils.showWarning(this, R.string.verifica_la_portata)
            }

            // Calcolo
            val maxLength = CableMath.maxLength(settings, maxCaduta)
            // Shows the length in metres and, divided by 0.3048 metres per foot, in feet: 100 m
            // becomes about 328.08 ft.
            val miniGuida = String.format(
                "%s %s\n\n%s %s",
                NumberFormatter.format(2, 0, maxLength), getString(R.string.unit_meter),
                NumberFormatter.format(2, 0, maxLength / 0.3048), getString(R.string.unit_foot)
            )
            binding!!.risultatoTextview.text = miniGuida
            // Reveals the result inside the scroll view; the error paths call hide instead, so an
            // outdated result never stays on screen.
            animationRisultati.animate(binding!!.scrollview)
            return true
        } catch (e: NessunParametroException) {
            // Missing input: shows the generic missing-parameters error and falls through to
            // return false.
            mostraErrorParametriMancanti()
            animationRisultati.hide()
        } catch (e: ParametroNonValidoException) {
            // Invalid input: the exception is passed on so the message can name the rejected
            // parameter.
            mostraErrorParametroNonValido(e)
            animationRisultati.hide()
        }
        return false
    }

    /**
     * Aggiorna le unità di misura del carico in base al tipo di corrente selezionato
     */
    fun updateTypedSpinners() {
        // Direct current offers amperes, kiloamperes, milliamperes, W, kW, MW and horsepower.
        // Every other current type also adds VA, kVA and reactive volt-amperes, which are the
        // units that reach calcola's reactive and apparent power branches.
        when (binding!!.tipocorrenteView.selectedItem) {
            TipoCorrente.CONTINUA -> binding!!.umisuraCaricoSpinner.setItems(
                Ampere.instance, Kiloampere.instance,
                Milliampere.instance, UmisuraWatt.instance, UmisuraKilowatt.instance, UmisuraMegawatt.instance,
                Horsepower.instance
            )
            else -> binding!!.umisuraCaricoSpinner.setItems(
                Ampere.instance, Kiloampere.instance,
                Milliampere.instance, UmisuraWatt.instance, UmisuraKilowatt.instance, UmisuraMegawatt.instance,
                Horsepower.instance, UmisuraVoltAmpere.instance, UmisuraKiloVoltAmpere.instance, UmisuraVoltAmpereReattivi.instance
            )
        }
    }


}
