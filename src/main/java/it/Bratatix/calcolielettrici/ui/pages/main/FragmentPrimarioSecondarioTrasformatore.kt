/*
 * Runs a transformer calculator screen. The user picks one of primary voltage, secondary voltage,
 * primary turns or secondary turns to compute, and the other values come from text fields.
 * onCreateView resolves every child view into a binding that onDestroyView clears, so
 * onViewCreated, calculate and createPdf depend on running between those two calls. onViewCreated
 * wires the spinner and the compute button to listener objects. calculate applies the turns ratio
 * V1 / V2 = N1 / N2 to the selected case, writes the result into the result text view and animates
 * it, and createPdf exports the visible input rows plus that result text.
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
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import it.Bratatix.androidutils.ResultViewHelper
import com.google.android.gms.common.internal.safeparcel.gSSa.kCXg
import app.electrical.Transformer2
import utils.FragmentUtils
import guide.GuideContent
import guide.GuideItem
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import app.binding.impianto.ImpedenzaLayoutBinding
import app.ui.listeners.FragmentClickListener
import app.ui.listeners.UiActionCallback
import it.Bratatix.androidutils.NumberFormatter
import app.weakref.ColumnWidths
import app.pdf.PdfReportBuilder
import pdf.layout.PdfTableBuilder
import pdf.PdfUtils
import lib.common.utils.EditTextUtils

class FragmentPrimarioSecondarioTrasformatore : GeneralFragmentCalcolo() {

    /**
     * Holds the resolved views. It is null before onCreateView finishes and after onDestroyView,
     * so every `binding!!` in this class throws outside that window.
     */
    var binding: ImpedenzaLayoutBinding? = null
    /**
     * Assigned in onViewCreated; calculate uses it to show or clear the result, so calling
     * calculate before onViewCreated throws on the uninitialized lateinit.
     */
    lateinit var animationRisultati: ResultViewHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, because the fragment machinery adds the
        // returned view itself.
        val view = inflater.inflate(R.layout.fragment_primario_secondario_trasformatore, container, false)
        // Looks up every required child view; the ID of the first missing one is reported
        var missingId = R.id.calcola_button
        // Each lookup sets missingId before it runs, so when a `return@run` leaves the block
        // early, missingId names the view that was not found. If every lookup succeeds, the
        // function returns from inside the block and never reaches the throw below.
        run {
            val calcolaButton = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button) ?: return@run
            missingId = R.id.calcola_spinner
            val calcolaSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.calcola_spinner) ?: return@run
            missingId = R.id.inputs_tablelayout
            val inputsTablelayout =
                ViewBindings.findChildViewById<TableLayout>(view, R.id.inputs_tablelayout) ?: return@run
            missingId = R.id.risultato_textview
            val risultatoTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview) ?: return@run
            // The root is cast rather than looked up, and missingId is not updated for it. A
            // layout whose root is not a ScrollView therefore fails here with ClassCastException,
            // not with the missing-view message.
            val scrollView = view as ScrollView
            missingId = R.id.spire_primario_edittext
            val spirePrimarioEdittext =
                ViewBindings.findChildViewById<EditText>(view, R.id.spire_primario_edittext) ?: return@run
            missingId = R.id.spire_primario_tablerow
            val spirePrimarioTablerow =
                ViewBindings.findChildViewById<TableRow>(view, R.id.spire_primario_tablerow) ?: return@run
            missingId = R.id.spire_primario_textview
            val spirePrimarioTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.spire_primario_textview) ?: return@run
            missingId = R.id.spire_secondario_edittext
            val spireSecondarioEdittext =
                ViewBindings.findChildViewById<EditText>(view, R.id.spire_secondario_edittext) ?: return@run
            missingId = R.id.spire_secondario_tablerow
            val spireSecondarioTablerow =
                ViewBindings.findChildViewById<TableRow>(view, R.id.spire_secondario_tablerow) ?: return@run
            missingId = R.id.spire_secondario_textview
            val spireSecondarioTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.spire_secondario_textview) ?: return@run
            missingId = R.id.tensione_primario_edittext
            val tensionePrimarioEdittext =
                ViewBindings.findChildViewById<EditText>(view, R.id.tensione_primario_edittext) ?: return@run
            missingId = R.id.tensione_primario_tablerow
            val tensionePrimarioTablerow =
                ViewBindings.findChildViewById<TableRow>(view, R.id.tensione_primario_tablerow) ?: return@run
            missingId = R.id.tensione_primario_textview
            val tensionePrimarioTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.tensione_primario_textview) ?: return@run
            missingId = R.id.tensione_secondario_edittext
            val tensioneSecondarioEdittext =
                ViewBindings.findChildViewById<EditText>(view, R.id.tensione_secondario_edittext) ?: return@run
            missingId = R.id.tensione_secondario_tablerow
            val tensioneSecondarioTablerow =
                ViewBindings.findChildViewById<TableRow>(view, R.id.tensione_secondario_tablerow) ?: return@run
            missingId = R.id.tensione_secondario_textview
            val tensioneSecondarioTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.tensione_secondario_textview) ?: return@run
            missingId = R.id.umisura_tensione_primario_textview
            val umisuraTensionePrimarioTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.umisura_tensione_primario_textview) ?: return@run
            missingId = R.id.umisura_tensione_secondario_textview
            val umisuraTensioneSecondarioTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.umisura_tensione_secondario_textview) ?: return@run
            // scrollView is passed in two argument positions, so the binding's root and the
            // scrollview that calculate animates are the same ScrollView.
            binding = ImpedenzaLayoutBinding(
                scrollView, calcolaButton, calcolaSpinner, inputsTablelayout,
                risultatoTextview, scrollView, spirePrimarioEdittext, spirePrimarioTablerow,
                spirePrimarioTextview, spireSecondarioEdittext, spireSecondarioTablerow, spireSecondarioTextview,
                tensionePrimarioEdittext, tensionePrimarioTablerow, tensionePrimarioTextview, tensioneSecondarioEdittext,
                tensioneSecondarioTablerow, tensioneSecondarioTextview, umisuraTensionePrimarioTextview,
                umisuraTensioneSecondarioTextview
            )
            // Non-local return from onCreateView with the root view, skipping the throw that
            // follows the block.
            return scrollView
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep the destroyed hierarchy; later
        // `binding!!` accesses throw until onCreateView runs again.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding was set by onCreateView, which the fragment lifecycle calls before this method.
        val b = binding!!

        // The helper is tied to the result text view; calculate later calls animateResult on
        // success and clearResult on error.
        animationRisultati = ResultViewHelper(b.risultatoTextview)
        animationRisultati.initialize()
        b.tensionePrimarioEdittext.requestFocus()

        FragmentUtils.setupEditTexts(
            this,
            b.tensionePrimarioEdittext, b.tensioneSecondarioEdittext,
            b.spirePrimarioEdittext, b.spireSecondarioEdittext
        )

        // The item order fixes the positions calculate switches on: 0 primary voltage, 1 secondary
        // voltage, 2 primary turns, 3 secondary turns. Reordering these labels without reordering
        // the when branches computes the wrong quantity.
        EditTextUtils.setItemsFromArray(
            b.calcolaSpinner,
            FragmentUtils.getLabel(R.string.tensione_primario, this),
            FragmentUtils.getLabel(R.string.tensione_secondario, this),
            FragmentUtils.getLabel(R.string.spire_primario, this),
            FragmentUtils.getLabel(R.string.spire_secondario, this)
        )

        // Both listener objects receive this fragment plus a numeric code; what each code triggers
        // is decided inside those listener classes.
        EditTextUtils.setOnItemSelected(b.calcolaSpinner, UiActionCallback(this, 4))

        b.calcolaButton.setOnClickListener(FragmentClickListener(this, 19))

        setupRootView(b.root)
    }

    /**
     * One guide item per input field, listed in the same order as the spinner choices.
     */
    override fun getGuide(): GuideContent {
        return GuideContent(
            section = GuideContent(
                R.string.guida_trasformatore
            ),
            items = FragmentUtils.asList(
                GuideItem(
                    R.string.tensione_primario,
                    R.string.guida_tensione_alimentazione
                ),
                GuideItem(
                    R.string.tensione_secondario,
                    R.string.guida_tensione_uscita
                ),
                GuideItem(
                    R.string.spire_primario,
                    R.string.guida_spire_primario
                ),
                GuideItem(
                    R.string.spire_secondario,
                    R.string.guida_spire_secondario
                )
            )
        )
    }

    /**
     * Delegates to calculate, so both entry points share the same checks and result handling.
     */
    override fun performCalculation(): Boolean {
        return calculate()
    }

    /**
     * Returns true only when a result was written. It returns false when calculation is blocked,
     * or when reading or validating input throws, and in the throwing case it first clears the
     * previous result.
     */
    override fun calculate(): Boolean {
        // Runs before the blocked check, so labels are reset even when the calculation is refused.
        FragmentUtils.labelNormal(this)
        if (isCalculationBlocked()) {
            showCalculationBlocked()
            return false
        }

        beforeCalculation()

        try {
            // The inputs are stored on this object, but every result below is computed inline in
            // this method from those stored values.
            val trasformatore = Transformer2()

            val b = binding!!
            // The spinner selects the quantity to compute, in the order of its items
            when (b.calcolaSpinner.selectedItemPosition) {
                // Case 0: V1 = V2 · N1 / N2. Example: V2 = 24, N1 = 500, N2 = 50 gives 24 · 500 /
                // 50 = 240 V. Both turn counts must be positive, and N2 is the divisor.
                0 -> {
                    trasformatore.secondaryVoltage = EditTextUtils.getDouble(b.tensioneSecondarioEdittext)

                    val spirePrimario = EditTextUtils.getInt(b.spirePrimarioEdittext)
                    if (spirePrimario <= 0)
                        throw ParametroNonValidoException(
                            spirePrimario, R.string.spire_primario
                        )
                    trasformatore.primaryTurns = spirePrimario

                    val spireSecondario = EditTextUtils.getInt(b.spireSecondarioEdittext)
                    if (spireSecondario <= 0)
                        throw ParametroNonValidoException(
                            spireSecondario, R.string.spire_secondario
                        )

                    // secondaryVoltage is a Double, so the product and the division are done in
                    // floating point and no integer truncation occurs.
                    val tensionePrimario: Double =
                            trasformatore.secondaryVoltage * trasformatore.primaryTurns / spireSecondario

                    b.risultatoTextview.text = String.format(
                        kCXg.KfHa,
                        getString(R.string.tensione_primario),
                        NumberFormatter.formatDecimals(2, 0, tensionePrimario), getString(R.string.unit_volt)
                    )
                }
                // Case 1: V2 = V1 · N2 / N1. Example: V1 = 230, N1 = 1000, N2 = 100 gives 230 ·
                // 100 / 1000 = 23 V. N1 is the divisor, so it is rejected when zero or negative.
                1 -> {
                    trasformatore.primaryVoltage = EditTextUtils.getDouble(b.tensionePrimarioEdittext)

                    val spirePrimario = EditTextUtils.getInt(b.spirePrimarioEdittext)
                    if (spirePrimario <= 0)
                        throw ParametroNonValidoException(
                            spirePrimario, R.string.spire_primario
                        )
                    trasformatore.primaryTurns = spirePrimario

                    val spireSecondario = EditTextUtils.getInt(b.spireSecondarioEdittext)
                    if (spireSecondario <= 0)
                        throw ParametroNonValidoException(
                            spireSecondario, R.string.spire_secondario
                        )

                    val tensioneSecondario =
                        (trasformatore.primaryVoltage * spireSecondario / trasformatore.primaryTurns)
                    b.risultatoTextview.text = String.format(
                        kCXg.KfHa,
                        getString(R.string.tensione_secondario),
                        NumberFormatter.formatDecimals(2, 0, tensioneSecondario), getString(R.string.unit_volt)
                    )
                }
                // Case 2: N1 = V1 · N2 / V2, rounded to a whole turn. Example: V1 = 230, V2 = 24,
                // N2 = 50 gives 11500 / 24 ≈ 479.17, shown as 479. V2 is the divisor, so zero is
                // rejected, and the exception reports the value 0.
                2 -> {
                    trasformatore.primaryVoltage = EditTextUtils.getDouble(b.tensionePrimarioEdittext)
                    trasformatore.secondaryVoltage = EditTextUtils.getDouble(b.tensioneSecondarioEdittext)
                    if (trasformatore.secondaryVoltage == 0.0)
                        throw ParametroNonValidoException(0, R.string.tensione_secondario)

                    val spireSecondario = EditTextUtils.getInt(b.spireSecondarioEdittext)
                    if (spireSecondario <= 0)
                        throw ParametroNonValidoException(
                            spireSecondario, R.string.spire_secondario
                        )

                    val spirePrimario =
                            FragmentUtils.roundToInt(trasformatore.primaryVoltage * spireSecondario / trasformatore.secondaryVoltage)

                    val b2 = b
                    // Turn counts are shown as the label followed by the integer, with no unit.
                    b2.risultatoTextview.text = String.format(
                        "%s %s", getString(R.string.spire_primario),
                        spirePrimario
                    )
                }
                // Case 3: N2 = N1 · V2 / V1, rounded. Example: N1 = 1000, V1 = 230, V2 = 12 gives
                // 12000 / 230 ≈ 52.17, shown as 52. V1 is the divisor, so zero is rejected.
                3 -> {
                    trasformatore.primaryVoltage = EditTextUtils.getDouble(b.tensionePrimarioEdittext)
                    trasformatore.secondaryVoltage = EditTextUtils.getDouble(b.tensioneSecondarioEdittext)
                    if (trasformatore.primaryVoltage == 0.0)
                        throw ParametroNonValidoException(0, R.string.tensione_primario)

                    val spirePrimario = EditTextUtils.getInt(b.spirePrimarioEdittext)
                    if (spirePrimario <= 0)
                        throw ParametroNonValidoException(
                            spirePrimario, R.string.spire_primario
                        )
                    trasformatore.primaryTurns = spirePrimario

                    // The Int turn count times the Double voltage yields a Double, so rounding
                    // happens only once, on the final quotient.
                    val spireSecondario: Int =
                        FragmentUtils.roundToInt(spirePrimario * trasformatore.secondaryVoltage / trasformatore.primaryVoltage)

                    b.risultatoTextview.text = String.format(
                        "%s %s", getString(R.string.spire_secondario),
                        spireSecondario
                    )
                }
            }

            // Reached only when the selected branch finished without throwing.
            animationRisultati.animateResult(b.scrollview)
        } catch (e: NessunParametroException) {
            // Both handlers clear the shown result so a stale value does not sit beside the error
            // message.
            animationRisultati.clearResult()
            showMissingParameterError()
            return false
        } catch (e: ParametroNonValidoException) {
            animationRisultati.clearResult()
            // The exception carries the offending value and the label resource of the field it
            // came from.
            showInvalidParameterError(e)
            return false
        }

        return true
    }

    /**
     * Inside run, `this` is the PdfReportBuilder, so the heading, the table and buildDocument all
     * act on the same report. requireContext throws IllegalStateException if the fragment is not
     * attached.
     */
    override fun createPdf(): PdfDocument {
        return PdfReportBuilder(requireContext()).run {
            addHeadingFromResource(getPageInfo().title)

            val b = binding!!
            // Three columns sized 50, 30 and 20 hold label, value and unit; the turn rows pass
            // only two elements because they have no unit view.
            val table = PdfTableBuilder(
                ColumnWidths(intArrayOf(50, 30, 20))
            ).apply {
                // Rows hidden in the UI are left out, so the table lists only the inputs that are
                // currently shown.
                if (b.tensionePrimarioTablerow.visibility == View.VISIBLE) {
                    addElements(b.tensionePrimarioTextview, b.tensionePrimarioEdittext, b.umisuraTensionePrimarioTextview)
                }

                if (b.tensioneSecondarioTablerow.visibility == View.VISIBLE) {
                    addElements(b.tensioneSecondarioTextview, b.tensioneSecondarioEdittext, b.umisuraTensioneSecondarioTextview)
                }

                if (b.spirePrimarioTablerow.visibility == View.VISIBLE) {
                    addElements(b.spirePrimarioTextview, b.spirePrimarioEdittext)
                }

                if (b.spireSecondarioTablerow.visibility == View.VISIBLE) {
                    addElements(b.spireSecondarioTextview, b.spireSecondarioEdittext)
                }
            }

            addElement(table, 30)

            // buildDocument receives the builder in two argument positions together with the
            // result text view; its return value becomes the PDF this method returns.
            PdfUtils.buildDocument(this, b.risultatoTextview, this)
        }
    }
}
