/*
 * Computes and displays the derated ampacity of insulated conductors from a form of spinners and a
 * switch, and can export that form as a PDF report. onCreateView inflates the layout, looks up
 * every control and packs them into the shared binding. onViewCreated fills the spinners and wires
 * the listeners. calcola copies the selected positions into a new CableCalculator and writes the
 * result. generatePdf turns each label/control pair plus the result into a table. All of these
 * read the binding, which exists only between onCreateView and onDestroyView.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBindings
import it.Bratatix.androidutils.ResultViewHelper
import app.electrical.CableCalculator
import it.lannono.androidutils.unit.NumberFormatContext
import formatters.StringArrayProvider
import guide.GuideContent
import guide.GuideItem
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner
import app.weakref.ColumnWidths
import app.pdf.PdfReportBuilder
import pdf.layout.PdfTableBuilder
import pdf.PdfUtils
import views.setItems
import app.views.setItemsFromArray
import views.setItemsFromIds
import views.setOnItemSelected
import app.binding.impianto.ImpedenzaLayoutBinding

class FragmentPortataConduttoriIsolatiCec : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through !!, so touching it
     * outside the view's lifetime throws NullPointerException.
     */
    var binding: ImpedenzaLayoutBinding? = null
    /**
     * Created in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var animationRisultati: ResultViewHelper
    private lateinit var tempFormatter: StringArrayProvider

    /**
     * Delegates to calcola, so callers get the same true/false outcome as the calculate button.
     */
    override fun performCalculation() = calcola()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated root must itself be a ScrollView, because it is cast to one further down;
        // any other root type throws ClassCastException.
        val view = inflater.inflate(R.layout.fragment_portata_cavi_cec, container, false)

        // Every view of the layout is required: the first missing ID is reported
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val calcolaButton = findRequired<Button>(R.id.calcola_button)
        val conduttoreSpinner = findRequired<ConduttoreSpinner>(R.id.conduttore_spinner)
        val conduttoreTextview = findRequired<TextView>(R.id.conduttore_textview)
        val conduttoriInParallelo =
            findRequired<ConduttoriParalleloSpinner>(R.id.conduttori_in_parallelo_spinner)
        val conduttoriParalleloTextview = findRequired<TextView>(R.id.conduttori_in_parallelo_textview)
        val numeroConduttoriSpinner = findRequired<Spinner>(R.id.numero_conduttori_spinner)
        val numeroConduttoriTextview = findRequired<TextView>(R.id.numero_conduttori_textview)
        val posaSpinner = findRequired<Spinner>(R.id.posa_spinner)
        val posaTextview = findRequired<TextView>(R.id.posa_textview)
        val riduzioneCaviParalleloSwitch = findRequired<SwitchCompat>(R.id.riduzione_cavi_parallelo_switch)
        val riduzioneCaviParalleloTextview = findRequired<TextView>(R.id.riduzione_cavi_parallelo_textview)
        val risultatoTextview = findRequired<TextView>(R.id.risultato_textview)
        val scrollView = view as ScrollView
        val sezioneSpinner = findRequired<Spinner>(R.id.sezione_spinner)
        val sezioneTextview = findRequired<TextView>(R.id.sezione_textview)
        val temperaturaAmbienteSpinner = findRequired<Spinner>(R.id.temperaturaAmbienteSpinner)
        val temperaturaAmbienteTextview = findRequired<TextView>(R.id.temperatura_ambiente_textview)
        val temperaturaConduttoreSpinner = findRequired<Spinner>(R.id.temperatura_conduttore_spinner)
        val temperaturaConduttoreTextview = findRequired<TextView>(R.id.temperatura_conduttore_textview)

        // The arguments are positional, so their order must follow the constructor's parameters;
        // the scroll view is passed twice, as the first argument and again after the result text
        // view.
        binding = ImpedenzaLayoutBinding(
            scrollView, calcolaButton, conduttoreSpinner, conduttoreTextview,
            conduttoriInParallelo, conduttoriParalleloTextview, numeroConduttoriSpinner, numeroConduttoriTextview,
            posaSpinner, posaTextview, riduzioneCaviParalleloSwitch, riduzioneCaviParalleloTextview, risultatoTextview,
            scrollView, sezioneSpinner, sezioneTextview, temperaturaAmbienteSpinner, temperaturaAmbienteTextview,
            temperaturaConduttoreSpinner, temperaturaConduttoreTextview
        )
        // Returns the same root that the binding holds, so binding.root and the fragment's view
        // are one object.
        return scrollView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; any later binding!! fails
        // instead of writing to stale views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tempFormatter = StringArrayProvider(requireContext())

        // binding!! cannot fail here because onCreateView always runs before onViewCreated and
        // assigns it.
        animationRisultati = ResultViewHelper(binding!!.risultatoTextview)
        // The result stays hidden until the first calculation succeeds.
        animationRisultati.hideResult()

        // The size array is spread as varargs, so spinner position i corresponds to
        // CableCalculator.awgSizes[i], which is the index calcola later passes on as sizeIndex.
        binding!!.sezioneSpinner.setItemsFromArray(*CableCalculator.awgSizes)

        // Posa
        binding!!.posaSpinner.setItemsFromIds(
            R.string.posa_canaletta_cavo,
            R.string.posa_aria_libera
        )

        // Temperatura nominale conduttore
        binding!!.temperaturaConduttoreSpinner.setItems(
            tempFormatter.toConductorTemperatures(CableCalculator.tempRatings)
        )

        // Temperature
        binding!!.temperaturaAmbienteSpinner.setItems(
            tempFormatter.toAmbientTemperatures(CableCalculator.cableNames)
        )
        // Preselects index 4, the fifth ambient-temperature entry, so the list built just above
        // must hold at least five items.
        binding!!.temperaturaAmbienteSpinner.setSelection(4)

        // Numero conduttori
        binding!!.numeroConduttoriSpinner.setItems(
            CableCalculator.derateFactorsA
        )

        // Changing the laying method recalculates at once, while changes to the other inputs wait
        // for the calculate button.
        binding!!.posaSpinner.setOnItemSelected {
            calcola()
        }

        binding!!.calcolaButton.setOnClickListener {
            calcola()
        }

        setupScrollView(binding!!.root)
    }

    /**
     * Builds the help text as two introductory paragraphs plus one item per input, each pairing a
     * label string with its explanation strings, listed in the same order as the PDF table rows.
     */
    override fun getGuide() = GuideContent().apply {
        section =
            GuideContent().apply {
                paragraphs = intArrayOf(
                    R.string.guida_portata_conduttore_isolato,
                    R.string.guida_portata_conduttori_isolati_cec_tabelle,
                )
            }

        items = listOf(
            GuideItem(
                R.string.posa, intArrayOf(
                    R.string.guida_posa_cec
                )
            ),
            GuideItem(
                R.string.sezione,
                intArrayOf(R.string.guida_sezione)
            ),
            GuideItem(
                R.string.temperature_rating_conductor, intArrayOf(
                    R.string.guida_temperatura_nominale_conduttore
                )
            ),
            GuideItem(
                R.string.conduttore, intArrayOf(
                    R.string.guida_conduttore
                )
            ),
            GuideItem(
                R.string.temperatura_ambiente,
                intArrayOf(
                    R.string.guida_temperatura_ambiente,
                    R.string.guida_fattore_correzione_temp_ambiente_cec,
                )
            ),
            GuideItem(
                R.string.numero_conduttori,
                intArrayOf(R.string.guida_num_conduttori_cec)
            ),
            GuideItem(
                R.string.conduttori_di_fase_in_parallelo_label,
                intArrayOf(R.string.guida_conduttori_in_parallelo)
            )
        )
    }

    /**
     * Returns false without calculating when the calculation is locked, true once a result is
     * shown, and false when anything inside the try block throws.
     */
    override fun calcola(): Boolean {
        if (isCalculationLocked()) {
            showLockedMessage()
            return false
        }

        prepareCalculation()

        try {
            // A new calculator is created on every call, so nothing from a previous set of inputs
            // carries over.
            val c = CableCalculator()

            // Each value is a raw spinner position, so the calculator's tables must be ordered
            // exactly like the items loaded in onViewCreated; reordering either side silently
            // selects wrong table entries.
            c.layingIndex = binding!!.posaSpinner.selectedItemPosition
            c.sizeIndex = binding!!.sezioneSpinner.selectedItemPosition
            c.cableIndex = binding!!.temperaturaConduttoreSpinner.selectedItemPosition
            c.material = binding!!.conduttoreSpinner.selectedConductor
            c.ambientTempIndex = binding!!.temperaturaAmbienteSpinner.selectedItemPosition
            c.sectionIndex = binding!!.numeroConduttoriSpinner.selectedItemPosition
            c.setParallelConductors(binding!!.conduttoriInParallelo.selectedNumberOfConductors)
            c.applyGrouping = binding!!.riduzioneCaviParalleloSwitch.isChecked

            // The returned value is the number shown to the user, with 0.0 reserved as the
            // not-available case.
            val corrente = c.getDeratedAmpacity()

            // Exactly 0.0 shows the "value not available" string; any other value is formatted
            // through NumberFormatContext.
            binding!!.risultatoTextview.text =
                if (corrente == 0.0) getString(R.string.valore_non_disponibile)
                else NumberFormatContext(requireContext(), 1).format(2, corrente)

            animationRisultati.showResult(binding!!.scrollView)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            animationRisultati.clearResult()
            return false
        }
    }

    /**
     * Unlike calcola, nothing here is wrapped in try, so calling it while the binding is null
     * throws to the caller.
     */
    override fun generatePdf(): PdfDocument {
        val builder = PdfReportBuilder(requireContext())
        builder.addHeadingFromResource(calculatorElement().titleRes)
        builder.addSubtitle("CEC", 10)
        // Three column widths of 50, 30 and 20; each addRow pairs a label view with the control
        // whose current value it reports.
        val table = PdfTableBuilder(ColumnWidths(50, 30, 20)).apply {
            addRow(binding!!.posaTextview, binding!!.posaSpinner)
            addRow(binding!!.sezioneTextview, binding!!.sezioneSpinner)
            addRow(
                binding!!.temperaturaConduttoreTextview,
                binding!!.temperaturaConduttoreSpinner
            )
            addRow(
                binding!!.conduttoreTextview,
                binding!!.conduttoreSpinner
            )
            addRow(
                binding!!.temperaturaAmbienteTextview,
                binding!!.temperaturaAmbienteSpinner
            )
            addRow(
                binding!!.numeroConduttoriTextview,
                binding!!.numeroConduttoriSpinner
            )
            addRow(
                binding!!.conduttoriParalleloTextview,
                binding!!.conduttoriInParallelo
            )
            addRow(
                binding!!.riduzioneCaviParalleloTextview,
                binding!!.riduzioneCaviParalleloSwitch
            )
        }
        // Adds the finished table to the report; the result text is appended afterwards by
        // addResultAndBuild, which also returns the built document.
        builder.addElement(table, 30)
        return PdfUtils.addResultAndBuild(
            builder,
            binding!!.risultatoTextview,
            builder
        )
    }
}
