/*
 * Computes a reactive power in kvar as the percentage of the entered power given by the no-load
 * current field. onCreateView builds the binding by looking up each view. onViewCreated sets up
 * the two decimal fields, the I0% unit label and the button. computeResult validates both inputs
 * and writes the result to risultatoLabel. The binding lives only between onCreateView and
 * onDestroyView, and animationRisultati must be created in onViewCreated before any calculation.
 * buildPdfDocument reuses the same views for the report.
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
import it.Bratatix.androidutils.ResultViewHelper
import app.binding.impianto.FragmentRifasamentoTrasformatoreBinding
import app.weakref.ColumnWidths
import guide.GuideContent
import guide.GuideItem
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import app.ui.listeners.FragmentClickListener
import it.Bratatix.androidutils.NumberFormatter
import app.pdf.PdfReportBuilder
import pdf.PdfUtils
import pdf.layout.PdfTableBuilder
import utils.hideKeyboard
import utils.setupDecimalFields
import views.fromHtmlCompat
import views.getDouble

class FragmentRifasamentoTrasformatore : GeneralFragmentCalcolo() {
    /*
     * Views
     */
    var binding: FragmentRifasamentoTrasformatoreBinding? = null
    /**
     * Created in onViewCreated, so computeResult must not run before that.
     */
    lateinit var animationRisultati: ResultViewHelper

    //region Lifecycle
    /*
     * Lifecycle
     */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_rifasamento_trasformatore, container, false)
        // Looks up each child view; the id of the first missing one ends up in the exception
        var missingId = R.id.calcola_button
        run {
            val button = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run
            missingId = R.id.corrente_vuoto_edittext
            val correnteVuotoEdit = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.corrente_vuoto_textview
            val correnteVuotoLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.potenza_edittext
            val potenzaEdit = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.potenza_textview
            val potenzaLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.risultato_textview
            val risultatoLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            // The root is cast, not looked up, so missingId is unchanged. A root that is not a
            // ScrollView throws ClassCastException.
            val rootScroll = view as ScrollView
            missingId = R.id.umisura_corrente_vuoto_textview
            val umisuraCorrenteVuotoLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.umisura_potenza_textview
            val umisuraPotenzaLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run

            // Reached only when every lookup succeeded. The arguments must follow the binding
            // constructor's parameter order.
            binding = FragmentRifasamentoTrasformatoreBinding(
                rootScroll, button, correnteVuotoEdit, correnteVuotoLabel, potenzaEdit,
                potenzaLabel, risultatoLabel, rootScroll, umisuraCorrenteVuotoLabel, umisuraPotenzaLabel
            )
            // Returns from onCreateView itself, since run is inline, so the throw below runs only
            // after a failed lookup.
            return rootScroll
        }
        // missingId holds the id whose lookup returned null. For example, it is
        // R.id.potenza_edittext when the button and both no-load current views were found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any binding!! access, such as a late PDF export, throws
        // NullPointerException.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animationRisultati = ResultViewHelper(binding!!.risultatoLabel).apply {
            start()
        }

        binding!!.run {
            setupDecimalFields(potenzaEdit, correnteVuotoEdit)

            // Written as HTML so that the 0 renders as a reduced-size subscript after I, followed
            // by the percent sign.
            umisuraCorrenteVuotoLabel.text =
                "I<sub><small><small>0</small></small></sub>%".fromHtmlCompat()

            button.setOnClickListener(FragmentClickListener(this@FragmentRifasamentoTrasformatore, 25))

            setRootView(root)
        }
    }

    override fun getGuide(): GuideContent {
        val guide = GuideContent()
        val section = GuideContent()
        section.stringIds = intArrayOf(R.string.guida_rifasamento)
        guide.section = section
        // One help item per input, in the same order as the form.
        guide.items = listOf(
            GuideItem(R.string.potenza, R.string.guida_potenza_nominale_trasformatore),
            GuideItem(R.string.corrente_vuoto, R.string.guida_corrente_vuoto_trasformatore)
        )
        return guide
    }
    //endregion

    //region Results
    /*
     * Results
     */

    override fun calculate(): Boolean = computeResult()

    /**
     * Hides the keyboard, stops early when shouldSkipCalculation says so, then validates and
     * displays. Returns true only when a result was written.
     */
    fun computeResult(): Boolean {
        hideKeyboard()

        if (shouldSkipCalculation()) {
            onCalculationSkipped()
            return false
        }
        onCalculationStarted()

        binding!!.run {
            try {
                val potenza = potenzaEdit.getDouble()
                val corrente = correnteVuotoEdit.getDouble()

                // The no-load current is a percentage in (0, 100], so 100 passes and 0 or 120
                // fail. It is checked before potenza, so when both are invalid only the current is
                // reported.
                if (corrente <= 0.0 || corrente > 100.0) {
                    throw ParametroNonValidoException(corrente, R.string.corrente_vuoto)
                }

                if (potenza <= 0.0) throw ParametroNonValidoException(
                    potenza, R.string.potenza
                )

                // The result is potenza / 100 × corrente, so 630 and 1.5 give 9.45, shown with the
                // kvar unit.
                risultatoLabel.text = String.format(
                    "%s %s",
                    NumberFormatter.format(3, 0, potenza / 100 * corrente),
                    getString(R.string.unit_kilovolt_ampere_reactive)
                )
                animationRisultati.show(rootScroll)
            } catch (e: NessunParametroException) {
                // Both error paths hide any previous result before reporting the problem, then
                // return false.
                animationRisultati.hide()
                showMissingParametersError()
                return false
            } catch (e: ParametroNonValidoException) {
                animationRisultati.hide()
                showInvalidParameterError(e)
                return false
            }
            return true
        }
    }

    /**
     * Renders the heading, two rows of label, value and unit, then risultatoLabel. The views are
     * read through binding, so the view must still exist.
     */
    override fun buildPdfDocument(): PdfDocument {
        return PdfReportBuilder(requireContext()).apply {
            addHeadingFromResource(getPageInfo().title)

            val table = PdfTableBuilder(ColumnWidths(50, 30, 20)).apply {
                addRow(binding!!.potenzaLabel, binding!!.potenzaEdit, binding!!.umisuraPotenzaLabel)
                addRow(
                    binding!!.correnteVuotoLabel,
                    binding!!.correnteVuotoEdit,
                    binding!!.umisuraCorrenteVuotoLabel
                )
            }
            addElement(table, 30)

        }.let { PdfUtils.toPdfDocument(it, binding!!.risultatoLabel, it) }
    }
    //endregion
}
