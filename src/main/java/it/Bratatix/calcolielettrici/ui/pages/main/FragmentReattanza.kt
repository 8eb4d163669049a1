/*
 * Computes reactance quantities for one calculator page. Depending on the mode chosen in
 * calcolaSpinner, it finds inductive or capacitive reactance from frequency and inductance or
 * capacitance, or one of inductance, capacitance or frequency from the others. The layout is
 * inflated and bound by hand in onCreateView, and onViewCreated fills the mode, type and unit
 * spinners and attaches the listeners. On calculation each input is read through a unit getter
 * that converts the field to its base unit, the formula runs, and ResultViewHelper shows the
 * formatted value. The same bound views are reused to build a PDF report of the visible rows and
 * the result, and creaGuida supplies the help content.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import lib.common.utils.EditTextUtils
import app.weakref.ColumnWidths
import app.pdf.PdfReportBuilder
import app.callbacks.FragmentStateRestorer
import app.electrical.ReattanzaInputs
import databinding.FragmentReattanzaBinding
import it.Bratatix.androidutils.ResultViewHelper
import app.ui.listeners.FragmentClickListener
import app.ui.listeners.SpinnerSelectionListener
import app.ui.listeners.CalcolaMode
import app.ui.listeners.ReattanzaKind
import app.pdf.util.Util
import pdf.layout.PdfTableBuilder
import guide.GuideContent
import guide.GuideItem
import utils.FragmentUtils
import it.lannono.androidutils.unit.UmisuraCapacita
import it.lannono.androidutils.unit.UmisuraFrequenza
import it.lannono.androidutils.unit.UmisuraInduttanza
import it.lannono.androidutils.unit.UmisuraResistenza
import it.lannono.androidutils.unit.NumberFormatContext
import it.lannono.androidutils.unit.Formatter
import it.lannono.androidutils.unit.Milliohm
import it.lannono.androidutils.unit.Ohm
import it.lannono.androidutils.unit.Kiloohm
import it.lannono.androidutils.unit.Megaohm
import it.lannono.androidutils.unit.Hertz
import it.lannono.androidutils.unit.Kilohertz
import it.lannono.androidutils.unit.Megahertz
import it.lannono.androidutils.unit.Microhenry
import it.lannono.androidutils.unit.Millihenry
import it.lannono.androidutils.unit.Henry
import it.lannono.androidutils.unit.Picofarad
import it.lannono.androidutils.unit.Nanofarad
import it.lannono.androidutils.unit.Microfarad
import it.lannono.androidutils.unit.Millifarad
import it.lannono.androidutils.unit.Farad
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TableRow
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner
import kotlin.math.PI

class FragmentReattanza : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every member dereferences it with !!, so
     * calling one outside that window throws NullPointerException.
     */
    var binding: FragmentReattanzaBinding? = null
    /**
     * Late-initialised in onViewCreated, so a calculation that runs before that point fails with
     * UninitializedPropertyAccessException.
     */
    private lateinit var animationRisultati: ResultViewHelper

    /**
     * The Boolean reports whether a result was shown: true after a successful calculation, false
     * on a format or parameter error.
     */
    override fun calculate(): Boolean {
        return calcolaReattanza()
    }

    fun calcolaReattanza(): Boolean {
        FragmentUtils.nascondiTastiera(this)

        // A failed format check returns before preparaCalcolo, so no field is read and no unit is
        // converted.
        if (formattazioneNonValida()) {
            erroreFormattazione()
            return false
        }

        preparaCalcolo()

        try {
            val inputs = ReattanzaInputs()

            val formatter: Formatter
            val result: Double

            // Every mode rounds to three decimal places. The per-mode formatters differ only in
            // their constructor arguments.
            val decimalPlaces = 3

            // The safe cast sends a null or non-CalcolaMode item to the else branch. The
            // IllegalArgumentException thrown there, like the others in this block, is not caught
            // by this method and leaves it.
            when (binding!!.calcolaSpinner.selectedItem as? CalcolaMode) {
                CalcolaMode.XL -> {
                    inputs.frequenza = frequency

                    val induttanza = inductance
                    // A zero or negative inductance is rejected with the field's label, so
                    // errore(e) can name it. The frequency gets only the zero test below.
                    if (induttanza <= 0.0)
                        throw ParametroNonValidoException(induttanza, R.string.induttanza)
                    inputs.induttanza = induttanza

                    formatter = NumberFormatContext(requireContext(), 5)
                    if (inputs.induttanza == 0.0 || inputs.frequenza == 0.0)
                        throw IllegalArgumentException("Dati non impostati correttamente")
                    // XL = 2πfL. For example, 50 Hz and 0.1 H give about 31.416 Ω.
                    result = inputs.frequenza * 2 * PI * inputs.induttanza
                }
                CalcolaMode.XC -> {
                    inputs.frequenza = frequency

                    val capacitanza = capacitance
                    if (capacitanza <= 0.0)
                        throw ParametroNonValidoException(capacitanza, R.string.capacitanza)
                    inputs.capacitanza = capacitanza

                    formatter = NumberFormatContext(requireContext(), 5)
                    if (inputs.capacitanza == 0.0 || inputs.frequenza == 0.0)
                        throw IllegalArgumentException("Dati non impostati correttamente")
                    // XC = 1/(2πfC). For example, 50 Hz and 100 µF (1e-4 F) give about 31.831 Ω.
                    result = 1 / (inputs.frequenza * 2 * PI * inputs.capacitanza)
                }
                CalcolaMode.L -> {
                    inputs.frequenza = frequency
                    // The reactance is read from the reattanza field through the resistance
                    // getter, so it comes in ohms whatever unit is selected.
                    inputs.reattanza = resistance

                    formatter = Formatter(requireContext(), 1)
                    if (inputs.reattanza == 0.0 || inputs.frequenza == 0.0)
                        throw IllegalArgumentException("Dati non impostati correttamente")
                    // L = X/(2πf). For example, 31.416 Ω at 50 Hz gives 0.1 H.
                    result = inputs.reattanza / (inputs.frequenza * 2 * PI)
                }
                CalcolaMode.C -> {
                    inputs.frequenza = frequency
                    inputs.reattanza = resistance

                    formatter = Formatter(requireContext(), 0)
                    if (inputs.reattanza == 0.0 || inputs.frequenza == 0.0)
                        throw IllegalArgumentException("Dati non impostati correttamente")
                    // C = 1/(2πfX). For example, 31.831 Ω at 50 Hz gives about 1e-4 F.
                    result = 1 / (inputs.frequenza * 2 * PI * inputs.reattanza)
                }
                CalcolaMode.f -> {
                    inputs.reattanza = resistance

                    // The reactance type spinner decides which of the two fields is read. The
                    // other field is never read in this mode, so its contents cannot affect the
                    // result.
                    when (binding!!.calcolaReattanzaSpinner.selectedItem as? ReattanzaKind) {
                        ReattanzaKind.INDUTTIVA -> {
                            val induttanza = inductance
                            if (induttanza <= 0.0)
                                throw ParametroNonValidoException(induttanza, R.string.induttanza)
                            inputs.induttanza = induttanza
                        }
                        ReattanzaKind.CAPACITIVA -> {
                            val capacitanza = capacitance
                            if (capacitanza <= 0.0)
                                throw ParametroNonValidoException(capacitanza, R.string.capacitanza)
                            inputs.capacitanza = capacitanza
                        }
                        else -> throw IllegalArgumentException("Posizione spinner reattanza non gestita: " + binding!!.calcolaReattanzaSpinner.selectedText)
                    }

                    formatter = NumberFormatContext(requireContext(), 2)
                    // The frequency comes from the inductance when it is set, otherwise from the capacitance
                    result = if (inputs.reattanza != 0.0 && inputs.induttanza != 0.0) {
                        // f = X/(2πL). For example, 31.416 Ω with 0.1 H gives 50 Hz.
                        inputs.reattanza / (inputs.induttanza * 2 * PI)
                    } else if (inputs.reattanza != 0.0 && inputs.capacitanza != 0.0) {
                        // f = 1/(2πCX). For example, 1e-4 F with 31.831 Ω gives 50 Hz.
                        1 / (inputs.capacitanza * 2 * PI * inputs.reattanza)
                    } else {
                        throw IllegalArgumentException("Dati non impostati correttamente")
                    }
                }
                else -> throw IllegalArgumentException("Posizione spinner calcola non gestita: " + binding!!.calcolaSpinner.selectedText)
            }

            val risultato = formatter.formatta(decimalPlaces, result)

            binding!!.risultatoTextView.setText(risultato)
            // The chart is shown on the root scroll view only after the result text is in place.
            animationRisultati.mostraGrafica(binding!!.layoutGrafico)
            return true
        } catch (e: NessunParametroException) {
            animationRisultati.nascondiRisultato()
            erroreNessunParametro()
            return false
        } catch (e: ParametroNonValidoException) {
            animationRisultati.nascondiRisultato()
            errore(e)
            return false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery attaches the returned view to its
        // container.
        val view = inflater.inflate(R.layout.fragment_reattanza, viewGroup, false)

        // Every view of the layout is required
        fun <T : View> trova(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The lookups are independent, so their order does not matter. The first missing ID stops
        // inflation with the resource name in the message.
        val calcolaButton = trova<Button>(R.id.calcola_button)
        val calcolaSpinner = trova<TypedSpinner>(R.id.calcola_spinner)
        val capacitanzaEditText = trova<EditText>(R.id.capacitanza_edittext)
        val capacitanzaTableRow = trova<TableRow>(R.id.capacitanza_tablerow)
        val capacitanzaTextView = trova<TextView>(R.id.capacitanza_textview)
        val frequenzaEditText = trova<EditText>(R.id.frequenza_edittext)
        val frequenzaTableRow = trova<TableRow>(R.id.frequenza_tablerow)
        val frequenzaTextView = trova<TextView>(R.id.frequenza_textview)
        val induttanzaEditText = trova<EditText>(R.id.induttanza_edittext)
        val induttanzaTableRow = trova<TableRow>(R.id.induttanza_tablerow)
        val induttanzaTextView = trova<TextView>(R.id.induttanza_textview)
        val reattanzaEditText = trova<EditText>(R.id.reattanza_edittext)
        val calcolaReattanzaSpinner = trova<TypedSpinner>(R.id.reattanza_spinner)
        val reattanzaTableRow = trova<TableRow>(R.id.reattanza_tablerow)
        val risultatoTextView = trova<TextView>(R.id.risultato_textview)
        // The layout root itself is cast, so a root that is not a ScrollView throws
        // ClassCastException here.
        val layoutGrafico = view as ScrollView
        val umisuraCapacitaSpinner = trova<TypedSpinner>(R.id.umisura_capacitanza_spinner)
        val umisuraFrequenzaSpinner = trova<TypedSpinner>(R.id.umisura_frequenza_spinner)
        val umisuraInduttanzaSpinner = trova<TypedSpinner>(R.id.umisura_induttanza_spinner)
        val umisuraResistenzaSpinner = trova<TypedSpinner>(R.id.umisura_reattanza_spinner)

        // The constructor is positional, so the arguments must follow its parameter order. The
        // root ScrollView is passed twice, once as root and once as layoutGrafico.
        val viewBinding = FragmentReattanzaBinding(
            layoutGrafico,
            calcolaButton,
            calcolaSpinner,
            capacitanzaEditText,
            capacitanzaTableRow,
            capacitanzaTextView,
            frequenzaEditText,
            frequenzaTableRow,
            frequenzaTextView,
            induttanzaEditText,
            induttanzaTableRow,
            induttanzaTextView,
            reattanzaEditText,
            calcolaReattanzaSpinner,
            reattanzaTableRow,
            risultatoTextView,
            layoutGrafico,
            umisuraCapacitaSpinner,
            umisuraFrequenzaSpinner,
            umisuraInduttanzaSpinner,
            umisuraResistenzaSpinner
        )
        binding = viewBinding

        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Views are not kept past their lifetime. A later onCreateView builds a fresh binding.
        binding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Created first because calcolaReattanza relies on it and the property is lateinit.
        animationRisultati = ResultViewHelper(binding!!.risultatoTextView)
        animationRisultati.azzeraTesto()

        // Both enum spinners list every constant in declaration order, so item positions follow
        // that order.
        binding!!.calcolaSpinner.setup(*CalcolaMode.values())
        binding!!.calcolaReattanzaSpinner.setup(*ReattanzaKind.values())
        binding!!.umisuraResistenzaSpinner.setup(
            Milliohm.instance,
            Ohm.instance,
            Kiloohm.instance,
            Megaohm.instance
        )
        // The default units are ohm, henry and microfarad. The frequency spinner gets no explicit
        // selection.
        binding!!.umisuraResistenzaSpinner.setSelection(Ohm.instance)
        binding!!.umisuraFrequenzaSpinner.setup(
            Hertz.instance,
            Kilohertz.instance,
            Megahertz.instance
        )
        binding!!.umisuraInduttanzaSpinner.setup(
            Microhenry.instance,
            Millihenry.instance,
            Henry.instance
        )
        binding!!.umisuraInduttanzaSpinner.setSelection(Henry.instance)
        binding!!.umisuraCapacitaSpinner.setup(
            Picofarad.instance,
            Nanofarad.instance,
            Microfarad.instance,
            Millifarad.instance,
            Farad.instance
        )
        binding!!.umisuraCapacitaSpinner.setSelection(Microfarad.instance)

        // Both spinners share one listener class and differ only in the integer passed to it.
        binding!!.calcolaSpinner.onItemSelectedListener = SpinnerSelectionListener(this, 0)
        binding!!.calcolaReattanzaSpinner.onItemSelectedListener = SpinnerSelectionListener(this, 1)

        binding!!.calcolaButton.setOnClickListener(FragmentClickListener(this, 21))

        impostaListener(binding!!.root)

        if (bundle != null) {
            // Restoration runs only when saved state exists. It is posted to the main thread with
            // a 500 ms delay, so the bundle is held until the restorer runs.
            Handler(Looper.getMainLooper()).postDelayed(FragmentStateRestorer(22, this, bundle), 500)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // After onDestroyView, for example while the fragment sits on the back stack, view and
        // binding are null. This guard keeps the !! below from throwing.
        if (view != null) {
            // Only the reactance type position is saved in this method. The text fields and other
            // spinners are not written here.
            outState.putInt("INDICE_TIPO_REATTANZA", binding!!.calcolaReattanzaSpinner.selectedItemPosition)
        }
    }

    override fun calculateForReport(): PdfDocument {
        val basePdfDocument = PdfReportBuilder(requireContext())
        basePdfDocument.addHeadingFromResource(datiPagina().titolo)

        // The three columns hold label, value and unit, in the order each addRow call passes them.
        val tabella = PdfTableBuilder(ColumnWidths(intArrayOf(50, 30, 20)))

        // A row is exported only when VISIBLE. Rows hidden with nascondi (GONE) are left out, so
        // the table matches the rows on screen.
        if (binding!!.reattanzaTableRow.visibility == View.VISIBLE) {
            // This row's label is the reactance type spinner, so the report shows which reactance
            // was chosen instead of a fixed caption.
            tabella.addRow(
                binding!!.calcolaReattanzaSpinner,
                binding!!.reattanzaEditText,
                binding!!.umisuraResistenzaSpinner
            )
        }

        if (binding!!.frequenzaTableRow.visibility == View.VISIBLE) {
            tabella.addRow(
                binding!!.frequenzaTextView,
                binding!!.frequenzaEditText,
                binding!!.umisuraFrequenzaSpinner
            )
        }

        if (binding!!.induttanzaTableRow.visibility == View.VISIBLE) {
            tabella.addRow(
                binding!!.induttanzaTextView,
                binding!!.induttanzaEditText,
                binding!!.umisuraInduttanzaSpinner
            )
        }

        if (binding!!.capacitanzaTableRow.visibility == View.VISIBLE) {
            tabella.addRow(
                binding!!.capacitanzaTextView,
                binding!!.capacitanzaEditText,
                binding!!.umisuraCapacitaSpinner
            )
        }

        basePdfDocument.addFormRow(tabella, 30)

        // The second table pairs the selected mode with the result text exactly as displayed.
        // Nothing is recalculated for the report.
        val tabella2 = PdfTableBuilder(ColumnWidths(intArrayOf(50, 50)))
        tabella2.addRow(binding!!.calcolaSpinner, binding!!.risultatoTextView)
        return Util.toPdf(basePdfDocument, tabella2, basePdfDocument)
    }

    override fun creaGuida(): GuideContent {
        // The guide has one intro paragraph and five topic entries, each pairing a title resource
        // with its text resource.
        val guida = GuideContent()
        val introduzione = GuideContent()
        introduzione.paragraphs = intArrayOf(R.string.guida_reattanza)
        guida.intro = introduzione
        guida.items = listOf(
            GuideItem(R.string.reattanza_induttiva, intArrayOf(R.string.guida_reattanza_induttiva)),
            GuideItem(R.string.reattanza_capacitiva, intArrayOf(R.string.guida_reattanza_capacitiva)),
            GuideItem(R.string.frequenza, intArrayOf(R.string.guida_frequenza)),
            GuideItem(R.string.induttanza, intArrayOf(R.string.guida_induttanza)),
            GuideItem(R.string.capacitanza, intArrayOf(R.string.guida_capacitanza))
        )
        return guida
    }

    /**
     * Reads the reattanza field, not a resistance field, and passes the number to the selected
     * unit's toOhm. The cast throws ClassCastException if the selected item is not a
     * UmisuraResistenza.
     */
    val resistance: Double
        get() {
            val umisura = binding!!.umisuraResistenzaSpinner.selectedItem as UmisuraResistenza
            return umisura.toOhm(EditTextUtils.ottieniDouble(binding!!.reattanzaEditText))
        }

    val inductance: Double
        get() {
            // Converts the inductance field through the selected unit's toHenry, which gives the
            // formulas a value in henries.
            val umisura = binding!!.umisuraInduttanzaSpinner.selectedItem as UmisuraInduttanza
            return umisura.toHenry(EditTextUtils.ottieniDouble(binding!!.induttanzaEditText))
        }

    val capacitance: Double
        get() {
            // Converts the capacitance field through the selected unit's toFarad, which gives the
            // formulas a value in farads.
            val umisura = binding!!.umisuraCapacitaSpinner.selectedItem as UmisuraCapacita
            return umisura.toFarad(EditTextUtils.ottieniDouble(binding!!.capacitanzaEditText))
        }

    val frequency: Double
        get() {
            // Converts the frequency field through the selected unit's toHertz, which gives the
            // formulas a value in hertz.
            val umisura = binding!!.umisuraFrequenzaSpinner.selectedItem as UmisuraFrequenza
            return umisura.toHertz(EditTextUtils.ottieniDouble(binding!!.frequenzaEditText))
        }

    companion object {
        @JvmStatic
        fun nascondi(vararg views: View) {
            for (view in views) {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun mostra(vararg views: View) {
            for (view in views) {
                view.visibility = View.VISIBLE
            }
        }
    }

}
