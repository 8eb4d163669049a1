/*
 * Checks a cable's operating temperature under the CEI tables. It reads the load inputs, laying
 * method, insulation, section, ambient temperature and circuit count, passes them to a
 * CableCurrentCalculator2, and shows the operating current next to the maximum ampacity, the
 * insulation's maximum conductor temperature and the ambient temperature. The installation arrives
 * from a selector dialog as a fragment result. Each change refills the section and temperature
 * spinners from the calculator, so their positions match its indexes. The same view state also
 * feeds a PDF report.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.impianto.TemperaturaCavoBinding
import app.electrical.ElectricalSolver
import app.electrical.CableInstallation
import app.electrical.CableCurrentCalculator2
import app.electrical.InstallationMethod3
import app.electrical.TipoCorrente
import it.Bratatix.androidutils.NumberFormatter
import guide.GuideContent
import guide.GuideItem
import it.Bratatix.calcolielettrici.R
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import app.weakref.ColumnWidths
import app.pdf.PdfReportBuilder
import pdf.PdfUtils
import pdf.layout.PdfTableBuilder
import views.setItems
import views.setItemsFromIds
import views.setOnItemSelected
import views.setup

class FragmentTemperaturaCavoCEI : FragmentTemperaturaCavoBase() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so each binding!! access assumes a live
     * view.
     */
    var binding: TemperaturaCavoBinding? = null

    /**
     * Keeps the selection indexes between calls; every method below sets the cable type and
     * insulation index again before reading lists from it, because either may have changed since
     * the last call.
     */
    val calculator = CableCurrentCalculator2()
    /**
     * Starts as the first entry of the installation list and is replaced by the result of the
     * laying-method selector.
     */
    var installation = CableInstallation.installations.first()

    /**
     * Refills the section spinner with the calculator's standard sections, each formatted by
     * NumberFormatter and followed by the mm² unit string; the spinner position then serves
     * directly as calculator.sizeIndex in performCalculation.
     */
    fun populateSections() {
        calculator.setCableType(installation)
        calculator.insulationIndex = binding!!.insulationSpinner.selectedItemPosition

        val sections = calculator.standardSectionsList()
        val sectionsLabels = sections.map {
            "${NumberFormatter.format(it.toDouble())} ${getString(R.string.unit_mm2)}"
        }
        binding!!.sectionSpinner.setItems(sectionsLabels)
    }

    /**
     * Refills the temperature spinner and its label; restoring decides whether the selection is
     * set back to the calculator's stored temperatureIndex or left where setItems leaves it.
     */
    fun updateTemperatureUi(restoring: Boolean) {
        calculator.setCableType(installation)
        calculator.insulationIndex = binding!!.insulationSpinner.selectedItemPosition

        val labels = temperatureFormatter().formatTemperatures(calculator.ambientTemperatureList())
        binding!!.temperatureSpinner.setItems(labels)

        if (restoring) {
            binding!!.temperatureSpinner.setSelection(calculator.temperatureIndex)
        }

        // Buried installations refer to the ground temperature
        if (installation.isSingleCore) {
            binding!!.temperatureTextView.setText(R.string.temperatura_terreno)
        } else {
            binding!!.temperatureTextView.setText(R.string.temperatura_ambiente)
        }
    }

    /**
     * Builds the help content: one introductory paragraph plus one item per input, each pairing a
     * title string with one or more paragraph strings, in the same order as the rows of the PDF
     * table.
     */
    override fun buildGuide(): GuideContent {
        val guide = GuideContent()
        val section = GuideContent()
        section.paragraphs = intArrayOf(R.string.guida_calcolo_temperatura_cavo)
        guide.section = section
        guide.items = listOf(
            GuideItem(
                R.string.tipo_corrente,
                intArrayOf(R.string.guida_tipo_corrente),
            ),
            GuideItem(
                R.string.tensione,
                intArrayOf(
                    R.string.guida_tensione,
                    R.string.guida_inserimento_tensione,
                ),
            ),
            GuideItem(
                R.string.carico,
                intArrayOf(R.string.guida_carico),
            ),
            GuideItem(
                R.string.fattore_potenza,
                intArrayOf(R.string.guida_fattore_potenza),
            ),
            GuideItem(
                R.string.posa,
                intArrayOf(
                    R.string.guida_posa_cei,
                ),
            ),
            GuideItem(
                R.string.conduttore,
                intArrayOf(R.string.guida_conduttore),
            ),
            GuideItem(
                R.string.isolante,
                intArrayOf(
                    R.string.guida_isolante_pvc_epr,
                ),
            ),
            GuideItem(
                R.string.sezione,
                intArrayOf(R.string.guida_sezione),
            ),
            GuideItem(
                R.string.temperatura_ambiente,
                intArrayOf(
                    R.string.guida_temperatura_ambiente,
                    R.string.guida_fattore_correzione_temp_ambiente_cei,
                ),
            ),
            GuideItem(
                R.string.circuiti_nella_stessa_conduttura,
                intArrayOf(R.string.guida_circuiti_stessa_conduttura_cei),
            ),
        )
        return guide
    }

    /**
     * Order matters here: a blocked state returns early without touching results, and every
     * spinner position is copied into the calculator before calculateAmpacity reads them. Either
     * parameter exception thrown inside the try falls through to clearResult, so no earlier result
     * stays on screen.
     */
    override fun performCalculation(): Boolean {
        if (isCalculationBlocked()) {
            showCalculationBlocked()
            return false
        }
        prepareCalculation()

        try {
            calculator.setCableType(installation)
            val view = binding!!
            calculator.insulationIndex = view.insulationSpinner.selectedItemPosition
            // Three-phase selects conductor index 1, and any other current type selects index 0.
            calculator.conductorsPerCircuitIndex =
                if (view.tipoCorrenteView.selectedItem == TipoCorrente.TRIFASE) 1 else 0

            calculator.sizeIndex = view.sectionSpinner.selectedItemPosition
            calculator.material = conductorSelector().selectedConductor
            calculator.temperatureIndex = view.temperatureSpinner.selectedItemPosition
            calculator.circuitCountIndex = view.circuitsSpinner.selectedItemPosition

            val portataMax = calculator.calculateAmpacity(true)
            var correnteImpiego = loadData().current
            // A current of exactly 0.0 is read as "not entered". The current is then derived from
            // the other load data (voltage, load, power factor) through ElectricalSolver.
            if (correnteImpiego == 0.0) {
                correnteImpiego = ElectricalSolver.computeCurrent(loadData())
            }

            val tempIsolamento = calculator.maxConductorTemperature()
            val temperaturaAmbiente =
                CableCurrentCalculator2.ambientTemperatures[calculator.temperatureIndex]

            showResults(
                correnteImpiego,
                portataMax,
                tempIsolamento,
                temperaturaAmbiente,
            )
            return true
        } catch (e: ParametroNonValidoException) {
            showInvalidParameter(e)
        } catch (e: NessunParametroException) {
            showMissingParameter()
        }

        clearResult()
        return false
    }

    /**
     * Delegates to performCalculation with no extra step.
     */
    override fun calculate(): Boolean {
        return performCalculation()
    }

    /**
     * Lays out the report as the page title heading, a "CEI" subtitle, a three-column table with
     * widths 50, 30 and 20 holding one row per input, and finally the result view.
     */
    override fun buildPdf(): PdfDocument {
        val context = requireContext()
        val pdfBuilder = PdfReportBuilder(context)
        PdfReportBuilder.addHeadingFromResource(pdfBuilder, pageDescriptor().title)
        pdfBuilder.addSubtitle("CEI", 10)

        val columnWidths = ColumnWidths(intArrayOf(50, 30, 20))
        val table = PdfTableBuilder(columnWidths)
        val view = binding!!
        table.addTipoCorrenteRow(view.tipoCorrenteView)
        table.addRow(view.voltageTextView, view.voltageEditText, view.voltageUnitTextView)
        table.addRow(view.loadTextView, view.loadEditText, view.loadUnitSpinner)
        // The power factor row is written only while its field is enabled, so the table has ten
        // rows with it and nine without.
        if (powerFactorField().isEnabled) {
            table.addRow(view.powerFactorTextView, view.powerFactorEditText)
        }
        table.addPosaRow(view.installationTextView, installation)
        table.addRow(view.conductorTextView, conductorSelector())
        table.addRow(view.insulationTextView, view.insulationSpinner)
        table.addRow(view.sectionTextView, view.sectionSpinner)
        table.addRow(view.temperatureTextView, view.temperatureSpinner)
        table.addRow(view.circuitsTextView, view.circuitsSpinner)
        pdfBuilder.addTable(table, 30)
        return PdfUtils.createDocument(pdfBuilder, view.resultView, pdfBuilder)
    }

    /**
     * Disables the circuit count controls only for the method with one cable per buried tube and
     * enables them for every other method. Called from onStart and after each new installation, so
     * the state follows the current selection.
     */
    fun updateFieldsEnabled() {
        val circuitiEnabled =
            installation.method != InstallationMethod3.UNI_TUBO_INTERRATO_UN_CAVO_PER_TUBO
        binding!!.circuitsTextView.isEnabled = circuitiEnabled
        binding!!.circuitsSpinner.isEnabled = circuitiEnabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new laying method replaces installation, then refreshes in this order: the shown name,
        // the sections, the temperatures without restoring a selection, and the enabled fields.
        hostFragmentManager().setFragmentResultListener(
            "REQUEST_KEY_POSA_SELEZIONATA",
            this,
        ) { _, bundle ->
            installation =
                bundle.getSerializable("POSA_SELEZIONATA") as CableInstallation
            binding?.installationEditText?.setText(installation.name)
            populateSections()
            updateTemperatureUi(false)
            updateFieldsEnabled()
        }
        // The ground temperature dialog returns a spinner position under RISULTATO_INDICE, which
        // is applied directly to the temperature spinner.
        hostFragmentManager().setFragmentResultListener(FragmentTemperaturaAmbienteSuolo.REQUEST_KEY, this) { _, bundle ->
            binding?.temperatureSpinner?.setSelection(bundle.getInt("RISULTATO_INDICE"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = TemperaturaCavoBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These assignments come before initViews, so the base class fields refer to this layout's
        // views when it runs.
        scrollView = binding!!.scrollView
        tipoCorrenteView = binding!!.tipoCorrenteView
        voltageEditText = binding!!.voltageEditText
        loadEditText = binding!!.loadEditText
        loadUnitSpinner = binding!!.loadUnitSpinner
        powerFactorEditText = binding!!.powerFactorEditText
        powerFactorTextView = binding!!.powerFactorTextView
        calculateButton = binding!!.calculateButton
        resultView = binding!!.resultView
        initViews()

        binding!!.installationEditText.setText(installation.name)
        // Opens the laying-method selector; its choice comes back through the listener registered
        // in onCreate.
        binding!!.installationButton.setOnClickListener {
            FragmentPosaSelector().show(
                hostFragmentManager(),
                "dialog",
            )
        }

        binding!!.insulationSpinner.setItemsFromIds(R.string.isolamento_pvc, R.string.isolamento_xlpe__epr)
        // Circuit counts are listed from the companion table, so the spinner position is the
        // circuitCountIndex used in performCalculation.
        binding!!.circuitsSpinner.setItems(CableCurrentCalculator2.circuitCounts.map { it.toString() })
        binding!!.insulationSpinner.setup()
        // Changing insulation refills both sections and temperatures. The current temperature
        // selection goes back to the laying method's default (true).
        binding!!.insulationSpinner.setOnItemSelected {
            populateSections()
            updateTemperatureUi(true)
        }

        // Initial fill for the default installation and the insulation spinner's starting
        // position.
        populateSections()
        updateTemperatureUi(true)
        // Opens the ground-temperature dialog with the current position; its result returns
        // through the FragmentTemperaturaAmbienteSuolo.REQUEST_KEY listener.
        binding!!.ambientTemperatureButton.setOnClickListener {
            FragmentTemperaturaAmbienteSuolo.newInstance(
                this@FragmentTemperaturaCavoCEI.binding!!.temperatureSpinner.selectedItemPosition,
            ).show(hostFragmentManager(), "fragment_temperatura_ambiente_suolo")
        }

        setupRootView(binding!!.root)
        // On recreation, the saved temperature position is applied 500 ms later on the main
        // looper, after the fills above. A safe call is used in case the view has been destroyed
        // in the meantime.
        if (savedInstanceState != null) {
            android.os.Handler(
                android.os.Looper.getMainLooper(),
            ).postDelayed(
                {
                    binding?.temperatureSpinner?.setSelection(
                        savedInstanceState.getInt("INDICE_TEMPERATURA_AMBIENTE"),
                    )
                },
                500L,
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The index is saved only while a view exists, since binding is null otherwise;
        // onViewCreated reads it back under the same key.
        if (view != null) {
            outState.putInt("INDICE_TEMPERATURA_AMBIENTE", binding!!.temperatureSpinner.selectedItemPosition)
        }
    }

    override fun onStart() {
        super.onStart()
        // Refreshes the circuit controls each time the fragment starts.
        updateFieldsEnabled()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold on to the destroyed view hierarchy.
        binding = null
    }

    companion object
}
