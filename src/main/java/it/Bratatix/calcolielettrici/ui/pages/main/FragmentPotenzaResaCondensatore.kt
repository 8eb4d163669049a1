/*
 * Works out the reactive power a capacitor actually delivers when its supply voltage and frequency
 * differ from its rated ones, and can export the inputs and the result as a PDF. onCreateView
 * inflates the layout, looks up each required child view and builds a binding from them. That
 * binding lives only until onDestroyView. onViewCreated then wires the result helper, the edit
 * texts, the unit spinner and the button. calculate validates five fields, scales the rated power
 * and shows or hides the result. createPdfDocument reads the same bound views, so both need a live
 * view hierarchy.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import pdf.PdfUtils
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
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import databinding.FragmentPotenzaResaCondensatoreBinding
import it.Bratatix.androidutils.ResultViewHelper
import lib.common.utils.EditTextUtils
import pdf.layout.PdfTableBuilder
import app.pdf.PdfReportBuilder
import utils.FragmentUtils
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.androidutils.NumberFormatter
import guide.GuideContent
import guide.GuideItem
import kotlin.math.pow

class FragmentPotenzaResaCondensatore : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! below assumes the view
     * currently exists and throws otherwise.
     */
    private var binding: FragmentPotenzaResaCondensatoreBinding? = null

    /**
     * Assigned in onViewCreated, so calling calculate before that point fails with an
     * uninitialized-property error.
     */
    private lateinit var animationRisultati: ResultViewHelper

    /**
     * One guide section per input, listed in the same order as the form fields.
     */
    override fun getGuide(): GuideContent = GuideContent().apply {
            introduction = GuideContent().apply {
                paragraphs = intArrayOf(R.string.guida_potenza_resa_condensatore)
            }
            sections = listOf(
                GuideItem(
                    R.string.tensione_alimentazione,
                    R.string.guida_tensione_rete
                ),
                GuideItem(
                    R.string.frequenza_alimentazione,
                    R.string.guida_frequenza_rete
                ),
                GuideItem(
                    R.string.potenza_condensatore,
                    R.string.guida_potenza_condensatore
                ),
                GuideItem(
                    R.string.tensione_condensatore,
                    R.string.guida_tensione_condensatore
                ),
                GuideItem(
                    R.string.frequenza_condensatore,
                    R.string.guida_frequenza_condensatore
                )
            )
        }

    /**
     * Routes host-triggered calculation through the same path as the button, so validation and
     * result display behave identically.
     */
    override fun onCalculate(): Boolean {
        return calculate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        val view =
            inflater.inflate(R.layout.fragment_potenza_resa_condensatore, container, false)

        // Looks up a required child view, failing with the resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val calcolaButton = requireChild<Button>(R.id.calcola_button)
        val frequenzaAlimentazioneEdittext = requireChild<EditText>(R.id.frequenza_alimentazione_edittext)
        val frequenzaAlimentazioneTextview = requireChild<TextView>(R.id.frequenza_alimentazione_textview)
        val frequenzaCondensatoreEdittext = requireChild<EditText>(R.id.frequenza_condensatore_edittext)
        val frequenzaCondensatoreTextview = requireChild<TextView>(R.id.frequenza_condensatore_textview)
        val potenzaCondensatoreEdittext = requireChild<EditText>(R.id.potenza_condensatore_edittext)
        val potenzaCondensatoreTextview = requireChild<TextView>(R.id.potenza_condensatore_textview)
        val risultatoTextview = requireChild<TextView>(R.id.risultato_textview)
        // The layout root must be a ScrollView or this cast throws ClassCastException.
        val scrollview = view as ScrollView
        val tensioneAlimentazioneEdittext = requireChild<EditText>(R.id.tensione_alimentazione_edittext)
        val tensioneAlimentazioneTextview = requireChild<TextView>(R.id.tensione_alimentazione_textview)
        val tensioneCondensatoreEdittext = requireChild<EditText>(R.id.tensione_condensatore_edittext)
        val tensioneCondensatoreTextview = requireChild<TextView>(R.id.tensione_condensatore_textview)
        val umisuraFrequenzaAlimentazioneTextview =
            requireChild<TextView>(R.id.umisura_frequenza_alimentazione_textview)
        val umisuraFrequenzaCondensatoreTextview =
            requireChild<TextView>(R.id.umisura_frequenza_condensatore_textview)
        val umisuraPotenzaSpinner = requireChild<Spinner>(R.id.umisura_potenza_spinner)
        val umisuraTensioneAlimentazioneTextview =
            requireChild<TextView>(R.id.umisura_tensione_alimentazione_textview)
        val umisuraTensioneCondensatoreTextview =
            requireChild<TextView>(R.id.umisura_tensione_condensatore_textview)

        // The scroll view is passed twice, as the binding root and as its scrollview field;
        // arguments must follow the constructor's parameter order exactly, since most are of the
        // same view types.
        binding = FragmentPotenzaResaCondensatoreBinding(
            scrollview,
            calcolaButton,
            frequenzaAlimentazioneEdittext,
            frequenzaAlimentazioneTextview,
            frequenzaCondensatoreEdittext,
            frequenzaCondensatoreTextview,
            potenzaCondensatoreEdittext,
            potenzaCondensatoreTextview,
            risultatoTextview,
            scrollview,
            tensioneAlimentazioneEdittext,
            tensioneAlimentazioneTextview,
            tensioneCondensatoreEdittext,
            tensioneCondensatoreTextview,
            umisuraFrequenzaAlimentazioneTextview,
            umisuraFrequenzaCondensatoreTextview,
            umisuraPotenzaSpinner,
            umisuraTensioneAlimentazioneTextview,
            umisuraTensioneCondensatoreTextview
        )
        return scrollview
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, so a later binding!! access fails fast
        // instead of touching dead views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The helper is bound to the result text view and prepared before any showResult or
        // hideResult call.
        animationRisultati = ResultViewHelper(binding!!.risultatoTextview)
        animationRisultati.prepare()

        FragmentUtils.configureEditTexts(
            this,
            binding!!.tensioneAlimentazioneEdittext,
            binding!!.frequenzaAlimentazioneEdittext,
            binding!!.potenzaCondensatoreEdittext,
            binding!!.tensioneCondensatoreEdittext,
            binding!!.frequenzaCondensatoreEdittext
        )

        // The chosen unit text is appended to the result as-is, so the output is in the same unit
        // the rated power was entered in.
        EditTextUtils.setItemsFromIds(
            binding!!.umisuraPotenzaSpinner,
            R.string.unit_volt_ampere_reactive,
            R.string.unit_kilovolt_ampere_reactive
        )
        binding!!.calcolaButton.setOnClickListener { calculate() }

        configureScrollView(binding!!.root)
    }

    override fun calculate(): Boolean {
        // The keyboard is hidden first so it does not cover the result, and the skip check runs
        // before any field is read.
        FragmentUtils.hideKeyboard(this)
        if (shouldSkipCalculation()) {
            onCalculationSkipped()
            return false
        }
        prepareCalculation()

        return try {
            val tensioneRete: Double = EditTextUtils.getDouble(
                binding!!.tensioneAlimentazioneEdittext
            )
            // Fields are checked in form order; the first invalid one throws, and the later fields
            // are not read.
            if (tensioneRete <= 0) throw ParametroNonValidoException(R.string.tensione_non_valida)
            val frequenzaRete: Double = EditTextUtils.getDouble(
                binding!!.frequenzaAlimentazioneEdittext
            )
            // Supply frequency is accepted only in the range (0, 400]; for example, 0 or 401 is
            // rejected.
            if (frequenzaRete <= 0 || frequenzaRete > 400) throw ParametroNonValidoException(
                R.string.frequenza_non_valida
            )
            val potenzaIniziale: Double = EditTextUtils.getDouble(
                binding!!.potenzaCondensatoreEdittext
            )
            // Unlike the supply checks, the capacitor checks pass the offending value with the
            // field label, so the error can name the field.
            if (potenzaIniziale <= 0) throw ParametroNonValidoException(
                potenzaIniziale,
                R.string.potenza_condensatore
            )
            val tensioneNominale: Double = EditTextUtils.getDouble(
                binding!!.tensioneCondensatoreEdittext
            )
            if (tensioneNominale <= 0) throw ParametroNonValidoException(
                tensioneNominale,
                R.string.tensione_condensatore
            )
            val frequenzaNominale: Double = EditTextUtils.getDouble(
                binding!!.frequenzaCondensatoreEdittext
            )
            if (frequenzaNominale <= 0 || frequenzaNominale > 400) throw ParametroNonValidoException(
                frequenzaNominale,
                R.string.frequenza_condensatore
            )
            // Q = Qn × (f/fn) × (V/Vn)². For example, a 10 kvar capacitor rated 400 V at 50 Hz,
            // fed 230 V at 50 Hz, gives (0.575)² × 10 × 1 = 3.30625 kvar, shown as 3.31. A 60 Hz
            // supply would multiply that by 1.2.
            val potenzaResa: Double =
                frequenzaRete / frequenzaNominale *
                ((tensioneRete / tensioneNominale).pow(2.0) * potenzaIniziale)
            // No unit conversion is needed because the result is linear in the rated power, so it
            // keeps the unit selected for the input.
            val unitaMisura: String = binding!!.umisuraPotenzaSpinner.selectedItem.toString()
            binding!!.risultatoTextview.text = String.format(
                "%s %s", NumberFormatter.format(2, 0, potenzaResa), unitaMisura
            )
            animationRisultati.showResult(binding!!.scrollview)
            true
        } catch (e: NessunParametroException) {
            showMissingParameters()
            animationRisultati.hideResult()
            false
        } catch (e: ParametroNonValidoException) {
            showInvalidParameter(e)
            animationRisultati.hideResult()
            false
        }
    }

    override fun createPdfDocument(): PdfDocument {
        val pdfReport: PdfReportBuilder = PdfReportBuilder(requireContext())
        PdfReportBuilder.addHeadingFromResource(pdfReport, pageInfo().titolo)
        // Three columns hold label, value and unit, with relative widths 50/30/20.
        val table: PdfTableBuilder = PdfTableBuilder(ColumnWidths(intArrayOf(50, 30, 20)))
        table.addRow(
            binding!!.tensioneAlimentazioneTextview,
            binding!!.tensioneAlimentazioneEdittext,
            binding!!.umisuraTensioneAlimentazioneTextview
        )
        table.addRow(
            binding!!.frequenzaAlimentazioneTextview,
            binding!!.frequenzaAlimentazioneEdittext,
            binding!!.umisuraFrequenzaAlimentazioneTextview
        )
        // The spinner fills the unit cell, so the report shows whichever power unit is selected.
        table.addRow(
            binding!!.potenzaCondensatoreTextview,
            binding!!.potenzaCondensatoreEdittext,
            binding!!.umisuraPotenzaSpinner
        )
        table.addRow(
            binding!!.tensioneCondensatoreTextview,
            binding!!.tensioneCondensatoreEdittext,
            binding!!.umisuraTensioneCondensatoreTextview
        )
        table.addRow(
            binding!!.frequenzaCondensatoreTextview,
            binding!!.frequenzaCondensatoreEdittext,
            binding!!.umisuraFrequenzaCondensatoreTextview
        )
        pdfReport.addElement(table, 30)

        // The result text view is read from the live view, so the report carries whatever the last
        // calculation displayed.
        return PdfUtils.addResultAndBuild(pdfReport, binding!!.risultatoTextview, pdfReport)
    }

}
