/*
 * Drives a cable-sizing screen under the Canadian Electrical Code: it reads the line and load
 * inputs, picks conductor sizes and shows or exports the results. onCreateView looks up every
 * child view and packs them into the shared binding, and onViewCreated then initializes the
 * inputs, creates the result helper and wires the calculate button. calculate builds a PowerSupply
 * and a CableCalculator from the inputs, limits the AWG size list, configures a CableSelector2 and
 * passes its result to showResults. createPdf reads the same bound views, so it reports whatever
 * the screen currently shows. Both binding and animationRisultati are only usable between
 * onViewCreated and onDestroyView.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import app.weakref.ColumnWidths
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBindings
import pdf.layout.PdfTableBuilder
import app.pdf.PdfReportBuilder
import app.electrical.CableCalculator
import app.electrical.CableSelector2
import app.electrical.CableSizingResult
import app.electrical.PowerSupply
import app.electrical.ProtectionRating
import app.electrical.TipoCorrente
import app.binding.impianto.FragmentBinding
import it.Bratatix.androidutils.ResultViewHelper
import utils.FragmentUtils
import app.pdf.util.Util
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner
import units.AwgUnitFactory
import it.Bratatix.androidutils.NumberFormatter
import guide.GuideContent
import guide.GuideItem

/**
 * Calculates the conductor cross-section according to the Canadian Electrical Code (CEC).
 */
class FragmentCalcoloSezioneAvanzataCec : FragmentCalcoloSezioneAvanzataBaseCec() {
    /**
     * Set in onCreateView and cleared in onDestroyView. Every method reads it with !!, so a call
     * outside that window throws a NullPointerException.
     */
    var binding: FragmentBinding? = null
    /**
     * Assigned in onViewCreated. calculate uses it on both the success and the failure paths, so
     * calling calculate earlier throws UninitializedPropertyAccessException.
     */
    lateinit var animationRisultati: ResultViewHelper

    /**
     * Builds the report from the current text and state of the input and result views rather than
     * from a stored result, so it matches the last values displayed.
     */
    override fun createPdf(): PdfDocument {
        val context = requireContext()
        val pdf = PdfReportBuilder(context)

        pdf.addHeadingFromResource(getCalculatorItem().idNome)
        pdf.addSubtitle("CEC", 10)

        // Three weighted columns hold the label, the entered value and the unit or selection.
        val t1 = PdfTableBuilder(ColumnWidths(intArrayOf(50, 30, 20)))
        val v = binding!!
        FragmentUtils.addTipoCorrenteRow(t1, v.tipocorrenteView)

        t1.addRow(v.tensioneTextview, v.tensioneEdittext, v.umisuraTensioneTextview)
        t1.addRow(v.carichiContinuiTextview, v.carichiContinuiEdittext, v.umisuraCarichiContinuiSpinner)
        t1.addRow(v.carichiNonContinuiTextview, v.carichiNonContinuiEdittext, v.umisuraCarichiNonContinuiSpinner)
        // The power-factor row is included only while its label is enabled, so the report leaves
        // out an input that is disabled on screen.
        if (v.cosphiTextview.isEnabled) {
            t1.addRow(v.cosphiTextview, v.cosphiEdittext)
        }
        t1.addRow(v.lunghezzaTextview, v.lunghezzaEdittext, v.umisuraLunghezzaSpinner)
        t1.addRow(v.posaTextview, v.posaSpinner)
        t1.addRow(v.temperaturaAmbienteTextview, v.temperaturaAmbienteSpinner)
        t1.addRow(v.conduttoreTextview, v.conduttoreSpinner)

        t1.addRow(v.temperaturaConduttoreTextview, v.temperaturaConduttoreSpinner)
        t1.addRow(v.numeroConduttoriTextview, v.numeroConduttoriSpinner)
        t1.addRow(v.cadutaTextview, v.cadutaEdittext, v.umisuraCadutaSpinner)
        t1.addRow(v.dispositivoProtezioneTextview, v.dispositivoProtezioneSpinner)
        t1.addRow(v.ratingProtezioneTextview, v.ratingProtezioneSpinner)
        t1.addRow(v.maxSezioneTextview, v.maxSezioneSpinner)
        t1.addRow(v.caviInParalleloStessoCondottoTextview, v.caviInParalleloStessoCondottoSwitch)

        pdf.addTable(t1, 30)

        // Two weighted columns hold the result label and its value.
        val t2 = PdfTableBuilder(ColumnWidths(intArrayOf(60, 40)))
        t2.addRow(v.etichettaSezioneTextview, v.risultatoSezioneTextview)
        // These checks mirror the visibility that showResults sets: for direct current the neutral
        // and PE rows are hidden, and the report then lists only the single section.
        if (v.sezioneNeutroTablerow.visibility == View.VISIBLE)
            t2.addRow(v.etichettaSezioneNeutroTextview, v.risultatoSezioneNeutroTextview)
        if (v.sezionePeTablerow.visibility == View.VISIBLE)
            t2.addRow(v.etichettaSezionePeTextview, v.risultatoSezionePeTextview)

        t2.addRow(v.etichettaCaricoTextview, v.risultatoCaricoTextview)
        t2.addRow(v.etichettaCorrenteDispProtezioneTextview, v.risultatoCorrenteDispProtezioneTextview)
        t2.addRow(v.etichettaPortataTextview, v.risultatoPortataTextview)
        t2.addRow(v.etichettaCadutaTextview, v.risultatoCadutaTextview)
        t2.addRow(v.etichettaTensioneCaricoTextview, v.risultatoTensioneCaricoTextview)
        t2.addRow(v.etichettaPerditePotenzaTextview, v.risultatoPerditePotenzaTextview)

        return Util.toPdf(pdf, t2, pdf)
    }

    override fun performCalculation(): Boolean {
        return calculate()
    }

    /**
     * Returns true only when a size was computed and displayed. It returns false when the
     * calculation is locked or when an input is missing or invalid.
     */
    override fun calculate(): Boolean {
        FragmentUtils.hideKeyboard(this)

        // The lock is checked before beforeCalculation, so a locked screen returns without any
        // preparation step running.
        if (isCalculationLocked()) {
            showCalculationLockedMessage()
            return false
        }

        beforeCalculation()

        // Any NessunParametroException or ParametroNonValidoException raised while reading inputs
        // or selecting the cable jumps to the catch blocks below. These report the problem and
        // hide the result panel.
        return try {
            val s = readLineParameters(null, null)
            val v = binding!!

            // The continuous and non-continuous loads are each read with their own unit spinner,
            // then combined in one PowerSupply.
            val u = readLoadCurrent(v.carichiContinuiEdittext, v.umisuraCarichiContinuiSpinner)
            val i = readLoadCurrent(v.carichiNonContinuiEdittext, v.umisuraCarichiNonContinuiSpinner)
            val powerSupply = PowerSupply(u, i, 3)
            // The line settings get the supply's absorption value before they are handed to the
            // selector.
            s.current = powerSupply.absorption

            // Most of these settings are spinner positions, not values. The order of items in each
            // spinner must therefore match the tables the calculator indexes.
            val cableCalculator = CableCalculator().apply {
                layingIndex = v.posaSpinner.selectedItemPosition
                material = v.conduttoreSpinner.selectedConductor
                cableIndex = v.temperaturaConduttoreSpinner.selectedItemPosition
                ambientTempIndex = v.temperaturaAmbienteSpinner.selectedItemPosition
                sectionIndex = v.numeroConduttoriSpinner.selectedItemPosition
                // TRIFASE and BIFASE count three active conductors, and every other system,
                // including CONTINUA, counts two.
                val activeConductors = when (s.system) {
                    TipoCorrente.TRIFASE, TipoCorrente.BIFASE -> 3
                    else -> 2
                }
                setActiveConductors(activeConductors)

                // Grouping is applied only when the parallel-cables-in-the-same-conduit switch is
                // on.
                applyGrouping = v.caviInParalleloStessoCondottoSwitch.isChecked
            }

            // Only the sizes up to the selected maximum section are taken into account
            val names = CableCalculator.awgSizes.run {
                // Example: with 20 sizes (lastIndex 19) and spinner position 2, maxIndex is 17, so
                // indices 0 to 17 are kept and the last two are dropped. Position 0 keeps every
                // size. A position above lastIndex gives a negative maxIndex and an empty list.
                val maxIndex = this.lastIndex - v.maxSezioneSpinner.selectedItemPosition
                this.filterIndexed { index, _ ->
                    index <= maxIndex
                }
            }

            // Every property below is assigned before b.calculate(), which reads them all.
            val b = CableSelector2(0)
            b.currentSettings = s
            b.cableParams = powerSupply
            b.calculator = cableCalculator
            b.cableNames = names
            b.setAllow05mm2(isAllowed05mm2())
            b.protectionDeviceIndex = v.dispositivoProtezioneSpinner.selectedItemPosition
            // The cast holds because onViewCreated fills this spinner with ProtectionRating
            // entries. Any other item type would throw ClassCastException.
            b.ratingCurrent = v.ratingProtezioneSpinner.selectedItem as ProtectionRating
            b.primaryCecSetting = primaryCecSetting
            b.secondaryCecSetting = secondaryCecSetting

            val sizingResult = b.calculate()
            // The values are written first, and then the result panel is revealed within the
            // scroll view.
            showResults(s.system, sizingResult)
            animationRisultati.show(v.scrollview)
            true
        } catch (_: NessunParametroException) {
            // Missing input: a message is shown, stale results are hidden and the call reports
            // failure.
            showMissingParameters()
            animationRisultati.hide()
            false
        } catch (e: ParametroNonValidoException) {
            showInvalidParameter(e)
            animationRisultati.hide()
            false
        }
    }

    /**
     * Fills the result table from a sizing result. It also switches the section labels and rows
     * between direct current and the other systems.
     */
    fun showResults(
        system: TipoCorrente,
        result: CableSizingResult
    ) {
        val v = binding!!

        // For CONTINUA only one section is shown, under the plain label. The other systems label
        // the phase section and show the neutral and PE rows, whose visibility createPdf checks
        // later.
        val isDC = (system == TipoCorrente.CONTINUA)
        when (isDC) {
            true -> {
                v.etichettaSezioneTextview.setText(R.string.sezione)
                v.sezioneNeutroTablerow.visibility = View.GONE
                v.sezionePeTablerow.visibility = View.GONE
            }

            else -> {
                v.etichettaSezioneTextview.setText(R.string.sezione_fase)
                v.sezioneNeutroTablerow.visibility = View.VISIBLE
                v.sezionePeTablerow.visibility = View.VISIBLE
            }
        }

        val cable = result.phaseCable
        val currents = result.protectionDeviceCurrentsAmpere
        val losses = result.powerLoss
        val drop = result.voltageDrop

        // The phase, neutral and earth cables are all formatted with the default AWG unit set.
        v.risultatoSezioneTextview.text = formatSection(cable, AwgUnitFactory.getDefault())
        v.risultatoSezioneNeutroTextview.text = formatSection(result.neutralCable, AwgUnitFactory.getDefault())
        v.risultatoSezionePeTextview.text = formatSection(result.earthCable, AwgUnitFactory.getDefault())

        v.risultatoCaricoTextview.text = currentFormatter().format(3, result.loadCurrentAmpere)
        v.risultatoPortataTextview.text = currentFormatter().format(3, result.totalCapacityAmpere)
        // The drop result's outputVoltage field is printed with the percent suffix, and its
        // absorption field supplies the load-voltage row below.
        v.risultatoCadutaTextview.text = "%s %s".format(
            NumberFormatter.format(2, 0, drop.outputVoltage),
            getString(R.string.punt_percent)
        )

        v.risultatoTensioneCaricoTextview.text = voltageFormatter().format(3, drop.absorption)

        // Two lines are produced: the loss in power units from outputVoltage, then absorption
        // followed by the percent suffix.
        v.risultatoPerditePotenzaTextview.text = "%s\n%s %s".format(
            powerFormatter().format(3, losses.outputVoltage),
            NumberFormatter.format(2, 0, losses.absorption),
            getString(R.string.punt_percent)
        )

        // Protection currents are joined with " - " and followed by the ampere unit string, so
        // [15, 20] becomes "15 - 20" plus the unit. An empty list shows "-".
        v.risultatoCorrenteDispProtezioneTextview.text = when {
            currents.isNotEmpty() -> {
                val numberFormat = currents.joinToString(" - ")
                "%s %s".format(numberFormat, getString(R.string.unit_ampere))
            }

            else -> "-"
        }
    }

    /**
     * Inflates the layout without attaching it, resolves every child view and stores them in the
     * binding before returning the root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_calcolo_sezione_avanzata_cec, container, false)

        // Looks up a required child view, failing with its resource name when it is missing
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val cadutaEdittext = findRequiredView<EditText>(R.id.caduta_edittext)
        val cadutaTextview = findRequiredView<TextView>(R.id.caduta_textview)
        val calcolaButton = findRequiredView<Button>(R.id.calcola_button)
        val carichiContinuiEdittext = findRequiredView<EditText>(R.id.carichi_continui_edittext)
        val carichiContinuiTextview = findRequiredView<TextView>(R.id.carichi_continui_textview)
        val carichiNonContinuiEdittext = findRequiredView<EditText>(R.id.carichi_non_continui_edittext)
        val carichiNonContinuiTextview = findRequiredView<TextView>(R.id.carichi_non_continui_textview)
        val caviInParalleloStessoCondottoSwitch = findRequiredView<SwitchCompat>(R.id.cavi_in_parallelo_stesso_condotto_switch)
        val caviInParalleloStessoCondottoTextview = findRequiredView<TextView>(R.id.cavi_in_parallelo_stesso_condotto_textview)
        val conduttoreSpinner = findRequiredView<ConduttoreSpinner>(R.id.conduttore_spinner)
        val conduttoreTextview = findRequiredView<TextView>(R.id.conduttore_textview)
        val cosphiEdittext = findRequiredView<EditText>(R.id.cosphi_edittext)
        val cosphiTextview = findRequiredView<TextView>(R.id.cosphi_textview)
        val dispositivoProtezioneSpinner = findRequiredView<Spinner>(R.id.dispositivo_protezione_spinner)
        val dispositivoProtezioneTextview = findRequiredView<TextView>(R.id.dispositivo_protezione_textview)
        val etichettaCadutaTextview = findRequiredView<TextView>(R.id.etichetta_caduta_textview)
        val etichettaCaricoTextview = findRequiredView<TextView>(R.id.etichetta_carico_textview)
        val etichettaCorrenteDispProtezioneTextview = findRequiredView<TextView>(R.id.etichetta_corrente_disp_protezione_textview)
        val etichettaPerditePotenzaTextview = findRequiredView<TextView>(R.id.etichetta_perdite_potenza_textview)
        val etichettaPortataTextview = findRequiredView<TextView>(R.id.etichetta_portata_textview)
        val etichettaSezioneNeutroTextview = findRequiredView<TextView>(R.id.etichetta_sezione_neutro_textview)
        val etichettaSezionePeTextview = findRequiredView<TextView>(R.id.etichetta_sezione_pe_textview)
        val etichettaSezioneTextview = findRequiredView<TextView>(R.id.etichetta_sezione_textview)
        val etichettaTensioneCaricoTextview = findRequiredView<TextView>(R.id.etichetta_tensione_carico_textview)
        val lunghezzaEdittext = findRequiredView<EditText>(R.id.lunghezza_edittext)
        val lunghezzaTextview = findRequiredView<TextView>(R.id.lunghezza_textview)
        val maxSezioneSpinner = findRequiredView<Spinner>(R.id.max_sezione_spinner)
        val maxSezioneTextview = findRequiredView<TextView>(R.id.max_sezione_textview)
        val numeroConduttoriSpinner = findRequiredView<Spinner>(R.id.numero_conduttori_spinner)
        val numeroConduttoriTextview = findRequiredView<TextView>(R.id.numero_conduttori_textview)
        val posaSpinner = findRequiredView<Spinner>(R.id.posa_spinner)
        val posaTextview = findRequiredView<TextView>(R.id.posa_textview)
        val ratingProtezioneSpinner = findRequiredView<TypedSpinner>(R.id.rating_protezione_spinner)
        val ratingProtezioneTextview = findRequiredView<TextView>(R.id.rating_protezione_textview)
        val risultatiTablelayout = findRequiredView<TableLayout>(R.id.risultati_tablelayout)
        val risultatoCadutaTextview = findRequiredView<TextView>(R.id.risultato_caduta_textview)
        val risultatoCaricoTextview = findRequiredView<TextView>(R.id.risultato_carico_textview)
        val risultatoCorrenteDispProtezioneTextview = findRequiredView<TextView>(R.id.risultato_corrente_disp_protezione_textview)
        val risultatoPerditePotenzaTextview = findRequiredView<TextView>(R.id.risultato_perdite_potenza_textview)
        val risultatoPortataTextview = findRequiredView<TextView>(R.id.risultato_portata_textview)
        val risultatoSezioneNeutroTextview = findRequiredView<TextView>(R.id.risultato_sezione_neutro_textview)
        val risultatoSezionePeTextview = findRequiredView<TextView>(R.id.risultato_sezione_pe_textview)
        val risultatoSezioneTextview = findRequiredView<TextView>(R.id.risultato_sezione_textview)
        val risultatoTensioneCaricoTextview = findRequiredView<TextView>(R.id.risultato_tensione_carico_textview)
        // The layout root must be a ScrollView, otherwise this cast throws ClassCastException.
        val scrollView = view as ScrollView
        val sezioneNeutroTablerow = findRequiredView<TableRow>(R.id.sezione_neutro_tablerow)
        val sezionePeTablerow = findRequiredView<TableRow>(R.id.sezione_pe_tablerow)
        val temperaturaAmbienteSpinner = findRequiredView<Spinner>(R.id.temperatura_ambiente_spinner)
        val temperaturaAmbienteTextview = findRequiredView<TextView>(R.id.temperatura_ambiente_textview)
        val temperaturaConduttoreSpinner = findRequiredView<Spinner>(R.id.temperatura_conduttore_spinner)
        val temperaturaConduttoreTextview = findRequiredView<TextView>(R.id.temperatura_conduttore_textview)
        val tensioneEdittext = findRequiredView<EditText>(R.id.tensione_edittext)
        val tensioneTextview = findRequiredView<TextView>(R.id.tensione_textview)
        val tipocorrenteView = findRequiredView<TipoCorrenteView>(R.id.tipocorrente_view)
        val umisuraCadutaSpinner = findRequiredView<TypedSpinner>(R.id.umisura_caduta_spinner)
        val umisuraCarichiContinuiSpinner = findRequiredView<TypedSpinner>(R.id.umisura_carichi_continui_spinner)
        val umisuraCarichiNonContinuiSpinner = findRequiredView<TypedSpinner>(R.id.umisura_carichi_non_continui_spinner)
        val umisuraLunghezzaSpinner = findRequiredView<LunghezzaSpinner>(R.id.umisura_lunghezza_spinner)
        val umisuraTensioneTextview = findRequiredView<TextView>(R.id.umisura_tensione_textview)

        // Arguments are positional and many share the TextView type, so a swapped pair would still
        // compile but bind the wrong views. scrollView is passed twice, once as the root and once
        // as the scroll view that calculate uses.
        binding = FragmentBinding(
            scrollView, cadutaEdittext, cadutaTextview, calcolaButton, carichiContinuiEdittext,
            carichiContinuiTextview, carichiNonContinuiEdittext, carichiNonContinuiTextview,
            caviInParalleloStessoCondottoSwitch, caviInParalleloStessoCondottoTextview,
            conduttoreSpinner, conduttoreTextview, cosphiEdittext, cosphiTextview, dispositivoProtezioneSpinner,
            dispositivoProtezioneTextview, etichettaCadutaTextview, etichettaCaricoTextview,
            etichettaCorrenteDispProtezioneTextview, etichettaPerditePotenzaTextview,
            etichettaPortataTextview, etichettaSezioneNeutroTextview, etichettaSezionePeTextview,
            etichettaSezioneTextview, etichettaTensioneCaricoTextview,
            lunghezzaEdittext, lunghezzaTextview, maxSezioneSpinner, maxSezioneTextview,
            numeroConduttoriSpinner, numeroConduttoriTextview, posaSpinner, posaTextview,
            ratingProtezioneSpinner, ratingProtezioneTextview, risultatiTablelayout, risultatoCadutaTextview,
            risultatoCaricoTextview, risultatoCorrenteDispProtezioneTextview, risultatoPerditePotenzaTextview,
            risultatoPortataTextview, risultatoSezioneNeutroTextview,
            risultatoSezionePeTextview, risultatoSezioneTextview, risultatoTensioneCaricoTextview, scrollView,
            sezioneNeutroTablerow, sezionePeTablerow, temperaturaAmbienteSpinner, temperaturaAmbienteTextview,
            temperaturaConduttoreSpinner, temperaturaConduttoreTextview, tensioneEdittext, tensioneTextview,
            tipocorrenteView, umisuraCadutaSpinner, umisuraCarichiContinuiSpinner, umisuraCarichiNonContinuiSpinner,
            umisuraLunghezzaSpinner, umisuraTensioneTextview
        )
        return scrollView
    }

    /**
     * Drops the view references once the view is destroyed. Any later use of binding!! then
     * throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Initializes the bound views in a fixed order, ending with the state restore once everything
     * else is set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val v = binding!!

        v.apply {
            initInputViews(
                tipocorrenteView,
                tensioneEdittext,
                umisuraCarichiContinuiSpinner,
                umisuraCarichiNonContinuiSpinner,
                cosphiTextview,
                cosphiEdittext,
                lunghezzaEdittext,
                umisuraLunghezzaSpinner,
                conduttoreSpinner,
                cadutaEdittext,
                umisuraCadutaSpinner,
                dispositivoProtezioneSpinner
            )
            initSpinners(
                posaSpinner,
                temperaturaAmbienteSpinner,
                temperaturaConduttoreSpinner,
                numeroConduttoriSpinner,
                maxSezioneSpinner
            )
        }

        // Created here, before the button is wired, so calculate can always show or hide it.
        animationRisultati = ResultViewHelper(v.risultatiTablelayout)
        animationRisultati.setup()

        FragmentUtils.setupEditTexts(
            this,
            v.tensioneEdittext,
            v.carichiContinuiEdittext,
            v.carichiNonContinuiEdittext,
            v.cosphiEdittext,
            v.lunghezzaEdittext,
            v.cadutaEdittext
        )
        // Fills the spinner with every ProtectionRating entry, which the cast in calculate relies
        // on.
        v.ratingProtezioneSpinner.setItems(*ProtectionRating.entries.toTypedArray())

        // The button ignores the Boolean from calculate, because calculate already shows its own
        // messages.
        v.calcolaButton.setOnClickListener { calculate() }
        val scrollView = v.root
        setupRootView(scrollView)

        onViewsReady()
        // Saved state is restored last, after all views are initialized and the button listener is
        // attached.
        restoreState(savedInstanceState)
    }

    /**
     * Builds the help content: a section of introductory paragraphs, then one item per input field
     * listing its help strings in screen order.
     */
    override fun getGuide(): GuideContent {
        return GuideContent().apply {
            section = GuideContent().apply {
                paragraphs = intArrayOf(
                    R.string.guida_calcolo_sezione_e_coordinamento_protezione,
                    R.string.guida_dispositivo_protezione_cec,
                    R.string.guida_correnti_dispositivi_protezione_cec,
                    R.string.guida_cavo_ridotto_solo_carichi_bilanciati,
                    R.string.guida_conduttori_parallelo_nec_min_1_0_awg,
                    R.string.guida_portata_conduttori_isolati_cec_tabelle
                )
            }

            items = listOf(
                GuideItem(
                    R.string.tipo_corrente,
                    intArrayOf(R.string.guida_tipo_corrente)
                ),
                GuideItem(
                    R.string.tensione,
                    intArrayOf(R.string.guida_tensione, R.string.guida_inserimento_tensione)
                ),
                GuideItem(
                    R.string.carichi_continui,
                    intArrayOf(R.string.guida_carichi_continui_cec)
                ),
                GuideItem(
                    R.string.fattore_potenza,
                    intArrayOf(R.string.guida_fattore_potenza)
                ),
                GuideItem(
                    R.string.lunghezza_linea,
                    intArrayOf(R.string.guida_lunghezza_linea)
                ),
                GuideItem(
                    R.string.posa,
                    intArrayOf(R.string.guida_posa_cec)
                ),
                GuideItem(
                    R.string.temperatura_ambiente,
                    intArrayOf(R.string.guida_temperatura_ambiente)
                ),
                GuideItem(
                    R.string.conduttore,
                    intArrayOf(R.string.guida_conduttore)
                ),
                GuideItem(
                    R.string.temperature_rating_conductor,
                    intArrayOf(R.string.guida_temperatura_nominale_conduttore)
                ),
                GuideItem(
                    R.string.numero_conduttori,
                    intArrayOf(R.string.guida_num_conduttori_cec)
                ),
                GuideItem(
                    R.string.max_caduta_tensione,
                    intArrayOf(R.string.guida_max_caduta_tensione)
                ),
                GuideItem(
                    R.string.protezione,
                    intArrayOf(R.string.guida_dispositivo_protezione, R.string.guida_rating_protezione)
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
        }
    }
}
