/*
 * Computes the neutral-conductor current of a three-phase load from three phase currents, each
 * entered with its own current unit. onCreateView inflates the layout and builds the binding by
 * hand from required child views, and onViewCreated fills the unit spinners and wires the button
 * to calcola. calcola converts each input with readPhaseValue, rejects negative values and either
 * shows the formatted result or hides it. createPdf reads the same bound views, so it only works
 * while the view exists.
 */
package it.Bratatix.calcolielettrici.ui.main

import guide.GuideContent
import guide.GuideItem

import pdf.layout.PdfTableBuilder

import app.weakref.ColumnWidths

import app.pdf.PdfReportBuilder

import it.Bratatix.androidutils.ResultViewHelper

import it.lannono.androidutils.unit.NumberFormatContext
import it.lannono.androidutils.unit.UmisuraCorrente
import it.lannono.androidutils.unit.Ampere
import it.lannono.androidutils.unit.Kiloampere
import it.lannono.androidutils.unit.Milliampere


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


import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner

import app.collections.ListUtils

import databinding.FragmentCorrenteNeutroBinding

import input.parseDouble

import kotlin.math.pow
import kotlin.math.sqrt

class FragmentCorrenteNeutro : GeneralFragmentCalcolo() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentCorrenteNeutroBinding? = null
    private val binding get() = _binding!!
    /**
     * Set in onViewCreated, so calcola must not run before it or the lateinit access throws.
     */
    private lateinit var animationRisultati: ResultViewHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_corrente_neutro, container, false)

        // Looks up a required child view, failing with the resource name of the missing id
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val calcolaButton = requireChild<Button>(R.id.calcola_button)
        val faseAEditText = requireChild<EditText>(R.id.fase_a_edittext)
        val faseATextView = requireChild<TextView>(R.id.fase_a_textview)
        val faseBEditText = requireChild<EditText>(R.id.fase_b_edittext)
        val faseBTextView = requireChild<TextView>(R.id.fase_b_textview)
        val faseCEditText = requireChild<EditText>(R.id.fase_c_edittext)
        val faseCTextView = requireChild<TextView>(R.id.fase_c_textview)
        val risultatoTextView = requireChild<TextView>(R.id.risultato_textview)
        // The layout root must be a ScrollView or this cast fails; it is passed twice below, as
        // the binding root and as its scrollView field.
        val scrollView = view as ScrollView
        val umisuraFaseASpinner = requireChild<TypedSpinner>(R.id.umisura_fase_a_spinner)
        val umisuraFaseBSpinner = requireChild<TypedSpinner>(R.id.umisura_fase_b_spinner)
        val umisuraFaseCSpinner = requireChild<TypedSpinner>(R.id.umisura_fase_c_spinner)

        // Arguments are positional, so their order has to match the binding constructor's
        // parameter order exactly.
        _binding = FragmentCorrenteNeutroBinding(
            scrollView, calcolaButton, faseAEditText, faseATextView, faseBEditText, faseBTextView,
            faseCEditText, faseCTextView, risultatoTextView, scrollView,
            umisuraFaseASpinner, umisuraFaseBSpinner, umisuraFaseCSpinner
        )
        return scrollView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animationRisultati = ResultViewHelper(binding.risultatoTextView)
        animationRisultati.setup()

        setupInputFields(binding.faseAEditText, binding.faseBEditText, binding.faseCEditText)

        // Despite their names, these two locals are simply the milliampere and ampere entries,
        // giving the list order milliampere, ampere, kiloampere.
        val currentValue = Milliampere.instance
        val defaultSelection = Ampere.instance
        val currentList = ListUtils.listOf(
            currentValue,
            defaultSelection,
            Kiloampere.getInstance()
        )

        // All three spinners share one list and start on ampere, so a fresh form treats plain
        // numbers as amperes.
        with(binding) {
            umisuraFaseASpinner.setItems(currentList)
            umisuraFaseASpinner.setSelection(Ampere.instance)
            umisuraFaseBSpinner.setItems(currentList)
            umisuraFaseBSpinner.setSelection(Ampere.instance)
            umisuraFaseCSpinner.setItems(currentList)
            umisuraFaseCSpinner.setSelection(Ampere.instance)

            calcolaButton.setOnClickListener { calcola() }
        }
    }

    override fun createGuide(): GuideContent {
        val guideContent = GuideContent()
        guideContent.resourceIds = intArrayOf(R.string.guida_calcolo_corrente_neutro)

        // The first GuideContent carries only the general guide text and is nested as the content
        // of the one returned, which adds one item per phase.
        return GuideContent().apply {
            content = guideContent
            items = ListUtils.toList(
                arrayOf(
                    GuideItem(R.string.fase_a, intArrayOf(R.string.guida_fase_a)),
                    GuideItem(R.string.fase_b, intArrayOf(R.string.guida_fase_b)),
                    GuideItem(R.string.fase_c, intArrayOf(R.string.guida_fase_c))
                )
            )
        }
    }

    override fun calcola(): Boolean {
        // Errors from the previous run are cleared first so only the current input's problems are
        // flagged.
        clearInputErrors()
        prepareCalculation()

        try {
            val correnteFaseA = readPhaseValue(binding.faseAEditText, binding.umisuraFaseASpinner)
            // Only negative values are rejected; zero is allowed, so a phase with no load can be
            // entered as 0.
            if (correnteFaseA < 0)
                throw ParametroNonValidoException(correnteFaseA, R.string.fase_a)

            val correnteFaseB = readPhaseValue(binding.faseBEditText, binding.umisuraFaseBSpinner)
            if (correnteFaseB < 0)
                throw ParametroNonValidoException(correnteFaseB, R.string.fase_b)

            val correnteFaseC = readPhaseValue(binding.faseCEditText, binding.umisuraFaseCSpinner)
            if (correnteFaseC < 0)
                throw ParametroNonValidoException(correnteFaseC, R.string.fase_c)

            // Neutral current from the three phase currents, assumed 120° apart
            val correnteNeutro = sqrt(
                correnteFaseA.pow(2) +
                        correnteFaseB.pow(2) +
                        correnteFaseC.pow(2) -
                        correnteFaseA * correnteFaseB -
                        correnteFaseB * correnteFaseC -
                        correnteFaseA * correnteFaseC
            )

            // The value under the root equals half the sum of the squared pairwise differences, so
            // it is never negative; for example A=20, B=10, C=10 gives 400+100+100−200−100−200 =
            // 100, so the result is 10, and three equal currents give 0.
            binding.risultatoTextView.text = NumberFormatContext(requireContext(), 1)
                .format(3, correnteNeutro)
            animationRisultati.show(binding.scrollView)
            return true
        }
        catch (e: ParametroNonValidoException) {
            // Hiding the result on bad input keeps a value from an earlier run from being shown
            // next to the new, rejected input.
            animationRisultati.hide()
            showInvalidParameterError(e)
        }
        catch (e: NessunParametroException) {
            animationRisultati.hide()
            showMissingParametersError()
        }
        // Reached only after one of the two handled errors; any other exception propagates to the
        // caller.
        return false
    }

    override fun createPdf(): PdfDocument {
        val pdf = PdfReportBuilder(requireContext())
        pdf.setTitle(calculationElement().title)

        // Relative widths for the label, value and unit columns of each row.
        val columnsWeight = intArrayOf(50, 30, 20)
        val columnsWidth = ColumnWidths(columnsWeight)

        PdfTableBuilder(columnsWidth).apply {
            // Rows take the label, the current text in the field and the selected unit, so the
            // report shows what is on screen, not necessarily what was last computed.
            addRow(binding.faseATextView, binding.faseAEditText, binding.umisuraFaseASpinner)
            addRow(binding.faseBTextView, binding.faseBEditText, binding.umisuraFaseBSpinner)
            addRow(binding.faseCTextView, binding.faseCEditText, binding.umisuraFaseCSpinner)
            pdf.addTable(this, 30)
        }

        // The result comes from the result TextView, so it is whatever calcola last wrote there.
        return pdf.createPdfDocument(binding.risultatoTextView, pdf)
    }

    /**
     * Delegates to calcola so both entry points share the same validation and display path.
     */
    override fun performCalculation(): Boolean =
        calcola()

    /**
     * readPhaseValue uses no fragment state, so it can live in the companion object.
     */
    companion object {
        // Reads the entered current and converts it with the selected unit
        private fun readPhaseValue(
            editText: EditText,
            unitaMisuraSpinner: TypedSpinner
        ): Double =
            (unitaMisuraSpinner.selectedItem as UmisuraCorrente).toBaseUnit(editText.parseDouble())
    }
}
