/*
 * Reads the inputs for an electrical line (current type, voltage, length, conductor, phase and
 * neutral sections, parallel conductor counts) and computes its minimum line-to-line and
 * line-to-neutral currents through CalculationInput. It shows the text result in an animated
 * result view and can write the inputs and result into a PDF table. onAttach prepares
 * DefaultValues, onCreateView inflates the layout and builds the binding by hand, and
 * onViewCreated wires the spinners, fills in defaults and restores saved section choices. calcola
 * then turns the form into a CalculationInput with phase and, when needed, neutral LineParameters.
 * The binding is valid only between onCreateView and onDestroyView, and hasNeutralConductor
 * decides the neutral handling in both the calculation and the PDF.
 */
package it.Bratatix.calcolielettrici.ui.main

import defaults.DefaultValues
import guide.GuideContent
import guide.GuideItem
import pdf.layout.PdfTableBuilder
import app.pdf.PdfReportBuilder
import it.Bratatix.androidutils.ResultViewHelper
import it.lannono.androidutils.unit.NumberFormatContext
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
import android.widget.TableRow
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.weakref.ColumnWidths
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activityvarie.GeneralFragment
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import calcoli.CalculationInput
import calculations.LineParameters
import app.electrical.TipoCorrente
import databinding.FragmentCorrenteCortoCircuitoMinimaBinding
import input.parseDouble
import viewutils.setSpinnerEntries
import viewutils.setSpinnerListener
import listeners.ListenerSelezionePosa

class FragmentCorrenteCortoCircuitoMinima : GeneralFragmentCalcolo() {

    /**
     * Holds the view binding only while the view exists; it is null before onCreateView and after
     * onDestroyView.
     */
    private var _binding: FragmentCorrenteCortoCircuitoMinimaBinding? = null
    /**
     * Throws NullPointerException when read outside the view's lifetime, which is why
     * onSaveInstanceState reads _binding directly instead.
     */
    val binding get() = _binding!!
    /**
     * Set in onViewCreated, so calcola must not run before then or this property is still
     * uninitialized.
     */
    private lateinit var animationRisultati: ResultViewHelper
    /**
     * Assigned in onAttach, which runs before onViewCreated reads it to fill in defaults.
     */
    private lateinit var defaultValues: DefaultValues

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built here from the attaching context so it is ready before any view callback needs it.
        defaultValues = DefaultValues(context, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment returns the view and the fragment
        // manager attaches it.
        val view = inflater.inflate(R.layout.fragment_corrente_corto_circuito_minima, container, false)

        // Looks up a required child view, failing with the resource name of the first missing one
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Every lookup fails at creation with the missing resource name, so a layout without one
        // of these ids breaks here rather than on first use.
        val calcolaButton: Button = findRequired(R.id.calcola_button)
        val conduttoreSpinner: ConduttoreSpinner = findRequired(R.id.conduttore_spinner)
        val conduttoreTextView: TextView = findRequired(R.id.conduttore_textview)
        val conduttoriParalleloFaseSpinner: ConduttoriParalleloSpinner =
            findRequired(R.id.conduttori_parallelo_fase_spinner)
        val conduttoriParalleloFaseTextView: TextView = findRequired(R.id.conduttori_parallelo_fase_textview)
        val conduttoriParalleloNeutroSpinner: ConduttoriParalleloSpinner =
            findRequired(R.id.conduttori_parallelo_neutro_spinner)
        val conduttoriParalleloNeutroTableRow: TableRow = findRequired(R.id.conduttori_parallelo_neutro_table_row)
        val conduttoriParalleloNeutroTextView: TextView = findRequired(R.id.conduttori_parallelo_neutro_textview)
        val lunghezzaEditText: EditText = findRequired(R.id.lunghezza_edittext)
        val lunghezzaTextView: TextView = findRequired(R.id.lunghezza_textview)
        val risultatoTextView: TextView = findRequired(R.id.risultato_textview)
        // The layout root must be a ScrollView, otherwise this cast throws ClassCastException.
        val scrollView = view as ScrollView
        val sezioneFaseSpinner: Spinner = findRequired(R.id.sezione_fase_spinner)
        val sezioneFaseTextView: TextView = findRequired(R.id.sezione_fase_textview)
        val sezioneNeutroSpinner: Spinner = findRequired(R.id.sezione_neutro_spinner)
        val sezioneNeutroTableRow: TableRow = findRequired(R.id.sezione_neutro_table_row)
        val sezioneNeutroTextView: TextView = findRequired(R.id.sezione_neutro_textview)
        val tensioneEditText: EditText = findRequired(R.id.tensione_edittext)
        val tensioneTextView: TextView = findRequired(R.id.tensione_textview)
        val tipoCorrenteSpinner: Spinner = findRequired(R.id.tipo_corrente_spinner)
        val tipoCorrenteTextView: TextView = findRequired(R.id.tipo_corrente_textview)
        val umisuraLunghezzaSpinner: LunghezzaSpinner = findRequired(R.id.umisura_lunghezza_spinner)
        val umisuraSezioneFaseSpinner: UmisuraSezioneSpinner = findRequired(R.id.umisura_sezione_fase_spinner)
        val umisuraSezioneNeutroSpinner: UmisuraSezioneSpinner = findRequired(R.id.umisura_sezione_neutro_spinner)
        val umisuraTensioneTextView: TextView = findRequired(R.id.umisura_tensione_textview)

        // Arguments are positional and must follow the binding constructor's order; scrollView is
        // passed twice, so two binding properties refer to the same root view.
        _binding = FragmentCorrenteCortoCircuitoMinimaBinding(
            scrollView, calcolaButton, conduttoreSpinner, conduttoreTextView,
            conduttoriParalleloFaseSpinner, conduttoriParalleloFaseTextView, conduttoriParalleloNeutroSpinner,
            conduttoriParalleloNeutroTableRow, conduttoriParalleloNeutroTextView,
            lunghezzaEditText, lunghezzaTextView, risultatoTextView, scrollView, sezioneFaseSpinner,
            sezioneFaseTextView, sezioneNeutroSpinner, sezioneNeutroTableRow, sezioneNeutroTextView, tensioneEditText,
            tensioneTextView, tipoCorrenteSpinner, tipoCorrenteTextView, umisuraLunghezzaSpinner,
            umisuraSezioneFaseSpinner, umisuraSezioneNeutroSpinner, umisuraTensioneTextView
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy is not kept alive by the
        // fragment.
        _binding = null
    }

    /**
     * The state can be saved when no view exists, so null spinners are passed on rather than
     * reading binding.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key strings here must match the ones used by restoreSpinnerState in onViewCreated.
        GeneralFragment.saveSpinnerState(
            outState,
            _binding?.sezioneFaseSpinner,
            _binding?.umisuraSezioneFaseSpinner,
            "_binding.sezioneFaseSpinner"
        )
        GeneralFragment.saveSpinnerState(
            outState,
            _binding?.sezioneNeutroSpinner,
            _binding?.umisuraSezioneNeutroSpinner,
            "_binding.sezioneNeutroSpinner"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup runs once here, before calcola calls show or hide on the helper.
        animationRisultati = ResultViewHelper(binding.risultatoTextView)
        animationRisultati.setup()

        setImeActions(
            binding.tensioneEditText,
            binding.lunghezzaEditText
        )
        // The entry order fixes the positions read elsewhere: 0 is three-phase with neutral, 1
        // three-phase, 2 single-phase, so reordering changes both neutral handling and result
        // format.
        binding.tipoCorrenteSpinner.setSpinnerEntries(
            R.string.trifase_neutro,
            R.string.trifase,
            R.string.monofase
        )
        binding.tipoCorrenteSpinner.setSpinnerListener(ListenerSelezionePosa(this, 2))
        binding.umisuraSezioneFaseSpinner.linkSectionSpinner(binding.sezioneFaseSpinner, 3)
        binding.umisuraSezioneNeutroSpinner.linkSectionSpinner(binding.sezioneNeutroSpinner, 3)

        // The button and eseguiCalcolo both route to the same calcola.
        binding.calcolaButton.setOnClickListener { calcola() }

        // Defaults
        defaultValues.setTypeAndVoltage(
            TipoCorrente.TRIFASE,
            binding.tensioneEditText,
            binding.lunghezzaEditText
        )
        // Phase and neutral unit spinners get the same default section.
        defaultValues.setDefaultSection(binding.umisuraSezioneFaseSpinner)
        defaultValues.setDefaultSection(binding.umisuraSezioneNeutroSpinner)
        defaultValues.setDefaultLength(binding.umisuraLunghezzaSpinner)

        // Runs after the defaults so that a saved section choice replaces the default one.
        GeneralFragment.restoreSpinnerState(
            savedInstanceState,
            binding.sezioneFaseSpinner,
            binding.umisuraSezioneFaseSpinner,
            "_binding.sezioneFaseSpinner"
        )
        GeneralFragment.restoreSpinnerState(
            savedInstanceState,
            binding.sezioneNeutroSpinner,
            binding.umisuraSezioneNeutroSpinner,
            "_binding.sezioneNeutroSpinner"
        )
    }

    /**
     * Builds a report whose header comes from elementoCalcolo and whose table mirrors the form's
     * labels, values and units.
     */
    override fun creaPdf(): PdfDocument {
        val context = requireContext()
        val pdf = PdfReportBuilder(context)
        PdfReportBuilder.setHeader(pdf, elementoCalcolo().infoCalcoli)

        // Three columns for label, value and unit, with widths summing to 100.
        val colWidths = intArrayOf(50, 30, 20)

        val table = PdfTableBuilder(ColumnWidths(colWidths)).apply {
            addRow(binding.tipoCorrenteTextView, binding.tipoCorrenteSpinner)
            addRow(
                binding.tensioneTextView,
                binding.tensioneEditText,
                binding.umisuraTensioneTextView
            )
            addRow(
                binding.lunghezzaTextView,
                binding.lunghezzaEditText,
                binding.umisuraLunghezzaSpinner
            )
            addRow(binding.conduttoreTextView, binding.conduttoreSpinner)
            addRow(
                binding.sezioneFaseTextView,
                binding.sezioneFaseSpinner,
                binding.umisuraSezioneFaseSpinner
            )
            addRow(
                binding.conduttoriParalleloFaseTextView,
                binding.conduttoriParalleloFaseSpinner
            )
            // Neutral rows appear only for positions 0 and 2, matching the rows used by calcola.
            if (hasNeutralConductor()) {
                addRow(
                    binding.sezioneNeutroTextView,
                    binding.sezioneNeutroSpinner,
                    binding.umisuraSezioneNeutroSpinner
                )
                addRow(
                    binding.conduttoriParalleloNeutroTextView,
                    binding.conduttoriParalleloNeutroSpinner
                )
            }
        }
        pdf.addTable(table, 30)
        // The current result text is passed in, so the PDF shows whatever calcola last displayed.
        return pdf.createPdfDocument(binding.risultatoTextView, pdf)
    }

    /**
     * Lets the base class trigger the same calculation as the button.
     */
    override fun eseguiCalcolo() = calcola()

    /**
     * The intro combines two string resources, and the items follow the order of the form's
     * phase-side inputs.
     */
    override fun getGuida(): GuideContent {
        val guida = GuideContent()
        guida.intro = GuideContent().apply {
            resIds = intArrayOf(
                R.string.guida_corrente_cortocircuito_minima,
                R.string.guida_corrente_cortocircuito_minima_normativa
            )
        }
        guida.items = listOf(
            GuideItem(
                R.string.tipo_corrente,
                R.string.guida_tipo_corrente
            ),
            GuideItem(
                R.string.tensione,
                R.string.guida_tensione,
                R.string.guida_inserimento_tensione
            ),
            GuideItem(
                R.string.lunghezza_linea,
                R.string.guida_lunghezza_linea_cortocircuito
            ),
            GuideItem(
                R.string.conduttore,
                R.string.guida_conduttore
            ),
            GuideItem(
                R.string.sezione_fase,
                R.string.guida_sezione
            ),
            GuideItem(
                R.string.conduttori_di_fase_in_parallelo_label,
                R.string.guida_conduttori_in_parallelo
            )
        )
        return guida
    }

    /**
     * Returns true only when a result was computed and shown; every other path returns false.
     */
    override fun calcola(): Boolean {
        // Earlier error markers are cleared before each attempt, so only errors from this run stay
        // visible.
        clearErrors()

        // An empty form is not an error: it resets the screen and returns without showing a
        // message.
        if (isEmptyState()) {
            resetState()
            return false
        }

        // The previous result is cleared before parsing so a failed attempt never leaves a stale
        // value shown.
        clearOutput()
        try {

            val parametri = CalculationInput().apply {
                // The raw spinner position (0, 1 or 2) is stored as the current type.
                tipoCorrente = binding.tipoCorrenteSpinner.selectedItemPosition
                val valoreTensione = binding.tensioneEditText.parseDouble()
                // A voltage of 0 or, for example, -230 is rejected with an invalid-voltage
                // message.
                if (valoreTensione <= 0.0) {
                    throw ParametroNonValidoException(R.string.tensione_non_valida)
                }
                tensione = valoreTensione
                // The length has no sign check here, unlike the voltage above.
                val lunghezza = binding.lunghezzaEditText.parseDouble()
                val umisuraLunghezza = binding.umisuraLunghezzaSpinner.selectedItem
                // When no unit is selected the length becomes 0.0 metres instead of failing.
                val metri = umisuraLunghezza?.toMeters(lunghezza) ?: 0.0

                // The phase side takes its section from the spinner position plus the selected
                // unit, and its conductor count from the parallel-phase spinner.
                faseParameters = LineParameters().apply {
                    impostaSezione(
                        binding.sezioneFaseSpinner.selectedItemPosition,
                        binding.umisuraSezioneFaseSpinner.selectedItem
                    )
                    numeroConduttori = binding.conduttoriParalleloFaseSpinner.selectedNumberOfConductors
                    conduttore = binding.conduttoreSpinner.selectedConductor
                    lunghezzaMetri = metri
                }

                // For position 1 no neutral parameters are set, so CalculationInput keeps whatever
                // neutroParameters it starts with.
                if (hasNeutralConductor())
                    neutroParameters = LineParameters().apply {
                        impostaSezione(
                            binding.sezioneNeutroSpinner.selectedItemPosition,
                            binding.umisuraSezioneNeutroSpinner.selectedItem
                        )
                        numeroConduttori = binding.conduttoriParalleloNeutroSpinner.selectedNumberOfConductors
                        // The neutral reuses the phase's conductor material and the same length in
                        // metres; only section and conductor count differ.
                        conduttore = binding.conduttoreSpinner.selectedConductor
                        lunghezzaMetri = metri
                    }
            }

            with(binding.risultatoTextView) {
                text = getFormattedResults(parametri)
            }

            // The result container is shown only after the text is set, so it never reveals an
            // empty or stale value.
            animationRisultati.show(binding.risultatoContainer)

            return true
        } catch (ignored: NessunParametroException) {
            showParametriMancanti()
            animationRisultati.hide()
        } catch (e: ParametroNonValidoException) {
            showParametroNonValido(e)
            animationRisultati.hide()
        }

        // Reached only after one of the two handled exceptions.
        return false
    }

    /**
     * Chooses which currents to compute and print from the current type position.
     */
    private fun getFormattedResults(parametri: CalculationInput): String {
        val formatter = NumberFormatContext(requireContext(), 1)

        // The position is read again from the spinner, not from parametri, and must match
        // hasNeutralConductor. Position 0 yields two lines, "L-L: x" and "L-N: y", position 1 only
        // L-L and position 2 only L-N.
        return when (val tipoCorrente = binding.tipoCorrenteSpinner.selectedItemPosition) {
            0 -> {
                val correnteLL = parametri.correnteMinimaLL()
                val correnteLN = parametri.correnteMinimaLN()
                String.format(
                    "L-L: %s\nL-N: %s",
                    formatter.format(3, correnteLL),
                    formatter.format(3, correnteLN)
                )
            }
            1 -> String.format(
                "L-L: %s",
                formatter.format(3, parametri.correnteMinimaLL())
            )
            2 -> String.format(
                "L-N: %s",
                formatter.format(3, parametri.correnteMinimaLN())
            )
            else -> throw IllegalArgumentException("Posizione tipo corrente non valida: $tipoCorrente")
        }
    }

    /**
     * True for three-phase with neutral (0) and single-phase (2). These are the same cases in
     * which getFormattedResults computes an L-N current, so the neutral parameters exist whenever
     * they are needed.
     */
    private fun hasNeutralConductor() =
        binding.tipoCorrenteSpinner.selectedItemPosition == 0 ||
                binding.tipoCorrenteSpinner.selectedItemPosition == 2
}
