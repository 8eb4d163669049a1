/*
 * Converts between frequency and angular speed through two independent input rows, each with its
 * own unit spinner, convert button and result view, and can export both rows to a PDF.
 * onCreateView builds the view binding by hand. onViewCreated attaches a ResultViewHelper to each
 * result view, fills the spinners and binds one ClickListener per button, and onDestroyView drops
 * the binding. Everything that reads binding, including createPdf and the click listeners, needs
 * the view to exist between onCreateView and onDestroyView.
 */
package it.Bratatix.calcolielettrici.ui.conversions

import app.weakref.ColumnWidths
import guide.GuideContent
import guide.GuideItem
import pdf.layout.PdfTableBuilder
import app.pdf.PdfReportBuilder
import it.Bratatix.androidutils.ResultViewHelper
import units.AngularSpeedUnit
import units.FrequencyUnit
import units.PeriodUnit
import units.RotationUnit
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.TypedSpinner
import bindings.FragmentHzRadsBinding

class FragmentConversioneHzRads : GeneralFragmentCalcolo() {
    /**
     * Each helper is built on one result view and started in onViewCreated. Being lateinit, they
     * stay unset until then.
     */
    lateinit var frequencyWatcher: ResultViewHelper
    lateinit var angularSpeedWatcher: ResultViewHelper

    /**
     * Set only when every required view was found in onCreateView, and reset to null in
     * onDestroyView.
     */
    private var _binding: FragmentHzRadsBinding? = null
    /**
     * Non-null accessor that throws NullPointerException if used before onCreateView succeeds or
     * after onDestroyView.
     */
    val binding get() = _binding!!

    override fun isPdfEnabled(): Boolean = true

    /**
     * Builds the report from the live views in this order: title, frequency input row, its result,
     * angular speed input row, then the second result handed to createPdfDocument, so each result
     * follows the row it was computed from.
     */
    override fun createPdf(): PdfDocument {
        val builder = PdfReportBuilder(requireContext())

        val pdfInputs = pdfInputs()
        builder.addTitle(pdfInputs.title)

        // Both tables use the same 50/30/20 column widths for the label, the value field and the
        // unit spinner passed to addRow.
        PdfTableBuilder(ColumnWidths(50, 30, 20)).apply {
            addRow(binding.frequenzaTextview, binding.frequenzaEdittext, binding.umisuraFrequenzaSpinner)
            builder.addTable(this, 30)
        }

        builder.addResult(binding.risultatoTextviewHzToRads)

        PdfTableBuilder(ColumnWidths(50, 30, 20)).apply {
            addRow(binding.velocitaAngolareTextview, binding.velocitaAngolareEdittext, binding.umisuraVelocitaAngolareSpinner)
            builder.addTable(this, 60)
        }

        return builder.createPdfDocument(binding.risultatoTextviewRadsToHz, builder)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to container, because the fragment returns the root view
        // itself.
        val view = layoutInflater.inflate(R.layout.fragment_conversione_hz_rads, container, false)

        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.converti_button_hz_to_rads
        // Each nested lookup first advances missingId, so a null result falls through to the throw
        // at the end carrying that view's id. The binding is created only when all eleven lookups
        // succeed.
        val convertiButtonHzToRads = ViewBindings.findChildViewById<Button>(view, R.id.converti_button_hz_to_rads)
        if (convertiButtonHzToRads != null) {
            missingId = R.id.converti_button_rads_to_hz
            val convertiButtonRadsToHz = ViewBindings.findChildViewById<Button>(view, R.id.converti_button_rads_to_hz)
            if (convertiButtonRadsToHz != null) {
                missingId = R.id.frequenza_edittext
                val frequenzaEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.frequenza_edittext)
                if (frequenzaEdittext != null) {
                    missingId = R.id.frequenza_textview
                    val frequenzaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.frequenza_textview)
                    if (frequenzaTextview != null) {
                        missingId = R.id.risultato_textview_hz_to_rads
                        val risultatoTextviewHzToRads = ViewBindings.findChildViewById<TextView>(view,
                            R.id.risultato_textview_hz_to_rads)
                        if (risultatoTextviewHzToRads != null) {
                            missingId = R.id.risultato_textview_rads_to_hz
                            val risultatoTextviewRadsToHz = ViewBindings.findChildViewById<TextView>(view,
                                R.id.risultato_textview_rads_to_hz)
                            if (risultatoTextviewRadsToHz != null) {
                                missingId = R.id.root_layout
                                // root_layout is only checked for presence. The inflated root must
                                // itself be a ScrollView, otherwise the cast below throws
                                // ClassCastException.
                                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.root_layout) != null) {
                                    val scrollView = view as ScrollView
                                    missingId = R.id.umisura_frequenza_spinner
                                    val umisuraFrequenzaSpinner = ViewBindings.findChildViewById<TypedSpinner>(view,
                                        R.id.umisura_frequenza_spinner)
                                    if (umisuraFrequenzaSpinner != null) {
                                        missingId = R.id.umisura_velocita_angolare_spinner
                                        val umisuraVelocitaAngolareSpinner = ViewBindings.findChildViewById<TypedSpinner>(view,
                                            R.id.umisura_velocita_angolare_spinner)
                                        if (umisuraVelocitaAngolareSpinner != null) {
                                            missingId = R.id.velocita_angolare_edittext
                                            val velocitaAngolareEdittext = ViewBindings.findChildViewById<EditText>(view,
                                                R.id.velocita_angolare_edittext)
                                            if (velocitaAngolareEdittext != null) {
                                                missingId = R.id.velocita_angolare_textview
                                                val velocitaAngolareTextview = ViewBindings.findChildViewById<TextView>(view,
                                                    R.id.velocita_angolare_textview)
                                                if (velocitaAngolareTextview != null) {
                                                    _binding = FragmentHzRadsBinding(scrollView, convertiButtonHzToRads,
                                                        convertiButtonRadsToHz, frequenzaEdittext, frequenzaTextview,
                                                        risultatoTextviewHzToRads, risultatoTextviewRadsToHz, scrollView,
                                                        umisuraFrequenzaSpinner, umisuraVelocitaAngolareSpinner,
                                                        velocitaAngolareEdittext, velocitaAngolareTextview)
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
        // Reached only when a lookup failed; getResourceName turns the numeric id into its
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Watchers are started only after onCreateView has set _binding, because they take the
        // result views from it.
        frequencyWatcher = ResultViewHelper(binding.risultatoTextviewHzToRads)
        frequencyWatcher.start()

        angularSpeedWatcher = ResultViewHelper(binding.risultatoTextviewRadsToHz)
        angularSpeedWatcher.start()

        // The label is built at runtime by joining the angular speed string and the colon string.
        binding.velocitaAngolareTextview.text = String.format("%s%s", getString(R.string.velocita_angolare), getString(R.string.punt_colon))

        // The frequency row offers three choices, the values of FrequencyUnit, AngularSpeedUnit
        // and PeriodUnit, while the angular speed row offers only the RotationUnit value.
        binding.umisuraFrequenzaSpinner.setSpinnerItems(arrayOf(FrequencyUnit.instance.value, AngularSpeedUnit.instance.value, PeriodUnit.instance.value))
        binding.umisuraVelocitaAngolareSpinner.setSpinnerItems(arrayOf(RotationUnit.instance.value))

        // Each button gets its own ClickListener bound to this fragment. The two listeners differ
        // only in the second argument, 0 or 1.
        binding.convertiButtonHzToRads.setOnClickListener(ClickListener(this, 0))
        binding.convertiButtonRadsToHz.setOnClickListener(ClickListener(this, 1))
    }

    override fun buildGuide(): GuideContent {
        val guida = GuideContent()
        guida.intro = GuideContent().apply { textResIds = intArrayOf(R.string.guida_conversione_hz_rads) }
        guida.items = listOf(
            GuideItem(R.string.frequenza, R.string.guida_frequenza_moto_circolare_uniforme),
            GuideItem(R.string.velocita_angolare, R.string.guida_velocita_angolare)
        )
        return guida
    }
}
