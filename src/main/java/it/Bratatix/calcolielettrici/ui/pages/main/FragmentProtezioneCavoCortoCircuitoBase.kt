/*
 * Abstract base fragment that checks whether a cable is protected against a short circuit. It
 * binds the layout views by hand and sets up the spinners and listeners. It then reads the
 * current, the clearing time and K, passes them to a ProtectionCalculator, and shows the results
 * or exports inputs and results to a PDF. Subclasses supply the report subtitle and the
 * ElectricalBase parameters through getTitle and getProtectionParams. The binding is created in
 * onCreateView and set to null in onDestroyView, so every binding!! access in setup, calculation
 * and PDF export assumes the view currently exists. defaultValues and resultsAnimation are
 * lateinit and are only ready after onAttach and onViewCreated respectively.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import app.weakref.ColumnWidths

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.Layout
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
import pdf.layout.TextSize
import pdf.layout.PdfParagraph

import app.coroutines.CalcUiHelper

import app.electrical.ElectricalBase
import app.electrical.ProtectionCalculator

import databinding.FragmentProtezioneCavoCortocircuitoBinding

import it.Bratatix.androidutils.ResultViewHelper

import utils.FragmentUtils

import app.pdf.PdfReportBuilder

import lib.common.utils.EditTextUtils

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activityvarie.GeneralFragment
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner

import it.lannono.androidutils.unit.UmisuraCorrente
import it.lannono.androidutils.unit.Ampere
import it.lannono.androidutils.unit.Kiloampere

import app.ui.listeners.MultiCaseSpinnerListener
import app.ui.listeners.FragmentClickListener
import app.ui.listeners.SelectionListener

import it.Bratatix.androidutils.NumberFormatter

abstract class FragmentProtezioneCavoCortoCircuitoBase : GeneralFragmentCalcolo() {
    /**
     * Null before onCreateView and after onDestroyView; every other member dereferences it with
     * !!, so calling them outside the view's lifetime throws.
     */
    var binding: FragmentProtezioneCavoCortocircuitoBinding? = null
    /**
     * Assigned in onViewCreated; computeResults relies on it to show or hide the results block.
     */
    lateinit var resultsAnimation: ResultViewHelper
    lateinit var defaultValues: CalcUiHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView and onViewCreated, so defaultValues is ready when
        // onViewCreated restores the section unit.
        defaultValues = CalcUiHelper(context, 14)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_protezione_cavo_cortocircuito, container, false)
        // Holds the id of the view being looked up. When a lookup returns null, the early return
        // leaves it on that view, and the exception after the block names it.
        var id = R.id.calcola_button
        // Tutte le viste del layout sono obbligatorie: se ne manca una si segnala il suo id
        run bind@{
            // Each lookup returns from the bind label on null, skipping every later lookup and the
            // binding construction.
            val calcolaButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@bind
            id = R.id.conduttore_spinner
            val conduttoreSpinner = ViewBindings.findChildViewById<ConduttoreSpinner>(view, id) ?: return@bind
            id = R.id.conduttore_textview
            val conduttoreTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.corrente_corto_circuito_edittext
            val correnteEditText = ViewBindings.findChildViewById<EditText>(view, id) ?: return@bind
            id = R.id.corrente_corto_circuito_textview
            val correnteTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.energia_specifica_textview
            val energiaSpecificaTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.integrale_joule_textview
            val integraleJouleTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.isolamento_spinner
            val isolamentoSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@bind
            id = R.id.isolamento_textview
            val isolamentoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.k_edittext
            val kEditText = ViewBindings.findChildViewById<EditText>(view, id) ?: return@bind
            id = R.id.k_textview
            val kTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.massima_icc_textview
            val massimaIccTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.risultati_layout
            val risultatiLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            id = R.id.risultato_energia_specifica_textview
            val risultatoEnergiaSpecificaTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.risultato_integrale_joule_textview
            val risultatoIntegraleJouleTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.risultato_massima_icc_textview
            val risultatoMassimaIccTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.risultato_sezione_minima_textview
            val risultatoSezioneMinimaTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.risultato_textview
            val risultatoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.root_layout
            // The root layout is only checked for presence; the found view is not kept.
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
            // The inflated root itself is the ScrollView, and the same instance is handed to the
            // binding twice.
            val scrollView = view as ScrollView
            id = R.id.sezione_minima_textview
            val sezioneMinimaTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.sezione_spinner
            val sezioneSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@bind
            id = R.id.sezione_textview
            val sezioneTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.tempo_intervento_edittext
            val tempoInterventoEditText = ViewBindings.findChildViewById<EditText>(view, id) ?: return@bind
            id = R.id.tempo_intervento_textview
            val tempoInterventoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.tipo_spinner
            val tipoSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@bind
            id = R.id.tipo_textview
            val tipoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.umisura_corrente_corto_circuito_spinner
            val umisuraCorrenteSpinner = ViewBindings.findChildViewById<TypedSpinner>(view, id) ?: return@bind
            id = R.id.umisura_sezione_spinner
            val umisuraSezioneSpinner = ViewBindings.findChildViewById<UmisuraSezioneSpinner>(view, id) ?: return@bind
            id = R.id.umisura_tempo_intervento_textview
            val umisuraTempoInterventoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            // Arguments are positional and must follow the constructor's order. scrollView fills
            // both the root slot and the root scroll view slot used later by showResults.
            binding = FragmentProtezioneCavoCortocircuitoBinding(
                scrollView, calcolaButton, conduttoreSpinner, conduttoreTextview,
                correnteEditText, correnteTextview, energiaSpecificaTextview, integraleJouleTextview, isolamentoSpinner,
                isolamentoTextview, kEditText, kTextview, massimaIccTextview, risultatiLayout,
                risultatoEnergiaSpecificaTextview, risultatoIntegraleJouleTextview, risultatoMassimaIccTextview, risultatoSezioneMinimaTextview, risultatoTextview,
                scrollView, sezioneMinimaTextview, sezioneSpinner, sezioneTextview, tempoInterventoEditText,
                tempoInterventoTextview, tipoSpinner, tipoTextview, umisuraCorrenteSpinner,
                umisuraSezioneSpinner, umisuraTempoInterventoTextview
            )
            // A complete lookup returns from onCreateView here, so the code after the run block
            // executes only when some view was missing.
            return scrollView
        }
        // Resolves the numeric id to its resource name so the error message identifies the missing
        // view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references after the view is destroyed, so the binding does not keep them
        // alive while the fragment instance survives.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A non-null view means onDestroyView has not yet cleared the binding, so the binding!!
        // dereferences below cannot throw.
        if (view != null) {
            GeneralFragment.saveSpinnerState(outState, binding!!.sezioneSpinner, binding!!.umisuraSezioneSpinner)
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // Risultati
        resultsAnimation = ResultViewHelper(binding!!.risultatiLayout)
        // Called once before any showResults or hideResults call made by computeResults.
        resultsAnimation.prepare()

        FragmentUtils.linkEditTexts(this, binding!!.correnteCortoCircuitoEditText, binding!!.tempoInterventoEditText)

        // computeResults casts the selected item to UmisuraCorrente, so every item set here must
        // be one; Ampere is listed first.
        binding!!.umisuraCorrenteCortoCircuitoSpinner.setItems(
            Ampere.instance,
            Kiloampere.instance,
        )

        UmisuraSezioneSpinner.setup(
            binding!!.umisuraSezioneSpinner,
            binding!!.sezioneSpinner,
            3
        )

        // Tipo di conduttore
        EditTextUtils.setItemsFromIds(
            binding!!.tipoSpinner,
            R.string.conduttore_di_fase,
            R.string.conduttore_di_protezione_unipolare,
            R.string.conduttore_di_protezione_multipolare
        )

        // Three alternative insulation lists. The first also fills the insulation spinner at
        // setup, and all three are handed to the conductor type spinner's listener. The first
        // three entries of the first two lists are the same strings.
        val materialiIsolantiNomi = arrayOf(
            getString(R.string.isolamento_pvc),
            getString(R.string.isolamento_xlpe__epr),
            getString(R.string.minerale_rivestito),
            "${getString(R.string.minerale_non_rivestito)} (${getString(R.string.non_esposti_al_tocco)})",
            "${getString(R.string.minerale_non_rivestito)} (${getString(R.string.esposti_al_tocco)})"
        )
        val conduttoriNudiNomi = arrayOf(
            getString(R.string.isolamento_pvc),
            getString(R.string.isolamento_xlpe__epr),
            getString(R.string.minerale_rivestito),
            "${getString(R.string.conduttore_nudo)} (${getString(R.string.non_esposti_al_tocco)})",
            "${getString(R.string.conduttore_nudo)} (${getString(R.string.esposti_al_tocco)})",
            "${getString(R.string.conduttore_nudo)} (${getString(R.string.rischio_incendio)})",
            getString(R.string.minerale_rivestimento_come_protezione)
        )
        // Shortest list: PVC, XLPE/EPR and mineral with sheath used as protection.
        val conduttoriUnipolariNomi = arrayOf(
            getString(R.string.isolamento_pvc),
            getString(R.string.isolamento_xlpe__epr),
            getString(R.string.minerale_rivestimento_come_protezione)
        )
        // Gives the insulation spinner its initial content from the first list, before any
        // conductor type selection reaches the listener.
        EditTextUtils.setItemsFromArray(
            binding!!.isolamentoSpinner,
            *materialiIsolantiNomi
        )

        // Each listener receives this fragment and an integer; what the integer selects lies in
        // the listener classes.
        EditTextUtils.setOnItemSelected(
            binding!!.isolamentoSpinner,
            SelectionListener(
                this,
                0
            )
        )

        // The three name arrays are passed in the same order they are declared above.
        EditTextUtils.setOnItemSelected(
            binding!!.tipoSpinner,
            MultiCaseSpinnerListener(
                this,
                materialiIsolantiNomi,
                conduttoriNudiNomi,
                conduttoriUnipolariNomi,
                2
            )
        )

        binding!!.conduttoreSpinner.setOnConductorSelectedListener(
            SelectionListener(
                this,
                1
            )
        )

        // Button clicks are routed through FragmentClickListener, which receives this fragment.
        binding!!.calcolaButton.setOnClickListener(
            FragmentClickListener(
                this,
                20
            )
        )

        val formatOptions = arrayOf(
            getString(R.string.energia_passante_disp_protezione),
            "(I\u00b2t)"
        )
        // The label combines the localized text with the I²t symbol. createPdfDocument reads this
        // label text back for the results table.
        binding!!.integraleJouleTextview.text = String.format("%s %s", *formatOptions)

        // Built the same way as the Joule integral label, with the K²S² symbol after the localized
        // text.
        val f = FragmentUtils.getStringFor(R.string.energia_tollerabile_cavo, this)
        val formatOptions2 = arrayOf(f, "(K\u00b2S\u00b2)")
        binding!!.energiaSpecificaTextview.text = String.format("%s %s", *formatOptions2)

        setupScrollView(binding!!.root)
        // The default section unit is applied first, then saved spinner state is applied last, so
        // a state restored after recreation takes precedence over the default.
        defaultValues.restoreSectionUnit(binding!!.umisuraSezioneSpinner)
        GeneralFragment.restoreSpinnerState(savedInstanceState, binding!!.sezioneSpinner, binding!!.umisuraSezioneSpinner)
    }

    /**
     * Used as the PDF subtitle under the page title.
     */
    abstract fun getTitle(): String
    /**
     * createPdfDocument does not call it; updateKField and computeResults do, and computeResults
     * writes the typed K into the returned object's optionalValue.
     */
    abstract fun getProtectionParams(): ElectricalBase

    /**
     * Builds the report from the text currently shown in the views, so the results table holds
     * whatever the last calculation displayed. It adds a heading, a subtitle, an inputs table, a
     * results table, a centered verdict and the app header, in that order.
     */
    override fun createPdfDocument(): PdfDocument {
        val context = requireContext()
        val pdfBuilder = PdfReportBuilder(context).apply {
            addHeadingFromResource(pageInfo().titolo)
            addSubtitle(getTitle(), 10)
        }

        // Relative widths for label, value and unit columns. The type, conductor, insulation and K
        // rows pass only two views.
        val data = intArrayOf(50, 30, 20)
        val table = PdfTableBuilder(ColumnWidths(data)).apply {
            addRow(binding!!.corrente, binding!!.correnteCortoCircuitoEditText, binding!!.umisuraCorrenteCortoCircuitoSpinner)
            addRow(binding!!.tempoIntervento, binding!!.tempoInterventoEditText, binding!!.umisuraTempoIntervento)
            addRow(binding!!.tipo, binding!!.tipoSpinner)
            addRow(binding!!.sezione, binding!!.sezioneSpinner, binding!!.umisuraSezioneSpinner)
            addRow(binding!!.conduttoreTextview, binding!!.conduttoreSpinner)
            addRow(binding!!.isolamento, binding!!.isolamentoSpinner)
            addRow(binding!!.kTextview, binding!!.kEditText)
        }
        pdfBuilder.addElement(table, 30)

        // Results table with two columns: the label, then the formatted value.
        val dataRisultati = intArrayOf(60, 40)
        val tableRisultati = PdfTableBuilder(ColumnWidths(dataRisultati)).apply {
            addRow(binding!!.integraleJouleTextview, binding!!.risultatoIntegraleJouleTextview)
            addRow(binding!!.energiaSpecificaTextview, binding!!.risultatoEnergiaSpecificaTextview)
            addRow(binding!!.sezioneMinimaTextview, binding!!.risultatoSezioneMinimaTextView)
            addRow(binding!!.massimaIccTextview, binding!!.risultatoMassimaIccTextView)
        }
        pdfBuilder.addResultsTable(tableRisultati)

        // The verdict text is copied from the result view as a centered H3 paragraph.
        val risultato = PdfParagraph(binding!!.risultatoTextview).apply {
            textSize = TextSize.H3
            textAlignment = Layout.Alignment.ALIGN_CENTER
        }
        pdfBuilder.addElement(risultato, 30)

        // The header is added after all content elements, just before the document is built.
        PdfReportBuilder.addAppHeader(pdfBuilder)

        return pdfBuilder.build()
    }

    /**
     * Fills the K field with the parameters' optionalValue when it is set, otherwise with
     * computeCount(). An IllegalArgumentException from either path leaves the field unchanged, as
     * the existing comment notes.
     */
    fun updateKField() {
        try {
            val params = getProtectionParams()
            val computed = params.optionalValue ?: params.computeCount()
            binding!!.kEditText.setText(computed.toString())
        } catch (_: IllegalArgumentException) {
            // Parametri non validi: il valore di K resta quello attuale
        }
    }

    /**
     * Delegates entirely to computeResults, so both return true only when results were shown.
     */
    override fun calculate(): Boolean {
        return computeResults()
    }

    /**
     * Runs in this order: hide the keyboard, check for empty fields, clear previous errors, parse
     * and validate each input, compute, format the four results and the verdict, then show the
     * results. Every failure returns false.
     */
    fun computeResults(): Boolean {
        FragmentUtils.hideKeyboard(this)

        // Returns before clearErrors, so errors from an earlier attempt stay in place alongside
        // the empty fields error.
        if (hasEmptyFields()) {
            showEmptyFieldsError()
            return false
        }

        clearErrors()

        try {
            val correnteT = EditTextUtils.getDouble(binding!!.correnteCortoCircuitoEditText)
            val calc = ProtectionCalculator()

            run {
                val umisuraCorrenteSpinner = binding!!.umisuraCorrenteCortoCircuitoSpinner
                val correnteUmisuraSelezionata = umisuraCorrenteSpinner.selectedItem as UmisuraCorrente

                // The typed value is converted from the selected unit to its base unit before the
                // sign check. The check and the calculator therefore see one scale whether amperes
                // or kiloamperes are chosen.
                val corrente = correnteUmisuraSelezionata.toBaseUnit(correnteT)
                // Zero and negative currents are rejected after conversion, naming the short
                // circuit current field in the error.
                if (corrente <= 0) throw ParametroNonValidoException(
                    corrente,
                    R.string.corrente_corto_circuito
                )
                calc.current = corrente
            }

            val tempo: Double = EditTextUtils.getDouble(binding!!.tempoInterventoEditText)
            // A zero or negative clearing time is rejected in the same way as the current.
            if (tempo <= 0) {
                throw ParametroNonValidoException(tempo, R.string.tempo_intervento_protezione)
            }
            calc.time = tempo

            val defaultParams = getProtectionParams()
            val k = EditTextUtils.getInt(binding!!.kEditText)
            // Zero and negative K are rejected.
            if (k <= 0) {
                throw ParametroNonValidoException(k, "K")
            }
            // The typed K overrides the parameters' own value, so a K the user edited after
            // updateKField filled the field is the one the calculator uses.
            defaultParams.optionalValue = k
            calc.params = defaultParams

            // Current, time and parameters must all be set on the calculator before this call.
            val res = calc.compute()
            val min_S = res.minSectionMm2
            val min_AWG = res.minSectionAwg

            // Every result is formatted with two decimals.
            val decimals = 2
            binding!!.risultatoIntegraleJouleTextview.text =
                String.format(
                    "%s %s",
                    NumberFormatter.format(decimals, 0, res.jouleIntegral),
                    getString(R.string.unit_ampere_2_seconds)
                )

            binding!!.risultatoEnergiaSpecificaTextview.text =
                String.format(
                    "%s %s",
                    NumberFormatter.format(decimals, 0, res.specificEnergy),
                    getString(R.string.unit_ampere_2_seconds)
                )

            // When the result includes an AWG size, it goes on a second line under the mm² value;
            // otherwise only the mm² value and unit are shown.
            binding!!.risultatoSezioneMinimaTextView.text = if (min_AWG != null)
                "${NumberFormatter.format(decimals, 0, min_S)} ${getString(R.string.unit_mm2)}\n${min_AWG}"
            else String.format(
                "%s %s",
                NumberFormatter.format(decimals, 0, min_S),
                getString(R.string.unit_mm2)
            )

            // 0.01 is subtracted before formatting, so a computed 5.00 kA is formatted from 4.99.
            // The value is always shown in kA, whatever unit was used for the input.
            val maxShortCircuitCurrentDecimals =
                NumberFormatter.format(decimals, 0, res.maxShortCircuitCurrentKA - 0.01)
            binding!!.risultatoMassimaIccTextView.text = String.format(
                "%s %s",
                maxShortCircuitCurrentDecimals,
                getString(R.string.unit_kiloampere)
            )

            // The verdict string is chosen only from res.isProtected.
            val risultatoVerifica = getString(
                if (res.isProtected) R.string.cavo_protetto_corto_circuito
                else R.string.cavo_non_protetto_corto_circuito
            )
            binding!!.risultatoTextview.text = risultatoVerifica

            // Reveals the results inside the root scroll view; this path is the only one that
            // returns true.
            resultsAnimation.showResults(binding!!.rootScrollView)
            return true
        } catch (e: NessunParametroException) {
            showMissingParameterError()
            resultsAnimation.hideResults()
            return false
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterError(e)
            resultsAnimation.hideResults()
            return false
        }
    }
}
