/*
 * A cable cross-section sizing screen for the NEC variant, built on
 * FragmentCalcoloSezioneAvanzataBaseNec. onCreateView looks up every view of the layout and packs
 * them into binding. onViewCreated hands those views to the base-class initializers and wires the
 * calculate button. calcolaSezione then copies the inputs into the shared parametriCavo, runs a
 * CalculationRequest and writes the figures into the result rows. generaPdf reads the same views
 * back into two tables. binding exists only between onCreateView and onDestroyView, so every
 * binding!! access must happen inside that window.
 */
package it.Bratatix.calcolielettrici.ui.main

import guide.GuideContent
import guide.GuideItem
import pdf.layout.PdfTableBuilder
import it.Bratatix.androidutils.ResultViewHelper
import units.FormatoUnita
import utils.FragmentUtils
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
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBindings
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner
import estensioni.aggiungiTipoCorrente
import app.pdf.PdfReportBuilder
import app.weakref.ColumnWidths
import calcoli.CalculationRequest
import app.electrical.CableSizingResult
import app.electrical.PowerSupply
import app.electrical.TipoCorrente
import databinding.LayoutBindingNec
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloSezioneAvanzataBaseNec

class FragmentCalcoloSezioneNEC : FragmentCalcoloSezioneAvanzataBaseNec() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views once they
     * are torn down; each binding!! below throws if called outside that span.
     */
    private var binding: LayoutBindingNec? = null
    /**
     * Assigned in onViewCreated; calcolaSezione shows or hides results through it, so a
     * calculation started before onViewCreated would fail with an uninitialized-property error.
     */
    private lateinit var animationRisultati: ResultViewHelper

    /**
     * Builds the help page: a nested GuideContent holding three intro paragraphs, then one
     * GuideItem per input, pairing the input's label with its explanation strings.
     */
    override fun creaGuida(): GuideContent {
        val guida = GuideContent()

        guida.contenuto = GuideContent().apply {
            paragrafi = intArrayOf(
                R.string.guida_calcolo_sezione,
                R.string.guida_conduttori_parallelo_nec_min_1_0_awg,
                R.string.guida_portata_conduttori_isolati_nec_tabelle
            )
        }

        // The entries run in the same order as the inputs in the PDF table; the "tipi" entry
        // passes 0 in its third slot so it can supply a fourth string.
        guida.voci = listOf(
            GuideItem(R.string.tipo_corrente, R.string.guida_tipo_corrente),
            GuideItem(R.string.tensione, R.string.guida_tensione, R.string.guida_inserimento_tensione),
            GuideItem(R.string.carichi_continui, R.string.guida_carichi_continui, R.string.guida_carichi_continui_normativa),
            GuideItem(R.string.fattore_potenza, R.string.guida_fattore_potenza),
            GuideItem(R.string.lunghezza_linea, R.string.guida_lunghezza_linea),
            GuideItem(R.string.max_caduta_tensione, R.string.guida_max_caduta_tensione),
            GuideItem(R.string.posa, R.string.guida_posa_nec),
            GuideItem(R.string.temperatura_ambiente, R.string.guida_temperatura_ambiente),
            GuideItem(R.string.conduttore, R.string.guida_conduttore),
            GuideItem(R.string.temperature_rating_conductor, R.string.guida_temperatura_nominale_conduttore),
            GuideItem(R.string.tipi, R.string.guida_cavi_standard_ul, 0, R.string.guida_acronimi_cavi_nec),
            GuideItem(R.string.tot_conduttori, R.string.guida_num_totale_conduttori),
            GuideItem(R.string.max_sezione_disponibile, R.string.guida_max_sezione),
            GuideItem(R.string.cavi_in_parallelo_stesso_condotto, R.string.guida_cavi_parallelo_stesso_condotto)
        )

        return guida
    }

    /**
     * Returns true only when results were computed and shown, false on a blocked calculation or
     * bad input.
     */
    override fun calcolaRisultato(): Boolean {
        return calcolaSezione()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the view is returned to the fragment
        // framework, which attaches it.
        val view = inflater.inflate(R.layout.fragment_calcolo_sezione_nec, container, false)

        // Every view of the layout is required: a missing one fails with its resource name
        fun <T : View> trovaVista(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val cadutaEdittext: EditText = trovaVista(R.id.caduta_edittext)
        val cadutaTextview: TextView = trovaVista(R.id.caduta_textview)
        val calcolaButton: Button = trovaVista(R.id.calcola_button)
        val carichiContinuiEdittext: EditText = trovaVista(R.id.carichi_continui_edittext)
        val carichiContinuiTextview: TextView = trovaVista(R.id.carichi_continui_textview)
        val carichiNonContinuiEdittext: EditText = trovaVista(R.id.carichi_non_continui_edittext)
        val carichiNonContinuiTextview: TextView = trovaVista(R.id.carichi_non_continui_textview)
        val caviInParalleloSwitch: SwitchCompat = trovaVista(R.id.caviInParalleloStessoCondottoSwitch)
        val caviInParalleloTextView: TextView = trovaVista(R.id.caviInParalleloStessoCondottoTextView)
        val conduttoreSpinner: ConduttoreSpinner = trovaVista(R.id.conduttore_spinner)
        val conduttoreTextview: TextView = trovaVista(R.id.conduttore_textview)
        val cosphiEdittext: EditText = trovaVista(R.id.cosphi_edittext)
        val cosphiTextview: TextView = trovaVista(R.id.cosphi_textview)
        val etichettaRisultatoCadutaTv: TextView = trovaVista(R.id.etichetta_risultato_caduta_textview)
        val etichettaRisultatoCaricoTv: TextView = trovaVista(R.id.etichetta_risultato_carico_textview)
        val etichettaRisultatoPortataTv: TextView = trovaVista(R.id.etichetta_risultato_portata_textview)
        val etichettaRisultatoSezioneTv: TextView = trovaVista(R.id.etichetta_risultato_sezione_textview)
        val etichettaRisultatoTensioneCaricoTv: TextView =
            trovaVista(R.id.etichetta_risultato_tensione_carico_textview)
        val etichettaTipiTextview: TextView = trovaVista(R.id.etichetta_tipi_textview)
        val lunghezzaEdittext: EditText = trovaVista(R.id.lunghezza_edittext)
        val lunghezzaTextview: TextView = trovaVista(R.id.lunghezza_textview)
        val maxSezioneSpinner: Spinner = trovaVista(R.id.max_sezione_spinner)
        val maxSezioneTextview: TextView = trovaVista(R.id.max_sezione_textview)
        val posaSpinner: Spinner = trovaVista(R.id.posa_spinner)
        val posaTextview: TextView = trovaVista(R.id.posa_textview)
        val risultatiTableLayout: TableLayout = trovaVista(R.id.risultati_tablelayout)
        val cadutaRisultatoTv: TextView = trovaVista(R.id.risultato_caduta_textview)
        val caricoRisultatoTv: TextView = trovaVista(R.id.risultato_carico_textview)
        val portataRisultatoTv: TextView = trovaVista(R.id.risultato_portata_textview)
        val sezioneRisultatoTv: TextView = trovaVista(R.id.risultato_sezione_textview)
        val tensioneCaricoRisultatoTv: TextView = trovaVista(R.id.risultato_tensione_carico_textview)
        // The layout root must itself be a ScrollView, or this cast throws; it is passed to
        // LayoutBindingNec twice, as the root and as the view that the result animation scrolls.
        val scrollView = view as ScrollView
        val temperaturaAmbienteSpinner: Spinner = trovaVista(R.id.temperatura_ambiente_spinner)
        val temperaturaAmbienteTextView: TextView = trovaVista(R.id.temperatura_ambiente_textview)
        val temperaturaConduttoreSpinner: Spinner = trovaVista(R.id.temperatura_conduttore_spinner)
        val temperaturaConduttoreTextView: TextView = trovaVista(R.id.temperatura_conduttore_textview)
        val tensioneEdittext: EditText = trovaVista(R.id.tensione_edittext)
        val tensioneTextView: TextView = trovaVista(R.id.tensione_textview)
        val tipiTextView: TextView = trovaVista(R.id.tipi_textview)
        val tipoCorrenteView: TipoCorrenteView = trovaVista(R.id.tipocorrente_view)
        val totConduttoriSpinner: Spinner = trovaVista(R.id.tot_conduttori_spinner)
        val totConduttoriTextView: TextView = trovaVista(R.id.tot_conduttori_textview)
        val umCadutaSpinner: TypedSpinner = trovaVista(R.id.umisura_caduta_spinner)
        val umCarichiContinuiSpinner: TypedSpinner = trovaVista(R.id.umisura_carichi_continui_spinner)
        val umCarichiNonContinuiSpinner: TypedSpinner = trovaVista(R.id.umisura_carichi_non_continui_spinner)
        val umLunghezzaSpinner: LunghezzaSpinner = trovaVista(R.id.umisura_lunghezza_spinner)
        val umTensioneTextView: TextView = trovaVista(R.id.umisura_tensione_textview)

        // Arguments are positional and many share the TextView type, so putting two in the wrong
        // order still compiles but binds the wrong widget; the order must follow
        // LayoutBindingNec's constructor.
        binding = LayoutBindingNec(
            scrollView,
            cadutaEdittext,
            cadutaTextview,
            calcolaButton,
            carichiContinuiEdittext,
            carichiContinuiTextview,
            carichiNonContinuiEdittext,
            carichiNonContinuiTextview,
            caviInParalleloSwitch,
            caviInParalleloTextView,
            conduttoreSpinner,
            conduttoreTextview,
            cosphiEdittext,
            cosphiTextview,
            etichettaRisultatoCadutaTv,
            etichettaRisultatoCaricoTv,
            etichettaRisultatoPortataTv,
            etichettaRisultatoSezioneTv,
            etichettaRisultatoTensioneCaricoTv,
            etichettaTipiTextview,
            lunghezzaEdittext,
            lunghezzaTextview,
            maxSezioneSpinner,
            maxSezioneTextview,
            posaSpinner,
            posaTextview,
            risultatiTableLayout,
            cadutaRisultatoTv,
            caricoRisultatoTv,
            portataRisultatoTv,
            sezioneRisultatoTv,
            tensioneCaricoRisultatoTv,
            scrollView,
            temperaturaAmbienteSpinner,
            temperaturaAmbienteTextView,
            temperaturaConduttoreSpinner,
            temperaturaConduttoreTextView,
            tensioneEdittext,
            tensioneTextView,
            tipiTextView,
            tipoCorrenteView,
            totConduttoriSpinner,
            totConduttoriTextView,
            umCadutaSpinner,
            umCarichiContinuiSpinner,
            umCarichiNonContinuiSpinner,
            umLunghezzaSpinner,
            umTensioneTextView
        )

        // Same object as view, returned as the fragment's root.
        return scrollView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any binding!! access, such as a late click or PDF request, throws a
        // NullPointerException.
        binding = null
    }

    /**
     * Runs after onCreateView, so binding is already set here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the shared inputs to the base class, which sets them up; the last argument is
        // passed as null.
        inizializzaViste(
            binding!!.tipocorrenteView,
            binding!!.tensioneEdittext,
            binding!!.umisuraCarichiContinuiSpinner,
            binding!!.umisuraCarichiNonContinuiSpinner,
            binding!!.cosphiTextview,
            binding!!.cosphiEdittext,
            binding!!.lunghezzaEdittext,
            binding!!.umisuraLunghezzaSpinner,
            binding!!.conduttoreSpinner,
            binding!!.cadutaEdittext,
            binding!!.umisuraCadutaSpinner,
            null
        )

        // These spinners are read back by selected position in calcolaSezione, so their item order
        // decides which index reaches the calculation.
        inizializzaSpinner(
            binding!!.posaSpinner,
            binding!!.temperaturaAmbienteSpinner,
            binding!!.temperaturaConduttoreSpinner,
            binding!!.tipiTextview,
            binding!!.totConduttoriSpinner,
            binding!!.maxSezioneSpinner
        )

        // Created before the click listener is attached, since a click runs calcolaSezione, which
        // calls mostra or nascondi on this helper.
        animationRisultati = ResultViewHelper(binding!!.risultatiTablelayout)
        animationRisultati.inizializza()
        // Applies the shared EditText setup to the six numeric inputs.
        FragmentUtils.configuraEditText(
            this,
            binding!!.tensioneEdittext,
            binding!!.carichiContinuiEdittext,
            binding!!.carichiNonContinuiEdittext,
            binding!!.cosphiEdittext,
            binding!!.lunghezzaEdittext,
            binding!!.cadutaEdittext
        )

        // The Boolean result is discarded; feedback reaches the user through the result panel or
        // the error messages.
        binding!!.calcolaButton.setOnClickListener { calcolaRisultato() }
        completaInizializzazione()
        // Saved state is restored last, after every view, spinner and helper has been set up.
        ripristinaStato(savedInstanceState)
    }

    /**
     * Reads all inputs, runs the sizing and shows the result; returns true on success, false when
     * blocked or when input is missing or invalid.
     */
    private fun calcolaSezione(): Boolean {
        // parametriCavo comes from the base class and is changed in place; every field it needs
        // for this calculation is overwritten below on each run.
        val p = parametriCavo
        // The keyboard is hidden first so the result or error message is not covered.
        FragmentUtils.nascondiTastiera(this)

        // Exits before reading any input; the result panel is left as it was, unlike the exception
        // paths below, which hide it.
        if (calcoloNonConsentito()) {
            mostraCalcoloNonConsentito()
            return false
        }

        preparaCalcolo()

        try {
            // The continuous and non-continuous loads are each converted through their own unit
            // spinner, and the combined value from the PowerSupply is set as the load.
            val calcolo = creaCalcolo(null, null)
            val params = PowerSupply(
                leggiValore(binding!!.carichiContinuiEdittext, binding!!.umisuraCarichiContinuiSpinner),
                leggiValore(binding!!.carichiNonContinuiEdittext, binding!!.umisuraCarichiNonContinuiSpinner),
                3
            )
            calcolo.impostaCarico(params.valore)

            // Posa, both temperatures and total conductors are stored as spinner indices, not as
            // values, so reordering those spinners changes what is calculated.
            p.posa = binding!!.posaSpinner.selectedItemPosition
            p.impostaConduttore(binding!!.conduttoreSpinner.selectedConductor)
            p.temperaturaConduttore = binding!!.temperaturaConduttoreSpinner.selectedItemPosition
            p.temperaturaAmbiente = binding!!.temperaturaAmbienteSpinner.selectedItemPosition
            p.totConduttori = binding!!.totConduttoriSpinner.selectedItemPosition
            // Three-phase and two-phase supplies count 3 active conductors and any other current
            // type counts 2; for example, a single-phase input gives 2.
            val conduttori = when (calcolo.tipoCorrente) {
                TipoCorrente.TRIFASE, TipoCorrente.BIFASE -> 3
                else -> 2
            }
            p.impostaConduttoriAttivi(conduttori)
            p.caviInParalleloStessoCondotto = binding!!.caviInParalleloStessoCondottoSwitch.isChecked
            val sezioni = p.sezioni
            // The max-section spinner counts down from the end of the list. With 20 sections,
            // position 0 keeps index 0–19 (all), and position 5 gives last index 14, dropping the
            // last five. A position at or past the list size makes the index negative, and no
            // sections remain.
            val indiceUltimaSezione = sezioni.size - 1 - binding!!.maxSezioneSpinner.selectedItemPosition
            // Keeps only the prefix of the list up to indiceUltimaSezione.
            val sezioniScelte: List<String> = sezioni.filterIndexed{ indice, _ -> indice <= indiceUltimaSezione}
            // Protection sizing and the short-circuit check are switched off for this screen:
            // protezione is null and both verification flags are false.
            val richiesta = CalculationRequest(1).apply {
                this.calcolo = calcolo
                this.carichi = params
                this.cavo = p
                this.sezioni = sezioniScelte
                impostaOpzioni(opzioniCalcolo())
                this.protezione = null
                this.verificaProtezione = false
                this.verificaCortocircuito = false
            }

            // The result rows are filled before the panel is revealed, so the animation shows the
            // new values.
            mostraRisultati(richiesta.calcola())
            animationRisultati.mostra(binding!!.scrollView)
            return true
        }
        catch (e: NessunParametroException) {
            mostraErroreParametroMancante()
            animationRisultati.nascondi()
        }
        catch (e: ParametroNonValidoException) {
            mostraErroreParametroNonValido(e)
            animationRisultati.nascondi()
        }

        return false
    }

    /**
     * Writes a CableSizingResult into the five result rows; generaPdf later reads the text of
     * these same rows.
     */
    private fun mostraRisultati(risultato: CableSizingResult) {
        val um = FormatoUnita.predefinita()
        // The section is formatted with the default unit format.
        binding!!.risultatoSezioneTextview.text = formattaSezione(risultato.sezione, um)

        val f = formatterCorrente()
        // Design load and ampacity both go through the current formatter with the same first
        // argument, 3.
        binding!!.risultatoCaricoTextview.text = f.formatta(3, risultato.carico)
        binding!!.risultatoPortataTextview.text = f.formatta(3, risultato.portata)

        val c = risultato.caduta
        // Only the drop's percentage is shown here, with the formatting arguments 2 and 0,
        // followed by the localized percent sign.
        binding!!.risultatoCadutaTextview.text = String.format(
            "%s %s",
            FragmentUtils.formattaNumero(2, 0, c.percentuale),
            getString(R.string.punt_percent)
        )

        val g = formatterTensione()
        // The drop's valore field fills the load-voltage row, formatted with the voltage
        // formatter.
        binding!!.risultatoTensioneCaricoTextview.text = g.formatta(3, c.valore)
    }


    /**
     * Builds the report from what the views show now, not from a stored result. Inputs edited
     * after the last calculation therefore appear next to the older results.
     */
    override fun generaPdf(): PdfDocument {
        val documento = PdfReportBuilder(requireContext())
        documento.impostaTitolo(datiFragment().titolo)

        documento.aggiungiTesto("NEC", 10)
        // The three columns hold label, value and unit; rows given only two views leave the unit
        // column unused.
        val tabellaDati = ColumnWidths(50, 30, 20).let { larghezzeColonne ->
            PdfTableBuilder(larghezzeColonne).apply {
                aggiungiTipoCorrente(this, binding!!.tipocorrenteView)
                aggiungiRiga(binding!!.tensioneTextview, binding!!.tensioneEdittext, binding!!.umisuraTensioneTextview)
                aggiungiRiga(binding!!.carichiContinuiTextview, binding!!.carichiContinuiEdittext, binding!!.umisuraCarichiContinuiSpinner)
                aggiungiRiga(binding!!.carichiNonContinuiTextview, binding!!.carichiNonContinuiEdittext, binding!!.umisuraCarichiNonContinuiSpinner)
                // The power-factor row is included only while its label is enabled, so a disabled
                // power-factor input is left out of the report.
                if (binding!!.cosphiTextview.isEnabled) {
                    aggiungiRiga(binding!!.cosphiTextview, binding!!.cosphiEdittext)
                }
                aggiungiRiga(binding!!.lunghezzaTextview, binding!!.lunghezzaEdittext, binding!!.umisuraLunghezzaSpinner)
                aggiungiRiga(binding!!.cadutaTextview, binding!!.cadutaEdittext, binding!!.umisuraCadutaSpinner)
                aggiungiRiga(binding!!.posaTextview, binding!!.posaSpinner)
                aggiungiRiga(binding!!.temperaturaAmbienteTextview, binding!!.temperaturaAmbienteSpinner)
                aggiungiRiga(binding!!.conduttoreTextview, binding!!.conduttoreSpinner)
                aggiungiRiga(binding!!.temperaturaConduttoreTextview, binding!!.temperaturaConduttoreSpinner)
                aggiungiRiga(binding!!.etichettaTipiTextview, binding!!.tipiTextview)
                aggiungiRiga(binding!!.totConduttoriTextview, binding!!.totConduttoriSpinner)
                aggiungiRiga(binding!!.maxSezioneTextview, binding!!.maxSezioneSpinner)
                aggiungiRiga(binding!!.caviInParalleloStessoCondottoTextView, binding!!.caviInParalleloStessoCondottoSwitch)
            }
        }
        // The input table is added with a spacing argument of 30.
        documento.aggiungiTabella(tabellaDati, 30)

        // The two columns hold label and value for the five result rows filled by mostraRisultati.
        val tabellaRisultati = ColumnWidths(60, 40).let { larghezza ->
            PdfTableBuilder(larghezza).apply {
                aggiungiRiga(binding!!.etichettaRisultatoSezioneTextview, binding!!.risultatoSezioneTextview)
                aggiungiRiga(binding!!.etichettaRisultatoCaricoTextview, binding!!.risultatoCaricoTextview)
                aggiungiRiga(binding!!.etichettaRisultatoPortataTextview, binding!!.risultatoPortataTextview)
                aggiungiRiga(binding!!.etichettaRisultatoCadutaTextview, binding!!.risultatoCadutaTextview)
                aggiungiRiga(binding!!.etichettaRisultatoTensioneCaricoTextview, binding!!.risultatoTensioneCaricoTextview)
            }
        }

        // The results table is not added with aggiungiTabella like the inputs; it is handed to
        // toPdf with the builder, which produces the final document.
        return documento.toPdf(tabellaRisultati, documento)
    }

    companion object
}
