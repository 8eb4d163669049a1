/*
 * Computes the short-circuit currents at the far end of a cable line from the short-circuit
 * current, cos phi and voltage known upstream, for three-phase, three-phase plus neutral or
 * single-phase supply. onCreateView finds every required view and builds the shared binding, and
 * onViewCreated then fills the spinners, attaches listeners, applies defaults and restores saved
 * section selections, in that order. calculate reads and checks the inputs into a
 * ShortCircuitData, adds LineParameters for the phase and, when needed, the neutral conductor, and
 * hands it to buildResultText for the text shown. createPdfDocument exports only the input rows
 * that are visible, and binding is cleared in onDestroyView, so every method that uses it with !!
 * must run while the view exists.
 */
package it.Bratatix.calcolielettrici.ui.main

import defaults.DefaultValues
import guide.GuideContent
import guide.GuideItem
import pdf.layout.PdfTableBuilder
import it.Bratatix.androidutils.ResultViewHelper
import common.lib.elettrici.spinner.SpinnerItem
import it.lannono.androidutils.unit.NumberFormatContext
import it.lannono.androidutils.unit.Formatter
import utils.FragmentUtils
import app.weakref.ColumnWidths
import app.pdf.PdfReportBuilder
import app.electrical.PoleType
import calculations.LineParameters
import app.electrical.TipoCorrente
import calculations.ShortCircuitData
import databinding.CalcoloSezioneCecBinding
import lib.common.utils.EditTextUtils
import fragmentsupport.AutoFillWatcher
import listeners.ListenerSelezionePosa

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


import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activityvarie.GeneralFragment
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner

import kotlin.math.acos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class FragmentCorrenteCortoCircuitoConoscendoQuellaAMonte : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView only after every required view is found, and reset to null in
     * onDestroyView. Every other method dereferences it with !!, so calling them outside the view
     * lifecycle throws a NullPointerException.
     */
    var binding: CalcoloSezioneCecBinding? = null
    /**
     * Assigned in onViewCreated. calculate uses it on both its success and failure paths, so a
     * calculation before the view is set up would fail on this uninitialized lateinit.
     */
    private lateinit var animationRisultati: ResultViewHelper
    /**
     * Assigned in onAttach because it needs a Context, which is earlier than onViewCreated, where
     * its defaults are applied to the fields.
     */
    private lateinit var defaultValues: DefaultValues
    /**
     * Created once per fragment instance and added in onViewCreated as the text listener of the
     * three-phase upstream current field; the monofase one goes on the single-phase field.
     */
    private val trifaseWatcher = AutoFillWatcher(this, 1)
    private val monofaseWatcher = AutoFillWatcher(this, 0)

    /**
     * Delegates to calculate and returns its Boolean, which is true only when a result was shown.
     */
    override fun performCalculation() = calculate()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        defaultValues = DefaultValues(context, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view itself. The root must be a ScrollView, because it is cast to one further down.
        val view = inflater.inflate(
            R.layout.fragment_corrente_cortocircuito_conoscendo_quella_a_monte,
            container,
            false
        )

        // Holds the id of the view being looked up, so the first missing one can be reported
        var missingId = R.id.calcola_button
        // Each lookup first stores its id in missingId, and a null result leaves the block through
        // return@run. So after the block, missingId names the first view that was absent, and the
        // function can only return normally from inside the block, once every lookup has
        // succeeded.
        run {
            val calcolaButton = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button) ?: return@run
            missingId = R.id.conduttore_spinner
            val conduttoreSpinner = ViewBindings.findChildViewById<ConduttoreSpinner>(view, R.id.conduttore_spinner) ?: return@run
            missingId = R.id.conduttore_textview
            val conduttoreTextView = ViewBindings.findChildViewById<TextView>(view, R.id.conduttore_textview) ?: return@run
            missingId = R.id.conduttori_parallelo_fase_spinner
            val faseConduttoriParalleloSpinner = ViewBindings.findChildViewById<ConduttoriParalleloSpinner>(view, R.id.conduttori_parallelo_fase_spinner) ?: return@run
            missingId = R.id.conduttori_parallelo_fase_textview
            val faseConduttoriParalleloTextView = ViewBindings.findChildViewById<TextView>(view, R.id.conduttori_parallelo_fase_textview) ?: return@run
            missingId = R.id.conduttori_parallelo_neutro_spinner
            val neutroConduttoriParalleloSpinner = ViewBindings.findChildViewById<ConduttoriParalleloSpinner>(view, R.id.conduttori_parallelo_neutro_spinner) ?: return@run
            missingId = R.id.conduttori_parallelo_neutro_tablerow
            val neutroConduttoriParalleloTableRow = ViewBindings.findChildViewById<TableRow>(view, R.id.conduttori_parallelo_neutro_tablerow) ?: return@run
            missingId = R.id.conduttori_parallelo_neutro_textview
            val neutroConduttoriParalleloTextView = ViewBindings.findChildViewById<TextView>(view, R.id.conduttori_parallelo_neutro_textview) ?: return@run
            missingId = R.id.cosphi_cortocircuito_monofase_edittext
            val monofaseCosPhiEditText = ViewBindings.findChildViewById<EditText>(view, R.id.cosphi_cortocircuito_monofase_edittext) ?: return@run
            missingId = R.id.cosphi_cortocircuito_monofase_tablerow
            val monofaseCosPhiTableRow = ViewBindings.findChildViewById<TableRow>(view, R.id.cosphi_cortocircuito_monofase_tablerow) ?: return@run
            missingId = R.id.cosphi_cortocircuito_monofase_textview
            val monofaseCosPhiTextView = ViewBindings.findChildViewById<TextView>(view, R.id.cosphi_cortocircuito_monofase_textview) ?: return@run
            missingId = R.id.cosphi_cortocircuito_trifase_edittext
            val trifaseCosPhiEditText = ViewBindings.findChildViewById<EditText>(view, R.id.cosphi_cortocircuito_trifase_edittext) ?: return@run
            missingId = R.id.cosphi_cortocircuito_trifase_tablerow
            val trifaseCosPhiTableRow = ViewBindings.findChildViewById<TableRow>(view, R.id.cosphi_cortocircuito_trifase_tablerow) ?: return@run
            missingId = R.id.cosphi_cortocircuito_trifase_textview
            val trifaseCosPhiTextView = ViewBindings.findChildViewById<TextView>(view, R.id.cosphi_cortocircuito_trifase_textview) ?: return@run
            missingId = R.id.icc_a_monte_monofase_edittext
            val monofaseIccMonteEditText = ViewBindings.findChildViewById<EditText>(view, R.id.icc_a_monte_monofase_edittext) ?: return@run
            missingId = R.id.icc_a_monte_monofase_tablerow
            val monofaseIccMonteTableRow = ViewBindings.findChildViewById<TableRow>(view, R.id.icc_a_monte_monofase_tablerow) ?: return@run
            missingId = R.id.icc_a_monte_monofase_textview
            val monofaseIccMonteTextView = ViewBindings.findChildViewById<TextView>(view, R.id.icc_a_monte_monofase_textview) ?: return@run
            missingId = R.id.icc_a_monte_trifase_edittext
            val trifaseIccMonteEditText = ViewBindings.findChildViewById<EditText>(view, R.id.icc_a_monte_trifase_edittext) ?: return@run
            missingId = R.id.icc_a_monte_trifase_tablerow
            val trifaseIccMonteTableRow = ViewBindings.findChildViewById<TableRow>(view, R.id.icc_a_monte_trifase_tablerow) ?: return@run
            missingId = R.id.icc_a_monte_trifase_textview
            val trifaseIccMonteTextView = ViewBindings.findChildViewById<TextView>(view, R.id.icc_a_monte_trifase_textview) ?: return@run
            missingId = R.id.lunghezza_edittext
            val lunghezzaEditText = ViewBindings.findChildViewById<EditText>(view, R.id.lunghezza_edittext) ?: return@run
            missingId = R.id.lunghezza_textview
            val lunghezzaTextView = ViewBindings.findChildViewById<TextView>(view, R.id.lunghezza_textview) ?: return@run
            missingId = R.id.risultato_textview
            val risultatoTextView = ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview) ?: return@run
            // The root is cast rather than looked up, so a layout with a different root type
            // throws ClassCastException here instead of the missing-view error.
            val scrollView = view as ScrollView
            missingId = R.id.sezione_fase_spinner
            val faseSezioneSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.sezione_fase_spinner) ?: return@run
            missingId = R.id.sezione_fase_textview
            val faseSezioneTextView = ViewBindings.findChildViewById<TextView>(view, R.id.sezione_fase_textview) ?: return@run
            missingId = R.id.sezione_neutro_spinner
            val neutroSezioneSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.sezione_neutro_spinner) ?: return@run
            missingId = R.id.sezione_neutro_tablerow
            val neutroSezioneTableRow = ViewBindings.findChildViewById<TableRow>(view, R.id.sezione_neutro_tablerow) ?: return@run
            missingId = R.id.sezione_neutro_textview
            val neutroSezioneTextView = ViewBindings.findChildViewById<TextView>(view, R.id.sezione_neutro_textview) ?: return@run
            missingId = R.id.tensione_monofase_edittext
            val monofaseTensioneEditText = ViewBindings.findChildViewById<EditText>(view, R.id.tensione_monofase_edittext) ?: return@run
            missingId = R.id.tensione_monofase_tablerow
            val monofaseTensioneTableRow = ViewBindings.findChildViewById<TableRow>(view, R.id.tensione_monofase_tablerow) ?: return@run
            missingId = R.id.tensione_monofase_textview
            val monofaseTensioneTextView = ViewBindings.findChildViewById<TextView>(view, R.id.tensione_monofase_textview) ?: return@run
            missingId = R.id.tensione_trifase_edittext
            val trifaseTensioneEditText = ViewBindings.findChildViewById<EditText>(view, R.id.tensione_trifase_edittext) ?: return@run
            missingId = R.id.tensione_trifase_tablerow
            val trifaseTensioneTableRow = ViewBindings.findChildViewById<TableRow>(view, R.id.tensione_trifase_tablerow) ?: return@run
            missingId = R.id.tensione_trifase_textview
            val trifaseTensioneTextView = ViewBindings.findChildViewById<TextView>(view, R.id.tensione_trifase_textview) ?: return@run
            missingId = R.id.tipo_cavo_spinner
            val tipoPoseSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.tipo_cavo_spinner) ?: return@run
            missingId = R.id.tipo_cavo_textview
            val tipoPoseTextView = ViewBindings.findChildViewById<TextView>(view, R.id.tipo_cavo_textview) ?: return@run
            missingId = R.id.tipo_corrente_spinner
            val tipoCorrenteSpinner = ViewBindings.findChildViewById<TypedSpinner>(view, R.id.tipo_corrente_spinner) ?: return@run
            missingId = R.id.tipo_corrente_textview
            // Looked up only to require that this view is present in the layout. Its result is
            // discarded and it is not part of the binding.
            ViewBindings.findChildViewById<TextView>(view, R.id.tipo_corrente_textview) ?: return@run
            missingId = R.id.umisura_icc_a_monte_monofase_textview
            val monofaseIccMonteUmisuraTextView = ViewBindings.findChildViewById<TextView>(view, R.id.umisura_icc_a_monte_monofase_textview) ?: return@run
            missingId = R.id.umisura_icc_a_monte_trifase_textview
            val trifaseIccMonteUmisuraTextView = ViewBindings.findChildViewById<TextView>(view, R.id.umisura_icc_a_monte_trifase_textview) ?: return@run
            missingId = R.id.umisura_lunghezza_spinner
            val umisuraLunghezzaSpinner = ViewBindings.findChildViewById<LunghezzaSpinner>(view, R.id.umisura_lunghezza_spinner) ?: return@run
            missingId = R.id.umisura_sezione_fase_spinner
            val umisuraFaseSezioneSpinner = ViewBindings.findChildViewById<UmisuraSezioneSpinner>(view, R.id.umisura_sezione_fase_spinner) ?: return@run
            missingId = R.id.umisura_sezione_neutro_spinner
            val umisuraNeutroSezioneSpinner = ViewBindings.findChildViewById<UmisuraSezioneSpinner>(view, R.id.umisura_sezione_neutro_spinner) ?: return@run
            missingId = R.id.umisura_tensione_monofase_textview
            val monofaseTensioneUmisuraTextView = ViewBindings.findChildViewById<TextView>(view, R.id.umisura_tensione_monofase_textview) ?: return@run
            missingId = R.id.umisura_tensione_trifase_textview
            val trifaseTensioneUmisuraTextView = ViewBindings.findChildViewById<TextView>(view, R.id.umisura_tensione_trifase_textview) ?: return@run

            // scrollView is passed both as the binding root and as the scrollView field; calculate
            // later scrolls the result into view through that field.
            binding = CalcoloSezioneCecBinding(
                scrollView,
                calcolaButton = calcolaButton,
                conduttoreSpinner = conduttoreSpinner,
                conduttoreTextView = conduttoreTextView,
                faseConduttoriParalleloSpinner = faseConduttoriParalleloSpinner,
                faseConduttoriParalleloTextView = faseConduttoriParalleloTextView,
                neutroConduttoriParalleloSpinner = neutroConduttoriParalleloSpinner,
                neutroConduttoriParalleloTableRow = neutroConduttoriParalleloTableRow,
                neutroConduttoriParalleloTextView = neutroConduttoriParalleloTextView,
                monofaseCosPhiEditText = monofaseCosPhiEditText,
                monofaseCosPhiTableRow = monofaseCosPhiTableRow,
                monofaseCosPhiTextView = monofaseCosPhiTextView,
                trifaseCosPhiEditText = trifaseCosPhiEditText,
                trifaseCosPhiTableRow = trifaseCosPhiTableRow,
                trifaseCosPhiTextView = trifaseCosPhiTextView,
                monofaseIccMonteEditText = monofaseIccMonteEditText,
                monofaseIccMonteTableRow = monofaseIccMonteTableRow,
                monofaseIccMonteTextView = monofaseIccMonteTextView,
                trifaseIccMonteEditText = trifaseIccMonteEditText,
                trifaseIccMonteTableRow = trifaseIccMonteTableRow,
                trifaseIccMonteTextView = trifaseIccMonteTextView,
                lunghezzaEditText = lunghezzaEditText,
                lunghezzaTextView = lunghezzaTextView,
                risultatoTextView = risultatoTextView,
                scrollView = scrollView,
                faseSezioneSpinner = faseSezioneSpinner,
                faseSezioneTextView = faseSezioneTextView,
                neutroSezioneSpinner = neutroSezioneSpinner,
                neutroSezioneTableRow = neutroSezioneTableRow,
                neutroSezioneTextView = neutroSezioneTextView,
                monofaseTensioneEditText = monofaseTensioneEditText,
                monofaseTensioneTableRow = monofaseTensioneTableRow,
                monofaseTensioneTextView = monofaseTensioneTextView,
                trifaseTensioneEditText = trifaseTensioneEditText,
                trifaseTensioneTableRow = trifaseTensioneTableRow,
                trifaseTensioneTextView = trifaseTensioneTextView,
                tipoPoseSpinner = tipoPoseSpinner,
                tipoPoseTextView = tipoPoseTextView,
                tipoCorrenteSpinner = tipoCorrenteSpinner,
                monofaseIccMonteUmisuraTextView = monofaseIccMonteUmisuraTextView,
                trifaseIccMonteUmisuraTextView = trifaseIccMonteUmisuraTextView,
                umisuraLunghezzaSpinner = umisuraLunghezzaSpinner,
                umisuraFaseSezioneSpinner = umisuraFaseSezioneSpinner,
                umisuraNeutroSezioneSpinner = umisuraNeutroSezioneSpinner,
                monofaseTensioneUmisuraTextView = monofaseTensioneUmisuraTextView,
                trifaseTensioneUmisuraTextView = trifaseTensioneUmisuraTextView
            )

            // Returning here skips the throw below, which is reached only when some lookup
            // returned null.
            return scrollView
        }
        // Converts the stored id into its resource name, so the exception message names the
        // missing view instead of giving a raw integer.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases every view reference after the view is destroyed, even
        // though the fragment instance may live on.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // onSaveInstanceState can run when the fragment has no view, for example when it is on the
        // back stack. Without this check, binding!! would throw.
        if (view != null) {
            val ui = binding!!
            // Phase and neutral section selections are stored under separate keys, which are the
            // same ones that restoreSezioneSpinner reads in onViewCreated.
            GeneralFragment.saveSezioneSpinner(outState, ui.faseSezioneSpinner, ui.umisuraFaseSezioneSpinner, KEY_FASE_SPINNER)
            GeneralFragment.saveSezioneSpinner(outState, ui.neutroSezioneSpinner, ui.umisuraNeutroSezioneSpinner, KEY_NEUTRO_SPINNER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView has always set the binding at this point, because it throws otherwise.
        val ui = binding!!
        animationRisultati = ResultViewHelper(ui.risultatoTextView)
        animationRisultati.reset()

        // These seven numeric inputs get the shared edit-text setup. The three-phase and
        // single-phase fields are all included, whichever supply type is selected.
        val umisuraFasi = arrayOf(ui.trifaseIccMonteEditText, ui.trifaseCosPhiEditText, ui.trifaseTensioneEditText,
            ui.monofaseIccMonteEditText, ui.monofaseCosPhiEditText, ui.monofaseTensioneEditText, ui.lunghezzaEditText)

        FragmentUtils.setupEditTexts(this, *umisuraFasi)

        // Every item is a TipoCorrente, which calculate and buildResultText rely on when they cast
        // selectedItem. TRIFASE_PIU_NEUTRO comes first, at position 0.
        val tipoCorrentiValues = arrayOf<SpinnerItem>(
            TipoCorrente.TRIFASE_PIU_NEUTRO, TipoCorrente.TRIFASE, TipoCorrente.MONOFASE)
        ui.tipoCorrenteSpinner.setItems(*tipoCorrentiValues)

        ui.tipoCorrenteSpinner.setOnItemSelectedListener(
            ListenerSelezionePosa(
                this, 1
            ))

        // Each upstream current field gets its own watcher instance, one built with 1 and one with
        // 0.
        ui.trifaseIccMonteEditText.addTextChangedListener(trifaseWatcher)
        ui.monofaseIccMonteEditText.addTextChangedListener(monofaseWatcher)

        // Each section unit spinner is bound to its section spinner, so a unit and its section
        // list are handled as a pair, which the save and restore calls also take together.
        ui.umisuraFaseSezioneSpinner.bindTo(ui.faseSezioneSpinner, 3)
        ui.umisuraNeutroSezioneSpinner.bindTo(ui.neutroSezioneSpinner, 3)

        // calculate maps position 0 of this spinner to PoleType.UNIPOLARE and position 1 to
        // PoleType.TRIPOLARE, so reordering these entries changes the pole type used in the
        // calculation.
        EditTextUtils.fillSpinner(ui.tipoPoseSpinner, R.string.unipolare, R.string.multipolare)

        // The button runs the calculation through ClickListener, built with this fragment and 21.
        ui.calcolaButton.setOnClickListener(ClickListener(this, 21))

        // Defaults for voltages, section units and length unit are applied before the restore
        // calls below, so any saved section selection is applied last.
        defaultValues.applyVoltage(TipoCorrente.TRIFASE, ui.trifaseTensioneEditText, ui.trifaseIccMonteEditText)
        defaultValues.applyVoltage(TipoCorrente.MONOFASE, ui.monofaseTensioneEditText, ui.monofaseIccMonteEditText)
        defaultValues.applySectionUnit(ui.umisuraFaseSezioneSpinner)
        defaultValues.applySectionUnit(ui.umisuraNeutroSezioneSpinner)
        defaultValues.applyLengthUnit(ui.umisuraLunghezzaSpinner)

        // savedInstanceState is null on the first creation and is passed through as it is; the
        // same keys as in onSaveInstanceState must be used.
        GeneralFragment.restoreSezioneSpinner(savedInstanceState, ui.faseSezioneSpinner, ui.umisuraFaseSezioneSpinner, KEY_FASE_SPINNER)
        GeneralFragment.restoreSezioneSpinner(savedInstanceState, ui.neutroSezioneSpinner, ui.umisuraNeutroSezioneSpinner, KEY_NEUTRO_SPINNER)
    }

    /**
     * Builds the help text: the inner GuideContent holds the general text resource ids, and each
     * GuideItem pairs an input label with its explanation. The upstream-current item carries two
     * explanation strings.
     */
    override fun createGuide(): GuideContent {
        return GuideContent().apply {
            guideContent = GuideContent().apply {
                resIds = intArrayOf(
                    R.string.guida_corrente_cortocircuito_massima,
                    R.string.guida_normativa_corrente_cortocircuito_massima,
                    0,
                    R.string.guida_valori_corrente_guasto_a_terra
                )
            }
            guideItems = listOf(
                GuideItem(
                    R.string.tipo_corrente,
                    R.string.guida_tipo_corrente
                ),
                GuideItem(
                    R.string.icc_a_monte,
                    R.string.guida_icc_a_monte,
                    R.string.guida_icc_punto_distribuzione
                ),
                GuideItem(
                    R.string.cosphi_corto_circuito,
                    R.string.guida_cosphi_cortocircuito
                ),
                GuideItem(
                    R.string.tensione_concatenata,
                    R.string.guida_tensione_concatenata
                ),
                GuideItem(
                    R.string.tensione_monofase,
                    R.string.guida_tensione_monofase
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
                    R.string.tipo_cavo,
                    R.string.guida_poli_cavo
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
        }
    }

    /**
     * Builds one line per computed current. For three-phase types it adds L1-L2-L3 and L-L, and
     * for types with a neutral it adds L-N. Relies on calculate having filled and checked the
     * matching fields of scd beforehand.
     */
    fun buildResultText(scd: ShortCircuitData): String {
        val results = mutableListOf<String>()
        val formatter: Formatter = NumberFormatContext(requireContext(), 1)

        // Every item set on this spinner in onViewCreated is a TipoCorrente, so the cast holds for
        // any selection.
        val tipoCorrente = binding!!.tipoCorrenteSpinner.selectedItem as TipoCorrente

        if (tipoCorrente == TipoCorrente.TRIFASE_PIU_NEUTRO || tipoCorrente == TipoCorrente.TRIFASE) {
            // The three-phase value comes from ShortCircuitData itself, using the trifase fields
            // and lineaFase that calculate set.
            val icc123 = scd.threePhaseCurrent()
            val ws = formatter.format(3, icc123)
            results += "L1-L2-L3: $ws"

            // The line-to-line fault current is √3/2 of the three-phase one. For example, 10 gives
            // about 8.66.
            val icc12 = ShortCircuitData.SQRT_3 / 2 * icc123
            val ws2 = formatter.format(3, icc12)
            results += "L-L: $ws2"
        }

        if (tipoCorrente == TipoCorrente.TRIFASE_PIU_NEUTRO || tipoCorrente == TipoCorrente.MONOFASE) {
            // Upstream loop impedance from the known single-phase short-circuit current (voltage factor 1.05)
            val zMonte = scd.tensioneMonofase * 1.05 / scd.iccMonofase
            val cosPhi = scd.cosPhiMonofase
            // The upstream impedance is split into reactance sin(φ)·Z and resistance cos(φ)·Z.
            // With cos phi 0.8, sin is 0.6, so X = 24.15 and R = 32.2 for the zMonte above.
            // calculate limits cos phi to (0, 1], so acos always gets a valid argument.
            val xMonte = sin(acos(cosPhi)) * zMonte
            val z1 = ShortCircuitData.impedance(scd.lineaFase)
            // lineaNeutro is set only for TRIFASE_PIU_NEUTRO and MONOFASE, which are exactly the
            // types that enter this block.
            val z2 = ShortCircuitData.impedance(scd.lineaNeutro)
            // Phase and neutral conductors are in series in the fault loop, so their resistances
            // add to the upstream resistance, and their reactances add to the upstream reactance
            // on the next line.
            val totalz1 = z2.resistance + (zMonte * cosPhi + z1.resistance)
            val totalz2 = xMonte + z1.reactance + z2.reactance
            // Worked case: R = 32.2 + 10 + 10 = 52.2 and X = 24.15 + 1 + 1 = 26.15 give |Z| ≈
            // 58.38, so icc ≈ 241.5 / 58.38 ≈ 4.136, which is shown as about 4136 after the ×1000
            // scaling.
            val icc = scd.tensioneMonofase * 1.05 / sqrt(totalz2.pow(2) + totalz1.pow(2))
            val ws3 = formatter.format(3, icc * 1000)
            results += "L-N: $ws3"
        }

        // Each computed current goes on its own line. In practice the list is never empty, because
        // every TipoCorrente enters at least one block.
        return results.joinToString(separator = "\n")
    }

    /**
     * Returns true only when a result was shown. Every validation failure ends in hiding the
     * result and returning false, after the matching error has been shown.
     */
    override fun calculate(): Boolean {
        FragmentUtils.hideKeyboard(this)
        // A blocked calculation stops before any input is read, and the result view is left as it
        // is.
        if (isCalculationBlocked()) {
            onCalculationBlocked()
            return false
        }
        prepareCalculation()

        // A new data object is built on each call, so values from a previous calculation never
        // carry over.
        val scd = ShortCircuitData()

        val tipoCorrente = binding!!.tipoCorrenteSpinner.selectedItem as TipoCorrente
        try {
            // Only the fields of the selected supply type are read. For MONOFASE the three-phase
            // fields of scd stay unset.
            if (tipoCorrente == TipoCorrente.TRIFASE_PIU_NEUTRO || tipoCorrente == TipoCorrente.TRIFASE) {
                val icc123 = EditTextUtils.readDouble(binding!!.trifaseIccMonteEditText)
                // Zero and negative currents are rejected. A current of zero would also make a
                // later division meaningless.
                if (icc123 <= 0) {
                    throw ParametroNonValidoException(icc123, R.string.icc_a_monte_trifase)
                }
                scd.iccTrifase = icc123

                val cosphi = EditTextUtils.readDouble(binding!!.trifaseCosPhiEditText)
                // cos phi must lie in (0, 1]: 1 is accepted and 0 is not.
                if (cosphi <= 0 || cosphi > 1) {
                    throw ParametroNonValidoException(cosphi, R.string.cosphi_corto_circuito_trifase)
                }
                scd.cosPhiTrifase = cosphi

                val v12 = EditTextUtils.readDouble(binding!!.trifaseTensioneEditText)
                if (v12 <= 0) {
                    throw ParametroNonValidoException(v12, R.string.tensione_concatenata)
                }
                scd.tensioneTrifase = v12
            }

            // This inner try handles only invalid-parameter errors from the single-phase checks
            // onward. A NessunParametroException raised here goes on to the outer catch.
            try {
                if (tipoCorrente == TipoCorrente.TRIFASE_PIU_NEUTRO || tipoCorrente == TipoCorrente.MONOFASE) {
                    val iccn = EditTextUtils.readDouble(binding!!.monofaseIccMonteEditText)
                    if (iccn <= 0) {
                        throw ParametroNonValidoException(iccn, R.string.icc_a_monte_fase_neutro)
                    }
                    scd.iccMonofase = iccn

                    // Same (0, 1] range as the three-phase cos phi; buildResultText feeds this
                    // value to acos.
                    val cosfin = EditTextUtils.readDouble(binding!!.monofaseCosPhiEditText)
                    if (cosfin <= 0 || cosfin > 1) {
                        throw ParametroNonValidoException(cosfin, R.string.cosphi_corto_circuito_fase_neutro)
                    }
                    scd.cosPhiMonofase = cosfin

                    val vfn = EditTextUtils.readDouble(binding!!.monofaseTensioneEditText)
                    if (vfn <= 0) {
                        throw ParametroNonValidoException(vfn, R.string.tensione_monofase)
                    }
                    scd.tensioneMonofase = vfn
                }

                // The phase-to-neutral voltage must be within 10% of the line voltage divided by √3
                if (tipoCorrente == TipoCorrente.TRIFASE_PIU_NEUTRO) {
                    val v12 = scd.tensioneTrifase
                    val expected = v12 / ShortCircuitData.SQRT_3
                    val tolerance = 0.1 * expected
                    if (scd.tensioneMonofase < expected - tolerance ||
                        scd.tensioneMonofase > expected + tolerance) {
                        throw ParametroNonValidoException(R.string.tensione_non_valida)
                    }
                }

                val ui = binding!!

                val conduttore = ui.conduttoreSpinner.selectedConductor
                // The length is not range-checked here, so zero is passed on as it is.
                val lunghezza = EditTextUtils.readDouble(ui.lunghezzaEditText)
                // The length is converted through the selected unit. With no unit selected, the
                // line length becomes 0.0.
                val posaCoeff = ui.umisuraLunghezzaSpinner.selectedItem?.let {
                    it.convert(lunghezza)
                } ?: 0.0
                // Any other position, such as the invalid position of an empty spinner, throws
                // IllegalArgumentException. Neither catch block here handles that exception, so it
                // leaves calculate.
                val poli = ui.tipoPoseSpinner.selectedItemPosition.let {
                    when (it) {
                        0 -> PoleType.UNIPOLARE
                        1 -> PoleType.TRIPOLARE
                        else -> throw IllegalArgumentException("Posizione spinner tipo cavo non valida: ${ui.tipoPoseSpinner.selectedItemPosition}")
                    }
                }
                // The phase line is always built, because every supply type needs it for either
                // the three-phase or the loop calculation.
                val lineParametersFase = LineParameters().apply {
                    this.setSection(ui.faseSezioneSpinner.selectedItemPosition, ui.umisuraFaseSezioneSpinner.selectedItem)
                    this.setParallelConductors(ui.faseConduttoriParalleloSpinner.selectedNumberOfConductors)
                    this.setLength(posaCoeff)
                    this.assignConductor(conduttore)
                    this.poles = poli
                }
                scd.lineaFase = lineParametersFase

                if (tipoCorrente == TipoCorrente.TRIFASE_PIU_NEUTRO || tipoCorrente == TipoCorrente.MONOFASE) {
                    // The neutral line shares the length, conductor and pole type with the phase
                    // line, but takes its own section and number of parallel conductors.
                    val lineParametersNeutro = LineParameters().apply {
                        this.setSection(ui.neutroSezioneSpinner.selectedItemPosition, ui.umisuraNeutroSezioneSpinner.selectedItem)
                        this.setParallelConductors(ui.neutroConduttoriParalleloSpinner.selectedNumberOfConductors)
                        this.setLength(posaCoeff)
                        this.conductor = conduttore
                        this.poles = poli
                    }
                    scd.lineaNeutro = lineParametersNeutro
                }

                // Reached only after every check passed, so buildResultText always sees the fields
                // it needs for the selected type.
                val resultText = buildResultText(scd)
                ui.risultatoTextView.text = resultText
                // Scrolls the result into view; a successful run returns here, before the hide
                // call at the end.
                animationRisultati.animate(ui.scrollView)
                return true
            } catch (e: ParametroNonValidoException) {
                // After the error is shown, control falls through past the outer try to hide the
                // result and return false.
                showInvalidParameterError(e)
            }

        } catch (e: NessunParametroException) {
            showMissingParameterError()
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterError(e)
        }

        // Shared failure path for all three handled error cases, so an old result is not left on
        // screen after a failed run.
        animationRisultati.hide()
        return false
    }

    /**
     * Builds a report of the current form. Each row pairs a label view with its input view and,
     * where there is one, its unit view, in a three-column table.
     */
    override fun createPdfDocument(): PdfDocument {
        val context = requireContext()
        val pdfBuilder = PdfReportBuilder(context).apply {
            addTitle(getCalculatorInfo().title)
        }

        val pdfTable = PdfTableBuilder(ColumnWidths(50, 30, 20))

        binding!!.apply {
            // Row visibility decides what goes into the report, so only the inputs of the supply
            // type shown on screen are exported.
            if (trifaseIccMonteTableRow.visibility == View.VISIBLE) {
                pdfTable.addRow(trifaseIccMonteTextView, trifaseIccMonteEditText,
                    trifaseIccMonteUmisuraTextView)
                pdfTable.addRow(trifaseCosPhiTextView, trifaseCosPhiEditText)
                pdfTable.addRow(trifaseTensioneTextView, trifaseTensioneEditText,
                    trifaseTensioneUmisuraTextView)
            }
            if (monofaseIccMonteTableRow.visibility == View.VISIBLE) {
                pdfTable.addRow(monofaseIccMonteTextView, monofaseIccMonteEditText,
                    monofaseIccMonteUmisuraTextView)
                pdfTable.addRow(monofaseCosPhiTextView, monofaseCosPhiEditText)
                pdfTable.addRow(monofaseTensioneTextView, monofaseTensioneEditText,
                    monofaseTensioneUmisuraTextView)
            }
            // Length, conductor, cable type, phase section and parallel phase conductors apply to
            // every supply type and are always exported.
            pdfTable.addRow(lunghezzaTextView, lunghezzaEditText, umisuraLunghezzaSpinner)
            pdfTable.addRow(conduttoreTextView, conduttoreSpinner)
            pdfTable.addRow(tipoPoseTextView, tipoPoseSpinner)
            pdfTable.addRow(faseSezioneTextView, faseSezioneSpinner, umisuraFaseSezioneSpinner)
            pdfTable.addRow(faseConduttoriParalleloTextView, faseConduttoriParalleloSpinner)
            // Neutral section and neutral parallel conductors are added only while the neutral
            // section row is visible.
            if (neutroSezioneTableRow.visibility == View.VISIBLE) {
                pdfTable.addRow(neutroSezioneTextView, neutroSezioneSpinner, umisuraNeutroSezioneSpinner)
                pdfTable.addRow(neutroConduttoriParalleloTextView, neutroConduttoriParalleloSpinner)
            }
        }

        pdfBuilder.addTable(pdfTable, 30)

        // The result text view goes into the document together with the builder that holds the
        // title and table.
        return pdfBuilder.createPdfDocument(binding!!.risultatoTextView, pdfBuilder)
    }

    /**
     * Applies one visibility value to each given view; an empty vararg changes nothing.
     */
    fun setViewsVisibility(visibility: Int, vararg views: View) {
        views.forEach { it.visibility = visibility }
    }

    // Suggests a short-circuit cos phi from the entered upstream current
    fun fillCosPhi(icc: EditText, cosphi: EditText) {
        // Worked thresholds: 5 is above 4.5 and at most 6, so it gives 0.7. 50 gives 0.25, 51
        // gives 0.2, and any value up to 3, zero and negatives included, gives 0.9.
        try {
            val iccValue = EditTextUtils.readDouble(icc)
            val cos = when {
                iccValue <= 3 -> 0.9
                iccValue <= 4.5 -> 0.8
                iccValue <= 6 -> 0.7
                iccValue <= 10 -> 0.5
                iccValue <= 20 -> 0.3
                iccValue <= 50 -> 0.25
                else -> 0.2
            }
            // The cursor is moved to the end of the new text after it is set.
            cosphi.setText(FragmentUtils.formatDouble(cos))
            EditTextUtils.moveCursorToEnd(cosphi)
        } catch (e: Exception) {
        }
    }

    /**
     * These Bundle keys are shared by onSaveInstanceState and onViewCreated. Changing one side
     * alone would stop saved section selections from being restored.
     */
    companion object {
        private const val KEY_FASE_SPINNER = "SEZIONE_FASE_SPINNER"
        private const val KEY_NEUTRO_SPINNER = "SEZIONE_NEUTRO_SPINNER"
    }

}
