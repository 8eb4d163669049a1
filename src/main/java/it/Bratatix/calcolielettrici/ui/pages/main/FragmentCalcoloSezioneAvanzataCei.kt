/*
 * Reads the cable-sizing inputs from a form, configures a CableSectionCalculator with them, shows
 * the computed sections, currents, voltage drop, losses and cable energy, and can export inputs
 * and results as a PDF. onCreateView looks up every required view and builds the binding.
 * onViewCreated hands those views to the inherited setup methods, wires the calculate button and
 * keyboard actions, and then restores values. eseguiCalcolo collects and validates the inputs,
 * runs the calculator and passes its result to mostraRisultati, which writes the result TextViews.
 * pdfDocument reads those same views back, so the binding must be live (between onCreateView and
 * onDestroyView) for both the calculation and the export.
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
import it.Bratatix.androidutils.ResultViewHelper
import app.weakref.ColumnWidths
import databinding.FragmentCalcoloSezioneAvanzataCeiBinding
import app.electrical.CableSectionCalculator
import app.electrical.CableSizingResult
import app.electrical.TipoCorrente
import it.Bratatix.androidutils.NumberFormatter
import guide.GuideContent
import guide.GuideItem
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner
import java.util.ArrayList
import kotlin.NoWhenBranchMatchedException
import lib.common.utils.EditTextUtils
import app.pdf.PdfReportBuilder
import pdf.PdfUtils
import pdf.layout.PdfTableBuilder
import units.FormatoUnita
import utils.FragmentUtils

class FragmentCalcoloSezioneAvanzataCei : FragmentCalcoloSezioneAvanzataBaseCei() {

    /**
     * Backing field for the binding: set in onCreateView and cleared in onDestroyView. Reading the
     * binding getter outside that window throws a NullPointerException from the double-bang.
     */
    private var _binding: FragmentCalcoloSezioneAvanzataCeiBinding? = null
    private val binding get() = _binding!!
    /**
     * Created in onViewCreated; eseguiCalcolo calls mostra or nascondi on it, so a calculation
     * triggered before onViewCreated would fail with UninitializedPropertyAccessException.
     */
    private lateinit var animationRisultati: ResultViewHelper

    /**
     * Inflates the layout and builds the binding by hand from individually looked-up views.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_calcolo_sezione_avanzata_cei, container, false)

        // Restituisce la view obbligatoria con l'id dato, altrimenti segnala quale manca
        fun <T : View> trovaView(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws immediately with the resource name if the id is absent, so a layout
        // without any of these views fails at inflation rather than later at first use.
        val cadutaEdittext: EditText = trovaView(R.id.caduta_edittext)
        val cadutaTextview: TextView = trovaView(R.id.caduta_textview)
        val calcolaButton: Button = trovaView(R.id.calcola_button)
        val caricoEdittext: EditText = trovaView(R.id.carico_edittext)
        val caricoTextview: TextView = trovaView(R.id.carico_textview)
        val caviInParalleloStessoCondottoSwitch: SwitchCompat =
            trovaView(R.id.cavi_in_parallelo_stesso_condotto_switch)
        val caviInParalleloStessoCondottoTextview: TextView =
            trovaView(R.id.cavi_in_parallelo_stesso_condotto_textview)
        val conduttoreSpinner: ConduttoreSpinner = trovaView(R.id.conduttore_spinner)
        val conduttoreTextview: TextView = trovaView(R.id.conduttore_textview)
        val cosphiEdittext: EditText = trovaView(R.id.cosphi_edittext)
        val cosphiTextview: TextView = trovaView(R.id.cosphi_textview)
        val dispositivoProtezioneSpinner: Spinner = trovaView(R.id.dispositivo_protezione_spinner)
        val dispositivoProtezioneTextview: TextView = trovaView(R.id.dispositivo_protezione_textview)
        val distorsioneArmonicaSpinner: Spinner = trovaView(R.id.distorsioneArmonicaSpinner)
        val distorsioneArmonicaTableRow: TableRow = trovaView(R.id.distorsioneArmonicaTableRow)
        val distorsioneArmonicaTextView: TextView = trovaView(R.id.distorsioneArmonicaTextView)
        // Looked up only to enforce that the row exists; the result is discarded and never passed
        // to the binding.
        trovaView<TableRow>(R.id.energiaCavoTableRow)
        val etichettaCadutaTextview: TextView = trovaView(R.id.etichetta_caduta_textview)
        val etichettaCaricoTextview: TextView = trovaView(R.id.etichetta_carico_textview)
        val etichettaCorrenteDispProtezioneTextview: TextView =
            trovaView(R.id.etichetta_corrente_disp_protezione_textview)
        val etichettaEnergiaCavoTextview: TextView = trovaView(R.id.etichetta_energia_cavo_textview)
        val etichettaPerditePotenzaTextview: TextView = trovaView(R.id.etichetta_perdite_potenza_textview)
        val etichettaPortataTextview: TextView = trovaView(R.id.etichetta_portata_textview)
        val etichettaSezioneNeutroTextview: TextView = trovaView(R.id.etichetta_sezione_neutro_textview)
        val etichettaSezionePeTextview: TextView = trovaView(R.id.etichetta_sezione_pe_textview)
        val etichettaSezioneTextview: TextView = trovaView(R.id.etichetta_sezione_textview)
        val etichettaTensioneCaricoTextview: TextView = trovaView(R.id.etichetta_tensione_carico_textview)
        val isolamentoSpinner: Spinner = trovaView(R.id.isolamento_spinner)
        val isolamentoTextview: TextView = trovaView(R.id.isolamento_textview)
        val lunghezzaEdittext: EditText = trovaView(R.id.lunghezza_edittext)
        val lunghezzaTextview: TextView = trovaView(R.id.lunghezza_textview)
        val maggiorazioneCaricoEdittext: EditText = trovaView(R.id.maggiorazione_carico_edittext)
        val maggiorazioneCaricoTextview: TextView = trovaView(R.id.maggiorazione_carico_textview)
        val maxSezioneSpinner: Spinner = trovaView(R.id.max_sezione_spinner)
        val maxSezioneTextview: TextView = trovaView(R.id.max_sezione_textview)
        val numCircuitiSpinner: Spinner = trovaView(R.id.num_circuiti_spinner)
        val numCircuitiTextview: TextView = trovaView(R.id.num_circuiti_textview)
        val posaButton: ImageButton = trovaView(R.id.posa_button)
        val posaEdittext: EditText = trovaView(R.id.posa_edittext)
        val posaTextview: TextView = trovaView(R.id.posa_textview)
        val profonditaPosaSpinner: Spinner = trovaView(R.id.profonditaPosaSpinner)
        val profonditaPosaTableRow: TableRow = trovaView(R.id.profonditaPosaTableRow)
        val profonditaPosaTextView: TextView = trovaView(R.id.profonditaPosaTextView)
        val resistivitaSuoloSpinner: Spinner = trovaView(R.id.resistivita_suolo_spinner)
        val resistivitaSuoloTablerow: TableRow = trovaView(R.id.resistivita_suolo_tablerow)
        val resistivitaSuoloTextview: TextView = trovaView(R.id.resistivita_suolo_textview)
        val risultatiTablelayout: TableLayout = trovaView(R.id.risultati_tablelayout)
        val risultatoCadutaTextview: TextView = trovaView(R.id.risultato_caduta_textview)
        val risultatoCaricoTextview: TextView = trovaView(R.id.risultato_carico_textview)
        val risultatoCorrenteDispProtezioneTextview: TextView =
            trovaView(R.id.risultato_corrente_disp_protezione_textview)
        val risultatoEnergiaCavoTextview: TextView = trovaView(R.id.risultato_energia_cavo_textview)
        val risultatoPerditePotenzaTextview: TextView = trovaView(R.id.risultato_perdite_potenza_textview)
        val risultatoPortataTextview: TextView = trovaView(R.id.risultato_portata_textview)
        val risultatoSezioneNeutroTextview: TextView = trovaView(R.id.risultato_sezione_neutro_textview)
        val risultatoSezionePeTextview: TextView = trovaView(R.id.risultato_sezione_pe_textview)
        val risultatoSezioneTextview: TextView = trovaView(R.id.risultato_sezione_textview)
        val risultatoTensioneCaricoTextview: TextView = trovaView(R.id.risultato_tensione_carico_textview)
        // Throws ClassCastException if the layout root is not a ScrollView; the same view is
        // passed twice to the binding constructor below.
        val rootView = view as ScrollView
        val sezioneNeutroTablerow: TableRow = trovaView(R.id.sezione_neutro_tablerow)
        val sezionePeTablerow: TableRow = trovaView(R.id.sezione_pe_tablerow)
        val temperaturaAmbienteSpinner: Spinner = trovaView(R.id.temperatura_ambiente_spinner)
        val temperaturaAmbienteTextview: TextView = trovaView(R.id.temperatura_ambiente_textview)
        val tensioneEdittext: EditText = trovaView(R.id.tensione_edittext)
        val tensioneTextview: TextView = trovaView(R.id.tensione_textview)
        val tipocorrenteView: TipoCorrenteView = trovaView(R.id.tipocorrente_view)
        val umisuraCadutaSpinner: TypedSpinner = trovaView(R.id.umisura_caduta_spinner)
        val umisuraCaricoSpinner: TypedSpinner = trovaView(R.id.umisura_carico_spinner)
        val umisuraLunghezzaSpinner: LunghezzaSpinner = trovaView(R.id.umisura_lunghezza_spinner)
        val umisuraMaggiorazioneCaricoTextview: TextView = trovaView(R.id.umisura_maggiorazione_carico_textview)
        val umisuraTensioneTextview: TextView = trovaView(R.id.umisura_tensione_textview)

        // Arguments are positional, so their order must match the binding constructor exactly;
        // swapping two views of the same type still compiles but wires the wrong widget to a
        // field.
        _binding = FragmentCalcoloSezioneAvanzataCeiBinding(
            rootView, cadutaEdittext, cadutaTextview, calcolaButton, caricoEdittext,
            caricoTextview, caviInParalleloStessoCondottoSwitch, caviInParalleloStessoCondottoTextview,
            conduttoreSpinner, conduttoreTextview,
            cosphiEdittext, cosphiTextview, dispositivoProtezioneSpinner, dispositivoProtezioneTextview,
            distorsioneArmonicaSpinner,
            distorsioneArmonicaTableRow, distorsioneArmonicaTextView, etichettaCadutaTextview,
            etichettaCaricoTextview, etichettaCorrenteDispProtezioneTextview,
            etichettaEnergiaCavoTextview, etichettaPerditePotenzaTextview, etichettaPortataTextview,
            etichettaSezioneNeutroTextview, etichettaSezionePeTextview,
            etichettaSezioneTextview, etichettaTensioneCaricoTextview, isolamentoSpinner, isolamentoTextview,
            lunghezzaEdittext,
            lunghezzaTextview, maggiorazioneCaricoEdittext, maggiorazioneCaricoTextview, maxSezioneSpinner,
            maxSezioneTextview,
            numCircuitiSpinner, numCircuitiTextview, posaButton, posaEdittext,
            posaTextview, profonditaPosaSpinner, profonditaPosaTableRow, profonditaPosaTextView,
            resistivitaSuoloSpinner, resistivitaSuoloTablerow, resistivitaSuoloTextview, risultatiTablelayout,
            risultatoCadutaTextview,
            risultatoCaricoTextview, risultatoCorrenteDispProtezioneTextview, risultatoEnergiaCavoTextview,
            risultatoPerditePotenzaTextview, risultatoPortataTextview,
            risultatoSezioneNeutroTextview, risultatoSezionePeTextview, risultatoSezioneTextview,
            risultatoTensioneCaricoTextview, rootView,
            sezioneNeutroTablerow, sezionePeTablerow, temperaturaAmbienteSpinner, temperaturaAmbienteTextview,
            tensioneEdittext,
            tensioneTextview, tipocorrenteView, umisuraCadutaSpinner, umisuraCaricoSpinner,
            umisuraLunghezzaSpinner, umisuraMaggiorazioneCaricoTextview, umisuraTensioneTextview
        )
        return binding.root
    }

    /**
     * Drops the binding after the superclass has torn down the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps the fragment from holding destroyed views; any binding access after this point
        // throws.
        _binding = null
    }

    /**
     * Setup order matters: views are configured and listeners attached before values are
     * initialised and the saved state is restored.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inherited setup method with positional parameters; the null fills the one slot that this
        // layout supplies no view for.
        impostaViews(
            binding.tipocorrenteView,
            binding.tensioneEdittext,
            binding.umisuraCaricoSpinner,
            null,
            binding.cosphiTextview,
            binding.cosphiEdittext,
            binding.lunghezzaEdittext,
            binding.umisuraLunghezzaSpinner,
            binding.conduttoreSpinner,
            binding.cadutaEdittext,
            binding.umisuraCadutaSpinner,
            binding.dispositivoProtezioneSpinner
        )

        // The rows are handed over together with their spinners; the PDF export includes these
        // rows only when they are VISIBLE, and this file never changes that visibility itself.
        impostaViewsPosa(
            binding.posaEdittext,
            binding.posaButton,
            binding.temperaturaAmbienteTextview,
            binding.temperaturaAmbienteSpinner,
            binding.resistivitaSuoloSpinner,
            binding.resistivitaSuoloTablerow,
            binding.profonditaPosaSpinner,
            binding.profonditaPosaTableRow,
            binding.isolamentoSpinner,
            binding.numCircuitiTextview,
            binding.numCircuitiSpinner,
            binding.maggiorazioneCaricoEdittext,
            binding.distorsioneArmonicaTableRow,
            binding.distorsioneArmonicaSpinner,
            binding.maxSezioneSpinner,
            binding.caviInParalleloStessoCondottoTextview,
            binding.caviInParalleloStessoCondottoSwitch
        )

        // Wraps the results table; it is hidden on every failed calculation and shown, scrolling
        // the ScrollView, on every successful one.
        animationRisultati = ResultViewHelper(binding.risultatiTablelayout)
        animationRisultati.inizializza()

        // Registers the six free-text numeric fields with the IME-action helper, passing the
        // fragment as the target.
        FragmentUtils.setCalculateOnImeAction(
            this,
            binding.tensioneEdittext,
            binding.caricoEdittext,
            binding.cosphiEdittext,
            binding.lunghezzaEdittext,
            binding.cadutaEdittext,
            binding.maggiorazioneCaricoEdittext
        )

        // Goes through the calcola override, which simply delegates to eseguiCalcolo.
        binding.calcolaButton.setOnClickListener { calcola() }
        registraRootView(binding.root)

        // Runs only after all listeners are attached.
        inizializzaValori()

        // Comes last so that it operates on fully configured views; savedInstanceState is null on
        // a first creation.
        ripristinaStato(savedInstanceState)
    }

    // === Calcolo ===
    override fun eseguiCalcolo(): Boolean {
        // The inherited cable data object is configured field by field below and then handed to
        // the calculator.
        val calc = datiCavo
        // Hidden before any check, so the keyboard closes even when the calculation is refused.
        FragmentUtils.hideKeyboard(this)

        // Returns before resetMessaggi, so whatever messages and results are already shown stay on
        // screen.
        if (eUnTestNonInseribile) {
            mostraAvvisoNonInseribile()
            return false
        }
        resetMessaggi()

        // Only the two parameter exceptions are caught; each one shows its message, hides the
        // results and returns false. Any other exception, including the
        // NoWhenBranchMatchedException below, propagates to the caller.
        return try {
            // The load is read first, so a missing or invalid load aborts before anything else is
            // configured.
            val datiCarico = leggiCarico(binding.caricoEdittext, binding.umisuraCaricoSpinner)
            // Safe call: when the load carries no cable object, the laying type is applied only to
            // the calculator data on the next line.
            datiCarico.cable?.cableType = posa.poleType
            calc.setCableType(posa)
            calc.material = binding.conduttoreSpinner.selectedConductor
            // Spinner positions are stored as raw indices, so the order of each spinner's entries
            // must match the tables the calculator indexes with them. An empty spinner yields -1.
            calc.insulationIndex = binding.isolamentoSpinner.selectedItemPosition
            calc.temperatureIndex = binding.temperaturaAmbienteSpinner.selectedItemPosition
            calc.soilResistivityIndex = binding.resistivitaSuoloSpinner.selectedItemPosition
            calc.layingDepthIndex = binding.profonditaPosaSpinner.selectedItemPosition
            calc.thdIndex = binding.distorsioneArmonicaSpinner.selectedItemPosition
            calc.circuitCountIndex = binding.numCircuitiSpinner.selectedItemPosition
            calc.parallelGrouped = binding.caviInParalleloStessoCondottoSwitch.isChecked
            // The same parallel-conductor value from the base class is given to both the cable
            // data and the calculator further down.
            calc.parallelConductors = conduttoriInParallelo

            // Disposizione dei conduttori secondo il tipo di corrente (e la distorsione armonica)
            calc.conductorsPerCircuitIndex =
                when (datiCarico.system.ordinal) {
                    // The mapping depends on the declaration order of TipoCorrente: ordinals 0 and
                    // 1 give 0, ordinal 2 gives 1, and ordinal 3 gives 1 or 2 depending on THD. An
                    // ordinal above 3 throws, and that exception is not caught here.
                    0, 1 -> 0
                    2 -> 1
                    3 ->
                        if (binding.distorsioneArmonicaSpinner.selectedItemPosition <= 0)
                            1
                        else
                            2
                    else -> throw NoWhenBranchMatchedException()
                }

            // Solo le sezioni fino alla massima sezione disponibile selezionata
            val indiciSezioni = ArrayList<Double>()
            // The maximum-section spinner counts back from the end of the standard list. With 20
            // sections and spinner position 0, the limit is index 19 and every section is kept.
            // With position 5, the limit is 14 and the first 15 are kept. A position of 20 or more
            // keeps none.
            val maxIndiceSezioni = calc.standardSectionsList().size - 1 - binding.maxSezioneSpinner.selectedItemPosition
            // The kept values stay in the same order as the standard list, and only a prefix of
            // that list is ever kept.
            for (i in calc.standardSectionsList().withIndex())
                if (i.index <= maxIndiceSezioni)
                    indiciSezioni.add(i.value)

            // A fresh calculator is built for every run, so no result carries over between
            // calculations.
            val calculatr = CableSectionCalculator(0)
            calculatr.carico = datiCarico
            calculatr.calculator = calc
            calculatr.sectionValues = indiciSezioni
            // Length and maximum voltage drop come from inherited readers; if either throws one of
            // the two parameter exceptions, control lands in the matching catch block below.
            calculatr.impostaLunghezza(leggiLunghezza())
            calculatr.setMaxVoltageDrop(leggiCadutaMassima())
            // The range check is closed: 0 and 100 are accepted and 100.5 is rejected. The check
            // runs inside also, before the assignment, so a rejected value is never stored in
            // derating.
            calculatr.derating = EditTextUtils.getDouble(binding.maggiorazioneCaricoEdittext).also {
                if (it < 0.0 || it > 100.0)
                    throw ParametroNonValidoException(it, R.string.maggiorazione_carico_label)
            }
            // The protection device is passed as a raw spinner position, like the other indices.
            calculatr.dispositivoProtezione = binding.dispositivoProtezioneSpinner.selectedItemPosition
            calculatr.conduttoriInParallelo = conduttoriInParallelo
            calculatr.opzioneProtezione = opzioneProtezione

            // The system from the parsed load decides which result rows mostraRisultati shows.
            // Results are revealed only after every field has been written.
            mostraRisultati(datiCarico.system, calculatr.calcola())
            animationRisultati.mostra(binding.scrollview)
            true
        } catch (e: NessunParametroException) {
            // A missing parameter hides any earlier results, so stale values are not left visible
            // next to the error.
            mostraMessaggioNessunParametro()
            animationRisultati.nascondi()
            false
        } catch (e: ParametroNonValidoException) {
            // The exception itself is passed on so that the message can name the offending value
            // and field.
            mostraMessaggioParametroNonValido(e)
            animationRisultati.nascondi()
            false
        }
    }

    // === Risultati ===
    private fun mostraRisultati(tipoCorrente: TipoCorrente, sezioni: CableSizingResult) = binding.run {
        // Campi variabili
        if (tipoCorrente == TipoCorrente.CONTINUA) {
            // Direct current shows a single section label and hides the neutral and PE rows; every
            // other current type shows both rows under a phase-section label. The PDF export reads
            // this visibility back, so the exported result table matches the screen.
            etichettaSezioneTextview.setText(R.string.sezione)
            sezioneNeutroTablerow.visibility = View.GONE
            sezionePeTablerow.visibility = View.GONE
        } else {
            etichettaSezioneTextview.setText(R.string.sezione_fase)
            sezioneNeutroTablerow.visibility = View.VISIBLE
            sezionePeTablerow.visibility = View.VISIBLE
        }

        // Short aliases for the result parts that are formatted more than once below.
        val sezioneTotale = sezioni.phaseCable
        val portataTotale = sezioni.protectionDeviceCurrentsAmpere
        val perditeTotali = sezioni.powerLoss
        val cadutaTotale = sezioni.voltageDrop

        // Percent suffix shared by the voltage-drop and power-loss texts.
        val str = getString(R.string.punt_percent)
        // Phase, neutral and PE sections all use the same section format.
        risultatoSezioneTextview.text = formattaSezione(sezioneTotale, FormatoUnita.formatoSezioni)
        risultatoSezioneNeutroTextview.text = formattaSezione(sezioni.neutralCable, FormatoUnita.formatoSezioni)
        risultatoSezionePeTextview.text = formattaSezione(sezioni.earthCable, FormatoUnita.formatoSezioni)
        risultatoCaricoTextview.text =
            formatterCorrente().format(3, sezioni.loadCurrentAmpere)
        risultatoPortataTextview.text =
            formatterCorrente().format(3, sezioni.totalCapacityAmpere)
        // The two fields of voltageDrop are used differently: outputVoltage is printed as a
        // percentage here, while absorption is printed through the voltage formatter on the next
        // result line.
        risultatoCadutaTextview.text = String.format(
            "%s %s",
            NumberFormatter.format(2, 0, cadutaTotale.outputVoltage),
            str
        )
        risultatoTensioneCaricoTextview.text =
            formatterTensione().format(3, cadutaTotale.absorption)
        // Two-line text: the power formatted by the power formatter on the first line, then the
        // percentage loss with two decimals on the second.
        risultatoPerditePotenzaTextview.text = String.format(
            "%s\n%s %s",
            formatterPotenza().format(3, perditeTotali.outputVoltage),
            NumberFormatter.format(2, 0, perditeTotali.absorption),
            str
        )
        // Device currents are joined with a dash, so a list of 16 and 20 reads "16 - 20" followed
        // by the ampere unit; an empty list shows a single "-".
        risultatoCorrenteDispProtezioneTextview.text =
            if (portataTotale.isNotEmpty())
                String.format("%s %s", portataTotale.joinToString(" - "), getString(R.string.unit_ampere))
            else
                "-"
        // Cable energy uses the same two-decimal formatting as the percentages, followed by the
        // ampere-squared-seconds unit string.
        risultatoEnergiaCavoTextview.text = String.format(
            "%s %s",
            NumberFormatter.format(2, 0, sezioni.cableEnergy),
            getString(R.string.unit_ampere_2_seconds)
        )
    }

    // === PDF ===
    override val pdfDocument: PdfDocument
        get() {
            // The getter builds a new document on every access from what the views show at that
            // moment. requireContext throws if the fragment is detached.
            val context = requireContext()
            val pdfUtils = PdfReportBuilder(context)

            pdfUtils.addHeadingFromResource(datiPagina().titolo)
            pdfUtils.addSubtitle("CEI", 10)

            // Three proportional columns: label, value and unit.
            val table1 = PdfTableBuilder(
                ColumnWidths(intArrayOf(50, 30, 20))
            ).apply {
                with(binding) {
                    // Inside with(binding), this@apply names the table builder, not the binding.
                    FragmentUtils.addTipoCorrenteRow(this@apply, tipocorrenteView)

                    addRow(
                        tensioneTextview,
                        tensioneEdittext,
                        umisuraTensioneTextview
                    )

                    addRow(caricoTextview, caricoEdittext, umisuraCaricoSpinner)

                    // The power-factor row is exported only while its label is enabled, so a
                    // disabled field is left out of the report.
                    if (cosphiTextview.isEnabled) addRow(cosphiTextview, cosphiEdittext)
                    addRow(lunghezzaTextview, lunghezzaEdittext, umisuraLunghezzaSpinner)
                    addRow(posaTextview, posaEdittext)
                    FragmentUtils.addPosaRow(this@apply, posaTextview, posa)
                    addRow(temperaturaAmbienteTextview, temperaturaAmbienteSpinner)
                    // Optional input rows are exported only when currently VISIBLE, so the report
                    // mirrors the form as it appears on screen.
                    if (resistivitaSuoloTablerow.visibility == View.VISIBLE) addRow(
                        resistivitaSuoloTextview,
                        resistivitaSuoloSpinner
                    )
                    if (profonditaPosaTableRow.visibility == View.VISIBLE) addRow(
                        profonditaPosaTextView,
                        profonditaPosaSpinner
                    )
                    addRow(conduttoreTextview, conduttoreSpinner)
                    addRow(isolamentoTextview, isolamentoSpinner)
                    addRow(numCircuitiTextview, numCircuitiSpinner)
                    addRow(cadutaTextview, cadutaEdittext, umisuraCadutaSpinner)
                    if (distorsioneArmonicaTableRow.visibility == View.VISIBLE) addRow(
                        distorsioneArmonicaTextView,
                        distorsioneArmonicaSpinner
                    )
                    addRow(maggiorazioneCaricoTextview, maggiorazioneCaricoEdittext, umisuraMaggiorazioneCaricoTextview)
                    addRow(dispositivoProtezioneTextview, dispositivoProtezioneSpinner)
                    addRow(maxSezioneTextview, maxSezioneSpinner)
                    addRow(caviInParalleloStessoCondottoTextview, caviInParalleloStessoCondottoSwitch)
                }
            }
            pdfUtils.addTable(table1, 20)

            // Two columns: label and value. The texts are read from the result views as they
            // stand, so an export made before any calculation contains whatever those views hold
            // at that moment.
            val table2 = PdfTableBuilder(
                ColumnWidths(intArrayOf(60, 40))
            ).apply {
                addRow(binding.etichettaSezioneTextview, binding.risultatoSezioneTextview)

                // Neutral and PE rows follow the visibility set by mostraRisultati: they are
                // absent for direct current.
                if (binding.sezioneNeutroTablerow.visibility == View.VISIBLE)
                    addRow(binding.etichettaSezioneNeutroTextview, binding.risultatoSezioneNeutroTextview)
                if (binding.sezionePeTablerow.visibility == View.VISIBLE)
                    addRow(binding.etichettaSezionePeTextview, binding.risultatoSezionePeTextview)

                addRow(binding.etichettaCaricoTextview, binding.risultatoCaricoTextview)
                addRow(binding.etichettaCorrenteDispProtezioneTextview, binding.risultatoCorrenteDispProtezioneTextview)
                addRow(binding.etichettaPortataTextview, binding.risultatoPortataTextview)
                addRow(binding.etichettaCadutaTextview, binding.risultatoCadutaTextview)
                addRow(binding.etichettaTensioneCaricoTextview, binding.risultatoTensioneCaricoTextview)
                addRow(binding.etichettaPerditePotenzaTextview, binding.risultatoPerditePotenzaTextview)
                addRow(binding.etichettaEnergiaCavoTextview, binding.risultatoEnergiaCavoTextview)
            }

            // The results table is handed to the closing helper rather than added here with
            // addTable.
            return PdfUtils.concludiDocumento(pdfUtils, table2, pdfUtils)
        }

    /**
     * Both the button and this override lead to the same calculation path.
     */
    override fun calcola(): Boolean = eseguiCalcolo()

    // === Guida ===
    override fun creaGuida() = GuideContent().apply {
        // The introduction is a nested GuideContent made of four paragraph string resources.
        introduzione = GuideContent().apply {
            paragrafi = intArrayOf(
                R.string.guida_calcolo_sezione_e_coordinamento_protezione,
                R.string.guida_dispositivo_protezione_cei,
                R.string.guida_cavo_ridotto_solo_carichi_bilanciati,
                R.string.guida_portata_conduttori_isolati_cei
            )
        }

        // Entries follow the same order as the PDF input table, without the soil-resistivity and
        // laying-depth rows. Each entry pairs a title resource with one or more text resources.
        voci = listOf(
            GuideItem(R.string.tipo_corrente, R.string.guida_tipo_corrente),
            GuideItem(
                R.string.tensione, R.string.guida_tensione,
                R.string.guida_inserimento_tensione
            ),
            GuideItem(R.string.carico, R.string.guida_carico),
            GuideItem(R.string.fattore_potenza, R.string.guida_fattore_potenza),
            GuideItem(R.string.lunghezza_linea, R.string.guida_lunghezza_linea),
            GuideItem(R.string.posa, R.string.guida_posa_cei),
            GuideItem(R.string.temperatura_ambiente, R.string.guida_temperatura_ambiente),
            GuideItem(R.string.conduttore, R.string.guida_conduttore),
            GuideItem(R.string.isolante, R.string.guida_isolante_pvc_epr),
            GuideItem(
                R.string.circuiti_nella_stessa_conduttura,
                R.string.guida_circuiti_stessa_conduttura_cei
            ),
            GuideItem(R.string.max_caduta_tensione, R.string.guida_max_caduta_tensione),
            GuideItem(R.string.thd, R.string.guida_thd_terza_armonica),
            GuideItem(R.string.maggiorazione_carico_label, R.string.guida_maggiorazione_carico),
            GuideItem(R.string.protezione, R.string.guida_dispositivo_protezione),
            GuideItem(R.string.max_sezione_disponibile, R.string.guida_max_sezione),

            GuideItem(R.string.cavi_in_parallelo_stesso_condotto, R.string.guida_cavi_parallelo_stesso_condotto)
        )
    }
}
