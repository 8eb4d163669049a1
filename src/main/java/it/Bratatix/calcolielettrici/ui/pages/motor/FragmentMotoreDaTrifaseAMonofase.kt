/*
 * Computes a capacitance in microfarads from a motor power, a single-phase voltage and a
 * frequency, and can export the inputs and the result as a PDF. onCreateView inflates the layout,
 * looks up every required child view and stores them in binding. onViewCreated, calcola and
 * createPdfDocument read binding through !!, so they only work between onCreateView and
 * onDestroyView, which clears it. defaultValues is created in onAttach, so it exists before any of
 * them. calcola converts the power to watts according to the unit spinner, passes watts, volts and
 * hertz to CableMath.calculateCapacitance, and shows or hides the result through
 * animationRisultati.
 */
package it.Bratatix.calcolielettrici.ui.pages.motor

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

import app.pdf.PdfReportBuilder
import lib.common.utils.EditTextUtils
import app.weakref.ColumnWidths
import app.coroutines.CalcUiHelper
import app.electrical.CableMath
import app.electrical.TipoCorrente
import app.binding.impianto.FragmentTermistoriNtcBinding
import it.Bratatix.androidutils.ResultViewHelper

import pdf.layout.ImageElement
import pdf.layout.PdfParagraph
import pdf.layout.PdfTableBuilder
import pdf.layout.TextSize

import utils.FragmentUtils
import it.Bratatix.androidutils.NumberFormatter

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException

import guide.GuideContent
import guide.GuideItem

class FragmentMotoreDaTrifaseAMonofase : GeneralFragmentCalcolo() {

    /**
     * Assigned only once every required view has been found. It is reset to null in onDestroyView
     * so the fragment keeps no references to a destroyed view hierarchy.
     */
    private var binding: FragmentTermistoriNtcBinding? = null
    /**
     * Created in onViewCreated around the result text view. Calling calcola before then throws
     * UninitializedPropertyAccessException on this lateinit field.
     */
    private lateinit var animationRisultati: ResultViewHelper
    /**
     * Built from the attached context. It supplies the voltage default in onViewCreated and the
     * regional watts-per-horsepower factor in calcola.
     */
    private lateinit var defaultValues: CalcUiHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        defaultValues = CalcUiHelper(context, 14)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_motore_da_trifase_a_monofase, container, false)
        // id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.calcola_button
        // The chain stops at the first lookup that returns null. Views after it are never
        // searched, and control falls through to the throw with missingId still naming the view
        // that failed.
        val calcolaButton = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button)
        if (calcolaButton != null) {
            missingId = R.id.didascalia_textview
            val didascaliaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.didascalia_textview)
            if (didascaliaTextview != null) {
                missingId = R.id.frequenza_edittext
                val frequenzaEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.frequenza_edittext)
                if (frequenzaEdittext != null) {
                    missingId = R.id.frequenza_textview
                    val frequenzaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.frequenza_textview)
                    if (frequenzaTextview != null) {
                        missingId = R.id.potenza_edittext
                        val potenzaEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.potenza_edittext)
                        if (potenzaEdittext != null) {
                            missingId = R.id.potenza_textview
                            val potenzaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.potenza_textview)
                            if (potenzaTextview != null) {
                                missingId = R.id.risultato_textview
                                val risultatoTextview = ViewBindings.findChildViewById<TextView>(view,
                                        R.id.risultato_textview)
                                if (risultatoTextview != null) {
                                    // The layout root is cast here, before the remaining lookups.
                                    // A root that is not a ScrollView fails with
                                    // ClassCastException instead of the missing-view message.
                                    val scrollView = view as ScrollView
                                    missingId = R.id.tensione_edittext
                                    val tensioneEdittext = ViewBindings.findChildViewById<EditText>(view,
                                            R.id.tensione_edittext)
                                    if (tensioneEdittext != null) {
                                        missingId = R.id.tensione_textview
                                        val tensioneTextview = ViewBindings.findChildViewById<TextView>(view,
                                                R.id.tensione_textview)
                                        if (tensioneTextview != null) {
                                            missingId = R.id.triangolo_antiorario_imageview
                                            val triangoloAntiorarioImageview = ViewBindings.findChildViewById<ImageView>(view,
                                                    R.id.triangolo_antiorario_imageview)
                                            if (triangoloAntiorarioImageview != null) {
                                                missingId = R.id.triangolo_orario_imageview
                                                val triangoloOrarioImageview = ViewBindings.findChildViewById<ImageView>(view,
                                                        R.id.triangolo_orario_imageview)
                                                if (triangoloOrarioImageview != null) {
                                                    missingId = R.id.umisura_frequenza_textview
                                                    val umisuraFrequenzaTextview = ViewBindings.findChildViewById<TextView>(view,
                                                            R.id.umisura_frequenza_textview)
                                                    if (umisuraFrequenzaTextview != null) {
                                                        missingId = R.id.umisura_potenza_spinner
                                                        val umisuraPotenzaSpinner = ViewBindings.findChildViewById<Spinner>(view,
                                                                R.id.umisura_potenza_spinner)
                                                        if (umisuraPotenzaSpinner != null) {
                                                            missingId = R.id.umisura_tensione_textview
                                                            val umisuraTensioneTextview = ViewBindings.findChildViewById<TextView>(view,
                                                                    R.id.umisura_tensione_textview)
                                                            if (umisuraTensioneTextview != null) {
                                                                // The same scrollView is passed twice, so two of the
                                                                // binding's properties refer to one view object.
                                                                binding = FragmentTermistoriNtcBinding(scrollView, calcolaButton,
                                                                        didascaliaTextview, frequenzaEdittext, frequenzaTextview,
                                                                        potenzaEdittext, potenzaTextview, risultatoTextview,
                                                                        scrollView, tensioneEdittext, tensioneTextview,
                                                                        triangoloAntiorarioImageview, triangoloOrarioImageview,
                                                                        umisuraFrequenzaTextview, umisuraPotenzaSpinner,
                                                                        umisuraTensioneTextview)
                                                                return scrollView
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its readable package:type/name form for the
        // exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // prepare is called once, before any show or hide from calcola.
        animationRisultati = ResultViewHelper(binding!!.risultatoTextview)
        animationRisultati.prepare()

        FragmentUtils.setupInputs(this,
                binding!!.potenzaEdittext as EditText,
                binding!!.tensioneEdittext as EditText,
                binding!!.frequenzaEdittext as EditText)

        // The order of these two entries fixes the spinner positions: 0 is kilowatt and 1 is
        // horsepower. calcola's unit branch depends on this order.
        EditTextUtils.setItemsFromIds(binding!!.umisuraPotenzaSpinner as Spinner,
                R.string.unit_kilowatt,
                R.string.unit_horsepower)

        (binding!!.calcolaButton as Button).setOnClickListener { calcola() }

        registerRootView(binding!!.rootView as ScrollView)

        // The single-phase current type is passed with the voltage and power fields, matching the
        // single-phase supply this calculation expects.
        defaultValues.applyVoltageDefaultIfEmpty(TipoCorrente.MONOFASE,
                binding!!.tensioneEdittext as EditText,
                binding!!.potenzaEdittext as EditText)
    }

    /**
     * Calculations started by the base class take the same path and return the same success flag
     * as the button.
     */
    override fun performCalculation(): Boolean {
        return calcola()
    }

    /**
     * Returns true only when a result is displayed. It returns false when the calculation is
     * blocked or when either parameter exception is caught.
     */
    override fun calcola(): Boolean {
        FragmentUtils.hideKeyboard(this)
        // The block check runs before prepareCalculation, so nothing is prepared for a calculation
        // that will not run.
        if (shouldBlockCalculation()) {
            onCalculationBlocked()
            return false
        }
        prepareCalculation()

        try {
            // If the spinner position is neither 0 nor 1, for example -1 with no selection, power
            // stays 0.0 and zero watts go to the calculation.
            var potenzaKw = 0.0

            if ((binding!!.umisuraPotenzaSpinner as Spinner).selectedItemPosition == 0) {
                potenzaKw = EditTextUtils.getDouble(binding!!.potenzaEdittext as EditText)
            } else if ((binding!!.umisuraPotenzaSpinner as Spinner).selectedItemPosition == 1) {
                val potenzaHp = EditTextUtils.getDouble(binding!!.potenzaEdittext as EditText)
                // Horsepower is converted with the regional factor. If wattsPerHorsepower returned
                // 745.7, then 2 hp gives 745.7 × 2 / 1000 = 1.4914 kW.
                potenzaKw = (defaultValues.resolveRegionalSettings().wattsPerHorsepower() * potenzaHp) / 1000
            }
            // CableMath takes watts, so the kilowatt value is scaled back. For example, 1.4914 kW
            // becomes 1491.4 W.
            val potenzaW = potenzaKw * 1000

            // Any NessunParametroException or ParametroNonValidoException thrown by these reads or
            // by the calculation skips the result display and lands in the matching catch below.
            val tensioneV = EditTextUtils.getDouble(binding!!.tensioneEdittext as EditText)
            val frequenzaHz = EditTextUtils.getDouble(binding!!.frequenzaEdittext as EditText)
            val capacitaUf = CableMath.calculateCapacitance(potenzaW, tensioneV, frequenzaHz)

            // The threshold is compared in kilowatts whichever unit was entered. At 3 kW or more
            // the warning is shown, but the result is still computed and displayed.
            if (potenzaKw >= 3) {
                FragmentUtils.showWarning(this, R.string.motore_grande)
            }

            // The text is the formatted number, one space, and then the microfarad unit string.
            binding!!.risultatoTextview.text = "${NumberFormatter.formatDecimals(2, 0, capacitaUf)} " +
                    getString(R.string.unit_microfarad)
            animationRisultati.show(binding!!.scrollview as ScrollView)
            return true
        } catch (e: NessunParametroException) {
            // Hiding on failure keeps a result from an earlier successful run from staying visible
            // next to the error message.
            animationRisultati.hide()
            showMissingParametersMessage()
        } catch (e: ParametroNonValidoException) {
            animationRisultati.hide()
            showInvalidParameterMessage(e)
        }
        // Reached only after one of the two catch blocks has handled a parameter error.
        return false
    }

    /**
     * The guide has one section with two paragraphs of string resources, then one item for each
     * input field: power, single-phase voltage and frequency.
     */
    override fun getGuide(): GuideContent {
        val guide = GuideContent()
        guide.section = GuideContent().apply {
            paragraphs = intArrayOf(
                    R.string.testo_condensatore,
                    R.string.guida_motore_da_trifase_a_monofase
            )
        }
        guide.items = FragmentUtils.buildItems(
                GuideItem(R.string.potenza,
                        intArrayOf(
                                R.string.guida_potenza_nominale_motore
                        )
                ),
                GuideItem(R.string.tensione_monofase,
                        intArrayOf(
                                R.string.guida_tensione_monofase
                        )
                ),
                GuideItem(R.string.frequenza,
                        intArrayOf(
                                R.string.guida_frequenza
                        )
                ))
        return guide
    }

    override fun createPdfDocument(): PdfDocument {
        // The report is filled inside apply, so every call below targets the new builder, which
        // build turns into the returned document.
        val builder = PdfReportBuilder(requireContext()).apply {
            addHeadingFromResource(getCalcInfo().titleRes)

            // The caption text view is copied into a small, centred paragraph under the heading.
            addElement(PdfParagraph(binding!!.didascaliaTextview).apply {
                setTextSize(TextSize.SMALL)
                setAlignment(Layout.Alignment.ALIGN_CENTER)
            }, 15)

            // The three column widths add up to 100. Each row holds a label, the entered value and
            // its unit. The power row uses the spinner as its unit cell, so the chosen kW or hp is
            // written, while the other rows use fixed unit text views.
            addElement(PdfTableBuilder(ColumnWidths(50, 30, 20)).apply {
                addRow(binding!!.potenzaTextview, binding!!.potenzaEdittext as EditText,
                        binding!!.umisuraPotenzaSpinner as Spinner)
                addRow(binding!!.tensioneTextview, binding!!.tensioneEdittext as EditText,
                        binding!!.umisuraTensioneTextview)
                addRow(binding!!.frequenzaTextview, binding!!.frequenzaEdittext as EditText,
                        binding!!.umisuraFrequenzaTextview)
            }, 30)

            // The result text view is read as it stands at export time, so the PDF shows whatever
            // the last calcola left in it.
            addResultView(binding!!.risultatoTextview)

            // The footer is a two-column table with equal 50 and 50 widths. It holds the clockwise
            // triangle image first and then the anticlockwise one.
            val footer = PdfTableBuilder(ColumnWidths(50, 50)).apply {
                val color = Color.BLACK

                ImageElement(
                        (binding!!.triangoloOrarioImageview as ImageView).drawable,
                        null,
                        null
                ).apply {
                    // Both images get the same 0.2 scale and the same black border, so the two
                    // diagrams match in size and framing.
                    scale = .2
                    borderColor = color
                }.let { addImage(it) }

                ImageElement(
                        (binding!!.triangoloAntiorarioImageview as ImageView).drawable,
                        null,
                        null
                ).apply {
                    scale = .2
                    borderColor = color
                }.let { addImage(it) }
            }

            addElement(footer, 40)

            // The app header is added after all the body content.
            addAppHeader()
        }

        // build converts the collected elements into the PdfDocument handed back to the caller.
        return builder.build()
    }
}
