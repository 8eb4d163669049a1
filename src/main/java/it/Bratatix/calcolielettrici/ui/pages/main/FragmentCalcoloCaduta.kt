/*
 * Builds a voltage drop calculation screen: the form's inputs are gathered into a CurrentSettings
 * with a Cable, passed to VoltageDropCalculator.calculate, and the returned values are written
 * into the result table. The binding is assembled by hand in onCreateView and lives in the
 * nullable binding field until onDestroyView clears it; every other method reaches the views
 * through binding!!, so it must only run while the view exists. defaultValues is created in
 * onAttach and is used in onStart to fill empty fields and restore units, while onViewCreated
 * wires listeners, fills spinners and restores the saved section choice. The load units offered
 * depend on the current type through updateCaricoSpinner, and calcola picks which load quantity to
 * set from the class of the chosen unit. createPdf and createGuide turn the same views into a
 * report and a help page.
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
import android.widget.TableLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import it.Bratatix.androidutils.ResultViewHelper
import databinding.FragmentCalcoloCadutaBinding
import app.electrical.Cable
import app.electrical.CurrentSettings
import app.electrical.PoleType
import app.electrical.TipoCorrente
import app.electrical.VoltageDropCalculator
import app.weakref.ColumnWidths
import app.coroutines.CalcUiHelper
import it.Bratatix.androidutils.NumberFormatter
import guide.GuideContent
import guide.GuideItem
import utils.FragmentUtils
import lib.common.utils.EditTextUtils
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activityvarie.GeneralFragment
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner
import it.Bratatix.calcolielettrici.view.TemperaturaSpinner
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner
import app.pdf.util.Util
import app.pdf.PdfReportBuilder
import pdf.layout.PdfTableBuilder
import it.lannono.androidutils.unit.UmisuraPotenzaDerivata
import it.lannono.androidutils.unit.UmisuraCorrente
import it.lannono.androidutils.unit.UmisuraPotenzaReattiva
import it.lannono.androidutils.unit.UmisuraPotenzaAttiva
import it.lannono.androidutils.unit.Horsepower
import it.lannono.androidutils.unit.UmisuraKiloVoltAmpere
import it.lannono.androidutils.unit.UmisuraKilowatt
import it.lannono.androidutils.unit.UmisuraMegawatt
import it.lannono.androidutils.unit.UmisuraPotenzaApparente
import it.lannono.androidutils.unit.NumberFormatContext
import it.lannono.androidutils.unit.Ampere
import it.lannono.androidutils.unit.UmisuraSezione
import it.lannono.androidutils.unit.Kiloampere
import it.lannono.androidutils.unit.Milliampere
import it.lannono.androidutils.unit.Formatter
import it.lannono.androidutils.unit.UmisuraVoltAmpereReattivi
import it.lannono.androidutils.unit.UmisuraVoltAmpere
import it.lannono.androidutils.unit.UmisuraWatt
import y7.aGCG.rzLXTHg

class FragmentCalcoloCaduta : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView; any binding!! access outside that window
     * throws a NullPointerException.
     */
    var binding: FragmentCalcoloCadutaBinding? = null
    /**
     * Created and prepared in onViewCreated, so calcola must not run before the view has been
     * created.
     */
    lateinit var animationRisultati: ResultViewHelper
    /**
     * Lateinit; assigned in onAttach because it needs the Context, and read later by onStart and
     * by the horsepower branch of calcola.
     */
    lateinit var defaultValues: CalcUiHelper

    companion object {}

    /**
     * Lets the base class rerun the calculation; the Boolean is whatever calcola returns, true
     * only when results were shown.
     */
    override fun recalculate(): Boolean = calcola()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built here rather than in onCreateView so it already exists before onStart fills default
        // values.
        defaultValues = CalcUiHelper(context, 14)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_calcolo_caduta, container, false)
        // Id della view cercata, usato nel messaggio d'errore se non viene trovata
        var id = R.id.calcola_button
        // run is inline, so each "?: return@run" leaves only this block and skips to the throw
        // below, while "return rootView" inside it returns from onCreateView itself.
        run {
            // Before each lookup, id is set to the view being searched, so when a lookup yields
            // null the exception below names exactly that view.
            val calcolaButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = R.id.carico_edittext
            val caricoEdittext = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.carico_textview
            val caricoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.conduttore_spinner
            val conduttoreSpinner = ViewBindings.findChildViewById<ConduttoreSpinner>(view, id) ?: return@run
            id = R.id.conduttore_textview
            val conduttoreTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.conduttori_in_parallelo_spinner
            val conduttoriInParalleloSpinner = ViewBindings.findChildViewById<ConduttoriParalleloSpinner>(view, id) ?: return@run
            id = R.id.conduttori_in_parallelo_textview
            val conduttoriInParalleloTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.cosphi_edittext
            val cosphiEdittext = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.cosphi_textview
            val cosphiTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.etichetta_risultato_caduta_textview
            val etichettaRisultatoCadutaTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.etichetta_risultato_tensione_carico_textview
            val etichettaRisultatoTensioneCaricoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.lunghezza_edittext
            val lunghezzaEdittext = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.lunghezza_textview
            val lunghezzaTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultati_tablelayout
            val risultatiTablelayout = ViewBindings.findChildViewById<TableLayout>(view, id) ?: return@run
            id = R.id.risultato_caduta_textview
            val risultatoCadutaTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultato_tensione_carico_textview
            val risultatoTensioneCaricoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // The root is cast directly rather than looked up, since it is the inflated view
            // itself and not one of its children.
            val rootView = view as ScrollView
            id = R.id.sezione_spinner
            val sezioneSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.sezione_textview
            val sezioneTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.temperatura_edittext
            val temperaturaEdittext = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.temperatura_textview
            val temperaturaTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tensione_edittext
            val tensioneEdittext = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.tensione_textview
            val tensioneTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tipo_cavo_spinner
            val tipoCavoSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.tipo_cavo_textview
            val tipoCavoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tipocorrente_view
            val tipocorrenteView = ViewBindings.findChildViewById<TipoCorrenteView>(view, id) ?: return@run
            id = R.id.umisura_carico_spinner
            val umisuraCaricoSpinner = ViewBindings.findChildViewById<TypedSpinner>(view, id) ?: return@run
            id = R.id.umisura_lunghezza_spinner
            val umisuraLunghezzaSpinner = ViewBindings.findChildViewById<LunghezzaSpinner>(view, id) ?: return@run
            id = R.id.umisura_sezione_spinner
            val umisuraSezioneSpinner = ViewBindings.findChildViewById<UmisuraSezioneSpinner>(view, id) ?: return@run
            id = R.id.umisura_temperatura_spinner
            val umisuraTemperaturaSpinner = ViewBindings.findChildViewById<TemperaturaSpinner>(view, id) ?: return@run
            id = R.id.umisura_tensione_textview
            val umisuraTensioneTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // The constructor arguments are positional and must match the binding class's
            // parameter order; rootView is passed both as the root and in the scrollView slot that
            // calcola later uses.
            binding = FragmentCalcoloCadutaBinding(
                rootView, calcolaButton, caricoEdittext, caricoTextview,
                conduttoreSpinner, conduttoreTextview, conduttoriInParalleloSpinner, conduttoriInParalleloTextview, cosphiEdittext,
                cosphiTextview, etichettaRisultatoCadutaTextview, etichettaRisultatoTensioneCaricoTextview, lunghezzaEdittext, lunghezzaTextview,
                risultatiTablelayout, risultatoCadutaTextview, risultatoTensioneCaricoTextview, rootView, sezioneSpinner,
                sezioneTextview, temperaturaEdittext, temperaturaTextview, tensioneEdittext, tensioneTextview,
                tipoCavoSpinner, tipoCavoTextview, tipocorrenteView, umisuraCaricoSpinner,
                umisuraLunghezzaSpinner, umisuraSezioneSpinner, umisuraTemperaturaSpinner, umisuraTensioneTextview
            )
            // Reached only when every lookup succeeded.
            return rootView
        }
        // Reached only when a lookup returned null; id then holds the last searched id, turned
        // into its full resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be released while the fragment instance
        // may still be retained.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Safe calls are used because the state may be saved after onDestroyView, when binding is
        // already null.
        GeneralFragment.saveSezioneState(
            outState,
            binding?.sezioneSpinner,
            binding?.umisuraSezioneSpinner
        )
    }

    override fun onStart() {
        super.onStart()
        // The current type is read first because the voltage default depends on it; the helper is
        // given the voltage and load fields.
        val tipoCorrente = binding!!.tipocorrenteView.selectedItem
        defaultValues.applyVoltageDefaultIfEmpty(tipoCorrente, binding!!.tensioneEdittext, binding!!.caricoEdittext)

        val tipoCorrenteCosphi = binding!!.tipocorrenteView.selectedItem
        // The cos phi label is passed along with the field, so the helper can act on the label as
        // well as fill the value.
        defaultValues.applyPhiDefaultIfEmpty(tipoCorrenteCosphi, binding!!.cosphiTextview, binding!!.cosphiEdittext)

        // Unit restores happen on every start, after the spinners were filled in onViewCreated.
        defaultValues.restoreSectionUnit(binding!!.umisuraSezioneSpinner)
        defaultValues.restoreLengthUnit(binding!!.umisuraLunghezzaSpinner)
        // Passes the temperature unit spinner and its field together with 70.0, so the helper can
        // adjust the entered value when the unit changes.
        defaultValues.convertTemperatureUnit(binding!!.umisuraTemperaturaSpinner, binding!!.temperaturaEdittext, 70.0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prepared before any listener is set, so a click on calcola always finds
        // animationRisultati initialised.
        animationRisultati = ResultViewHelper(binding!!.risultatiTablelayout).apply { prepare() }

        FragmentUtils.setupEditTexts(
            this,
            binding!!.tensioneEdittext,
            binding!!.caricoEdittext,
            binding!!.cosphiEdittext,
            binding!!.lunghezzaEdittext,
            binding!!.temperaturaEdittext
        )

        // Fills the load unit spinner once for the initial current type; the listener set below
        // keeps it in step afterwards.
        updateCaricoSpinner(binding!!.tipocorrenteView.selectedItem)

        // Binds the section list to its unit spinner starting from position 0; this must precede
        // the restore at the end of the method.
        binding!!.umisuraSezioneSpinner.bindSezioneSpinner(binding!!.sezioneSpinner, 0)
        // Position 0 becomes the single-pole entry and position 1 the multi-pole entry; calcola
        // maps those positions to PoleType.
        EditTextUtils.fillSpinner(binding!!.tipoCavoSpinner, R.string.unipolare, R.string.multipolare)
        EditTextUtils.allowNegativeValues(binding!!.temperaturaEdittext)

        // Each change of current type rebuilds the load units, which may change the selected unit
        // class that calcola branches on.
        binding!!.tipocorrenteView.setOnItemSelectedListener { updateCaricoSpinner(it) }
        binding!!.calcolaButton.setOnClickListener { calcola() }

        setupRootView(binding!!.root)

        // Runs last, after the section spinners are bound, so the saved selection is applied to
        // spinners that already hold their items.
        GeneralFragment.restoreSezioneState(
            savedInstanceState,
            binding!!.sezioneSpinner,
            binding!!.umisuraSezioneSpinner
        )
    }

    /**
     * The report holds a heading, an input table and a results table, each row taking its label
     * and value from the current views.
     */
    override fun createPdf(): PdfDocument {
        val context = requireContext()
        val documentGenerator = PdfReportBuilder(context)
        PdfReportBuilder.addHeadingFromResource(documentGenerator, getPageElement().title)

        // Three columns for label, value and unit; the widths add up to 100.
        val colonneDati = ColumnWidths(intArrayOf(50, 30, 20))
        val pdfTableBuilderDati = PdfTableBuilder(colonneDati)
        FragmentUtils.addTipoCorrenteRow(pdfTableBuilderDati, binding!!.tipocorrenteView)
        pdfTableBuilderDati.addRow(
            binding!!.tensioneTextview,
            binding!!.tensioneEdittext,
            binding!!.umisuraTensioneTextview
        )
        pdfTableBuilderDati.addRow(
            binding!!.caricoTextview,
            binding!!.caricoEdittext,
            binding!!.umisuraCaricoSpinner
        )
        // The cos phi row is printed only while its label is enabled, so the report omits it when
        // that input does not apply.
        if (binding!!.cosphiTextview.isEnabled) {
            pdfTableBuilderDati.addRow(binding!!.cosphiTextview, binding!!.cosphiEdittext)
        }
        pdfTableBuilderDati.addRow(
            binding!!.sezioneTextview,
            binding!!.sezioneSpinner,
            binding!!.umisuraSezioneSpinner
        )
        pdfTableBuilderDati.addRow(binding!!.conduttoriInParalleloTextview, binding!!.conduttoriInParalleloSpinner)
        pdfTableBuilderDati.addRow(
            binding!!.lunghezzaTextview,
            binding!!.lunghezzaEdittext,
            binding!!.umisuraLunghezzaSpinner
        )
        pdfTableBuilderDati.addRow(binding!!.conduttoreTextview, binding!!.conduttoreSpinner)
        pdfTableBuilderDati.addRow(binding!!.tipoCavoTextview, binding!!.tipoCavoSpinner)
        pdfTableBuilderDati.addRow(
            binding!!.temperaturaTextview,
            binding!!.temperaturaEdittext,
            binding!!.umisuraTemperaturaSpinner
        )
        // Adds the input table to the document with the value 30 passed alongside it.
        documentGenerator.addElement(pdfTableBuilderDati, 30)


        // Results have no unit column, so two widths adding up to 100 are used.
        val colonneRisultati = ColumnWidths(intArrayOf(60, 40))
        val pdfTableBuilderRisultati = PdfTableBuilder(colonneRisultati)
        pdfTableBuilderRisultati.addRow(binding!!.etichettaRisultatoCadutaTextview, binding!!.risultatoCadutaTextview)
        pdfTableBuilderRisultati.addRow(
            binding!!.etichettaRisultatoTensioneCaricoTextview,
            binding!!.risultatoTensioneCaricoTextview
        )

        // The results table is passed to Util.toPdf together with the builder that already holds
        // the heading and input table.
        return Util.toPdf(documentGenerator, pdfTableBuilderRisultati, documentGenerator)
    }

    override fun createGuide(): GuideContent {
        val guida = GuideContent()
        val sezione = GuideContent()
        // Two paragraphs introduce the calculation before the per-field entries.
        sezione.paragraphs = intArrayOf(R.string.guida_calcolo_caduta, R.string.guida_calcolo_caduta_normativa)
        guida.section = sezione
        // Items follow the order of the form fields, from current type down to operating
        // temperature.
        guida.items = FragmentUtils.collectItems(
            GuideItem(R.string.tipo_corrente, R.string.guida_tipo_corrente),
            GuideItem(R.string.tensione, R.string.guida_tensione, R.string.guida_inserimento_tensione),
            GuideItem(R.string.carico, R.string.guida_carico),
            GuideItem(R.string.fattore_potenza, R.string.guida_fattore_potenza),
            GuideItem(R.string.sezione, R.string.guida_sezione),
            GuideItem(R.string.conduttori_di_fase_in_parallelo_label, R.string.guida_conduttori_in_parallelo),
            GuideItem(R.string.lunghezza_linea, R.string.guida_lunghezza_linea),
            GuideItem(R.string.conduttore, R.string.guida_conduttore),
            GuideItem(R.string.tipo_cavo, R.string.guida_poli_cavo),
            GuideItem(R.string.temperatura_esercizio, R.string.guida_temperatura_esercizio)
        )
        return guida
    }

    /**
     * Returns true only when results were computed and shown; a blocked screen or a handled input
     * error returns false.
     */
    override fun calcola(): Boolean {
        FragmentUtils.hideKeyboard(this)
        // Checked before beforeCalculation, so a blocked screen shows its message without starting
        // the calculation steps.
        if (isBlocked()) {
            showBlockedMessage()
            return false
        }
        beforeCalculation()

        try {

            // Inputs are copied in one apply block; any NessunParametroException or
            // ParametroNonValidoException thrown while reading them skips straight to the matching
            // catch below.
            val settings = CurrentSettings().apply {
                system = binding!!.tipocorrenteView.selectedItem

                voltage = EditTextUtils.getDouble(binding!!.tensioneEdittext)

                val caricoValue = EditTextUtils.getDouble(binding!!.caricoEdittext)
                // Only one load quantity is set, chosen by unit class; when checks top to bottom,
                // so a unit that is both a UmisuraPotenzaDerivata and a UmisuraPotenzaAttiva takes
                // the derived branch, which scales by the horsepower unit from defaultValues
                // rather than by the selected unit. An unmatched unit throws
                // IllegalArgumentException, which the catches below do not handle.
                when (val umisuraCarico = binding!!.umisuraCaricoSpinner.selectedItem) {
                    is UmisuraCorrente -> current = umisuraCarico.toAmpere(caricoValue)
                    is UmisuraPotenzaDerivata -> activePower = defaultValues.getHorsepowerUnit().fattoreConversione() * caricoValue
                    is UmisuraPotenzaAttiva -> activePower = umisuraCarico.toWatt(caricoValue)
                    is UmisuraPotenzaApparente -> apparentPower = umisuraCarico.toVoltAmpere(caricoValue)
                    is UmisuraPotenzaReattiva -> reactivePower = umisuraCarico.toVar(caricoValue)
                    else -> throw IllegalArgumentException(rzLXTHg.AoRQRMqxmd + binding!!.umisuraCaricoSpinner.selectedText)
                }

                // The cable is built inside the same apply, so all of its setters run before the
                // calculator sees the settings.
                cable = Cable().apply {
                    // The section is given as the spinner position plus its unit, not as a number;
                    // the third entry, for example, is passed as index 2.
                    setSection(
                        binding!!.sezioneSpinner.selectedItemPosition,
                        binding!!.umisuraSezioneSpinner.selectedItem as UmisuraSezione
                    )

                    setParallelConductors(binding!!.conduttoriInParalleloSpinner.selectedNumberOfConductors)

                    // If no length unit is selected, the length becomes 0.0 instead of failing.
                    setLength(
                        binding!!.umisuraLunghezzaSpinner.selectedItem?.toMeters(
                            EditTextUtils.getDouble(binding!!.lunghezzaEdittext)
                        ) ?: 0.0
                    )

                    setMaterial(binding!!.conduttoreSpinner.selectedConductor)

                    // Matches the two entries filled in onViewCreated: position 0 gives UNIPOLARE
                    // and position 1, the multi-pole entry, gives TRIPOLARE.
                    when (binding!!.tipoCavoSpinner.selectedItemPosition) {
                        0 -> cableType = PoleType.UNIPOLARE
                        1 -> cableType = PoleType.TRIPOLARE
                        else -> throw IllegalArgumentException("Posizione spinner tipo cavo non valida: " + binding!!.tipoCavoSpinner.selectedItemPosition)
                    }

                    // As with length, a missing temperature unit makes the temperature 0.0.
                    val temperatura = EditTextUtils.getDouble(binding!!.temperaturaEdittext)
                    setTemperature(
                        binding!!.umisuraTemperaturaSpinner.selectedItem?.toCelsius(temperatura) ?: 0.0
                    )
                }

                // Read on every run, even when the cos phi field does not apply to the current
                // type.
                cosPhi = EditTextUtils.getDouble(binding!!.cosphiEdittext)
            }

            // Calcolo caduta di tensione
            val resultSetCaduta = VoltageDropCalculator.calculate(settings)
            // Risultati
            val nf: Formatter = NumberFormatContext(requireContext(), 6)
            // The calculator's outputVoltage value is formatted through NumberFormatter with the
            // arguments 2 and 0, then gets a percent suffix.
            val cadutaPercentuale = NumberFormatter.format(2, 0, resultSetCaduta.outputVoltage) + getString(R.string.punt_percent)
            // The drop cell holds two lines: supplyVoltage formatted by nf, then the percentage
            // built above.
            binding!!.risultatoCadutaTextview.text = String.format("%s\n%s", nf.format(3, resultSetCaduta.supplyVoltage), cadutaPercentuale)
            // The load voltage cell shows the calculator's absorption value, formatted the same
            // way.
            binding!!.risultatoTensioneCaricoTextview.text = nf.format(3, resultSetCaduta.absorption)

            // Reveals the result table and scrolls the root ScrollView.
            animationRisultati.showResults(binding!!.scrollView)
            return true
        } catch (e: NessunParametroException) {
            // Results are hidden on error so values from an earlier run are not left on screen
            // next to invalid inputs.
            showMissingParametersMessage()
            animationRisultati.hideResults()
        } catch (e: ParametroNonValidoException) {
            // The exception is passed to the message so the specific invalid parameter can be
            // shown.
            showInvalidParameterMessage(e)
            animationRisultati.hideResults()
        }
        // Reached only after one of the two handled exceptions.
        return false
    }

    /**
     * Prepara il menu degli spinner di unità di misura per il carico
     */
    fun updateCaricoSpinner(tipoCorrente: TipoCorrente) {
        // Direct current gets seven units, covering current and active power only, since apparent
        // and reactive power do not apply to it.
        val umisure = if (tipoCorrente == TipoCorrente.CONTINUA) {
            FragmentUtils.listOfItems(
                Ampere.getInstance(),
                Kiloampere.getInstance(),
                Milliampere.getInstance(),
                UmisuraWatt.getInstance(),
                UmisuraKilowatt.getInstance(),
                UmisuraMegawatt.getInstance(),
                Horsepower.getInstance()
            )
        } else {
            // Any other current type gets ten units: the same seven plus volt-ampere,
            // kilovolt-ampere and reactive volt-ampere, which reach the apparent and reactive
            // branches of calcola.
            FragmentUtils.listOfItems(
                Ampere.getInstance(),
                Kiloampere.getInstance(),
                Milliampere.getInstance(),
                UmisuraWatt.getInstance(),
                UmisuraKilowatt.getInstance(),
                UmisuraMegawatt.getInstance(),
                Horsepower.getInstance(),
                UmisuraVoltAmpere.getInstance(),
                UmisuraKiloVoltAmpere.getInstance(),
                UmisuraVoltAmpereReattivi.getInstance()
            )
        }
        // Replaces the whole item list each time, so the unit selected before may not survive a
        // change of current type.
        binding!!.umisuraCaricoSpinner.setItems(umisure)
    }
}
