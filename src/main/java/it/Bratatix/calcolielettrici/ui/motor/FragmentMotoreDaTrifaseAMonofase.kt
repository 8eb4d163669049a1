/*
 * Works out a capacitor value, in microfarads, for a three-phase motor run on a single-phase
 * supply, and shows it on screen and in a PDF report. onAttach creates the default values,
 * onCreateView finds every view and packs them into a binding, and onViewCreated wires the inputs,
 * the unit spinner and the calculate button. calculateResult reads power, voltage and frequency,
 * converts power to watts, calls Formulas.motorCapacitor and shows the result. createPdfDocument
 * rebuilds the same inputs, the result and two triangle images as report elements. All of these
 * except onAttach need the binding, which exists only between onCreateView and onDestroyView.
 */
package it.Bratatix.calcolielettrici.ui.motor

import defaults.DefaultValues

import guide.GuideContent
import guide.GuideItem
import guide.GuideText

import pdfelements.DrawableElement
import pdfelements.ImageChart
import pdf.layout.PdfTableBuilder
import pdf.layout.TextSize
import pdf.layout.PdfParagraph

import it.Bratatix.androidutils.ResultViewHelper

import utils.FragmentUtils

import android.content.Context
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException

import app.pdf.PdfReportBuilder

import app.weakref.ColumnWidths

import calc.Formulas
import app.electrical.TipoCorrente

import databinding.LayoutBinding

import lib.common.utils.EditTextUtils

import listeners.ButtonClickListener

class FragmentMotoreDaTrifaseAMonofase : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! below throws if it runs
     * outside the view's lifetime.
     */
    private var binding: LayoutBinding? = null
    /**
     * Created in onViewCreated; calculateResult uses it, so a calculation before the view exists
     * would fail on an uninitialized lateinit.
     */
    private lateinit var animationRisultati: ResultViewHelper
    private lateinit var defaultValues: DefaultValues

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built here rather than in onViewCreated so that applyDefaults and horsepowerUnit() can
        // use it once the view exists.
        defaultValues = DefaultValues(context, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_motore_da_trifase_a_monofase, container, false)

        // Returning Nothing lets each elvis below give a non-null view, and a layout without a
        // required id fails at once with its resource name in the message.
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        val calcolaButton = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button)
            ?: missingView(R.id.calcola_button)
        val didascaliaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.didascalia_textview)
            ?: missingView(R.id.didascalia_textview)
        val frequenzaEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.frequenza_edittext)
            ?: missingView(R.id.frequenza_edittext)
        val frequenzaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.frequenza_textview)
            ?: missingView(R.id.frequenza_textview)
        val potenzaEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.potenza_edittext)
            ?: missingView(R.id.potenza_edittext)
        val potenzaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.potenza_textview)
            ?: missingView(R.id.potenza_textview)
        val risultatoTextview = ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview)
            ?: missingView(R.id.risultato_textview)
        // The layout root must itself be a ScrollView, or this cast throws ClassCastException.
        val scrollView = view as ScrollView
        val tensioneEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.tensione_edittext)
            ?: missingView(R.id.tensione_edittext)
        val tensioneTextview = ViewBindings.findChildViewById<TextView>(view, R.id.tensione_textview)
            ?: missingView(R.id.tensione_textview)
        val triangoloAntiorarioImageview =
            ViewBindings.findChildViewById<ImageView>(view, R.id.triangolo_antiorario_imageview)
                ?: missingView(R.id.triangolo_antiorario_imageview)
        val triangoloOrarioImageview =
            ViewBindings.findChildViewById<ImageView>(view, R.id.triangolo_orario_imageview)
                ?: missingView(R.id.triangolo_orario_imageview)
        val umisuraFrequenzaTextview =
            ViewBindings.findChildViewById<TextView>(view, R.id.umisura_frequenza_textview)
                ?: missingView(R.id.umisura_frequenza_textview)
        val umisuraPotenzaSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.umisura_potenza_spinner)
            ?: missingView(R.id.umisura_potenza_spinner)
        val umisuraTensioneTextview =
            ViewBindings.findChildViewById<TextView>(view, R.id.umisura_tensione_textview)
                ?: missingView(R.id.umisura_tensione_textview)

        // Arguments are positional, so their order must match the LayoutBinding constructor;
        // scrollView appears twice, as the root and as the scroll target that showResult uses.
        binding = LayoutBinding(
            scrollView,
            calcolaButton,
            didascaliaTextview,
            frequenzaEdittext,
            frequenzaTextview,
            potenzaEdittext,
            potenzaTextview,
            risultatoTextview,
            scrollView,
            tensioneEdittext,
            tensioneTextview,
            triangoloAntiorarioImageview,
            triangoloOrarioImageview,
            umisuraFrequenzaTextview,
            umisuraPotenzaSpinner,
            umisuraTensioneTextview
        )
        return scrollView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be collected while the fragment instance
        // lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Non-null here because onCreateView has just assigned the binding.
        with(binding!!) {
            animationRisultati = ResultViewHelper(risultatoTextview)
            animationRisultati.prepare()

            FragmentUtils.setupEditTexts(
                this@FragmentMotoreDaTrifaseAMonofase,
                potenzaEdittext,
                tensioneEdittext,
                frequenzaEdittext
            )
            // The order of these two units fixes the spinner positions that calculateResult reads:
            // position 0 is kilowatts and position 1 is horsepower.
            EditTextUtils.setupSpinner(umisuraPotenzaSpinner, R.string.unit_kilowatt, R.string.unit_horsepower)
            calcolaButton.setOnClickListener(
                ButtonClickListener(this@FragmentMotoreDaTrifaseAMonofase, 11)
            )

            // Only the voltage and power fields get single-phase defaults; the frequency field is
            // left as the layout sets it.
            defaultValues.applyDefaults(
                TipoCorrente.MONOFASE,
                tensioneEdittext,
                potenzaEdittext
            )
        }
    }

    override fun getGuide(): GuideContent {
        val guide = GuideContent()
        guide.intro = GuideText().apply {
            resIds = intArrayOf(
                R.string.testo_condensatore,
                R.string.guida_motore_da_trifase_a_monofase
            )
        }
        guide.guideItemList = listOf(
            GuideItem(R.string.potenza, R.string.guida_potenza_nominale_motore),
            GuideItem(R.string.tensione_monofase, R.string.guida_tensione_monofase),
            GuideItem(R.string.frequenza, R.string.guida_frequenza)
        )
        return guide
    }

    override fun performCalculation(): Boolean {
        return calculateResult()
    }

    /**
     * Returns true only when a result was shown; a blocked calculation or a bad or missing input
     * returns false.
     */
    fun calculateResult(): Boolean {
        FragmentUtils.hideKeyboard(this)
        if (isCalculationBlocked()) {
            showBlockedMessage()
            return false
        }
        onCalculationStart()

        try {
            var potenzaKw = 0.0
            // Any spinner position other than 0 or 1 leaves potenzaKw at 0.0.
            if (binding!!.umisuraPotenzaSpinner.selectedItemPosition == 0)
                potenzaKw = EditTextUtils.readDouble(binding!!.potenzaEdittext)
            else if (binding!!.umisuraPotenzaSpinner.selectedItemPosition == 1) {
                // Horsepower converted to kW using the configured watts per horsepower
                val potenzaHp = EditTextUtils.readDouble(binding!!.potenzaEdittext)
                // Example: if watts() returned 745.7, then 2 hp gives 745.7 × 2 / 1000 = 1.4914
                // kW.
                potenzaKw = defaultValues.horsepowerUnit().watts() * potenzaHp / 1000
            }

            // The formula takes power in watts, so the kilowatt value is scaled back up here.
            val potenzaW = potenzaKw * 1000
            val tensioneV = EditTextUtils.readDouble(binding!!.tensioneEdittext)
            val frequenzaHz = EditTextUtils.readDouble(binding!!.frequenzaEdittext)

            val capacitaMicrof = Formulas.motorCapacitor(potenzaW, tensioneV, frequenzaHz)
            // The threshold is checked in kilowatts whatever unit was entered, so with 745.7 W per
            // hp an input of 4 hp (2.98 kW) shows no message. The message is only a warning, and
            // the result is still displayed.
            if (potenzaKw >= 3) {
                FragmentUtils.showMessage(this, R.string.motore_grande)
            }

            // The number is followed by a space and the localized microfarad unit.
            binding!!.risultatoTextview.text = String.format(
                "%s %s",
                FragmentUtils.formatNumber(2, 0, capacitaMicrof),
                getString(R.string.unit_microfarad)
            )

            animationRisultati.showResult(binding!!.scrollView)
            return true
        } catch (e: NessunParametroException) {
            animationRisultati.hideResult()
            showMissingParameterError()
        } catch (e: ParametroNonValidoException) {
            animationRisultati.hideResult()
            showInvalidParameterError(e)
        }

        return false
    }

    /**
     * Reads the current view contents, so the report shows whatever is displayed at export time;
     * the order of the add calls is the order on the page.
     */
    override fun createPdfDocument(): PdfDocument {
        val pdfBuilder = PdfReportBuilder(requireContext())

        pdfBuilder.addTitle(currentElement().title)
        val didascalia = PdfParagraph(binding!!.didascaliaTextview)
        didascalia.setTextSize(TextSize.SMALL)
        didascalia.setAlignment(Layout.Alignment.ALIGN_CENTER)
        pdfBuilder.addElement(didascalia, heightPx = 15)

        pdfBuilder.addElement(
            PdfTableBuilder(ColumnWidths(50, 30, 20)).apply {
                addRow(binding!!.potenzaTextview, binding!!.potenzaEdittext, binding!!.umisuraPotenzaSpinner)
                addRow(binding!!.tensioneTextview, binding!!.tensioneEdittext, binding!!.umisuraTensioneTextview)
                addRow(binding!!.frequenzaTextview, binding!!.frequenzaEdittext, binding!!.umisuraFrequenzaTextview)
            },
            heightPx = 30
        )

        // The result text is added as it is, so an export made before a successful calculation
        // carries whatever that view holds.
        pdfBuilder.addResult(binding!!.risultatoTextview)

        pdfBuilder.addElement(
            ImageChart(ColumnWidths(50, 50)).apply {
                addImage(DrawableElement(binding!!.triangoloOrarioImageview.drawable, null, null).apply {
                    padding = 0.2
                    drawColor = Color.BLACK
                })
                addImage(DrawableElement(binding!!.triangoloAntiorarioImageview.drawable, null, null).apply {
                    padding = 0.2
                    drawColor = Color.BLACK
                })
            },
            heightPx = 40
        )

        // The footer goes last, and build() returns the finished PdfDocument to the caller.
        pdfBuilder.addFooter()
        return pdfBuilder.build()
    }

}
