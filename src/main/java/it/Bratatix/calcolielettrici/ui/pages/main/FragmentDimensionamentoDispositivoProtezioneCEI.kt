/*
 * An Android screen that takes load, laying and cable inputs, works out the design current and the
 * cable's current capacity, and shows the protective device ratings that fall between the two. It
 * can also export the inputs and results to a PDF and supplies a help guide. onCreateView builds
 * the view binding by hand, and onViewCreated wires the shared setup helpers and fills the section
 * list. The calculate button runs calcola, which reads the load, derives ib, and then calls
 * calcolaDispositivoProtezione to load every selection into the shared calculator and get ip.
 * binding is non-null only between onCreateView and onDestroyView, and every method reaches the
 * views through binding!!.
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
import databinding.FragmentDimensionamentoDispositivoProtezioneCeiBinding
import app.electrical.ElectricalSolver
import app.electrical.CurrentSettings
import app.electrical.SectionSelector
import app.weakref.ColumnWidths
import it.Bratatix.androidutils.NumberFormatter
import guide.GuideContent
import guide.GuideItem
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.calcoli.SezioneInsufficienteException
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner
import pdf.layout.PdfTableBuilder
import app.pdf.PdfReportBuilder
import utils.FragmentUtils
import lib.common.utils.EditTextUtils

/**
 * calculator, posa, readLoad, the setup helpers and the state methods used below all come from
 * this base class; this screen only supplies its own views and the final range lookup.
 */
class FragmentDimensionamentoDispositivoProtezioneCEI :
    FragmentCalcoloSezioneAvanzataBaseCei() {

    //region UI references

    var binding: FragmentDimensionamentoDispositivoProtezioneCeiBinding? = null
    /**
     * lateinit and assigned only in onViewCreated, so calling calcola before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var animationRisultati: ResultViewHelper

    //endregion

    fun calcolaDispositivoProtezione(dati: CurrentSettings): Double {
        with(calculator) {
            sizeIndex =
                binding!!.sezioneSpinner.selectedItemPosition
            // Uses the laying value held by the base class, not a view in this binding.
            setCableType(posa)
            material =
                conductorSpinner().selectedConductor
            // As with sezioneSpinner, this is the raw position, so reordering the spinner items
            // changes which row the calculator uses.
            insulationIndex =
                binding!!.isolamentoSpinner.selectedItemPosition
            temperatureIndex =
                binding!!.temperaturaAmbienteSpinner.selectedItemPosition
            soilResistivityIndex =
                binding!!.resistivitaSuoloSpinner.selectedItemPosition
            layingDepthIndex =
                binding!!.profonditaPosaSpinner.selectedItemPosition
            thdIndex = binding!!.distorsioneArmonicaSpinner.selectedItemPosition
            parallelGrouped =
                binding!!.caviInParalleloStessoCondottoSwitch.isChecked
            // Positions are zero-based and the calculator wants a count: position 0 gives 1
            // conductor, position 2 gives 3.
            parallelConductors =
                binding!!.conduttoriInParalleloSpinner.selectedItemPosition + 1
            circuitCountIndex =
                binding!!.numCircuitiSpinner.selectedItemPosition
            // Taken from base-class state rather than from a view.
            neutralHarmonicIncluded = includeNeutralHarmonics
            // Dipende dal tipo di corrente; per il quarto tipo anche dalla distorsione armonica
            conductorsPerCircuitIndex = when (dati.system.ordinal) {
                0, 1 -> 0
                2 -> 1
                3 ->
                    if (binding!!.distorsioneArmonicaSpinner.selectedItemPosition <= 0) {
                        1
                    } else {
                        2
                    }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Runs only after every field above is set; the meaning of the true flag is defined by the
        // calculator.
        return calculator.calculateAmpacity(true)
    }

    /**
     * Returns true only when the results were filled and shown. Missing or invalid input shows a
     * message, hides the results and returns false. The ordering matters: ib comes from the load
     * input alone, while ip depends on the calculator setup done in calcolaDispositivoProtezione.
     */
    override fun calcola(): Boolean {
        FragmentUtils.hideKeyboard(this)

        // Checked before any input is read, so a blocked screen never touches the calculator.
        if (isCalculationBlocked()) {
            onCalculationBlocked()
            return false
        }

        // Base-class preparation that must run before the load is read below.
        prepareCalculation()

        try {
            // Throws NessunParametroException or ParametroNonValidoException for empty or bad
            // fields; both are caught at the end of this method.
            val input = readLoad(binding!!.caricoEdittext, binding!!.umisuraCaricoSpinner)
            var ib = input.current
            // A current of exactly 0.0 means the load was not given as a current, so it is derived
            // from the same input.
            if (ib == 0.0) {
                ib = ElectricalSolver.computeCurrent(input)
            }

            // The capacity becomes the upper bound of the rating range, and ib is the lower bound.
            val ip = calcolaDispositivoProtezione(input)

            // This placeholder stays when the range is empty or the lookup throws, so the result
            // row is never left blank.
            var sezione = getString(R.string.valore_non_disponibile)
            try {
                // The third argument is the device spinner position. For example, a returned list
                // of 16, 20 and 25 is shown as "16 - 20 - 25" followed by the ampere unit string.
                val sezioni = SectionSelector.sectionsInRange(
                    ib,
                    ip,
                    binding!!.dispositivoProtezioneSpinner.selectedItemPosition
                )
                if (sezioni.isNotEmpty()) {
                    sezione = String.format(
                        "%s %s",
                        sezioni.joinToString(" - "),
                        getString(R.string.unit_ampere)
                    )
                }
            } catch (e: SezioneInsufficienteException) {
                // Only a message is shown; the results are still displayed with the placeholder
                // text and the method still returns true.
                FragmentUtils.showMessage(this, R.string.usa_sezione_maggiore)
            }

            with(binding!!) {
                risultatiTablelayout.visibility = View.VISIBLE
                // Both currents are formatted the same way, with the ampere unit appended.
                risultatoCorrenteImpiegoTextview.text = String.format(
                    "%s %s",
                    NumberFormatter.formatDecimals(2, 0, ib),
                    getString(R.string.unit_ampere)
                )
                risultatoDispositivoProtezioneTextview.text = sezione
                risultatoPortataTextview.text = String.format(
                    "%s %s",
                    NumberFormatter.formatDecimals(2, 0, ip),
                    getString(R.string.unit_ampere)
                )
            }

            // Passes the scroll view so the helper can bring the results into view.
            animationRisultati.showResults(binding!!.scrollview)

            return true
        } catch (e: NessunParametroException) {
            // Missing input. The results table is hidden so values from an earlier run do not stay
            // visible next to the message.
            showMissingParametersMessage()
            animationRisultati.hideResults()
        } catch (e: ParametroNonValidoException) {
            // Invalid input. The exception goes to the base class for the message, and the results
            // are hidden as above.
            showInvalidParameterMessage(e)
            animationRisultati.hideResults()
        }

        // Reached only through one of the two catch branches.
        return false
    }

    /**
     * Builds a report from the views as they currently stand: a heading, a CEI subtitle, a table
     * of the inputs and a table of the results. It does not run calcola itself, so the result rows
     * hold whatever the last calculation wrote.
     */
    override fun createPdf(): PdfDocument {
        val context = requireContext()
        val pdfBuilder = PdfReportBuilder(context)

        val title = pageInfo().title
        pdfBuilder.addHeadingFromResource(title)
        pdfBuilder.addSubtitle("CEI", 10)

        // The widths 50, 30 and 20 give three columns: a label, a value, and a unit view on rows
        // that pass one.
        val twoColumnsTableBuilder = PdfTableBuilder(ColumnWidths(50, 30, 20))
        with(binding!!) {
            // The current-type row goes through a shared helper rather than addRow.
            FragmentUtils.addTipoCorrenteRow(twoColumnsTableBuilder, tipocorrenteView)
            twoColumnsTableBuilder.addRow(
                tensioneTextview,
                tensioneEdittext,
                umisuraTensioneTextview
            )
            twoColumnsTableBuilder.addRow(
                caricoTextview,
                caricoEdittext,
                umisuraCaricoSpinner
            )
            // The power factor row is exported only while its label is enabled, matching what the
            // user can edit.
            if (cosphiTextview.isEnabled) {
                twoColumnsTableBuilder.addRow(cosphiTextview, cosphiEdittext)
            }
            FragmentUtils.addPosaRow(
                twoColumnsTableBuilder,
                posaTextview,
                posa
            )
            twoColumnsTableBuilder.addRow(temperaturaAmbienteTextview, temperaturaAmbienteSpinner)
            // Resistivity, depth and harmonic rows are included only when visible on screen, so
            // the PDF lists just the inputs that applied.
            if (resistivitaSuoloTablerow.visibility == View.VISIBLE) {
                twoColumnsTableBuilder.addRow(
                    resistivitaSuoloTextview,
                    resistivitaSuoloSpinner
                )
            }
            if (profonditaPosaTableRow.visibility == View.VISIBLE) {
                twoColumnsTableBuilder.addRow(
                    profonditaPosaTextView,
                    profonditaPosaSpinner
                )
            }
            twoColumnsTableBuilder.addRow(conduttoreTextview, conduttoreSpinner)
            twoColumnsTableBuilder.addRow(isolamentoTextview, isolamentoSpinner)
            twoColumnsTableBuilder.addRow(sezioneTextview, sezioneSpinner)
            twoColumnsTableBuilder.addRow(conduttoriInParalleloTextview, conduttoriInParalleloSpinner)
            twoColumnsTableBuilder.addRow(
                numCircuitiTextview,
                numCircuitiSpinner
            )
            if (distorsioneArmonicaTableRow.visibility == View.VISIBLE) {
                twoColumnsTableBuilder.addRow(
                    distorsioneArmonicaTextView,
                    distorsioneArmonicaSpinner
                )
            }
            // The last two rows hold the device type spinner and the grouped-parallel switch,
            // giving a value cell without a unit.
            twoColumnsTableBuilder.addRow(dispositivoProtezioneTextview, dispositivoProtezioneSpinner)
            twoColumnsTableBuilder.addRow(caviInParalleloStessoCondottoTextview, caviInParalleloStessoCondottoSwitch)
        }
        pdfBuilder.addElement(twoColumnsTableBuilder, 30)

        // The results use a plain two-column table, with 60 for the label and 40 for the value.
        val twoColumnsResultsTableBuilder = PdfTableBuilder(ColumnWidths(60, 40))
        with(binding!!) {
            twoColumnsResultsTableBuilder.addRow(
                etichettaCorrenteImpiegoTextview,
                risultatoCorrenteImpiegoTextview
            )
            twoColumnsResultsTableBuilder.addRow(
                etichettaDispositivoProtezioneTextview,
                risultatoDispositivoProtezioneTextview
            )
            twoColumnsResultsTableBuilder.addRow(
                etichettaPortataTextview,
                risultatoPortataTextview
            )
        }

        // The input table was already added with addElement above; the results table goes in
        // through toPdf.
        return pdfBuilder.toPdf(
            twoColumnsResultsTableBuilder,
            pdfBuilder
        )
    }

    /**
     * The base class's hook for recalculating, routed to the same path as the button.
     */
    override fun calcolaRisultato(): Boolean {
        return calcola()
    }

    /**
     * Looks up every required view by id and builds the binding from them. The binding constructor
     * takes positional arguments of repeated types, so swapping two TextViews would still compile
     * but wire the wrong views. The order below must match the constructor.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_dimensionamento_dispositivo_protezione_cei,
            container,
            false
        )

        // Id della prima vista mancante, riportato nell'eccezione
        var missingViewId = R.id.calcola_button
        // Each ?: return@run leaves this block as soon as a lookup fails. missingViewId was set
        // just before that lookup, so the code after the block reports the right id. On success,
        // return scrollView exits the whole function and skips the throw.
        run {
            val calcolaButton = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button) ?: return@run
            missingViewId = R.id.carico_edittext
            val caricoEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.carico_edittext) ?: return@run
            missingViewId = R.id.carico_textview
            val caricoTextview = ViewBindings.findChildViewById<TextView>(view, R.id.carico_textview) ?: return@run
            missingViewId = R.id.cavi_in_parallelo_stesso_condotto_switch
            val caviInParalleloStessoCondottoSwitch = ViewBindings.findChildViewById<SwitchCompat>(
                view, R.id.cavi_in_parallelo_stesso_condotto_switch
            ) ?: return@run
            missingViewId = R.id.cavi_in_parallelo_stesso_condotto_textview
            val caviInParalleloStessoCondottoTextview = ViewBindings.findChildViewById<TextView>(
                view, R.id.cavi_in_parallelo_stesso_condotto_textview
            ) ?: return@run
            missingViewId = R.id.conduttore_spinner
            val conduttoreSpinner = ViewBindings.findChildViewById<ConduttoreSpinner>(view, R.id.conduttore_spinner) ?: return@run
            missingViewId = R.id.conduttore_textview
            val conduttoreTextview = ViewBindings.findChildViewById<TextView>(view, R.id.conduttore_textview) ?: return@run
            missingViewId = R.id.conduttori_in_parallelo_spinner
            val conduttoriInParalleloSpinner = ViewBindings.findChildViewById<ConduttoriParalleloSpinner>(
                view, R.id.conduttori_in_parallelo_spinner
            ) ?: return@run
            missingViewId = R.id.conduttori_in_parallelo_textview
            val conduttoriInParalleloTextview = ViewBindings.findChildViewById<TextView>(
                view, R.id.conduttori_in_parallelo_textview
            ) ?: return@run
            missingViewId = R.id.cosphi_edittext
            val cosphiEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.cosphi_edittext) ?: return@run
            missingViewId = R.id.cosphi_textview
            val cosphiTextview = ViewBindings.findChildViewById<TextView>(view, R.id.cosphi_textview) ?: return@run
            missingViewId = R.id.dispositivo_protezione_spinner
            val dispositivoProtezioneSpinner = ViewBindings.findChildViewById<Spinner>(
                view, R.id.dispositivo_protezione_spinner
            ) ?: return@run
            missingViewId = R.id.dispositivo_protezione_textview
            val dispositivoProtezioneTextview = ViewBindings.findChildViewById<TextView>(
                view, R.id.dispositivo_protezione_textview
            ) ?: return@run
            missingViewId = R.id.distorsioneArmonicaSpinner
            val distorsioneArmonicaSpinner = ViewBindings.findChildViewById<Spinner>(
                view, R.id.distorsioneArmonicaSpinner
            ) ?: return@run
            missingViewId = R.id.distorsioneArmonicaTableRow
            val distorsioneArmonicaTableRow = ViewBindings.findChildViewById<TableRow>(
                view, R.id.distorsioneArmonicaTableRow
            ) ?: return@run
            missingViewId = R.id.distorsioneArmonicaTextView
            val distorsioneArmonicaTextView = ViewBindings.findChildViewById<TextView>(
                view, R.id.distorsioneArmonicaTextView
            ) ?: return@run
            missingViewId = R.id.etichetta_corrente_impiego_textview
            val etichettaCorrenteImpiegoTextview = ViewBindings.findChildViewById<TextView>(
                view, R.id.etichetta_corrente_impiego_textview
            ) ?: return@run
            missingViewId = R.id.etichetta_dispositivo_protezione_textview
            val etichettaDispositivoProtezioneTextview = ViewBindings.findChildViewById<TextView>(
                view, R.id.etichetta_dispositivo_protezione_textview
            ) ?: return@run
            missingViewId = R.id.etichetta_portata_textview
            val etichettaPortataTextview = ViewBindings.findChildViewById<TextView>(
                view, R.id.etichetta_portata_textview
            ) ?: return@run
            missingViewId = R.id.isolamento_spinner
            val isolamentoSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.isolamento_spinner) ?: return@run
            missingViewId = R.id.isolamento_textview
            val isolamentoTextview = ViewBindings.findChildViewById<TextView>(view, R.id.isolamento_textview) ?: return@run
            missingViewId = R.id.num_circuiti_spinner
            val numCircuitiSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.num_circuiti_spinner) ?: return@run
            missingViewId = R.id.num_circuiti_textview
            val numCircuitiTextview = ViewBindings.findChildViewById<TextView>(view, R.id.num_circuiti_textview) ?: return@run
            missingViewId = R.id.posa_button
            val posaButton = ViewBindings.findChildViewById<ImageButton>(view, R.id.posa_button) ?: return@run
            missingViewId = R.id.posa_edittext
            val posaEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.posa_edittext) ?: return@run
            missingViewId = R.id.posa_textview
            val posaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.posa_textview) ?: return@run
            missingViewId = R.id.profonditaPosaSpinner
            val profonditaPosaSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.profonditaPosaSpinner) ?: return@run
            missingViewId = R.id.profonditaPosaTableRow
            val profonditaPosaTableRow = ViewBindings.findChildViewById<TableRow>(view, R.id.profonditaPosaTableRow) ?: return@run
            missingViewId = R.id.profonditaPosaTextView
            val profonditaPosaTextView = ViewBindings.findChildViewById<TextView>(view, R.id.profonditaPosaTextView) ?: return@run
            missingViewId = R.id.resistivita_suolo_spinner
            val resistivitaSuoloSpinner = ViewBindings.findChildViewById<Spinner>(
                view, R.id.resistivita_suolo_spinner
            ) ?: return@run
            missingViewId = R.id.resistivita_suolo_tablerow
            val resistivitaSuoloTablerow = ViewBindings.findChildViewById<TableRow>(
                view, R.id.resistivita_suolo_tablerow
            ) ?: return@run
            missingViewId = R.id.resistivita_suolo_textview
            val resistivitaSuoloTextview = ViewBindings.findChildViewById<TextView>(
                view, R.id.resistivita_suolo_textview
            ) ?: return@run
            missingViewId = R.id.risultati_tablelayout
            val risultatiTablelayout = ViewBindings.findChildViewById<TableLayout>(
                view, R.id.risultati_tablelayout
            ) ?: return@run
            missingViewId = R.id.risultato_corrente_impiego_textview
            val risultatoCorrenteImpiegoTextview = ViewBindings.findChildViewById<TextView>(
                view, R.id.risultato_corrente_impiego_textview
            ) ?: return@run
            missingViewId = R.id.risultato_dispositivo_protezione_textview
            val risultatoDispositivoProtezioneTextview = ViewBindings.findChildViewById<TextView>(
                view, R.id.risultato_dispositivo_protezione_textview
            ) ?: return@run
            missingViewId = R.id.risultato_portata_textview
            val risultatoPortataTextview = ViewBindings.findChildViewById<TextView>(
                view, R.id.risultato_portata_textview
            ) ?: return@run
            // The layout root must itself be a ScrollView. If it is not, this cast throws
            // ClassCastException instead of the missing-view error below.
            val scrollView = view as ScrollView
            missingViewId = R.id.sezione_spinner
            val sezioneSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.sezione_spinner) ?: return@run
            missingViewId = R.id.sezione_textview
            val sezioneTextview = ViewBindings.findChildViewById<TextView>(view, R.id.sezione_textview) ?: return@run
            missingViewId = R.id.temperatura_ambiente_spinner
            val temperaturaAmbienteSpinner = ViewBindings.findChildViewById<Spinner>(
                view, R.id.temperatura_ambiente_spinner
            ) ?: return@run
            missingViewId = R.id.temperatura_ambiente_textview
            val temperaturaAmbienteTextview = ViewBindings.findChildViewById<TextView>(
                view, R.id.temperatura_ambiente_textview
            ) ?: return@run
            missingViewId = R.id.tensione_edittext
            val tensioneEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.tensione_edittext) ?: return@run
            missingViewId = R.id.tensione_textview
            val tensioneTextview = ViewBindings.findChildViewById<TextView>(view, R.id.tensione_textview) ?: return@run
            missingViewId = R.id.tipocorrente_view
            val tipocorrenteView = ViewBindings.findChildViewById<TipoCorrenteView>(view, R.id.tipocorrente_view) ?: return@run
            missingViewId = R.id.umisura_carico_spinner
            val umisuraCaricoSpinner = ViewBindings.findChildViewById<TypedSpinner>(
                view, R.id.umisura_carico_spinner
            ) ?: return@run
            missingViewId = R.id.umisura_tensione_textview
            val umisuraTensioneTextview = ViewBindings.findChildViewById<TextView>(
                view, R.id.umisura_tensione_textview
            ) ?: return@run

            // scrollView appears twice, as the root and as the scrollview field; calcola and
            // registerScrollView read those two fields.
            binding = FragmentDimensionamentoDispositivoProtezioneCeiBinding(
                scrollView,
                calcolaButton,
                caricoEdittext,
                caricoTextview,
                caviInParalleloStessoCondottoSwitch,
                caviInParalleloStessoCondottoTextview,
                conduttoreSpinner,
                conduttoreTextview,
                conduttoriInParalleloSpinner,
                conduttoriInParalleloTextview,
                cosphiEdittext,
                cosphiTextview,
                dispositivoProtezioneSpinner,
                dispositivoProtezioneTextview,
                distorsioneArmonicaSpinner,
                distorsioneArmonicaTableRow,
                distorsioneArmonicaTextView,
                etichettaCorrenteImpiegoTextview,
                etichettaDispositivoProtezioneTextview,
                etichettaPortataTextview,
                isolamentoSpinner,
                isolamentoTextview,
                numCircuitiSpinner,
                numCircuitiTextview,
                posaButton,
                posaEdittext,
                posaTextview,
                profonditaPosaSpinner,
                profonditaPosaTableRow,
                profonditaPosaTextView,
                resistivitaSuoloSpinner,
                resistivitaSuoloTablerow,
                resistivitaSuoloTextview,
                risultatiTablelayout,
                risultatoCorrenteImpiegoTextview,
                risultatoDispositivoProtezioneTextview,
                risultatoPortataTextview,
                scrollView,
                sezioneSpinner,
                sezioneTextview,
                temperaturaAmbienteSpinner,
                temperaturaAmbienteTextview,
                tensioneEdittext,
                tensioneTextview,
                tipocorrenteView,
                umisuraCaricoSpinner,
                umisuraTensioneTextview
            )

            return scrollView
        }

        // Turns the numeric id into its resource name so the error names the view that is missing
        // from the layout.
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Dropping the binding lets the destroyed views be collected. From here until the next
     * onCreateView, any binding!! access throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The order matters: the base setup helpers, then the results helper, the edit texts, the
     * section list and the click listener, then registerScrollView and initDefaults. restoreState
     * runs last, after the defaults are applied.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The null arguments are slots this screen has no view for.
        setupLoadViews(
            binding!!.tipocorrenteView,
            binding!!.tensioneEdittext,
            binding!!.umisuraCaricoSpinner,
            null,
            binding!!.cosphiTextview,
            binding!!.cosphiEdittext,
            null,
            null,
            binding!!.conduttoreSpinner,
            null,
            null,
            binding!!.dispositivoProtezioneSpinner
        )

        setupCableViews(
            binding!!.posaEdittext,
            binding!!.posaButton,
            binding!!.temperaturaAmbienteTextview,
            binding!!.temperaturaAmbienteSpinner,
            binding!!.resistivitaSuoloSpinner,
            binding!!.resistivitaSuoloTablerow,
            binding!!.profonditaPosaSpinner,
            binding!!.profonditaPosaTableRow,
            binding!!.isolamentoSpinner,
            binding!!.numCircuitiTextview,
            binding!!.numCircuitiSpinner,
            null,
            binding!!.distorsioneArmonicaTableRow,
            binding!!.distorsioneArmonicaSpinner,
            null,
            binding!!.caviInParalleloStessoCondottoTextview,
            binding!!.caviInParalleloStessoCondottoSwitch
        )

        // The results helper must exist before the button can trigger calcola.
        animationRisultati = ResultViewHelper(binding!!.risultatiTablelayout)
        animationRisultati.setup()

        FragmentUtils.configureEditTexts(
            this,
            binding!!.tensioneEdittext,
            binding!!.caricoEdittext,
            binding!!.cosphiEdittext
        )

        // The calculator gets the laying and insulation first, so the section list is taken for
        // the current selections.
        calculator.setCableType(posa)
        calculator.insulationIndex =
            binding!!.isolamentoSpinner.selectedItemPosition
        // Each section is shown as its formatted number plus the mm² unit.
        // calcolaDispositivoProtezione later sends sezioneSpinner's position as sizeIndex, so the
        // spinner must keep the same order as this list.
        val sezioni = calculator.standardSectionsList()
        sezioni.map { String.format("%s %s", NumberFormatter.format(it), getString(R.string.unit_mm2)) }
            .also { EditTextUtils.setItems(binding!!.sezioneSpinner, it) }

        with(binding!!.calcolaButton) {
            // The Boolean returned by calcola is ignored here; feedback comes from the views and
            // messages.
            setOnClickListener { calcola() }
        }
        registerScrollView(binding!!.root)
        initDefaults()

        restoreState(savedInstanceState)
    }

    /**
     * Builds the help content: an intro of two paragraphs, then one entry per input in on-screen
     * order. Most entries pair a title with one text, while voltage carries a second text.
     */
    override fun buildGuida(): GuideContent {
        val guida = GuideContent()
        val testoIntro = intArrayOf(
            R.string.guida_scelta_dispositivo_protezione,
            R.string.guida_dispositivo_protezione_cei
        )
        // The intro is a separate GuideContent holding only the paragraph ids.
        val introSection = GuideContent()
        introSection.paragraphs = testoIntro
        guida.intro = introSection

        val parameterSections =
            listOf(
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
                    R.string.carico,
                    R.string.guida_carico
                ),
                GuideItem(
                    R.string.fattore_potenza,
                    R.string.guida_fattore_potenza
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
                    R.string.sezione,
                    R.string.guida_sezione
                ),
                GuideItem(
                    R.string.conduttori_di_fase_in_parallelo_label,
                    R.string.guida_conduttori_in_parallelo
                ),
                GuideItem(
                    R.string.circuiti_nella_stessa_conduttura,
                    R.string.guida_circuiti_stessa_conduttura_cei
                ),
                GuideItem(
                    R.string.thd,
                    R.string.guida_thd_terza_armonica
                ),
                GuideItem(
                    R.string.protezione,
                    R.string.guida_dispositivo_protezione
                ),
                GuideItem(
                    R.string.cavi_in_parallelo_stesso_condotto,
                    R.string.guida_cavi_parallelo_stesso_condotto
                )
            )
        // The item order here is the order the guide presents the inputs.
        guida.items = parameterSections

        return guida
    }
}
