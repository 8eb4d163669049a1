/*
 * Turns a resistance value into the colour bands of a resistor. The user types a value, picks a
 * unit, a tolerance and a sixth-band entry, and `calcola` passes these to the inherited
 * `resistorCalculator`. It then paints the six band images from the colours the calculator returns
 * and shows the formatted resistance with its tolerance. `_binding` is set in `onCreateView` and
 * cleared in `onDestroyView`, so `binding` works only between those calls. The PDF report and the
 * guide are built from the same bound views and string resources.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import pdf.PdfUtils
import app.binding.impianto.FragmentBinding2
import app.callbacks.DispatchRunnable
import app.electrical.ResistorCalculator
import app.electrical.ResistorType
import app.marker.UiCallback
import app.pdf.PdfReportBuilder
import it.Bratatix.androidutils.ResultViewHelper
import app.ui.listeners.CalcoloClickListener
import lib.common.utils.EditTextUtils
import app.weakref.ColumnWidths
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import utils.FragmentUtils
import it.Bratatix.calcolielettrici.R
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.lannono.androidutils.unit.NumberFormatContext
import java.util.Locale
import it.Bratatix.androidutils.NumberFormatter
import pdf.layout.PdfContentElement
import pdf.layout.PdfTableBuilder
import guide.GuideContent
import guide.GuideItem

class FragmentColoreResistoreDaValore : GeneralFragmentRetma() {

    private var _binding: FragmentBinding2? = null
    /**
     * The `!!` throws NullPointerException if this is read before `onCreateView` has bound the
     * views or after `onDestroyView` has cleared them.
     */
    val binding get() = _binding!!
    /**
     * Created in `onViewCreated`; reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var animationRisultati: ResultViewHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The kind is reset only when there is no saved state, so a restored fragment keeps
        // whatever kind the calculator already holds.
        if (savedInstanceState == null) {
            resistorCalculator.kind = ResistorType.RESISTORE_4COLORI
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_colore_resistore_da_valore, container, false)
        // Id of the view being looked up, reported if it is missing from the layout
        var viewId = R.id.calcola_button
        // Each lookup records its id in `viewId` before running; the first null result leaves the
        // block early, and the code after it names that id.
        run {
            val calcolaButton = ViewBindings.findChildViewById<Button>(view, viewId) ?: return@run
            viewId = R.id.fascia1_imageview
            val fascia1Imageview = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@run
            viewId = R.id.fascia2_imageview
            val fascia2Imageview = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@run
            viewId = R.id.fascia3_imageview
            val fascia3Imageview = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@run
            viewId = R.id.fascia4_imageview
            val fascia4Imageview = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@run
            viewId = R.id.fascia5_imageview
            val fascia5Imageview = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@run
            viewId = R.id.fascia6_imageview
            val fascia6Imageview = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@run
            viewId = R.id.layout_resistore
            val layoutResistore = ViewBindings.findChildViewById<LinearLayout>(view, viewId) ?: return@run
            viewId = R.id.ppm_spinner
            val ppmSpinner = ViewBindings.findChildViewById<Spinner>(view, viewId) ?: return@run
            viewId = R.id.ppm_textview
            val ppmTextview = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = R.id.risultato_textview
            val risultatoTextview = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            // The inflated root itself must be a ScrollView. It fills both the root slot and the
            // scroll-view slot of the binding.
            val scrollView = view as ScrollView
            viewId = R.id.tolleranza_spinner
            val tolleranzaSpinner = ViewBindings.findChildViewById<Spinner>(view, viewId) ?: return@run
            viewId = R.id.tolleranza_textview
            val tolleranzaTextview = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = R.id.umisura_resistenza_spinner
            val umisuraResistenzaSpinner = ViewBindings.findChildViewById<Spinner>(view, viewId) ?: return@run
            viewId = R.id.valore_edittext
            val valoreEdittext = ViewBindings.findChildViewById<EditText>(view, viewId) ?: return@run
            viewId = R.id.valore_textview
            val valoreTextview = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            _binding = FragmentBinding2(
                scrollView, calcolaButton, fascia1Imageview, fascia2Imageview, fascia3Imageview,
                fascia4Imageview, fascia5Imageview, fascia6Imageview, layoutResistore, ppmSpinner,
                ppmTextview, risultatoTextview, scrollView, tolleranzaSpinner, tolleranzaTextview,
                umisuraResistenzaSpinner, valoreEdittext, valoreTextview
            )
            // Returning here skips the throw below, which runs only when some lookup failed.
            return binding.root
        }
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be released; any later `binding` access
        // throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animationRisultati = ResultViewHelper(binding.risultatoTextview)
        // The result view starts hidden and is shown only after a successful calculation.
        animationRisultati.nascondiAltezza()

        setResistorLayout(R.id.layout_resistore)
        // All six images start with the empty placeholder drawables.
        resetBands()

        binding.valoreEdittext.imeOptions =
            EditorInfo.IME_ACTION_DONE

        // The unit order here is relied on by `calcola`, where positions 0, 1 and 2 multiply by 1,
        // 1000 and 1000000.
        EditTextUtils.setItemsFromIds(
            binding.umisuraResistenzaSpinner, R.string.unit_ohm, R.string.unit_kiloohm, R.string.unit_megaohm
        )
        EditTextUtils.setCenteredItemsFromArray(
            binding.tolleranzaSpinner, *ResistorCalculator.TOLERANCE_LABELS
        )

        // A value of 0 means no sixth band
        val ppmStringhe = (0..9).map { ppmIndice ->
            val colore = ResistorCalculator.SERIES_INDEX_VALUES[ppmIndice]
            // There are ten entries, and each position equals its index into
            // `SERIES_INDEX_VALUES`, so `calcola` can pass `selectedItemPosition` straight to the
            // calculator. Non-zero values are printed as integers in the English locale.
            if (colore != 0) {
                String.format(Locale.ENGLISH, "%d", colore)
            } else {
                getString(R.string.col_nessuno)
            }
        }
        EditTextUtils.setCenteredItems(binding.ppmSpinner, ppmStringhe)
        // Preselects the last of the ten entries.
        binding.ppmSpinner.setSelection(9)

        EditTextUtils.setOnItemSelected(
            binding.tolleranzaSpinner,
            UiCallback(this, 11)
        )
        binding.calcolaButton.setOnClickListener(
            CalcoloClickListener(
                this,
                13
            )
        )
        setupRootView(binding.root)

        // A missing arguments bundle or a missing key both give 0.0, so the field is prefilled
        // only for a positive value.
        val valoreResistenza = arguments?.getDouble("VALORE_RESISTENZA") ?: 0.0
        if (valoreResistenza > 0.0) {
            binding.valoreEdittext.setText(
                NumberFormatter.format(
                    2,
                    0,
                    valoreResistenza
                )
            )
            EditTextUtils.moveCursorToEnd(binding.valoreEdittext)
            // The dispatch is posted 200 ms later on the main thread, after the prefilled text and
            // cursor are set.
            Handler(Looper.getMainLooper()).postDelayed(
                DispatchRunnable(this, 11),
                200
            )
        }
    }

    override fun performCalculation(): Boolean {
        // Delegates to `calcola`, so both entry points share the same validation and painting.
        return calcola()
    }

    override fun calcola(): Boolean {
        FragmentUtils.hideKeyboard(this)
        beforeCalculation()

        // Every calculation switches the calculator to the six-band kind, whatever kind `onCreate`
        // set, so all six images are painted.
        val tipoResistore = ResistorType.RESISTORE_6COLORI
        resistorCalculator.kind = tipoResistore
        return try {
            // The unit position scales the typed number to ohms. For example, 4.7 with position 1
            // becomes 4700.0.
            val valore = when (binding.umisuraResistenzaSpinner.selectedItemPosition) {
                0 -> EditTextUtils.getDouble(binding.valoreEdittext)
                1 -> EditTextUtils.getDouble(binding.valoreEdittext) * 1000
                2 -> EditTextUtils.getDouble(binding.valoreEdittext) * 1000000
                else -> throw IllegalArgumentException(
                    "Indice umisura resistenza non valido: ${binding.umisuraResistenzaSpinner.selectedItemPosition}"
                )
            }
            val tolleranza = binding.tolleranzaSpinner.selectedItemPosition
            // The tolerance index follows the order of `TOLERANCE_LABELS`. The same selection is
            // read back through `toleranceSelection` to look up `TOLERANCE_VALUES` for the result
            // text.
            resistorCalculator.setToleranceAndResistance(tolleranza, valore)
            resistorCalculator.colorIndex = binding.ppmSpinner.selectedItemPosition

            // Clears the previous colours so that a band the calculator leaves unset shows the
            // placeholder.
            resetBands()
            // `true` is passed only for the first and sixth images, the same two that `resetBands`
            // gives the wide placeholder.
            showBand(binding.fascia1Imageview, resistorCalculator.firstBandColor(), true)
            showBand(binding.fascia2Imageview, resistorCalculator.secondBandColor(), false)
            showBand(binding.fascia3Imageview, resistorCalculator.thirdBandColor(), false)
            showBand(binding.fascia4Imageview, resistorCalculator.multiplierColor(), false)
            showBand(binding.fascia5Imageview, resistorCalculator.toleranceColor(), false)
            showBand(binding.fascia6Imageview, resistorCalculator.significantColor(), true)

            val numberFormatContext = NumberFormatContext(requireContext(), 5)
            val sb = numberFormatContext.format(3, resistorCalculator.resistance)
            // Joins the formatted resistance, a space, the plus-minus sign, the tolerance number
            // and the percent string. Only the first gap contains a space.
            binding.risultatoTextview.text = String.format(
                "%s %s%s%s",
                sb,
                "\u00B1",
                NumberFormatter.format(
                    2,
                    0,
                    ResistorCalculator.TOLERANCE_VALUES[resistorCalculator.toleranceSelection]
                ),
                getString(R.string.punt_percent)
            )

            // Shown only on success; every failure path below hides the result instead.
            animationRisultati.mostraRisultato(binding.root)
            true
        } catch (e: NessunParametroException) {
            showMissingParametersError()
            resetBands()
            animationRisultati.nascondiRisultato()
            false
        } catch (e: ParametroNonValidoException) {
            // The exception is passed along so that the message can refer to it.
            showInvalidParameterError(e)
            resetBands()
            animationRisultati.nascondiRisultato()
            false
        } catch (e: Exception) {
            // Any other failure, including an unexpected unit position, only prints the stack
            // trace. The user sees the bands cleared and the result hidden, with no message.
            e.printStackTrace()
            resetBands()
            animationRisultati.nascondiRisultato()
            false
        }
    }

    override fun createPdf(): PdfDocument? {
        val pdfBuilder = PdfReportBuilder(requireContext())

        val reportTitle = calculatorInfo().title
        pdfBuilder.addHeadingFromResource(reportTitle)

        // Three columns: the value row fills all three, and the tolerance and sixth-band rows fill
        // only the first two.
        val columnWidths = ColumnWidths(50, 30, 20)
        val valoreTable = PdfTableBuilder(columnWidths)
        valoreTable.addRow(
            binding.valoreTextview,
            binding.valoreEdittext,
            binding.umisuraResistenzaSpinner
        )
        valoreTable.addRow(binding.tolleranzaTextview, binding.tolleranzaSpinner)
        valoreTable.addRow(binding.ppmTextview, binding.ppmSpinner)

        pdfBuilder.addElement(valoreTable, 30)

        // Adds the resistor band layout itself to the report, after the input table.
        pdfBuilder.addElement(PdfContentElement(binding.layoutResistore, 190, 30), 40)

        // The result text view supplies the final part of the report.
        return PdfUtils.buildWithResult(
            pdfBuilder, binding.risultatoTextview, pdfBuilder
        )
    }

    override fun createGuide(): GuideContent {
        // The guide's heading pairs the code title with its normative text. The three items below
        // explain the value, the tolerance and the sixth band.
        val codiceRetma = GuideContent(
            R.string.guida_codice_retma,
            R.string.guida_codice_retma_normativa
        )

        val valoreResistenza =
            GuideItem(R.string.valore, R.string.guida_valore_resistenza)
        val tolleranza =
            GuideItem(R.string.tolleranza, R.string.guida_spiegazione_tolleranza)
        val ppm = GuideItem(
            "PPM", R.string.guida_sesta_fascia_resistore
        )

        return GuideContent(
            codiceRetma,
            FragmentUtils.listOf(valoreResistenza, tolleranza, ppm)
        )
    }

    /**
     * The first and sixth images get the wide placeholder and the middle four the narrow one. This
     * runs at setup, before each painting and on every failure.
     */
    fun resetBands() {
        binding.fascia1Imageview.setImageResource(R.drawable.res_banda_larga_nessuna)
        binding.fascia2Imageview.setImageResource(R.drawable.res_banda_stretta_nessuna)
        binding.fascia3Imageview.setImageResource(R.drawable.res_banda_stretta_nessuna)
        binding.fascia4Imageview.setImageResource(R.drawable.res_banda_stretta_nessuna)
        binding.fascia5Imageview.setImageResource(R.drawable.res_banda_stretta_nessuna)
        binding.fascia6Imageview.setImageResource(R.drawable.res_banda_larga_nessuna)
    }

    companion object
}
