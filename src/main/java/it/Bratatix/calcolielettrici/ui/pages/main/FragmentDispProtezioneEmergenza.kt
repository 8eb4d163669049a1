/*
 * Finds the rated current of the protective device for an emergency line. Views are looked up by
 * hand in onCreateView and kept in nullable fields, which onDestroyView clears again.
 * onViewCreated and the other methods depend on those fields being set, so they run only while the
 * view exists. calculate rejects a design current that is zero or less, then picks the first entry
 * of CORRENTI_NOMINALI that is not below it. createPdfDocument reads the same views, writing the
 * label, value and unit of the input as one table row, followed by the result.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.pdf.PdfReportBuilder
import app.weakref.ColumnWidths
import guide.GuideContent
import guide.GuideItem
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.androidutils.ResultViewHelper
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import lib.common.utils.EditTextUtils
import pdf.PdfUtils
import pdf.layout.PdfTableBuilder
import utils.FragmentUtils

/**
 * Protective device of an emergency (safety service) line: from the design current of the line,
 * the rated current of the protective device, the smallest standard rating not below it.
 * A safety service line may be left without overload protection, so the rating is not bounded
 * by the cable's current-carrying capacity here.
 */
class FragmentDispProtezioneEmergenza : GeneralFragmentCalcolo() {

    private var correnteImpiegoTextview: TextView? = null
    private var correnteImpiegoEdittext: EditText? = null
    private var umisuraCorrenteTextview: TextView? = null
    private var risultatoTextview: TextView? = null
    private var scrollview: ScrollView? = null

    private lateinit var animationRisultati: ResultViewHelper

    override fun getGuide(): GuideContent = GuideContent().apply {
        sections = listOf(
            GuideItem(R.string.corrente_impiego, R.string.guida_carico)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_disp_protezione_emergenza, container, false)

        // Throws at inflation, naming the missing resource, when the layout lacks a required id,
        // rather than failing later on a null field.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        correnteImpiegoTextview = requireChild(R.id.corrente_impiego_textview)
        correnteImpiegoEdittext = requireChild(R.id.corrente_impiego_edittext)
        umisuraCorrenteTextview = requireChild(R.id.umisura_corrente_textview)
        risultatoTextview = requireChild(R.id.risultato_textview)
        requireChild<Button>(R.id.calcola_button).setOnClickListener { calculate() }
        // The layout's root must be a ScrollView, or this cast throws.
        scrollview = view as ScrollView
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        correnteImpiegoTextview = null
        correnteImpiegoEdittext = null
        umisuraCorrenteTextview = null
        risultatoTextview = null
        scrollview = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses fields assigned in onCreateView, which runs before onViewCreated.
        animationRisultati = ResultViewHelper(risultatoTextview!!)
        animationRisultati.prepare()
        FragmentUtils.configureEditTexts(this, correnteImpiegoEdittext!!)
        configureScrollView(scrollview)
    }

    override fun calculate(): Boolean {
        FragmentUtils.hideKeyboard(this)
        if (shouldSkipCalculation()) {
            onCalculationSkipped()
            return false
        }
        prepareCalculation()

        return try {
            val correnteImpiego: Double = EditTextUtils.getDouble(correnteImpiegoEdittext!!)
            // Zero and negative currents are rejected before the lookup, with the same message as
            // a current above the table.
            if (correnteImpiego <= 0) throw ParametroNonValidoException(R.string.corrente_non_valida)
            // For example, 17 gives 20, 16 gives 16 because an equal value is accepted, 0.5 gives
            // 6, and anything above 3200 finds no entry and throws.
            val correnteNominale = CORRENTI_NOMINALI.firstOrNull { it >= correnteImpiego }
                ?: throw ParametroNonValidoException(R.string.corrente_non_valida)
            risultatoTextview!!.text = String.format(
                "%s: %s %s",
                getString(R.string.corrente_nominale_protezione),
                NumberFormatter.format(2, 0, correnteNominale.toDouble()),
                getString(R.string.unit_ampere)
            )
            animationRisultati.showResult(scrollview)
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
        val pdfReport = PdfReportBuilder(requireContext())
        PdfReportBuilder.addHeadingFromResource(pdfReport, pageInfo().titolo)
        // The three widths belong to the label, the value and the unit, in the order addRow
        // receives them.
        val table = PdfTableBuilder(ColumnWidths(intArrayOf(50, 30, 20)))
        table.addRow(correnteImpiegoTextview!!, correnteImpiegoEdittext!!, umisuraCorrenteTextview!!)
        pdfReport.addElement(table, 30)
        // The result text is taken as shown on screen, so the report repeats the last result that
        // was displayed.
        return PdfUtils.addResultAndBuild(pdfReport, risultatoTextview!!, pdfReport)
    }

    /**
     * The values must stay in ascending order, because calculate treats the first value not below
     * the current as the smallest that fits.
     */
    companion object {
        /** Standard rated currents of the protective devices, in amperes. */
        private val CORRENTI_NOMINALI = intArrayOf(
            6, 10, 13, 16, 20, 25, 32, 40, 50, 63, 80, 100, 125, 160, 200, 250, 315, 400, 500,
            630, 800, 1000, 1250, 1600, 2000, 2500, 3200
        )
    }
}
