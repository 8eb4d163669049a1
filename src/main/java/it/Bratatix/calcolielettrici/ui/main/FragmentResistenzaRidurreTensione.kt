/*
 * Computes the series resistor that drops a supply voltage to a lower output voltage for a given
 * load, along with the power that resistor dissipates, and can export the inputs and result as a
 * PDF. onCreateView binds the views by hand, and onViewCreated then wires the result helper, the
 * standard-resistor button, the unit spinner and the calculate button from that binding.
 * calcolaRisultato validates both voltages and passes the load to CaduteTensione in the unit the
 * spinner selects. It then derives resistance and power from the voltage difference and the
 * current in milliamperes. The binding exists only between onCreateView and onDestroyView, so
 * every binding!! access depends on running inside that window.
 */
package it.Bratatix.calcolielettrici.ui.main

import lib.common.app.StandardResistorsButton
import guide.GuideContent
import guide.GuideItem
import pdf.layout.PdfTableBuilder
import app.weakref.ColumnWidths
import app.pdf.PdfReportBuilder
import it.Bratatix.androidutils.ResultViewHelper
import it.lannono.androidutils.unit.NumberFormatContext
import utils.FragmentUtils
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import calcoli.CaduteTensione
import databinding.SchemaMotoreTrifase12Binding
import views.getDouble
import views.scrollTo
import views.setItems

class FragmentResistenzaRidurreTensione :
    GeneralFragmentCalcolo() {

    /**
     * Assigned in onCreateView and cleared in onDestroyView; every use goes through !!, so
     * touching it outside the view's lifetime throws.
     */
    private var binding: SchemaMotoreTrifase12Binding? = null
    /**
     * Both lateinit helpers are created in onViewCreated, and calcolaRisultato uses them, so a
     * calculation before that point would fail with UninitializedPropertyAccessException.
     */
    private lateinit var animationRisultati: ResultViewHelper
    private lateinit var buttonResistoriStandardUtils: StandardResistorsButton

    /**
     * The report holds a header with the fragment title, a three-row table of label, input field
     * and unit view for each parameter, and the circuit image. The result text view is passed last
     * to createPdfDocument.
     */
    override fun createPdf(): PdfDocument {
        val pdfBuilder = PdfReportBuilder(requireContext())
        pdfBuilder.addHeader(getFragmentInfo().title)

        // The three widths apply in row order: label, entered value, unit.
        val tableWidth = ColumnWidths(50, 30, 20)
        val table = PdfTableBuilder(tableWidth)
        table.addRow(binding!!.tensioneInTextview, binding!!.tensioneInEdittext, binding!!.umisuraTensioneInTextview)
        table.addRow(binding!!.tensioneOutTextview, binding!!.tensioneOutEdittext, binding!!.umisuraTensioneOutTextview)
        table.addRow(
            binding!!.assorbimentoTextview, binding!!.assorbimentoEdittext, binding!!.umisuraAssorbimentoSpinner
        )
        pdfBuilder.addTable(table, 30)

        pdfBuilder.addImage(binding!!.schemaImageview, 30)

        return pdfBuilder.createPdfDocument(binding!!.risultatoTextview, pdfBuilder)
    }

    /**
     * Delegating here means calculations started by the base class and by the button follow the
     * same path and return the same success flag.
     */
    override fun eseguiCalcolo(): Boolean {
        return calcolaRisultato()
    }

    /**
     * The required views are looked up one at a time, and the first null lookup leaves the nesting
     * with id still holding that view's id, which names it in the thrown exception. The binding is
     * built and stored only when every view is found.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_resistenza_ridurre_tensione, container, false)
        // Keeps the id of the view being looked up, to report it if it is missing
        var id = R.id.assorbimento_edittext
        val assorbimentoEdittext = ViewBindings.findChildViewById<EditText>(view, id)
        if (assorbimentoEdittext != null) {
            id = R.id.assorbimento_textview
            val assorbimentoTextview = ViewBindings.findChildViewById<TextView>(view, id)
            if (assorbimentoTextview != null) {
                id = R.id.button_resistori_standard
                val buttonResistoriStandard = ViewBindings.findChildViewById<Button>(view, id)
                if (buttonResistoriStandard != null) {
                    id = R.id.calcola_button
                    val calcolaButton = ViewBindings.findChildViewById<Button>(view, id)
                    if (calcolaButton != null) {
                        id = R.id.risultato_textview
                        val risultatoTextview = ViewBindings.findChildViewById<TextView>(view, id)
                        if (risultatoTextview != null) {
                            id = R.id.schema_imageview
                            val schemaImageview = ViewBindings.findChildViewById<ImageView>(view, id)
                            if (schemaImageview != null) {
                                // The layout root must be a ScrollView, or this cast throws
                                // ClassCastException; the same instance is passed to the binding
                                // as both root and scrollview.
                                val scrollview = view as ScrollView
                                id = R.id.tensione_in_edittext
                                val tensioneInEdittext = ViewBindings.findChildViewById<EditText>(view, id)
                                if (tensioneInEdittext != null) {
                                    id = R.id.tensione_in_textview
                                    val tensioneInTextview = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (tensioneInTextview != null) {
                                        id = R.id.tensione_out_edittext
                                        val tensioneOutEdittext = ViewBindings.findChildViewById<EditText>(view, id)
                                        if (tensioneOutEdittext != null) {
                                            id = R.id.tensione_out_textview
                                            val tensioneOutTextview = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (tensioneOutTextview != null) {
                                                id = R.id.umisura_assorbimento_spinner
                                                val umisuraAssorbimentoSpinner =
                                                    ViewBindings.findChildViewById<Spinner>(view, id)
                                                if (umisuraAssorbimentoSpinner != null) {
                                                    id = R.id.umisura_tensione_in_textview
                                                    val umisuraTensioneInTextview =
                                                        ViewBindings.findChildViewById<TextView>(view, id)
                                                    if (umisuraTensioneInTextview != null) {
                                                        id = R.id.umisura_tensione_out_textview
                                                        val umisuraTensioneOutTextview =
                                                            ViewBindings.findChildViewById<TextView>(view, id)
                                                        if (umisuraTensioneOutTextview != null) {
                                                            val binding = SchemaMotoreTrifase12Binding(
                                                                scrollview, assorbimentoEdittext,
                                                                assorbimentoTextview, buttonResistoriStandard,
                                                                calcolaButton, risultatoTextview, schemaImageview,
                                                                scrollview, tensioneInEdittext, tensioneInTextview,
                                                                tensioneOutEdittext, tensioneOutTextview,
                                                                umisuraAssorbimentoSpinner, umisuraTensioneInTextview,
                                                                umisuraTensioneOutTextview
                                                            )
                                                            this.binding = binding
                                                            return binding.root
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
        }
        // Reached only when a lookup returned null, so id identifies exactly the view that was
        // missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animationRisultati = ResultViewHelper(binding!!.risultatoTextview)
        animationRisultati.init()

        buttonResistoriStandardUtils = StandardResistorsButton(binding!!.buttonResistoriStandard)

        // The item order fixes the positions that calcolaRisultato reads: 0 is watt, 1 is ampere
        // and 2 is milliampere. Reordering the items here means changing those when branches too.
        binding!!.umisuraAssorbimentoSpinner.setItems(R.string.unit_watt, R.string.unit_ampere, R.string.unit_milliampere)

        binding!!.calcolaButton.setOnClickListener { calcolaRisultato() }
    }

    /**
     * The guide has one general text, then three items that each pair a parameter label with its
     * explanation, in the same order as the input fields.
     */
    override fun getGuida() = GuideContent().apply {
        content = GuideContent().apply {
            resIds = intArrayOf(R.string.guida_resistenza_ridurre_tensione)
        }
        items = listOf(
            GuideItem(R.string.tensione_alimentazione, R.string.guida_tensione_alimentazione),
            GuideItem(R.string.tensione_uscita, R.string.guida_tensione_uscita),
            GuideItem(R.string.assorbimento, R.string.guida_assorbimento)
        )
    }

    /**
     * Returns true only when a result was shown. A blocked calculation returns false before
     * onCalculationStart, and validation failures return false after resetting the display.
     */
    override fun calcolaRisultato(): Boolean {
        FragmentUtils.hideKeyboard(this)

        if (isCalculationBlocked()) {
            showCalculationBlocked()
            return false
        }

        onCalculationStart()

        try {
            val caduteTensione = CaduteTensione()

            val tensioneAlimentazione = binding!!.tensioneInEdittext.getDouble()
            // Zero and negative voltages are both rejected, and the exception carries the
            // offending value and the field's label resource.
            if (tensioneAlimentazione <= 0) {
                throw ParametroNonValidoException(
                    tensioneAlimentazione, R.string.tensione_alimentazione
                )
            }
            caduteTensione.tensioneIngresso = tensioneAlimentazione

            val tensioneUscita = binding!!.tensioneOutEdittext.getDouble()
            if (tensioneUscita <= 0) {
                throw ParametroNonValidoException(tensioneUscita, R.string.tensione_uscita)
            }
            caduteTensione.tensioneUscita = tensioneUscita

            val umisuraAssorbimentoPos = binding!!.umisuraAssorbimentoSpinner.selectedItemPosition
            // Each branch reads the same field; only the setter and scaling differ. The ampere
            // branch multiplies by 1000, so 0.02 A becomes 20 mA.
            when (umisuraAssorbimentoPos) {
                0 -> {
                    val assorbimentoWatt = binding!!.assorbimentoEdittext.getDouble()
                    caduteTensione.setWatt(assorbimentoWatt)
                }
                1 -> {
                    val assorbimentoAmpere = binding!!.assorbimentoEdittext.getDouble()
                    caduteTensione.setMilliampere(assorbimentoAmpere * 1000)
                }
                2 -> {
                    val assorbimentoMilliampere = binding!!.assorbimentoEdittext.getDouble()
                    caduteTensione.setMilliampere(assorbimentoMilliampere)
                }
                else -> throw IllegalArgumentException(
                    "Posizione spinner umisura assorbimento non valida: ${binding!!.umisuraAssorbimentoSpinner.selectedItemPosition}"
                )
            }

            // R = (Vin - Vout) / I and P = I * (Vin - Vout), with the current converted from mA to A
            caduteTensione.verifica()
            // For 12 V in, 5 V out and 20 mA: (12 − 5) / (20 / 1000) = 7 / 0.02 = 350 Ω. The
            // current is whatever correnteMilliampere holds after the unit branch above.
            val resistenza = (caduteTensione.tensioneIngresso - caduteTensione.tensioneUscita) /
                    (caduteTensione.correnteMilliampere / 1000)
            caduteTensione.verifica()
            // With the same numbers: 20 / 1000 × (12 − 5) = 0.02 × 7 = 0.14 W dissipated in the
            // resistor.
            val potenzaResistore = caduteTensione.correnteMilliampere / 1000 *
                    (caduteTensione.tensioneIngresso - caduteTensione.tensioneUscita)

            // The result is shown on two lines, resistance first and power second, each formatted
            // by its own NumberFormatContext.
            binding!!.risultatoTextview.text = String.format(
                "%s\n%s",
                NumberFormatContext(requireContext(), 5).format(3, resistenza),
                NumberFormatContext(requireContext(), 3).format(3, potenzaResistore)
            )
            animationRisultati.animate(binding!!.scrollview)
            // Handing the computed resistance to the standard-resistor button lets it work from
            // the value just calculated rather than an older one.
            buttonResistoriStandardUtils.value = resistenza
            binding!!.scrollview.scrollTo()

            return true
        } catch (e: NessunParametroException) {
            showMissingParameters()
            animationRisultati.reset()
            buttonResistoriStandardUtils.value = 0.0
        } catch (e: ParametroNonValidoException) {
            showInvalidParameter(e)
            animationRisultati.reset()
            buttonResistoriStandardUtils.value = 0.0
        }

        return false
    }

    companion object
}
