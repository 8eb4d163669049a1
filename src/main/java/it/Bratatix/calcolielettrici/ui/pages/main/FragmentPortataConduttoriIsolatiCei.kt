/*
 * Holds the screen that works out the current-carrying capacity of insulated cables to CEI rules
 * from an installation method and a set of spinner choices, and can export the inputs and result
 * as a PDF. onCreateView looks up every child view and wraps them in a binding; onViewCreated
 * fills the spinners from the calculator's static tables and wires listeners; calculate copies
 * every selection into the shared calculator and shows the formatted ampacity. The calculator and
 * the chosen installation are shared state: the section and temperature spinner refreshes also
 * write cable type and insulation into the same calculator, and a new installation arrives through
 * a fragment result that triggers those refreshes again.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBindings
import it.Bratatix.androidutils.ResultViewHelper
import app.binding.impianto.ConductorFormBinding
import app.electrical.CableCurrentCalculator2
import app.electrical.CableInstallation
import app.electrical.InstallationMethod3
import it.lannono.androidutils.unit.NumberFormatContext
import formatters.StringArrayProvider
import guide.GuideContent
import guide.GuideItem
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner
import app.weakref.ColumnWidths
import listeners.ConduttoriCeiClickListener
import it.Bratatix.androidutils.NumberFormatter
import pdf.PdfUtils
import app.pdf.PdfReportBuilder
import pdf.layout.PdfTableBuilder
import lib.common.utils.EditTextUtils
import java.util.Locale

/**
 * Fragment per il calcolo della portata cavi secondo le norme CEI.
 */
class FragmentPortataConduttoriIsolatiCei : GeneralFragmentCalcolo() {
    /**
     * One calculator is reused for every refresh and calculation, so its fields keep whatever the
     * last caller set; calculate writes all the inputs it needs before computing.
     */
    val calculator = CableCurrentCalculator2()
    /**
     * Starts on the first known installation and is replaced only by the fragment result
     * registered in onCreate.
     */
    var parameters = CableInstallation.installations.first()
    lateinit var tempFormatter: StringArrayProvider
    lateinit var animationRisultati: ResultViewHelper
    /**
     * Set only in onCreateView and cleared in onDestroyView, so every binding!! access assumes the
     * view currently exists.
     */
    var binding: ConductorFormBinding? = null

    /**
     * Delegates straight to calculate, so both entry points share the blocked check and the error
     * handling.
     */
    override fun performCalculation(): Boolean {
        return calculate()
    }

    /**
     * Esegue il calcolo.
     * @return Aggiorna la View con il risultato del calcolo e restituisce
     * true se il calcolo è avvenuto con successo.
     */
    override fun calculate(): Boolean {
        // Returns false at once when calculation is blocked, before prepareCalculation or any
        // spinner is read.
        val p = calculator

        if (isCalculationBlocked()) {
            showCalculationBlocked()
            return false
        }
        prepareCalculation()

        try {
            // Cable type goes in first, then each index is read fresh from its spinner, so values
            // left by updateSezioniSpinner or updateTemperatureSpinner are overwritten here.
            p.setCableType(parameters)
            p.insulationIndex = (binding!!.thirdField as Spinner).selectedItemPosition
            p.conductorsPerCircuitIndex = (binding!!.spinnerCell as Spinner).selectedItemPosition
            p.thdIndex = (binding!!.fourthSpinner as Spinner).selectedItemPosition
            // Forced to false on every run; no control on this form sets it.
            p.neutralHarmonicIncluded = false
            p.sizeIndex = (binding!!.eighthField as Spinner).selectedItemPosition
            p.material = (binding!!.thirdRow as ConduttoreSpinner).getSelectedConductor()
            p.temperatureIndex = (binding!!.eighthRow as Spinner).selectedItemPosition
            p.soilResistivityIndex = (binding!!.sixthRow as Spinner).selectedItemPosition
            p.layingDepthIndex = (binding!!.unitLabel as Spinner).selectedItemPosition
            p.circuitCountIndex = (binding!!.fourthField as Spinner).selectedItemPosition
            p.parallelConductors = (binding!!.fifthRow as ConduttoriParalleloSpinner).getSelectedNumberOfConductors()
            p.parallelGrouped = (binding!!.seventhRow as SwitchCompat).isChecked

            // Any exception from the setters or the calculation lands in the catch block, which
            // hides the result view and returns false instead of showing a stale value.
            val portata = p.calculateAmpacity(true)
            (binding!!.eleventhView as TextView).text = NumberFormatContext(requireContext(), 1).format(2, portata)
            animationRisultati.showResult(binding!!.scrollContainer)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            animationRisultati.hideResult()
            return false
        }
    }

    /**
     * Aggiorna lo stato delle view in base alla posa selezionata.
     */
    fun updateEnabledViews() {
        // Only the UNI_TUBO_INTERRATO_UN_CAVO_PER_TUBO method disables the grouping switch, its
        // labels and the circuit count spinner; every other method enables them. Runs on start and
        // after each installation change.
        val isEnabled = (parameters.method != InstallationMethod3.UNI_TUBO_INTERRATO_UN_CAVO_PER_TUBO)
        (binding!!.tenthView as TextView).isEnabled = isEnabled
        (binding!!.seventhRow as SwitchCompat).isEnabled = isEnabled
        binding!!.sixthLabel.isEnabled = isEnabled
        (binding!!.fourthField as Spinner).isEnabled = isEnabled
    }

    /**
     * Shows the two extra rows only when the installation is single core; createPdf checks these
     * same visibilities to decide whether their values go into the report.
     */
    fun updateRowsVisibility() {
        val visibility = if (parameters.isSingleCore) View.VISIBLE else View.GONE
        (binding!!.iconView as TableRow).visibility = visibility
        (binding!!.table as TableRow).visibility = visibility
    }

    /**
     * Builds the report from the current view state: a heading from the page title, a CEI
     * subtitle, then a three-column table (widths 50/30/20) of label and selection pairs, and
     * finally the result text.
     */
    override fun createPdf(): PdfDocument {
        val reportBuilder = PdfReportBuilder(requireContext())
        reportBuilder.addHeadingFromResource(pageInfo().titleRes)
        reportBuilder.addSubtitle("CEI", 10)

        // The first row describes the installation itself from parameters; the remaining rows pair
        // a label with its input control.
        val tableBuilder = PdfTableBuilder(ColumnWidths(intArrayOf(50, 30, 20)))
        tableBuilder.addPosaRow(binding!!.seventhLabel, parameters)
        tableBuilder.addRow(binding!!.firstLabel, binding!!.thirdRow as ConduttoreSpinner)
        tableBuilder.addRow(binding!!.fifthLabel, binding!!.thirdField as Spinner)
        tableBuilder.addRow(binding!!.twelfthView as TextView, binding!!.eighthField as Spinner)
        tableBuilder.addRow(binding!!.actionButton as TextView, binding!!.eighthRow as Spinner)
        // Rows hidden on screen are left out, so a multi-core installation yields a table without
        // the two rows that updateRowsVisibility hides.
        if ((binding!!.iconView as TableRow).visibility == View.VISIBLE) {
            tableBuilder.addRow(binding!!.ninthView as TextView, binding!!.sixthRow as Spinner)
        }
        if ((binding!!.table as TableRow).visibility == View.VISIBLE) {
            tableBuilder.addRow(binding!!.eighthLabel, binding!!.unitLabel as Spinner)
        }
        tableBuilder.addRow(binding!!.secondLabel, binding!!.spinnerCell as Spinner)
        // This row is added only while the table row holding the distortion spinner is visible.
        if ((binding!!.secondField as TableRow).visibility == View.VISIBLE) {
            tableBuilder.addRow(binding!!.fourthLabel, binding!!.fourthSpinner as Spinner)
        }
        tableBuilder.addRow(binding!!.thirdLabel, binding!!.fifthRow as ConduttoriParalleloSpinner)
        tableBuilder.addRow(binding!!.sixthLabel, binding!!.fourthField as Spinner)
        tableBuilder.addRow(binding!!.tenthView as TextView, binding!!.seventhRow as SwitchCompat)
        reportBuilder.addElement(tableBuilder, 30)

        // Requires the view to exist, because the result text and every control are read through
        // binding!!.
        return PdfUtils.buildDocument(reportBuilder, binding!!.eleventhView as TextView, reportBuilder)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, so the listener exists before any view; the bundle index picks
        // the installation, and a missing index falls back to 0, the same installation used at
        // start.
        resultFragmentManager().setFragmentResultListener("REQUEST_KEY_POSA_SELEZIONATA", this) { _, bundle ->
            parameters = CableInstallation.installations[bundle.getInt("RISULTATO_INDICE", 0)]
            (binding!!.lengthField as EditText).setText(parameters.name)
            // parameters must be replaced before these refreshes, because each one reads it;
            // temperature is refreshed with false so the spinner is not moved to the calculator's
            // stored temperature index.
            updateRowsVisibility()
            updateEnabledViews()
            updateSezioniSpinner()
            updateTemperatureSpinner(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each lookup below first stores its id in id and then uses return@run on a missing view,
        // so control falls out of the run block to the throw with that id; for example, a missing
        // posa_edittext yields "Missing required view with ID:" followed by that resource's name.
        val view = inflater.inflate(R.layout.fragment_portata_cavi_cei, container, false)
        // id dell'ultima view cercata, riportato nell'errore se manca
        var id = R.id.calcola_button
        run {
            val button = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button) ?: return@run
            id = R.id.conduttore_spinner
            val conduttoreSpinner = ViewBindings.findChildViewById<ConduttoreSpinner>(view, R.id.conduttore_spinner) ?: return@run
            id = R.id.conduttore_textview
            val conduttoreTextView = ViewBindings.findChildViewById<TextView>(view, R.id.conduttore_textview) ?: return@run
            id = R.id.conduttoriCaricatiSpinner
            val conduttoriCaricatiSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.conduttoriCaricatiSpinner) ?: return@run
            id = R.id.conduttoriCaricatiTextView
            val conduttoriCaricatiTextView = ViewBindings.findChildViewById<TextView>(view, R.id.conduttoriCaricatiTextView) ?: return@run
            id = R.id.conduttori_in_parallelo_spinner
            val paralleloSpinner = ViewBindings.findChildViewById<ConduttoriParalleloSpinner>(view, R.id.conduttori_in_parallelo_spinner) ?: return@run
            id = R.id.conduttori_in_parallelo_textview
            val paralleloTextView = ViewBindings.findChildViewById<TextView>(view, R.id.conduttori_in_parallelo_textview) ?: return@run
            id = R.id.distorsioneArmonicaSpinner
            val distorsioneSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.distorsioneArmonicaSpinner) ?: return@run
            id = R.id.distorsioneArmonicaTableRow
            val distorsioneRow = ViewBindings.findChildViewById<TableRow>(view, R.id.distorsioneArmonicaTableRow) ?: return@run
            id = R.id.distorsioneArmonicaTextView
            val distorsioneTextView = ViewBindings.findChildViewById<TextView>(view, R.id.distorsioneArmonicaTextView) ?: return@run
            id = R.id.isolamento_spinner
            val isolamentoSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.isolamento_spinner) ?: return@run
            id = R.id.isolamento_textview
            val isolamentoTextView = ViewBindings.findChildViewById<TextView>(view, R.id.isolamento_textview) ?: return@run
            id = R.id.num_circuiti_spinner
            val numCircuitiSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.num_circuiti_spinner) ?: return@run
            id = R.id.num_circuiti_textview
            val numCircuitiTextView = ViewBindings.findChildViewById<TextView>(view, R.id.num_circuiti_textview) ?: return@run
            id = R.id.posa_button
            val posaButton = ViewBindings.findChildViewById<ImageButton>(view, R.id.posa_button) ?: return@run
            id = R.id.posa_edittext
            val posaEditText = ViewBindings.findChildViewById<EditText>(view, R.id.posa_edittext) ?: return@run
            id = R.id.posa_textview
            val posaTextView = ViewBindings.findChildViewById<TextView>(view, R.id.posa_textview) ?: return@run
            id = R.id.profonditaPosaSpinner
            val profonditaSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.profonditaPosaSpinner) ?: return@run
            id = R.id.profonditaPosaTableRow
            val profonditaRow = ViewBindings.findChildViewById<TableRow>(view, R.id.profonditaPosaTableRow) ?: return@run
            id = R.id.profonditaPosaTextView
            val profonditaTextView = ViewBindings.findChildViewById<TextView>(view, R.id.profonditaPosaTextView) ?: return@run
            id = R.id.resistivita_suolo_spinner
            val resistivitaSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.resistivita_suolo_spinner) ?: return@run
            id = R.id.resistivita_suolo_tablerow
            val resistivitaRow = ViewBindings.findChildViewById<TableRow>(view, R.id.resistivita_suolo_tablerow) ?: return@run
            id = R.id.resistivita_suolo_textview
            val resistivitaTextView = ViewBindings.findChildViewById<TextView>(view, R.id.resistivita_suolo_textview) ?: return@run
            id = R.id.riduzione_cavi_parallelo_switch
            val riduzioneSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, R.id.riduzione_cavi_parallelo_switch) ?: return@run
            id = R.id.riduzione_cavi_parallelo_textview
            val riduzioneTextView = ViewBindings.findChildViewById<TextView>(view, R.id.riduzione_cavi_parallelo_textview) ?: return@run
            id = R.id.risultato_textview
            val risultatoTextView = ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview) ?: return@run
            // The inflated root must be a ScrollView or this cast throws; the same root is passed
            // to the binding twice.
            val root = view as ScrollView
            id = R.id.sezione_spinner
            val sezioneSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.sezione_spinner) ?: return@run
            id = R.id.sezione_textview
            val sezioneTextView = ViewBindings.findChildViewById<TextView>(view, R.id.sezione_textview) ?: return@run
            id = R.id.temperatura_spinner
            val temperaturaSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.temperatura_spinner) ?: return@run
            id = R.id.temperatura_textview
            val temperaturaTextView = ViewBindings.findChildViewById<TextView>(view, R.id.temperatura_textview) ?: return@run
            binding = ConductorFormBinding(
                root, button, conduttoreSpinner, conduttoreTextView,
                conduttoriCaricatiSpinner, conduttoriCaricatiTextView, paralleloSpinner, paralleloTextView,
                distorsioneSpinner, distorsioneRow, distorsioneTextView, isolamentoSpinner, isolamentoTextView,
                numCircuitiSpinner, numCircuitiTextView, posaButton, posaEditText, posaTextView,
                profonditaSpinner, profonditaRow, profonditaTextView, resistivitaSpinner, resistivitaRow,
                resistivitaTextView, riduzioneSwitch, riduzioneTextView, risultatoTextView, root,
                sezioneSpinner, sezioneTextView, temperaturaSpinner, temperaturaTextView
            )
            // Normal exit once every view is found; the throw after the block is reached only
            // through a return@run.
            return root
        }
        // Turns the last stored id into its resource name for the error message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that later binding!! access fails fast instead of touching a
        // destroyed hierarchy; the delayed restore in onViewCreated checks this reference.
        binding = null
    }

    /**
     * Only the ambient temperature selection is saved; other spinners are rebuilt from their
     * defaults or from the calculator when the view is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // With no view the binding may already be null, so nothing is saved.
        if (view == null) return
        outState.putInt(
            "INDICE_TEMPERATURA_AMBIENTE",
            (binding!!.eighthRow as Spinner).selectedItemPosition
        )
    }

    override fun onStart() {
        super.onStart()
        updateEnabledViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These two must be created before the temperature refresh and any calculation, since both
        // use them.
        tempFormatter = StringArrayProvider(requireContext())
        animationRisultati = ResultViewHelper(binding!!.eleventhView as TextView)
        animationRisultati.initialize()

        EditTextUtils.setItemsFromIds(
            binding!!.thirdField as Spinner,
            R.string.isolamento_pvc,
            R.string.isolamento_xlpe__epr
        )

        val numerazioneConduttori: MutableList<String> = ArrayList(3)
        // Reads exactly the first three entries of the conductor count table, so that table must
        // hold at least three.
        for (i in 0..2) numerazioneConduttori.add(CableCurrentCalculator2.conductorCountSteps[i].toString())
        EditTextUtils.setItems(binding!!.spinnerCell as Spinner, numerazioneConduttori)
        // Any change of loaded conductor count resets the circuit count spinner to its first
        // entry.
        EditTextUtils.setOnItemSelected(binding!!.spinnerCell as Spinner) {
            (binding!!.fourthField as Spinner).setSelection(0)
        }

        val distorsioni: MutableList<String> = ArrayList(11)
        for (i in 0..10) {
            // Each entry must be an integer type because it is formatted with %d; for example, an
            // entry of 15 becomes "15 " followed by the percent string, with the English locale
            // fixing the digits.
            val distorsione = CableCurrentCalculator2.harmonicCurrentSteps[i]
            distorsioni.add(
                String.format(
                    Locale.ENGLISH,
                    "%d %s",
                    distorsione,
                    getString(R.string.punt_percent)
                )
            )
        }
        EditTextUtils.setItems(binding!!.fourthSpinner as Spinner, distorsioni)
        (binding!!.fourthSpinner as Spinner).setSelection(0)

        val numCircuiti: MutableList<String> = ArrayList(12)
        // Uses the first twelve circuit counts, in table order, as the spinner labels.
        for (i in 0..11) numCircuiti.add(CableCurrentCalculator2.circuitCounts[i].toString())
        EditTextUtils.setItems(binding!!.fourthField as Spinner, numCircuiti)

        val resistivita: MutableList<String> = ArrayList(5)
        for (i in 0..4) {
            val r = CableCurrentCalculator2.buriedDepthFactors[i]
            resistivita.add(NumberFormatter.format(r) + " " + getString(R.string.unit_kelvin_metres_per_watt))
        }
        EditTextUtils.setItems(binding!!.sixthRow as Spinner, resistivita)
        (binding!!.sixthRow as Spinner).setSelection(2)

        val distanze: MutableList<String> = ArrayList(5)
        for (i in 0..4) {
            val r = CableCurrentCalculator2.cableSpacingFactors[i]
            distanze.add(NumberFormatter.format(r) + " " + getString(R.string.unit_meter))
        }
        EditTextUtils.setItems(binding!!.unitLabel as Spinner, distanze)
        (binding!!.unitLabel as Spinner).setSelection(1)

        updateRowsVisibility()
        (binding!!.lengthField as EditText).setText(parameters.name)
        (binding!!.sixthField as ImageButton).setOnClickListener((ConduttoriCeiClickListener(this, 0)))

        // A change of insulation rebuilds both the section list and the temperature list, since
        // both depend on insulation and installation; the two calls after this block fill them
        // once at start.
        EditTextUtils.setOnItemSelected(binding!!.thirdField as Spinner) {
            updateSezioniSpinner()
            updateTemperatureSpinner(true)
        }
        updateSezioniSpinner()
        updateTemperatureSpinner(true)
        // The calculate button and the installation button share one listener class, told apart by
        // the second argument: 0 for installation, 1 for calculate.
        binding!!.button.setOnClickListener(ConduttoriCeiClickListener(this, 1))

        impostaScrollView(binding!!.scrollView)

        //ripristino della selezione
        if (savedInstanceState != null) {
            // The restore is posted 500 ms later so it runs after the setup above, whose
            // insulation listener refills the temperature spinner and moves its selection.
            val postedBinding = binding
            Handler(Looper.getMainLooper()).postDelayed({
                // Skips the restore if the view was destroyed or recreated in the meantime,
                // because the binding captured here would no longer be current.
                if (binding !== postedBinding) return@postDelayed
                (binding!!.eighthRow as Spinner).setSelection(
                    savedInstanceState.getInt("INDICE_TEMPERATURA_AMBIENTE")
                )
            }, 500)
        }
    }

    /**
     * Aggiorna lo spinner delle sezioni in base all'isolamento selezionato.
     */
    fun updateSezioniSpinner() {
        // Writes cable type and insulation into the shared calculator, since the standard sections
        // depend on them; calculate later overwrites these fields anyway.
        val p = calculator
        p.setCableType(parameters)
        p.insulationIndex = (binding!!.thirdField as Spinner).selectedItemPosition
        // Each element is cast to Number and formatted with the default locale, then the mm² unit
        // is added; the new list replaces the old spinner items.
        val sezioni = p.standardSectionsList()

        val sezioniString: MutableList<String> = ArrayList(sezioni.size)
        for (sezione in sezioni) {
            sezioniString.add(
                String.format(
                    "%s %s",
                    NumberFormatter.format((sezione as Number).toDouble()),
                    getString(R.string.unit_mm2)
                )
            )
        }
        EditTextUtils.setItems(binding!!.eighthField as Spinner, sezioniString)
    }

    /**
     * Aggiorna lo spinner della temperatura ambiente (o temperatura terreno)
     * in base a isolamento e posa.
     */
    fun updateTemperatureSpinner(restoreSelection: Boolean) {
        // Same preparation as for sections: the temperature list depends on installation and
        // insulation, so both are set on the shared calculator first.
        val p = calculator
        p.setCableType(parameters)
        p.insulationIndex = (binding!!.thirdField as Spinner).selectedItemPosition
        EditTextUtils.setItems(
            binding!!.eighthRow as Spinner,
            tempFormatter.formatTemperatures(p.ambientTemperatureList())
        )

        // With true, the selection follows the calculator's temperatureIndex, which is the value
        // calculate last wrote; with false the spinner is left as EditTextUtils.setItems leaves
        // it.
        if (restoreSelection) (binding!!.eighthRow as Spinner).setSelection(p.temperatureIndex)

        // Single-core installations switch the label to soil temperature; all others show ambient
        // temperature.
        if (parameters.isSingleCore) {
            (binding!!.actionButton as TextView).setText(R.string.temperatura_terreno)
        } else {
            (binding!!.actionButton as TextView).setText(R.string.temperatura_ambiente)
        }
    }

    /**
     * Builds the help page: a header of two paragraphs, then one item per input in the order the
     * form shows them, each with its title and explanation strings.
     */
    override fun buildGuide(): GuideContent {
        val guideline = GuideContent()
        val section = GuideContent()
        section.paragraphs = intArrayOf(
            R.string.guida_portata_conduttore_isolato,
            R.string.guida_portata_conduttori_isolati_cei
        )
        guideline.header = section
        // Spreads the array into an immutable list for the guide items.
        guideline.items = listOf(*
            arrayOf(
                GuideItem(R.string.posa, intArrayOf(R.string.guida_posa_cei)),
                GuideItem(R.string.conduttore, intArrayOf(R.string.guida_conduttore)),
                GuideItem(R.string.isolante, intArrayOf(R.string.guida_isolante_pvc_epr)),
                GuideItem(R.string.sezione, intArrayOf(R.string.guida_sezione)),
                GuideItem(
                    R.string.temperatura_ambiente,
                    intArrayOf(
                        R.string.guida_temperatura_ambiente,
                        R.string.guida_fattore_correzione_temp_ambiente_cei
                    )
                ),
                GuideItem(R.string.conduttori_caricati, intArrayOf(R.string.guida_conduttori_caricati)),
                GuideItem(R.string.thd, intArrayOf(R.string.guida_thd_terza_armonica)),
                GuideItem(
                    R.string.conduttori_di_fase_in_parallelo_label,
                    intArrayOf(R.string.guida_conduttori_in_parallelo)
                ),
                GuideItem(
                    R.string.circuiti_nella_stessa_conduttura,
                    intArrayOf(R.string.guida_circuiti_stessa_conduttura_cei)
                ),
                GuideItem(
                    R.string.cavi_in_parallelo_stesso_condotto,
                    intArrayOf(R.string.guida_cavi_parallelo_stesso_condotto)
                )
            )
        )

        return guideline
    }

    companion object
}
