/*
 * Computes short-circuit currents for a network feeding a transformer cabin, shows them in three
 * result blocks, and offers PDF export and a help guide. onCreateView inflates the layout and
 * wraps it in a CorrenteCortoCircuitoCabinaBinding, onViewCreated wires the spinners, watchers and
 * the calculate button, and onDestroyView releases the binding, so binding is usable only between
 * those two callbacks. On calculation each field is read, validated and pushed into a fresh
 * VoltageDropCalculator2 together with two Cable objects for the medium- and low-voltage lines.
 * Four calculator results, plus their 0.866 line-to-line counterparts, are formatted into the
 * result views. buildPdf reads those same views rather than recomputing, and section spinner
 * selections survive recreation through matching keys in onSaveInstanceState and onViewCreated.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import app.marker.UiCallback
import app.weakref.ColumnWidths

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

import androidx.viewbinding.ViewBindings

import pdf.layout.PdfTableBuilder

import app.coroutines.CalcUiHelper

import app.electrical.TipoCorrente
import app.electrical.VoltageDropCalculator2
import app.electrical.Cable
import app.electrical.PoleType

import app.binding.impianto.CorrenteCortoCircuitoCabinaBinding

import it.Bratatix.androidutils.ResultViewHelper

import app.pdf.PdfReportBuilder

import app.pdf.util.Util

import views.getDouble

import app.ui.listeners.CalcoloClickListener
import app.ui.listeners.FieldTextWatcher
import app.ui.listeners.NetworkInputType
import app.ui.listeners.LineType

import utils.FragmentUtils

import it.lannono.androidutils.unit.NumberFormatContext
import it.lannono.androidutils.unit.Formatter
import it.lannono.androidutils.unit.UmisuraKilowatt
import units.AbsoluteLosses

import guide.GuideContent
import guide.GuideItem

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

/**
 * Overrides calculate, onCalculateRequested, buildPdf and getGuide from its GeneralFragmentCalcolo
 * supertype, and calls the lock, message and page-info helpers it inherits from there.
 */
class FragmentCorrenteCortoCircuitoCabinaTrasformazione :
    GeneralFragmentCalcolo() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, and is null outside that
     * window.
     */
    var _binding: CorrenteCortoCircuitoCabinaBinding? = null
    /**
     * Non-null accessor for _binding: reading it before onCreateView or after onDestroyView throws
     * a NullPointerException, which is why onSaveInstanceState checks view first.
     */
    val binding get() = _binding!!

    /**
     * Created in onViewCreated, and calculate shows or hides the results panel through it, so
     * calculate must not run before the view has been created.
     */
    private lateinit var animationRisultati: ResultViewHelper
    /**
     * Built in onAttach, which runs before onViewCreated, where it supplies the voltage defaults
     * and restores the length and section units.
     */
    private lateinit var defaultValues: CalcUiHelper

    /**
     * Both watchers are fragment fields, so the same instances are attached again each time the
     * view is recreated; they go only on the network-input field and the transformer-power field.
     */
    private val inputReteWatcher = FieldTextWatcher(this, 0)
    private val potenzaTrasformatoreWatcher = FieldTextWatcher(this, 1)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        defaultValues = CalcUiHelper(context, 14)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment machinery adds the
        // returned root itself.
        val view = inflater.inflate(
            R.layout.fragment_corrente_cortocircuito_cabina_trasformazione,
            container,
            false
        )

        // Looks up a required child view, failing with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // Every required child is resolved up front, so a layout that lacks any of these IDs fails
        // here with the resource name instead of failing later during a calculation.
        val calcolaButton = requireChild<Button>(R.id.calcola_button)
        val conduttoreBassaTensioneSpinner =
            requireChild<ConduttoreSpinner>(R.id.conduttore_bassa_tensione_spinner)
        val conduttoreBassaTensioneTextview =
            requireChild<TextView>(R.id.conduttore_bassa_tensione_textview)
        val conduttoreMediaTensioneSpinner =
            requireChild<ConduttoreSpinner>(R.id.conduttore_media_tensione_spinner)
        val conduttoreMediaTensioneTextview =
            requireChild<TextView>(R.id.conduttore_media_tensione_textview)
        val conduttoriParalleloBassaTensioneSpinner =
            requireChild<ConduttoriParalleloSpinner>(R.id.conduttori_parallelo_bassa_tensione_spinner)
        val conduttoriParalleloBassaTensioneTextview =
            requireChild<TextView>(R.id.conduttori_parallelo_bassa_tensione_textview)
        val conduttoriParalleloMediaTensioneSpinner =
            requireChild<ConduttoriParalleloSpinner>(R.id.conduttori_parallelo_media_tensione_spinner)
        val conduttoriParalleloMediaTensioneTextview =
            requireChild<TextView>(R.id.conduttori_parallelo_media_tensione_textview)
        val etichettaIccFineLineaBtTextview =
            requireChild<TextView>(R.id.etichetta_icc_fine_linea_bt_textview)
        val etichettaIccFineLineaMtTextview =
            requireChild<TextView>(R.id.etichetta_icc_fine_linea_mt_textview)
        val etichettaIccSecondarioTextview =
            requireChild<TextView>(R.id.etichetta_icc_secondario_textview)
        val inputReteEdittext = requireChild<EditText>(R.id.input_rete_edittext)
        val inputReteSpinner = requireChild<TypedSpinner>(R.id.input_rete_spinner)
        val lunghezzaBassaTensioneEdittext =
            requireChild<EditText>(R.id.lunghezza_bassa_tensione_edittext)
        val lunghezzaBassaTensioneTextview =
            requireChild<TextView>(R.id.lunghezza_bassa_tensione_textview)
        val lunghezzaMediaTensioneEdittext =
            requireChild<EditText>(R.id.lunghezza_media_tensione_edittext)
        val lunghezzaMediaTensioneTextview =
            requireChild<TextView>(R.id.lunghezza_media_tensione_textview)
        val perditeEdittext = requireChild<EditText>(R.id.perdite_edittext)
        val perditeTextview = requireChild<TextView>(R.id.perdite_textview)
        val potenzaTrasformatoreEdittext =
            requireChild<EditText>(R.id.potenza_trasformatore_edittext)
        val potenzaTrasformatoreTextview =
            requireChild<TextView>(R.id.potenza_trasformatore_textview)
        val risultatiView = requireChild<LinearLayout>(R.id.risultati_view)
        val risultatoIccFineLineaBtTextview =
            requireChild<TextView>(R.id.risultato_icc_fine_linea_bt_textview)
        val risultatoIccFineLineaMtTextview =
            requireChild<TextView>(R.id.risultato_icc_fine_linea_mt_textview)
        val risultatoIccSecondarioTextview =
            requireChild<TextView>(R.id.risultato_icc_secondario_textview)
        // The layout root must itself be a ScrollView; any other root type makes this cast throw a
        // ClassCastException.
        val scrollView = view as ScrollView
        val sezioneBassaTensioneSpinner = requireChild<Spinner>(R.id.sezione_bassa_tensione_spinner)
        val sezioneBassaTensioneTextview =
            requireChild<TextView>(R.id.sezione_bassa_tensione_textview)
        val sezioneMediaTensioneSpinner = requireChild<Spinner>(R.id.sezione_media_tensione_spinner)
        val sezioneMediaTensioneTextview =
            requireChild<TextView>(R.id.sezione_media_tensione_textview)
        val tensioneCortocircuitoEditext =
            requireChild<EditText>(R.id.tensione_cortocircuito_editext)
        val tensioneCortocircuitoTextview =
            requireChild<TextView>(R.id.tensione_cortocircuito_textview)
        val tensionePrimarioEdittext = requireChild<EditText>(R.id.tensione_primario_edittext)
        val tensionePrimarioTextview = requireChild<TextView>(R.id.tensione_primario_textview)
        val tensioneSecondarioEdittext = requireChild<EditText>(R.id.tensione_secondario_edittext)
        val tensioneSecondarioTextview = requireChild<TextView>(R.id.tensione_secondario_textview)
        val tipoLineaSpinner = requireChild<TypedSpinner>(R.id.tipo_linea_spinner)
        val tipoLineaTextview = requireChild<TextView>(R.id.tipo_linea_textview)
        val umisuraInputReteTextview = requireChild<TextView>(R.id.umisura_input_rete_textview)
        val umisuraLunghezzaBassaTensioneSpinner =
            requireChild<LunghezzaSpinner>(R.id.umisura_lunghezza_bassa_tensione_spinner)
        val umisuraLunghezzaMediaTensioneSpinner =
            requireChild<LunghezzaSpinner>(R.id.umisura_lunghezza_media_tensione_spinner)
        val umisuraPerditeSpinner = requireChild<TypedSpinner>(R.id.umisura_perdite_spinner)
        val umisuraPotenzaTrasformatoreTextview =
            requireChild<TextView>(R.id.umisura_potenza_trasformatore_textview)
        val umisuraSezioneBassaTensioneSpinner =
            requireChild<UmisuraSezioneSpinner>(R.id.umisura_sezione_bassa_tensione_spinner)
        val umisuraSezioneMediaTensioneSpinner =
            requireChild<UmisuraSezioneSpinner>(R.id.umisura_sezione_media_tensione_spinner)
        val umisuraTensioneCortocircuitoTextview =
            requireChild<TextView>(R.id.umisura_tensione_cortocircuito_textview)
        val umisuraTensionePrimarioTextview =
            requireChild<TextView>(R.id.umisura_tensione_primario_textview)
        val umisuraTensioneSecondarioTextview =
            requireChild<TextView>(R.id.umisura_tensione_secondario_textview)

        // The root ScrollView is passed twice, once as the binding root and once as its scrollView
        // property, which calculate hands to the results helper when showing results.
        _binding = CorrenteCortoCircuitoCabinaBinding(
            scrollView,
            calcolaButton,
            conduttoreBassaTensioneSpinner,
            conduttoreBassaTensioneTextview,
            conduttoreMediaTensioneSpinner,
            conduttoreMediaTensioneTextview,
            conduttoriParalleloBassaTensioneSpinner,
            conduttoriParalleloBassaTensioneTextview,
            conduttoriParalleloMediaTensioneSpinner,
            conduttoriParalleloMediaTensioneTextview,
            etichettaIccFineLineaBtTextview,
            etichettaIccFineLineaMtTextview,
            etichettaIccSecondarioTextview,
            inputReteEdittext,
            inputReteSpinner,
            lunghezzaBassaTensioneEdittext,
            lunghezzaBassaTensioneTextview,
            lunghezzaMediaTensioneEdittext,
            lunghezzaMediaTensioneTextview,
            perditeEdittext,
            perditeTextview,
            potenzaTrasformatoreEdittext,
            potenzaTrasformatoreTextview,
            risultatiView,
            risultatoIccFineLineaBtTextview,
            risultatoIccFineLineaMtTextview,
            risultatoIccSecondarioTextview,
            scrollView,
            sezioneBassaTensioneSpinner,
            sezioneBassaTensioneTextview,
            sezioneMediaTensioneSpinner,
            sezioneMediaTensioneTextview,
            tensioneCortocircuitoEditext,
            tensioneCortocircuitoTextview,
            tensionePrimarioEdittext,
            tensionePrimarioTextview,
            tensioneSecondarioEdittext,
            tensioneSecondarioTextview,
            tipoLineaSpinner,
            tipoLineaTextview,
            umisuraInputReteTextview,
            umisuraLunghezzaBassaTensioneSpinner,
            umisuraLunghezzaMediaTensioneSpinner,
            umisuraPerditeSpinner,
            umisuraPotenzaTrasformatoreTextview,
            umisuraSezioneBassaTensioneSpinner,
            umisuraSezioneMediaTensioneSpinner,
            umisuraTensioneCortocircuitoTextview,
            umisuraTensionePrimarioTextview,
            umisuraTensioneSecondarioTextview
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // object itself lives on, for example on the back stack.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onSaveInstanceState can run after the view is destroyed, and reading binding then would
        // throw, so the section spinners are saved only while a view exists.
        if (view != null) {
            // These key strings must match the ones passed to restoreSectionSpinnerState in
            // onViewCreated, otherwise the saved selections are never found on restore.
            GeneralFragment.saveSectionSpinnerState(
                outState,
                binding.sezioneMediaTensioneSpinner,
                binding.umisuraSezioneMediaTensioneSpinner,
                "_binding.sezioneMediaTensioneSpinner"
            )
            GeneralFragment.saveSectionSpinnerState(
                outState,
                binding.sezioneBassaTensioneSpinner,
                binding.umisuraSezioneBassaTensioneSpinner,
                "_binding.sezioneBassaTensioneSpinner"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The results helper is bound to the results layout and prepared here, before any
        // calculation can call show or hide on it.
        animationRisultati = ResultViewHelper(binding.risultatiView)
        animationRisultati.prepare()
        binding.apply {
            // The shared edit-text setup covers the seven fields listed here; the low-voltage
            // length field is not among them.
            FragmentUtils.setupEditTexts(
                this@FragmentCorrenteCortoCircuitoCabinaTrasformazione,
                inputReteEdittext,
                tensionePrimarioEdittext,
                tensioneSecondarioEdittext,
                potenzaTrasformatoreEdittext,
                tensioneCortocircuitoEditext,
                perditeEdittext,
                lunghezzaMediaTensioneEdittext
            )

            // The selected NetworkInputType decides which branch calculate takes, so the entry is
            // read either as short-circuit power or as short-circuit current.
            inputReteSpinner.setItems(
                NetworkInputType.POTENZA_CORTOCIRCUITO,
                NetworkInputType.CORRENTE_CORTOCIRCUITO
            )
            inputReteSpinner.setOnItemSelectedListener(
                UiCallback(this@FragmentCorrenteCortoCircuitoCabinaTrasformazione, 12)
            )

            // The chosen LineType is later cast back in calculate, and its value is passed to the
            // calculator as lineType.
            tipoLineaSpinner.setItems(
                LineType.LINEA_AEREA,
                LineType.CAVO_MULTIPOLARE,
                LineType.CAVO_UNIPOLARE
            )
            // These two unit objects are the only losses units calculate handles; any other
            // selection ends in an IllegalArgumentException there.
            umisuraPerditeSpinner.setItems(UmisuraKilowatt.getInstance(), AbsoluteLosses.instance)
            // Pairs each section-unit spinner with its section spinner for both the medium- and
            // low-voltage lines; calculate later reads the section as a position interpreted with
            // the selected unit.
            UmisuraSezioneSpinner.bindSectionSpinner(
                umisuraSezioneMediaTensioneSpinner,
                sezioneMediaTensioneSpinner,
                7
            )
            UmisuraSezioneSpinner.bindSectionSpinner(
                umisuraSezioneBassaTensioneSpinner,
                sezioneBassaTensioneSpinner,
                7
            )

            // Only these two fields get the fragment-level watchers; the remaining inputs are read
            // only when a calculation runs.
            inputReteEdittext.addTextChangedListener(inputReteWatcher)
            potenzaTrasformatoreEdittext.addTextChangedListener(
                potenzaTrasformatoreWatcher
            )
            // The calculate button goes through CalcoloClickListener rather than calling calculate
            // directly.
            calcolaButton.setOnClickListener(
                CalcoloClickListener(
                    this@FragmentCorrenteCortoCircuitoCabinaTrasformazione,
                    14
                )
            )
            setupScrollView(root)
        }

        // Voltage defaults come from the helper built in onAttach and use the three-phase current
        // type for both the secondary and the primary field.
        defaultValues.applyVoltageDefaultIfEmpty(
            TipoCorrente.TRIFASE,
            binding.tensioneSecondarioEdittext,
            binding.tensionePrimarioEdittext
        )

        // Units are restored before the saved section positions, so the restored selections below
        // are applied to spinners whose unit is already set.
        defaultValues.restoreLengthUnit(binding.umisuraLunghezzaMediaTensioneSpinner)
        defaultValues.restoreLengthUnit(binding.umisuraLunghezzaBassaTensioneSpinner)
        defaultValues.restoreSectionUnit(binding.umisuraSezioneMediaTensioneSpinner)
        defaultValues.restoreSectionUnit(binding.umisuraSezioneBassaTensioneSpinner)
        // savedInstanceState is null on first creation and is passed through unchanged; the keys
        // mirror those written in onSaveInstanceState. This restore runs after the unit defaults,
        // so nothing later in this method overwrites what it sets.
        GeneralFragment.restoreSectionSpinnerState(
            savedInstanceState, binding.sezioneMediaTensioneSpinner,
            binding.umisuraSezioneMediaTensioneSpinner,
            "_binding.sezioneMediaTensioneSpinner"
        )
        GeneralFragment.restoreSectionSpinnerState(
            savedInstanceState, binding.sezioneBassaTensioneSpinner,
            binding.umisuraSezioneBassaTensioneSpinner,
            "_binding.sezioneBassaTensioneSpinner"
        )
    }

    override fun onCalculateRequested(): Boolean {
        // Delegates to calculate, so its true or false result has exactly the same meaning.
        return calculate()
    }

    /**
     * Returns true only when every input passes validation and the results are shown. A locked
     * calculation, a NessunParametroException or a ParametroNonValidoException all end in false.
     */
    override fun calculate(): Boolean {
        // The keyboard is hidden before any check, so it closes even when the calculation is
        // locked or fails.
        FragmentUtils.hideKeyboard(this)
        // A locked calculation returns before prepareCalculation, so no calculator is built and
        // the results panel is left as it was.
        if (isCalculationLocked()) {
            showLockedMessage()
            return false
        }

        prepareCalculation()
        try {
            // A fresh calculator for each run means no value from an earlier calculation can carry
            // over into this one.
            val voltageDropCalculator = VoltageDropCalculator2()

            // Exactly one of networkPower or networkCurrent is set, depending on the selected
            // network input type.
            when (binding.inputReteSpinner.getSelectedItem()) {
                NetworkInputType.POTENZA_CORTOCIRCUITO -> {
                    // "∞" stands for a network of infinite short-circuit power
                    val potenzaCC =
                        if (binding.inputReteEdittext.text.toString() != "\u221e") {
                            getDouble(binding.inputReteEdittext)
                        } else {
                            Double.POSITIVE_INFINITY
                        }
                    // Only negatives are rejected, so zero is accepted here, unlike in the current
                    // branch, and infinity passes because it is positive; for example 500 and ∞
                    // pass, while -1 throws.
                    if (potenzaCC < 0) {
                        throw ParametroNonValidoException(
                            potenzaCC,
                            R.string.potenza_cortocircuito
                        )
                    }
                    voltageDropCalculator.networkPower = potenzaCC
                }

                NetworkInputType.CORRENTE_CORTOCIRCUITO -> {
                    val correnteCC = getDouble(binding.inputReteEdittext)
                    // The short-circuit current must be strictly positive: 0 or -12.5 throws,
                    // while 12.5 passes.
                    if (correnteCC <= 0) {
                        throw ParametroNonValidoException(
                            correnteCC,
                            R.string.corrente_corto_circuito_rete
                        )
                    }
                    voltageDropCalculator.networkCurrent = correnteCC
                }

                else -> {
                    // This IllegalArgumentException is not among the exceptions caught below, so
                    // it leaves calculate and reaches its caller.
                    throw IllegalArgumentException(
                        "Posizione spinner tipo di input rete non gestito: " +
                                binding.inputReteSpinner.getSelectedText()
                    )
                }
            }

            // The validated primary voltage is handed to the calculator through its powerKw
            // property; zero and negative values throw first.
            val tensionePrimario = getDouble(binding.tensionePrimarioEdittext)
            if (tensionePrimario <= 0) {
                throw ParametroNonValidoException(
                    tensionePrimario,
                    R.string.tensione_primario
                )
            }
            voltageDropCalculator.powerKw = tensionePrimario

            // The secondary voltage goes into voltage and is held to the same strictly-positive
            // rule as the primary.
            val tensioneSecondario = getDouble(binding.tensioneSecondarioEdittext)
            if (tensioneSecondario <= 0) {
                throw ParametroNonValidoException(
                    tensioneSecondario,
                    R.string.tensione_secondario
                )
            }
            voltageDropCalculator.voltage = tensioneSecondario

            // The transformer power must be positive; the losses below use it as their base when
            // they are entered with AbsoluteLosses.
            val potenzaTrasformatore = getDouble(binding.potenzaTrasformatoreEdittext)
            if (potenzaTrasformatore <= 0) {
                throw ParametroNonValidoException(
                    potenzaTrasformatore,
                    R.string.potenza_trasformatore
                )
            }
            voltageDropCalculator.cableLoadKw = potenzaTrasformatore

            // The accepted range is greater than 0 up to and including 100, so 6 and 100 pass
            // while 0 and 100.5 throw; the value is stored as resistance.
            val tensioneCC = getDouble(binding.tensioneCortocircuitoEditext)
            if (tensioneCC <= 0 || tensioneCC > 100) {
                throw ParametroNonValidoException(
                    tensioneCC,
                    R.string.tensione_cortocircuito
                )
            }
            voltageDropCalculator.resistance = tensioneCC

            // With UmisuraKilowatt the entry is used as typed. With AbsoluteLosses it is scaled
            // by the transformer power.
            val perdite = when (binding.umisuraPerditeSpinner.getSelectedItem()) {
                is UmisuraKilowatt -> {
                    getDouble(binding.perditeEdittext)
                }

                is AbsoluteLosses -> {
                    // Losses given as a percentage of the transformer power
                    val perditePercentuali = getDouble(binding.perditeEdittext)
                    // Re-reads the transformer power field that was already validated as positive;
                    // for example, a power of 630 with 1.5 entered gives 630 * 1.5 / 100 = 9.45.
                    getDouble(binding.potenzaTrasformatoreEdittext) * perditePercentuali / 100
                }

                else -> {
                    // Reached only if the spinner holds something other than the two items set in
                    // onViewCreated; it reports the position and is not caught in this method.
                    throw IllegalArgumentException(
                        "Posizione spinner perdite non gestita: " +
                                binding.umisuraPerditeSpinner.selectedItemPosition
                    )
                }
            }

            // Losses of zero are allowed; only a negative result, from either branch, is rejected.
            if (perdite < 0) {
                throw ParametroNonValidoException(
                    perdite,
                    R.string.perdite_effetto_joule
                )
            }
            // The validated losses are passed to the calculator as reactance.
            voltageDropCalculator.reactance = perdite

            // The cast assumes the spinner holds one of the three LineType items set in
            // onViewCreated.
            voltageDropCalculator.lineType =
                (binding.tipoLineaSpinner.getSelectedItem() as LineType).value

            // The medium-voltage cable gets its length, section, parallel count and material here;
            // unlike the low-voltage cable, no pole type is set on it in this method.
            val conduttoreMediaTensione = Cable()

            // The length is converted through the selected length unit's toBaseUnit, and with no
            // unit selected the cable length falls back to 0.0.
            val lunghezzaMediaTensione = getDouble(binding.lunghezzaMediaTensioneEdittext)
            conduttoreMediaTensione.setLength(
                binding.umisuraLunghezzaMediaTensioneSpinner.getSelectedItem()
                    ?.toBaseUnit(lunghezzaMediaTensione) ?: 0.0
            )

            // The section is passed as a spinner position together with the selected section unit,
            // so what a given position means depends on that unit.
            conduttoreMediaTensione.setSection(
                binding.sezioneMediaTensioneSpinner.getSelectedItemPosition(),
                binding.umisuraSezioneMediaTensioneSpinner.getSelectedItem()
            )

            conduttoreMediaTensione.setParallelConductors(
                binding.conduttoriParalleloMediaTensioneSpinner.getSelectedNumberOfConductors()
            )

            conduttoreMediaTensione.setMaterial(
                binding.conduttoreMediaTensioneSpinner.getSelectedConductor()
            )

            voltageDropCalculator.mediumVoltageCable = conduttoreMediaTensione

            val conduttoreBassaTensione = Cable()

            // The low-voltage length follows the same rule: it is converted through the selected
            // unit, with 0.0 when no unit is selected.
            val lunghezzaBassaTensione = getDouble(binding.lunghezzaBassaTensioneEdittext)
            conduttoreBassaTensione.setLength(
                binding.umisuraLunghezzaBassaTensioneSpinner.getSelectedItem()
                    ?.toBaseUnit(lunghezzaBassaTensione) ?: 0.0
            )

            conduttoreBassaTensione.setSection(
                binding.sezioneBassaTensioneSpinner.getSelectedItemPosition(),
                binding.umisuraSezioneBassaTensioneSpinner.getSelectedItem()
            )
            conduttoreBassaTensione.setParallelConductors(
                binding.conduttoriParalleloBassaTensioneSpinner.getSelectedNumberOfConductors()
            )
            conduttoreBassaTensione.setMaterial(
                binding.conduttoreBassaTensioneSpinner.getSelectedConductor()
            )
            // Only the low-voltage cable is marked TRIPOLARE before it is handed to the
            // calculator.
            conduttoreBassaTensione.cableType = PoleType.TRIPOLARE

            voltageDropCalculator.lowVoltageCable = conduttoreBassaTensione

            val numberFormatContext = NumberFormatContext(
                requireContext(),
                1
            )

            // Line-to-line fault currents are taken as 0.866 (≈ √3/2) of the three-phase ones
            val correnteCorticircuito1 = Formatter.format(
                numberFormatContext,
                voltageDropCalculator.networkVoltageDrop()
            )
            // Worked example: a three-phase result of 10.0 becomes 10.0 * 0.866 = 8.66 on the L-L
            // line.
            val correnteCorticircuito2 = Formatter.format(
                numberFormatContext,
                voltageDropCalculator.networkVoltageDrop() * 0.866
            )
            // The medium-voltage line result feeds the secondary block rather than the
            // end-of-MT-line block, as the assignments below show.
            val correnteCorticircuito3 = Formatter.format(
                numberFormatContext,
                voltageDropCalculator.mediumVoltageLineDrop()
            )
            val correnteCorticircuito4 = Formatter.format(
                numberFormatContext,
                voltageDropCalculator.mediumVoltageLineDrop() * 0.866
            )
            // mediumToLowVoltageDrop supplies the L1-L2-L3 and L-L lines of the low-voltage block,
            // while totalVoltageDrop appears on its own as the L-PE line, without the 0.866
            // factor.
            val correnteCorticircuito5 = Formatter.format(
                numberFormatContext,
                voltageDropCalculator.mediumToLowVoltageDrop()
            )
            val correnteCorticircuito6 = Formatter.format(
                numberFormatContext,
                0.866 * voltageDropCalculator.mediumToLowVoltageDrop()
            )
            val correnteCorticircuito7 = Formatter.format(
                numberFormatContext,
                voltageDropCalculator.totalVoltageDrop()
            )

            binding.apply {
                // networkVoltageDrop and its 0.866 share go to the end-of-MT-line result view.
                risultatoIccFineLineaMtTextview.text = String.format(
                    "L1-L2-L3: %s\nL-L: %s",
                    correnteCorticircuito1,
                    correnteCorticircuito2
                )
                risultatoIccSecondarioTextview.text = String.format(
                    "L1-L2-L3: %s\nL-L: %s",
                    correnteCorticircuito3,
                    correnteCorticircuito4
                )

                // Only this block has a third L-PE line, so its label must fit three lines of
                // text.
                risultatoIccFineLineaBtTextview.text = String.format(
                    "L1-L2-L3: %s\nL-L: %s\nL-PE: %s",
                    correnteCorticircuito5,
                    correnteCorticircuito6,
                    correnteCorticircuito7
                )
            }

            // The results panel is shown only after all three views are filled, so a run that
            // fails validation never reveals partly updated text.
            animationRisultati.show(binding.scrollView)
            return true
        } catch (_: NessunParametroException) {
            showMissingParameterMessage()
            animationRisultati.hide()
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterMessage(e)
            // Invalid-parameter errors hide the panel as well, keeping the screen consistent with
            // the false return.
            animationRisultati.hide()
        }
        // Reached only after one of the two caught exceptions.
        return false
    }

    /**
     * Builds the report from the current widget contents instead of recomputing, so its values are
     * whatever the screen shows at export time.
     */
    override fun buildPdf(): PdfDocument {
        val context = requireContext()
        val builder = PdfReportBuilder(context)
        PdfReportBuilder.addHeadingFromResource(builder, getPageInfo().titleResId)

        // Three columns split the width 50, 30 and 20 as label, value and unit; rows for spinners
        // that have no unit pass only two cells.
        val headerTable = PdfTableBuilder(ColumnWidths(intArrayOf(50, 30, 20)))
        headerTable.addRow(
            binding.inputReteSpinner,
            binding.inputReteEdittext,
            binding.umisuraInputReteTextview
        )
        headerTable.addRow(
            binding.tensionePrimarioTextview,
            binding.tensionePrimarioEdittext,
            binding.umisuraTensionePrimarioTextview
        )
        headerTable.addRow(
            binding.tensioneSecondarioTextview,
            binding.tensioneSecondarioEdittext,
            binding.umisuraTensioneSecondarioTextview
        )
        headerTable.addRow(
            binding.potenzaTrasformatoreTextview,
            binding.potenzaTrasformatoreEdittext,
            binding.umisuraPotenzaTrasformatoreTextview
        )
        headerTable.addRow(
            binding.tensioneCortocircuitoTextview,
            binding.tensioneCortocircuitoEditext,
            binding.umisuraTensioneCortocircuitoTextview
        )
        headerTable.addRow(
            binding.perditeTextview,
            binding.perditeEdittext,
            binding.umisuraPerditeSpinner
        )
        headerTable.addRow(
            binding.lunghezzaMediaTensioneTextview,
            binding.lunghezzaMediaTensioneEdittext,
            binding.umisuraLunghezzaMediaTensioneSpinner
        )
        headerTable.addRow(
            binding.tipoLineaTextview,
            binding.tipoLineaSpinner
        )
        headerTable.addRow(
            binding.sezioneMediaTensioneTextview,
            binding.sezioneMediaTensioneSpinner,
            binding.umisuraSezioneMediaTensioneSpinner
        )
        headerTable.addRow(
            binding.conduttoriParalleloMediaTensioneTextview,
            binding.conduttoriParalleloMediaTensioneSpinner
        )
        headerTable.addRow(
            binding.conduttoreMediaTensioneTextview,
            binding.conduttoreMediaTensioneSpinner
        )
        headerTable.addRow(
            binding.lunghezzaBassaTensioneTextview,
            binding.lunghezzaBassaTensioneEdittext,
            binding.umisuraLunghezzaBassaTensioneSpinner
        )
        headerTable.addRow(
            binding.sezioneBassaTensioneTextview,
            binding.sezioneBassaTensioneSpinner,
            binding.umisuraSezioneBassaTensioneSpinner
        )
        headerTable.addRow(
            binding.conduttoriParalleloBassaTensioneTextview,
            binding.conduttoriParalleloBassaTensioneSpinner
        )
        headerTable.addRow(
            binding.conduttoreBassaTensioneTextview,
            binding.conduttoreBassaTensioneSpinner
        )
        builder.addElement(headerTable, 30)

        // The result table pairs each label view with its multi-line result text in a 60 to 40
        // split.
        val resultTable = PdfTableBuilder(ColumnWidths(intArrayOf(60, 40)))
        resultTable.addRow(
            binding.etichettaIccFineLineaMtTextview,
            binding.risultatoIccFineLineaMtTextview
        )
        resultTable.addRow(
            binding.etichettaIccSecondarioTextview,
            binding.risultatoIccSecondarioTextview
        )
        resultTable.addRow(
            binding.etichettaIccFineLineaBtTextview,
            binding.risultatoIccFineLineaBtTextview
        )
        return Util.toPdf(builder, resultTable, builder)
    }

    override fun getGuide(): GuideContent {
        // The guide has one section holding two general texts, plus one item per input entry.
        val guide = GuideContent()
        val section = GuideContent()
        section.textIds = intArrayOf(
            R.string.guida_corrente_cortocircuito_cab_trasformazione,
            R.string.guida_normativa_corrente_cortocircuito_massima
        )
        guide.section = section
        // Items run in the order of the PDF input rows, with the network input split into a power
        // item and a current item. The conductor item appears once, and the guida_sezione and
        // guida_conduttori_in_parallelo texts are shared by the medium- and low-voltage entries.
        guide.items = FragmentUtils.toList(
            *arrayOf(
                GuideItem(
                    R.string.potenza_cortocircuito,
                    intArrayOf(R.string.guida_potenza_cortocircuito_rete)
                ),
                GuideItem(
                    R.string.corrente_corto_circuito_rete,
                    intArrayOf(R.string.guida_corrente_cortocircuito_rete)
                ),
                GuideItem(
                    R.string.tensione_primario,
                    intArrayOf(R.string.guida_tensione_primario)
                ),
                GuideItem(
                    R.string.tensione_secondario,
                    intArrayOf(R.string.guida_tensione_secondario)
                ),
                GuideItem(
                    R.string.potenza_trasformatore,
                    intArrayOf(R.string.guida_potenza_nominale_trasformatore)
                ),
                GuideItem(
                    R.string.tensione_cortocircuito,
                    intArrayOf(R.string.guida_tensione_cortocircuito)
                ),
                GuideItem(
                    R.string.perdite_effetto_joule,
                    intArrayOf(R.string.guida_perdite_effetto_joule)
                ),
                GuideItem(
                    R.string.lunghezza_linea_media_tensione,
                    intArrayOf(R.string.guida_lunghezza_linea_media_tensione)
                ),
                GuideItem(
                    R.string.tipo_linea,
                    intArrayOf(R.string.guida_tipo_linea_mt)
                ),
                GuideItem(
                    R.string.sezione_linea_media_tensione,
                    intArrayOf(R.string.guida_sezione)
                ),
                GuideItem(
                    R.string.conduttori_in_parallelo_media_tensione,
                    intArrayOf(R.string.guida_conduttori_in_parallelo)
                ),
                GuideItem(
                    R.string.conduttore,
                    intArrayOf(R.string.guida_conduttore)
                ),
                GuideItem(
                    R.string.lunghezza_linea_bassa_tensione,
                    intArrayOf(R.string.guida_lunghezza_linea_cortocircuito)
                ),
                GuideItem(
                    R.string.sezione_linea_bassa_tensione,
                    intArrayOf(R.string.guida_sezione)
                ),
                GuideItem(
                    R.string.conduttori_in_parallelo_bassa_tensione,
                    intArrayOf(R.string.guida_conduttori_in_parallelo)
                )
            )
        )
        return guide
    }

    companion object
}
