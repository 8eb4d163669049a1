/*
 * Computes the slip of a motor from a synchronous speed and a rotor speed typed by the user, shows
 * the slip as a percentage together with a second speed figure, and can export the inputs and the
 * result as a PDF. onCreateView inflates the layout, checks each view it needs and stores them in
 * a nullable binding, which onDestroyView clears again. onViewCreated then creates the result
 * helper, registers the two inputs and wires the button to calculate. calculate and generatePdf
 * both read the same binding, so they depend on the view being alive, and calculate also needs the
 * result helper that onViewCreated creates.
 */
package it.Bratatix.calcolielettrici.ui.motor

import guide.GuideContent
import guide.GuideItem

import pdf.layout.PdfTableBuilder

import it.Bratatix.androidutils.ResultViewHelper

import utils.formatNumber
import utils.hideKeyboard
import utils.registerEditTexts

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

import app.pdf.PdfReportBuilder

import app.weakref.ColumnWidths

import calc.Formulas

import databinding.ScorrimentoMotoreBinding

import input.readDouble

/**
 * Views are reached only through binding, which is non-null from the end of onCreateView until
 * onDestroyView; each binding!! below throws NullPointerException outside that span.
 */
class FragmentScorrimentoMotore : GeneralFragmentCalcolo() {
    private var binding: ScorrimentoMotoreBinding? = null

    /**
     * Builds a new guide on each call: a header with one text resource and two items, listed in
     * the order given, each pairing a title string with its explanation string.
     */
    override fun getGuida(): GuideContent {
            val guida = GuideContent()
            val header = GuideContent()
            header.resIds = intArrayOf(R.string.guida_scorrimento)
            guida.header = header

            val sincrona = GuideItem(
                R.string.velocita_sincrona,
                R.string.guida_velocita_sincrona,
            )

            val reale = GuideItem(
                R.string.velocita_rotore,
                R.string.guida_velocita_reale
            )

            guida.items = listOf(sincrona, reale)

            return guida
        }

    /**
     * Assigned in onViewCreated; calculate uses it on both the success and the error paths, so
     * reaching it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var animationRisultati: ResultViewHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_scorrimento_motore, container, false)
        // Each required view is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.calcola_button
        val calcolaButton = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button)
        if (calcolaButton != null) {
            missingId = R.id.risultato_textview
            val risultatoTextview = ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview)
            if (risultatoTextview != null) {
                // The root itself is cast to ScrollView, so a layout with any other root type
                // throws ClassCastException here; the same object is passed twice below, as the
                // binding root and as its scrollview field.
                val scrollview = view as ScrollView
                missingId = R.id.umisura_velocita_rotore_textview
                val umisuraVelocitaRotoreTextview =
                    ViewBindings.findChildViewById<TextView>(view, R.id.umisura_velocita_rotore_textview)
                if (umisuraVelocitaRotoreTextview != null) {
                    missingId = R.id.umisura_velocita_sincrona_textview
                    val umisuraVelocitaSincronaTextview =
                        ViewBindings.findChildViewById<TextView>(view, R.id.umisura_velocita_sincrona_textview)
                    if (umisuraVelocitaSincronaTextview != null) {
                        missingId = R.id.velocita_rotore_edittext
                        val velocitaRotoreEdittext =
                            ViewBindings.findChildViewById<EditText>(view, R.id.velocita_rotore_edittext)
                        if (velocitaRotoreEdittext != null) {
                            missingId = R.id.velocita_rotore_textview
                            val velocitaRotoreTextview =
                                ViewBindings.findChildViewById<TextView>(view, R.id.velocita_rotore_textview)
                            if (velocitaRotoreTextview != null) {
                                missingId = R.id.velocita_sincrona_edittext
                                val velocitaSincronaEdittext =
                                    ViewBindings.findChildViewById<EditText>(view, R.id.velocita_sincrona_edittext)
                                if (velocitaSincronaEdittext != null) {
                                    missingId = R.id.velocita_sincrona_textview
                                    val velocitaSincronaTextview =
                                        ViewBindings.findChildViewById<TextView>(view, R.id.velocita_sincrona_textview)
                                    if (velocitaSincronaTextview != null) {
                                        // Reached only when all eight lookups returned a view; the
                                        // arguments must keep the constructor's order, because
                                        // several share a type and a swap would still compile.
                                        val newBinding = ScorrimentoMotoreBinding(
                                            scrollview,
                                            calcolaButton,
                                            risultatoTextview,
                                            scrollview,
                                            umisuraVelocitaRotoreTextview,
                                            umisuraVelocitaSincronaTextview,
                                            velocitaRotoreEdittext,
                                            velocitaRotoreTextview,
                                            velocitaSincronaEdittext,
                                            velocitaSincronaTextview
                                        )
                                        binding = newBinding
                                        return newBinding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; missingId still holds that view's id, so if
        // only the rotor speed EditText is absent, its resource name appears in the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment instance
        // itself can outlive it.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper is created before the button listener is set, so a click can never reach
        // calculate while it is still uninitialized.
        animationRisultati = ResultViewHelper(binding!!.risultatoTextview)
        animationRisultati.prepare()
        registerEditTexts(binding!!.velocitaSincronaEdittext, binding!!.velocitaRotoreEdittext)

        binding!!.calcolaButton.setOnClickListener {
            calculate()
        }
    }

    override fun generatePdf(): PdfDocument {
        val pb = PdfReportBuilder(requireContext())

        pb.addTitle(getCalculationInfo().title)

        // Three columns in the ratio 50:30:20, filled by each addRow below with label, entered
        // value and unit text, in that order.
        val table = PdfTableBuilder(ColumnWidths(intArrayOf(50, 30, 20)))
        table.addRow(
            binding!!.velocitaSincronaTextview,
            binding!!.velocitaSincronaEdittext,
            binding!!.umisuraVelocitaSincronaTextview,
        )
        table.addRow(
            binding!!.velocitaRotoreTextview,
            binding!!.velocitaRotoreEdittext,
            binding!!.umisuraVelocitaRotoreTextview,
        )
        pb.addTable(table, 30)

        // The result text view is handed over as it stands, so the PDF carries whatever text it
        // holds at export time.
        return pb.createPdfDocument(binding!!.risultatoTextview, pb)
    }

    override fun performCalculation(): Boolean = calculate()

    override fun calculate(): Boolean {
        // The keyboard is hidden before the blocked check, so it closes even when the calculation
        // is refused; onCalculationStarted runs only for calculations that go ahead.
        hideKeyboard()

        if (isCalculationBlocked()) {
            showCalculationBlocked()
            return false
        }

        onCalculationStarted()
        return try {
            // Either readDouble may throw NessunParametroException or ParametroNonValidoException;
            // both are caught below, where the result is hidden and false is returned, and since
            // the text is assigned only after all values are computed, no partial result is
            // written.
            val velocitaSincrona = binding!!.velocitaSincronaEdittext.readDouble()
            val velocitaRotore = binding!!.velocitaRotoreEdittext.readDouble()
            // Both formulas take the same two inputs in the same order, synchronous speed first
            // and rotor speed second.
            val scorrimento = Formulas.slip(velocitaSincrona, velocitaRotore)
            val velocitaRotoreReale =
                Formulas.slipSpeed(velocitaSincrona, velocitaRotore)
            val scorrimentoFormatted = String.format(
                "%s %s",
                formatNumber(2, 0, scorrimento),
                getString(R.string.punt_percent)
            )
            val velocitaRotoreMotoreFormatted = String.format(
                "%s %s",
                formatNumber(2, 0, velocitaRotoreReale),
                getString(R.string.unit_rpm)
            )
            // The two formatted values are joined on separate lines, slip first, each made of the
            // number, a space and its unit string.
            val result = String.format(
                "%s\n%s",
                scorrimentoFormatted,
                velocitaRotoreMotoreFormatted
            )

            binding!!.risultatoTextview.text = result
            animationRisultati.showResult(binding!!.scrollview)

            true
        } catch (e: NessunParametroException) {
            showMissingParametersError()
            animationRisultati.hideResult()

            false
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterError(e)
            animationRisultati.hideResult()

            false
        }
    }
}
