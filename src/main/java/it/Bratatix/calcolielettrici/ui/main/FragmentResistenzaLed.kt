/*
 * Computes the resistor needed in an LED circuit from the supply voltage, the LED voltage, the LED
 * current in mA, the connection type and the LED count, and shows the resistance and the power it
 * dissipates. The view lifecycle methods build and clear a nullable binding, and onViewCreated
 * wires up the spinner and the buttons. Every calculation here, from the button, the spinner, a
 * restore or eseguiCalcolo, goes through calcola, which validates the fields, fills a ParametriLed
 * and writes a two-line result. A successful run hands the resistance to the standard resistor
 * button, and a failed one resets it to 0.0. creaDocumentoPdf and creaGuida reuse the same views
 * and labels to build the report and the help text.
 */
package it.Bratatix.calcolielettrici.ui.main

import lib.common.app.StandardResistorsButton

import guide.GuideContent
import guide.GuideItem

import pdf.layout.PdfTableBuilder

import it.Bratatix.androidutils.ResultViewHelper

import it.lannono.androidutils.unit.NumberFormatContext

import utils.FragmentUtils

import app.weakref.ColumnWidths

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TableRow
import android.widget.TextView

import androidx.viewbinding.ViewBindings


import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException

import app.collections.ListUtils

import app.pdf.PdfReportBuilder

import app.ui.listeners.UiActionCallback

import calcoli.ParametriLed

import bindings.FragmentResistenzaLedBinding

import lib.common.utils.EditTextUtils

import supporto.ListenerRisultatoFragment

import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTensioniLed

class FragmentResistenzaLed : GeneralFragmentCalcolo() {

    companion object

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below assumes the view
     * is alive, so callbacks that may run later must check it first.
     */
    var binding: FragmentResistenzaLedBinding? = null
    /**
     * Both helpers are created in onViewCreated, so calcola must not run before that or the
     * lateinit access throws.
     */
    private lateinit var animationRisultati: ResultViewHelper
    private lateinit var buttonResistoriStandardUtils: StandardResistorsButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the parent's fragment manager with this fragment as lifecycle owner, so
        // the LED voltage picked in FragmentTensioniLed is delivered here once this fragment is
        // started again.
        fragmentManagerPadre().setFragmentResultListener("REQUEST_KEY_TENSIONE_LED", this, ListenerRisultatoFragment(this, 5))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_resistenza_led, container, false)

        // Cerca una vista obbligatoria del layout e segnala l'id mancante
        fun <T : View> trovaVista(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val assorbimentoEdittext = trovaVista<EditText>(R.id.assorbimento_edittext)
        val assorbimentoTextview = trovaVista<TextView>(R.id.assorbimento_textview)
        val buttonResistoriStandard = trovaVista<Button>(R.id.button_resistori_standard)
        val calcolaButton = trovaVista<Button>(R.id.calcola_button)
        val cercaButton = trovaVista<ImageButton>(R.id.cerca_button)
        val collegamentoSpinner = trovaVista<Spinner>(R.id.collegamento_spinner)
        val collegamentoTextview = trovaVista<TextView>(R.id.collegamento_textview)
        val numeroLedEdittext = trovaVista<EditText>(R.id.numero_led_edittext)
        val numeroLedTablerow = trovaVista<TableRow>(R.id.numero_led_tablerow)
        val numeroLedTextview = trovaVista<TextView>(R.id.numero_led_textview)
        val risultatoTextview = trovaVista<TextView>(R.id.risultato_textview)
        val schemaImageview = trovaVista<ImageView>(R.id.schema_imageview)
        // The layout root must itself be a ScrollView or this cast throws; the same object fills
        // both the root slot and the scrollview slot of the binding.
        val scrollView = view as ScrollView
        val tensioneInEdittext = trovaVista<EditText>(R.id.tensione_in_edittext)
        val tensioneInTextview = trovaVista<TextView>(R.id.tensione_in_textview)
        val tensioneLedEdittext = trovaVista<EditText>(R.id.tensione_led_edittext)
        val tensioneLedTextview = trovaVista<TextView>(R.id.tensione_led_textview)
        val umisuraAssorbimentoTextview = trovaVista<TextView>(R.id.umisura_assorbimento_textview)
        val umisuraTensioneInTextview = trovaVista<TextView>(R.id.umisura_tensione_in_textview)
        val umisuraTensioneLedTextview = trovaVista<TextView>(R.id.umisura_tensione_led_textview)

        // Arguments are positional, so their order must follow the binding constructor's
        // parameters exactly.
        binding = FragmentResistenzaLedBinding(
            scrollView, assorbimentoEdittext, assorbimentoTextview, buttonResistoriStandard, calcolaButton,
            cercaButton, collegamentoSpinner, collegamentoTextview, numeroLedEdittext, numeroLedTablerow,
            numeroLedTextview, risultatoTextview, schemaImageview, scrollView, tensioneInEdittext,
            tensioneInTextview, tensioneLedEdittext, tensioneLedTextview, umisuraAssorbimentoTextview,
            umisuraTensioneInTextview, umisuraTensioneLedTextview
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views, since the fragment can outlive them while on the back stack; later
        // code must null-check binding before using it.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onSaveInstanceState can run after the view is destroyed, when binding is null, so the
        // LED count is saved only while a view exists.
        if (view != null) {
            outState.putString("NUMERO_LED", binding!!.numeroLedEdittext.text.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val risultatoTextView = binding!!.risultatoTextview
        // Must be set up before any call to calcola, since both its success and error paths use
        // it.
        animationRisultati = ResultViewHelper(risultatoTextView)
        animationRisultati.inizializza()

        buttonResistoriStandardUtils = StandardResistorsButton(binding!!.buttonResistoriStandard)

        FragmentUtils.impostaEditText(this,
            binding!!.numeroLedEdittext,
            binding!!.tensioneInEdittext,
            binding!!.tensioneLedEdittext,
            binding!!.assorbimentoEdittext
        )

        EditTextUtils.preparaCampo(binding!!.tensioneLedEdittext)
        EditTextUtils.preparaCampo(binding!!.assorbimentoEdittext)

        EditTextUtils.impostaVoci(binding!!.collegamentoSpinner,
            R.string.tipo_collegamento_singolo,
            R.string.tipo_collegamento_in_serie,
            R.string.tipo_collegamento_in_parallelo
        )
        // Changing the connection type shows its schema and LED count (UiActionCallback 6: 1 and
        // hidden for a single LED), then recalculates, using the same validation as the button.
        EditTextUtils.impostaListenerSelezione(binding!!.collegamentoSpinner) { UiActionCallback(this, 6)(it); calcola() }

        binding!!.cercaButton.setOnClickListener { apriRicerca(null, buttonResistoriStandardUtils) }
        binding!!.calcolaButton.setOnClickListener { calcola() }

        if (savedInstanceState != null) {
            // The restore recalculation is delayed by 500 ms and skipped if the view was destroyed
            // in the meantime, because calcola reads every field through binding!!.
            Handler(Looper.getMainLooper()).postDelayed({ if (binding != null) ripristinaStato(savedInstanceState) }, 500)
        }
    }

    /** Opens the list of LED voltages; the one chosen comes back under REQUEST_KEY_TENSIONE_LED. */
    private fun apriRicerca(view: View?, button: StandardResistorsButton?) {
        navigation().showFragment(FragmentTensioniLed(), true, true)
    }

    private fun ripristinaStato(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            calcola()
        }
    }

    override fun eseguiCalcolo(): Boolean {
        // Override of the base class hook; it returns calcola's result, which is true only when a
        // result was shown.
        return calcola()
    }

    override fun calcola(): Boolean {
        // The keyboard is hidden even when the calculation is then blocked or fails.
        FragmentUtils.nascondiTastiera(this)

        // A blocked calculation returns false before any field is read, leaving the previous
        // result and standard resistor value as they were.
        if (isCalcoloBloccato()) {
            mostraCalcoloBloccato()
            return false
        }

        preparaCalcolo()

        return try {
            val parametri = ParametriLed()
            parametri.modalita = 1

            val tensioneAlimentazione = EditTextUtils.leggiDouble(binding!!.tensioneInEdittext)
            // Zero or negative values are rejected one field at a time in this order, so only the
            // first bad field is reported; a supply of 0 V, for example, stops before the LED
            // voltage is read.
            if (tensioneAlimentazione <= 0.0) {
                throw ParametroNonValidoException(tensioneAlimentazione, R.string.tensione_alimentazione)
            }
            parametri.tensioneAlimentazione = tensioneAlimentazione
            val tensioneLed = EditTextUtils.leggiDouble(binding!!.tensioneLedEdittext)
            if (tensioneLed <= 0.0) {
                throw ParametroNonValidoException(tensioneLed, R.string.tensione_led)
            }
            parametri.tensioneLed = tensioneLed
            val assorbimento = EditTextUtils.leggiDouble(binding!!.assorbimentoEdittext)
            if (assorbimento <= 0.0) {
                throw ParametroNonValidoException(assorbimento, R.string.assorbimento)
            }
            parametri.assorbimento = assorbimento
            // The spinner position and the typed LED count are handed over together; how the count
            // applies to each connection type is left to ParametriLed.
            parametri.impostaCollegamento(
                binding!!.collegamentoSpinner.selectedItemPosition,
                EditTextUtils.leggiIntero(binding!!.numeroLedEdittext)
            )

            // La corrente è espressa in mA
            val risultatiCaduta = parametri.creaCadute()
            risultatiCaduta.aggiorna()
            // The resistor's drop is the supply minus the LED voltage as reported after aggiorna,
            // divided by the current in amperes: supply 12, LED 2 and current 20 give 10 V / 0.02
            // A = 500 Ω.
            val tensioneCaduta = risultatiCaduta.tensioneAlimentazione - risultatiCaduta.tensioneLed
            val corrente = risultatiCaduta.corrente
            val resistenza = tensioneCaduta / (corrente / 1000)
            // A second result set, updated on its own, feeds the power, which is the current in
            // amperes times its drop; with the numbers above, 0.02 × 10 = 0.2 W.
            val risultatiPotenza = parametri.creaCadute()
            risultatiPotenza.aggiorna()
            val tensioneCadutaPotenza = risultatiPotenza.tensioneAlimentazione - risultatiPotenza.tensioneLed
            val potenza = (risultatiPotenza.corrente / 1000) * tensioneCadutaPotenza

            // Resistance goes on the first line and power on the second; the two formatters differ
            // only in their first constructor argument.
            val risultato = String.format("%s\n%s",
                NumberFormatContext(requireContext(), 5).formatta(3, resistenza),
                NumberFormatContext(requireContext(), 3).formatta(3, potenza)
            )
            binding!!.risultatoTextview.text = risultato

            animationRisultati.mostra(binding!!.scrollview)
            // Passes the new resistance to the standard resistor button; both error branches reset
            // it to 0.0 instead.
            buttonResistoriStandardUtils.impostaResistenza(resistenza)

            true
        } catch (e: NessunParametroException) {
            // Each failure hides the result and resets the button to 0.0, so neither keeps showing
            // values from an earlier successful run, and both return false.
            mostraErroreNessunParametro()
            animationRisultati.nascondi()
            buttonResistoriStandardUtils.impostaResistenza(0.0)
            false
        } catch (e: ParametroNonValidoException) {
            mostraErroreParametroNonValido(e)
            animationRisultati.nascondi()
            buttonResistoriStandardUtils.impostaResistenza(0.0)
            false
        }
    }

    override fun creaDocumentoPdf(): PdfDocument {
        val builder = PdfReportBuilder(requireContext())
        builder.aggiungiTitolo(elementoCalcolo().titolo)

        // Rows below use either two cells (label and field) or three (label, field and unit), laid
        // out over these three column widths.
        val columnWidths = ColumnWidths(50, 30, 20)
        val pdfTable = PdfTableBuilder(columnWidths)
        pdfTable.aggiungiRiga(binding!!.collegamentoTextview, binding!!.collegamentoSpinner)
        // The LED count row is exported only while its table row is visible, so the report matches
        // what the screen shows for the chosen connection type.
        if (binding!!.numeroLedTablerow.visibility == View.VISIBLE) {
            pdfTable.aggiungiRiga(binding!!.numeroLedTextview, binding!!.numeroLedEdittext)
        }
        pdfTable.aggiungiRiga(
            binding!!.tensioneInTextview, binding!!.tensioneInEdittext, binding!!.umisuraTensioneInTextview
        )
        pdfTable.aggiungiRiga(
            binding!!.tensioneLedTextview, binding!!.tensioneLedEdittext, binding!!.umisuraTensioneLedTextview
        )
        pdfTable.aggiungiRiga(
            binding!!.assorbimentoTextview, binding!!.assorbimentoEdittext, binding!!.umisuraAssorbimentoTextview
        )

        builder.aggiungiTabella(pdfTable, 30)
        builder.aggiungiImmagine(binding!!.schemaImageview, 30)

        // The result text view is handed to createPdfDocument together with the builder that
        // already holds the title, the input table and the circuit image.
        return builder.createPdfDocument(binding!!.risultatoTextview, builder)
    }

    override fun creaGuida(): GuideContent {
        val guida = GuideContent()

        val introduzione = GuideContent()
        introduzione.testi = intArrayOf(R.string.guida_resistenza_led)
        guida.introduzione = introduzione

        // Sections follow the form's order: connection, with separate series and parallel texts,
        // then supply voltage, LED voltage and LED current.
        guida.sezioni = ListUtils.listaDi(
            arrayOf(
                GuideItem(R.string.collegamento,
                    R.string.guida_collegamento_serie,
                    R.string.guida_collegamento_parallelo
                ),
                GuideItem(R.string.tensione_alimentazione, R.string.guida_tensione_alimentazione),
                GuideItem(R.string.tensione_led, R.string.guida_tensione_led),
                GuideItem(R.string.assorbimento, R.string.guida_corrente_lavoro_led)
            )
        )
        return guida
    }
}
