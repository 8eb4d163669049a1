/*
 * Computes a maximum cable length by feeding voltage, trip current and phase and optional neutral
 * cable data from the form into CableCurrentCalculator.getMaxLength, then shows the result in
 * meters and feet. onAttach creates the defaults helper. onCreateView looks up every view and
 * builds the binding. onViewCreated fills the spinners, wires the listeners, applies defaults and
 * restores saved spinner state. hasNeutro reads the current-type position and decides whether the
 * neutral cable takes part, both in the calculation and in the PDF table. The binding exists only
 * between onCreateView and onDestroyView, so any member that reads `binding` must run inside that
 * window.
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
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TableRow
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import it.Bratatix.androidutils.ResultViewHelper
import app.binding.impianto.FragmentCortocircuitoBinding
import app.coroutines.CalcUiHelper
import app.electrical.Cable
import app.electrical.CableCurrentCalculator
import app.electrical.TipoCorrente
import app.electrical.UmisuraCorrenteNominale
import it.Bratatix.androidutils.NumberFormatter
import utils.FragmentUtils
import guide.GuideContent
import guide.GuideItem
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activityvarie.GeneralFragment
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner
import app.ui.listeners.CalcoloTextWatcher
import app.ui.listeners.CortocircuitoLambda
import app.ui.listeners.FragmentClickListener
import app.pdf.PdfReportBuilder
import pdf.layout.PdfTableBuilder
import pdf.PdfUtils
import app.weakref.ColumnWidths
import it.lannono.androidutils.unit.UmisuraSezione
import app.views.decodeDouble
import utils.moveCursorToEnd
import views.setItemsFromIds
import views.setOnItemSelected

/**
 * Fragment for the short-circuit maximum-length calculation; the base class invokes it through
 * eseguiCalcolo, getGuida and createPdf.
 */
class FragmentLunghezzaMassimaCavoCortocircuito : GeneralFragmentCalcolo() {

    companion object

    /**
     * Set in onCreateView and cleared in onDestroyView; `binding` throws NullPointerException
     * outside that span, which is why onSaveInstanceState reads `_binding` with safe calls
     * instead.
     */
    var _binding: FragmentCortocircuitoBinding? = null
    val binding: FragmentCortocircuitoBinding get() = _binding!!
    /**
     * Assigned in onViewCreated, so a calculation triggered before the view exists would fail with
     * UninitializedPropertyAccessException.
     */
    private lateinit var animationRisultati: ResultViewHelper
    /**
     * Built in onAttach, which runs before onViewCreated, so the default-restoring calls there can
     * rely on it.
     */
    private lateinit var defaultValues: CalcUiHelper

    /**
     * Returns true only when a result was produced and shown.
     */
    override fun eseguiCalcolo(): Boolean = calcolaLunghezzaMassima()

    /**
     * Reads every input, rejects bad values through the two caught exception types and writes the
     * formatted length; on any caught error the result view is reset and false is returned.
     */
    fun calcolaLunghezzaMassima(): Boolean {
        FragmentUtils.hideKeyboard(this)
        // The lock check comes before prepareCalculation, so a locked calculation leaves the
        // previous result untouched.
        if (isCalculationLocked()) {
            showCalculationLockedMessage()
            return false
        }
        prepareCalculation()
        try {
            val calcolatore = CableCurrentCalculator()
            // The raw spinner position is the current type: 0, 1 and 2 follow the order
            // trifase_neutro, trifase, monofase set in onViewCreated.
            calcolatore.typeIndex = binding.tipoCorrenteSpinner.selectedItemPosition
            val tensione = binding.tensioneEditText.decodeDouble()
            // Zero or negative voltage is rejected here; exceptions of the caught types raised
            // anywhere in this block end up in the handlers below.
            if (tensione <= 0.0) {
                throw ParametroNonValidoException(R.string.tensione_non_valida)
            }
            calcolatore.voltage = tensione

            // The trip current gets no range check in this method, so it reaches getMaxLength as
            // typed.
            val correnteIntervento = binding.correnteInterventoEditText.decodeDouble()

            val cavoFase = Cable()
            val faseSezionePosizione = binding.sezioneFaseSpinner.selectedItemPosition
            // The section is passed as a position in the section list plus the selected unit; a
            // selected item of another type would throw ClassCastException, which is not caught
            // here.
            cavoFase.setSection(faseSezionePosizione, binding.umisuraSezioneFaseSpinner.selectedItem as UmisuraSezione)
            cavoFase.setParallelConductors(binding.conduttoriParalleloFaseSpinner.selectedNumberOfConductors)
            // Phase and neutral share the single conductor-material spinner, so the two cables
            // always use the same material.
            cavoFase.setMaterial(binding.conduttoreSpinner.selectedConductor)
            calcolatore.phaseCable = cavoFase

            // A neutral cable is attached only for positions 0 and 2; for position 1 the fresh
            // calculator's neutralCable is never assigned.
            if (hasNeutro()) {
                val cavoNeutro = Cable()
                val neutroSezionePosizione = binding.sezioneNeutroSpinner.selectedItemPosition
                cavoNeutro.setSection(neutroSezionePosizione, binding.umisuraSezioneNeutroSpinner.selectedItem as UmisuraSezione)
                cavoNeutro.setParallelConductors(binding.conduttoriParalleloNeutroSpinner.selectedNumberOfConductors)
                cavoNeutro.setMaterial(binding.conduttoreSpinner.selectedConductor)
                calcolatore.neutralCable = cavoNeutro
            }

            val risultato = calcolatore.getMaxLength(correnteIntervento)

            // The second line converts meters to feet by dividing by 0.3048, so 100 m is shown
            // alongside about 328.08 ft.
            binding.risultatoTextView.text = String.format(
                "%s %s\n%s %s",
                NumberFormatter.format(2, 0, risultato),
                getString(R.string.unit_meter),
                NumberFormatter.format(2, 0, risultato / 0.3048),
                getString(R.string.unit_foot)
            )
            // Reveals the result inside the scroll view only after the text has been set.
            animationRisultati.animate(binding.scrollView)
            return true
        } catch (e: NessunParametroException) {
            showMancanzaParametri()
            animationRisultati.reset()
        } catch (e: ParametroNonValidoException) {
            showParametriNonValidi(e)
            animationRisultati.reset()
        }
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Needs a Context, so it is created here rather than at construction.
        defaultValues = CalcUiHelper(context, 14)
    }

    /**
     * True for three-phase with neutral (position 0) and single-phase (position 2); plain
     * three-phase (position 1) has no neutral.
     */
    fun hasNeutro(): Boolean {
        return binding.tipoCorrenteSpinner.selectedItemPosition == 0 ||
                binding.tipoCorrenteSpinner.selectedItemPosition == 2
    }

    /**
     * Fills the trip-current field with nominal current times the selected curve's factor, e.g. 16
     * A with a factor of 10 gives 160.
     */
    fun updateCorrenteIntervento() {
        try {
            val correnteNominaleDispositivo = binding.correnteNominaleDispositivoEditText.decodeDouble()
            val umisuraCurva =
                binding.curvaInterventoSpinner.selectedItem as? UmisuraCorrenteNominale
            // If the selected item is not a UmisuraCorrenteNominale the factor falls back to 0.0,
            // so the field is set to 0.
            val fattoreUmisura = umisuraCurva?.fattore ?: 0.0
            val correnteDispositivo = fattoreUmisura * correnteNominaleDispositivo
            binding.correnteInterventoEditText.setText(NumberFormatter.format(1, 0, correnteDispositivo))
            // Keeps the caret after the rewritten text so editing continues at the end.
            binding.correnteInterventoEditText.moveCursorToEnd()
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View {
        // Inflated with attachToRoot false, so the container decides placement and the returned
        // view is the binding root.
        val view = inflater.inflate(R.layout.fragment_lunghezza_massima_cavo_cortocircuito, container, false)

        // Cerca una vista obbligatoria del layout, segnalandone l'ID se manca
        fun <T : View> trovaVista(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val calcolaButton = trovaVista<Button>(R.id.calcolaButton)
        val conduttoreSpinner = trovaVista<ConduttoreSpinner>(R.id.conduttoreSpinner)
        val conduttoreTextView = trovaVista<TextView>(R.id.conduttoreTextView)
        val conduttoriParalleloFaseSpinner = trovaVista<ConduttoriParalleloSpinner>(R.id.conduttoriParalleloFaseSpinner)
        val conduttoriParalleloFaseTextView = trovaVista<TextView>(R.id.conduttoriParalleloFaseTextView)
        val conduttoriParalleloNeutroSpinner = trovaVista<ConduttoriParalleloSpinner>(R.id.conduttoriParalleloNeutroSpinner)
        val conduttoriParalleloNeutroTableRow = trovaVista<TableRow>(R.id.conduttoriParalleloNeutroTableRow)
        val conduttoriParalleloNeutroTextView = trovaVista<TextView>(R.id.conduttoriParalleloNeutroTextView)
        val correnteInterventoEditText = trovaVista<EditText>(R.id.correnteInterventoEditText)
        val correnteInterventoTextView = trovaVista<TextView>(R.id.correnteInterventoTextView)
        val correnteNominaleDispositivoEditText = trovaVista<EditText>(R.id.correnteNominaleDispositivoEditText)
        val correnteNominaleDispositivoTextView = trovaVista<TextView>(R.id.correnteNominaleDispositivoTextView)
        val curvaInterventoSpinner = trovaVista<TypedSpinner>(R.id.curvaInterventoSpinner)
        val curvaInterventoTextView = trovaVista<TextView>(R.id.curvaInterventoTextView)
        val risultatoTextView = trovaVista<TextView>(R.id.risultatoTextView)
        // The layout root must be a ScrollView or this cast throws ClassCastException.
        val rootView = view as ScrollView
        val sezioneFaseSpinner = trovaVista<Spinner>(R.id.sezioneFaseSpinner)
        val sezioneFaseTextView = trovaVista<TextView>(R.id.sezioneFaseTextView)
        val sezioneNeutroSpinner = trovaVista<Spinner>(R.id.sezioneNeutroSpinner)
        val sezioneNeutroTableRow = trovaVista<TableRow>(R.id.sezioneNeutroTableRow)
        val sezioneNeutroTextView = trovaVista<TextView>(R.id.sezioneNeutroTextView)
        val tensioneEditText = trovaVista<EditText>(R.id.tensioneEditText)
        val tensioneTextView = trovaVista<TextView>(R.id.tensioneTextView)
        val tipoCorrenteSpinner = trovaVista<Spinner>(R.id.tipoCorrenteSpinner)
        val tipoCorrenteTextView = trovaVista<TextView>(R.id.tipoCorrenteTextView)
        val umisuraCorrenteInterventoTextView = trovaVista<TextView>(R.id.umisuraCorrenteInterventoTextView)
        val umisuraCorrenteNominaleDispositivoTextView =
            trovaVista<TextView>(R.id.umisuraCorrenteNominaleDispositivoTextView)
        val umisuraSezioneFaseSpinner = trovaVista<UmisuraSezioneSpinner>(R.id.umisuraSezioneFaseSpinner)
        val umisuraSezioneNeutroSpinner = trovaVista<UmisuraSezioneSpinner>(R.id.umisuraSezioneNeutroSpinner)
        val umisuraTensioneTextView = trovaVista<TextView>(R.id.umisuraTensioneTextView)

        // Arguments are positional and several share a type, so reordering them would silently
        // swap views; rootView appears twice, once as the root and once as the scroll view
        // animated after a calculation.
        _binding = FragmentCortocircuitoBinding(
            rootView, calcolaButton, conduttoreSpinner, conduttoreTextView,
            conduttoriParalleloFaseSpinner, conduttoriParalleloFaseTextView, conduttoriParalleloNeutroSpinner,
            conduttoriParalleloNeutroTableRow, conduttoriParalleloNeutroTextView,
            correnteInterventoEditText, correnteInterventoTextView, correnteNominaleDispositivoEditText,
            correnteNominaleDispositivoTextView, curvaInterventoSpinner,
            curvaInterventoTextView, risultatoTextView, rootView, sezioneFaseSpinner, sezioneFaseTextView,
            sezioneNeutroSpinner, sezioneNeutroTableRow, sezioneNeutroTextView, tensioneEditText, tensioneTextView,
            tipoCorrenteSpinner, tipoCorrenteTextView, umisuraCorrenteInterventoTextView,
            umisuraCorrenteNominaleDispositivoTextView,
            umisuraSezioneFaseSpinner, umisuraSezioneNeutroSpinner, umisuraTensioneTextView
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference after super lets the destroyed view hierarchy be released while
        // the fragment itself lives on.
        _binding = null
    }

    /**
     * Saves each section spinner together with its unit spinner; the keys must match those used in
     * onViewCreated's restore calls.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        GeneralFragment.saveSpinnersState(
            outState,
            _binding?.sezioneFaseSpinner,
            _binding?.umisuraSezioneFaseSpinner,
            "SEZIONE_FASE_SPINNER"
        )
        GeneralFragment.saveSpinnersState(
            outState,
            _binding?.sezioneNeutroSpinner,
            _binding?.umisuraSezioneNeutroSpinner,
            "SEZIONE_NEUTRO_SPINNER"
        )
    }

    /**
     * Order matters here: result helper first, then list contents before their listeners, then
     * defaults, with the saved spinner state restored last so it is applied after the defaults.
     */
    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        // Must happen before anything can run calcolaLunghezzaMassima, which uses this helper on
        // success and on error.
        animationRisultati = ResultViewHelper(binding.risultatoTextView)
        animationRisultati.start()

        FragmentUtils.setupInputs(
            this,
            binding.tensioneEditText,
            binding.correnteNominaleDispositivoEditText,
            binding.correnteInterventoEditText,
        )

        // Items are set before the listener is attached, so the list is in place before selection
        // events are handled.
        binding.curvaInterventoSpinner.setItems(UmisuraCorrenteNominale.DEFAULT)
        binding.curvaInterventoSpinner.setOnItemSelectedListener(
            CortocircuitoLambda(
                0,
                this
            )
        )

        binding.correnteNominaleDispositivoEditText.addTextChangedListener(CalcoloTextWatcher(this, 1))

        // The order of these three strings defines the positions that hasNeutro and
        // calcolaLunghezzaMassima test.
        binding.tipoCorrenteSpinner.setItemsFromIds(
            R.string.trifase_neutro,
            R.string.trifase,
            R.string.monofase
        )
        binding.tipoCorrenteSpinner.setOnItemSelected(
            CortocircuitoLambda(
                1,
                this
            )
        )

        // Sezione conduttori
        UmisuraSezioneSpinner.setup(binding.umisuraSezioneFaseSpinner, binding.sezioneFaseSpinner, 3)
        // Phase and neutral section pickers get the same setup so their lists are built alike.
        UmisuraSezioneSpinner.setup(binding.umisuraSezioneNeutroSpinner, binding.sezioneNeutroSpinner, 3)

        // Bottone calcola
        binding.calcolaButton.setOnClickListener(FragmentClickListener(this, 8))

        setupScrollView(binding.root)

        // Ripristino i campi
        defaultValues.applyVoltageDefaultIfEmpty(
            TipoCorrente.TRIFASE,
            binding.tensioneEditText,
            binding.correnteNominaleDispositivoEditText,
        )

        // Unit spinners are restored before the section state is applied, so the saved section
        // position is restored after its unit has been set.
        defaultValues.restoreSectionUnit(binding.umisuraSezioneFaseSpinner)
        defaultValues.restoreSectionUnit(binding.umisuraSezioneNeutroSpinner)

        // savedInstanceState is null on first creation and is passed through unchanged.
        GeneralFragment.restoreSpinnersState(
            savedInstanceState,
            binding.sezioneFaseSpinner,
            binding.umisuraSezioneFaseSpinner,
            "SEZIONE_FASE_SPINNER"
        )
        GeneralFragment.restoreSpinnersState(
            savedInstanceState,
            binding.sezioneNeutroSpinner,
            binding.umisuraSezioneNeutroSpinner,
            "SEZIONE_NEUTRO_SPINNER"
        )
    }

    /**
     * Builds the help page: a section holding three text resources plus one item per form field,
     * each pairing a label with its description texts.
     */
    override fun getGuida(): GuideContent {
        val contenuto = GuideContent()
        contenuto.section = GuideContent().apply {
            textIds = intArrayOf(
                R.string.guida_lunghezza_massima_cavo_cortocircuito,
                R.string.guida_lunghezza_massima_cavo_cortocircuito_descr,
                R.string.guida_corrente_cortocircuito_minima_normativa
            )
        }
        contenuto.items = FragmentUtils.createItems(
            GuideItem(R.string.tipo_corrente, intArrayOf(R.string.guida_tipo_corrente)),
            GuideItem(
                R.string.tensione,
                intArrayOf(R.string.guida_tensione, R.string.guida_inserimento_tensione)
            ),
            GuideItem(
                R.string.corrente_nominale_protezione,
                intArrayOf(R.string.guida_corrente_nominale_disp_protezione_cortocircuito)
            ),
            GuideItem(R.string.curva_intervento, intArrayOf(R.string.guida_curva_intervento)),
            GuideItem(R.string.corrente_intervento_immediato, intArrayOf(R.string.guida_corrente_intervento_immediata)),
            GuideItem(R.string.conduttore, intArrayOf(R.string.guida_conduttore)),
            GuideItem(R.string.sezione_fase, intArrayOf(R.string.guida_sezione)),
            GuideItem(R.string.conduttori_di_fase_in_parallelo_label, intArrayOf(R.string.guida_conduttori_in_parallelo)),
        )
        return contenuto
    }

    /**
     * Produces a PDF report: a heading from the page title, a table mirroring the form, then the
     * result text.
     */
    override fun createPdf(): PdfDocument {
        val context = requireContext()
        val reportBuilder = PdfReportBuilder(context)
        reportBuilder.addHeadingFromResource(pageInfo().titolo)

        // Percentages for label, value and unit columns, summing to 100.
        val columnWidthPercentages = intArrayOf(50, 30, 20)
        val tableBuilder = PdfTableBuilder(ColumnWidths(columnWidthPercentages)).apply {
            // Rows with no unit view pass only two cells.
            addRow(binding.tipoCorrenteTextView, binding.tipoCorrenteSpinner)
            addRow(binding.tensioneTextView, binding.tensioneEditText, binding.umisuraTensioneTextView)
            addRow(
                binding.correnteNominaleDispositivoTextView,
                binding.correnteNominaleDispositivoEditText,
                binding.umisuraCorrenteNominaleDispositivoTextView,
            )
            addRow(binding.curvaInterventoTextView, binding.curvaInterventoSpinner)
            addRow(
                binding.correnteInterventoTextView,
                binding.correnteInterventoEditText,
                binding.umisuraCorrenteInterventoTextView,
            )
            addRow(binding.conduttoreTextView, binding.conduttoreSpinner)
            addRow(
                binding.sezioneFaseTextView,
                binding.sezioneFaseSpinner,
                binding.umisuraSezioneFaseSpinner,
            )
            addRow(binding.conduttoriParalleloFaseTextView, binding.conduttoriParalleloFaseSpinner)
            // Neutral rows appear under the same condition as in the calculation, so the report
            // matches the inputs actually used.
            if (hasNeutro()) {
                addRow(
                    binding.sezioneNeutroTextView,
                    binding.sezioneNeutroSpinner,
                    binding.umisuraSezioneNeutroSpinner,
                )
                addRow(binding.conduttoriParalleloNeutroTextView, binding.conduttoriParalleloNeutroSpinner)
            }
        }

        // Adds the table to the report only after all rows, including the conditional neutral
        // rows, have been added.
        reportBuilder.addTable(tableBuilder, 30)
        return PdfUtils.buildDocument(reportBuilder, binding.risultatoTextView, reportBuilder)
    }

}
