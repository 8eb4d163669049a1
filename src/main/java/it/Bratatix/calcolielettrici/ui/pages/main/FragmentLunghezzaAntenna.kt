/*
 * Fragment that computes an antenna's wavelength in centimetres and inches from a frequency and a
 * velocity factor, and shows the full, half and quarter lengths. onCreateView builds the binding
 * by hand and onViewCreated fills defaults and wires the button. calculate validates the inputs,
 * writes three lines into the result view and shows or hides it through ResultViewHelper.
 * createPdf reads those same views into a report, so it only works while the binding is set,
 * between onCreateView and onDestroyView.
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
import android.widget.Spinner
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import app.weakref.ColumnWidths
import pdf.layout.PdfTableBuilder
import app.pdf.PdfReportBuilder
import pdf.createPdfDocument
import app.electrical.WavelengthResult
import databinding.FragmentLunghezzaAntennaBinding
import it.Bratatix.androidutils.ResultViewHelper

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException

import utils.hideKeyboard
import utils.linkEditTexts
import views.getDouble
import utils.moveCursorToEnd
import views.setItemsFromIds
import utils.formatDouble
import utils.formatWithDigits
import guide.GuideContent
import guide.GuideItem

class FragmentLunghezzaAntenna : GeneralFragmentCalcolo() {

    private var binding: FragmentLunghezzaAntennaBinding? = null
    private lateinit var animationRisultati: ResultViewHelper

    /**
     * Builds a report with the page title and a table of the inputs and unit spinner, then passes
     * the result text view to createPdfDocument. Every binding!! access throws if the view has
     * already been destroyed.
     */
    override fun createPdf(): PdfDocument = PdfReportBuilder(requireContext()).apply {
        addHeadingFromResource(pageElement().titleResId)

        // The three widths apply to each row, so the second row fills only two of its three
        // columns.
        val columnWidths = ColumnWidths(50, 30, 20)
        PdfTableBuilder(columnWidths).apply {
            addRow(binding!!.fifthView, binding!!.secondView, binding!!.toolbarView)
            addRow(binding!!.fourthView, binding!!.sixthView)
        }.also {
            addElement(it, 30)
        }
    }.let {
        it.createPdfDocument(binding!!.seventhView, it)
    }

    /**
     * Delegates to calculate, so the caller gets the same true-on-success result.
     */
    override fun tryCalculate(): Boolean {
        return calculate()
    }

    /**
     * Builds the binding without the generated inflate helper. It checks each required child in
     * turn and updates missingId before each lookup, so a failure names the first view that is
     * absent.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_lunghezza_antenna, container, false)
        var missingId = R.id.calcola_button
        val calcolaButton = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button)
        if (calcolaButton != null) {
            missingId = R.id.fattore_velocita_edittext
            val fattoreVelocitaEditText = ViewBindings.findChildViewById<EditText>(view, R.id.fattore_velocita_edittext)
            if (fattoreVelocitaEditText != null) {
                missingId = R.id.fattore_velocita_textview
                val fattoreVelocitaTextView = ViewBindings.findChildViewById<TextView>(view, R.id.fattore_velocita_textview)
                if (fattoreVelocitaTextView != null) {
                    missingId = R.id.frequenza_edittext
                    val frequenzaEditText = ViewBindings.findChildViewById<EditText>(view, R.id.frequenza_edittext)
                    if (frequenzaEditText != null) {
                        missingId = R.id.frequenza_textview
                        val frequenzaTextView = ViewBindings.findChildViewById<TextView>(view, R.id.frequenza_textview)
                        if (frequenzaTextView != null) {
                            missingId = R.id.risultato_textview
                            val risultatoTextView = ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview)
                            if (risultatoTextView != null) {
                                // The layout root is cast directly, so a root that is not a
                                // ScrollView fails with a ClassCastException rather than the named
                                // error below.
                                val scrollView = view as ScrollView
                                missingId = R.id.umisura_frequenza_spinner
                                val umisuraFrequenzaSpinner = ViewBindings.findChildViewById<Spinner>(
                                    view,
                                    R.id.umisura_frequenza_spinner
                                )
                                if (umisuraFrequenzaSpinner != null) {
                                    // The same ScrollView instance fills both the root slot and a
                                    // second slot of the binding.
                                    binding = FragmentLunghezzaAntennaBinding(
                                        scrollView, calcolaButton, fattoreVelocitaEditText, fattoreVelocitaTextView,
                                        frequenzaEditText, frequenzaTextView, risultatoTextView, scrollView,
                                        umisuraFrequenzaSpinner
                                    )
                                    return scrollView
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; missingId then holds that view's ID.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Clearing the binding lets the view tree be released; later binding!! calls throw until
     * onCreateView runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.run {
            // The helper wraps the result text, and reset puts it in its initial state before any
            // calculation.
            animationRisultati = ResultViewHelper(seventhView)
            animationRisultati.reset()

            secondView.requestFocus()
            this@FragmentLunghezzaAntenna.linkEditTexts(secondView, sixthView)
            // The item order matters: calculate treats position 0 as kHz taken as-is and position
            // 1 as MHz multiplied by 1000.
            setItemsFromIds(toolbarView, R.string.unit_kilohertz, R.string.unit_megahertz)
            // Pre-fills the velocity factor with 0.95, which lies inside the accepted range of (0,
            // 1].
            sixthView.setText(formatDouble(0.95))
            sixthView.moveCursorToEnd()
            thirdView.setOnClickListener { calculate() }
            setupRootView(rootView)
        }
    }

    /**
     * Help content: one introductory text plus entries for the frequency and velocity-factor
     * fields.
     */
    override fun getGuide(): GuideContent = GuideContent().apply {
            section = GuideContent().apply {
                textResIds = intArrayOf(R.string.guida_lunghezza_antenna)
            }
            items = listOf(
                GuideItem(
                    R.string.frequenza,
                    R.string.guida_frequenza_antenna
                ),
                GuideItem(
                    R.string.fattore_velocita,
                    R.string.guida_fattore_velocita
                )
            )
        }

    /**
     * Returns true only when a result was written and shown. A blocked or invalid calculation
     * returns false after its message is shown.
     */
    override fun calculate(): Boolean {
        hideKeyboard()
        if (shouldBlockCalculation()) {
            showBlockedCalculation()
            return false
        }
        onCalculationStarted()

        try {
            // Despite its name, this value is in kHz: 100 entered with MHz selected (position 1)
            // becomes 100000.
            val frequenzaHz: Double = when (binding!!.toolbarView.selectedItemPosition) {
                0 -> binding!!.secondView.getDouble()
                1 -> binding!!.secondView.getDouble() * 1000
                else -> throw IllegalArgumentException("Posizione spinner u.misura frequenza non valida: ${binding!!.toolbarView.selectedItemPosition}")
            }
            if (frequenzaHz <= 0.0)
                throw ParametroNonValidoException(R.string.frequenza_non_valida)

            val velocityFactor: Double = binding!!.sixthView.getDouble()
            // Rejects zero, negative values and factors above 1, so a factor of 1 is the largest
            // allowed.
            if (velocityFactor <= 0.0 || velocityFactor > 1.0)
                throw ParametroNonValidoException(R.string.fattore_velocita_non_valido)

            if (frequenzaHz == 0.0)
                throw IllegalArgumentException("Frequenza non impostata")

            // speed of light in km/s divided by the frequency in kHz, converted to cm
            val lunghezzaOnda = velocityFactor * 299792.458 / frequenzaHz * 100
            // Wraps the centimetre length so it can supply the inch figures used below.
            val wavelength = WavelengthResult(lunghezzaOnda)

            // Each length is shown with two decimals: 284.80, 142.40 and 71.20 cm for the example
            // above.
            val decimals = 2
            val result = String.format(
                "%s: %s %s  -  %s %s",
                "λ",
                formatWithDigits(decimals, 0, lunghezzaOnda),
                getString(R.string.unit_centimeter),
                formatWithDigits(decimals, 0, wavelength.toInches()),
                getString(R.string.unit_inch)
            )
            val result21 = String.format(
                "%s/2: %s %s  -  %s %s",
                "λ",
                formatWithDigits(decimals, 0, lunghezzaOnda / 2),
                getString(R.string.unit_centimeter),
                formatWithDigits(decimals, 0, wavelength.toInches() / 2),
                getString(R.string.unit_inch)
            )
            val result41 = String.format(
                "%s/4: %s %s  -  %s %s",
                "λ",
                formatWithDigits(decimals, 0, lunghezzaOnda / 4),
                getString(R.string.unit_centimeter),
                formatWithDigits(decimals, 0, wavelength.toInches() / 4),
                getString(R.string.unit_inch)
            )

            // Puts the full, half and quarter wavelengths on separate lines of the result view.
            binding!!.seventhView.text = String.format(
                "%s\n%s\n%s", result, result21, result41
            )

            animationRisultati.show(binding!!.firstView)
            return true
        } catch (_: NessunParametroException) {
            animationRisultati.hide()
            showMissingParametersError()
        } catch (e: ParametroNonValidoException) {
            animationRisultati.hide()
            showInvalidParameterError(e)
        }

        return false
    }

    companion object

}
