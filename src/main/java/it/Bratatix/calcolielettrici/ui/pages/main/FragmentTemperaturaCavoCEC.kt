/*
 * Computes a cable's derated ampacity from the chosen size, conductor material, temperature
 * rating, ambient temperature, conductor count and laying method, then shows it next to the load
 * current. onCreateView finds each child view by id and builds the binding by hand. onViewCreated
 * copies those views into inherited fields, fills the spinners from CableCalculator's static
 * tables and wires the listeners. calcolaClicked turns spinner positions into calculator indexes
 * and reports the result, while createPdf and getGuide reuse the same views for the report and the
 * help text. The binding is non-null only between onCreateView and onDestroyView, and every method
 * dereferences it with !!.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import binding.FragmentTemperaturaCavoCecBinding
import app.electrical.CableCalculator
import app.electrical.CableEntry
import app.electrical.ElectricalSolver
import app.pdf.PdfReportBuilder
import app.weakref.ColumnWidths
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
import pdf.layout.PdfTableBuilder
import estensioni.aggiungiTipoCorrente
import viewutils.onItemSelected
import views.setItems
import app.views.setItemsFromArray
import views.setItemsFromIds
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import guide.GuideContent
import guide.GuideItem

class FragmentTemperaturaCavoCEC : FragmentTemperaturaCavoBase() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so any call that reaches binding!! outside
     * that window throws a NullPointerException.
     */
    var binding: FragmentTemperaturaCavoCecBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root must be a ScrollView: the cast below throws a ClassCastException for any other
        // layout root.
        val view = inflater.inflate(R.layout.fragment_temperatura_cavo_cec, container, false)

        // Looks up a required child view, failing with its resource name when it is missing
        fun <T : View> trovaVista(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val calcolaButton = trovaVista<Button>(R.id.calcola_button)
        val caricoEdittext = trovaVista<EditText>(R.id.carico_edittext)
        val caricoTextview = trovaVista<TextView>(R.id.carico_textview)
        val conduttoreSpinner = trovaVista<ConduttoreSpinner>(R.id.conduttore_spinner)
        val conduttoreTextview = trovaVista<TextView>(R.id.conduttore_textview)
        val cosphiEdittext = trovaVista<EditText>(R.id.cosphi_edittext)
        val cosphiTextview = trovaVista<TextView>(R.id.cosphi_textview)
        val numeroConduttoriSpinner = trovaVista<Spinner>(R.id.numero_conduttori_spinner)
        val numeroConduttoriTextview = trovaVista<TextView>(R.id.numero_conduttori_textview)
        val posaSpinner = trovaVista<Spinner>(R.id.posa_spinner)
        val posaTextview = trovaVista<TextView>(R.id.posa_textview)
        val risultatoTextview = trovaVista<TextView>(R.id.risultato_textview)
        val scrollview = view as ScrollView
        val sezioneSpinner = trovaVista<Spinner>(R.id.sezione_spinner)
        val sezioneTextview = trovaVista<TextView>(R.id.sezione_textview)
        val temperaturaAmbienteSpinner = trovaVista<Spinner>(R.id.temperatura_ambiente_spinner)
        val temperaturaAmbienteTextview = trovaVista<TextView>(R.id.temperatura_ambiente_textview)
        val temperaturaConduttoreSpinner = trovaVista<Spinner>(R.id.temperatura_conduttore_spinner)
        val temperaturaConduttoreTextview = trovaVista<TextView>(R.id.temperatura_conduttore_textview)
        val tensioneEdittext = trovaVista<EditText>(R.id.tensione_edittext)
        val tensioneTextview = trovaVista<TextView>(R.id.tensione_textview)
        val tipocorrenteView = trovaVista<TipoCorrenteView>(R.id.tipocorrente_view)
        val umisuraCaricoSpinner = trovaVista<Spinner>(R.id.umisura_carico_spinner)
        val umisuraTensioneTextview = trovaVista<TextView>(R.id.umisura_tensione_textview)

        // The ScrollView goes in twice, first and again among the children. Many arguments share a
        // type, so a swapped pair still compiles and silently binds the wrong view.
        binding = FragmentTemperaturaCavoCecBinding(
            scrollview, calcolaButton, caricoEdittext, caricoTextview,
            conduttoreSpinner, conduttoreTextview, cosphiEdittext, cosphiTextview, numeroConduttoriSpinner,
            numeroConduttoriTextview, posaSpinner, posaTextview, risultatoTextview, scrollview,
            sezioneSpinner, sezioneTextview, temperaturaAmbienteSpinner, temperaturaAmbienteTextview,
            temperaturaConduttoreSpinner, temperaturaConduttoreTextview, tensioneEdittext, tensioneTextview, tipocorrenteView,
            umisuraCaricoSpinner, umisuraTensioneTextview
        )
        return scrollview
    }

    override fun onDestroyView() {
        // Dropping the binding after super releases the destroyed view hierarchy; later clicks or
        // PDF requests on this instance would then fail at binding!!.
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val b = binding!!
        // Copies the bound views into FragmentTemperaturaCavoBase fields before configuraViste()
        // and the other argument-less base calls that follow.
        scrollView = b.scrollview
        tipoCorrenteView = b.tipocorrenteView
        campoTensione = b.tensioneEdittext
        campoCorrente = b.caricoEdittext
        spinnerCarico = b.umisuraCaricoSpinner
        campoFattorePotenza = b.cosphiEdittext
        fattorePotenzaTextView = b.cosphiTextview
        conduttoreSpinner = b.conduttoreSpinner
        risultatoTextView = b.risultatoTextview
        configuraViste()

        // The list order must match the calculator's size table, because the selected position is
        // later passed straight in as sizeIndex.
        b.sezioneSpinner.setItemsFromArray(*CableCalculator.awgSizes)

        // The position becomes cableIndex, and calcolaClicked reads tempRatings[cableIndex] back
        // for display, so this list and tempRatings must stay the same length.
        b.temperaturaConduttoreSpinner.setItems(formattatoreTemperature().formattaTemperature(CableCalculator.tempRatings))

        // The selected position later indexes CableEntry.entries, so this list must never be
        // longer than that enum.
        b.temperaturaAmbienteSpinner.setItems(formattatoreTemperature().formattaTemperatureAmbiente(CableCalculator.cableNames))
        // Preselects the fifth ambient entry (position 4) as the default.
        b.temperaturaAmbienteSpinner.setSelection(4)

        // Matches laying position 0. The call below rebuilds the list anyway.
        b.numeroConduttoriSpinner.setItems(CableCalculator.derateFactorsA)
        // Only two laying entries exist, positions 0 and 1, which are exactly the cases
        // updatePosaSpinner handles. A third entry would reach its throwing branch.
        b.posaSpinner.setItemsFromIds(R.string.posa_canaletta_cavo, R.string.posa_aria_libera)
        b.posaSpinner.onItemSelected = { updatePosaSpinner() }

        // Called directly so the conductor-count list matches the current laying without waiting
        // for the selection listener to fire.
        updatePosaSpinner()

        b.calcolaButton.setOnClickListener { calcolaClicked() }

        onPostViewCreated(b.root)
    }

    /**
     * Swaps the conductor-count list: A for laying position 0, B for position 1. An empty spinner
     * reports -1 and throws.
     */
    fun updatePosaSpinner() {
        val b = binding!!
        when (val posizione = b.posaSpinner.selectedItemPosition) {
            0 -> b.numeroConduttoriSpinner.setItems(CableCalculator.derateFactorsA)
            1 -> b.numeroConduttoriSpinner.setItems(CableCalculator.derateFactorsB)
            else -> throw IllegalArgumentException("Tipo posa non gestito: $posizione")
        }
    }

    /**
     * Delegates so an external calculate request and the button follow the same path and return
     * value.
     */
    override fun onCalculateClicked(): Boolean {
        return calcolaClicked()
    }

    /**
     * Returns true only when a result was shown. It returns false for blocked input, zero ampacity
     * or either parameter exception, clearing the result in the two exception cases.
     */
    fun calcolaClicked(): Boolean {
        // Checked before preparaCalcolo so an incomplete form never starts a calculation.
        if (isCalcoloBloccato()) {
            mostraErroreCampiNonCompilati()
            return false
        }

        preparaCalcolo()

        try {
            val calculator = CableCalculator()
            val b = binding!!
            calculator.sizeIndex = b.sezioneSpinner.selectedItemPosition
            calculator.material = requireConduttoreSpinner().selectedConductor
            calculator.cableIndex = b.temperaturaConduttoreSpinner.selectedItemPosition
            calculator.ambientTempIndex = b.temperaturaAmbienteSpinner.selectedItemPosition
            // The conductor-count position only has meaning together with layingIndex, since the
            // list shown depends on the laying selection. Both are read at the same moment.
            calculator.sectionIndex = b.numeroConduttoriSpinner.selectedItemPosition
            calculator.layingIndex = b.posaSpinner.selectedItemPosition
            val iz = calculator.getDeratedAmpacity()
            // A derated ampacity of exactly 0.0 counts as invalid input and becomes the
            // verifica_valori_inseriti error.
            if (iz == 0.0) throw ParametroNonValidoException(R.string.verifica_valori_inseriti)
            // An entered current of 0.0 means none was given, so it is computed from the other
            // electrical data. For example, 0.0 goes to computeCurrent, while 12.0 is used as is.
            // leggiDatiElettrici is called again on each branch and re-reads the fields each time.
            val i = if (leggiDatiElettrici().current == 0.0) {
                ElectricalSolver.computeCurrent(leggiDatiElettrici())
            } else leggiDatiElettrici().current
            // Passes the load current, the derated ampacity, the rating value at cableIndex and
            // the ambient entry's value for the selected position.
            mostraRisultato(i, iz, CableCalculator.tempRatings[calculator.cableIndex], CableEntry.entries[calculator.ambientTempIndex].value)
            return true
        } catch (e: ParametroNonValidoException) {
            mostraErroreParametro(e)
            annullaRisultato()
        } catch (e: NessunParametroException) {
            // A NessunParametroException gets its own message and also clears the result.
            mostraErroreNessunParametro()
            annullaRisultato()
        }
        return false
    }

    /**
     * Builds the report from the live view contents, so it shows whatever the screen currently
     * holds, calculated or not.
     */
    override fun createPdf(): PdfDocument {
        val ctx = requireContext()
        val documento = PdfReportBuilder(ctx)
        documento.addHeadingFromResource(elementoPagina().titolo)
        documento.addSubtitle("CEC", 10)

        // Three columns: label, value and unit. Rows added with aggiungiRiga have no unit cell.
        val columnWidths = ColumnWidths(50, 30, 20)
        val tabella = PdfTableBuilder(columnWidths)
        val b = binding!!
        tabella.aggiungiTipoCorrente(b.tipocorrenteView)
        tabella.aggiungiRigaConUnita(b.tensioneTextview, b.tensioneEdittext, b.umisuraTensioneTextview)
        tabella.aggiungiRigaConUnita(b.caricoTextview, b.caricoEdittext, b.umisuraCaricoSpinner)

        // The power-factor row appears only while its field is enabled, mirroring what the user
        // can edit.
        if (requireCampoFattorePotenza().isEnabled) {
            tabella.aggiungiRiga(b.cosphiTextview, b.cosphiEdittext)
        }

        // Rows follow the same order as the guide items below.
        tabella.aggiungiRiga(b.posaTextview, b.posaSpinner)
        tabella.aggiungiRiga(b.sezioneTextview, b.sezioneSpinner)
        tabella.aggiungiRiga(b.temperaturaConduttoreTextview, b.temperaturaConduttoreSpinner)
        tabella.aggiungiRiga(b.conduttoreTextview, requireConduttoreSpinner())
        tabella.aggiungiRiga(b.temperaturaAmbienteTextview, b.temperaturaAmbienteSpinner)
        tabella.aggiungiRiga(b.numeroConduttoriTextview, b.numeroConduttoriSpinner)
        documento.addTable(tabella, 30)

        // Appends the result text only when a calculation has produced one.
        documento.addRisultatoSeCalcolato(b.risultatoTextview)
        return documento.build()
    }


    /**
     * Builds the help content: one intro paragraph, then one item per input in form order. The
     * temperature-ambiente item adds a second paragraph on the correction factor.
     */
    override fun getGuide(): GuideContent {
        val guida = GuideContent()
        val intro = GuideContent()
        intro.paragraphs = intArrayOf(R.string.guida_calcolo_temperatura_cavo)
        guida.intro = intro
        guida.items = listOf(
            GuideItem(R.string.tipo_corrente, intArrayOf(R.string.guida_tipo_corrente)),
            GuideItem(R.string.tensione,
                      intArrayOf(R.string.guida_tensione,
                                 R.string.guida_inserimento_tensione)),
            GuideItem(R.string.carico, intArrayOf(R.string.guida_carico)),
            GuideItem(R.string.fattore_potenza, intArrayOf(R.string.guida_fattore_potenza)),
            GuideItem(R.string.posa, intArrayOf(R.string.guida_posa_cec)),
            GuideItem(R.string.sezione, intArrayOf(R.string.guida_sezione)),
            GuideItem(R.string.temperature_rating_conductor,
                      intArrayOf(R.string.guida_temperatura_nominale_conduttore)),
            GuideItem(R.string.conduttore, intArrayOf(R.string.guida_conduttore)),
            GuideItem(R.string.temperatura_ambiente,
                      intArrayOf(R.string.guida_temperatura_ambiente,
                                 R.string.guida_fattore_correzione_temp_ambiente_cec)),
            GuideItem(R.string.numero_conduttori, intArrayOf(R.string.guida_num_conduttori_cec))
        )
        return guida
    }

}
