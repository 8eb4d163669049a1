/*
 * Computes a motor's useful power from current type, voltage, current, power factor and
 * efficiency, shows it in watts and horsepower, and can export the inputs and result as a PDF
 * table. DefaultValues is created in onAttach, the view binding is built by hand in onCreateView,
 * and onViewCreated wires the inputs and fills in defaults. The button and eseguiCalcoli both run
 * calcola, which reads the fields, checks efficiency and writes the result text. The binding is
 * nulled in onDestroyView, and calcola, createPdf and onViewCreated assert it non-null, so they
 * must only run while the view exists.
 */
package it.Bratatix.calcolielettrici.ui.motor

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TableLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import it.Bratatix.androidutils.ResultViewHelper
import app.electrical.CurrentSettings
import calculations.CalcoloCompanion
import app.electrical.TipoCorrente
import databinding.LayoutBinding
import defaults.DefaultValues
import it.lannono.androidutils.unit.NumberFormatContext
import guide.GuideContent
import guide.GuideItem
import lib.common.utils.EditTextUtils
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import app.pdf.PdfReportBuilder
import app.weakref.ColumnWidths
import pdf.layout.PdfTableBuilder
import utils.FragmentUtils

class FragmentPotenzaMotore : GeneralFragmentCalcolo() {

    /**
     * Set in onAttach, so it is ready before onCreateView and onViewCreated use it.
     */
    lateinit var defaultValues: DefaultValues

    /**
     * Holds the views only between onCreateView and onDestroyView; null outside that window.
     */
    var binding: LayoutBinding? = null
    /**
     * Created in onViewCreated; calcola uses it to show or reset the result area.
     */
    lateinit var scrollHelper: ResultViewHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        defaultValues = DefaultValues(context, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_potenza_motore, container, false)
        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.calcola_button
        // Each lookup leaves the run block on null, so missingId then names the first view that
        // was not found. On success the function returns from inside the block, so the code after
        // it runs only on failure.
        run {
            val calcolaButton =
                ViewBindings.findChildViewById<Button>(view, R.id.calcola_button) ?: return@run
            missingId = R.id.cosphi_edittext
            val cosphiEdittext =
                ViewBindings.findChildViewById<EditText>(view, R.id.cosphi_edittext) ?: return@run
            missingId = R.id.cosphi_textview
            val cosphiTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.cosphi_textview) ?: return@run
            missingId = R.id.intensita_edittext
            val intensitaEdittext =
                ViewBindings.findChildViewById<EditText>(view, R.id.intensita_edittext) ?: return@run
            missingId = R.id.intensita_textview
            val intensitaTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.intensita_textview) ?: return@run
            missingId = R.id.rendimento_edittext
            val rendimentoEdittext =
                ViewBindings.findChildViewById<EditText>(view, R.id.rendimento_edittext) ?: return@run
            missingId = R.id.rendimento_textview
            val rendimentoTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.rendimento_textview) ?: return@run
            missingId = R.id.risultato_textview
            val risultatoTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview) ?: return@run
            // The layout's root must itself be a ScrollView, or this cast throws
            // ClassCastException.
            val scrollview = view as ScrollView
            missingId = R.id.tableLayout
            // The table is only checked for presence; the found view is not kept.
            ViewBindings.findChildViewById<TableLayout>(view, R.id.tableLayout) ?: return@run
            missingId = R.id.tensione_edittext
            val tensioneEdittext =
                ViewBindings.findChildViewById<EditText>(view, R.id.tensione_edittext) ?: return@run
            missingId = R.id.tensione_textview
            val tensioneTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.tensione_textview) ?: return@run
            missingId = R.id.tipocorrente_view
            val tipocorrenteView =
                ViewBindings.findChildViewById<TipoCorrenteView>(view, R.id.tipocorrente_view) ?: return@run
            missingId = R.id.umisura_intensita_textview
            val umisuraIntensitaTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.umisura_intensita_textview) ?: return@run
            missingId = R.id.umisura_rendimento_textview
            val umisuraRendimentoTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.umisura_rendimento_textview) ?: return@run
            missingId = R.id.umisura_tensione_textview
            val umisuraTensioneTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.umisura_tensione_textview) ?: return@run

            // The same ScrollView is passed twice, once as the root and once as the scroll target
            // used by calcola.
            val binding = LayoutBinding(
                scrollview,
                calcolaButton,
                cosphiEdittext,
                cosphiTextview,
                intensitaEdittext,
                intensitaTextview,
                rendimentoEdittext,
                rendimentoTextview,
                risultatoTextview,
                scrollview,
                tensioneEdittext,
                tensioneTextview,
                tipocorrenteView,
                umisuraIntensitaTextview,
                umisuraRendimentoTextview,
                umisuraTensioneTextview,
            )
            this.binding = binding
            return binding.root
        }
        // getResourceName gives the full package:type/name form, so the error names the exact
        // missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views; callbackTipoCorrente checks for null
        // because of this.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Safe only because onCreateView either set the binding or threw.
        val binding = binding!!

        scrollHelper =
            ResultViewHelper(binding.risultatoTextview)
        scrollHelper.start()

        FragmentUtils.setupInputs(
            this,
            binding.tensioneEdittext,
            binding.intensitaEdittext,
            binding.cosphiEdittext,
            binding.rendimentoEdittext
        )

        binding.tipocorrenteView.setOnItemSelectedListener(
            { callbackTipoCorrente(it) })

        EditTextUtils.setupNumeric(
            binding.cosphiEdittext
        )

        binding.calcolaButton.setOnClickListener(
            ::callbackCalcola
        )

        // Applies the defaults for the current type chosen at creation; callbackTipoCorrente
        // repeats the same two calls whenever the type changes.
        defaultValues.applyDefaults(
            binding.tipocorrenteView.selectedItem,
            binding.tensioneEdittext,
            binding.intensitaEdittext
        )
        defaultValues.applyDefaultLabel(
            binding.tipocorrenteView.selectedItem,
            binding.cosphiTextview,
            binding.cosphiEdittext
        )
    }

    /**
     * Builds the help content: one intro paragraph, then one item per input in the order the form
     * shows them, each item pairing a title string with its paragraph strings.
     */
    override fun getGuide(): GuideContent {
        val guide = GuideContent()
        // The intro is a nested GuideContent that carries only paragraphs.
        guide.intro = GuideContent().apply {
            paragraphs = intArrayOf(R.string.guida_potenza_attiva)
        }
        guide.items = listOf(
            GuideItem(
                R.string.tipo_corrente,
                intArrayOf(R.string.guida_tipo_corrente),
            ),
            GuideItem(
                R.string.tensione,
                intArrayOf(R.string.guida_tensione, R.string.guida_inserimento_tensione),
            ),
            GuideItem(
                R.string.corrente,
                intArrayOf(R.string.guida_corrente_motore),
            ),
            GuideItem(
                R.string.fattore_potenza,
                intArrayOf(R.string.guida_fattore_potenza),
            ),
            GuideItem(
                R.string.rendimento,
                intArrayOf(R.string.guida_rendimento_motore),
            ),
        )
        return guide
    }

    override fun createPdf(): PdfDocument {
        val pdfBuilder = PdfReportBuilder(requireContext())
        PdfReportBuilder.aggiungiIntestazione(pdfBuilder, getInfoCalcolo().intestazione)

        val binding = binding!!

        // Widths for label, value and unit columns; they sum to 100.
        val columnsWidth = intArrayOf(50, 30, 20)
        val table = PdfTableBuilder(ColumnWidths(columnsWidth)).apply {
            aggiungiSelettore(
                binding.tipocorrenteView
            )

            aggiungiRiga(
                binding.tensioneTextview,
                binding.tensioneEdittext,
                binding.umisuraTensioneTextview,
            )
            aggiungiRiga(
                binding.intensitaTextview,
                binding.intensitaEdittext,
                binding.umisuraIntensitaTextview,
            )
            // The power-factor row is written only while its label is enabled, and it has no unit
            // cell.
            if (binding.cosphiTextview.isEnabled) {
                aggiungiRiga(
                    binding.cosphiTextview,
                    binding.cosphiEdittext,
                )
            }
            aggiungiRiga(
                binding.rendimentoTextview,
                binding.rendimentoEdittext,
                binding.umisuraRendimentoTextview,
            )
        }
        pdfBuilder.aggiungiTabella(table, 30)

        // The result text view is handed over so the report can include the computed output.
        return pdfBuilder.createPdfDocument(binding.risultatoTextview, pdfBuilder)
    }

    /**
     * Adapts calcola to the click-listener signature; the Boolean result is discarded.
     */
    private fun callbackCalcola(ignored: View) {
        calcola()
    }

    override fun eseguiCalcoli(): Boolean {
        return calcola()
    }

    /**
     * Reads the type from the view rather than from the argument, then reapplies defaults and the
     * power-factor label for it.
     */
    private fun callbackTipoCorrente(selectedItem: TipoCorrente?) {
        // The listener can fire after the view is destroyed; in that case nothing happens.
        val binding = binding ?: return

        defaultValues.applyDefaults(
            binding.tipocorrenteView.selectedItem,
            binding.tensioneEdittext,
            binding.intensitaEdittext
        )

        defaultValues.applyDefaultLabel(
            binding.tipocorrenteView.selectedItem,
            binding.cosphiTextview,
            binding.cosphiEdittext
        )
    }

    /**
     * Order matters: the keyboard is hidden first, an empty form stops with a general error before
     * any field is read, and old errors are cleared only once input is present. Returns true only
     * when a result was shown.
     */
    override fun calcola(): Boolean {
        FragmentUtils.hideKeyboard(this)

        if (empty()) {
            emptyError()
            return false
        }

        clearErrors()

        try {
            val binding = binding!!

            // The settings object carries current type, voltage, current and power factor into
            // CalcoloCompanion.
            val calcoloCaduta = CurrentSettings().apply {
                this.system =
                    binding.tipocorrenteView.selectedItem
                voltage =
                    EditTextUtils.readDouble(binding.tensioneEdittext)
                current =
                    EditTextUtils.readDouble(binding.intensitaEdittext)
                cosPhi =
                    EditTextUtils.readDouble(binding.cosphiEdittext)
            }

            // Efficiency in percent
            val rendimento = EditTextUtils.readDouble(
                binding.rendimentoEdittext
            )
            // Efficiency must lie in 40–100 inclusive. For example, 35 or 101 throws, while 40 and
            // 100 pass.
            if (rendimento < 40.0 || rendimento > 100.0) {
                throw ParametroNonValidoException(
                    rendimento,
                    R.string.rendimento
                )
            }

            // The value from CalcoloCompanion.calcolaCorrente is scaled by efficiency. For
            // example, 5000 at 85 gives 5000 × 85 / 100 = 4250.
            val potenzaUtile =
                CalcoloCompanion.calcolaCorrente(calcoloCaduta) * rendimento / 100

            // The same formatter object supplies the watt text in the first line of the result.
            val powerFormatter = NumberFormatContext(requireContext(), 3)
            val watt = powerFormatter.format(3, potenzaUtile)

            val motorParams = defaultValues.motorParams
            // Dividing by 1000 and then multiplying by 1000 cancels out apart from rounding, so
            // this is potenzaUtile / horsePowerFactor. For example, 4250 with a factor of 850
            // gives 5.0.
            val hp = potenzaUtile / 1000 * 1000 / motorParams.horsePowerFactor
            val cv = FragmentUtils.formatValue(2, 0, hp)

            // The first line holds the formatted watts; the second holds the horsepower value
            // followed by its unit string.
            binding.risultatoTextview.text = String.format(
                "%s\n%s",
                watt,
                "$cv ${getString(R.string.unit_horsepower)}"
            )
            // Scrolls the ScrollView so the new result comes into view.
            scrollHelper.animateTo(binding.scrollview)
        } catch (e: NessunParametroException) {
            // Raised when a required parameter is missing. The base class reports the error, and
            // the result area is reset so no stale value stays visible.
            onParametriMancanti()
            scrollHelper.reset()
            return false
        } catch (e: ParametroNonValidoException) {
            // Raised by the efficiency range check above, and possibly by the reads. The offending
            // value and field are reported before the result area is reset.
            onParametroNonValido(e)
            scrollHelper.reset()
            return false
        }

        return true
    }
}
