/*
 * Converts an analog signal value from an input range to an output range by linear interpolation,
 * and can export the inputs and result as a PDF. Both spinners list the RangeSegnale entries.
 * Choosing one runs configureRange, which fills and locks the min and max fields, or unlocks them
 * for the entry whose limits are both 0. calcola reads the five decimal fields, checks their
 * order, maps the value and shows it through a ResultViewHelper. The binding exists only between
 * onCreateView and onDestroyView, so every method that uses binding!! must run while the view
 * exists.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import pdf.PdfUtils

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import app.weakref.ColumnWidths
import app.pdf.PdfReportBuilder
import pdf.layout.PdfTableBuilder

import databinding.FragmentValoriSegnaliAnalogiciBinding

import it.Bratatix.androidutils.ResultViewHelper

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException

import lib.common.utils.EditTextUtils

import app.core.UiUtils

import signals.RangeSegnale

import utils.FragmentUtils

import it.Bratatix.androidutils.NumberFormatter

import guide.GuideContent
import guide.GuideItem

class FragmentValoriSegnaliAnalogici : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views once its
     * view is gone.
     */
    var binding: FragmentValoriSegnaliAnalogiciBinding? = null
    /**
     * Spinner positions index this array directly, because both spinners get labels built from it
     * in the same order.
     */
    val ranges = RangeSegnale.entries.toTypedArray()
    /**
     * Assigned in onViewCreated, so calcola throws if it runs before the view is set up.
     */
    lateinit var animationRisultati: ResultViewHelper

    override fun createPdfDocument(): PdfDocument {
        val context = requireContext()
        val builder = PdfReportBuilder(context)

        builder.addHeadingFromResource(getPageInfo().title)

        // Rows are label, field and unit; the two range rows have only a label and a spinner, so
        // their third cell is empty.
        val table = PdfTableBuilder(ColumnWidths(50, 30, 20))
        binding!!.apply {
            table.addRow(rangeIngressoTextview, rangeIngressoSpinner)
            table.addRow(minIngressoTextview, minIngressoEdittext, umisuraMinIngressoTextview)
            table.addRow(maxIngressoTextview, maxIngressoEdittext, umisuraMaxIngressoTextview)
            table.addRow(valoreIngressoTextview, valoreIngressoEdittext, umisuraValoreIngressoTextview)
            table.addRow(rangeUscitaTextview, rangeUscitaSpinner)
            table.addRow(minUscitaTextview, minUscitaEdittext, umisuraMinUscitaTextview)
            table.addRow(maxUscitaTextview, maxUscitaEdittext, umisuraMaxUscitaTextview)
        }
        builder.addElement(table, 30)

        return PdfUtils.buildDocument(builder, binding!!.risultatoTextview, builder)
    }

    override fun onCalculateRequested(): Boolean {
        return calcola()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentValoriSegnaliAnalogiciBinding.inflate(inflater, container, false)
        val view = binding!!.root
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        animationRisultati = ResultViewHelper(binding.risultatoTextview).apply {
            prepare()
        }

        // The five numeric fields all get decimal-only input and are registered with FragmentUtils
        // together.
        val edittexts = listOf(
            binding.minIngressoEdittext,
            binding.maxIngressoEdittext,
            binding.valoreIngressoEdittext,
            binding.minUscitaEdittext,
            binding.maxUscitaEdittext,
        )
        FragmentUtils.registerEditTexts(this, *edittexts.toTypedArray())
        edittexts.forEach {
            EditTextUtils.setDecimalInput(it)
        }

        // A range with both limits at 0 is the user-defined one
        val rangeLabels = ranges.map {
            if (it.min == 0 && it.max == 0)
                getString(R.string.personalizzato)
            else
                "${it.min}-${it.max} ${getString(it.unit)}"
        }
        // Sharing one label list keeps position i equal to ranges[i] for either spinner.
        EditTextUtils.setItems(binding.rangeIngressoSpinner, rangeLabels)
        EditTextUtils.setItems(binding.rangeUscitaSpinner, rangeLabels)

        // The input side passes its value field and unit label, so a range change also updates
        // that unit and the focus.
        EditTextUtils.setOnItemSelected(binding.rangeIngressoSpinner) { position ->
            configureRange(
                binding.minIngressoEdittext,
                binding.umisuraMinIngressoTextview,
                binding.maxIngressoEdittext,
                binding.umisuraMaxIngressoTextview,
                binding.valoreIngressoEdittext,
                binding.umisuraValoreIngressoTextview,
                position
            )
        }
        // The output side has no value field, so the nulls skip the value-unit and focus steps in
        // configureRange.
        EditTextUtils.setOnItemSelected(binding.rangeUscitaSpinner) { position ->
            configureRange(
                binding.minUscitaEdittext,
                binding.umisuraMinUscitaTextview,
                binding.maxUscitaEdittext,
                binding.umisuraMaxUscitaTextview,
                null,
                null,
                position
            )
        }

        binding.calcolaButton.setOnClickListener { calcola() }

        setupRootView(binding.root)
    }

    override fun createGuide(): GuideContent {
        return GuideContent().apply {
            conversione = GuideContent().apply {
                paragraphs = intArrayOf(R.string.guida_conversione_range)
            }
            sections = listOf(
                GuideItem(
                    R.string.range_ingresso,
                    R.string.guida_range_ingresso
                ),
                GuideItem(
                    R.string.range_uscita,
                    R.string.guida_range_uscita
                ),
                GuideItem(
                    R.string.min,
                    R.string.guida_range_min
                ),
                GuideItem(
                    R.string.max,
                    R.string.guida_range_max
                ),
            )
        }
    }

    companion object {}

// CALCOLA

    override fun calcola(): Boolean {
        FragmentUtils.hideKeyboard(this)

        // If verificaValori reports true, the calculation stops with a blocked message before any
        // field is read.
        if (verificaValori()) {
            showBlockedMessage()
            return false
        }
        clearErrors()

        try {
            val binding = binding!!
            val minIngresso = EditTextUtils.doubleValue(binding.minIngressoEdittext)
            val maxIngresso = EditTextUtils.doubleValue(binding.maxIngressoEdittext)
            val valoreIngresso = EditTextUtils.doubleValue(binding.valoreIngressoEdittext)

            // The strict check keeps the interpolation denominator positive. The value test is
            // inclusive, so values equal to min or max are accepted.
            if (maxIngresso <= minIngresso)
                throw ParametroNonValidoException(maxIngresso, R.string.max)
            if (valoreIngresso < minIngresso || valoreIngresso > maxIngresso)
                throw ParametroNonValidoException(valoreIngresso, R.string.valore)

            val minUscita = EditTextUtils.doubleValue(binding.minUscitaEdittext)
            val maxUscita = EditTextUtils.doubleValue(binding.maxUscitaEdittext)

            if (maxUscita <= minUscita)
                throw ParametroNonValidoException(maxUscita, R.string.max)

            // The position is read now, not stored, so the unit always matches the spinner at the
            // time of the calculation.
            val selectedUscitaRange = ranges[binding.rangeUscitaSpinner.selectedItemPosition]
            // Linear mapping of the input value onto the output range
            val valoreUscita = NumberFormatter.doubleToString(
                3,
                0,
                ((valoreIngresso - minIngresso) * (maxUscita - minUscita) / (maxIngresso - minIngresso) + minUscita)
            ).let {
                // The custom range has no unit, so only the number is shown.
                if (selectedUscitaRange.min == 0 && selectedUscitaRange.max == 0) {
                    it
                } else {
                    "$it ${getString(selectedUscitaRange.unit)}"
                }
            }

            binding.risultatoTextview.text = valoreUscita

            animationRisultati.showResult(binding.scrollView)
            return true
        } catch (e: NessunParametroException) {
            animationRisultati.hideResult()
            showNessunParametroError()
        } catch (e: ParametroNonValidoException) {
            animationRisultati.hideResult()
            showParametroNonValidoError(e)
        }

        return false
    }

    /**
     * Applies the chosen range to one side of the form: it fills and locks min and max for a
     * preset, or unlocks them for the custom entry, and sets each unit label to the range's unit
     * or "-".
     */
    fun configureRange(
        minEdittext: EditText,
        minTextview: TextView,
        maxEdittext: EditText,
        maxTextview: TextView,
        valoreEdittext: EditText?,
        umisuraTextview: TextView?,
        rangeIndex: Int,
    ) {
        val selectedRange = ranges[rangeIndex]
        val isPersonalized = selectedRange.min == 0 && selectedRange.max == 0

        // For the custom range the fields keep whatever the user typed before.
        if (!isPersonalized) {
            minEdittext.setText(selectedRange.min.toString())
            maxEdittext.setText(selectedRange.max.toString())
        }

        minEdittext.isEnabled = isPersonalized
        maxEdittext.isEnabled = isPersonalized

        minTextview.text = if (isPersonalized)
            "-"
        else
            getString(selectedRange.unit)
        maxTextview.text = if (isPersonalized)
            "-"
        else
            getString(selectedRange.unit)

        // With a preset, min and max are disabled, so focus moves to the value field. The output
        // side has no value field, so its focus does not change.
        if (valoreEdittext != null && !isPersonalized) {
            valoreEdittext.requestFocus()
        }

        umisuraTextview?.let {
            it.text = if (isPersonalized)
                "-"
            else
                getString(selectedRange.unit)
        }

        // With the custom range, focus goes to the min field so the user can type the limits. This
        // only happens on the input side, because it needs a value field.
        if (isPersonalized && valoreEdittext != null) {
            minEdittext.requestFocus()
        }

        // The value field is null for the output side, so this call also receives a null field.
        UiUtils.moveCursorToEnd(minEdittext, maxEdittext, valoreEdittext)
    }

}
