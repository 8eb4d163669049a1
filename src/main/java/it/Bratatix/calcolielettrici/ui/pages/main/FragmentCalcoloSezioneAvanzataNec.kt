/*
 * Drives one Android screen that sizes a cable from load and line inputs. onCreateView binds every
 * view by id into a FragmentBinding, and onViewCreated wires the spinners, field handling, the
 * protection rating list and the calculate button. calcola turns the form into a PowerSupply,
 * fills the shared cableSizing object and runs a CableSelector2, then mostraRisultati writes the
 * CableSizingResult into the result views and shows or hides the neutral and PE rows by current
 * type. creaDocumentoPdf reads those same views back, so an export carries whatever the screen
 * shows at that moment. The binding exists only between onCreateView and onDestroyView, and every
 * method that touches it must run inside that window.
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
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBindings
import it.Bratatix.androidutils.ResultViewHelper
import app.electrical.CableSelector2
import app.electrical.PowerSupply
import app.electrical.ProtectionRating
import app.electrical.CableSizingResult
import app.electrical.TipoCorrente
import app.binding.impianto.FragmentBinding
import estensioni.aggiungiTipoCorrente
import utils.aggiornaCampoEdittext
import it.Bratatix.androidutils.NumberFormatter
import guide.GuideContent
import guide.GuideItem
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner
import app.weakref.ColumnWidths
import app.pdf.PdfReportBuilder
import pdf.layout.PdfTableBuilder
import pdf.PdfUtils
import it.lannono.androidutils.unit.UmisuraAwg

/**
 * This is the NEC version of the advanced cable sizing screen. It reads the line and load inputs,
 * runs CableSelector2, shows phase, neutral and PE sizes in AWG, and can export the inputs and
 * results as a PDF.
 */
class FragmentCalcoloSezioneAvanzataNec : FragmentCalcoloSezioneAvanzataBaseNec() {

    companion object {}

    /**
     * Holds the views only while the view hierarchy exists: it is set at the end of onCreateView
     * and cleared in onDestroyView, so the fragment does not keep destroyed views.
     */
    private var _binding: FragmentBinding? = null
    /**
     * Non-null accessor over _binding. Reading it before onCreateView finishes or after
     * onDestroyView throws a NullPointerException from the !! operator, so callbacks that can fire
     * outside that window must not use it.
     */
    private val binding get() = _binding!!
    /**
     * Wraps the results table. It is initialized in onViewCreated, shown after a successful
     * calcola and hidden when calcola catches a parameter exception. Being lateinit, any use
     * before onViewCreated assigns it throws.
     */
    private lateinit var animationRisultati: ResultViewHelper

    /**
     * Builds the export from the current state of the form and the result views: a heading from
     * the page title with an NEC subtitle, an input table added to the report, and a results table
     * passed to PdfUtils.creaDocumento along with the report. Rows are built from the views
     * themselves, so exporting before any calculation writes whatever the result views hold at
     * that moment.
     */
    override fun creaDocumentoPdf(): PdfDocument {
        val report = PdfReportBuilder(requireContext()).apply {
            addHeadingFromResource(infoPagina().titolo)
            addSubtitle("NEC", 10)
        }

        // Three columns with relative widths 50, 30 and 20, for label, value and unit. Rows
        // without a unit view pass only a label and a value.
        val tabellaInput = PdfTableBuilder(ColumnWidths(intArrayOf(50, 30, 20))).apply {
            // The current type row comes from the aggiungiTipoCorrente extension reading the
            // TipoCorrenteView, not from a plain label and value pair.
            aggiungiTipoCorrente(binding.tipocorrenteView)
            aggiungiRiga(binding.tensioneTextview, binding.tensioneEdittext, binding.umisuraTensioneTextview)
            aggiungiRiga(binding.carichiContinuiTextview, binding.carichiContinuiEdittext, binding.umisuraCarichiContinuiSpinner)
            aggiungiRiga(binding.carichiNonContinuiTextview, binding.carichiNonContinuiEdittext, binding.umisuraCarichiNonContinuiSpinner)
            // The power factor row is included only while its label is enabled, so the report
            // follows whatever enabled state the screen left on that label.
            if (binding.cosphiTextview.isEnabled) {
                aggiungiRiga(binding.cosphiTextview, binding.cosphiEdittext)
            }
            aggiungiRiga(binding.lunghezzaTextview, binding.lunghezzaEdittext, binding.umisuraLunghezzaSpinner)
            aggiungiRiga(binding.posaTextview, binding.posaSpinner)
            aggiungiRiga(binding.temperaturaAmbienteTextview, binding.temperaturaAmbienteSpinner)
            aggiungiRiga(binding.conduttoreTextview, binding.conduttoreSpinner)
            aggiungiRiga(binding.temperaturaConduttoreTextview, binding.temperaturaConduttoreSpinner)
            aggiungiRiga(binding.totConduttoriTextview, binding.totConduttoriSpinner)
            aggiungiRiga(binding.cadutaTextview, binding.cadutaEdittext, binding.umisuraCadutaSpinner)
            aggiungiRiga(binding.dispositivoProtezioneTextview, binding.dispositivoProtezioneSpinner)
            aggiungiRiga(binding.ratingProtezioneTextview, binding.ratingProtezioneSpinner)
            aggiungiRiga(binding.maxSezioneTextview, binding.maxSezioneSpinner)
            aggiungiRiga(binding.caviInParalleloStessoCondottoTextview, binding.caviInParalleloStessoCondottoSwitch)
        }
        // Only the input table is added to the report here. The results table goes to
        // PdfUtils.creaDocumento separately.
        report.addElement(tabellaInput, 30)

        // Two columns, 60 and 40, for label and value. Unit text is already part of the value
        // strings that mostraRisultati writes, such as the percent and ampere suffixes.
        val tabellaRisultati = PdfTableBuilder(ColumnWidths(intArrayOf(60, 40))).apply {
            aggiungiRiga(binding.etichettaSezioneTextview, binding.risultatoSezioneTextview)
            // The neutral and PE rows follow the on-screen row visibility set by mostraRisultati.
            // After a CONTINUA calculation both rows are GONE and left out of the PDF, even though
            // that same call still wrote values into their text views.
            if (binding.sezioneNeutroTablerow.visibility == View.VISIBLE)
                aggiungiRiga(binding.etichettaSezioneNeutroTextview, binding.risultatoSezioneNeutroTextview)
            if (binding.sezionePeTablerow.visibility == View.VISIBLE)
                aggiungiRiga(binding.etichettaSezionePeTextview, binding.risultatoSezionePeTextview)
            aggiungiRiga(binding.etichettaCaricoTextview, binding.risultatoCaricoTextview)
            aggiungiRiga(binding.etichettaCorrenteDispProtezioneTextview, binding.risultatoCorrenteDispProtezioneTextview)
            aggiungiRiga(binding.etichettaPortataTextview, binding.risultatoPortataTextview)
            aggiungiRiga(binding.etichettaCadutaTextview, binding.risultatoCadutaTextview)
            aggiungiRiga(binding.etichettaTensioneCaricoTextview, binding.risultatoTensioneCaricoTextview)
            aggiungiRiga(binding.etichettaPerditePotenzaTextview, binding.risultatoPerditePotenzaTextview)
        }
        return PdfUtils.creaDocumento(report, tabellaRisultati, report)
    }

    /**
     * Runs one calculation from the form and returns true only when results were computed and
     * shown. A failed field check returns false before any value is read. A
     * NessunParametroException or ParametroNonValidoException thrown inside the try shows the
     * matching error, hides the results and also returns false. No other exception type is caught
     * here.
     */
    override fun calcola(): Boolean {
        // Calculator object from the base class. Every field set on it below is assigned again on
        // each run that passes validation. The same reference is then handed to the selector as
        // its calculator.
        val risultato = cableSizing
        clearFocus()
        // This early exit does not hide the results table, unlike the exception paths below, so
        // results from an earlier run stay visible next to the error.
        if (campiNonValidi()) {
            mostraErroreCampiNonValidi()
            return false
        }

        cleanErrorForm()
        try {
            // The returned object carries the system type, which decides the conductor count below
            // and the layout in mostraRisultati. It also has a current field, which is overwritten
            // a few lines down.
            val sistema = getTipoCorrente(null, null)
            // Built from the continuous and non-continuous load fields, each read together with
            // its own unit spinner. The result becomes the selector's cableParams and the source
            // of sistema.current.
            val tensioneAlimentazione = PowerSupply(
                leggiValore(binding.carichiContinuiEdittext, binding.umisuraCarichiContinuiSpinner),
                leggiValore(binding.carichiNonContinuiEdittext, binding.umisuraCarichiNonContinuiSpinner),
                3
            )
            // Copies the load-derived absorption into sistema before sistema is given to the
            // selector as kSettings, so both objects the selector receives reflect the same load
            // entries.
            sistema.current = tensioneAlimentazione.absorption

            // Spinner positions are stored, not the displayed items. Reordering the entries of any
            // of these spinners therefore changes what the calculation receives without any change
            // to this code.
            risultato.layingIndex = binding.posaSpinner.selectedItemPosition
            risultato.materialeConduttore = binding.conduttoreSpinner.selectedConductor
            risultato.tempIndex = binding.temperaturaConduttoreSpinner.selectedItemPosition
            risultato.conductorIndex = binding.temperaturaAmbienteSpinner.selectedItemPosition
            risultato.protectionIndex = binding.totConduttoriSpinner.selectedItemPosition

            // Three-phase and two-phase systems give 3. Any other system, CONTINUA included, gives
            // 2. For example, a TRIFASE selection sets fasiConduttore to 3.
            val numeroConduttori = when (sistema.system) {
                TipoCorrente.TRIFASE, TipoCorrente.BIFASE -> 3
                else -> 2
            }
            risultato.fasiConduttore = numeroConduttori

            // The parallel-in-same-conduit switch is read only at calculation time, so toggling it
            // after a run changes nothing until calcola runs again.
            risultato.raggruppamento = binding.caviInParalleloStessoCondottoSwitch.isChecked
            val nomiDimensioni = risultato.sizeNames()
            // Index of the last size name to keep. Each step down the max size spinner drops one
            // name from the end of sizeNames(). With 20 names, position 0 gives 19 and keeps all
            // 20, while position 5 gives 14 and keeps the first 15.
            val ultimaDimensione =
                nomiDimensioni.size - 1 - binding.maxSezioneSpinner.selectedItemPosition

            // Keeps the names whose index is at most ultimaDimensione. If the spinner position
            // equals or exceeds the list size, ultimaDimensione is negative and the resulting list
            // is empty.
            val nomeCaviMax =
                risultato.sizeNames().filterIndexed { index, _ -> index <= ultimaDimensione }

            // A new selector is configured on every run. apply finishes all assignments before
            // calcolaDati is called, so every setting below is in place when the computation
            // starts. cableNames limits the candidate sizes to the filtered list, and the shared
            // cableSizing object travels as calculator.
            val risultati = CableSelector2(1).apply {
                kSettings = sistema
                cableParams = tensioneAlimentazione
                calculator = risultato
                cableNames = nomeCaviMax
                // Called on the selector, since it sits inside apply, with the drop unit held by
                // the base class.
                impostaUnitaCaduta(umisuraCaduta)
                indiceDispositivoProtezione = binding.dispositivoProtezioneSpinner.selectedItemPosition
                // The cast relies on the spinner having been filled with ProtectionRating entries
                // in onViewCreated. An item of any other type would throw ClassCastException here,
                // which neither catch block handles.
                ratingCorrenteProtezione = binding.ratingProtezioneSpinner.selectedItem as ProtectionRating
                // Both limits come from base-class properties, not from fields on this form.
                protectionVoltageDrop = maxCadutaNormativaProtezione
                protectionShortCircuit = maxCorrenteCortocircuitoProtezione
            }.calcolaDati()

            // Passes the system the calculation actually used, so the neutral and PE rows are
            // shown or hidden to match these results.
            mostraRisultati(sistema.system, risultati)
            // The table is revealed only after mostraRisultati has filled every result view.
            animationRisultati.showResults(binding.scrollview)
            return true
        } catch (e: NessunParametroException) {
            mostraErroreCampiObbligatoriMancanti()
            animationRisultati.hideResults()
        } catch (e: ParametroNonValidoException) {
            setErroreInserimento(e)
            animationRisultati.hideResults()
        }
        // Reached only from the two catch blocks, because the success path returns inside the try.
        return false
    }

    /**
     * Writes one CableSizingResult into the result views and sets the layout for the current type.
     * The row visibility chosen here is also what creaDocumentoPdf checks, so changing it changes
     * the PDF too.
     */
    fun mostraRisultati(sistema: TipoCorrente, risultato: CableSizingResult) {
        // Direct current shows a single size labelled with R.string.sezione and hides the neutral
        // and PE rows. Every other type labels the size with R.string.sezione_fase_nec and shows
        // both rows. The neutral and PE text views are filled below in both cases.
        if (sistema == TipoCorrente.CONTINUA) {
            binding.etichettaSezioneTextview.setText(R.string.sezione)
            binding.sezioneNeutroTablerow.visibility = View.GONE
            binding.sezionePeTablerow.visibility = View.GONE
        } else {
            binding.etichettaSezioneTextview.setText(R.string.sezione_fase_nec)
            binding.sezioneNeutroTablerow.visibility = View.VISIBLE
            binding.sezionePeTablerow.visibility = View.VISIBLE
        }

        val sezioneScelta = risultato.sezioneScelta
        val correntiDispositiviProtezioneA = risultato.correntiDispositiviProtezioneA
        val perditePotenza = risultato.perditePotenza
        val cadutaTensione = risultato.cadutaTensione

        // All three sizes are formatted against the UmisuraAwg instance, so every size on this
        // screen is shown in AWG.
        binding.risultatoSezioneTextview.text = formattaSezione(sezioneScelta, UmisuraAwg.getInstance())
        binding.risultatoSezioneNeutroTextview.text =
            formattaSezione(risultato.sezioneConduttoreNeutro, UmisuraAwg.getInstance())
        binding.risultatoSezionePeTextview.text =
            formattaSezione(risultato.sezioneConduttorePE, UmisuraAwg.getInstance())
        // Current and ampacity go through the same current formatter with the same arguments, so
        // both come out in matching style.
        binding.risultatoCaricoTextview.text = formatterCorrente()
            .formatta(3, risultato.correnteEffettivaA)
        binding.risultatoPortataTextview.text = formatterCorrente()
            .formatta(3, risultato.portataEffettivaA)
        // The voltage drop text is the number from cadutaTensione.outputVoltage, a space, and the
        // punt_percent string. cadutaTensione.absorption is used separately for the load voltage
        // line just below.
        binding.risultatoCadutaTextview.text =
            String.format("%s %s", NumberFormatter.format(2, 0, cadutaTensione.outputVoltage), getString(R.string.punt_percent))
        binding.risultatoTensioneCaricoTextview.text = formatterTensione()
            .formatta(3, cadutaTensione.absorption)
        // Produces two lines. The first is the outputVoltage field of perditePotenza formatted as
        // power. The second is its absorption field as a number, followed by the punt_percent
        // string.
        binding.risultatoPerditePotenzaTextview.text =
            String.format(
                "%s\n%s %s",
                formatterPotenza().formatta(3, perditePotenza.outputVoltage),
                NumberFormatter.format(2, 0, perditePotenza.absorption),
                getString(R.string.punt_percent)
            )
        // Protection currents are joined with " - " and followed by the unit_ampere string, so a
        // list holding 16 and 20 gives "16 - 20" plus the unit. An empty list shows a single "-".
        binding.risultatoCorrenteDispProtezioneTextview.text = when {
            correntiDispositiviProtezioneA.isNotEmpty() -> correntiDispositiviProtezioneA.joinToString(
                " - "
            ) + " ${getString(R.string.unit_ampere)}"
            else -> "-"
        }
    }

    /**
     * Delegates to calcola and returns its result. The calculate button's own listener also calls
     * calcola but ignores the returned value.
     */
    override fun calcolaClick(): Boolean {
        return calcola()
    }

    /**
     * Binds the layout by hand, finding each child by id in a fixed order. The first missing child
     * ends the lookup, and a NullPointerException naming that id is thrown instead of building a
     * partial binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, because the framework attaches the view
        // that onCreateView returns.
        val view = inflater.inflate(R.layout.fragment_calcolo_sezione_avanzata_nec, container, false)
        // Id of the view being looked up, reported if that view is missing from the layout
        var idMancante = R.id.caduta_edittext
        // return@run leaves only this block, not onCreateView. Execution then falls through to the
        // throw below, with idMancante still naming the view whose lookup failed. For example, if
        // cosphi_textview is absent, idMancante was set to it just before its lookup, so the
        // message names it.
        run {
            val cadutaEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.caduta_edittext) ?: return@run
            idMancante = R.id.caduta_textview
            val cadutaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.caduta_textview) ?: return@run
            idMancante = R.id.calcola_button
            val calcolaButton = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button) ?: return@run
            idMancante = R.id.carichi_continui_edittext
            val carichiContinuiEdittext =
                ViewBindings.findChildViewById<EditText>(view, R.id.carichi_continui_edittext) ?: return@run
            idMancante = R.id.carichi_continui_textview
            val carichiContinuiTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.carichi_continui_textview) ?: return@run
            idMancante = R.id.carichi_non_continui_edittext
            val carichiNonContinuiEdittext =
                ViewBindings.findChildViewById<EditText>(view, R.id.carichi_non_continui_edittext) ?: return@run
            idMancante = R.id.carichi_non_continui_textview
            val carichiNonContinuiTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.carichi_non_continui_textview) ?: return@run
            idMancante = R.id.cavi_in_parallelo_stesso_condotto_switch
            val caviInParalleloStessoCondottoSwitch =
                ViewBindings.findChildViewById<SwitchCompat>(view, R.id.cavi_in_parallelo_stesso_condotto_switch)
                    ?: return@run
            idMancante = R.id.cavi_in_parallelo_stesso_condotto_textview
            val caviInParalleloStessoCondottoTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.cavi_in_parallelo_stesso_condotto_textview)
                    ?: return@run
            idMancante = R.id.conduttore_spinner
            val conduttoreSpinner =
                ViewBindings.findChildViewById<ConduttoreSpinner>(view, R.id.conduttore_spinner) ?: return@run
            idMancante = R.id.conduttore_textview
            val conduttoreTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.conduttore_textview) ?: return@run
            idMancante = R.id.cosphi_edittext
            val cosphiEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.cosphi_edittext) ?: return@run
            idMancante = R.id.cosphi_textview
            val cosphiTextview = ViewBindings.findChildViewById<TextView>(view, R.id.cosphi_textview) ?: return@run
            idMancante = R.id.dispositivo_protezione_spinner
            val dispositivoProtezioneSpinner =
                ViewBindings.findChildViewById<Spinner>(view, R.id.dispositivo_protezione_spinner) ?: return@run
            idMancante = R.id.dispositivo_protezione_textview
            val dispositivoProtezioneTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.dispositivo_protezione_textview) ?: return@run
            idMancante = R.id.etichetta_caduta_textview
            val etichettaCadutaTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.etichetta_caduta_textview) ?: return@run
            idMancante = R.id.etichetta_carico_textview
            val etichettaCaricoTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.etichetta_carico_textview) ?: return@run
            idMancante = R.id.etichetta_corrente_disp_protezione_textview
            val etichettaCorrenteDispProtezioneTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.etichetta_corrente_disp_protezione_textview)
                    ?: return@run
            idMancante = R.id.etichetta_perdite_potenza_textview
            val etichettaPerditePotenzaTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.etichetta_perdite_potenza_textview) ?: return@run
            idMancante = R.id.etichetta_portata_textview
            val etichettaPortataTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.etichetta_portata_textview) ?: return@run
            idMancante = R.id.etichetta_sezione_neutro_textview
            val etichettaSezioneNeutroTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.etichetta_sezione_neutro_textview) ?: return@run
            idMancante = R.id.etichetta_sezione_pe_textview
            val etichettaSezionePeTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.etichetta_sezione_pe_textview) ?: return@run
            idMancante = R.id.etichetta_sezione_textview
            val etichettaSezioneTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.etichetta_sezione_textview) ?: return@run
            idMancante = R.id.etichetta_tensione_carico_textview
            val etichettaTensioneCaricoTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.etichetta_tensione_carico_textview) ?: return@run
            idMancante = R.id.lunghezza_edittext
            val lunghezzaEdittext =
                ViewBindings.findChildViewById<EditText>(view, R.id.lunghezza_edittext) ?: return@run
            idMancante = R.id.lunghezza_textview
            val lunghezzaTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.lunghezza_textview) ?: return@run
            idMancante = R.id.max_sezione_spinner
            val maxSezioneSpinner =
                ViewBindings.findChildViewById<Spinner>(view, R.id.max_sezione_spinner) ?: return@run
            idMancante = R.id.max_sezione_textview
            val maxSezioneTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.max_sezione_textview) ?: return@run
            idMancante = R.id.posa_spinner
            val posaSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.posa_spinner) ?: return@run
            idMancante = R.id.posa_textview
            val posaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.posa_textview) ?: return@run
            idMancante = R.id.rating_protezione_spinner
            val ratingProtezioneSpinner =
                ViewBindings.findChildViewById<TypedSpinner>(view, R.id.rating_protezione_spinner) ?: return@run
            idMancante = R.id.rating_protezione_textview
            val ratingProtezioneTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.rating_protezione_textview) ?: return@run
            idMancante = R.id.risultati_tablelayout
            val risultatiTablelayout =
                ViewBindings.findChildViewById<TableLayout>(view, R.id.risultati_tablelayout) ?: return@run
            idMancante = R.id.risultato_caduta_textview
            val risultatoCadutaTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.risultato_caduta_textview) ?: return@run
            idMancante = R.id.risultato_carico_textview
            val risultatoCaricoTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.risultato_carico_textview) ?: return@run
            idMancante = R.id.risultato_corrente_disp_protezione_textview
            val risultatoCorrenteDispProtezioneTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.risultato_corrente_disp_protezione_textview)
                    ?: return@run
            idMancante = R.id.risultato_perdite_potenza_textview
            val risultatoPerditePotenzaTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.risultato_perdite_potenza_textview) ?: return@run
            idMancante = R.id.risultato_portata_textview
            val risultatoPortataTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.risultato_portata_textview) ?: return@run
            idMancante = R.id.risultato_sezione_neutro_textview
            val risultatoSezioneNeutroTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.risultato_sezione_neutro_textview) ?: return@run
            idMancante = R.id.risultato_sezione_pe_textview
            val risultatoSezionePeTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.risultato_sezione_pe_textview) ?: return@run
            idMancante = R.id.risultato_sezione_textview
            val risultatoSezioneTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.risultato_sezione_textview) ?: return@run
            idMancante = R.id.risultato_tensione_carico_textview
            val risultatoTensioneCaricoTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.risultato_tensione_carico_textview) ?: return@run
            // The root is cast rather than looked up, and idMancante is not updated for it. A
            // layout whose root is not a ScrollView therefore fails with a ClassCastException
            // instead of the missing-view message.
            val scrollview = view as ScrollView
            idMancante = R.id.sezione_neutro_tablerow
            val sezioneNeutroTablerow =
                ViewBindings.findChildViewById<TableRow>(view, R.id.sezione_neutro_tablerow) ?: return@run
            idMancante = R.id.sezione_pe_tablerow
            val sezionePeTablerow =
                ViewBindings.findChildViewById<TableRow>(view, R.id.sezione_pe_tablerow) ?: return@run
            idMancante = R.id.temperatura_ambiente_spinner
            val temperaturaAmbienteSpinner =
                ViewBindings.findChildViewById<Spinner>(view, R.id.temperatura_ambiente_spinner) ?: return@run
            idMancante = R.id.temperatura_ambiente_textview
            val temperaturaAmbienteTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.temperatura_ambiente_textview) ?: return@run
            idMancante = R.id.temperatura_conduttore_spinner
            val temperaturaConduttoreSpinner =
                ViewBindings.findChildViewById<Spinner>(view, R.id.temperatura_conduttore_spinner) ?: return@run
            idMancante = R.id.temperatura_conduttore_textview
            val temperaturaConduttoreTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.temperatura_conduttore_textview) ?: return@run
            idMancante = R.id.tensione_edittext
            val tensioneEdittext =
                ViewBindings.findChildViewById<EditText>(view, R.id.tensione_edittext) ?: return@run
            idMancante = R.id.tensione_textview
            val tensioneTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.tensione_textview) ?: return@run
            idMancante = R.id.tipocorrente_view
            val tipocorrenteView =
                ViewBindings.findChildViewById<TipoCorrenteView>(view, R.id.tipocorrente_view) ?: return@run
            idMancante = R.id.tot_conduttori_spinner
            val totConduttoriSpinner =
                ViewBindings.findChildViewById<Spinner>(view, R.id.tot_conduttori_spinner) ?: return@run
            idMancante = R.id.tot_conduttori_textview
            val totConduttoriTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.tot_conduttori_textview) ?: return@run
            idMancante = R.id.umisura_caduta_spinner
            val umisuraCadutaSpinner =
                ViewBindings.findChildViewById<TypedSpinner>(view, R.id.umisura_caduta_spinner) ?: return@run
            idMancante = R.id.umisura_carichi_continui_spinner
            val umisuraCarichiContinuiSpinner =
                ViewBindings.findChildViewById<TypedSpinner>(view, R.id.umisura_carichi_continui_spinner)
                    ?: return@run
            idMancante = R.id.umisura_carichi_non_continui_spinner
            val umisuraCarichiNonContinuiSpinner =
                ViewBindings.findChildViewById<TypedSpinner>(view, R.id.umisura_carichi_non_continui_spinner)
                    ?: return@run
            idMancante = R.id.umisura_lunghezza_spinner
            val umisuraLunghezzaSpinner =
                ViewBindings.findChildViewById<LunghezzaSpinner>(view, R.id.umisura_lunghezza_spinner) ?: return@run
            idMancante = R.id.umisura_tensione_textview
            val umisuraTensioneTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.umisura_tensione_textview) ?: return@run
            // FragmentBinding takes its views by position. Adding or removing a view means
            // changing this argument list to match the exact order of its constructor.
            _binding = FragmentBinding(
                scrollview, cadutaEdittext, cadutaTextview, calcolaButton, carichiContinuiEdittext,
                carichiContinuiTextview, carichiNonContinuiEdittext, carichiNonContinuiTextview,
                caviInParalleloStessoCondottoSwitch, caviInParalleloStessoCondottoTextview,
                conduttoreSpinner, conduttoreTextview, cosphiEdittext, cosphiTextview, dispositivoProtezioneSpinner,
                dispositivoProtezioneTextview, etichettaCadutaTextview, etichettaCaricoTextview,
                etichettaCorrenteDispProtezioneTextview, etichettaPerditePotenzaTextview,
                etichettaPortataTextview, etichettaSezioneNeutroTextview, etichettaSezionePeTextview,
                etichettaSezioneTextview, etichettaTensioneCaricoTextview,
                lunghezzaEdittext, lunghezzaTextview, maxSezioneSpinner, maxSezioneTextview,
                posaSpinner, posaTextview, ratingProtezioneSpinner, ratingProtezioneTextview,
                risultatiTablelayout, risultatoCadutaTextview, risultatoCaricoTextview,
                risultatoCorrenteDispProtezioneTextview, risultatoPerditePotenzaTextview,
                risultatoPortataTextview, risultatoSezioneNeutroTextview, risultatoSezionePeTextview,
                risultatoSezioneTextview, risultatoTensioneCaricoTextview,
                scrollview, sezioneNeutroTablerow, sezionePeTablerow, temperaturaAmbienteSpinner,
                temperaturaAmbienteTextview, temperaturaConduttoreSpinner, temperaturaConduttoreTextview,
                tensioneEdittext, tensioneTextview, tipocorrenteView, totConduttoriSpinner, totConduttoriTextview,
                umisuraCadutaSpinner, umisuraCarichiContinuiSpinner, umisuraCarichiNonContinuiSpinner,
                umisuraLunghezzaSpinner, umisuraTensioneTextview
            )
            // A successful binding returns the root straight from onCreateView, so the lines after
            // this block run only when a lookup failed.
            return scrollview
        }
        // getResourceName turns the numeric id into its package-qualified name for the exception
        // message.
        val resourceName = view.resources.getResourceName(idMancante)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * _binding is cleared after the superclass call. Any later access through binding throws, so
     * work that outlives the view must not read it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Setup order matters here. animationRisultati and the rating spinner items are in place
     * before the button listener is attached, so a click that reaches calcola finds both ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applies the animation speed setting to this list of input views only.
        impostaVelocitaAnimazione(
            binding.tipocorrenteView,
            binding.tensioneEdittext,
            binding.umisuraCarichiContinuiSpinner,
            binding.umisuraCarichiNonContinuiSpinner,
            binding.cosphiTextview,
            binding.cosphiEdittext,
            binding.lunghezzaEdittext,
            binding.umisuraLunghezzaSpinner,
            binding.conduttoreSpinner,
            binding.cadutaEdittext,
            binding.umisuraCadutaSpinner,
            binding.dispositivoProtezioneSpinner
        )

        // Fills the selection spinners that calcola reads. Their positions become the indices
        // copied into cableSizing, and the fourth slot receives null on this screen.
        impostaSpinner(
            binding.posaSpinner,
            binding.temperaturaAmbienteSpinner,
            binding.temperaturaConduttoreSpinner,
            null,
            binding.totConduttoriSpinner,
            binding.maxSezioneSpinner
        )

        // Initializes the lateinit helper and calls initialize once, before any show or hide
        // request can come from calcola.
        animationRisultati = ResultViewHelper(binding.risultatiTablelayout)
        animationRisultati.initialize()

        // Applies the shared field handling from utils to the six numeric inputs, including the
        // power factor field.
        aggiornaCampoEdittext(
            binding.tensioneEdittext,
            binding.carichiContinuiEdittext,
            binding.carichiNonContinuiEdittext,
            binding.cosphiEdittext,
            binding.lunghezzaEdittext,
            binding.cadutaEdittext
        )

        // Every ProtectionRating entry becomes a spinner item, which is what lets calcola cast
        // selectedItem back to ProtectionRating.
        binding.ratingProtezioneSpinner.setItems(*ProtectionRating.entries.toTypedArray())

        // The return value of calcola is dropped here. Success or failure is shown only through
        // the views.
        binding.calcolaButton.setOnClickListener { calcola() }
        inizializzaScrollView(binding.root)
        sbloccaInput()
        // Called after every spinner, rating item and field handler is configured, with the saved
        // state passed through unchanged.
        inizializzaCampi(savedInstanceState)
    }

    /**
     * Builds the help content. It holds an introduction made of five text resources and one
     * GuideItem per topic, each pairing a title resource with the text resources shown under it.
     * The topics follow the order of the inputs on the form.
     */
    override fun creaGuida(): GuideContent {
        val guida = GuideContent()
        // The introduction is itself a GuideContent that holds only the testi array.
        guida.introduzione = GuideContent().apply {
            testi = intArrayOf(
                R.string.guida_calcolo_sezione_e_coordinamento_protezione,
                R.string.guida_dispositivo_protezione_nec,
                R.string.guida_cavo_ridotto_solo_carichi_bilanciati,
                R.string.guida_conduttori_parallelo_nec_min_1_0_awg,
                R.string.guida_portata_conduttori_isolati_nec_tabelle
            )
        }
        // Fifteen entries in total. The protezione entry covers both the device and rating texts,
        // so the two protection spinners share one title.
        guida.voci = listOf(
            GuideItem(
                R.string.tipo_corrente,
                intArrayOf(R.string.guida_tipo_corrente)
            ),
            GuideItem(
                R.string.tensione,
                intArrayOf(R.string.guida_tensione, R.string.guida_inserimento_tensione)
            ),
            GuideItem(
                R.string.carichi_continui,
                intArrayOf(R.string.guida_carichi_continui, R.string.guida_carichi_continui_normativa)
            ),
            GuideItem(
                R.string.fattore_potenza,
                intArrayOf(R.string.guida_fattore_potenza)
            ),
            GuideItem(
                R.string.lunghezza_linea,
                intArrayOf(R.string.guida_lunghezza_linea)
            ),
            GuideItem(
                R.string.posa,
                intArrayOf(R.string.guida_posa_nec)
            ),
            GuideItem(
                R.string.temperatura_ambiente,
                intArrayOf(R.string.guida_temperatura_ambiente)
            ),
            GuideItem(
                R.string.conduttore,
                intArrayOf(R.string.guida_conduttore)
            ),
            GuideItem(
                R.string.temperature_rating_conductor,
                intArrayOf(R.string.guida_temperatura_nominale_conduttore)
            ),
            GuideItem(
                R.string.tipi,
                intArrayOf(R.string.guida_cavi_standard_ul, 0, R.string.guida_acronimi_cavi_nec)
            ),
            GuideItem(
                R.string.tot_conduttori,
                intArrayOf(R.string.guida_num_totale_conduttori)
            ),
            GuideItem(
                R.string.max_caduta_tensione,
                intArrayOf(R.string.guida_max_caduta_tensione)
            ),
            GuideItem(
                R.string.protezione,
                intArrayOf(R.string.guida_dispositivo_protezione, R.string.guida_rating_protezione)
            ),
            GuideItem(
                R.string.max_sezione_disponibile,
                intArrayOf(R.string.guida_max_sezione)
            ),
            GuideItem(
                R.string.cavi_in_parallelo_stesso_condotto,
                intArrayOf(R.string.guida_cavi_parallelo_stesso_condotto)
            )
        )
        return guida
    }
}
