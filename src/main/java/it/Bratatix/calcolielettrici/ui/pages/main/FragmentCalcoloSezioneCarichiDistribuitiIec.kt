/*
 * Sizes the cable for a line that feeds a number of identical loads spread along it, and shows the
 * result on screen, in a PDF report subtitled "IEC" and in a help guide. onCreateView looks up
 * every required view and packs them into binding. onViewCreated hands those views to the
 * base-class setup helpers and wires the calculate button. trovaSezione reads the inputs,
 * configures the shared calcolatoreCavo and a CableSectionCalculator, and passes the result to
 * mostraRisultati, which fills the result rows. creaDocumentoPdf then reads those same views back.
 * Every method that uses binding!! must run between onCreateView and onDestroyView, because
 * binding is null outside that window.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBindings

import app.weakref.ColumnWidths

import pdf.layout.PdfTableBuilder

import app.pdf.PdfReportBuilder

import pdf.PdfUtils

import app.electrical.CableSectionCalculator
import app.electrical.CableSizingResult
import app.electrical.TipoCorrente

import app.binding.impianto.CalcoloCarichiBinding

import it.Bratatix.androidutils.ResultViewHelper

import utils.FragmentUtils

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner

import units.FormatoUnita

import it.Bratatix.androidutils.NumberFormatter

import views.doubleValue
import views.intValue

import guide.GuideContent
import guide.GuideItem

/**
 * Form-driven fragment whose inputs and results live only in the views held by binding; no
 * calculation result is stored in a field.
 */
class FragmentCalcoloSezioneCarichiDistribuitiIec :
    FragmentCalcoloSezioneAvanzataBaseIec() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Any binding!! reached outside that span
     * throws NullPointerException.
     */
    private var binding: CalcoloCarichiBinding? = null
    /**
     * Assigned in onViewCreated. trovaSezione uses it on both its success and error paths, so
     * calling trovaSezione before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var animationRisultati: ResultViewHelper

    /**
     * Builds the report from what the views currently show, not from a stored result, so it
     * reflects the last calculation only if the inputs were not edited afterwards. Inputs come
     * first in a three-column table, then the results go in a two-column table.
     */
    override fun creaDocumentoPdf(): PdfDocument {
        val context = requireContext()
        val pdf = PdfReportBuilder(context)
        PdfReportBuilder.addHeadingFromResource(pdf, elemento().titolo)
        // The report identifies the standard with a fixed subtitle, whatever the inputs are.
        pdf.addSubtitle("IEC", 10)

        pdf.addElement(
            PdfTableBuilder(ColumnWidths(intArrayOf(50, 30, 20))).apply {
                FragmentUtils.addTipoCorrenteRow(this, binding!!.tipocorrenteView)
                addRowWithUnit(binding!!.tensioneTextview, binding!!.tensioneEdittext, binding!!.umisuraTensioneTextview)
                addRowWithUnit(binding!!.caricoTextview, binding!!.caricoEdittext, binding!!.umisuraCaricoSpinner)
                addRow(binding!!.numeroCarichiTextView, binding!!.numeroCarichiEditText)
                // The power factor row is included only while its label is enabled. The enabled
                // state is managed by the base-class helpers that receive cosphiTextview in
                // onViewCreated.
                if (binding!!.cosphiTextview.isEnabled) addRow(binding!!.cosphiTextview, binding!!.cosphiEdittext)
                addRowWithUnit(binding!!.lunghezzaTextview, binding!!.lunghezzaEdittext, binding!!.umisuraLunghezzaSpinner)
                FragmentUtils.addPosaRow(this, binding!!.posaTextview, posa)
                addRow(binding!!.temperaturaAmbienteTextview, binding!!.temperaturaAmbienteSpinner)
                // Optional rows follow the on-screen visibility. This keeps the report matched to
                // the fields the user could actually see and set.
                if (binding!!.resistivitaSuoloTablerow.visibility == View.VISIBLE)
                    addRow(binding!!.resistivitaSuoloTextview, binding!!.resistivitaSuoloSpinner)
                addRow(binding!!.conduttoreTextview, binding!!.conduttoreSpinner)
                addRow(binding!!.isolamentoTextview, binding!!.isolamentoSpinner)
                addRow(binding!!.numCircuitiTextview, binding!!.numCircuitiSpinner)
                addRowWithUnit(binding!!.cadutaTextview, binding!!.cadutaEdittext, binding!!.umisuraCadutaSpinner)
                // Same rule as the soil resistivity row: the harmonic distortion row is printed
                // only while its table row is visible.
                if (binding!!.distorsioneArmonicaTableRow.visibility == View.VISIBLE)
                    addRow(binding!!.distorsioneArmonicaTextView, binding!!.distorsioneArmonicaSpinner)
                addRowWithUnit(
                    binding!!.maggiorazioneCaricoTextview,
                    binding!!.maggiorazioneCaricoEdittext,
                    binding!!.umisuraMaggiorazioneCaricoTextview
                )
                addRow(binding!!.dispositivoProtezioneTextview, binding!!.dispositivoProtezioneSpinner)
                addRow(binding!!.maxSezioneTextview, binding!!.maxSezioneSpinner)
                addRow(binding!!.caviInParalleloStessoCondottoTextview, binding!!.caviInParalleloStessoCondottoSwitch)
            },
            20
        )

        // The results table is closed and handed off together with the builder. Its neutral and PE
        // rows depend on the visibility that mostraRisultati sets for the current type.
        return PdfUtils.finishWithTable(
            pdf,
            PdfTableBuilder(ColumnWidths(intArrayOf(60, 40))).apply {
                addRow(binding!!.etichettaSezioneTextview, binding!!.risultatoSezioneTextview)
                // After a calculation with TipoCorrente.CONTINUA, both rows are GONE, so the
                // report lists only the section and the results that follow it.
                if (binding!!.sezioneNeutroTablerow.visibility == View.VISIBLE)
                    addRow(binding!!.etichettaSezioneNeutroTextview, binding!!.risultatoSezioneNeutroTextview)
                if (binding!!.sezionePeTablerow.visibility == View.VISIBLE)
                    addRow(binding!!.etichettaSezionePeTextview, binding!!.risultatoSezionePeTextview)
                addRow(binding!!.etichettaCaricoTextview, binding!!.risultatoCaricoTextview)
                addRow(binding!!.etichettaCorrenteDispProtezioneTextview, binding!!.risultatoCorrenteDispProtezioneTextview)
                addRow(binding!!.etichettaPortataTextview, binding!!.risultatoPortataTextview)
                addRow(binding!!.etichettaRisultatoDistanzaTraCarichiTextView, binding!!.risultatoDistanzaTraCarichiTextView)
                addRow(binding!!.etichettaCadutaTextview, binding!!.risultatoCadutaTextview)
                addRow(binding!!.etichettaTensioneCaricoTextview, binding!!.risultatoTensioneCaricoTextview)
                addRow(binding!!.etichettaPerditePotenzaTextview, binding!!.risultatoPerditePotenzaTextview)
                addRow(binding!!.etichettaEnergiaCavoTextview, binding!!.risultatoEnergiaCavoTextview)
            },
            pdf
        )
    }

    /**
     * Delegates to trovaSezione. It returns true only when a result was computed and shown, and
     * false on a blocked calculation or an input error.
     */
    override fun calcola(): Boolean {
        return trovaSezione()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the view itself. The layout root must
        // be a ScrollView, or the cast further down throws ClassCastException.
        val view = inflater.inflate(
            R.layout.fragment_calcolo_sezione_carichi_distribuiti_iec,
            container,
            false
        )

        // Looks up a required view of the layout, failing with the missing ID
        fun <T : View> trovaView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // Each lookup throws at creation with the missing resource name, so a layout that lacks
        // any of these IDs fails here rather than later, at the first use of binding.
        val cadutaEdittext = trovaView<EditText>(R.id.caduta_edittext)
        val cadutaTextview = trovaView<TextView>(R.id.caduta_textview)
        val calcolaButton = trovaView<Button>(R.id.calcola_button)
        val caricoEdittext = trovaView<EditText>(R.id.carico_edittext)
        val caricoTextview = trovaView<TextView>(R.id.carico_textview)
        val caviInParalleloStessoCondottoSwitch =
            trovaView<SwitchCompat>(R.id.cavi_in_parallelo_stesso_condotto_switch)
        val caviInParalleloStessoCondottoTextview =
            trovaView<TextView>(R.id.cavi_in_parallelo_stesso_condotto_textview)
        val conduttoreSpinner = trovaView<ConduttoreSpinner>(R.id.conduttore_spinner)
        val conduttoreTextview = trovaView<TextView>(R.id.conduttore_textview)
        val cosphiEdittext = trovaView<EditText>(R.id.cosphi_edittext)
        val cosphiTextview = trovaView<TextView>(R.id.cosphi_textview)
        val dispositivoProtezioneSpinner = trovaView<Spinner>(R.id.dispositivo_protezione_spinner)
        val dispositivoProtezioneTextview = trovaView<TextView>(R.id.dispositivo_protezione_textview)
        val distorsioneArmonicaSpinner = trovaView<Spinner>(R.id.distorsioneArmonicaSpinner)
        val distorsioneArmonicaTableRow = trovaView<TableRow>(R.id.distorsioneArmonicaTableRow)
        val distorsioneArmonicaTextView = trovaView<TextView>(R.id.distorsioneArmonicaTextView)
        // The row is looked up only so that a layout without it fails at creation; the value is
        // not kept.
        trovaView<TableRow>(R.id.energiaCavoTableRow)
        val etichettaCadutaTextview = trovaView<TextView>(R.id.etichetta_caduta_textview)
        val etichettaCaricoTextview = trovaView<TextView>(R.id.etichetta_carico_textview)
        val etichettaCorrenteDispProtezioneTextview =
            trovaView<TextView>(R.id.etichetta_corrente_disp_protezione_textview)
        val etichettaEnergiaCavoTextview = trovaView<TextView>(R.id.etichetta_energia_cavo_textview)
        val etichettaPerditePotenzaTextview = trovaView<TextView>(R.id.etichetta_perdite_potenza_textview)
        val etichettaPortataTextview = trovaView<TextView>(R.id.etichetta_portata_textview)
        val etichettaRisultatoDistanzaTraCarichiTextView =
            trovaView<TextView>(R.id.etichetta_risultato_distanza_tra_carichi_text_view)
        val etichettaSezioneNeutroTextview = trovaView<TextView>(R.id.etichetta_sezione_neutro_textview)
        val etichettaSezionePeTextview = trovaView<TextView>(R.id.etichetta_sezione_pe_textview)
        val etichettaSezioneTextview = trovaView<TextView>(R.id.etichetta_sezione_textview)
        val etichettaTensioneCaricoTextview = trovaView<TextView>(R.id.etichetta_tensione_carico_textview)
        val isolamentoSpinner = trovaView<Spinner>(R.id.isolamento_spinner)
        val isolamentoTextview = trovaView<TextView>(R.id.isolamento_textview)
        val lunghezzaEdittext = trovaView<EditText>(R.id.lunghezza_edittext)
        val lunghezzaTextview = trovaView<TextView>(R.id.lunghezza_textview)
        val maggiorazioneCaricoEdittext = trovaView<EditText>(R.id.maggiorazione_carico_edittext)
        val maggiorazioneCaricoTextview = trovaView<TextView>(R.id.maggiorazione_carico_textview)
        val maxSezioneSpinner = trovaView<Spinner>(R.id.max_sezione_spinner)
        val maxSezioneTextview = trovaView<TextView>(R.id.max_sezione_textview)
        val numCircuitiSpinner = trovaView<Spinner>(R.id.num_circuiti_spinner)
        val numCircuitiTextview = trovaView<TextView>(R.id.num_circuiti_textview)
        val numeroCarichiEditText = trovaView<EditText>(R.id.numero_carichi_edit_text)
        val numeroCarichiTextView = trovaView<TextView>(R.id.numero_carichi_text_view)
        val posaButton = trovaView<ImageButton>(R.id.posa_button)
        val posaEdittext = trovaView<EditText>(R.id.posa_edittext)
        val posaTextview = trovaView<TextView>(R.id.posa_textview)
        val resistivitaSuoloSpinner = trovaView<Spinner>(R.id.resistivita_suolo_spinner)
        val resistivitaSuoloTablerow = trovaView<TableRow>(R.id.resistivita_suolo_tablerow)
        val resistivitaSuoloTextview = trovaView<TextView>(R.id.resistivita_suolo_textview)
        val risultatiTablelayout = trovaView<TableLayout>(R.id.risultati_tablelayout)
        val risultatoCadutaTextview = trovaView<TextView>(R.id.risultato_caduta_textview)
        val risultatoCaricoTextview = trovaView<TextView>(R.id.risultato_carico_textview)
        val risultatoCorrenteDispProtezioneTextview =
            trovaView<TextView>(R.id.risultato_corrente_disp_protezione_textview)
        val risultatoDistanzaTraCarichiTextView =
            trovaView<TextView>(R.id.risultato_distanza_tra_carichi_text_view)
        val risultatoEnergiaCavoTextview = trovaView<TextView>(R.id.risultato_energia_cavo_textview)
        val risultatoPerditePotenzaTextview = trovaView<TextView>(R.id.risultato_perdite_potenza_textview)
        val risultatoPortataTextview = trovaView<TextView>(R.id.risultato_portata_textview)
        val risultatoSezioneNeutroTextview = trovaView<TextView>(R.id.risultato_sezione_neutro_textview)
        val risultatoSezionePeTextview = trovaView<TextView>(R.id.risultato_sezione_pe_textview)
        val risultatoSezioneTextview = trovaView<TextView>(R.id.risultato_sezione_textview)
        val risultatoTensioneCaricoTextview = trovaView<TextView>(R.id.risultato_tensione_carico_textview)
        // The inflated root doubles as the scroll view. It is passed to the binding twice, once as
        // the root and once as the scrolling container.
        val scrollView = view as ScrollView
        val sezioneNeutroTablerow = trovaView<TableRow>(R.id.sezione_neutro_tablerow)
        val sezionePeTablerow = trovaView<TableRow>(R.id.sezione_pe_tablerow)
        val temperaturaAmbienteSpinner = trovaView<Spinner>(R.id.temperatura_ambiente_spinner)
        val temperaturaAmbienteTextview = trovaView<TextView>(R.id.temperatura_ambiente_textview)
        val tensioneEdittext = trovaView<EditText>(R.id.tensione_edittext)
        val tensioneTextview = trovaView<TextView>(R.id.tensione_textview)
        val tipocorrenteView = trovaView<TipoCorrenteView>(R.id.tipocorrente_view)
        val umisuraCadutaSpinner = trovaView<TypedSpinner>(R.id.umisura_caduta_spinner)
        val umisuraCaricoSpinner = trovaView<TypedSpinner>(R.id.umisura_carico_spinner)
        val umisuraLunghezzaSpinner = trovaView<LunghezzaSpinner>(R.id.umisura_lunghezza_spinner)
        val umisuraMaggiorazioneCaricoTextview =
            trovaView<TextView>(R.id.umisura_maggiorazione_carico_textview)
        val umisuraTensioneTextview = trovaView<TextView>(R.id.umisura_tensione_textview)

        // The arguments are positional and many share the type TextView or Spinner. Swapping two
        // of them still compiles but wires the wrong view, so the order must follow the
        // constructor exactly.
        binding = CalcoloCarichiBinding(
            scrollView, cadutaEdittext, cadutaTextview, calcolaButton, caricoEdittext,
            caricoTextview, caviInParalleloStessoCondottoSwitch, caviInParalleloStessoCondottoTextview,
            conduttoreSpinner, conduttoreTextview,
            cosphiEdittext, cosphiTextview, dispositivoProtezioneSpinner, dispositivoProtezioneTextview,
            distorsioneArmonicaSpinner,
            distorsioneArmonicaTableRow, distorsioneArmonicaTextView, etichettaCadutaTextview,
            etichettaCaricoTextview, etichettaCorrenteDispProtezioneTextview,
            etichettaEnergiaCavoTextview, etichettaPerditePotenzaTextview, etichettaPortataTextview,
            etichettaRisultatoDistanzaTraCarichiTextView, etichettaSezioneNeutroTextview,
            etichettaSezionePeTextview, etichettaSezioneTextview, etichettaTensioneCaricoTextview,
            isolamentoSpinner,
            isolamentoTextview, lunghezzaEdittext, lunghezzaTextview, maggiorazioneCaricoEdittext,
            maggiorazioneCaricoTextview,
            maxSezioneSpinner, maxSezioneTextview, numCircuitiSpinner, numCircuitiTextview,
            numeroCarichiEditText, numeroCarichiTextView, posaButton, posaEdittext, posaTextview,
            resistivitaSuoloSpinner, resistivitaSuoloTablerow, resistivitaSuoloTextview,
            risultatiTablelayout, risultatoCadutaTextview,
            risultatoCaricoTextview, risultatoCorrenteDispProtezioneTextview,
            risultatoDistanzaTraCarichiTextView, risultatoEnergiaCavoTextview,
            risultatoPerditePotenzaTextview,
            risultatoPortataTextview, risultatoSezioneNeutroTextview, risultatoSezionePeTextview,
            risultatoSezioneTextview, risultatoTensioneCaricoTextview,
            scrollView, sezioneNeutroTablerow, sezionePeTablerow, temperaturaAmbienteSpinner,
            temperaturaAmbienteTextview,
            tensioneEdittext, tensioneTextview, tipocorrenteView, umisuraCadutaSpinner,
            umisuraCaricoSpinner, umisuraLunghezzaSpinner, umisuraMaggiorazioneCaricoTextview,
            umisuraTensioneTextview
        )
        // Returning the binding root rather than view ties the fragment's view to the same object
        // that onDestroyView releases.
        return binding!!.root
    }

    /**
     * Dropping the reference lets the destroyed view hierarchy be collected while the fragment
     * instance lives on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The order matters. Views are configured and listeners attached before inizializzaViews, and
     * ripristinaStato runs last, after everything else is in place.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The circuit views go to the base class, which owns their behaviour. caricoEdittext is
        // not passed here; trovaSezione reads it directly through leggiDatiCarico.
        impostaViewsCircuito(
            binding!!.tipocorrenteView,
            binding!!.tensioneEdittext,
            binding!!.umisuraCaricoSpinner,
            null,
            binding!!.cosphiTextview,
            binding!!.cosphiEdittext,
            binding!!.lunghezzaEdittext,
            binding!!.umisuraLunghezzaSpinner,
            binding!!.conduttoreSpinner,
            binding!!.cadutaEdittext,
            binding!!.umisuraCadutaSpinner,
            binding!!.dispositivoProtezioneSpinner
        )

        // These installation views are handed to the base class, and the values later read in
        // trovaSezione come from the spinners configured here.
        impostaViewsPosa(
            binding!!.posaEdittext,
            binding!!.posaButton,
            binding!!.temperaturaAmbienteTextview,
            binding!!.temperaturaAmbienteSpinner,
            binding!!.resistivitaSuoloSpinner,
            binding!!.resistivitaSuoloTablerow,
            binding!!.isolamentoSpinner,
            binding!!.numCircuitiSpinner,
            binding!!.maggiorazioneCaricoEdittext,
            binding!!.distorsioneArmonicaTableRow,
            binding!!.distorsioneArmonicaSpinner,
            binding!!.maxSezioneSpinner
        )

        // setup runs once, before any show or hide call in trovaSezione.
        animationRisultati =
            ResultViewHelper(binding!!.risultatiTablelayout).apply { setup() }

        // Covers the seven free-text numeric inputs; posaEdittext is not part of this set.
        FragmentUtils.setupEditTexts(
            this,
            binding!!.tensioneEdittext,
            binding!!.caricoEdittext,
            binding!!.numeroCarichiEditText,
            binding!!.cosphiEdittext,
            binding!!.lunghezzaEdittext,
            binding!!.cadutaEdittext,
            binding!!.maggiorazioneCaricoEdittext
        )

        // The Boolean result is ignored here. Any feedback comes from the views that trovaSezione
        // itself updates.
        binding!!.calcolaButton.setOnClickListener { trovaSezione() }

        impostaVistaPrincipale(binding!!.root)
        inizializzaViews()
        ripristinaStato(savedInstanceState)
    }

    /**
     * Runs the whole calculation. The steps are: keyboard hidden, permission check, base-class
     * preparation, input parsing and validation, configuration of both calculators, calculation,
     * display. Any NessunParametroException or ParametroNonValidoException raised along the way
     * ends in the catch blocks, which hide the results and return false.
     */
    fun trovaSezione(): Boolean {
        // calcolatoreCavo is shared base-class state. Every setting below is written on each call,
        // so values left from a previous run are overwritten before use.
        val calculator = calcolatoreCavo
        FragmentUtils.hideKeyboard(this)

        // Stops before any input is read. The results table is not hidden on this path.
        if (calcoloNonConsentito()) {
            mostraCalcoloNonConsentito()
            return false
        }

        preparaCalcolo()

        try {
            // Reads the single-load value with its unit spinner. If the circuit data carry no
            // cable, the safe call skips the cable-type assignment.
            val datiCircuito =
                leggiDatiCarico(binding!!.caricoEdittext, binding!!.umisuraCaricoSpinner)
            datiCircuito.cable?.cableType = posa.systemIcon

            calculator.setSectionStart(3)
            calculator.setInstallation(posa)
            calculator.setMaterial(binding!!.conduttoreSpinner.getSelectedConductor())
            calculator.setInsulation(binding!!.isolamentoSpinner.selectedItemPosition)
            calculator.temperatureIndex = binding!!.temperaturaAmbienteSpinner.selectedItemPosition
            calculator.setSoilResistivity(binding!!.resistivitaSuoloSpinner.selectedItemPosition)
            calculator.circuitCountIndex = binding!!.numCircuitiSpinner.selectedItemPosition
            calculator.useParallel = binding!!.caviInParalleloStessoCondottoSwitch.isChecked
            calculator.setThdIndex(binding!!.distorsioneArmonicaSpinner.selectedItemPosition)
            calculator.spacedLayout = posaSpaziataAttiva
            // The conductor count depends on the TipoCorrente ordinal. Ordinals 0 and 1 give 0,
            // and 2 gives 1. Ordinal 3 gives 1 when the distortion spinner is at position 0 or has
            // no selection (-1), and 2 otherwise. Reordering the enum changes this mapping. A new
            // constant past ordinal 3 throws NoWhenBranchMatchedException, which the catches here
            // do not handle.
            calculator.setConductorsPerCircuit(
                when (datiCircuito.system.ordinal) {
                    0, 1 -> 0
                    2 -> 1
                    3 ->
                        if (binding!!.distorsioneArmonicaSpinner.selectedItemPosition <= 0)
                            1
                        else
                            2
                    else -> throw NoWhenBranchMatchedException()
                }
            )

            // Each step of the maximum-section spinner drops one section from the top. Example:
            // with 10 available sections and position 2, the last index is 9, the limit is 7, and
            // indices 0..7 (8 sections) remain. Position 0 keeps them all. A position greater than
            // the last index makes the limit negative and the list empty.
            val indiceUltimaSezione =
                calculator.availableSections.size - 1
            val sezioniSovrapposte =
                binding!!.maxSezioneSpinner.selectedItemPosition
            val indiceLimiteSezione =
                indiceUltimaSezione - sezioniSovrapposte
            // Only the sections up to the selected maximum are considered
            val sezioni =
                calculator.availableSections.filterIndexed { index, _ ->
                    index <= indiceLimiteSezione
                }
            // Parsed here but validated inside the apply block below. Errors in the maximum drop
            // or the load increase are therefore reported before a non-positive load count.
            val numeroCarichi =
                binding!!.numeroCarichiEditText.intValue()

            // Configured entirely through properties before calculate() is called. An exception
            // thrown inside apply leaves the block and goes to the catches.
            val sectionCalculator =
                CableSectionCalculator(1).apply {
                    currentSettings = datiCircuito
                    this.calculator = calculator
                    sectionValues = sezioni
                    callback = creaCallback()
                    setMaxVoltageDrop(leggiCadutaMassima())
                    val maggiorazione = binding!!.maggiorazioneCaricoEdittext.doubleValue()
                    // The bounds are inclusive: 0 and 100 pass, while -1 or 120 throw with the
                    // load-increase label so the error message can name the field.
                    if (maggiorazione < 0.0 || maggiorazione > 100.0) {
                        throw ParametroNonValidoException(
                            maggiorazione,
                            R.string.maggiorazione_carico_label
                        )
                    }
                    derating = maggiorazione
                    protectionDeviceIndex = binding!!.dispositivoProtezioneSpinner.selectedItemPosition
                    posaSpaziata = posaSpaziataAttiva
                    mostraAvvisi = avvisiAttivi
                    // This check also guards the division on the line-length value below, so that
                    // division never divides by zero.
                    if (numeroCarichi <= 0) {
                        throw ParametroNonValidoException(
                            numeroCarichi,
                            R.string.numero_carichi
                        )
                    }
                    loadCount = numeroCarichi
                }

            val risultatoCavo =
                sectionCalculator.calculate()
            // Equal spacing along the whole line: a length of 120 with 4 loads gives 30. The value
            // stays in whatever unit the length spinner selects.
            val distanzaTraCarichi =
                binding!!.lunghezzaEdittext.doubleValue() / numeroCarichi

            mostraRisultati(
                datiCircuito.system,
                risultatoCavo,
                distanzaTraCarichi
            )

            // Reached only when every step above succeeded.
            animationRisultati.show(binding!!.scrollView)
            return true
        } catch (e: NessunParametroException) {
            mostraErroreParametroMancante()
            animationRisultati.hide()
        } catch (e: ParametroNonValidoException) {
            mostraErroreParametroNonValido(e)
            animationRisultati.hide()
        }
        return false
    }

    /**
     * Writes every result field from one sizing result. It also sets the visibility of the neutral
     * and PE rows, which creaDocumentoPdf later uses to choose its rows.
     */
    fun mostraRisultati(
        tipoCorrente: TipoCorrente,
        risultato: CableSizingResult,
        distanzaTraCarichi: Double
    ) {
        // Only TipoCorrente.CONTINUA shows the plain "section" label and hides the neutral and PE
        // rows. Every other type shows the phase label and both rows.
        if (tipoCorrente == TipoCorrente.CONTINUA) {
            binding!!.etichettaSezioneTextview.setText(R.string.sezione)
            binding!!.sezioneNeutroTablerow.visibility = View.GONE
            binding!!.sezionePeTablerow.visibility = View.GONE
        } else {
            binding!!.etichettaSezioneTextview.setText(R.string.sezione_fase)
            binding!!.sezioneNeutroTablerow.visibility = View.VISIBLE
            binding!!.sezionePeTablerow.visibility = View.VISIBLE
        }

        // The neutral and PE texts are filled even when their rows are hidden, so the hidden rows
        // also hold the latest values.
        binding!!.risultatoSezioneTextview.text = formattaCavo(
            risultato.phaseCable,
            FormatoUnita.predefinito()
        )
        binding!!.risultatoSezioneNeutroTextview.text = formattaCavo(
            risultato.neutralCable,
            FormatoUnita.predefinito()
        )
        binding!!.risultatoSezionePeTextview.text = formattaCavo(
            risultato.earthCable,
            FormatoUnita.predefinito()
        )

        binding!!.risultatoCaricoTextview.text = formatterCorrente().formatta(
            3,
            risultato.loadCurrentAmpere
        )
        binding!!.risultatoPortataTextview.text = formatterCorrente().formatta(
            3,
            risultato.totalCapacityAmpere
        )

        // The distance is shown with the spinner's current text as its unit. If the spinner
        // changes after a calculation, the label changes while the number does not.
        val unitaLunghezza =
            binding!!.umisuraLunghezzaSpinner.getSelectedText()
        binding!!.risultatoDistanzaTraCarichiTextView.text = String.format(
            "%s %s",
            NumberFormatter.formatta(distanzaTraCarichi),
            unitaLunghezza
        )

        // voltageDrop.outputVoltage is shown with a percent sign, while voltageDrop.absorption is
        // shown through the voltage formatter as the voltage at the load.
        binding!!.risultatoCadutaTextview.text = String.format(
            "%s %s",
            NumberFormatter.formattaDecimali(2, 0, risultato.voltageDrop.outputVoltage),
            getString(R.string.punt_percent)
        )
        binding!!.risultatoTensioneCaricoTextview.text = formatterTensione().formatta(
            3,
            risultato.voltageDrop.absorption
        )
        // Two lines: the power formatter shows powerLoss.outputVoltage, and below it
        // powerLoss.absorption appears as a percentage.
        binding!!.risultatoPerditePotenzaTextview.text = String.format(
            "%s\n%s %s",
            formatterPotenza().formatta(
                3,
                risultato.powerLoss.outputVoltage
            ),
            NumberFormatter.formattaDecimali(2, 0, risultato.powerLoss.absorption),
            getString(R.string.punt_percent)
        )
        // Several currents are joined with " - " and followed by the ampere unit, for example "16
        // - 20 A". An empty list shows a single dash.
        binding!!.risultatoCorrenteDispProtezioneTextview.text =
            if (risultato.protectionDeviceCurrentsAmpere.isNotEmpty()) {
                String.format(
                    "%s %s",
                    risultato.protectionDeviceCurrentsAmpere.joinToString(" - "),
                    getString(R.string.unit_ampere)
                )
            } else {
                "-"
            }
        // Specific energy is printed with the ampere-squared-seconds unit string.
        binding!!.risultatoEnergiaCavoTextview.text = String.format(
            "%s %s",
            NumberFormatter.formattaDecimali(2, 0, risultato.specificEnergy),
            getString(R.string.unit_ampere_2_seconds)
        )
    }

    /**
     * The help content is built from resource IDs alone. The intro is a nested GuideContent
     * holding four texts shown before the per-field items.
     */
    override fun creaGuida(): GuideContent = GuideContent().apply {
        intro = GuideContent().apply {
            texts = intArrayOf(
                R.string.guida_calcolo_sezione_carichi_distribuiti,
                R.string.guida_dispositivo_protezione_iec,
                R.string.guida_cavo_ridotto_solo_carichi_bilanciati,
                R.string.guida_portata_conduttori_isolati_iec
            )
        }
        // Each item pairs a field label with its help texts. The items follow the order in which
        // the PDF lists the inputs.
        items = listOf(
            GuideItem(
                R.string.tipo_corrente, intArrayOf(R.string.guida_tipo_corrente)
            ),
            GuideItem(
                R.string.tensione,
                intArrayOf(
                    R.string.guida_tensione,
                    R.string.guida_inserimento_tensione
                )
            ),
            GuideItem(
                R.string.singolo_carico, intArrayOf(R.string.guida_carico)
            ),
            GuideItem(
                R.string.numero_carichi, intArrayOf(R.string.guida_numero_carichi)
            ),
            GuideItem(
                R.string.fattore_potenza,
                intArrayOf(R.string.guida_fattore_potenza)
            ),
            GuideItem(
                R.string.lunghezza_totale_linea,
                intArrayOf(R.string.guida_lunghezza_totale_linea)
            ),
            GuideItem(
                R.string.posa, intArrayOf(R.string.guida_posa_iec)
            ),
            GuideItem(
                R.string.temperatura_ambiente,
                intArrayOf(R.string.guida_temperatura_ambiente)
            ),
            GuideItem(
                R.string.conduttore, intArrayOf(R.string.guida_conduttore)
            ),
            GuideItem(
                R.string.isolante, intArrayOf(R.string.guida_isolante_pvc_epr)
            ),
            GuideItem(
                R.string.circuiti_nella_stessa_conduttura,
                intArrayOf(R.string.guida_circuiti_stessa_conduttura_iec)
            ),
            GuideItem(
                R.string.max_caduta_tensione,
                intArrayOf(R.string.guida_max_caduta_tensione)
            ),
            GuideItem(
                R.string.thd, intArrayOf(R.string.guida_thd_terza_armonica)
            ),
            GuideItem(
                R.string.maggiorazione_carico_label,
                intArrayOf(R.string.guida_maggiorazione_carico)
            ),
            GuideItem(
                R.string.protezione,
                intArrayOf(R.string.guida_dispositivo_protezione)
            ),
            GuideItem(
                R.string.max_sezione_disponibile,
                intArrayOf(R.string.guida_max_sezione)
            ),
            GuideItem(
                R.string.cavi_in_parallelo_stesso_condotto,
                intArrayOf(R.string.guida_cavi_parallelo_stesso_condotto)
            )
        )
    }

}
