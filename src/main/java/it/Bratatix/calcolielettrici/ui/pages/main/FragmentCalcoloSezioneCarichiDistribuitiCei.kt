/*
 * Sizes a cable for a line that feeds a number of loads, and reports the spacing between loads as
 * the total line length divided by that number. Views are bound by hand in onCreateView and wired
 * in onViewCreated. calcolaRisultati then reads the form, loads the shared calculator inherited
 * from the base class, wraps it in a CableSectionCalculator limited to the chosen largest section,
 * and passes the CableSizingResult to mostraRisultati. Results are revealed only on success.
 * creaPdf reads the labels and result texts straight from the views, so the PDF shows whatever the
 * last calculation left on screen. Every view access goes through _binding, which exists only
 * between onCreateView and onDestroyView.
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
import databinding.FragmentCalcoloSezioneCarichiDistribuitiBinding
import app.electrical.CableSectionCalculator
import app.electrical.CableSizingResult
import app.electrical.TipoCorrente
import guide.GuideContent
import guide.GuideItem
import views.getDouble
import views.getInt
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner
import kotlin.NoWhenBranchMatchedException
import app.ui.listeners.CalcoloClickListener
import it.Bratatix.androidutils.NumberFormatter
import app.weakref.ColumnWidths
import pdf.layout.PdfTableBuilder
import app.pdf.util.Util
import app.pdf.PdfReportBuilder
import units.FormatoUnita
import utils.FragmentUtils

/**
 * Fragment for the CEI version of the distributed-loads section calculation; it relies on the base
 * class for the shared calculator, the laying choice (posa), input checks and error display.
 */
class FragmentCalcoloSezioneCarichiDistribuitiCei : FragmentCalcoloSezioneAvanzataBaseCei() {

    /**
     * Holds the hand-built view binding; set at the end of onCreateView and cleared in
     * onDestroyView.
     */
    private var _binding: FragmentCalcoloSezioneCarichiDistribuitiBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView or after onDestroyView throws
     * NullPointerException because of the !! operator.
     */
    private val binding get() = _binding!!
    /**
     * Shows and hides the results table; assigned in onViewCreated, so calling calcolaRisultati
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var animationRisultati: ResultViewHelper

    /**
     * The base-class entry point and calcolaRisultati do the same work, so both return true only
     * when results were shown.
     */
    override fun calcola(): Boolean = calcolaRisultati()

    /**
     * Returns true only when every input passes validation and the results are written and
     * revealed. A missing value or an invalid value hides the results and returns false. Any
     * exception type other than the two caught below escapes to the caller.
     */
    override fun calcolaRisultati(): Boolean {
        // Keeps a local alias to the inherited calculator, because inside the
        // CableSectionCalculator apply block the name calculator refers to that builder's own
        // property.
        val calcoloSezioneCavo = calculator
        FragmentUtils.hideKeyboard(this)

        // Fields already flagged as invalid stop the calculation before any error is cleared or
        // any result is touched.
        if (hasInvalidInput()) {
            showInvalidInput()
            return false
        }
        // Old error marks are removed only after the quick check passes, so errors raised by the
        // parsing below appear on a clean form.
        clearErrors()

        try {
            // Builds the current settings from the load field and its unit spinner; a missing or
            // bad value here is handled by the catch blocks at the end.
            val settingsCalcoliCorrente = readCurrentSettings(
                binding.caricoEdittext,
                binding.umisuraCaricoSpinner
            )

            // The safe call skips this step when the settings carry no cable object, so the laying
            // pole type is copied only if one exists.
            settingsCalcoliCorrente.cable?.cableType = posa.poleType

            // Every index below is the raw position of its spinner, so the order of the entries in
            // each spinner adapter must match the order the calculator expects.
            calcoloSezioneCavo.apply {
                setCableType(posa)
                material = binding.conduttoreSpinner.getSelectedConductor()
                insulationIndex = binding.isolamentoSpinner.selectedItemPosition
                temperatureIndex = binding.temperaturaAmbienteSpinner.selectedItemPosition
                soilResistivityIndex = binding.resistivitaSuoloSpinner.selectedItemPosition
                layingDepthIndex = binding.profonditaPosaSpinner.selectedItemPosition
                thdIndex = binding.distorsioneArmonicaSpinner.selectedItemPosition
                circuitCountIndex = binding.numCircuitiSpinner.selectedItemPosition
                parallelGrouped = binding.caviInParalleloStessoCondottoSwitch.isChecked
                neutralHarmonicIncluded = paramNeutralAffectedByHarmonic

                // Conductor configuration by supply type; with the neutral it also depends on the THD
                conductorsPerCircuitIndex = when (settingsCalcoliCorrente.system.ordinal) {
                    0, 1 -> 0
                    2 -> 1
                    3 -> {
                        // Only ordinal 3 depends on the harmonic-distortion spinner: its first
                        // entry gives index 1 and any later entry gives index 2. Ordinals above 3
                        // reach the throwing branch.
                        if (binding.distorsioneArmonicaSpinner.selectedItemPosition > 0) 2
                        else 1
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // The max-section spinner counts down from the end of the standard list. Example: with
            // 20 standard sections, position 0 gives index 19 and keeps all of them; position 3
            // gives 16 and keeps the first 17.
            val maxSectionIndex =
                calculator.standardSectionsList().size - binding.maxSezioneSpinner.selectedItemPosition - 1
            // Keeps only the sections up to the computed index and converts them to Double for the
            // builder. A position at or beyond the list size gives a negative index and an empty
            // list.
            val standardSections = calculator.standardSectionsList()
                .filterIndexed { index, _ -> index <= maxSectionIndex }
                .map { it.toDouble() }

            // Read here so it can be checked inside the builder block, and reused below as the
            // divisor for the spacing between loads.
            val numeroCarichi = binding.numeroCarichiEditText.getInt()

            // Builder that combines the current settings, the configured calculator, the allowed
            // sections and the checked margins; its calcola call produces the CableSizingResult.
            val calcolatoreSezione = CableSectionCalculator(0).apply {
                currentSettings = settingsCalcoliCorrente
                calculator = calcoloSezioneCavo
                sectionValues = standardSections
                currentType = saveCurrentType()
                setMaxVoltageDrop(leggiCadutaMassima())
                val maggiorazioneCarico = binding.maggiorazioneCaricoEdittext.getDouble()
                // The load margin must lie in 0..100 inclusive: 100 is accepted and 100.5 throws,
                // and the exception carries the value and the field label for the error message.
                if (maggiorazioneCarico < 0.0 || maggiorazioneCarico > 100.0) {
                    throw ParametroNonValidoException(maggiorazioneCarico, R.string.maggiorazione_carico_label)
                }
                derating = maggiorazioneCarico
                installationIndex = binding.dispositivoProtezioneSpinner.selectedItemPosition
                neutralHarmonicIncluded = paramNeutralAffectedByHarmonic
                installationIncluded = paramInstallationIncluded
                // Zero or negative load counts are rejected before calcola runs, which also keeps
                // the division below away from zero.
                if (numeroCarichi <= 0) throw ParametroNonValidoException(numeroCarichi, R.string.numero_carichi)
                // The number of loads is passed to the builder as its parallel count.
                parallelCount = numeroCarichi
            }
            val risultato = calcolatoreSezione.calcola()

            // Example: a 120 line length with 4 loads gives 30, shown in the length unit currently
            // selected in the spinner.
            val distanzaTraCarichi = binding.lunghezzaEdittext.getDouble() / numeroCarichi

            // The supply type is passed along so the display can hide the neutral and PE rows for
            // direct current.
            mostraRisultati(settingsCalcoliCorrente.system, risultato, distanzaTraCarichi)

            // The table is revealed only after every result text is filled, so a half-written
            // table is never shown.
            animationRisultati.show(binding.scrollview)
            return true
        } catch (e: NessunParametroException) {
            mostraErroreParametriMancanti()
            animationRisultati.hide()
        } catch (e: ParametroNonValidoException) {
            mostraErroreParametroNonValido(e)
            animationRisultati.hide()
        }
        // Reached only through one of the two catch blocks.
        return false
    }

    /**
     * Writes the CableSizingResult into the results table; the visibility set here also decides
     * which rows creaPdf exports.
     */
    fun mostraRisultati(
        sistema: TipoCorrente,
        risultato: CableSizingResult,
        distanzaTraCarichi: Double
    ) {
        // For direct current the section label changes and the neutral and PE rows are hidden; any
        // other supply type shows both rows with the phase label.
        if (sistema == TipoCorrente.CONTINUA) {
            binding.apply {
                etichettaSezioneTextview.setText(R.string.sezione)
                sezioneNeutroTablerow.visibility = View.GONE
                sezionePeTablerow.visibility = View.GONE
            }
        } else {
            binding.apply {
                etichettaSezioneTextview.setText(R.string.sezione_fase)
                sezioneNeutroTablerow.visibility = View.VISIBLE
                sezionePeTablerow.visibility = View.VISIBLE
            }
        }

        // Each field is read once; the voltage drop and power loss objects each hold two values
        // that are formatted separately below.
        val cavo = risultato.phaseCable
        val correnteDisponibileNorma = risultato.protectionDeviceCurrentsAmpere
        val perditePotenza = risultato.powerLoss
        val caduta = risultato.voltageDrop

        binding.apply {
            // All three sections are formatted with the default unit format, including the neutral
            // and PE sections whose rows may be hidden.
            risultatoSezioneTextview.text = formatSezioneCavo(cavo, FormatoUnita.predefinito())
            risultatoSezioneNeutroTextview.text = formatSezioneCavo(risultato.neutralCable, FormatoUnita.predefinito())
            risultatoSezionePeTextview.text = formatSezioneCavo(risultato.earthCable, FormatoUnita.predefinito())
            risultatoCaricoTextview.text = formatterCorrente().format(3, risultato.loadCurrentAmpere)
            risultatoPortataTextview.text = formatterCorrente().format(3, risultato.totalCapacityAmpere)
            // The unit label is taken from the spinner text at display time, not from the moment
            // of calculation.
            val unitaLunghezza = umisuraLunghezzaSpinner.getSelectedText()
            risultatoDistanzaTraCarichiTextView.text = String.format(
                "%s %s",
                NumberFormatter.formatNumber(distanzaTraCarichi),
                unitaLunghezza
            )
            // The drop is shown as a percentage through formatDecimal with the same arguments used
            // for the power-loss percentage.
            risultatoCadutaTextview.text = String.format(
                "%s %s",
                NumberFormatter.formatDecimal(2, 0, caduta.outputVoltage),
                getString(R.string.punt_percent)
            )
            // The second value of the voltage-drop result is formatted with the voltage formatter,
            // to three places like the currents.
            risultatoTensioneCaricoTextview.text = formatterTensione().format(3, caduta.absorption)
            // Two lines in one cell: the lost power, then its percentage, separated by a newline.
            risultatoPerditePotenzaTextview.text = String.format(
                "%s\n%s %s",
                formatterPotenza().format(3, perditePotenza.outputVoltage),
                NumberFormatter.formatDecimal(2, 0, perditePotenza.absorption),
                getString(R.string.punt_percent)
            )
            // An empty list of protection-device currents shows "-"; otherwise, for example, [16,
            // 20] becomes "16 - 20" followed by the ampere unit string.
            risultatoCorrenteDispProtezioneTextview.text = if (correnteDisponibileNorma.isEmpty())
                "-"
            else
                String.format(
                    "%s %s",
                    correnteDisponibileNorma.joinToString(" - "),
                    getString(R.string.unit_ampere)
                )
            // The fault value is shown with the ampere-squared-seconds unit string.
            risultatoEnergiaCavoTextview.text = String.format(
                "%s %s",
                NumberFormatter.formatDecimal(2, 0, risultato.faultCurrentAmpere),
                getString(R.string.unit_ampere_2_seconds)
            )
        }
    }

    /**
     * Builds a two-table PDF from the texts currently in the views, so it reflects the last
     * calculation shown rather than recomputing anything.
     */
    override fun creaPdf(): PdfDocument {
        val context = requireContext()
        val documento = PdfReportBuilder(context)
        documento.addTitle(descrizioneCalcolo().titolo)
        documento.addSubtitle("CEI", 10)

        // Three columns (label, value, unit) in 50/30/20 proportions; rows with only two views
        // leave the unit column unused.
        val tabellaDati = PdfTableBuilder(ColumnWidths(intArrayOf(50, 30, 20)))
        // The supply type row is written by a shared helper from the custom current-type view.
        FragmentUtils.addTipoCorrente(tabellaDati, binding.tipocorrenteView)
        tabellaDati.addRow(binding.tensioneTextview, binding.tensioneEdittext, binding.umisuraTensioneTextview)
        tabellaDati.addRow(binding.caricoTextview, binding.caricoEdittext, binding.umisuraCaricoSpinner)
        tabellaDati.addRow(binding.numeroCarichiTextView, binding.numeroCarichiEditText)
        // The power-factor row appears only while its label is enabled, which follows the supply
        // type selected on the form.
        if (binding.cosphiTextview.isEnabled) {
            tabellaDati.addRow(binding.cosphiTextview, binding.cosphiEdittext)
        }
        tabellaDati.addRow(binding.lunghezzaTextview, binding.lunghezzaEdittext, binding.umisuraLunghezzaSpinner)
        FragmentUtils.addPosa(tabellaDati, binding.posaTextview, posa)
        tabellaDati.addRow(binding.temperaturaAmbienteTextview, binding.temperaturaAmbienteSpinner)
        // Rows the form currently hides are left out of the PDF, so the input table matches what
        // the user sees.
        if (binding.resistivitaSuoloTablerow.visibility == View.VISIBLE) {
            tabellaDati.addRow(binding.resistivitaSuoloTextview, binding.resistivitaSuoloSpinner)
        }
        if (binding.profonditaPosaTableRow.visibility == View.VISIBLE) {
            tabellaDati.addRow(binding.profonditaPosaTextView, binding.profonditaPosaSpinner)
        }
        tabellaDati.addRow(binding.conduttoreTextview, binding.conduttoreSpinner)
        tabellaDati.addRow(binding.isolamentoTextview, binding.isolamentoSpinner)
        tabellaDati.addRow(binding.numCircuitiTextview, binding.numCircuitiSpinner)
        tabellaDati.addRow(binding.cadutaTextview, binding.cadutaEdittext, binding.umisuraCadutaSpinner)
        if (binding.distorsioneArmonicaTableRow.visibility == View.VISIBLE) {
            tabellaDati.addRow(binding.distorsioneArmonicaTextView, binding.distorsioneArmonicaSpinner)
        }
        tabellaDati.addRow(
            binding.maggiorazioneCaricoTextview,
            binding.maggiorazioneCaricoEdittext,
            binding.umisuraMaggiorazioneCaricoTextview
        )
        tabellaDati.addRow(binding.dispositivoProtezioneTextview, binding.dispositivoProtezioneSpinner)
        tabellaDati.addRow(binding.maxSezioneTextview, binding.maxSezioneSpinner)
        tabellaDati.addRow(
            binding.caviInParalleloStessoCondottoTextview,
            binding.caviInParalleloStessoCondottoSwitch
        )
        // The input table is added to the document before the results table is built.
        documento.addTable(tabellaDati, 20)

        // Two columns (label, value) in 60/40 proportions.
        val tabellaRisultati = PdfTableBuilder(ColumnWidths(intArrayOf(60, 40)))
        tabellaRisultati.addRow(binding.etichettaSezioneTextview, binding.risultatoSezioneTextview)
        // These two checks repeat the visibility that mostraRisultati set, so neutral and PE rows
        // appear only for supply types other than direct current.
        if (binding.sezioneNeutroTablerow.visibility == View.VISIBLE) {
            tabellaRisultati.addRow(binding.etichettaSezioneNeutroTextview, binding.risultatoSezioneNeutroTextview)
        }
        if (binding.sezionePeTablerow.visibility == View.VISIBLE) {
            tabellaRisultati.addRow(binding.etichettaSezionePeTextview, binding.risultatoSezionePeTextview)
        }
        tabellaRisultati.addRow(binding.etichettaCaricoTextview, binding.risultatoCaricoTextview)
        tabellaRisultati.addRow(
            binding.etichettaCorrenteDispProtezioneTextview,
            binding.risultatoCorrenteDispProtezioneTextview
        )
        tabellaRisultati.addRow(binding.etichettaPortataTextview, binding.risultatoPortataTextview)
        tabellaRisultati.addRow(
            binding.etichettaRisultatoDistanzaTraCarichiTextView,
            binding.risultatoDistanzaTraCarichiTextView
        )
        tabellaRisultati.addRow(binding.etichettaCadutaTextview, binding.risultatoCadutaTextview)
        tabellaRisultati.addRow(binding.etichettaTensioneCaricoTextview, binding.risultatoTensioneCaricoTextview)
        tabellaRisultati.addRow(binding.etichettaPerditePotenzaTextview, binding.risultatoPerditePotenzaTextview)
        tabellaRisultati.addRow(binding.etichettaEnergiaCavoTextview, binding.risultatoEnergiaCavoTextview)

        // Util.toPdf receives the report builder and the results table and returns the finished
        // document.
        return Util.toPdf(documento, tabellaRisultati, documento)
    }

    /**
     * Builds the help content: an intro of paragraphs followed by one entry per form field.
     */
    override fun getGuida(): GuideContent {
        val guida = GuideContent()
        val introduzione = GuideContent()
        // The intro paragraphs are shown in this order.
        introduzione.paragraphs = intArrayOf(
            R.string.guida_calcolo_sezione_carichi_distribuiti,
            R.string.guida_dispositivo_protezione_cei,
            R.string.guida_cavo_ridotto_solo_carichi_bilanciati,
            R.string.guida_portata_conduttori_isolati_cei
        )
        guida.intro = introduzione
        // Items follow the order of the form fields; each pairs a field title with one or more
        // text resources, and the voltage entry has two.
        guida.items = listOf(
            GuideItem(
                R.string.tipo_corrente, R.string.guida_tipo_corrente
            ),
            GuideItem(
                R.string.tensione,
                R.string.guida_tensione,
                R.string.guida_inserimento_tensione
            ),
            GuideItem(
                R.string.singolo_carico,
                R.string.guida_carico
            ),
            GuideItem(
                R.string.numero_carichi,
                R.string.guida_numero_carichi
            ),
            GuideItem(
                R.string.fattore_potenza,
                R.string.guida_fattore_potenza
            ),
            GuideItem(
                R.string.lunghezza_totale_linea,
                R.string.guida_lunghezza_totale_linea
            ),
            GuideItem(
                R.string.posa,
                R.string.guida_posa_cei
            ),
            GuideItem(
                R.string.temperatura_ambiente,
                R.string.guida_temperatura_ambiente
            ),
            GuideItem(
                R.string.conduttore,
                R.string.guida_conduttore
            ),
            GuideItem(
                R.string.isolante,
                R.string.guida_isolante_pvc_epr
            ),
            GuideItem(
                R.string.circuiti_nella_stessa_conduttura,
                R.string.guida_circuiti_stessa_conduttura_cei
            ),
            GuideItem(
                R.string.max_caduta_tensione,
                R.string.guida_max_caduta_tensione
            ),
            GuideItem(
                R.string.thd,
                R.string.guida_thd_terza_armonica
            ),
            GuideItem(
                R.string.maggiorazione_carico_label,
                R.string.guida_maggiorazione_carico
            ),
            GuideItem(
                R.string.protezione,
                R.string.guida_dispositivo_protezione
            ),
            GuideItem(
                R.string.max_sezione_disponibile,
                R.string.guida_max_sezione
            ),
            GuideItem(
                R.string.cavi_in_parallelo_stesso_condotto,
                R.string.guida_cavi_parallelo_stesso_condotto
            )
        )
        return guida
    }

    /**
     * Binds views one by one instead of using the generated inflate method; the first required
     * view that cannot be found ends the lookup and raises an exception naming it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_calcolo_sezione_carichi_distribuiti_cei, container, false)
        // Binds every view of the layout; the id of the first missing view ends up in the exception
        var id = R.id.caduta_edittext
        // Each lookup sets id first, so a null result jumps out of run with id still naming the
        // missing view.
        run {
            val cadutaEdittext = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.caduta_textview
            val cadutaTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.calcola_button
            val calcolaButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = R.id.carico_edittext
            val caricoEdittext = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.carico_textview
            val caricoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.cavi_in_parallelo_stesso_condotto_switch
            val caviInParalleloStessoCondottoSwitch =
                ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: return@run
            id = R.id.cavi_in_parallelo_stesso_condotto_textview
            val caviInParalleloStessoCondottoTextview =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.conduttore_spinner
            val conduttoreSpinner = ViewBindings.findChildViewById<ConduttoreSpinner>(view, id) ?: return@run
            id = R.id.conduttore_textview
            val conduttoreTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.cosphi_edittext
            val cosphiEdittext = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.cosphi_textview
            val cosphiTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.dispositivo_protezione_spinner
            val dispositivoProtezioneSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.dispositivo_protezione_textview
            val dispositivoProtezioneTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.distorsioneArmonicaSpinner
            val distorsioneArmonicaSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.distorsioneArmonicaTableRow
            val distorsioneArmonicaTableRow = ViewBindings.findChildViewById<TableRow>(view, id) ?: return@run
            id = R.id.distorsioneArmonicaTextView
            val distorsioneArmonicaTextView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.energiaCavoTableRow
            ViewBindings.findChildViewById<TableRow>(view, id) ?: return@run
            id = R.id.etichetta_caduta_textview
            val etichettaCadutaTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.etichetta_carico_textview
            val etichettaCaricoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.etichetta_corrente_disp_protezione_textview
            val etichettaCorrenteDispProtezioneTextview =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.etichetta_energia_cavo_textview
            val etichettaEnergiaCavoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.etichetta_perdite_potenza_textview
            val etichettaPerditePotenzaTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.etichetta_portata_textview
            val etichettaPortataTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.etichetta_risultato_distanza_tra_carichi_text_view
            val etichettaRisultatoDistanzaTraCarichiTextView =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.etichetta_sezione_neutro_textview
            val etichettaSezioneNeutroTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.etichetta_sezione_pe_textview
            val etichettaSezionePeTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.etichetta_sezione_textview
            val etichettaSezioneTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.etichetta_tensione_carico_textview
            val etichettaTensioneCaricoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.isolamento_spinner
            val isolamentoSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.isolamento_textview
            val isolamentoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.lunghezza_edittext
            val lunghezzaEdittext = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.lunghezza_textview
            val lunghezzaTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.maggiorazione_carico_edittext
            val maggiorazioneCaricoEdittext = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.maggiorazione_carico_textview
            val maggiorazioneCaricoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.max_sezione_spinner
            val maxSezioneSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.max_sezione_textview
            val maxSezioneTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.num_circuiti_spinner
            val numCircuitiSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.num_circuiti_textview
            val numCircuitiTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.numero_carichi_edit_text
            val numeroCarichiEditText = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.numero_carichi_text_view
            val numeroCarichiTextView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.posa_button
            val posaButton = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.posa_edittext
            val posaEdittext = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.posa_textview
            val posaTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.profonditaPosaSpinner
            val profonditaPosaSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.profonditaPosaTableRow
            val profonditaPosaTableRow = ViewBindings.findChildViewById<TableRow>(view, id) ?: return@run
            id = R.id.profonditaPosaTextView
            val profonditaPosaTextView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.resistivita_suolo_spinner
            val resistivitaSuoloSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.resistivita_suolo_tablerow
            val resistivitaSuoloTablerow = ViewBindings.findChildViewById<TableRow>(view, id) ?: return@run
            id = R.id.resistivita_suolo_textview
            val resistivitaSuoloTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultati_tablelayout
            val risultatiTablelayout = ViewBindings.findChildViewById<TableLayout>(view, id) ?: return@run
            id = R.id.risultato_caduta_textview
            val risultatoCadutaTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultato_carico_textview
            val risultatoCaricoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultato_corrente_disp_protezione_textview
            val risultatoCorrenteDispProtezioneTextview =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultato_distanza_tra_carichi_text_view
            val risultatoDistanzaTraCarichiTextView =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultato_energia_cavo_textview
            val risultatoEnergiaCavoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultato_perdite_potenza_textview
            val risultatoPerditePotenzaTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultato_portata_textview
            val risultatoPortataTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultato_sezione_neutro_textview
            val risultatoSezioneNeutroTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultato_sezione_pe_textview
            val risultatoSezionePeTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultato_sezione_textview
            val risultatoSezioneTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultato_tensione_carico_textview
            val risultatoTensioneCaricoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // The root of the layout must be a ScrollView; the same instance is passed to the
            // binding both as its root and as its scrollview field.
            val scrollview = view as ScrollView
            id = R.id.sezione_neutro_tablerow
            val sezioneNeutroTablerow = ViewBindings.findChildViewById<TableRow>(view, id) ?: return@run
            id = R.id.sezione_pe_tablerow
            val sezionePeTablerow = ViewBindings.findChildViewById<TableRow>(view, id) ?: return@run
            id = R.id.temperatura_ambiente_spinner
            val temperaturaAmbienteSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.temperatura_ambiente_textview
            val temperaturaAmbienteTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tensione_edittext
            val tensioneEdittext = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.tensione_textview
            val tensioneTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tipocorrente_view
            val tipocorrenteView = ViewBindings.findChildViewById<TipoCorrenteView>(view, id) ?: return@run
            id = R.id.umisura_caduta_spinner
            val umisuraCadutaSpinner = ViewBindings.findChildViewById<TypedSpinner>(view, id) ?: return@run
            id = R.id.umisura_carico_spinner
            val umisuraCaricoSpinner = ViewBindings.findChildViewById<TypedSpinner>(view, id) ?: return@run
            id = R.id.umisura_lunghezza_spinner
            val umisuraLunghezzaSpinner = ViewBindings.findChildViewById<LunghezzaSpinner>(view, id) ?: return@run
            id = R.id.umisura_maggiorazione_carico_textview
            val umisuraMaggiorazioneCaricoTextview =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.umisura_tensione_textview
            val umisuraTensioneTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run

            // Arguments are positional, so their order must match the binding constructor exactly;
            // a swap of two views of the same type would compile but bind the wrong view.
            _binding = FragmentCalcoloSezioneCarichiDistribuitiBinding(
                scrollview, cadutaEdittext, cadutaTextview, calcolaButton, caricoEdittext,
                caricoTextview, caviInParalleloStessoCondottoSwitch, caviInParalleloStessoCondottoTextview,
                conduttoreSpinner, conduttoreTextview, cosphiEdittext, cosphiTextview,
                dispositivoProtezioneSpinner, dispositivoProtezioneTextview, distorsioneArmonicaSpinner,
                distorsioneArmonicaTableRow, distorsioneArmonicaTextView, etichettaCadutaTextview,
                etichettaCaricoTextview, etichettaCorrenteDispProtezioneTextview, etichettaEnergiaCavoTextview,
                etichettaPerditePotenzaTextview, etichettaPortataTextview,
                etichettaRisultatoDistanzaTraCarichiTextView, etichettaSezioneNeutroTextview,
                etichettaSezionePeTextview, etichettaSezioneTextview, etichettaTensioneCaricoTextview,
                isolamentoSpinner, isolamentoTextview, lunghezzaEdittext, lunghezzaTextview,
                maggiorazioneCaricoEdittext, maggiorazioneCaricoTextview, maxSezioneSpinner, maxSezioneTextview,
                numCircuitiSpinner, numCircuitiTextview, numeroCarichiEditText, numeroCarichiTextView,
                posaButton, posaEdittext, posaTextview, profonditaPosaSpinner, profonditaPosaTableRow,
                profonditaPosaTextView, resistivitaSuoloSpinner, resistivitaSuoloTablerow,
                resistivitaSuoloTextview, risultatiTablelayout, risultatoCadutaTextview, risultatoCaricoTextview,
                risultatoCorrenteDispProtezioneTextview, risultatoDistanzaTraCarichiTextView,
                risultatoEnergiaCavoTextview, risultatoPerditePotenzaTextview, risultatoPortataTextview,
                risultatoSezioneNeutroTextview, risultatoSezionePeTextview, risultatoSezioneTextview,
                risultatoTensioneCaricoTextview, scrollview, sezioneNeutroTablerow, sezionePeTablerow,
                temperaturaAmbienteSpinner, temperaturaAmbienteTextview, tensioneEdittext, tensioneTextview,
                tipocorrenteView, umisuraCadutaSpinner, umisuraCaricoSpinner, umisuraLunghezzaSpinner,
                umisuraMaggiorazioneCaricoTextview, umisuraTensioneTextview
            )
            // Reached only when every lookup succeeded and _binding is set.
            return binding.root
        }
        // Runs only after a lookup returned null; the resource name of the last id tried goes into
        // the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Clearing the binding releases the view tree while the fragment itself may survive; from here
     * on, binding throws until the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Wires the inputs and spinners, the results helper, the text watchers and the calculate
     * button, then restores any saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Base-class setup for the electrical inputs; the fourth argument is passed as null.
        setupInputs(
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
        // Base-class setup for the laying and derating spinners together with the rows it
        // controls, such as soil resistivity, laying depth and harmonic distortion.
        setupSpinners(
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

        // Created before any calculation can run, so calcolaRisultati can always show or hide the
        // table.
        animationRisultati = ResultViewHelper(binding.risultatiTablelayout)
        animationRisultati.setup()

        // Registers this fragment as a text watcher on the seven numeric fields.
        FragmentUtils.addTextWatchers(
            this,
            binding.tensioneEdittext,
            binding.caricoEdittext,
            binding.numeroCarichiEditText,
            binding.cosphiEdittext,
            binding.lunghezzaEdittext,
            binding.cadutaEdittext,
            binding.maggiorazioneCaricoEdittext
        )

        // The calculate button goes through CalcoloClickListener with this fragment as its target.
        binding.calcolaButton.setOnClickListener(CalcoloClickListener(this, 5))

        // Passes the root ScrollView to the base class.
        attachScrollView(binding.root)

        initGuide()

        // Runs last, so restored values reach views that already have their adapters, watchers and
        // listeners.
        restoreState(savedInstanceState)
    }
}
