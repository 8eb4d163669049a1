/*
 * Works out one unknown of a two-resistor voltage divider (Vout, Vin, R1 or R2) from the other
 * three and can export the inputs and the result to a PDF. onCreateView inflates the layout and
 * looks up every view by hand to build the binding. onViewCreated then wires the result helper,
 * the standard-resistor button, the unit list, the spinner and the calculate button. The spinner
 * position is the key the fragment shares across methods: it picks which fields calculate reads,
 * which formula runs, and which entry of umisure labels the result. The binding exists only
 * between onCreateView and onDestroyView, and each method that uses it asserts it is non-null.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import pdf.PdfUtils

import app.marker.UiCallback

import app.weakref.ColumnWidths

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TableRow
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import pdf.layout.PdfTableBuilder

import lib.common.app.StandardResistorsButton
import app.electrical.ReattanzaInputs

import app.binding.impianto.FragmentRifasamentoBinding

import it.Bratatix.androidutils.ResultViewHelper

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException

import app.ui.listeners.FragmentClickListener

import app.pdf.PdfReportBuilder

import utils.FragmentUtils

import it.Bratatix.androidutils.NumberFormatter

import app.views.decodeDouble
import views.scrollToTop
import app.views.setItemsFromArray
import views.setOnItemSelected

import guide.GuideContent
import guide.GuideItem

class FragmentPartitoreTensione : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so no view reference outlives the
     * fragment's view.
     */
    var binding: FragmentRifasamentoBinding? = null
    private lateinit var animationRisultati: ResultViewHelper
    private lateinit var buttonResistoriStandardUtils: StandardResistorsButton
    /**
     * Unit labels indexed by spinner position: volts at 0 and 1, ohms at 2 and 3.
     */
    private lateinit var umisure: ArrayList<String>

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_partitore_tensione, container, false)
        // id of the view being looked up, reported when it is missing from the layout
        var missingId = R.id.button_resistori_standard
        // Each lookup sets missingId before it runs, so a failed lookup leaves the block through
        // return@run with missingId naming the first absent view; if every lookup succeeds, the
        // block returns the root instead.
        run {
            val buttonResistoriStandard = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run
            missingId = R.id.calcola_button
            val calcolaButton = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run
            missingId = R.id.calcola_spinner
            val calcolaSpinner = ViewBindings.findChildViewById<Spinner>(view, missingId) ?: return@run
            missingId = R.id.partitore_imageview
            val partitoreImageview = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.r1_edittext
            val r1Edittext = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.r1_tablerow
            val r1Tablerow = ViewBindings.findChildViewById<TableRow>(view, missingId) ?: return@run
            missingId = R.id.r1_textview
            val r1Textview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.r2_edittext
            val r2Edittext = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.r2_tablerow
            val r2Tablerow = ViewBindings.findChildViewById<TableRow>(view, missingId) ?: return@run
            missingId = R.id.r2_textview
            val r2Textview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.risultato_textview
            val risultatoTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            // The root is cast, not looked up, so a layout whose root is not a ScrollView throws
            // ClassCastException here instead of reaching the missing-view report; the same
            // ScrollView is later passed both as root and as the scrollview field.
            val scrollview = view as ScrollView
            missingId = R.id.umisura_r1_textview
            val umisuraR1Textview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.umisura_r2_textview
            val umisuraR2Textview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.umisura_vin_textview
            val umisuraVinTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.umisura_vout_textview
            val umisuraVoutTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.vin_edittext
            val vinEdittext = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.vin_tablerow
            val vinTablerow = ViewBindings.findChildViewById<TableRow>(view, missingId) ?: return@run
            missingId = R.id.vin_textview
            val vinTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.vout_edittext
            val voutEdittext = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.vout_tablerow
            val voutTablerow = ViewBindings.findChildViewById<TableRow>(view, missingId) ?: return@run
            missingId = R.id.vout_textview
            val voutTextview = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run

            // Arguments are positional and many share a type such as TextView or EditText, so a
            // swapped pair still compiles but binds the wrong view.
            val binding = FragmentRifasamentoBinding(
                scrollview, buttonResistoriStandard, calcolaButton, calcolaSpinner,
                partitoreImageview, r1Edittext, r1Tablerow, r1Textview, r2Edittext, r2Tablerow,
                r2Textview, risultatoTextview, scrollview, umisuraR1Textview, umisuraR2Textview,
                umisuraVinTextview, umisuraVoutTextview, vinEdittext, vinTablerow, vinTextview,
                voutEdittext, voutTablerow, voutTextview
            )
            this.binding = binding
            return binding.root
        }
        // Reached only when a lookup in the block returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs after onCreateView has returned the bound root, so binding is set
        // here.
        val binding = binding!!

        animationRisultati = ResultViewHelper(binding.risultatoTextview)
        animationRisultati.prepare()

        buttonResistoriStandardUtils = StandardResistorsButton(binding.buttonResistoriStandard)

        val textFields: Array<EditText> =
            arrayOf(binding.vinEdittext, binding.voutEdittext, binding.r1Edittext, binding.r2Edittext)
        // The four input fields get the shared EditText setup before any calculation reads them.
        FragmentUtils.initEditTexts(this, *textFields)

        // Order must match the spinner items set below, because calculate reads
        // umisure[spinnerIndex] to label the result.
        val unitIds = intArrayOf(
            R.string.unit_volt,
            R.string.unit_volt,
            R.string.unit_ohm,
            R.string.unit_ohm
        )
        val umisure = ArrayList<String>(4)
        for (unitId in unitIds) {
            umisure.add(getString(unitId))
        }
        this.umisure = umisure

        // Item order fixes the index meaning used by calculate: 0 computes Vout, 1 Vin, 2 R1 and 3
        // R2.
        binding.calcolaSpinner.setItemsFromArray("V out", "V in", "R1", "R2")

        binding.calcolaSpinner.setOnItemSelected(UiCallback(this, 29))

        binding.calcolaButton.setOnClickListener(FragmentClickListener(this, 11))

        // Called last, once the listeners and helpers it may touch are in place.
        initLayout(binding.root)
    }

    /**
     * Builds a guide with one general section and three items, with R1 and R2 sharing a single
     * entry.
     */
    override fun getGuide(): GuideContent {
        val guide = GuideContent()
        val section = GuideContent()
        section.descriptionIds = intArrayOf(R.string.guida_partitore_tensione)
        guide.section = section
        val vinItem = GuideItem()
        vinItem.title = "Vin"
        vinItem.descriptionIds = intArrayOf(R.string.guida_tensione_alimentazione)
        val voutItem = GuideItem()
        voutItem.title = "Vout"
        voutItem.descriptionIds = intArrayOf(R.string.guida_tensione_uscita)
        val resistorsItem = GuideItem()
        resistorsItem.title = "R1/R2"
        resistorsItem.descriptionIds = intArrayOf(R.string.guida_resistore)
        guide.items = listOf(vinItem, voutItem, resistorsItem)
        return guide
    }

    override fun onCalculateRequested(): Boolean {
        return calculate()
    }

    /**
     * Returns true only when a result was shown; a blocked calculation returns false before
     * prepareCalculation and leaves the result view untouched.
     */
    override fun calculate(): Boolean {
        FragmentUtils.hideKeyboard(this)

        if (shouldBlockCalculation()) {
            onCalculationBlocked()
            return false
        }

        prepareCalculation()

        val inputs = ReattanzaInputs()
        val binding = binding!!
        val spinnerIndex = binding.calcolaSpinner.selectedItemPosition

        try {
            // Each field is read only when it is not the value being computed; for example with
            // index 2 (R1) the fields Vin, Vout and R2 are read and R1 is ignored.
            if (spinnerIndex != 1) {
                val vin = binding.vinEdittext.decodeDouble()
                // Zero and negative values are rejected, because each later formula divides by a
                // resistor or scales by a voltage.
                if (vin <= 0.0)
                    throw ParametroNonValidoException(R.string.tensione_non_valida)
                inputs.vin = vin
            }

            if (spinnerIndex != 0) {
                val vout = binding.voutEdittext.decodeDouble()
                if (vout <= 0.0)
                    throw ParametroNonValidoException(R.string.tensione_non_valida)
                inputs.vout = vout
            }

            if (spinnerIndex != 2) {
                val resistor1 = binding.r1Edittext.decodeDouble()
                if (resistor1 <= 0.0)
                    throw ParametroNonValidoException(R.string.resistenza_non_valida)
                inputs.r1 = resistor1
            }

            if (spinnerIndex != 3) {
                val resistor2 = binding.r2Edittext.decodeDouble()
                if (resistor2 <= 0.0)
                    throw ParametroNonValidoException(R.string.resistenza_non_valida)
                inputs.r2 = resistor2
            }

            val result: Double
            when (spinnerIndex) {
                // Vout = Vin·R2/(R1+R2); for example Vin 12, R1 1000, R2 2000 gives 12·2000/3000 =
                // 8.
                0 -> {
                    val vin = inputs.vin
                    val r1 = inputs.r1
                    val r2 = inputs.r2
                    if (vin == 0.0 || r1 == 0.0 || r2 == 0.0)
                        throw IllegalArgumentException("Parametri non impostati correttamente")
                    result = vin * r2 / (r1 + r2)
                }
                // Vin = Vout·(R1+R2)/R2; for example Vout 8, R1 1000, R2 2000 gives 8·3000/2000 =
                // 12.
                1 -> {
                    val vout = inputs.vout
                    val r1 = inputs.r1
                    val r2 = inputs.r2
                    if (vout == 0.0 || r1 == 0.0 || r2 == 0.0)
                        throw IllegalArgumentException("Parametri non impostati correttamente")
                    result = (r1 + r2) * vout / r2
                }
                // R1 and R2 are computed by ReattanzaInputs from the vin, vout and other resistor
                // set on inputs above.
                2 -> result = inputs.calcolaPartitoreDiTensioneR1()
                3 -> result = inputs.calcolaPartitoreDiTensioneR2()
                else -> throw IllegalArgumentException(
                    "Indice valore da calcolare non gestito: $spinnerIndex"
                )
            }

            // The label is the spinner's selected item text and the unit comes from umisure at the
            // same index, so the two stay consistent only while both lists share one order.
            binding.risultatoTextview.text = String.format(
                "%s = %s %s",
                binding.calcolaSpinner.selectedItem.toString(),
                NumberFormatter.format(2, 0, result),
                umisure[spinnerIndex]
            )
            animationRisultati.showResult(binding.scrollview)

            // A computed resistance is handed to the standard-resistor button and the view scrolls
            // to the top; a computed voltage resets that button to 0.0. Both branches return true.
            return if (spinnerIndex == 2 || spinnerIndex == 3) {
                buttonResistoriStandardUtils.setResistance(result)
                binding.scrollview.scrollToTop()
                true
            } else {
                buttonResistoriStandardUtils.setResistance(0.0)
                true
            }
        } catch (e: NessunParametroException) {
            // Each handled failure hides the result and resets the resistor button to 0.0, so a
            // value from an earlier run is not left on screen; an IllegalArgumentException from
            // the when block is not caught and propagates.
            showMissingParameterMessage()
            animationRisultati.hideResult()
            buttonResistoriStandardUtils.setResistance(0.0)
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterMessage(e)
            animationRisultati.hideResult()
            buttonResistoriStandardUtils.setResistance(0.0)
        }

        // Reached only after one of the two handled exceptions.
        return false
    }

    /**
     * Builds a report with a heading from the page title, a three-column table of the inputs, the
     * divider image and the result text.
     */
    override fun createPdf(): PdfDocument {
        val binding = binding!!
        val builder = PdfReportBuilder(requireContext())
        PdfReportBuilder.addHeadingFromResource(builder, pageInfo().title)

        // Column widths 50, 30 and 20 hold the label, the entered value and the unit of each row.
        val tableBuilder = PdfTableBuilder(ColumnWidths(intArrayOf(50, 30, 20)))

        // A row is added only when its TableRow is visible, so hidden inputs stay out of the
        // report.
        if (binding.vinTablerow.visibility == View.VISIBLE)
            tableBuilder.addRow(binding.vinTextview, binding.vinEdittext, binding.umisuraVinTextview)

        if (binding.voutTablerow.visibility == View.VISIBLE)
            tableBuilder.addRow(binding.voutTextview, binding.voutEdittext, binding.umisuraVoutTextview)

        if (binding.r1Tablerow.visibility == View.VISIBLE)
            tableBuilder.addRow(binding.r1Textview, binding.r1Edittext, binding.umisuraR1Textview)

        if (binding.r2Tablerow.visibility == View.VISIBLE)
            tableBuilder.addRow(binding.r2Textview, binding.r2Edittext, binding.umisuraR2Textview)

        builder.addElement(tableBuilder, 30)
        builder.addImageView(binding.partitoreImageview, 30)

        // The result text view is given to the final step, which adds it to the builder and
        // returns the finished document.
        return PdfUtils.buildWithResult(builder, binding.risultatoTextview, builder)
    }

}
