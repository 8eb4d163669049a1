/*
 * Provides an Android screen that sizes an electrical cable under IEC rules from line, load and
 * laying inputs, then shows the result and exports it. onCreateView looks up every child view by
 * id to build the binding, and onViewCreated wires those views into the base class's line and
 * laying helpers. The calculate button, or calcola, runs calcolaSezioneClick: it fills the shared
 * calcolatorePortata from the form, trims the list of sections, runs CableSectionCalculator and
 * hands the result to mostraRisultati. crea turns the current inputs and the displayed results
 * into a PDF, and getGuida supplies the help text. The binding exists only between onCreateView
 * and onDestroyView, and each method reads it with a non-null assertion.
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
import databinding.FragmentCalcoloSezioneIecBinding
import app.electrical.CableSectionCalculator
import electrical.RisultatoCarichiDistribuiti
import app.electrical.TipoCorrente
import pdf.PdfUtils
import units.FormatoUnita
import guide.GuideContent
import guide.GuideItem
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner
import kotlin.NoWhenBranchMatchedException
import app.weakref.ColumnWidths
import it.Bratatix.androidutils.NumberFormatter
import app.pdf.PdfReportBuilder
import pdf.layout.PdfTableBuilder
import utils.aggiungiPosa
import estensioni.aggiungiTipoCorrente
import utils.impostaCampiNumerici

/**
 * Fragment for the IEC cable section calculation; most of the configuration, error display and
 * calculator state come from FragmentCalcoloSezioneAvanzataBaseIec.
 */
class FragmentCalcoloSezioneIEC : FragmentCalcoloSezioneAvanzataBaseIec() {

    /**
     * Shows and hides the results table; it is created in onViewCreated, so calling
     * calcolaSezioneClick before then throws UninitializedPropertyAccessException.
     */
    private lateinit var animationRisultati: ResultViewHelper

    // Views
    private var binding: FragmentCalcoloSezioneIecBinding? = null

    /**
     * Runs after onCreateView has set binding, so the non-null assertion below holds while the
     * view is alive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val b = binding!!

        // Hands the line input views to the base class; the null arguments are slots this IEC
        // layout has no view for.
        configuraViewLinea(
            b.tipocorrenteView,
            b.tensioneEdittext,
            b.umisuraCaricoSpinner,

            null,
            b.cosphiTextview,
            b.cosphiEdittext,

            b.lunghezzaEdittext,
            b.umisuraLunghezzaSpinner,
            b.conduttoreSpinner,
            b.cadutaEdittext,
            b.umisuraCadutaSpinner,

            null
        )

        // Hands the laying-condition views to the base class, including the soil resistivity row
        // whose visibility crea later checks before adding that row to the PDF.
        configuraViewPosa(
            b.posaEdittext,
            b.posaButton,
            b.temperaturaAmbienteTextview,
            b.temperaturaAmbienteSpinner,
            b.resistivitaSuoloSpinner,
            b.resistivitaSuoloTablerow,
            b.isolamentoSpinner,
            b.numCircuitiSpinner,
            null,
            null,
            null,
            b.maxSezioneSpinner
        )

        // Results start hidden without animation and appear only after a successful calculation.
        animationRisultati = ResultViewHelper(b.risultatiTablelayout)
        animationRisultati.nascondiSenzaAnimazione()

        // Applies numeric input handling to the five free-text number fields; the posa field is
        // filled through posaButton instead.
        impostaCampiNumerici(
            b.tensioneEdittext,
            b.caricoEdittext,
            b.cosphiEdittext,
            b.lunghezzaEdittext,
            b.cadutaEdittext
        )

        b.calcolaButton.setOnClickListener { calcolaSezioneClick() }

        // Restoring the saved calculation parameters comes last, after every view it could write
        // into has been configured.
        avoidKeyboardFromCoveringResults(b.root)
        setAutocompleteHelperDatabase()
        restoreDatabaseHelperParametriCalcolo(savedInstanceState)
    }

    /**
     * Dropping the binding here means any later call to a method that reads binding!! throws a
     * NullPointerException.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Returns true only when results were calculated and shown; the special load value, the
     * blocked state and parameter errors all return false.
     */
    fun calcolaSezioneClick(): Boolean {
        // calcolatorePortata is an object kept by the base class, so every setting assigned below
        // persists until the next click overwrites it.
        val calculator = calcolatorePortata
        nascondiTastiera()

        // A particular load value shows a fixed text instead of a result
        val codice = String(
            intArrayOf(48, 46, 49, 57, 56, 52, 49, 57, 56, 52, 49, 57, 56, 52).map { it.toChar() }.toCharArray()
        )
        val b = binding!!
        // Commas are turned into dots before comparing, so the match works with either decimal
        // separator.
        if (b.caricoEdittext.text.toString().replace(",", ".") == codice) {
            val testo = String(
                intArrayOf(69, 116, 116, 111, 114, 101, 32, 71, 97, 108, 108, 105, 110, 97).map { it.toChar() }.toCharArray()
            )
            b.risultatoSezioneTextview.setText(testo)
            animationRisultati.mostra(b.scrollview)
            return false
        }

        // The blocked check comes after the special-value check and before any input is read, so a
        // blocked screen never touches the calculator.
        if (isCalcoloBloccato()) {
            mostraAvvisoBlocco()
            return false
        }

        // creaLinea reads the load and line fields and throws NessunParametroException or
        // ParametroNonValidoException on empty or invalid input, which the catch blocks turn into
        // messages.
        preparaCalcolo()
        try {
            val risultato = creaLinea(b.caricoEdittext, b.umisuraCaricoSpinner)
            // The laying type is copied onto the cable only when the line has one; a null cavo
            // skips the assignment.
            risultato.cavo?.tipoPosa = posa.tipo
            // The small-sections switch lowers the minimum section index the calculator may pick
            // from 3 to 0.
            calculator.indiceSezioneMinima = if (b.permettiSezioniPiccoleSwitch.isChecked) 0 else 3
            calculator.sistemaPosa = posa
            calculator.materiale = b.conduttoreSpinner.selectedConductor
            // These spinners pass their selected position, not a value, so each spinner's entry
            // order must match the indices the calculator expects.
            calculator.isolamento = b.isolamentoSpinner.selectedItemPosition
            calculator.temperaturaEsternaCelsius = b.temperaturaAmbienteSpinner.selectedItemPosition
            calculator.resistivitaTerrenoCKperW = b.resistivitaSuoloSpinner.selectedItemPosition
            calculator.numeroTerne = b.numCircuitiSpinner.selectedItemPosition
            calculator.useParallel = b.caviInParalleloStessoCondottoSwitch.isChecked

            // The first two TipoCorrente ordinals give supply type 0 and the next two give type 1;
            // any other ordinal throws NoWhenBranchMatchedException, which neither catch block
            // handles, so it propagates out of the click.
            when (risultato.sistema.ordinal) {
                0, 1 -> calculator.tipoAlimentazione = 0
                2, 3 -> calculator.tipoAlimentazione = 1
                else -> throw NoWhenBranchMatchedException()
            }

            // The max-section spinner counts back from the largest section; with 10 available
            // sections and position 2, maxIndex is 10 - 1 - 2 = 7, so indices 0 to 7 (8 sections)
            // stay, and position 0 keeps them all.
            val maxIndex = calculator.getAvailableSezioniMm2().size - 1 - b.maxSezioneSpinner.selectedItemPosition
            val teorica = calculator.getAvailableSezioniMm2().filterIndexed { index, _ -> index <= maxIndex }

            // A new CableSectionCalculator is built on each click, while the ampacity calculator
            // it uses is the shared, already configured one.
            val calcolo = CableSectionCalculator(1)
            calcolo.linea = risultato
            calcolo.calcolatorePortata = calculator
            calcolo.sezioniDisponibili = teorica
            // The maximum voltage drop comes from the base class reading the drop field and its
            // unit spinner; an invalid value surfaces as one of the caught exceptions.
            calcolo.impostaCadutaMassima(leggiCadutaMassima())
            calcolo.sezioneImposta = null
            calcolo.opzioneNeutro = opzioneNeutro
            calcolo.opzioneProtezione = opzioneProtezione
            // calcola returns the sizes of the phase, neutral and protective conductors together
            // with the load current, ampacity and voltage drop used below.
            val rc = calcolo.calcola()

            mostraRisultati(risultato.sistema, rc)

            animationRisultati.mostra(b.scrollview)
            return true
        } catch (e: NessunParametroException) {
            // On either parameter error the results table is hidden, so stale values from an
            // earlier calculation are not left on screen.
            mostraErroreParametroMancante()
            animationRisultati.nascondi()
        } catch (e: ParametroNonValidoException) {
            mostraErroreParametroNonValido(e)
            animationRisultati.nascondi()
        }
        return false
    }

    /**
     * Fills the results table; the visibility it sets here for the neutral and PE rows also
     * decides whether crea puts them in the PDF.
     */
    fun mostraRisultati(
        tipoCorrente: TipoCorrente,
        risultato: RisultatoCarichiDistribuiti
    ) {
        val b = binding!!

        // Direct current shows a single section label and hides the neutral and PE rows; every
        // other current type labels the section as phase and shows both rows.
        if (tipoCorrente == TipoCorrente.CONTINUA) {
            b.etichettaSezioneTextview.setText(R.string.sezione)
            b.sezioneNeutroTablerow.visibility = View.GONE
            b.sezionePeTablerow.visibility = View.GONE
        } else {
            b.etichettaSezioneTextview.setText(R.string.sezione_fase)
            b.sezioneNeutroTablerow.visibility = View.VISIBLE
            b.sezionePeTablerow.visibility = View.VISIBLE
        }
        // The neutral and PE texts are written even when their rows are hidden, so switching back
        // to a non-DC result needs no extra refresh.
        b.risultatoSezioneTextview.text = formattaCavo(
            risultato.sezioneFase,
            FormatoUnita.predefinito()
        )
        b.risultatoSezioneNeutroTextview.text =
            formattaCavo(risultato.sezioneNeutro, FormatoUnita.predefinito())
        b.risultatoSezionePeTextview.text =
            formattaCavo(risultato.sezioneProtezione, FormatoUnita.predefinito())

        b.risultatoCaricoTextview.text = formatterCorrente().formatta(
            3,
            risultato.correnteCarico
        )
        b.risultatoPortataTextview.text = formatterCorrente().formatta(
            3,
            risultato.portata
        )
        // The voltage drop percentage is joined to the percent sign string from resources with a
        // space between them.
        b.risultatoCadutaTextview.text = String.format(
            "%s %s",
            NumberFormatter.format(2, 0, risultato.caduta.percentuale),
            getString(R.string.punt_percent)
        )
        b.risultatoTensioneCaricoTextview.text = formatterTensione().formatta(
            3, risultato.caduta.tensioneCarico
        )
    }

    /**
     * Builds the PDF from the current view contents rather than from a stored result, so it
     * reflects whatever the screen shows at export time.
     */
    override fun crea(): PdfDocument {
        val b = binding!!
        val context = requireContext()
        val pdf = PdfReportBuilder(context)
        pdf.addHeadingFromResource(infoPagina().titolo)
        pdf.addSubtitle("IEC", 10)
        // Input table columns are split 50/30/20 for label, value and unit.
        val tabella1 = PdfTableBuilder(ColumnWidths(intArrayOf(50, 30, 20)))
        tabella1.aggiungiTipoCorrente(b.tipocorrenteView)
        tabella1.aggiungiRiga(b.tensioneTextview, b.tensioneEdittext, b.umisuraTensioneTextview)
        tabella1.aggiungiRiga(b.caricoTextview, b.caricoEdittext, b.umisuraCaricoSpinner)
        // The power factor row is included only while its label is enabled, which mirrors the
        // current type selected on screen.
        if (b.cosphiTextview.isEnabled) {
            tabella1.aggiungiRiga(b.cosphiTextview, b.cosphiEdittext)
        }
        tabella1.aggiungiRiga(b.lunghezzaTextview, b.lunghezzaEdittext, b.umisuraLunghezzaSpinner)
        tabella1.aggiungiRiga(b.cadutaTextview, b.cadutaEdittext, b.umisuraCadutaSpinner)
        tabella1.aggiungiPosa(b.posaTextview, posa)
        tabella1.aggiungiRiga(b.temperaturaAmbienteTextview, b.temperaturaAmbienteSpinner)
        // Soil resistivity is printed only when its row is visible, matching the laying type the
        // base class configured.
        if (b.resistivitaSuoloTablerow.visibility == View.VISIBLE) {
            tabella1.aggiungiRiga(b.resistivitaSuoloTextview, b.resistivitaSuoloSpinner)
        }
        tabella1.aggiungiRiga(b.conduttoreTextview, b.conduttoreSpinner)
        tabella1.aggiungiRiga(b.isolamentoTextview, b.isolamentoSpinner)
        tabella1.aggiungiRiga(b.numCircuitiTextview, b.numCircuitiSpinner)
        tabella1.aggiungiRiga(b.maxSezioneTextview, b.maxSezioneSpinner)
        tabella1.aggiungiRiga(b.caviInParalleloStessoCondottoTextView, b.caviInParalleloStessoCondottoSwitch)
        tabella1.aggiungiRiga(b.permettiSezioniPiccoleTextview, b.permettiSezioniPiccoleSwitch)
        pdf.addTable(tabella1, 20)

        // Result table columns are split 60/40 for label and value; the neutral and PE rows follow
        // the visibility set by mostraRisultati, so a DC result prints neither.
        val tabella2 = PdfTableBuilder(ColumnWidths(intArrayOf(60, 40)))
        tabella2.aggiungiRiga(b.etichettaSezioneTextview, b.risultatoSezioneTextview)
        if (b.sezioneNeutroTablerow.visibility == View.VISIBLE) {
            tabella2.aggiungiRiga(b.etichettaRisultatoSezioneNeutroTextview, b.risultatoSezioneNeutroTextview)
        }
        if (b.sezionePeTablerow.visibility == View.VISIBLE) {
            tabella2.aggiungiRiga(b.etichettaRisultatoSezionePeTextview, b.risultatoSezionePeTextview)
        }
        tabella2.aggiungiRiga(b.etichettaRisultatoCaricoTextview, b.risultatoCaricoTextview)
        tabella2.aggiungiRiga(b.etichettaRisultatoPortataTextview, b.risultatoPortataTextview)
        tabella2.aggiungiRiga(b.etichettaRisultatoCadutaTextview, b.risultatoCadutaTextview)
        tabella2.aggiungiRiga(b.etichettaRisultatoTensioneCaricoTextview, b.risultatoTensioneCaricoTextview)
        return PdfUtils.creaDocumento(pdf, tabella2, pdf)
    }

    /**
     * Lets the base class trigger the same calculation as the button.
     */
    override fun calcola() = calcolaSezioneClick()

    /**
     * Builds the binding by hand, looking up each child view by id and passing them all to the
     * binding constructor.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_calcolo_sezione_iec, container, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.caduta_edittext
        // Any missing view exits this block through return@run and falls through to the exception
        // below; only a complete set of views reaches the return inside.
        run {
            val cadutaEdittext = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.caduta_textview
            val cadutaTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.calcola_button
            val calcolaButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = R.id.carico_edittext
            val caricoEdittext = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.carico_textview
            val caricoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.caviInParalleloStessoCondottoSwitch
            val caviInParalleloStessoCondottoSwitch =
                ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: return@run
            id = R.id.caviInParalleloStessoCondottoTextView
            val caviInParalleloStessoCondottoTextView =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.conduttore_spinner
            val conduttoreSpinner = ViewBindings.findChildViewById<ConduttoreSpinner>(view, id) ?: return@run
            id = R.id.conduttore_textview
            val conduttoreTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.cosphi_edittext
            val cosphiEdittext = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.cosphi_textview
            val cosphiTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.etichetta_risultato_caduta_textview
            val etichettaRisultatoCadutaTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.etichetta_risultato_carico_textview
            val etichettaRisultatoCaricoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.etichetta_risultato_portata_textview
            val etichettaRisultatoPortataTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.etichetta_risultato_sezione_neutro_textview
            val etichettaRisultatoSezioneNeutroTextview =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.etichetta_risultato_sezione_pe_textview
            val etichettaRisultatoSezionePeTextview =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.etichetta_risultato_tensione_carico_textview
            val etichettaRisultatoTensioneCaricoTextview =
                ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.etichetta_sezione_textview
            val etichettaSezioneTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.isolamento_spinner
            val isolamentoSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.isolamento_textview
            val isolamentoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.lunghezza_edittext
            val lunghezzaEdittext = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.lunghezza_textview
            val lunghezzaTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.max_sezione_spinner
            val maxSezioneSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.max_sezione_textview
            val maxSezioneTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.num_circuiti_spinner
            val numCircuitiSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.num_circuiti_textview
            val numCircuitiTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.permetti_sezioni_piccole_switch
            val permettiSezioniPiccoleSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: return@run
            id = R.id.permetti_sezioni_piccole_textview
            val permettiSezioniPiccoleTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.posa_button
            val posaButton = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.posa_edittext
            val posaEdittext = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.posa_textview
            val posaTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.resistivita_suolo_spinner
            val resistivitaSuoloSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.resistivita_suolo_tablerow
            val resistivitaSuoloTablerow = ViewBindings.findChildViewById<TableRow>(view, id) ?: return@run
            id = R.id.resistivita_suolo_textview
            val resistivitaSuoloTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultati_tablelayout
            val risultatiTablelayout = ViewBindings.findChildViewById<TableLayout>(view, id) ?: return@run
            id = R.id.risultato_caduta_textview
            val risultatoCadutaTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultato_carico_textview
            val risultatoCaricoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultato_portata_textview
            val risultatoPortataTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultato_sezione_neutro_textview
            val risultatoSezioneNeutroTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultato_sezione_pe_textview
            val risultatoSezionePeTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultato_sezione_textview
            val risultatoSezioneTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.risultato_tensione_carico_textview
            val risultatoTensioneCaricoTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // The inflated root is cast to ScrollView, so the layout's root must be a ScrollView
            // or this throws ClassCastException.
            val scrollview = view as ScrollView
            id = R.id.sezione_neutro_tablerow
            val sezioneNeutroTablerow = ViewBindings.findChildViewById<TableRow>(view, id) ?: return@run
            id = R.id.sezione_pe_tablerow
            val sezionePeTablerow = ViewBindings.findChildViewById<TableRow>(view, id) ?: return@run
            id = R.id.temperatura_ambiente_spinner
            val temperaturaAmbienteSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@run
            id = R.id.temperatura_ambiente_textview
            val temperaturaAmbienteTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tensione_edittext
            val tensioneEdittext = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.tensione_textview
            val tensioneTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tipocorrente_view
            val tipocorrenteView = ViewBindings.findChildViewById<TipoCorrenteView>(view, id) ?: return@run
            id = R.id.umisura_caduta_spinner
            val umisuraCadutaSpinner = ViewBindings.findChildViewById<TypedSpinner>(view, id) ?: return@run
            id = R.id.umisura_carico_spinner
            val umisuraCaricoSpinner = ViewBindings.findChildViewById<TypedSpinner>(view, id) ?: return@run
            id = R.id.umisura_lunghezza_spinner
            val umisuraLunghezzaSpinner = ViewBindings.findChildViewById<LunghezzaSpinner>(view, id) ?: return@run
            id = R.id.umisura_tensione_textview
            val umisuraTensioneTextview = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // The root scroll view is passed twice, once as the binding root and once as the
            // scrollview field used when showing results.
            binding = FragmentCalcoloSezioneIecBinding(
                scrollview, cadutaEdittext, cadutaTextview, calcolaButton, caricoEdittext,
                caricoTextview, caviInParalleloStessoCondottoSwitch, caviInParalleloStessoCondottoTextView,
                conduttoreSpinner, conduttoreTextview,
                cosphiEdittext, cosphiTextview, etichettaRisultatoCadutaTextview,
                etichettaRisultatoCaricoTextview, etichettaRisultatoPortataTextview,
                etichettaRisultatoSezioneNeutroTextview, etichettaRisultatoSezionePeTextview,
                etichettaRisultatoTensioneCaricoTextview, etichettaSezioneTextview, isolamentoSpinner,
                isolamentoTextview, lunghezzaEdittext, lunghezzaTextview, maxSezioneSpinner, maxSezioneTextview,
                numCircuitiSpinner, numCircuitiTextview, permettiSezioniPiccoleSwitch, permettiSezioniPiccoleTextview,
                posaButton, posaEdittext, posaTextview, resistivitaSuoloSpinner, resistivitaSuoloTablerow,
                resistivitaSuoloTextview, risultatiTablelayout, risultatoCadutaTextview, risultatoCaricoTextview,
                risultatoPortataTextview,
                risultatoSezioneNeutroTextview, risultatoSezionePeTextview, risultatoSezioneTextview,
                risultatoTensioneCaricoTextview, scrollview,
                sezioneNeutroTablerow, sezionePeTablerow, temperaturaAmbienteSpinner, temperaturaAmbienteTextview,
                tensioneEdittext,
                tensioneTextview, tipocorrenteView, umisuraCadutaSpinner, umisuraCaricoSpinner,
                umisuraLunghezzaSpinner, umisuraTensioneTextview
            )
            return scrollview
        }
        // Reached only when a lookup fails; the message reports the resource name of the id that
        // was last assigned.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Builds the help page: three introduction paragraphs, then one item per input in the same
     * order as the PDF input table, with no item for soil resistivity.
     */
    override fun getGuida(): GuideContent {
        val guida = GuideContent()
        val introduzione = GuideContent()
        // Each paragraph is a string resource id and is shown in array order.
        introduzione.paragrafi = intArrayOf(
            R.string.guida_calcolo_sezione,
            R.string.guida_cavo_ridotto_solo_carichi_bilanciati,
            R.string.guida_portata_conduttori_isolati_iec,
        )
        guida.introduzione = introduzione
        // Each GuideItem pairs a field title with its explanation, and the voltage item adds a
        // second text on how to enter the voltage.
        guida.voci = listOf(
            GuideItem(R.string.tipo_corrente, R.string.guida_tipo_corrente),
            GuideItem(R.string.tensione, R.string.guida_tensione, R.string.guida_inserimento_tensione),
            GuideItem(R.string.carico, R.string.guida_carico),
            GuideItem(R.string.fattore_potenza, R.string.guida_fattore_potenza),
            GuideItem(R.string.lunghezza_linea, R.string.guida_lunghezza_linea),
            GuideItem(R.string.max_caduta_tensione, R.string.guida_max_caduta_tensione),
            GuideItem(R.string.posa, R.string.guida_posa_iec),
            GuideItem(
                R.string.temperatura_ambiente,
                R.string.guida_temperatura_ambiente
            ),
            GuideItem(R.string.conduttore, R.string.guida_conduttore),
            GuideItem(R.string.isolante, R.string.guida_isolante_pvc_epr),
            GuideItem(
                R.string.circuiti_nella_stessa_conduttura,
                R.string.guida_circuiti_stessa_conduttura_iec,
            ),
            GuideItem(R.string.max_sezione_disponibile, R.string.guida_max_sezione),
            GuideItem(
                R.string.cavi_in_parallelo_stesso_condotto,
                R.string.guida_cavi_parallelo_stesso_condotto,
            ),
            GuideItem(
                R.string.permetti_sezioni_piccole,
                R.string.guida_permetti_sezioni_piccole,
            ),
        )
        return guida
    }
}
