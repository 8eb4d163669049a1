/*
 * Converts a battery capacity between ampere-hours and kilowatt-hours for a given voltage and
 * depth of discharge. It also shows the remaining state of charge and the capacity removed.
 * onCreateView builds the view binding by hand, and onViewCreated fills defaults and wires the
 * button. calculate reads and validates the three fields and writes the result text, which
 * createPdfDocument later copies into a report. All of these share the nullable binding, which
 * exists only between onCreateView and onDestroyView.
 */
package it.Bratatix.calcolielettrici.ui.conversions

import listeners.ConvertClickListener

import guide.GuideContent
import guide.GuideItem

import pdf.layout.PdfTableBuilder

import it.Bratatix.androidutils.ResultViewHelper

import utils.FragmentUtils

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

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException

import app.pdf.PdfReportBuilder

import app.weakref.ColumnWidths

import databinding.ConversioneAhKwhBinding

import lib.common.utils.EditTextUtils

class FragmentConversioneAhKwh : GeneralFragmentCalcolo() {

    /**
     * Set only at the end of onCreateView and cleared in onDestroyView, so the views are not held
     * after teardown. Every binding!! below throws a NullPointerException if it is reached outside
     * that window.
     */
    var binding: ConversioneAhKwhBinding? = null
    /**
     * Created in onViewCreated around the result text. calculate animates it on success and resets
     * it on failure. Reading it before onViewCreated has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resultAnimation: ResultViewHelper

    /**
     * The report table mirrors the form: each row holds a label, the value field and its unit
     * view, in columns weighted 50, 30 and 20. The result text is passed last, so the report shows
     * whatever calculate most recently wrote, or the untouched text if no calculation has
     * succeeded.
     */
    override fun createPdfDocument(): PdfDocument {
        val pdfBuilder = PdfReportBuilder(requireContext())
        PdfReportBuilder.addTitle(pdfBuilder, getCalcInfo().title)
        pdfBuilder.addTable(PdfTableBuilder(ColumnWidths(50, 30, 20)).apply {
            addRow(binding!!.capacitaTextview, binding!!.capacitaEdittext, binding!!.umisuraCapacitaSpinner)
            addRow(binding!!.tensioneTextview, binding!!.tensioneEdittext, binding!!.umisuraTensioneTextview)
            addRow(
                binding!!.profonditaScaricaTextview,
                binding!!.profonditaScaricaEdittext,
                binding!!.umisuraProfonditaScaricaTextview
            )
        }, 30)
        // Needs a live binding, so it can only work while the fragment's view exists.
        return pdfBuilder.createPdfDocument(binding!!.risultatoTextview, pdfBuilder)
    }

    /**
     * Delegates to calculate, so this hook and the button share the same validation, registration
     * and result path.
     */
    override fun onCalculate(): Boolean = calculate()

    /**
     * Each required child is looked up in turn, and missingId is advanced just before each lookup.
     * When one lookup returns null, the exception at the end names exactly that view. Only when
     * all are found is the binding stored and the root returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View {
        val view = layoutInflater.inflate(R.layout.fragment_conversione_ah_kwh, container, false)
        // id of the view reported as missing if the lookup stops here
        var missingId = R.id.calcola_button
        val calcolaButton = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button)
        if (calcolaButton != null) {
            missingId = R.id.capacita_edittext
            val capacitaEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.capacita_edittext)
            if (capacitaEdittext != null) {
                missingId = R.id.capacita_textview
                val capacitaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.capacita_textview)
                if (capacitaTextview != null) {
                    missingId = R.id.profondita_scarica_edittext
                    val profonditaScaricaEdittext =
                        ViewBindings.findChildViewById<EditText>(view, R.id.profondita_scarica_edittext)
                    if (profonditaScaricaEdittext != null) {
                        missingId = R.id.profondita_scarica_textview
                        val profonditaScaricaTextview =
                            ViewBindings.findChildViewById<TextView>(view, R.id.profondita_scarica_textview)
                        if (profonditaScaricaTextview != null) {
                            missingId = R.id.risultato_textview
                            val risultatoTextview =
                                ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview)
                            if (risultatoTextview != null) {
                                missingId = R.id.root_layout
                                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.root_layout) != null) {
                                    // The inflated root itself must be a ScrollView; otherwise
                                    // this cast throws ClassCastException instead of the
                                    // missing-view error.
                                    val scrollView = view as ScrollView
                                    missingId = R.id.tensione_edittext
                                    val tensioneEdittext =
                                        ViewBindings.findChildViewById<EditText>(view, R.id.tensione_edittext)
                                    if (tensioneEdittext != null) {
                                        missingId = R.id.tensione_textview
                                        val tensioneTextview =
                                            ViewBindings.findChildViewById<TextView>(view, R.id.tensione_textview)
                                        if (tensioneTextview != null) {
                                            missingId = R.id.umisura_capacita_spinner
                                            val umisuraCapacitaSpinner = ViewBindings.findChildViewById<Spinner>(
                                                view,
                                                R.id.umisura_capacita_spinner
                                            )
                                            if (umisuraCapacitaSpinner != null) {
                                                missingId = R.id.umisura_profondita_scarica_textview
                                                val umisuraProfonditaScaricaTextview =
                                                    ViewBindings.findChildViewById<TextView>(
                                                        view,
                                                        R.id.umisura_profondita_scarica_textview
                                                    )
                                                if (umisuraProfonditaScaricaTextview != null) {
                                                    missingId = R.id.umisura_tensione_textview
                                                    val umisuraTensioneTextview =
                                                        ViewBindings.findChildViewById<TextView>(
                                                            view,
                                                            R.id.umisura_tensione_textview
                                                        )
                                                    if (umisuraTensioneTextview != null) {
                                                        // The argument order must match the binding's
                                                        // constructor; the ScrollView root is passed in two
                                                        // positions.
                                                        binding = ConversioneAhKwhBinding(
                                                            scrollView,
                                                            calcolaButton,
                                                            capacitaEdittext,
                                                            capacitaTextview,
                                                            profonditaScaricaEdittext,
                                                            profonditaScaricaTextview,
                                                            risultatoTextview,
                                                            scrollView,
                                                            tensioneEdittext,
                                                            tensioneTextview,
                                                            umisuraCapacitaSpinner,
                                                            umisuraProfonditaScaricaTextview,
                                                            umisuraTensioneTextview
                                                        )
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
        // Reached only after a failed lookup. getResourceName turns the last id assigned to
        // missingId into a readable name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any later binding!! use, for example building a report after the view is gone, will
        // throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must exist before any calculation, because both the success and the error paths of
        // calculate call this helper.
        resultAnimation = ResultViewHelper(binding!!.risultatoTextview)
        resultAnimation.setup()

        // The three inputs are passed in form order: capacity, voltage, then depth of discharge.
        FragmentUtils.associaNavigazioneEditText(
            this,
            binding!!.capacitaEdittext,
            binding!!.tensioneEdittext,
            binding!!.profonditaScaricaEdittext
        )
        // Depth of discharge defaults to 100. A first calculation that leaves it untouched
        // therefore produces the short single-line result.
        binding!!.profonditaScaricaEdittext.setText("100.0")
        EditTextUtils.normalizeNumber(binding!!.profonditaScaricaEdittext)

        // The units are given Ah first and kWh second. calculate treats position 0 as an Ah input
        // and position 1 as a kWh input, so this order must stay in step with its when branches.
        EditTextUtils.fillSpinner(
            binding!!.umisuraCapacitaSpinner,
            R.string.unit_ampere_hour,
            R.string.unit_kilowatt_hour
        )

        // The button is wired only here, after the binding and the result helper exist, so a click
        // cannot reach calculate earlier.
        binding!!.calcolaButton.setOnClickListener(ConvertClickListener(this, 14))
    }

    /**
     * Returns a GuideContent whose nested guideContent holds the introductory text. Its items list
     * five labelled entries, shown in this order: capacity, voltage, depth of discharge, state of
     * charge and removed capacity.
     */
    override fun getGuide(): GuideContent = GuideContent().apply {
        guideContent = GuideContent().apply {
            texts = intArrayOf(R.string.guida_conversione_ah_kwh)
        }

        val capacitaTitle = GuideItem(
            R.string.capacita,
            R.string.guida_capacita_ah_kwh
        )

        val voltageTitle = GuideItem(
            R.string.tensione,
            R.string.guida_tensione
        )

        val dodItem = GuideItem(
            R.string.dod,
            R.string.guida_dod
        )

        val chargeState = GuideItem(
            R.string.stato_di_carica,
            R.string.guida_stato_di_carica
        )

        val whRemovedItem = GuideItem(
            R.string.capacita_prelevata,
            R.string.guida_capacita_prelevata
        )

        items = listOf(
            capacitaTitle,
            voltageTitle,
            dodItem,
            chargeState,
            whRemovedItem
        )
    }

    /**
     * Returns true only when a result was written and animated; validation failures return false.
     * The calculation is registered before any input is read, so an attempt that later fails
     * validation has still been registered. A locked state returns false without registering.
     */
    override fun calculate(): Boolean {
        FragmentUtils.hideKeyboard(this)
        if (isCalculationLocked()) {
            showLockedMessage()
            return false
        }
        registerCalculation()

        return try {
            // All three fields are read before any range check is made.
            val capacita: Double = EditTextUtils.readDouble(binding!!.capacitaEdittext)
            val tensione: Double = EditTextUtils.readDouble(binding!!.tensioneEdittext)
            val profonditaScarica: Double = EditTextUtils.readDouble(binding!!.profonditaScaricaEdittext)

            // Voltage must be strictly positive because the kWh branch divides by it. A zero
            // voltage would produce an infinite result instead of an error.
            if (tensione <= 0)
                throw ParametroNonValidoException(
                    tensione,
                    R.string.tensione
                )
            // Negative values and values above 100 are rejected here. A zero depth is caught later
            // through the zero result.
            if (profonditaScarica < 0 || profonditaScarica > 100)
                throw ParametroNonValidoException(
                    profonditaScarica,
                    R.string.dod
                )

            val capacitaResidua: Double
            val statoCarica: Double
            val capacitaEstratta: Double

            // The result, state of charge and removed amount are assigned in every branch, or the
            // branch throws, which is why they can be declared as uninitialised vals above.
            val selectedItemPosition = binding!!.umisuraCapacitaSpinner.selectedItemPosition
            when (selectedItemPosition) {
                // Ah input: the removed charge is the depth-of-discharge share of the capacity,
                // and volts times Ah gives Wh, divided by 1000 for kWh. Example: 100 Ah, 12 V, 50
                // gives state of charge 50, removed 50 Ah, and a result of 12 × 50 / 1000 = 0.6
                // kWh.
                0 -> {
                    if (capacita <= 0)
                        throw ParametroNonValidoException(
                            capacita,
                            R.string.capacita
                        )
                    statoCarica = 100 - profonditaScarica
                    capacitaEstratta = (capacita / 100) * profonditaScarica

                    capacitaResidua = (tensione * capacitaEstratta) / 1000

                    // Capacity and voltage are already known to be positive here. This error is
                    // reported against the capacity field even when the depth is the cause.
                    if (capacitaResidua <= 0)
                        throw ParametroNonValidoException(
                            capacitaResidua,
                            R.string.capacita
                        )

                    // The comparison is exact, so only a depth of exactly 100 gives the single
                    // line with the converted value. A depth such as 99.99 also prints the state
                    // of charge and the removed Ah.
                    if (profonditaScarica == 100.0)
                        binding!!.risultatoTextview.text = String.format(
                            "%s %s",
                            FragmentUtils.formatNumber(
                                3,
                                0,
                                capacitaResidua
                            ),
                            getString(R.string.unit_kilowatt_hour)
                        )
                    else
                        binding!!.risultatoTextview.text = String.format(
                            "%s %s\n\n%s %s%s\n%s %s %s",
                            FragmentUtils.formatNumber(
                                3,
                                0,
                                capacitaResidua
                            ),
                            getString(R.string.unit_kilowatt_hour),
                            getString(R.string.stato_di_carica),
                            FragmentUtils.formatNumber(2, 0, statoCarica),
                            getString(R.string.punt_percent),
                            getString(R.string.capacita_prelevata),
                            FragmentUtils.formatNumber(2, 0, capacitaEstratta),
                            getString(R.string.unit_ampere_hour),
                        )
                }
                // kWh input: the removed energy is the depth-of-discharge share of the capacity,
                // still in kWh, and 1000 × kWh / V gives Ah. Example: 1.2 kWh, 12 V, 100 gives
                // removed 1.2 kWh and a result of 1000 × 1.2 / 12 = 100 Ah.
                1 -> {
                    if (capacita <= 0)
                        throw ParametroNonValidoException(
                            capacita,
                            R.string.capacita
                        )
                    val capacitaAh = capacita
                    statoCarica = 100 - profonditaScarica
                    capacitaEstratta = (capacitaAh / 100) * profonditaScarica

                    capacitaResidua = 1000 * capacitaEstratta / tensione

                    // As in the Ah branch, with positive capacity and voltage this triggers only
                    // for a zero depth, and it still names the capacity field.
                    if (capacitaResidua <= 0)
                        throw ParametroNonValidoException(
                            capacitaResidua,
                            R.string.capacita
                        )

                    // Same layout as the Ah branch with the units swapped: the result is labelled
                    // Ah and the removed amount kWh.
                    if (profonditaScarica == 100.0)
                        binding!!.risultatoTextview.text = String.format(
                            "%s %s",
                            FragmentUtils.formatNumber(
                                3,
                                0,
                                capacitaResidua
                            ),
                            getString(R.string.unit_ampere_hour)
                        )
                    else
                        binding!!.risultatoTextview.text = String.format(
                            "%s %s\n\n%s %s%s\n%s %s %s",
                            FragmentUtils.formatNumber(
                                3,
                                0,
                                capacitaResidua
                            ),
                            getString(R.string.unit_ampere_hour),
                            getString(R.string.stato_di_carica),
                            FragmentUtils.formatNumber(2, 0, statoCarica),
                            getString(R.string.punt_percent),
                            getString(R.string.capacita_prelevata),
                            FragmentUtils.formatNumber(2, 0, capacitaEstratta),
                            getString(R.string.unit_kilowatt_hour),
                        )
                }
                else -> throw IllegalArgumentException(
                    "Posizione spinner umisura non valida: $selectedItemPosition"
                )
            }

            // Reached only after a branch has written the result text.
            resultAnimation.animate(binding!!.risultatoLayout)
            true
        } catch (e1: NessunParametroException) {
            // Both failure paths call reset before reporting, and return false so the caller knows
            // no new result was produced.
            resultAnimation.reset()
            showMissingParameterError()
            false
        } catch (e2: ParametroNonValidoException) {
            resultAnimation.reset()
            // The exception is handed on so the error can refer to the offending value and its
            // field label.
            showInvalidParameterError(e2)
            false
        }
    }
}
