/*
 * Provides the screen that computes the voltage drop along a line feeding several identical loads,
 * and exports the inputs and results to PDF. On attach the fragment creates its defaults helper.
 * When the view is created it builds the binding and wires the spinners and button. On start it
 * reapplies the stored defaults. When the user calculates, calcola reads every field into a
 * CurrentSettings and a Cable, passes them with the load count to CableMath.computeDrop, and
 * writes three result texts. createPdfDocument later reads the same views, so it reflects the last
 * calculation. The binding only exists between onCreateView and onDestroyView.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.viewbinding.ViewBindings

import it.Bratatix.androidutils.ResultViewHelper
import databinding.FragmentCalcoloCadutaCarichiDistribuitiBinding
import app.weakref.ColumnWidths
import app.coroutines.CalcUiHelper
import app.electrical.Cable
import app.electrical.CableMath
import app.electrical.CurrentSettings
import app.electrical.PoleType
import app.electrical.TipoCorrente
import utils.configureEditTexts
import utils.hideKeyboard
import guide.GuideContent
import guide.GuideItem
import it.Bratatix.androidutils.NumberFormatter
import pdf.layout.PdfTableBuilder
import pdf.PdfUtils
import app.pdf.PdfReportBuilder
import views.allowNegative
import input.parseDouble
import views.parseInt
import views.setStringItems

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activityvarie.GeneralFragment
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException

import it.lannono.androidutils.unit.UmisuraVoltAmpereReattivi
import it.lannono.androidutils.unit.UmisuraCorrente
import it.lannono.androidutils.unit.UmisuraPotenzaApparente
import it.lannono.androidutils.unit.UmisuraPotenzaAttiva
import it.lannono.androidutils.unit.UmisuraWatt
import it.lannono.androidutils.unit.Kiloampere
import it.lannono.androidutils.unit.UmisuraPotenzaReattiva
import it.lannono.androidutils.unit.NumberFormatContext
import it.lannono.androidutils.unit.UmisuraKiloVoltAmpere
import it.lannono.androidutils.unit.Ampere
import it.lannono.androidutils.unit.UmisuraSezione
import it.lannono.androidutils.unit.UmisuraPotenzaDerivata
import it.lannono.androidutils.unit.UmisuraMegawatt
import it.lannono.androidutils.unit.UmisuraKilowatt
import it.lannono.androidutils.unit.UmisuraVoltAmpere
import it.lannono.androidutils.unit.Milliampere
import it.lannono.androidutils.unit.Horsepower

/**
 * Calculation page for distributed loads; GeneralFragmentCalcolo calls eseguiCalcolo and
 * createPdfDocument, and both read from the views in binding.
 */
class FragmentCalcoloCadutaCarichiDistribuiti : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding!! accesses elsewhere are
     * valid only while the view exists.
     */
    var binding: FragmentCalcoloCadutaCarichiDistribuitiBinding? = null
    /**
     * Created in onAttach, which runs before onStart and calcola use it; touching it earlier
     * throws an uninitialized-property error.
     */
    lateinit var defaultValues: CalcUiHelper
    /**
     * Initialised in onViewCreated and used by calcola to show or hide the results table.
     */
    private lateinit var animationRisultati: ResultViewHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The helper is built from the Context and not from the view, so it is ready before any
        // view callback runs.
        defaultValues = CalcUiHelper(context, 14)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the view itself and the container
        // attaches it.
        val view = inflater.inflate(R.layout.fragment_calcolo_caduta_carichi_distribuiti, container, false)

        // Cerca una view obbligatoria del layout, lanciando un'eccezione se manca
        fun <T : View> trova(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The layout root is assumed to be a ScrollView; any other root type makes this cast
        // throw.
        val scrollView = view as ScrollView
        // The same ScrollView is passed twice, as the root and as the scrollView field that
        // calcola scrolls to the results.
        binding = FragmentCalcoloCadutaCarichiDistribuitiBinding(
            scrollView,
            trova(R.id.calcola_button),
            trova(R.id.carico_edittext),
            trova(R.id.carico_textview),
            trova(R.id.conduttore_spinner),
            trova(R.id.conduttore_textview),
            trova(R.id.conduttori_in_parallelo_spinner),
            trova(R.id.conduttori_in_parallelo_textview),
            trova(R.id.cosphi_edittext),
            trova(R.id.cosphi_textview),
            trova(R.id.etichetta_risultato_caduta_textview),
            trova(R.id.etichetta_risultato_distanza_tra_carichi_text_view),
            trova(R.id.etichetta_risultato_tensione_carico_textview),
            trova(R.id.lunghezza_edittext),
            trova(R.id.lunghezza_textview),
            trova(R.id.numero_carichi_edit_text),
            trova(R.id.numero_carichi_text_view),
            trova(R.id.risultati_tablelayout),
            trova(R.id.risultato_caduta_textview),
            trova(R.id.risultato_distanza_tra_carichi_text_view),
            trova(R.id.risultato_tensione_carico_textview),
            scrollView,
            trova(R.id.sezione_spinner),
            trova(R.id.sezione_textview),
            trova(R.id.temperatura_edittext),
            trova(R.id.temperatura_textview),
            trova(R.id.tensione_edittext),
            trova(R.id.tensione_textview),
            trova(R.id.tipo_cavo_spinner),
            trova(R.id.tipo_cavo_textview),
            trova(R.id.tipocorrente_view),
            trova(R.id.umisura_carico_spinner),
            trova(R.id.umisura_lunghezza_spinner),
            trova(R.id.umisura_sezione_spinner),
            trova(R.id.umisura_temperatura_spinner),
            trova(R.id.umisura_tensione_textview)
        )
        // Returns the ScrollView that is the root of the binding.
        return scrollView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance survives.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Safe calls are used because state can be saved when no view exists; in that case null
        // spinners are passed on.
        GeneralFragment.saveSection(
            outState,
            binding?.sezioneSpinner,
            binding?.umisuraSezioneSpinner
        )
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, so the voltage, load, cos phi, unit and temperature defaults
        // are re-applied each time the page becomes visible.
        defaultValues.applyVoltageDefault(binding!!.tipocorrenteView.selectedItem,
            binding!!.tensioneEdittext,
            binding!!.caricoEdittext)
        defaultValues.applyPhiDefaultIfEmpty(binding!!.tipocorrenteView.selectedItem,
            binding!!.cosphiTextview,
            binding!!.cosphiEdittext)
        defaultValues.restoreSectionUnit(binding!!.umisuraSezioneSpinner)
        defaultValues.restoreLengthUnit(binding!!.umisuraLunghezzaSpinner)
        defaultValues.convertTemperatureUnit(binding!!.umisuraTemperaturaSpinner,
            binding!!.temperaturaEdittext, 70.0)
    }

    /**
     * The steps are ordered: the load units are filled before the supply-type listener is
     * attached, and the saved section is restored only after the section spinners are bound
     * together.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This has to be created before the calculate button can be pressed, because calcola uses
        // it.
        animationRisultati = ResultViewHelper(binding!!.risultatiTablelayout).apply { setup() }

        configureEditTexts(
            binding!!.tensioneEdittext,
            binding!!.caricoEdittext,
            binding!!.numeroCarichiEditText,
            binding!!.cosphiEdittext,
            binding!!.lunghezzaEdittext,
            binding!!.temperaturaEdittext
        )

        // Fills the load unit spinner for the supply type selected at the start; the listener
        // below refreshes it on each later change.
        aggiornaUnitaMisuraCarico(binding!!.tipocorrenteView.selectedItem)
        binding!!.umisuraSezioneSpinner.bindSectionSpinner(binding!!.sezioneSpinner, 3)
        // The item order matters: calcola maps position 0 to UNIPOLARE and position 1 to
        // TRIPOLARE.
        binding!!.tipoCavoSpinner.setStringItems(R.string.unipolare, R.string.multipolare)
        binding!!.temperaturaEdittext.allowNegative()

        // Each change of supply type replaces the whole load unit list, so the choice of unit
        // follows the list that aggiornaUnitaMisuraCarico builds.
        binding!!.tipocorrenteView.setOnItemSelectedListener { tipoCorrente ->
            aggiornaUnitaMisuraCarico(tipoCorrente)
        }

        binding!!.calcolaButton.setOnClickListener { calcola() }
        setupRootView(binding!!.root)

        GeneralFragment.restoreSection(
            savedInstanceState,
            binding!!.sezioneSpinner,
            binding!!.umisuraSezioneSpinner
        )
    }

    /**
     * Builds the help page: a header made of text resources, then one item per input field in the
     * order the fields appear on screen.
     */
    override fun getGuida(): GuideContent {
        return GuideContent().apply {
            header = GuideContent().apply {
                texts = intArrayOf(
                    R.string.guida_calcolo_caduta_carichi_distribuiti,
                    0,
                    R.string.guida_calcolo_caduta
                )
            }
            items = listOf(
                GuideItem(R.string.tipo_corrente, R.string.guida_tipo_corrente),
                GuideItem(R.string.tensione, R.string.guida_tensione, R.string.guida_inserimento_tensione),
                GuideItem(R.string.singolo_carico, R.string.guida_carico),
                GuideItem(R.string.numero_carichi, R.string.guida_numero_carichi),
                GuideItem(R.string.fattore_potenza, R.string.guida_fattore_potenza),
                GuideItem(R.string.sezione, R.string.guida_sezione),
                GuideItem(R.string.conduttori_di_fase_in_parallelo_label, R.string.guida_conduttori_in_parallelo),
                GuideItem(R.string.lunghezza_totale_linea, R.string.guida_lunghezza_totale_linea),
                GuideItem(R.string.conduttore, R.string.guida_conduttore),
                GuideItem(R.string.tipo_cavo, R.string.guida_poli_cavo),
                GuideItem(R.string.temperatura_esercizio, R.string.guida_temperatura_esercizio),
            )
        }
    }

    /**
     * Both the base class and the button lead to calcola.
     */
    override fun eseguiCalcolo() = calcola()

    /**
     * Reads the current contents of the views, so the PDF reflects the last calculation only if
     * the inputs have not been edited since.
     */
    override fun createPdfDocument(): PdfDocument {
        val report = PdfReportBuilder(requireContext()).apply {
            addHeadingFromResource(getPageElement().titolo)

            // Input table with three columns (label, value, unit); rows without a unit pass only
            // two views.
            addElement(PdfTableBuilder(ColumnWidths(50, 30, 20)).apply {
                addTipoCorrente(binding!!.tipocorrenteView)
                addRow(
                    binding!!.tensioneTextview,
                    binding!!.tensioneEdittext,
                    binding!!.umisuraTensioneTextview
                )
                addRow(
                    binding!!.caricoTextview,
                    binding!!.caricoEdittext,
                    binding!!.umisuraCaricoSpinner
                )
                addRow(binding!!.numeroCarichiTextView, binding!!.numeroCarichiEditText)
                // The cos phi row is included only while its label is enabled, so the PDF omits it
                // whenever onStart's defaults have disabled the field.
                if (binding!!.cosphiTextview.isEnabled)
                    addRow(binding!!.cosphiTextview, binding!!.cosphiEdittext)
                addRow(
                    binding!!.sezioneTextview,
                    binding!!.sezioneSpinner,
                    binding!!.umisuraSezioneSpinner
                )
                addRow(
                    binding!!.conduttoriInParalleloTextview,
                    binding!!.conduttoriInParalleloSpinner
                )
                addRow(
                    binding!!.lunghezzaTextview,
                    binding!!.lunghezzaEdittext,
                    binding!!.umisuraLunghezzaSpinner
                )
                addRow(binding!!.conduttoreTextview, binding!!.conduttoreSpinner)
                addRow(binding!!.tipoCavoTextview, binding!!.tipoCavoSpinner)
                addRow(
                    binding!!.temperaturaTextview,
                    binding!!.temperaturaEdittext,
                    binding!!.umisuraTemperaturaSpinner
                )
            }, 30)
        }

        // Results table with two columns, in the same order as the result rows on screen.
        val risultati = PdfTableBuilder(ColumnWidths(60, 40)).apply {
            addRow(
                binding!!.etichettaRisultatoDistanzaTraCarichiTextView,
                binding!!.risultatoDistanzaTraCarichiTextView
            )
            addRow(
                binding!!.etichettaRisultatoCadutaTextview,
                binding!!.risultatoCadutaTextview
            )
            addRow(
                binding!!.etichettaRisultatoTensioneCaricoTextview,
                binding!!.risultatoTensioneCaricoTextview
            )
        }

        // Merges the input report and the results table into one PdfDocument.
        return PdfUtils.completeDocument(report, risultati, report)
    }

    /**
     * @return true se calcolo eseguito con successo, false altrimenti.
     */
    override fun calcola(): Boolean {
        hideKeyboard()
        // When the calculation is locked, the method returns false before reading any input or
        // changing the results.
        if (isCalculationLocked()) {
            showLockedMessage()
            return false
        }

        prepareCalculation()

        try {
            // Exactly one of current, activePower, reactivePower or apparentPower is set below,
            // depending on the class of the selected load unit.
            val parametri = CurrentSettings()
            parametri.system = binding!!.tipocorrenteView.selectedItem
            parametri.voltage = binding!!.tensioneEdittext.parseDouble()
            val q = binding!!.caricoEdittext.parseDouble()

            // Branches are tested in order, so a unit matching more than one type takes the first
            // branch that matches; an unhandled unit throws IllegalArgumentException, which the
            // catch blocks below do not handle.
            when (val caricoUnit = binding!!.umisuraCaricoSpinner.selectedItem) {
                // Imposta la corrente.
                is UmisuraCorrente -> {
                    parametri.current = caricoUnit.toAmperes(q)
                }
                // Converto in W con il fattore dei valori predefiniti.
                is UmisuraPotenzaDerivata -> {
                    // The factor is taken from the unit that defaultValues returns, not from the
                    // selected caricoUnit.
                    parametri.activePower = defaultValues.getHorsepowerUnit().fattoreConversione() * q
                }
                // Converto in W.
                is UmisuraPotenzaAttiva -> {
                    parametri.activePower = caricoUnit.toWatts(q)
                }
                // Converto in VAR.
                is UmisuraPotenzaReattiva -> {
                    parametri.reactivePower = caricoUnit.toVar(q)
                }
                // Converto in VA.
                is UmisuraPotenzaApparente -> {
                    parametri.apparentPower = caricoUnit.toVoltAmperes(q)
                }
                else ->
                    throw IllegalArgumentException("Unita di misura carico impostata non gestita: ${binding!!.umisuraCaricoSpinner.selectedText}")
            }

            // The count goes only to computeDrop and to the spacing division below.
            val numeroCarichi = binding!!.numeroCarichiEditText.parseInt()

            val cavo = Cable()
            // The section is passed as a spinner position together with its unit, so the meaning
            // of the position depends on the list bound in onViewCreated.
            cavo.setSection(binding!!.sezioneSpinner.selectedItemPosition, binding!!.umisuraSezioneSpinner.selectedItem as UmisuraSezione)
            cavo.parallelConductors = binding!!.conduttoriInParalleloSpinner.selectedNumberOfConductors

            val lunghezzaO = binding!!.lunghezzaEdittext.parseDouble()
            val umisuraLunghezza = binding!!.umisuraLunghezzaSpinner.selectedItem
            // If no length unit is selected, the length becomes 0.0 rather than failing.
            cavo.length = umisuraLunghezza?.toMeters(lunghezzaO) ?: 0.0

            cavo.material = binding!!.conduttoreSpinner.selectedConductor
            // The positions follow the two strings set in onViewCreated; any other position throws
            // IllegalArgumentException, which is not caught here.
            cavo.cableType = when (binding!!.tipoCavoSpinner.selectedItemPosition) {
                0 -> PoleType.UNIPOLARE
                1 -> PoleType.TRIPOLARE
                else ->
                    throw IllegalArgumentException("Posizione spinner tipo cavo non valida: ${binding!!.tipoCavoSpinner.selectedItemPosition}")
            }

            val temperaturaO = binding!!.temperaturaEdittext.parseDouble()
            val umisuraTemperatura = binding!!.umisuraTemperaturaSpinner.selectedItem
            // As with the length, a missing unit falls back to 0.0.
            cavo.setTemperature(umisuraTemperatura?.toCelsius(temperaturaO) ?: 0.0)

            parametri.cable = cavo
            parametri.cosPhi = binding!!.cosphiEdittext.parseDouble()

            // Any NessunParametroException or ParametroNonValidoException from parsing or from
            // this call jumps straight to the catch blocks, so no result text is changed.
            val risultatiCaduta = CableMath.computeDrop(parametri, numeroCarichi)
            val f = NumberFormatContext(requireContext(), 6)
            val cadutaPercentuale = "${NumberFormatter.doubleToString(2, 0, risultatiCaduta.outputVoltage)}${getString(R.string.punt_percent)}"
            // Uses the raw length in the unit the user chose, not cavo.length in meters, which is
            // why the unit text is appended below; for example, 120 with 4 loads gives 30 in that
            // unit.
            val distanza = NumberFormatter.doubleToString(2, 0, lunghezzaO / numeroCarichi)
            val umisuraLunghezzaTesto = binding!!.umisuraLunghezzaSpinner.selectedText

            binding!!.risultatoDistanzaTraCarichiTextView.text = String.format("%s %s", distanza, umisuraLunghezzaTesto)
            // The drop text shows supplyVoltage on the first line and outputVoltage followed by a
            // percent sign on the second.
            binding!!.risultatoCadutaTextview.text = String.format("%s\n%s", f.format(3, risultatiCaduta.supplyVoltage),
                cadutaPercentuale)
            binding!!.risultatoTensioneCaricoTextview.text = f.format(3, risultatiCaduta.absorption)

            // The method returns true only after all three result texts have been written.
            animationRisultati.showResults(binding!!.scrollView)
            return true
        } catch (e: NessunParametroException) {
            // In both caught cases the results are hidden, so old values never stay visible next
            // to inputs that failed.
            showMissingParametersError()
            animationRisultati.hideResults()
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterError(e)
            animationRisultati.hideResults()
        }

        // Reached only through a caught parameter exception.
        return false
    }

    /**
     * Aggiorna le unita di misura del carico a seconda del tipo di corrente.
     */
    fun aggiornaUnitaMisuraCarico(tipoCorrente: TipoCorrente) {
        // Direct current gets 7 units: three currents, three active powers and horsepower.
        val unitaMisure = if (tipoCorrente == TipoCorrente.CONTINUA) {
            listOf(
                Ampere.getInstance(),
                Kiloampere.getInstance(),
                Milliampere.getInstance(),
                UmisuraWatt.getInstance(),
                UmisuraKilowatt.getInstance(),
                UmisuraMegawatt.getInstance(),
                Horsepower.getInstance()
            )
        } else {
            // Any other supply type adds VA, kVA and VAR to the same 7 units, which activates the
            // apparent-power and reactive-power branches in calcola.
            listOf(
                Ampere.getInstance(),
                Kiloampere.getInstance(),
                Milliampere.getInstance(),
                UmisuraWatt.getInstance(),
                UmisuraKilowatt.getInstance(),
                UmisuraMegawatt.getInstance(),
                Horsepower.getInstance(),
                UmisuraVoltAmpere.getInstance(),
                UmisuraKiloVoltAmpere.getInstance(),
                UmisuraVoltAmpereReattivi.getInstance()
            )
        }

        // Replaces the list of load units; which one is selected afterwards depends on setItems.
        binding!!.umisuraCaricoSpinner.setItems(unitaMisure)
    }

    companion object

}
