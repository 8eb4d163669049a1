/*
 * A calculator screen that reads a laying method, picked in a separate dialog, plus spinner
 * choices for type, series, section, loaded conductors, parallel conductors, ambient temperature
 * and circuits. It copies them into one shared PortataData, calls calcolaPortata and shows the
 * result in amperes; the same inputs also feed a PDF report. The fields posa and datiPortata are
 * the shared state. updateSectionSpinner, setTemperatureOptions and updateConductorsSpinner
 * rebuild dependent spinners from datiPortata.tabella(). updateSectionSpinner must run before
 * updateConductorsSpinner, because it is the one that writes tipo and serie. binding exists only
 * between onCreateView and onDestroyView.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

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
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import it.Bratatix.androidutils.ResultViewHelper
import app.electrical.CableLayout
import app.electrical.PortataData
import app.weakref.ColumnWidths
import databinding.FragmentPortataConduttoriNudiCeiBinding
import formatters.StringArrayProvider
import guide.GuideContent
import guide.GuideItem
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner
import it.Bratatix.androidutils.NumberFormatter
import app.pdf.PdfReportBuilder
import pdf.layout.PdfTableBuilder
import views.setItems
import views.setItemsFromIds
import views.setOnItemSelected

class FragmentPortataConduttoriNudiCEI: GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! access assumes the view
     * currently exists.
     */
    var binding: FragmentPortataConduttoriNudiCeiBinding? = null

    private lateinit var animationRisultati: ResultViewHelper

    private lateinit var tempFormatter: StringArrayProvider

    /**
     * Model shared by the spinner-update methods and calcola; temperatura = 4 matches the default
     * temperature selection made in onViewCreated.
     */
    private val datiPortata = PortataData().apply {
        posa = CableLayout.layouts.first()
        temperatura = 4
        conduttoriInParallelo = 1
        nudo = true
    }
    /**
     * Current laying method: the first known layout until a result from the selection dialog
     * replaces it.
     */
    internal var posa = CableLayout.layouts.first()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tempFormatter = StringArrayProvider(requireContext())

        // The same constant is used as the request key and as the bundle key holding the
        // CableLayout. Sections are rebuilt before conductors because updateSectionSpinner writes
        // tipo and serie, which updateConductorsSpinner reads from datiPortata.
        activityFragmentManager().setFragmentResultListener(REQUEST_KEY_POSA_SELEZIONATA, this) { _, result ->
            posa = result.getSerializable(REQUEST_KEY_POSA_SELEZIONATA) as CableLayout
            binding!!.posaEdittext.setText(posa.fullName)
            updateSectionSpinner()
            setTemperatureOptions(false)
            updateConductorsSpinner()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                               savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_portata_conduttori_nudi_cei, container, false)
        // Holds the ID being looked up, so an early exit from run leaves the missing view's ID
        // here for the exception message.
        var id = R.id.calcola_button
        // Esce dal blocco alla prima view mancante, lasciando in id quella non trovata
        run {
            val calcolaButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = R.id.conduttoriCaricatiSpinner
            val conduttoriCaricatiSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.conduttoriCaricatiTextView
            val conduttoriCaricatiTextView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.conduttori_in_parallelo_spinner
            val conduttoriInParalleloSpinner =
                    ViewBindings.findChildViewById<ConduttoriParalleloSpinner>(view, id) ?: return@run
            id = R.id.conduttori_in_parallelo_textview
            val conduttoriInParalleloTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.num_circuiti_spinner
            val numCircuitiSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.num_circuiti_textview
            val numCircuitiTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.posa_button
            val posaButton = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.posa_edittext
            val posaEdittext = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.posa_textview
            val posaTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultato_textview
            val risultatoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // The root itself is the ScrollView, so it is cast rather than looked up, and it is
            // passed to the binding twice.
            val scrollView = view as ScrollView
            id = R.id.serie_spinner
            val serieSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.serie_textview
            val serieTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.sezione_spinner
            val sezioneSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.sezione_textview
            val sezioneTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.temperatura_ambiente_spinner
            val temperaturaAmbienteSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.temperatura_ambiente_textview
            val temperaturaAmbienteTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tipo_spinner
            val tipoSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.tipo_textview
            val tipoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run

            binding = FragmentPortataConduttoriNudiCeiBinding(scrollView, calcolaButton, conduttoriCaricatiSpinner,
                    conduttoriCaricatiTextView, conduttoriInParalleloSpinner, conduttoriInParalleloTextview,
                    numCircuitiSpinner, numCircuitiTextview, posaButton, posaEdittext, posaTextview,
                    risultatoTextview, scrollView, serieSpinner, serieTextview, sezioneSpinner, sezioneTextview,
                    temperaturaAmbienteSpinner, temperaturaAmbienteTextview, tipoSpinner, tipoTextview)
            return scrollView
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The view may already be destroyed when state is saved, and binding is then null; only
        // the temperature index is kept.
        if (view != null) {
            outState.putInt(INDICE_TEMPERATURA_AMBIENTE, binding!!.temperaturaAmbienteSpinner.selectedItemPosition)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val risultato = binding!!.risultatoTextview
        animationRisultati = ResultViewHelper(risultato)
        animationRisultati.hideImmediately()

        // Shows min(temperatures().size, 18) leading entries of PortataData.temperature; for
        // example, 20 available temperatures give 18 items, and 10 give 10.
        binding!!.temperaturaAmbienteSpinner.setItems(tempFormatter.format(PortataData.temperature.take(
                datiPortata.temperatures().size.coerceAtMost(18)).toTypedArray()))
        // Index 4 matches the initial datiPortata.temperatura.
        binding!!.temperaturaAmbienteSpinner.setSelection(4)

        binding!!.tipoSpinner.setItemsFromIds(
                R.string.rivestito_in_pvc,
                R.string.nudo_esposto_al_tocco,
                R.string.nudo_non_esposto_al_tocco)

        binding!!.serieSpinner.setItemsFromIds(
                R.string.minerali_serie_l,
                R.string.minerali_serie_h)
        binding!!.serieSpinner.setOnItemSelected {
            updateSectionSpinner()
            updateConductorsSpinner()
            setTemperatureOptions(false)
        }
        // The listener is attached first, so this selection of the second series can reach
        // updateSectionSpinner and the other updates.
        binding!!.serieSpinner.setSelection(1)

        binding!!.numCircuitiSpinner.setItems(PortataData.numeriCircuiti.map { it.toString() })

        // Seleziona la posa CEI di default
        binding!!.posaEdittext.setText(posa.fullName)

        // Mostra il fragment per selezionare la posa
        binding!!.posaButton.setOnClickListener {
            FragmentSelezionaPosaCEI().show(activityFragmentManager(),
                    FragmentSelezionaPosaCEI.TAG_FRAGMENT)
        }

        binding!!.tipoSpinner.setOnItemSelected {
            updateSectionSpinner()
            updateConductorsSpinner()
            setTemperatureOptions(false)
        }

        // Initial build in the required order: sections, which set tipo and serie; then
        // temperatures with the default selected; then loaded conductors.
        updateSectionSpinner()

        setTemperatureOptions(true)

        updateConductorsSpinner()

        binding!!.calcolaButton.setOnClickListener { calcola() }

        impostaScrollView(binding!!.rootView)

        // The restore is delayed 500 ms so that the item rebuilds triggered by the spinner
        // listeners, which replace the temperature items, happen before the saved index is
        // applied; binding?. skips the restore if the view is gone by then.
        if (savedInstanceState != null) {
            Handler(Looper.getMainLooper()).postDelayed({
                binding?.temperaturaAmbienteSpinner?.setSelection(
                        savedInstanceState.getInt(INDICE_TEMPERATURA_AMBIENTE))
            }, 500L)
        }
    }

    /**
     * Builds the help content: an intro paragraph and one entry per input, in the same order as
     * the form. The temperature and circuit entries carry an extra paragraph on their correction
     * factors.
     */
    override fun getGuide(): GuideContent {
        val content = GuideContent()

        content.intro = GuideContent().apply {
            paragraphs = intArrayOf(R.string.guida_portata_conduttore_nudo_cei)
        }

        content.items = listOf(
            GuideItem(R.string.posa, intArrayOf(R.string.guida_posa_cei)),
            GuideItem(R.string.tipo, intArrayOf(R.string.guida_tipo_conduttore_nudo_iec)),
            GuideItem(R.string.serie, intArrayOf(R.string.guida_serie_minerale)),
            GuideItem(R.string.sezione, intArrayOf(R.string.guida_sezione)),
            GuideItem(R.string.conduttori_caricati, intArrayOf(R.string.guida_conduttori_caricati)),
            GuideItem(R.string.conduttori_di_fase_in_parallelo_label, intArrayOf(R.string.guida_conduttori_in_parallelo)),
            GuideItem(R.string.temperatura_ambiente, intArrayOf(
                R.string.guida_temperatura_ambiente,
                R.string.guida_fattore_correzione_temp_ambiente_minerali_cei
            )),
            GuideItem(R.string.circuiti_nella_stessa_conduttura, intArrayOf(
                R.string.guida_circuiti_stessa_conduttura_minerali_cei
            ))
        )

        return content
    }

    /**
     * Aggiorna lo spinner dei conduttori caricati in base alla serie
     * e al tipo di conduttore correnti.
     */
    fun updateConductorsSpinner() {
        // The laying method is refreshed before tabella() is read.
        datiPortata.posa = posa

        // The table row for [serie][tipo] has one list per loaded-conductor option. Size 1 offers
        // only 3, and size 2 offers 2 and 3, so spinner position 0 means 3 conductors in the first
        // case and 2 in the second. Any other size throws, and the exception is not caught here.
        val conductorsNumbers = when (datiPortata.tabella()[datiPortata.serie][datiPortata.tipo].size) {
            1 -> arrayOf(3)
            2 -> arrayOf(2, 3)
            else -> throw IllegalArgumentException("Numero conduttori caricati non gestito: ${
                datiPortata.tabella()[datiPortata.serie][datiPortata.tipo].size}")
        }

        binding!!.conduttoriCaricatiSpinner.setItems(conductorsNumbers.map { it.toString() })
    }

    /**
     * Aggiorna lo spinner delle sezioni in base al tipo e alla serie selezionati.
     */
    fun updateSectionSpinner() {
        datiPortata.posa = posa
        // Spinner positions are stored directly as table indices.
        datiPortata.tipo = binding!!.tipoSpinner.selectedItemPosition
        datiPortata.serie = binding!!.serieSpinner.selectedItemPosition
        // Clamps to the last valid index for the new row; for example, a value of 1 becomes 0 when
        // the row has only one list.
        datiPortata.conduttoriCaricati = datiPortata.conduttoriCaricati.coerceAtMost(
                datiPortata.tabella()[datiPortata.serie][datiPortata.tipo].size - 1)
        // Offers as many sections as the selected list has values, capped at
        // PortataData.sezioni.size. For example, 10 values give the first 10 sections, each
        // labelled with the mm² unit.
        binding!!.sezioneSpinner.setItems(PortataData.sezioni.take(
                PortataData.sezioni.size.coerceAtMost(
                        datiPortata.tabella()[datiPortata.serie][datiPortata.tipo][datiPortata.conduttoriCaricati].size))
                .map { "${NumberFormatter.format(it)} ${getString(R.string.unit_mm2)}" })
    }

    /**
     * Rebuilds the temperature items for the current tipo and laying method. The stored
     * datiPortata.temperatura is reselected only when selectDefault is true, which happens in the
     * initial setup; the listener callers pass false.
     */
    fun setTemperatureOptions(selectDefault: Boolean) {
        datiPortata.posa = posa
        datiPortata.tipo = binding!!.tipoSpinner.selectedItemPosition
        binding!!.temperaturaAmbienteSpinner.setItems(tempFormatter.format(
                PortataData.temperature.take(
                        datiPortata.temperatures().size.coerceAtMost(18)).toTypedArray()))
        if (selectDefault)
            binding!!.temperaturaAmbienteSpinner.setSelection(datiPortata.temperatura)
    }

    /**
     * Returns false when calculation is blocked or any step throws; on success it stores the
     * result text, reveals it and returns true.
     */
    override fun calcola(): Boolean {
        if (calcoloBloccato()) {
            mostraAvvisoBlocco()
            return false
        }

        nascondiTastiera()

        return try {
            // Every input is copied from the current spinner positions, so the model always
            // reflects what is on screen at the moment of calculation.
            datiPortata.run {
                // The label is needed because, inside run, posa refers to datiPortata.posa.
                posa = this@FragmentPortataConduttoriNudiCEI.posa
                sezione = binding!!.sezioneSpinner.selectedItemPosition
                tipo = binding!!.tipoSpinner.selectedItemPosition
                serie = binding!!.serieSpinner.selectedItemPosition
                conduttoriCaricati = binding!!.conduttoriCaricatiSpinner.selectedItemPosition
                temperatura = binding!!.temperaturaAmbienteSpinner.selectedItemPosition
                circuiti = binding!!.numCircuitiSpinner.selectedItemPosition

                val numeroConduttori = binding!!.conduttoriInParalleloSpinner.selectedNumberOfConductors
                // A non-positive count from the parallel-conductor spinner is rejected; the catch
                // below turns it into a hidden result and a false return.
                if (numeroConduttori <= 0)
                    throw IllegalArgumentException("Numero conduttori in parallelo non valido: ${
                        numeroConduttori}")

                conduttoriInParallelo = numeroConduttori
            }

            // Any exception from the model lands in the catch, which logs it and hides the
            // previous result.
            val portata = datiPortata.calcolaPortata()

            binding!!.risultatoTextview.text = "${NumberFormatter.formatDecimals(2, 0, portata)} ${
                getString(R.string.unit_ampere)}"

            animationRisultati.show(binding!!.scrollView)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            animationRisultati.hide()
            false
        }
    }

    /**
     * Recalculation requested by the base class goes through the same path as the button,
     * including the block check.
     */
    override fun eseguiCalcoli() = calcola()

    /**
     * Builds the report from the on-screen labels and spinner selections rather than from
     * datiPortata, so it reflects the current form even if calcola has not been run since the last
     * change. The table has three columns with widths 50, 30 and 20. The laying method uses a
     * dedicated row type, and the other rows follow the form order before the result text is
     * appended.
     */
    override fun createPdfDocument(): PdfDocument {
        val context = requireContext()
        val reportBuilder = PdfReportBuilder(context)

        reportBuilder.addHeadingFromResource(elementoMenu().titolo)

        reportBuilder.addSubtitle("CEI", paddingTopDp = 10)

        val table = PdfTableBuilder(ColumnWidths(intArrayOf(50, 30, 20)))
        table.addPosaRow(binding!!.posaTextview, posa)
        table.addRow(binding!!.tipoTextview, binding!!.tipoSpinner)
        table.addRow(binding!!.serieTextview, binding!!.serieSpinner)
        table.addRow(binding!!.sezioneTextview, binding!!.sezioneSpinner)
        table.addRow(binding!!.conduttoriCaricatiTextView, binding!!.conduttoriCaricatiSpinner)
        table.addRow(binding!!.conduttoriInParalleloTextview, binding!!.conduttoriInParalleloSpinner)
        table.addRow(binding!!.temperaturaAmbienteTextview, binding!!.temperaturaAmbienteSpinner)
        table.addRow(binding!!.numCircuitiTextview, binding!!.numCircuitiSpinner)

        reportBuilder.addElement(table, paddingTopDp = 30)
        reportBuilder.addResult(binding!!.risultatoTextview)

        return reportBuilder.build()
    }

    companion object {
        /**
         * Also used as the bundle key read in the result listener in onCreate.
         */
        private const val REQUEST_KEY_POSA_SELEZIONATA = "REQUEST_KEY_POSA_SELEZIONATA"
        private const val INDICE_TEMPERATURA_AMBIENTE = "INDICE_TEMPERATURA_AMBIENTE"
    }
}
