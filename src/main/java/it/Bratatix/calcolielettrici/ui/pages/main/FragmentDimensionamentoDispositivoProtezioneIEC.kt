/*
 * Drives a form that takes a supply, a load and a cable installation, works out the operating
 * current, the real cable capacity and the protective-device ratings that fit between them, and
 * can export inputs and results as a PDF. onCreateView builds the view binding by hand and
 * onViewCreated wires the inherited load and installation helpers and fills the section spinner.
 * calcola then reads the load, calls creaParametri to configure the capacity calculator from the
 * spinners, and asks SectionSelector for ratings between current and capacity. creaPdf and
 * getGuida read the same bound views and string resources, so they rely on the binding being
 * alive, that is between onCreateView and onDestroyView.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBindings

import it.Bratatix.androidutils.ResultViewHelper

import app.weakref.ColumnWidths

import databinding.FragmentDimensionamentoDispositivoProtezioneIecBinding

import app.electrical.ElectricalSolver
import app.electrical.CurrentSettings
import app.electrical.SectionSelector

import it.Bratatix.androidutils.NumberFormatter

import guide.GuideContent
import guide.GuideItem

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner
import it.Bratatix.calcolielettrici.calcoli.SezioneInsufficienteException

import kotlin.NoWhenBranchMatchedException

import pdf.layout.PdfTableBuilder

import pdf.PdfUtils

import app.pdf.PdfReportBuilder

import lib.common.utils.EditTextUtils

import utils.FragmentUtils

/**
 * Screen for the protective-device check; the load, installation and result-animation plumbing
 * comes from FragmentCalcoloSezioneAvanzataBaseIec, and this class adds the binding, the
 * calculation and the report.
 */
class FragmentDimensionamentoDispositivoProtezioneIEC : FragmentCalcoloSezioneAvanzataBaseIec() {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below throws a
     * NullPointerException if it runs outside that window.
     */
    private var binding: FragmentDimensionamentoDispositivoProtezioneIecBinding? = null
    /**
     * Created in onViewCreated, so calcola must not run before the view exists or this lateinit
     * access throws.
     */
    private lateinit var animationRisultati: ResultViewHelper

    /**
     * Inflates the layout without attaching it and returns the binding root; the binding is stored
     * for the rest of the view lifecycle.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_dimensionamento_dispositivo_protezione_iec,
            container,
            false
        )
        // Collega le view del layout; se ne manca una segnala l'id mancante
        var idMancante = R.id.calcola_button
        // Each lookup first records its id in idMancante, so when one returns null the run block
        // yields null and the error below names exactly the id that was not found.
        val nuovoBinding = run {
            val calcolaButton = ViewBindings.findChildViewById<Button>(view, idMancante) ?: return@run null
            idMancante = R.id.carico_edittext
            val caricoEdittext = ViewBindings.findChildViewById<EditText>(view, idMancante) ?: return@run null
            idMancante = R.id.carico_textview
            val caricoTextview = ViewBindings.findChildViewById<TextView>(view, idMancante) ?: return@run null
            idMancante = R.id.cavi_in_parallelo_stesso_condotto_switch
            val caviInParalleloStessoCondottoSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, idMancante) ?: return@run null
            idMancante = R.id.cavi_in_parallelo_stesso_condotto_textview
            val caviInParalleloStessoCondottoTextview = ViewBindings.findChildViewById<TextView>(view, idMancante) ?: return@run null
            idMancante = R.id.conduttore_spinner
            val conduttoreSpinner = ViewBindings.findChildViewById<ConduttoreSpinner>(view, idMancante) ?: return@run null
            idMancante = R.id.conduttore_textview
            val conduttoreTextview = ViewBindings.findChildViewById<TextView>(view, idMancante) ?: return@run null
            idMancante = R.id.conduttori_in_parallelo_spinner
            val conduttoriInParalleloSpinner = ViewBindings.findChildViewById<ConduttoriParalleloSpinner>(view, idMancante) ?: return@run null
            idMancante = R.id.conduttori_in_parallelo_textview
            val conduttoriInParalleloTextview = ViewBindings.findChildViewById<TextView>(view, idMancante) ?: return@run null
            idMancante = R.id.cosphi_edittext
            val cosphiEdittext = ViewBindings.findChildViewById<EditText>(view, idMancante) ?: return@run null
            idMancante = R.id.cosphi_textview
            val cosphiTextview = ViewBindings.findChildViewById<TextView>(view, idMancante) ?: return@run null
            idMancante = R.id.dispositivo_protezione_spinner
            val dispositivoProtezioneSpinner = ViewBindings.findChildViewById<Spinner>(view, idMancante) ?: return@run null
            idMancante = R.id.dispositivo_protezione_textview
            val dispositivoProtezioneTextview = ViewBindings.findChildViewById<TextView>(view, idMancante) ?: return@run null
            idMancante = R.id.distorsioneArmonicaSpinner
            val distorsioneArmonicaSpinner = ViewBindings.findChildViewById<Spinner>(view, idMancante) ?: return@run null
            idMancante = R.id.distorsioneArmonicaTableRow
            val distorsioneArmonicaTableRow = ViewBindings.findChildViewById<TableRow>(view, idMancante) ?: return@run null
            idMancante = R.id.distorsioneArmonicaTextView
            val distorsioneArmonicaTextView = ViewBindings.findChildViewById<TextView>(view, idMancante) ?: return@run null
            idMancante = R.id.etichetta_corrente_impiego_textview
            val etichettaCorrenteImpiegoTextview = ViewBindings.findChildViewById<TextView>(view, idMancante) ?: return@run null
            idMancante = R.id.etichetta_dispositivo_protezione_textview
            val etichettaDispositivoProtezioneTextview = ViewBindings.findChildViewById<TextView>(view, idMancante) ?: return@run null
            idMancante = R.id.etichetta_portata_textview
            val etichettaPortataTextview = ViewBindings.findChildViewById<TextView>(view, idMancante) ?: return@run null
            idMancante = R.id.isolamento_spinner
            val isolamentoSpinner = ViewBindings.findChildViewById<Spinner>(view, idMancante) ?: return@run null
            idMancante = R.id.isolamento_textview
            val isolamentoTextview = ViewBindings.findChildViewById<TextView>(view, idMancante) ?: return@run null
            idMancante = R.id.num_circuiti_spinner
            val numCircuitiSpinner = ViewBindings.findChildViewById<Spinner>(view, idMancante) ?: return@run null
            idMancante = R.id.num_circuiti_textview
            val numCircuitiTextview = ViewBindings.findChildViewById<TextView>(view, idMancante) ?: return@run null
            idMancante = R.id.posa_button
            val posaButton = ViewBindings.findChildViewById<ImageButton>(view, idMancante) ?: return@run null
            idMancante = R.id.posa_edittext
            val posaEdittext = ViewBindings.findChildViewById<EditText>(view, idMancante) ?: return@run null
            idMancante = R.id.posa_textview
            val posaTextview = ViewBindings.findChildViewById<TextView>(view, idMancante) ?: return@run null
            idMancante = R.id.resistivita_suolo_spinner
            val resistivitaSuoloSpinner = ViewBindings.findChildViewById<Spinner>(view, idMancante) ?: return@run null
            idMancante = R.id.resistivita_suolo_tablerow
            val resistivitaSuoloTablerow = ViewBindings.findChildViewById<TableRow>(view, idMancante) ?: return@run null
            idMancante = R.id.resistivita_suolo_textview
            val resistivitaSuoloTextview = ViewBindings.findChildViewById<TextView>(view, idMancante) ?: return@run null
            idMancante = R.id.risultati_tablelayout
            val risultatiTablelayout = ViewBindings.findChildViewById<TableLayout>(view, idMancante) ?: return@run null
            idMancante = R.id.risultato_corrente_impiego_textview
            val risultatoCorrenteImpiegoTextview = ViewBindings.findChildViewById<TextView>(view, idMancante) ?: return@run null
            idMancante = R.id.risultato_dispositivo_protezione_textview
            val risultatoDispositivoProtezioneTextview = ViewBindings.findChildViewById<TextView>(view, idMancante) ?: return@run null
            idMancante = R.id.risultato_portata_textview
            val risultatoPortataTextview = ViewBindings.findChildViewById<TextView>(view, idMancante) ?: return@run null
            // The layout root itself must be a ScrollView; any other root type makes this cast
            // throw a ClassCastException.
            val scrollView = view as ScrollView
            idMancante = R.id.sezione_spinner
            val sezioneSpinner = ViewBindings.findChildViewById<Spinner>(view, idMancante) ?: return@run null
            idMancante = R.id.sezione_textview
            val sezioneTextview = ViewBindings.findChildViewById<TextView>(view, idMancante) ?: return@run null
            idMancante = R.id.temperatura_ambiente_spinner
            val temperaturaAmbienteSpinner = ViewBindings.findChildViewById<Spinner>(view, idMancante) ?: return@run null
            idMancante = R.id.temperatura_ambiente_textview
            val temperaturaAmbienteTextview = ViewBindings.findChildViewById<TextView>(view, idMancante) ?: return@run null
            idMancante = R.id.tensione_edittext
            val tensioneEdittext = ViewBindings.findChildViewById<EditText>(view, idMancante) ?: return@run null
            idMancante = R.id.tensione_textview
            val tensioneTextview = ViewBindings.findChildViewById<TextView>(view, idMancante) ?: return@run null
            idMancante = R.id.tipocorrente_view
            val tipocorrenteView = ViewBindings.findChildViewById<TipoCorrenteView>(view, idMancante) ?: return@run null
            idMancante = R.id.umisura_carico_spinner
            val umisuraCaricoSpinner = ViewBindings.findChildViewById<TypedSpinner>(view, idMancante) ?: return@run null
            idMancante = R.id.umisura_tensione_textview
            val umisuraTensioneTextview = ViewBindings.findChildViewById<TextView>(view, idMancante) ?: return@run null
            FragmentDimensionamentoDispositivoProtezioneIecBinding(
                scrollView, calcolaButton, caricoEdittext, caricoTextview, caviInParalleloStessoCondottoSwitch,
                caviInParalleloStessoCondottoTextview, conduttoreSpinner, conduttoreTextview, conduttoriInParalleloSpinner,
                conduttoriInParalleloTextview, cosphiEdittext, cosphiTextview, dispositivoProtezioneSpinner,
                dispositivoProtezioneTextview, distorsioneArmonicaSpinner, distorsioneArmonicaTableRow,
                distorsioneArmonicaTextView, etichettaCorrenteImpiegoTextview, etichettaDispositivoProtezioneTextview,
                etichettaPortataTextview, isolamentoSpinner, isolamentoTextview, numCircuitiSpinner, numCircuitiTextview,
                posaButton, posaEdittext, posaTextview, resistivitaSuoloSpinner, resistivitaSuoloTablerow,
                resistivitaSuoloTextview, risultatiTablelayout, risultatoCorrenteImpiegoTextview,
                risultatoDispositivoProtezioneTextview, risultatoPortataTextview, scrollView, sezioneSpinner,
                sezioneTextview, temperaturaAmbienteSpinner, temperaturaAmbienteTextview, tensioneEdittext,
                tensioneTextview, tipocorrenteView, umisuraCaricoSpinner, umisuraTensioneTextview
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(idMancante))
        )
        // Stored only after every lookup succeeded, so binding is never left half built.
        binding = nuovoBinding
        return nuovoBinding.root
    }

    /**
     * Dropping the binding after super lets the destroyed view hierarchy be collected instead of
     * being held by the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The order matters: the inherited helpers are configured before the section spinner is
     * filled, and ripristinaStato runs last, after every spinner, including the section list, has
     * its items and the click listener is set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Safe to force here because onCreateView has just assigned the binding or thrown.
        val b = binding!!

        // Configuriamo le view di carico e di posa
        configuraCarico(
            b.tipocorrenteView, b.tensioneEdittext, b.umisuraCaricoSpinner, null, b.cosphiTextview,
            b.cosphiEdittext, null, null, b.conduttoreSpinner, null, null, b.dispositivoProtezioneSpinner
        )
        // The nulls stand for installation views this screen does not have; the soil-resistivity
        // and THD rows passed here are the ones whose visibility creaPdf later checks.
        configuraPosa(
            b.posaEdittext, b.posaButton, b.temperaturaAmbienteTextview, b.temperaturaAmbienteSpinner,
            b.resistivitaSuoloSpinner, b.resistivitaSuoloTablerow, b.isolamentoSpinner, b.numCircuitiSpinner,
            null, b.distorsioneArmonicaTableRow, b.distorsioneArmonicaSpinner, null
        )

        // prepare is called once here so that later show and hide calls in calcola start from a
        // prepared result table.
        animationRisultati = ResultViewHelper(b.risultatiTablelayout)
        animationRisultati.prepare()

        // Registers the three numeric inputs with FragmentUtils; the load field is read later by
        // leggiCarico.
        FragmentUtils.setupEditTexts(this, b.tensioneEdittext, b.caricoEdittext, b.cosphiEdittext)

        // Carichiamo tutte le sezioni possibili secondo il metodo di posa iniziale
        val metodoIniziale = metodoPosa
        // Only installation method and insulation are set before asking for sections, because
        // those two are what this call is given to pick the list of available sections.
        val conduttoreTemp = calcolatorePortata
        conduttoreTemp.installation = metodoIniziale
        conduttoreTemp.insulation = b.isolamentoSpinner.selectedItemPosition

        val sezioniTutti = conduttoreTemp.getAvailableSections()
        // Each section becomes a label like "2.5 mm²": the number goes through NumberFormatter and
        // the unit comes from the unit_mm2 string.
        val listaStringaSezioni = sezioniTutti.map { "${NumberFormatter.format(it.toDouble())} ${getString(R.string.unit_mm2)}" }
        EditTextUtils.setItems(b.sezioneSpinner, listaStringaSezioni)

        // Listener sul tasto calcola
        b.calcolaButton.setOnClickListener { calcola() }

        // The ScrollView root is handed to the base class with registraViewRadice.
        val sv = b.root
        registraViewRadice(sv)

        completaConfigurazione()
        ripristinaStato(savedInstanceState)
    }

    /**
     * Returns true only when results were shown; a blocked calculation or a handled parameter
     * error returns false, and any other exception is not caught here.
     */
    override fun calcola(): Boolean {
        FragmentUtils.hideKeyboard(this)
        // When the base class reports the calculation as blocked, only a notice is shown and no
        // input is read.
        if (calcoloBloccato()) {
            mostraCalcoloBloccato()
            return false
        }

        // Called outside the try, so its own failures are not turned into parameter messages.
        preparaCalcolo()
        try {
            val b = binding!!
            val campiCaricoAvanzati = leggiCarico(b.caricoEdittext, b.umisuraCaricoSpinner)
            // A non-zero current from leggiCarico is used as is; a zero current means the load was
            // given some other way, so ElectricalSolver derives it from the same settings.
            val corrente = if (campiCaricoAvanzati.current != 0.0) {
                campiCaricoAvanzati.current
            } else {
                ElectricalSolver.computeCurrent(campiCaricoAvanzati)
            }

            // The cable capacity in amperes, from the installation settings in creaParametri.
            val portataCavoReale = creaParametri(campiCaricoAvanzati)

            // Ratings are picked between the operating current and the cable capacity, for the
            // device type chosen in the spinner; for example a list of 16 and 20 becomes "16 - 20"
            // followed by the ampere unit.
            val stringaSezioniAdeguate = try {
                val lista = SectionSelector.sectionsInRange(
                    corrente,
                    portataCavoReale,
                    b.dispositivoProtezioneSpinner.selectedItemPosition
                )
                // An empty list shows the not-available text instead of a bare unit.
                if (lista.isEmpty()) {
                    getString(R.string.valore_non_disponibile)
                } else {
                    "${lista.joinToString(" - ")} ${getString(R.string.unit_ampere)}"
                }
            } catch (e: SezioneInsufficienteException) {
                // A section too small for the load shows a hint to choose a larger one, but the
                // current and capacity are still displayed with the not-available text for the
                // device.
                FragmentUtils.showMessage(this, R.string.usa_sezione_maggiore)
                getString(R.string.valore_non_disponibile)
            }

            // The table is made visible before its texts are set and before the helper animates it
            // into view.
            b.risultatiTablelayout.visibility = View.VISIBLE
            b.risultatoCorrenteImpiegoTextview.text = "${NumberFormatter.formatDecimals(2, 0, corrente)} ${getString(R.string.unit_ampere)}"
            b.risultatoDispositivoProtezioneTextview.text = stringaSezioniAdeguate
            b.risultatoPortataTextview.text = "${NumberFormatter.formatDecimals(2, 0, portataCavoReale)} ${getString(R.string.unit_ampere)}"

            // The scroll view is passed so the helper can bring the revealed results into view.
            animationRisultati.show(b.scrollview)
            return true
        } catch (e: NessunParametroException) {
            // Both handled input errors show their message and hide any earlier results, so stale
            // values are not left on screen.
            mostraErroreNessunParametro()
            animationRisultati.hide()
        } catch (e: ParametroNonValidoException) {
            mostraErroreParametroNonValido(e)
            animationRisultati.hide()
        }
        // Reached only after one of the two handled errors.
        return false
    }

    /**
     * Copies every installation choice from the form onto the calculator returned by
     * calcolatorePortata and returns its calculateCapacity result in amperes; the load settings
     * are used only to pick the conductors per circuit.
     */
    fun creaParametri(campiCaricoAvanzati: CurrentSettings): Double {
        val conduttoreTemporaneo = calcolatorePortata
        // The start value 3 is passed as is; positionIndex below is the spinner position, not the
        // section in mm².
        conduttoreTemporaneo.setSectionStart(3)
        conduttoreTemporaneo.positionIndex = binding!!.sezioneSpinner.selectedItemPosition
        conduttoreTemporaneo.installation = metodoPosa
        conduttoreTemporaneo.material = spinnerConduttore().selectedConductor
        conduttoreTemporaneo.insulation = binding!!.isolamentoSpinner.selectedItemPosition
        conduttoreTemporaneo.temperatureIndex = binding!!.temperaturaAmbienteSpinner.selectedItemPosition
        conduttoreTemporaneo.soilResistivity = binding!!.resistivitaSuoloSpinner.selectedItemPosition
        // Spinner position 0 means one conductor, so position 2 sets 3 conductors in parallel.
        conduttoreTemporaneo.parallelConductors = binding!!.conduttoriInParalleloSpinner.selectedItemPosition + 1
        conduttoreTemporaneo.conductorSectionIndex = binding!!.numCircuitiSpinner.selectedItemPosition
        conduttoreTemporaneo.thdIndex = binding!!.distorsioneArmonicaSpinner.selectedItemPosition
        conduttoreTemporaneo.spacedLayout = disposizioneDistanziata
        conduttoreTemporaneo.useParallel = binding!!.caviInParalleloStessoCondottoSwitch.isChecked

        // Chosen from the position of the system in its enum: ordinals 0 and 1 give 0, ordinal 2
        // gives 1, and ordinal 3 gives 2 when any THD entry past the first is selected, otherwise
        // 1; any further ordinal throws.
        conduttoreTemporaneo.conductorsPerCircuit = when (campiCaricoAvanzati.system.ordinal) {
            0, 1 -> 0
            2 -> 1
            3 -> if (binding!!.distorsioneArmonicaSpinner.selectedItemPosition > 0) 2 else 1
            else -> throw NoWhenBranchMatchedException()
        }

        // The result is read after every setter above has run, so it reflects the whole current
        // form.
        return conduttoreTemporaneo.calculateCapacity()
    }

    /**
     * Builds a report with a title, an "IEC" subtitle, an input table and a result table, reading
     * what the views currently show, so it reports the last calculation only if the form has not
     * changed since.
     */
    override fun creaPdf(): PdfDocument {
        val context = requireContext()
        val documento = PdfReportBuilder(context)
        documento.addHeadingFromResource(elementoMenu().titolo)
        documento.addSubtitle("IEC", 10)

        // Three columns for label, value and unit, in the relative widths 50, 30 and 20.
        val tabellaDati = PdfTableBuilder(ColumnWidths(50, 30, 20))
        FragmentUtils.addTipoCorrenteRow(tabellaDati, binding!!.tipocorrenteView)
        tabellaDati.row(binding!!.tensioneTextview, binding!!.tensioneEdittext, binding!!.umisuraTensioneTextview)
        tabellaDati.row(binding!!.caricoTextview, binding!!.caricoEdittext, binding!!.umisuraCaricoSpinner)
        // The power-factor row goes in only while its label is enabled, so a field the form has
        // disabled is left out of the report.
        if (binding!!.cosphiTextview.isEnabled) {
            tabellaDati.row(binding!!.cosphiTextview, binding!!.cosphiEdittext)
        }
        FragmentUtils.addPosaRow(tabellaDati, binding!!.posaTextview, metodoPosa)
        tabellaDati.row(binding!!.temperaturaAmbienteTextview, binding!!.temperaturaAmbienteSpinner)

        // Soil resistivity is listed only when its row is visible on screen, matching the
        // installation the user chose.
        if (binding!!.resistivitaSuoloTablerow.visibility == View.VISIBLE) {
            tabellaDati.row(binding!!.resistivitaSuoloTextview, binding!!.resistivitaSuoloSpinner)
        }

        tabellaDati.row(binding!!.conduttoreTextview, binding!!.conduttoreSpinner)
        tabellaDati.row(binding!!.isolamentoTextview, binding!!.isolamentoSpinner)
        tabellaDati.row(binding!!.sezioneTextview, binding!!.sezioneSpinner)
        tabellaDati.row(binding!!.conduttoriInParalleloTextview, binding!!.conduttoriInParalleloSpinner)
        tabellaDati.row(binding!!.numCircuitiTextview, binding!!.numCircuitiSpinner)

        // Likewise the THD row is printed only while the form shows it.
        if (binding!!.distorsioneArmonicaTableRow.visibility == View.VISIBLE) {
            tabellaDati.row(binding!!.distorsioneArmonicaTextView, binding!!.distorsioneArmonicaSpinner)
        }

        tabellaDati.row(binding!!.dispositivoProtezioneTextview, binding!!.dispositivoProtezioneSpinner)
        tabellaDati.row(binding!!.caviInParalleloStessoCondottoTextview, binding!!.caviInParalleloStessoCondottoSwitch)
        // Added with the value 30, as with addSubtitle above; the result table is added by
        // PdfUtils.
        documento.addTable(tabellaDati, 30)

        // Two columns, label and value, in widths 60 and 40; the values are the texts calcola last
        // wrote.
        val tabellaRisultati = PdfTableBuilder(ColumnWidths(60, 40))
        tabellaRisultati.row(binding!!.etichettaCorrenteImpiegoTextview, binding!!.risultatoCorrenteImpiegoTextview)
        tabellaRisultati.row(binding!!.etichettaDispositivoProtezioneTextview, binding!!.risultatoDispositivoProtezioneTextview)
        tabellaRisultati.row(binding!!.etichettaPortataTextview, binding!!.risultatoPortataTextview)

        // PdfUtils receives the builder along with the result table and returns the finished
        // PdfDocument.
        return PdfUtils.addTableAndBuild(documento, tabellaRisultati, documento)
    }

    /**
     * The base class's calculation entry point runs the same path as the Calculate button.
     */
    override fun calcolaRisultati() = calcola()

    /**
     * Builds the help content: a general section made of two texts, then one item per form field
     * pairing its label string with one or more help strings.
     */
    override fun getGuida(): GuideContent {
        val guida = GuideContent()
        val sezione = GuideContent()
        // The two texts of the general section, in the order given.
        sezione.textIds = intArrayOf(
            R.string.guida_scelta_dispositivo_protezione,
            R.string.guida_dispositivo_protezione_iec
        )
        guida.section = sezione

        // Fourteen items, from current type down to cables in parallel in the same conduit; the
        // voltage item alone carries two help texts.
        guida.items = listOf(
            GuideItem(R.string.tipo_corrente, intArrayOf(R.string.guida_tipo_corrente)),
            GuideItem(R.string.tensione, intArrayOf(R.string.guida_tensione, R.string.guida_inserimento_tensione)),
            GuideItem(R.string.carico, intArrayOf(R.string.guida_carico)),
            GuideItem(R.string.fattore_potenza, intArrayOf(R.string.guida_fattore_potenza)),
            GuideItem(R.string.posa, intArrayOf(R.string.guida_posa_iec)),
            GuideItem(R.string.temperatura_ambiente, intArrayOf(R.string.guida_temperatura_ambiente)),
            GuideItem(R.string.conduttore, intArrayOf(R.string.guida_conduttore)),
            GuideItem(R.string.isolante, intArrayOf(R.string.guida_isolante_pvc_epr)),
            GuideItem(R.string.sezione, intArrayOf(R.string.guida_sezione)),
            GuideItem(R.string.conduttori_di_fase_in_parallelo_label, intArrayOf(R.string.guida_conduttori_in_parallelo)),
            GuideItem(R.string.circuiti_nella_stessa_conduttura, intArrayOf(R.string.guida_circuiti_stessa_conduttura_iec)),
            GuideItem(R.string.thd, intArrayOf(R.string.guida_thd_terza_armonica)),
            GuideItem(R.string.protezione, intArrayOf(R.string.guida_dispositivo_protezione)),
            GuideItem(R.string.cavi_in_parallelo_stesso_condotto, intArrayOf(R.string.guida_cavi_parallelo_stesso_condotto))
        )
        // A new GuideContent is built on every call.
        return guida
    }
}
