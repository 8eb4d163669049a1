/*
 * Computes a current rating in amperes for one or more bars from their shape, dimensions,
 * conductor, current type, bar count, spacing and installation choices, then shows it and can
 * export the inputs and result as a PDF. onCreateView inflates the layout and builds the binding
 * by hand, onViewCreated fills every spinner and restores the preferred length unit, and
 * calculateResult reads the views, converts lengths to centimetres through getValueInCm and feeds
 * a CableAmpacity. The binding is shared by all these methods and is only valid between
 * onCreateView and onDestroyView, so every binding!! access assumes the view exists.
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
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBindings
import it.Bratatix.androidutils.ResultViewHelper
import app.binding.impianto.FragmentPortataBarreBinding
import app.electrical.CableAmpacity
import app.electrical.ConductorMaterial
import guide.GuideContent
import guide.GuideItem
import utils.FragmentUtils
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import app.weakref.ColumnWidths
import app.ui.listeners.FragmentClickListener
import app.ui.listeners.PortataBarreListener
import it.Bratatix.androidutils.NumberFormatter
import app.pdf.PdfReportBuilder
import formatters.StringArrayProvider
import pdf.layout.PdfTableBuilder
import lib.common.utils.EditTextUtils

/**
 * Fragment page that plugs into GeneralFragmentCalcolo through the overridden guide, calculate and
 * PDF hooks.
 */
class FragmentPortataBarre : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after its
     * view is destroyed; any access outside that window throws on the !! operator.
     */
    var binding: FragmentPortataBarreBinding? = null
    /**
     * Created in onViewCreated on the result text view; calculateResult shows it on success and
     * hides it on any handled input error.
     */
    private lateinit var animationRisultati: ResultViewHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Resolves each child view by ID instead of inflating the binding class directly, so a layout
     * missing any listed view fails at once with that view's resource name.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_portata_barre, container, false)

        // Looks up a required child view, failing with the resource name of the missing one
        fun <T : View> findRequiredView(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val calcolaButton = findRequiredView<Button>(R.id.calcola_button)
        val conduttoreSpinner = findRequiredView<ConduttoreSpinner>(R.id.conduttore_spinner)
        val conduttoreTextview = findRequiredView<TextView>(R.id.conduttore_textview)
        val formaSpinner = findRequiredView<Spinner>(R.id.forma_spinner)
        val formaTextview = findRequiredView<TextView>(R.id.forma_textview)
        val larghezzaEdittext = findRequiredView<EditText>(R.id.larghezza_edittext)
        val larghezzaTextview = findRequiredView<TextView>(R.id.larghezza_textview)
        val numBarreSpinner = findRequiredView<Spinner>(R.id.num_barre_spinner)
        val numBarreTextview = findRequiredView<TextView>(R.id.num_barre_textview)
        val posizioneSpinner = findRequiredView<Spinner>(R.id.posizione_spinner)
        val posizioneTextview = findRequiredView<TextView>(R.id.posizione_textview)
        val risultatoTextview = findRequiredView<TextView>(R.id.risultato_textview)
        // Looked up only to require that the view exists; the result is not kept.
        findRequiredView<LinearLayout>(R.id.root_layout)
        // The layout root must be a ScrollView, otherwise this cast throws a ClassCastException.
        val scrollView = view as ScrollView
        val sovrariscaldamentoSpinner = findRequiredView<Spinner>(R.id.sovrariscaldamento_spinner)
        val sovrariscaldamentoTextview = findRequiredView<TextView>(R.id.sovrariscaldamento_textview)
        val spaziaturaEdittext = findRequiredView<EditText>(R.id.spaziatura_edittext)
        val spaziaturaTextview = findRequiredView<TextView>(R.id.spaziatura_textview)
        val spessoreEdittext = findRequiredView<EditText>(R.id.spessore_edittext)
        val spessoreTextview = findRequiredView<TextView>(R.id.spessore_textview)
        val statoSuperficieSpinner = findRequiredView<Spinner>(R.id.stato_superficie_spinner)
        findRequiredView<TextView>(R.id.stato_superficie_textview)
        val temperaturaAmbienteSpinner = findRequiredView<Spinner>(R.id.temperatura_ambiente_spinner)
        val temperaturaAmbienteTextview = findRequiredView<TextView>(R.id.temperatura_ambiente_textview)
        val tipoCorrenteSpinner = findRequiredView<Spinner>(R.id.tipo_corrente_spinner)
        val tipoCorrenteTextview = findRequiredView<TextView>(R.id.tipo_corrente_textview)
        val umisuraLarghezzaSpinner = findRequiredView<Spinner>(R.id.umisura_larghezza_spinner)
        val umisuraSpaziaturaSpinner = findRequiredView<Spinner>(R.id.umisura_spaziatura_spinner)
        val umisuraSpessoreSpinner = findRequiredView<Spinner>(R.id.umisura_spessore_spinner)
        val ventilazioneSpinner = findRequiredView<Spinner>(R.id.ventilazione_spinner)
        val ventilazioneTextview = findRequiredView<TextView>(R.id.ventilazione_textview)

        // Arguments are positional, so their order must match the binding constructor exactly.
        val binding = FragmentPortataBarreBinding(
            scrollView, calcolaButton, conduttoreSpinner, conduttoreTextview,
            formaSpinner, formaTextview, larghezzaEdittext, larghezzaTextview, numBarreSpinner,
            numBarreTextview, posizioneSpinner, posizioneTextview, risultatoTextview, scrollView,
            sovrariscaldamentoSpinner, sovrariscaldamentoTextview, spaziaturaEdittext, spaziaturaTextview,
            spessoreEdittext, spessoreTextview, statoSuperficieSpinner, temperaturaAmbienteSpinner,
            temperaturaAmbienteTextview, tipoCorrenteSpinner, tipoCorrenteTextview, umisuraLarghezzaSpinner,
            umisuraSpaziaturaSpinner, umisuraSpessoreSpinner, ventilazioneSpinner, ventilazioneTextview
        )
        this.binding = binding
        return scrollView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run after onCreateView has set the binding.
        animationRisultati = ResultViewHelper(binding!!.panel8)
        animationRisultati.setup()

        FragmentUtils.setupEditTexts(this, binding!!.panel4, binding!!.panel14)

        EditTextUtils.setItemsFromIds(binding!!.panel19,
            R.string.radio_continua, R.string.alternata
        )
        // Selects the second entry, the alternating-current string, as the starting current type.
        binding!!.panel19.setSelection(1)

        // The order millimetre, centimetre, inch is relied on by getValueInCm, which maps
        // positions 0, 1 and 2 to these units; reordering here would silently change the
        // conversion.
        val unitaMisuraDimensioni = intArrayOf(
            R.string.unit_millimeter,
            R.string.unit_centimeter,
            R.string.unit_inch
        )
        EditTextUtils.setItemsFromIds(binding!!.panel21, *unitaMisuraDimensioni.toTypedArray())
        EditTextUtils.setItemsFromIds(binding!!.panel23, *unitaMisuraDimensioni.toTypedArray())
        EditTextUtils.setItemsFromIds(binding!!.panel22, *unitaMisuraDimensioni.toTypedArray())


        // Offers eight number strings; calculateResult uses the selected position directly as
        // barCount, and a position above 0 makes spacing required.
        EditTextUtils.setItemsFromArray(binding!!.panel5, *EditTextUtils.numberStrings(8))
        EditTextUtils.setOnItemSelected(binding!!.panel5, PortataBarreListener(this, 0))

        val stringArrayProvider = StringArrayProvider(requireContext())
        EditTextUtils.setItems(
            binding!!.panel17,
            stringArrayProvider.getStrings(CableAmpacity.sectionSizes)
        )
        // Preselects the sixth ambient-temperature entry, position 5.
        binding!!.panel17.setSelection(5)
        EditTextUtils.setItems(
            binding!!.panel10,
            stringArrayProvider.getStrings(CableAmpacity.largeSectionSizes)
        )
        EditTextUtils.setItemsFromIds(
            binding!!.panel24,
            R.string.ventilazione_aria_calma_limit,
            R.string.ventilazione_aria_calma_non_limit,
            R.string.ventilazione_esterna
        )
        EditTextUtils.setItemsFromIds(
            binding!!.panel6,
            R.string.verticale,
            R.string.orizzontale
        )

        EditTextUtils.setItemsFromIds(
            binding!!.panel3,
            R.string.forma_barra_piatta,
            R.string.forma_tonda,
            R.string.forma_quadrata
        )
        // The shape selection matters to calculateResult, which reads thickness only when position
        // 0, the flat-bar string, is chosen.
        EditTextUtils.setOnItemSelected(binding!!.panel3, PortataBarreListener(this, 1))

        EditTextUtils.setItemsFromIds(
            binding!!.panel16,
            R.string.stato_superficie_grezzo,
            R.string.stato_superficie_vernice_scura
        )

        binding!!.panel1.setOnClickListener(
            FragmentClickListener(this, 13)
        )

        setupLayout(binding!!.root)

        // impostazioni unità misura
        restoreLengthUnit(binding!!.panel21)
        restoreLengthUnit(binding!!.panel23)
        restoreLengthUnit(binding!!.panel22)
    }


    /**
     * Builds the help content as one introductory section plus one item per input field, in the
     * same order as the form.
     */
    override fun getGuide(): GuideContent? {
        val guide = GuideContent()
        val section = GuideContent()
        section.textIds = intArrayOf(R.string.guida_portata_barre)
        guide.section = section
        guide.items = FragmentUtils.toList(
            GuideItem(R.string.forma, intArrayOf(R.string.guida_forma_barra)),
            GuideItem(R.string.larghezza, intArrayOf(R.string.guida_larghezza_barra)),
            GuideItem(R.string.spessore, intArrayOf(R.string.guida_spessore_barra)),
            GuideItem(R.string.diametro, intArrayOf(R.string.guida_diametro_barra)),
            GuideItem(R.string.conduttore, intArrayOf(R.string.guida_conduttore)),
            GuideItem(R.string.tipo_corrente, intArrayOf(R.string.guida_tipo_corrente)),
            GuideItem(
                R.string.barre_in_parallelo,
                intArrayOf(R.string.guida_conduttori_in_parallelo)
            ),
            GuideItem(
                R.string.spaziatura_tra_barre,
                intArrayOf(R.string.guida_distanza_barre)
            ),
            GuideItem(
                R.string.temperatura_ambiente,
                intArrayOf(R.string.guida_temperatura_ambiente)
            ),
            GuideItem(
                R.string.sovrariscaldamento,
                intArrayOf(R.string.guida_sovrariscaldamento_temp_ambiente)
            ),
            GuideItem(
                R.string.ventilazione,
                intArrayOf(R.string.guida_ventilazione)
            ),
            GuideItem(R.string.posizione, intArrayOf(R.string.guida_posizione_barre)),
            GuideItem(
                R.string.stato_superficie,
                intArrayOf(R.string.guida_stato_superficie_barre)
            )
        )
        return guide
    }

    /**
     * Delegates the base-class calculate hook to calculateResult.
     */
    override fun onCalculate() = calculateResult()

    /**
     * Returns true only when a result was computed and shown; a locked calculation or a handled
     * input error returns false.
     */
    fun calculateResult(): Boolean {
        FragmentUtils.hideKeyboard(this)
        if (isCalculationLocked()) {
            onCalculationLocked()
            return false
        }
        prepareCalculation()
        try {
            // The values set first for ambientTempIndex, currentTypeIndex and insulationType are
            // all overwritten later in this block from the spinners before ampacity is computed.
            val portataBarre = CableAmpacity().apply {
                ambientTempIndex = 5
                currentTypeIndex = 1
                insulationType = ConductorMaterial.RAME
                val larghezza = getValueInCm(
                    binding!!.panel4,
                    binding!!.panel21
                )
                // Zero or negative widths are rejected through the invalid-parameter path, which
                // shows the message and hides the result.
                if (larghezza <= 0.0) {
                    throw ParametroNonValidoException(larghezza, R.string.larghezza)
                }
                width = larghezza
                // Thickness is read and validated only for shape position 0; other shapes leave
                // height unset and ignore the thickness field.
                if (binding!!.panel3.selectedItemPosition == 0) {
                    val spessore = getValueInCm(
                        binding!!.panel14,
                        binding!!.panel23
                    )
                    if (spessore <= 0.0) {
                        throw ParametroNonValidoException(spessore, R.string.spessore)
                    }
                    height = spessore
                }
                insulationType = binding!!.panel2.selectedConductor
                currentTypeIndex = binding!!.panel19.selectedItemPosition
                // The position doubles as the count value; with position 0 the spacing field is
                // skipped entirely, so an empty or zero spacing is then accepted.
                barCount = binding!!.panel5.selectedItemPosition
                if (barCount > 0) {
                    val spaziatura = getValueInCm(binding!!.panel12, binding!!.panel22)
                    if (spaziatura <= 0.0) {
                        throw ParametroNonValidoException(spaziatura, R.string.spaziatura_tra_barre)
                    }
                    spacing = spaziatura
                }

                // These indices are raw spinner positions, so the order of items set in
                // onViewCreated must match what CableAmpacity expects for each index.
                ambientTempIndex = binding!!.panel17.selectedItemPosition
                overtempIndex = binding!!.panel10.selectedItemPosition
                ventilationIndex = binding!!.panel24.selectedItemPosition
                positionIndex = binding!!.panel6.selectedItemPosition
                shapeIndex = binding!!.panel3.selectedItemPosition
                surfaceStateIndex = binding!!.panel16.selectedItemPosition
            }
            // Only the two exception types below are handled; anything else, such as the
            // IllegalArgumentException from getValueInCm, propagates to the caller.
            val result = portataBarre.ampacity()
            binding!!.panel8.text = String.format(
                "%s %s",
                NumberFormatter.format(2, 0, result),
                getString(R.string.unit_ampere)
            )
            animationRisultati.show(binding!!.panel9)
            return true
        } catch (e: NessunParametroException) {
            // Shows the missing-parameter message and hides any earlier result so a stale value is
            // not left on screen.
            showMissingParameters()
            animationRisultati.hide()
        } catch (e: ParametroNonValidoException) {
            showInvalidParameter(e)
            animationRisultati.hide()
        }
        return false
    }

    /**
     * Applies the saved length unit only when the spinner is still on position 0, so a non-zero
     * selection is never overridden.
     */
    fun restoreLengthUnit(spinner: Spinner) {
        if (spinner.selectedItemPosition == 0) {
            // With no stored value the fallback "m" reaches the else branch and selects
            // millimetres.
            val savedUnit = getPreferences()
                    .getString("unita_misura_lunghezza", "m")
            // "ft" selects position 2, inches; any other stored string selects position 0,
            // millimetres; a null string leaves the selection unchanged.
            when (savedUnit) {
                null -> {}
                "ft" -> spinner.setSelection(2)
                else -> spinner.setSelection(0)
            }
        }
    }

    /**
     * Requires a live binding, like calculateResult, and exports whatever the views currently
     * show, including the last result text.
     */
    override fun createPdfDocument(): PdfDocument {
        val context = requireContext()
        return PdfReportBuilder(context).run {
            val binding = binding!!
            addHeadingFromResource(getPageInfo().titleRes)
            addSubtitle("IEC", 10)
            // The table uses three columns weighted 50, 30 and 20; addRowWithUnit fills all three
            // with label, value and unit spinner, while addRow passes only label and value.
            addElement(
                ColumnWidths(50, 30, 20).run {
                    val tableBuilder = PdfTableBuilder(this)

                    tableBuilder.addRow(
                        binding.label2,
                        binding.panel3
                    )

                    tableBuilder.addRowWithUnit(
                        binding.label3,
                        binding.panel4,
                        binding.panel21
                    )
                    // The thickness row is exported only when its label view is enabled.
                    if (binding.panel15.isEnabled) {
                        tableBuilder.addRowWithUnit(
                            binding.panel15,
                            binding.panel14,
                            binding.panel23
                        )
                    }

                    tableBuilder.addRow(
                        binding.label1,
                        binding.panel2
                    )

                    tableBuilder.addRow(
                        binding.panel20,
                        binding.panel19
                    )

                    tableBuilder.addRow(
                        binding.label4,
                        binding.panel5
                    )
                    // The spacing row follows the same rule, appearing only when its label view is
                    // enabled.
                    if (binding.panel13.isEnabled) {
                        tableBuilder.addRowWithUnit(
                            binding.panel13,
                            binding.panel12,
                            binding.panel22
                        )
                    }

                    tableBuilder.addRow(
                        binding.panel18,
                        binding.panel17
                    )
                    tableBuilder.addRow(
                        binding.panel11,
                        binding.panel10
                    )
                    tableBuilder.addRow(
                        binding.progressBar,
                        binding.panel24
                    )
                    tableBuilder.addRow(
                        binding.panel7,
                        binding.panel6
                    )

                    tableBuilder
                }, 30
            )

            // Appends the current result text after the table, then create builds the PdfDocument.
            addResultTextView(binding.panel8)

            create()
        }
    }

    companion object {
        @JvmStatic
        fun getValueInCm(editText: EditText, unitaMisuraSpinner: Spinner): Double {
            var value = EditTextUtils.getDouble(editText)
            // Positions must follow the millimetre, centimetre, inch order set in onViewCreated;
            // any other position throws IllegalArgumentException naming the unhandled position.
            when (unitaMisuraSpinner.selectedItemPosition) {
                0 -> value /= 10
                1 -> {}
                2 -> value *= 2.54
                else -> throw IllegalArgumentException(
                    "Posizione spinner umisura non gestita: ${unitaMisuraSpinner.selectedItemPosition}"
                )
            }
            return value
        }
    }
}
