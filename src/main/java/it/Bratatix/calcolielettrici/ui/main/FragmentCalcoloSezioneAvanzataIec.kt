/*
 * Drives an IEC cable-sizing screen: it reads the form, configures the shared calcoloSezione
 * inherited from the base class, runs a CableSectionCalculator and writes the sized sections,
 * currents, drops and losses into a result table. The view binding exists only between
 * onCreateView and onDestroyView, and onViewCreated must hand the widgets to the base class before
 * any calculation reads them. createPdf builds its report from the widgets' current text and
 * visibility, so it reflects whatever showResults last displayed. buildGuide returns static help
 * content made of string resources.
 */
package it.Bratatix.calcolielettrici.ui.main

import guide.GuideContent
import guide.GuideItem

import it.Bratatix.androidutils.ResultViewHelper

import units.FormatoUnita

import utils.FragmentUtils

import android.annotation.SuppressLint
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import it.Bratatix.calcolielettrici.R
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException

import app.pdf.PdfReportBuilder
import app.weakref.ColumnWidths
import pdf.layout.PdfTableBuilder

import app.electrical.PoleType
import app.electrical.CableSectionCalculator
import app.electrical.CableSizingResult
import app.electrical.TipoCorrente

import databinding.FragmentCalcoloSezioneAvanzataIecBinding
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloSezioneAvanzataBaseIec

import lib.common.utils.EditTextUtils

class FragmentCalcoloSezioneAvanzataIec : FragmentCalcoloSezioneAvanzataBaseIec() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws a NullPointerException if
     * read outside that window, for example from a callback that runs after the view is destroyed.
     */
    private var _binding: FragmentCalcoloSezioneAvanzataIecBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated; calling calculate before that point would fail with
     * UninitializedPropertyAccessException when it shows or hides the results.
     */
    private lateinit var animationRisultati: ResultViewHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCalcoloSezioneAvanzataIecBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding after the view is destroyed stops the fragment from holding the old
        // view hierarchy while it stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lega le views alle variabili
        bindViews(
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
        // Like bindViews, the arguments are positional, so their order must match the base-class
        // parameter list.
        bindOptionalViews(
            binding.posaEdittext,
            binding.posaButton,
            binding.temperaturaAmbienteTextview,
            binding.temperaturaAmbienteSpinner,
            binding.resistivitaSuoloSpinner,
            binding.resistivitaSuoloTablerow,
            binding.isolamentoSpinner,
            binding.numCircuitiSpinner,
            binding.maggiorazioneCaricoEdittext,
            binding.maxSezioneSpinner
        )

        animationRisultati = ResultViewHelper(binding.risultatiTablelayout)
        // Must run before calculate calls mostra or nascondi on the helper.
        animationRisultati.inizializza()

        // The load edit text is set up here even though bindViews does not receive it, because
        // calculate reads it directly.
        FragmentUtils.setupEditTexts(
            this,
            binding.tensioneEdittext,
            binding.caricoEdittext,
            binding.cosphiEdittext,
            binding.lunghezzaEdittext,
            binding.cadutaEdittext,
            binding.maggiorazioneCaricoEdittext
        )

        // The Boolean returned by calculate is not used by the button.
        binding.calcolaButton.setOnClickListener { calculate() }

        initData()
        // Runs after initData, and receives savedInstanceState, which is null on a first creation.
        loadSettings(savedInstanceState)
    }

    /**
     * Returns true only when results were computed and shown.
     */
    override fun onCalculate(): Boolean = calculate()

    /**
     * Hides the keyboard, stops early if the base class blocks the calculation, then configures
     * and runs the sizing. Missing or invalid parameters hide the results and return false, and
     * other exceptions propagate to the caller. True is returned only after the results are
     * displayed.
     */
    override fun calculate(): Boolean {
        FragmentUtils.hideKeyboard(this)

        if (shouldBlockCalculation()) {
            showBlockedCalculationMessage()
            return false
        }

        prepareCalculation()

        try {
            val inputData = buildCalcoloCaduta(binding.caricoEdittext, binding.umisuraCaricoSpinner)
            // The safe call skips setting the pole type when the input has no cable.
            inputData.cavo?.poli = if (posa.isUnipolare) PoleType.UNIPOLARE else PoleType.TRIPOLARE

            calcoloSezione.setNormativa(3)
            calcoloSezione.setPosa(posa)
            calcoloSezione.setConduttore(binding.conduttoreSpinner.selectedConductor)
            calcoloSezione.setIsolamento(binding.isolamentoSpinner.selectedItemPosition)
            // The settings below pass spinner positions as plain indices, so each spinner's item
            // order must match the indexing the calculator expects.
            calcoloSezione.indiceTemperatura = binding.temperaturaAmbienteSpinner.selectedItemPosition
            calcoloSezione.setResistivitaSuolo(binding.resistivitaSuoloSpinner.selectedItemPosition)
            calcoloSezione.setNumeroCircuiti(binding.numCircuitiSpinner.selectedItemPosition)
            calcoloSezione.caviInParalleloStessoCondotto = binding.caviInParalleloStessoCondottoSwitch.isChecked

            // This mapping relies on the declaration order of the current-type enum: ordinals 0-2
            // select system 0 and ordinals 3-4 select system 1. Any other ordinal leaves the
            // system type set by the previous calculation unchanged.
            when (inputData.tipoCorrente.ordinal) {
                0, 1, 2 -> calcoloSezione.setTipoSistema(0)
                3, 4 -> calcoloSezione.setTipoSistema(1)
                else -> {
                }
            }

            // Scarta le sezioni più grandi della massima sezione disponibile selezionata
            val indiceMaxSezione =
                calcoloSezione.sezioniDisponibili().size - 1 - binding.maxSezioneSpinner.selectedItemPosition
            val sezioniFiltrate = calcoloSezione.sezioniDisponibili()
                .filterIndexed { index, _ -> index <= indiceMaxSezione }
                .map { it.toDouble() }

            // Inside apply, calcoloSezione would resolve to the calculator's own property, so the
            // fragment's instance is reached through the this@ label.
            val dimensionamento = CableSectionCalculator().apply {
                calcoloCaduta = inputData
                calcoloSezione = this@FragmentCalcoloSezioneAvanzataIec.calcoloSezione
                sezioni = sezioniFiltrate
                setResistivita(getResistivitaMateriali())
                // The bounds are inclusive, so 0 and 100 are accepted. A throw here abandons the
                // calculator before calcola runs and is caught below.
                val maggiorazione = EditTextUtils.getDouble(binding.maggiorazioneCaricoEdittext)
                if (maggiorazione < 0.0 || maggiorazione > 100.0) {
                    throw ParametroNonValidoException(maggiorazione, R.string.maggiorazione_carico_label)
                }
                maggiorazioneCarico = maggiorazione
                indiceDispositivoProtezione = binding.dispositivoProtezioneSpinner.selectedItemPosition
                correnteProtezioneAutomatica = isCorrenteDispProtAutomatica
                // Both protection-current values come from the base class and are passed through
                // unchanged.
                correnteProtezioneManuale = correnteDispProtManuale
            }

            val risultati = dimensionamento.calcola()
            // The current type is taken from the built input rather than from the view, so the row
            // layout matches the values that were actually computed.
            showResults(inputData.tipoCorrente, risultati)

            animationRisultati.mostra(binding.root)

            return true
        } catch (ignored: NessunParametroException) {
            showMissingParameterError()
            animationRisultati.nascondi()
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterError(e)
            animationRisultati.nascondi()
        }
        return false
    }

    @SuppressLint("SetTextI18n")
    fun showResults(tipoFasi: TipoCorrente, risultati: CableSizingResult) {
        // In corrente continua nasconde le righe del neutro e del PE
        if (tipoFasi === TipoCorrente.CONTINUA) {
            binding.etichettaSezioneTextview.setText(R.string.sezione)
            binding.sezioneNeutroTablerow.visibility = View.GONE
            binding.sezionePeTablerow.visibility = View.GONE
        } else {
            binding.etichettaSezioneTextview.setText(R.string.sezione_fase)
            binding.sezioneNeutroTablerow.visibility = View.VISIBLE
            binding.sezionePeTablerow.visibility = View.VISIBLE
        }

        // The neutral and PE values are formatted even in direct current, where their rows are
        // hidden.
        binding.risultatoSezioneTextview.text =
            formatSezione(risultati.sezione, FormatoUnita.getDefault())
        binding.risultatoSezioneNeutroTextview.text =
            formatSezione(risultati.sezioneNeutro, FormatoUnita.getDefault())
        binding.risultatoSezionePeTextview.text =
            formatSezione(risultati.sezionePe, FormatoUnita.getDefault())
        binding.risultatoCaricoTextview.text =
            currentFormatter().format(3, risultati.correnteCarico)
        binding.risultatoPortataTextview.text =
            currentFormatter().format(3, risultati.portata)

        // The pair's first value is shown as a percentage and the second through the voltage
        // formatter as the voltage at the load.
        val caduteTensione = risultati.cadutaTensione
        binding.risultatoCadutaTextview.text =
            String.format(
                "%s %s",
                FragmentUtils.formatNumber(2, 0, caduteTensione.first),
                getString(R.string.punt_percent)
            )
        binding.risultatoTensioneCaricoTextview.text =
            voltageFormatter().format(3, caduteTensione.second)

        // The pair's first value is the lost power and the second its percentage; they appear on
        // two lines of the same cell.
        val risultatoPotenzaPersa = risultati.perditePotenza
        binding.risultatoPerditePotenzaTextview.text = String.format(
            "%s\n%s %s",
            powerFormatter().format(3, risultatoPotenzaPersa.first),
            FragmentUtils.formatNumber(
                2,
                0,
                risultatoPotenzaPersa.second
            ),
            getString(R.string.punt_percent)
        )

        val correntiProtezione = risultati.correntiProtezione
        // For example, currents 16 and 20 are joined as "16 - 20" followed by the ampere unit
        // string. An empty list shows a single dash.
        binding.risultatoCorrenteDispProtezioneTextview.text =
            if (correntiProtezione.isNotEmpty()) {
                String.format(
                    "%s %s",
                    correntiProtezione.joinToString(" - "), getString(R.string.unit_ampere)
                )
            } else {
                "-"
            }

        // Specific energy is shown with the ampere-squared-seconds unit string.
        binding.risultatoEnergiaCavoTextview.text =
            String.format(
                "%s %s",
                FragmentUtils.formatNumber(2, 0, risultati.energiaSpecifica),
                getString(R.string.unit_ampere_2_seconds)
            )
    }

    /**
     * Every row copies the current content of a label and its widget, so inputs edited after the
     * last calculation appear next to stale results. Optional rows follow the UI state: the power
     * factor only when its label is enabled, and soil resistivity only when its row is visible.
     */
    override fun createPdf(): PdfDocument {
        val document = PdfReportBuilder(requireContext())
        document.addTitle(infoCalcolo().titolo)

        document.addSubtitle("IEC", 10)

        // The three widths split each input row into label, value and unit columns.
        val tableInput = PdfTableBuilder(ColumnWidths(50, 30, 20)).apply {
            addTipoCorrente(binding.tipocorrenteView)
            addRow(binding.tensioneTextview, binding.tensioneEdittext, binding.umisuraTensioneTextview)
            addRow(binding.caricoTextview, binding.caricoEdittext, binding.umisuraCaricoSpinner)
            if (binding.cosphiTextview.isEnabled) {
                addRow(binding.cosphiTextview, binding.cosphiEdittext)
            }
            addRow(binding.lunghezzaTextview, binding.lunghezzaEdittext, binding.umisuraLunghezzaSpinner)
            addRow(binding.posaTextview, binding.posaEdittext)
            addRow(binding.temperaturaAmbienteTextview, binding.temperaturaAmbienteSpinner)
            if (binding.resistivitaSuoloTablerow.visibility == View.VISIBLE) {
                addRow(binding.resistivitaSuoloTextview, binding.resistivitaSuoloSpinner)
            }
            addRow(binding.conduttoreTextview, binding.conduttoreSpinner)
            addRow(binding.isolamentoTextview, binding.isolamentoSpinner)
            addRow(binding.numCircuitiTextview, binding.numCircuitiSpinner)
            addRow(
                binding.cadutaTextview,
                binding.cadutaEdittext,
                binding.umisuraCadutaSpinner
            )
            addRow(
                binding.maggiorazioneCaricoTextview,
                binding.maggiorazioneCaricoEdittext,
                binding.umisuraMaggiorazioneCaricoTextview
            )
            addRow(binding.dispositivoProtezioneTextview, binding.dispositivoProtezioneSpinner)
            addRow(binding.maxSezioneTextview, binding.maxSezioneSpinner)
            addRow(binding.caviInParalleloStessoCondottoTextview, binding.caviInParalleloStessoCondottoSwitch)
        }

        document.addTable(tableInput, 20)

        // The output table has two columns, label and value, and its neutral and PE rows depend on
        // the visibility that showResults set.
        val tableOutput = PdfTableBuilder(ColumnWidths(60, 40)).apply {
            addRow(
                binding.etichettaSezioneTextview,
                binding.risultatoSezioneTextview
            )
            if (binding.sezioneNeutroTablerow.visibility == View.VISIBLE) {
                addRow(binding.etichettaSezioneNeutroTextview, binding.risultatoSezioneNeutroTextview)
            }
            if (binding.sezionePeTablerow.visibility == View.VISIBLE) {
                addRow(binding.etichettaSezionePeTextview, binding.risultatoSezionePeTextview)
            }
            addRow(binding.etichettaCaricoTextview, binding.risultatoCaricoTextview)
            addRow(
                binding.etichettaCorrenteDispProtezioneTextview,
                binding.risultatoCorrenteDispProtezioneTextview
            )
            addRow(binding.etichettaPortataTextview, binding.risultatoPortataTextview)
            addRow(binding.etichettaCadutaTextview, binding.risultatoCadutaTextview)
            addRow(binding.etichettaTensioneCaricoTextview, binding.risultatoTensioneCaricoTextview)
            addRow(
                binding.etichettaPerditePotenzaTextview,
                binding.risultatoPerditePotenzaTextview
            )
            addRow(
                binding.etichettaEnergiaCavoTextview,
                binding.risultatoEnergiaCavoTextview
            )
        }

        // The input table is already attached to the builder; the output table is handed over here
        // together with the builder itself.
        return document.toPdf(tableOutput, document)
    }

    /**
     * The nested content holds the introductory paragraphs. Each item pairs a field label string
     * with one or more guide paragraph strings, listed in the same order as the form's inputs.
     */
    override fun buildGuide(): GuideContent {
        val guide = GuideContent()
        val content = GuideContent()
        content.paragraphs = intArrayOf(
            R.string.guida_calcolo_sezione_e_coordinamento_protezione,
            R.string.guida_dispositivo_protezione_iec,
            R.string.guida_cavo_ridotto_solo_carichi_bilanciati,
            R.string.guida_portata_conduttori_isolati_iec
        )
        guide.content = content
        guide.items = listOf(
            GuideItem(R.string.tipo_corrente, intArrayOf(R.string.guida_tipo_corrente)),
            GuideItem(
                R.string.tensione,
                intArrayOf(R.string.guida_tensione, R.string.guida_inserimento_tensione)
            ),
            GuideItem(R.string.carico, intArrayOf(R.string.guida_carico)),
            GuideItem(R.string.fattore_potenza, intArrayOf(R.string.guida_fattore_potenza)),
            GuideItem(
                R.string.lunghezza_linea,
                intArrayOf(R.string.guida_lunghezza_linea)
            ),
            GuideItem(R.string.posa, intArrayOf(R.string.guida_posa_iec)),
            GuideItem(
                R.string.temperatura_ambiente,
                intArrayOf(R.string.guida_temperatura_ambiente)
            ),
            GuideItem(R.string.conduttore, intArrayOf(R.string.guida_conduttore)),
            GuideItem(R.string.isolante, intArrayOf(R.string.guida_isolante_pvc_epr)),
            GuideItem(
                R.string.circuiti_nella_stessa_conduttura,
                intArrayOf(R.string.guida_circuiti_stessa_conduttura)
            ),
            GuideItem(
                R.string.max_caduta_tensione,
                intArrayOf(R.string.guida_max_caduta_tensione)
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
        return guide
    }

}
