/*
 * Computes a cable calculation from the values the user enters on screen, shows the result, and
 * can export the inputs and results as a PDF with a matching help guide. onAttach creates
 * defaultValues. onCreateView inflates the layout and builds the binding by hand. onViewCreated
 * wires spinners, listeners and defaults and restores saved state, and every later step reads the
 * UI through binding. On each run, eseguiCalcolo validates the fields, builds a CurrentSettings
 * holding a Cable, passes it to CableCalculator2.calculate, writes the formatted figures into the
 * results table and reveals it. binding is valid only between onCreateView and onDestroyView, so
 * each binding!! use outside that window throws.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import app.electrical.Cable
import app.electrical.CableCalculator2
import app.electrical.CurrentSettings
import databinding.FragmentPerditePotenzaCavoBinding
import app.coroutines.CalcUiHelper
import it.Bratatix.androidutils.ResultViewHelper
import app.pdf.PdfReportBuilder
import pdf.PdfUtils
import lib.common.utils.EditTextUtils
import app.weakref.ColumnWidths
import pdf.layout.PdfTableBuilder

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TextView

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activityvarie.GeneralFragment
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner
import it.Bratatix.calcolielettrici.view.TemperaturaSpinner
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner

import it.lannono.androidutils.unit.Ampere
import it.lannono.androidutils.unit.UmisuraCorrente
import it.lannono.androidutils.unit.UmisuraPotenzaAttiva
import it.lannono.androidutils.unit.Horsepower
import it.lannono.androidutils.unit.UmisuraKilowatt
import it.lannono.androidutils.unit.NumberFormatContext
import it.lannono.androidutils.unit.UmisuraSezione
import it.lannono.androidutils.unit.Formatter
import it.lannono.androidutils.unit.UmisuraWatt

import utils.FragmentUtils

import it.Bratatix.androidutils.NumberFormatter

import guide.GuideContent
import guide.GuideItem

import androidx.viewbinding.ViewBindings

class FragmentPerditePotenzaCavo : GeneralFragmentCalcolo() {

    companion object

    /**
     * Nullable so onDestroyView can drop the view references; every binding!! in this class
     * assumes it is called while the view exists.
     */
    var binding: FragmentPerditePotenzaCavoBinding? = null
    /**
     * Assigned in onViewCreated; eseguiCalcolo calls mostra/nascondi on it, so running a
     * calculation before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var animationRisultati: ResultViewHelper
    /**
     * Assigned in onAttach, which runs before onViewCreated and before the tipo corrente listener
     * can fire, so those uses always find it initialized.
     */
    lateinit var defaultValues: CalcUiHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        defaultValues = CalcUiHelper(context, 14)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val v = inflater.inflate(R.layout.fragment_perdite_potenza_cavo, container, false)

        // Looks up a required child view, failing with the name of the first missing one
        fun <T : View> richiediView(id: Int): T = ViewBindings.findChildViewById<T>(v, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(v.resources.getResourceName(id)))

        // Each lookup goes through richiediView, so a layout missing any of these IDs fails here
        // at creation instead of with a null view later.
        val calcolaButton = richiediView<Button>(R.id.calcola_button)
        val caricoEdittext = richiediView<EditText>(R.id.carico_edittext)
        val caricoTextview = richiediView<TextView>(R.id.carico_textview)
        val conduttoreSpinner = richiediView<ConduttoreSpinner>(R.id.conduttore_spinner)
        val conduttoreTextview = richiediView<TextView>(R.id.conduttore_textview)
        val conduttoriInParalleloSpinner = richiediView<ConduttoriParalleloSpinner>(R.id.conduttori_in_parallelo_spinner)
        val conduttoriInParalleloTextview = richiediView<TextView>(R.id.conduttori_in_parallelo_textview)
        val cosphiEdittext = richiediView<EditText>(R.id.cosphi_edittext)
        val cosphiTextview = richiediView<TextView>(R.id.cosphi_textview)
        val etichettaPerditaPotenzaTextview = richiediView<TextView>(R.id.etichetta_perdita_potenza_textview)
        val etichettaPotenzaTotaleTextview = richiediView<TextView>(R.id.etichetta_potenza_totale_textview)
        val lunghezzaEdittext = richiediView<EditText>(R.id.lunghezza_edittext)
        val lunghezzaTextview = richiediView<TextView>(R.id.lunghezza_textview)
        val risultatiTablelayout = richiediView<TableLayout>(R.id.risultati_tablelayout)
        val risultatoPerditaPotenzaTextview = richiediView<TextView>(R.id.risultato_perdita_potenza_textview)
        val risultatoPotenzaTotaleTextview = richiediView<TextView>(R.id.risultato_potenza_totale_textview)
        // The result is discarded; the call only checks that root_layout exists in the inflated
        // layout.
        richiediView<LinearLayout>(R.id.root_layout)
        // The inflated root must be a ScrollView or this cast throws; the same ScrollView fills
        // both the root slot and the scroll slot of FragmentPerditePotenzaCavoBinding.
        val scrollView = v as ScrollView
        val sezioneSpinner = richiediView<Spinner>(R.id.sezione_spinner)
        val sezioneTextview = richiediView<TextView>(R.id.sezione_textview)
        val temperaturaEdittext = richiediView<EditText>(R.id.temperatura_edittext)
        val temperaturaTextview = richiediView<TextView>(R.id.temperatura_textview)
        val tensioneEdittext = richiediView<EditText>(R.id.tensione_edittext)
        val tensioneTextview = richiediView<TextView>(R.id.tensione_textview)
        val tipocorrenteView = richiediView<TipoCorrenteView>(R.id.tipocorrente_view)
        val umisuraCaricoSpinner = richiediView<TypedSpinner>(R.id.umisura_carico_spinner)
        val umisuraLunghezzaSpinner = richiediView<LunghezzaSpinner>(R.id.umisura_lunghezza_spinner)
        val umisuraSezioneSpinner = richiediView<UmisuraSezioneSpinner>(R.id.umisura_sezione_spinner)
        val umisuraTemperaturaSpinner = richiediView<TemperaturaSpinner>(R.id.umisura_temperatura_spinner)
        val umisuraTensioneTextview = richiediView<TextView>(R.id.umisura_tensione_textview)

        // Arguments are positional and must follow the binding constructor's parameter order
        // exactly, or views of the same type end up in the wrong slots.
        binding = FragmentPerditePotenzaCavoBinding(
            scrollView, calcolaButton, caricoEdittext, caricoTextview,
            conduttoreSpinner, conduttoreTextview, conduttoriInParalleloSpinner, conduttoriInParalleloTextview, cosphiEdittext,
            cosphiTextview, etichettaPerditaPotenzaTextview, etichettaPotenzaTotaleTextview, lunghezzaEdittext, lunghezzaTextview,
            risultatiTablelayout, risultatoPerditaPotenzaTextview, risultatoPotenzaTotaleTextview, scrollView, sezioneSpinner,
            sezioneTextview, temperaturaEdittext, temperaturaTextview, tensioneEdittext, tensioneTextview,
            tipocorrenteView, umisuraCaricoSpinner, umisuraLunghezzaSpinner, umisuraSezioneSpinner,
            umisuraTemperaturaSpinner, umisuraTensioneTextview
        )
        // Returns the same object as v, already cast, so the root handed to the framework is the
        // binding's root.
        return scrollView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops all view references after the view is gone, so the fragment does not keep
        // destroyed views alive while it stays attached.
        binding = null
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // Needs the binding built in onCreateView, which the lifecycle guarantees has already run.
        animationRisultati = ResultViewHelper(binding!!.risultatiTablelayout)
        animationRisultati.prepara()

        FragmentUtils.configuraEditText(
            this,
            binding!!.tensioneEdittext,
            binding!!.caricoEdittext,
            binding!!.cosphiEdittext,
            binding!!.lunghezzaEdittext,
            binding!!.temperaturaEdittext
        )

        // eseguiCalcolo branches on whether the selected unit is a UmisuraCorrente or a
        // UmisuraPotenzaAttiva, so any unit added to this list must be one of those two types or
        // the calculation throws IllegalArgumentException.
        binding!!.umisuraCaricoSpinner.setItems(
            Ampere.getInstance(),
            UmisuraWatt.getInstance(),
            UmisuraKilowatt.getInstance(),
            Horsepower.getInstance()
        )
        // Couples the section-unit spinner to the section-value spinner so the two stay consistent
        // when the unit changes.
        UmisuraSezioneSpinner.abbinaSpinnerSezione(
            binding!!.umisuraSezioneSpinner,
            binding!!.sezioneSpinner,
            0
        )

        EditTextUtils.moveCursorToEnd(binding!!.temperaturaEdittext)
        // On each change of current type, the voltage and power-factor defaults are reapplied.
        // cosphiTextview is passed in, and creaDocumentoPdf later reads its isEnabled state to
        // decide whether to export the cos phi row.
        binding!!.tipocorrenteView.setOnItemSelectedListener { tipoCorrente ->
            defaultValues.applyVoltageDefault(tipoCorrente, binding!!.tensioneEdittext, binding!!.caricoEdittext)
            defaultValues.applyPhiDefault(tipoCorrente, binding!!.cosphiTextview, binding!!.cosphiEdittext)
        }

        binding!!.calcolaButton.setOnClickListener {
            eseguiCalcolo()
        }

        impostaTextDrawablePerScrollView(binding!!.root)

        // Restores the section unit before the section itself, so the unit spinner already holds
        // its restored value when ripristinaSezione applies the saved section.
        defaultValues.restoreSectionUnit(binding!!.umisuraSezioneSpinner)
        GeneralFragment.ripristinaSezione(savedInstanceState, binding!!.sezioneSpinner, binding!!.umisuraSezioneSpinner)

        defaultValues.restoreLengthUnit(binding!!.umisuraLunghezzaSpinner)
        // Applies, for the current type selected at startup, the same voltage and power-factor
        // defaults the listener applies on a change.
        defaultValues.applyVoltageDefault(
            binding!!.tipocorrenteView.getSelectedItem(),
            binding!!.tensioneEdittext,
            binding!!.caricoEdittext
        )
        defaultValues.applyPhiDefault(
            binding!!.tipocorrenteView.getSelectedItem(),
            binding!!.cosphiTextview,
            binding!!.cosphiEdittext
        )
        defaultValues.convertTemperatureUnit(binding!!.umisuraTemperaturaSpinner, binding!!.temperaturaEdittext, 70.0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onSaveInstanceState can run when the fragment has no view, in which case binding is
        // null; the check avoids the NPE from binding!! in that case.
        if(view != null) {
            GeneralFragment.salvaSezione(
                outState,
                binding!!.sezioneSpinner,
                binding!!.umisuraSezioneSpinner
            )
        }
    }


    /**
     * Builds the help shown for this page: an intro paragraph, then one entry per input, each
     * pairing a label string with one or more explanation strings in display order.
     */
    override fun creaGuida(): GuideContent {
        val guida = GuideContent()
        // The intro is a separate GuideContent that carries only string resource IDs.
        guida.intro = GuideContent().apply {
            resIds = intArrayOf(R.string.guida_perdita_potenza_cavo)
        }
        guida.items = FragmentUtils.listaDi(
            GuideItem(
                R.string.tipo_corrente,
                intArrayOf(R.string.guida_tipo_corrente)
            ),
            GuideItem(
                R.string.tensione,
                intArrayOf(R.string.guida_tensione, R.string.guida_inserimento_tensione)
            ),
            GuideItem(R.string.carico, intArrayOf(R.string.guida_carico)),
            GuideItem(R.string.fattore_potenza, intArrayOf(R.string.guida_fattore_potenza)),
            GuideItem(R.string.sezione, intArrayOf(R.string.guida_sezione)),
            GuideItem(
                R.string.conduttori_di_fase_in_parallelo_label,
                intArrayOf(R.string.guida_conduttori_in_parallelo)
            ),
            GuideItem(R.string.lunghezza, intArrayOf(R.string.guida_lunghezza_linea)),
            GuideItem(
                R.string.temperatura_esercizio,
                intArrayOf(R.string.guida_temperatura_esercizio)
            ),
            GuideItem(R.string.conduttore, intArrayOf(R.string.guida_conduttore))
        )
        return guida
    }

    override fun creaDocumentoPdf(): PdfDocument {
        // Exports whatever the fields and result views currently show, so a PDF made before a
        // successful calculation carries empty or stale results.
        val pdfReportBuilder = PdfReportBuilder(requireContext())

        PdfReportBuilder.impostaTitolo(pdfReportBuilder, pagina().titolo)

        // Three columns (label, value, unit) with widths 50, 30 and 20; rows appear in the PDF in
        // the order added below.
        pdfReportBuilder.aggiungiTabella(
            PdfTableBuilder(
                ColumnWidths(50, 30, 20)
            ).apply {
                FragmentUtils.aggiungiRigaTipoCorrente(this, binding!!.tipocorrenteView)

                aggiungiRiga(
                    binding!!.tensioneTextview,
                    binding!!.tensioneEdittext,
                    binding!!.umisuraTensioneTextview
                )

                aggiungiRiga(
                    binding!!.caricoTextview,
                    binding!!.caricoEdittext,
                    binding!!.umisuraCaricoSpinner
                )
                // The cos phi row is exported only while its label is enabled, matching what
                // onViewCreated's defaults leave active for the chosen current type.
                if(binding!!.cosphiTextview.isEnabled) {
                    aggiungiRiga(
                        binding!!.cosphiTextview,
                        binding!!.cosphiEdittext
                    )
                }

                aggiungiRiga(
                    binding!!.sezioneTextview,
                    binding!!.sezioneSpinner,
                    binding!!.umisuraSezioneSpinner
                )

                aggiungiRiga(binding!!.conduttoriInParalleloTextview, binding!!.conduttoriInParalleloSpinner)

                aggiungiRiga(
                    binding!!.lunghezzaTextview,
                    binding!!.lunghezzaEdittext,
                    binding!!.umisuraLunghezzaSpinner
                )

                aggiungiRiga(
                    binding!!.temperaturaTextview,
                    binding!!.temperaturaEdittext,
                    binding!!.umisuraTemperaturaSpinner
                )

                aggiungiRiga(binding!!.conduttoreTextview, binding!!.conduttoreSpinner)
            },
            30
        )

        // Two columns (label, value) with widths 60 and 40, one row per displayed result.
        val tabellaRisultati = PdfTableBuilder(
            ColumnWidths(60, 40)
        ).apply {
            aggiungiRiga(
                binding!!.etichettaPotenzaTotaleTextview,
                binding!!.risultatoPotenzaTotaleTextview
            )
            aggiungiRiga(
                binding!!.etichettaPerditaPotenzaTextview,
                binding!!.risultatoPerditaPotenzaTextview
            )
        }

        // Joins the inputs table held by pdfReportBuilder with the results table into the final
        // document.
        return PdfUtils.completeDocument(pdfReportBuilder, tabellaRisultati, pdfReportBuilder)
    }

    /**
     * The base class's calculation entry point runs the same path as the button.
     */
    override fun calcola(): Boolean = eseguiCalcolo()

    override fun eseguiCalcolo(): Boolean {
        // Hides the keyboard first so it does not cover the snackbar or the results that follow.
        FragmentUtils.nascondiTastiera(this)

        // Fails fast on the fragment's own validation, before any value is parsed or
        // CurrentSettings is built.
        if (parametriNonValidi()) {
            mostraSnackbarErroreParametriNonValidi()
            return false
        }
        preparaCalcolo()
        val currentSettings = CurrentSettings()
        // Only NessunParametroException and ParametroNonValidoException thrown anywhere in this
        // block are caught; any other exception reaches the caller.
        try {
            currentSettings.apply {
                system = binding!!.tipocorrenteView.getSelectedItem()
                voltage = EditTextUtils.getDouble(binding!!.tensioneEdittext)

                // Exactly one of current or activePower is set, depending on the unit type; the
                // other keeps whatever CurrentSettings starts with.
                val valoreCarico = EditTextUtils.getDouble(binding!!.caricoEdittext)
                when (val umisuraCarico = binding!!.umisuraCaricoSpinner.getSelectedItem()) {
                    is UmisuraCorrente -> {
                        current = umisuraCarico.toAmpere(valoreCarico)
                    }
                    is UmisuraPotenzaAttiva -> {
                        activePower = umisuraCarico.toWatt(valoreCarico)
                    }
                    else -> {
                        // Reached only if the spinner holds a unit that is neither a
                        // UmisuraCorrente nor a UmisuraPotenzaAttiva; this exception is not caught
                        // below and propagates to the caller.
                        throw IllegalArgumentException(
                            "Unita di misura carico impostata non gestita: ${binding!!.umisuraCaricoSpinner.getSelectedText()}"
                        )
                    }
                }

                cosPhi = EditTextUtils.getDouble(binding!!.cosphiEdittext)

                val cable = Cable().apply {
                    // The section is passed as the spinner's position index plus its unit. The
                    // cast throws ClassCastException, which is not caught, if the selected item is
                    // not a UmisuraSezione.
                    setSection(
                        binding!!.sezioneSpinner.getSelectedItemPosition(),
                        binding!!.umisuraSezioneSpinner.getSelectedItem() as UmisuraSezione
                    )
                    // With no length unit selected the length silently becomes 0.0, whatever is
                    // typed; for example, 25 in the field with a null unit gives 0.0.
                    length = binding!!.umisuraLunghezzaSpinner.getSelectedItem()?.let {
                        it.inMetri(EditTextUtils.getDouble(binding!!.lunghezzaEdittext))
                    }?: 0.0
                    material = binding!!.conduttoreSpinner.getSelectedConductor()
                    // The temperature field is parsed before the unit is checked, so an empty or
                    // invalid field still raises its exception. A null unit then yields 0.0 °C
                    // rather than the typed value.
                    setTemperature(EditTextUtils.getDouble(binding!!.temperaturaEdittext).let {
                        binding!!.umisuraTemperaturaSpinner.getSelectedItem()?.inCelsius(it)?: 0.0
                    })
                    parallelConductors = binding!!.conduttoriInParalleloSpinner.getSelectedNumberOfConductors()
                }
                // The Cable is built fully before it is attached, so the settings never hold a
                // partly configured cable.
                this.cable = cable
            }
            // Only reached when every field parsed; all displayed figures come from this one
            // result object.
            val result = CableCalculator2.calculate(currentSettings)

            val formatter: Formatter = NumberFormatContext(requireContext(), 3)
            // The total-power row shows result.supplyVoltage.
            binding!!.risultatoPotenzaTotaleTextview.text = formatter.formatta(
                3, result.supplyVoltage
            )
            // The loss row shows two lines: result.outputVoltage, then result.absorption with the
            // percent string appended after a space.
            binding!!.risultatoPerditaPotenzaTextview.text = String.format(
                "%s\n%s %s",
                formatter.formatta(3, result.outputVoltage),
                NumberFormatter.formatDecimali(2, 0, result.absorption),
                getString(R.string.punt_percent)
            )
            // Passes the scroll view so the revealed results table can be brought into view.
            animationRisultati.mostra(binding!!.scrollView)
            return true
        } catch (e: NessunParametroException) {
            mostraSnackbarCampiMancanti()
            animationRisultati.nascondi()
        } catch (e: ParametroNonValidoException) {
            // The caught exception is passed on so the snackbar can describe which parameter was
            // rejected.
            mostraSnackbarParametroNonValido(e)
            animationRisultati.nascondi()
        }
        // Reached only after one of the two caught exceptions; the successful path has already
        // returned true.
        return false
    }
}
