/*
 * Computes the longest cable that keeps the voltage drop within a given limit and shows the result
 * in metres and feet. onCreateView builds the view binding by hand, and onViewCreated fills the
 * spinners, links the inputs and applies saved defaults. The calculate button runs eseguiCalcolo,
 * which reads the form into a DatiCalcolo and a DatiCavo and passes them, with the allowed drop in
 * volts, to CadutaTensione.lunghezzaMassima. The binding is valid only between onCreateView and
 * onDestroyView, and defaultValues is built in onAttach so it exists before onViewCreated uses it.
 * The same bound widgets also feed the PDF report and the help guide.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import A.PdfResultHelper

import D1.CadutaTensione
import D1.DatiCalcolo
import D1.DatiCavo
import defaults.DefaultValues
import D1.PortataMinimaCalcolo
import app.electrical.PoleType
import app.electrical.TipoCorrente

import it.Bratatix.calcolielettrici.databinding.FragmentLunghezzaMassimaCavoBinding

import X1.Guida
import X1.GuidaTitolo
import X1.GuidaVoce

import lib.common.utils.EditTextUtils

import a.TextHelper

import pdf.layout.PdfTableBuilder

import android.content.Context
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

import app.pdf.PdfReportBuilder

import it.Bratatix.androidutils.ResultViewHelper
import e2.SpinnerUnit

import app.weakref.ColumnWidths

import h2.CoefficienteTemperatura
import h2.CadutaAssoluta
import h2.CadutaPercentuale
import h2.FactoryCorrente
import h2.FactoryCosPhi
import h2.FactoryCoefficienteTemperatura
import h2.FactoryFrequenza
import h2.FactoryLunghezza
import h2.FactoryPosa
import h2.FactoryPotenza
import h2.FactoryResistenza
import h2.FactoryTensione
import h2.UnitaAmpere
import h2.UnitaCaduta
import h2.UnitaDiametro
import h2.UnitaFattore
import h2.UnitaPotenzaKw
import h2.UnitaResistivita
import h2.UnitaSezione

import i2.FieldLinker

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activityvarie.GeneralFragment
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner
import it.Bratatix.calcolielettrici.view.TemperaturaSpinner
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner

import J3.ValidationHelper

import kotlin.math.pow

class FragmentLunghezzaMassimaCavo :
    GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view.
     */
    private var _binding: FragmentLunghezzaMassimaCavoBinding? = null
    /**
     * Throws NullPointerException if read while _binding is null, so callers outside the view's
     * lifetime must check first, as onSaveInstanceState does.
     */
    private val binding get() = _binding!!
    /**
     * Built in onViewCreated around the result text view; eseguiCalcolo shows or hides the result
     * through it, so the calculation must not run before onViewCreated.
     */
    private lateinit var animationRisultati: ResultViewHelper
    /**
     * Built in onAttach, which runs before onCreateView and onViewCreated, so the defaults can be
     * applied while the view is being set up.
     */
    private lateinit var defaultValues: DefaultValues

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each attach makes a new instance from the current context.
        defaultValues = DefaultValues(context, 6)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to the container, so the caller attaches it.
        val view = inflater.inflate(R.layout.fragment_lunghezza_massima_cavo, container, false)
        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.caduta_edittext
        // Each lookup sets missingId first, so when one returns null the run block exits with
        // missingId naming that view. For example, a missing conduttore_spinner leaves missingId
        // equal to R.id.conduttore_spinner for the exception below.
        run {
            val cadutaEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.caduta_edittext) ?: return@run
            missingId = R.id.caduta_textview
            val cadutaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.caduta_textview) ?: return@run
            missingId = R.id.calcola_button
            val calcolaButton = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button) ?: return@run
            missingId = R.id.carico_edittext
            val caricoEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.carico_edittext) ?: return@run
            missingId = R.id.carico_textview
            val caricoTextview = ViewBindings.findChildViewById<TextView>(view, R.id.carico_textview) ?: return@run
            missingId = R.id.conduttore_spinner
            val conduttoreSpinner =
                ViewBindings.findChildViewById<ConduttoreSpinner>(view, R.id.conduttore_spinner) ?: return@run
            missingId = R.id.conduttore_textview
            val conduttoreTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.conduttore_textview) ?: return@run
            missingId = R.id.conduttori_in_parallelo_spinner
            val conduttoriInParalleloSpinner = ViewBindings.findChildViewById<ConduttoriParalleloSpinner>(
                view, R.id.conduttori_in_parallelo_spinner
            ) ?: return@run
            missingId = R.id.conduttori_in_parallelo_textview
            val conduttoriInParalleloTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.conduttori_in_parallelo_textview) ?: return@run
            missingId = R.id.cosphi_edittext
            val cosphiEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.cosphi_edittext) ?: return@run
            missingId = R.id.cosphi_textview
            val cosphiTextview = ViewBindings.findChildViewById<TextView>(view, R.id.cosphi_textview) ?: return@run
            missingId = R.id.risultato_textview
            val risultatoTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview) ?: return@run
            // The root must be a ScrollView; any other root type makes this cast throw
            // ClassCastException.
            val scrollview = view as ScrollView
            missingId = R.id.sezione_spinner
            val sezioneSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.sezione_spinner) ?: return@run
            missingId = R.id.sezione_textview
            val sezioneTextview = ViewBindings.findChildViewById<TextView>(view, R.id.sezione_textview) ?: return@run
            missingId = R.id.temperatura_edittext
            val temperaturaEdittext =
                ViewBindings.findChildViewById<EditText>(view, R.id.temperatura_edittext) ?: return@run
            missingId = R.id.temperatura_textview
            val temperaturaTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.temperatura_textview) ?: return@run
            missingId = R.id.tensione_edittext
            val tensioneEdittext =
                ViewBindings.findChildViewById<EditText>(view, R.id.tensione_edittext) ?: return@run
            missingId = R.id.tensione_textview
            val tensioneTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.tensione_textview) ?: return@run
            missingId = R.id.tipo_cavo_spinner
            val tipoCavoSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.tipo_cavo_spinner) ?: return@run
            missingId = R.id.tipo_cavo_textview
            val tipoCavoTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.tipo_cavo_textview) ?: return@run
            missingId = R.id.tipocorrente_view
            val tipocorrenteView =
                ViewBindings.findChildViewById<TipoCorrenteView>(view, R.id.tipocorrente_view) ?: return@run
            missingId = R.id.umisura_caduta_spinner
            val umisuraCadutaSpinner =
                ViewBindings.findChildViewById<TypedSpinner>(view, R.id.umisura_caduta_spinner) ?: return@run
            missingId = R.id.umisura_carico_spinner
            val umisuraCaricoSpinner =
                ViewBindings.findChildViewById<TypedSpinner>(view, R.id.umisura_carico_spinner) ?: return@run
            missingId = R.id.umisura_sezione_spinner
            val umisuraSezioneSpinner = ViewBindings.findChildViewById<UmisuraSezioneSpinner>(
                view, R.id.umisura_sezione_spinner
            ) ?: return@run
            missingId = R.id.umisura_temperatura_spinner
            val umisuraTemperaturaSpinner = ViewBindings.findChildViewById<TemperaturaSpinner>(
                view, R.id.umisura_temperatura_spinner
            ) ?: return@run
            missingId = R.id.umisura_tensione_textview
            val umisuraTensioneTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.umisura_tensione_textview) ?: return@run
            // The scroll view is passed twice, once as the root and once as the scrollview field
            // that eseguiCalcolo later passes to animationRisultati.show.
            _binding = FragmentLunghezzaMassimaCavoBinding(
                scrollview, cadutaEdittext, cadutaTextview, calcolaButton, caricoEdittext,
                caricoTextview, conduttoreSpinner, conduttoreTextview, conduttoriInParalleloSpinner,
                conduttoriInParalleloTextview, cosphiEdittext, cosphiTextview, risultatoTextview,
                scrollview, sezioneSpinner, sezioneTextview, temperaturaEdittext, temperaturaTextview,
                tensioneEdittext, tensioneTextview, tipoCavoSpinner, tipoCavoTextview, tipocorrenteView,
                umisuraCadutaSpinner, umisuraCaricoSpinner, umisuraSezioneSpinner,
                umisuraTemperaturaSpinner, umisuraTensioneTextview
            )
            // Returns from onCreateView itself, so the throw below runs only when a lookup left
            // the run block early.
            return scrollview
        }
        // Turns the recorded id into its resource name so the exception names the view that could
        // not be found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; from here on, reading binding
        // throws until onCreateView runs again.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A fragment can save state after its view is gone; without this check the binding getter
        // would throw.
        if (view != null)
            GeneralFragment.saveSezioneState(
                outState,
                binding.sezioneSpinner,
                binding.umisuraSezioneSpinner
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val textView = binding.risultatoTextview
        animationRisultati = ResultViewHelper(textView)
        // Setup runs before any calculation can call show or hide on the helper.
        animationRisultati.setup()

        binding.apply {
            ValidationHelper.setupInputs(
                this@FragmentLunghezzaMassimaCavo,
                tensioneEdittext, caricoEdittext, cosphiEdittext, cadutaEdittext, temperaturaEdittext
            )

            // Links the section values to the chosen section unit; eseguiCalcolo later reads the
            // section by position together with this unit.
            UmisuraSezioneSpinner.bindSezioneSpinner(umisuraSezioneSpinner, sezioneSpinner, 0)

            // The order matters: CadutaPercentuale is the first entry and CadutaAssoluta the
            // second, and eseguiCalcolo tells them apart by type.
            umisuraCadutaSpinner.setItems(
                arrayOf<SpinnerUnit>(
                    CadutaPercentuale.instance,
                    CadutaAssoluta.instance
                )
            )

            // Position 0 is unipolare and position 1 is multipolare; eseguiCalcolo maps these
            // positions to PoleType.UNIPOLARE and PoleType.TRIPOLARE.
            EditTextUtils.setSpinnerItems(
                tipoCavoSpinner,
                R.string.unipolare, R.string.multipolare
            )

            FieldLinker.link(cosphiEdittext, temperaturaEdittext)
        }


        binding.apply {
            // Rebuilds the load unit list each time the current type changes, and the direct call
            // fills it once for the initial selection.
            tipocorrenteView.setOnItemSelectedListener { updateSpinnerUnits() }
            updateSpinnerUnits()
        }
        binding.calcolaButton.setOnClickListener { eseguiCalcolo() }

        setupRootView(binding.root)

        defaultValues.applyUmisuraSezione(binding.umisuraSezioneSpinner)

        // Takes the current type selected at this point, so the voltage and load defaults match
        // the spinners filled just above.
        defaultValues.applyTensioneCarico(
            binding.tipocorrenteView.selectedItem,
            binding.tensioneEdittext,
            binding.caricoEdittext
        )
        // The cos phi defaults also receive the current type together with the cos phi label and
        // field.
        defaultValues.applyCosPhi(
            binding.tipocorrenteView.selectedItem,
            binding.cosphiTextview,
            binding.cosphiEdittext
        )
        // The default temperature value is given in the unit shown by the temperature spinner.
        defaultValues.applyTemperatura(binding.umisuraTemperaturaSpinner, binding.temperaturaEdittext, 70.0)
        defaultValues.applyCaduta(binding.cadutaEdittext)

        // Runs after every default has been applied, so any section selection restored from
        // savedInstanceState is set last.
        GeneralFragment.restoreSezioneState(
            savedInstanceState,
            binding.sezioneSpinner,
            binding.umisuraSezioneSpinner
        )
    }

    /**
     * Direct current gets seven load units. Any other current type gets those same seven plus
     * FactoryPosa, FactoryFrequenza and UnitaCaduta, ten in all. setItems replaces the whole list
     * each time.
     */
    fun updateSpinnerUnits() {
        binding.apply {
            if (tipocorrenteView.selectedItem == TipoCorrente.CONTINUA) {
                umisuraCaricoSpinner.setItems(
                    arrayOf<SpinnerUnit>(
                        FactoryTensione.getInstance(),
                        FactoryCorrente.getInstance(),
                        FactoryCosPhi.getInstance(),
                        FactoryResistenza.getInstance(),
                        FactoryPotenza.getInstance(),
                        FactoryLunghezza.getInstance(),
                        FactoryCoefficienteTemperatura.getInstance()
                    )
                )
            } else {
                umisuraCaricoSpinner.setItems(
                    arrayOf<SpinnerUnit>(
                        FactoryTensione.getInstance(),
                        FactoryCorrente.getInstance(),
                        FactoryCosPhi.getInstance(),
                        FactoryResistenza.getInstance(),
                        FactoryPotenza.getInstance(),
                        FactoryLunghezza.getInstance(),
                        FactoryCoefficienteTemperatura.getInstance(),
                        FactoryPosa.getInstance(),
                        FactoryFrequenza.getInstance(),
                        UnitaCaduta.instance
                    )
                )
            }
        }
    }

    override fun calculate(): Boolean {
        // Delegates to eseguiCalcolo, so both entry points share the lock check and the error
        // handling.
        return eseguiCalcolo()
    }

    /**
     * Returns true only when a result was computed and shown. It returns false when the
     * calculation is locked or a parameter is missing or invalid, and in those two parameter cases
     * the result view is hidden.
     */
    override fun eseguiCalcolo(): Boolean {
        // The keyboard is hidden before the lock check, so it closes even when the calculation is
        // refused.
        ValidationHelper.hideKeyboard(this)
        if (isCalculationLocked()) {
            showLockedMessage()
            return false
        }
        onCalculationStarted()

        try {
            val datiCalcolo = DatiCalcolo()
            datiCalcolo.setTipoCorrente(binding.tipocorrenteView.selectedItem)
            datiCalcolo.setTensione(EditTextUtils.readDouble(binding.tensioneEdittext))

            // The load value is read once, then converted according to the type of the selected
            // unit. Each branch sets a different quantity on datiCalcolo: current, power, apparent
            // power or resistance.
            val tempCalcolata = EditTextUtils.readDouble(binding.caricoEdittext)
            val valoreUnita = binding.umisuraCaricoSpinner.selectedItem
            // A unit type with no branch here throws IllegalArgumentException. The catch blocks
            // below do not handle it, so it leaves this method.
            when (valoreUnita) {
                is UnitaAmpere -> datiCalcolo.setCorrente(valoreUnita.toAmpere(tempCalcolata))
                is UnitaResistivita -> datiCalcolo.setPotenza(
                    defaultValues.tipoCavalli().wattPerCavallo() * tempCalcolata
                )
                is UnitaPotenzaKw -> datiCalcolo.setPotenza(valoreUnita.toWatt(tempCalcolata))
                is UnitaFattore -> datiCalcolo.setPotenzaApparente(valoreUnita.toVoltAmpere(tempCalcolata))
                is UnitaDiametro -> datiCalcolo.setResistenza(valoreUnita.toOhm(tempCalcolata))
                else -> throw IllegalArgumentException(
                    "Unita di misura impostata non gestita: ${binding.umisuraCaricoSpinner.selectedText}"
                )
            }

            val cavo = DatiCavo()
            // The section is passed as the spinner position plus the selected section unit; the
            // cast fails if the unit spinner holds any other type.
            cavo.setSezione(
                binding.sezioneSpinner.selectedItemPosition,
                binding.umisuraSezioneSpinner.selectedItem as UnitaSezione
            )
            cavo.setConduttore(binding.conduttoreSpinner.selectedConductor)
            val posizioneSpinnerCavo = binding.tipoCavoSpinner.selectedItemPosition
            // Only positions 0 and 1 exist in the spinner filled in onViewCreated; any other
            // position throws IllegalArgumentException, which leaves this method.
            when (posizioneSpinnerCavo) {
                0 -> cavo.tipo = PoleType.UNIPOLARE
                1 -> cavo.tipo = PoleType.TRIPOLARE
                else -> throw IllegalArgumentException(
                    "Posizione spinner tipo cavo non valida: ${binding.tipoCavoSpinner.selectedItemPosition}"
                )
            }
            val temperaturaCavo: Double = EditTextUtils.readDouble(binding.temperaturaEdittext)
            // With no unit selected, the temperature passed to the cable is 0.0.
            val coefficienteTemperatura =
                binding.umisuraTemperaturaSpinner.selectedItem as CoefficienteTemperatura?
            cavo.setTemperatura(coefficienteTemperatura?.toCelsius(temperaturaCavo) ?: 0.0)
            cavo.setConduttoriInParallelo(binding.conduttoriInParalleloSpinner.selectedNumberOfConductors)
            // The cable is attached before cos phi is set and before the current check below, so
            // PortataMinimaCalcolo.calcolaCorrente sees a complete set of inputs.
            datiCalcolo.cavo = cavo

            datiCalcolo.setCosPhi(EditTextUtils.readDouble(binding.cosphiEdittext))

            // Turns the allowed drop into volts. In percent, the voltage field is read again, so
            // 230 V with 4 gives 230 * 4 / 100 = 9.2 V; in absolute terms the field value is used
            // as it is.
            val c = when (val valoreUnita = binding.umisuraCadutaSpinner.selectedItem) {
                is CadutaPercentuale -> EditTextUtils.readDouble(binding.tensioneEdittext) *
                        EditTextUtils.readDouble(binding.cadutaEdittext) / 100
                is CadutaAssoluta -> EditTextUtils.readDouble(binding.cadutaEdittext)
                else -> throw IllegalArgumentException(
                    "Posizione spinner caduta non valida: ${binding.umisuraCadutaSpinner.selectedItemPosition}"
                )
            }.let {
                // When the load was not entered as current, corrente stays 0.0 and is computed
                // from the other inputs before the capacity check.
                var corrente = datiCalcolo.corrente
                if (corrente == 0.0)
                    corrente = PortataMinimaCalcolo.calcolaCorrente(datiCalcolo)
                val sezione = cavo.getSezione()
                // Approximate current capacity of the cable section
                val portataSezioneMinima = 11.2 * sezione.pow(0.6118)
                if (portataSezioneMinima < corrente)
                    // The warning does not stop the calculation: the let block still returns the
                    // drop unchanged as c.
                    ValidationHelper.showWarning(this, R.string.verifica_la_portata)
                it
            }
            // The result is in metres; dividing by 0.3048, the metres in one foot, gives feet, so
            // 100 m is shown as about 328.08 ft.
            val risultato = CadutaTensione.lunghezzaMassima(datiCalcolo, c)
            val risultatoFormattato = listOf(
                TextHelper.formatNumber(2, 0, risultato),
                getString(R.string.unit_meter),
                TextHelper.formatNumber(2, 0, risultato / 0.3048),
                getString(R.string.unit_foot)
            ).let {
                // Builds two lines separated by a blank line: metres with their unit, then feet
                // with theirs.
                String.format(
                    "%s %s\n\n%s %s",
                    *it.toTypedArray()
                )
            }

            binding.risultatoTextview.text = risultatoFormattato
            // Receives the scroll view, through which the helper reveals the result.
            animationRisultati.show(binding.scrollview)
            return true
        } catch (e: NessunParametroException) {
            showMissingParameterError()
            animationRisultati.hide()
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterError(e)
            animationRisultati.hide()
        }
        return false
    }

    override fun createPdf(): PdfDocument {
        // Three columns with relative widths 50, 30 and 20: label, value, unit.
        val tableWidthPercentages = intArrayOf(50, 30, 20)
        return PdfReportBuilder(requireContext()).apply {
            addTitle(
                getPageElement().titolo
            )
            val table = PdfTableBuilder(ColumnWidths(tableWidthPercentages))
            table.apply {
                TextHelper.addTipoCorrenteRow(this, binding.tipocorrenteView)
                addRow(binding.tensioneTextview, binding.tensioneEdittext, binding.umisuraTensioneTextview)
                addRow(binding.caricoTextview, binding.caricoEdittext, binding.umisuraCaricoSpinner)
                // The cos phi row is added only while its label is enabled; the row has no unit
                // column.
                if (binding.cosphiTextview.isEnabled)
                    addRow(binding.cosphiTextview, binding.cosphiEdittext)
                // Rows are read straight from the bound widgets, so the PDF shows whatever the
                // form holds at export time, even if it was never calculated.
                addRow(binding.sezioneTextview, binding.sezioneSpinner, binding.umisuraSezioneSpinner)
                addRow(binding.conduttoriInParalleloTextview, binding.conduttoriInParalleloSpinner)
                addRow(binding.cadutaTextview, binding.cadutaEdittext, binding.umisuraCadutaSpinner)
                addRow(binding.conduttoreTextview, binding.conduttoreSpinner)
                addRow(binding.tipoCavoTextview, binding.tipoCavoSpinner)
                addRow(binding.temperaturaTextview, binding.temperaturaEdittext, binding.umisuraTemperaturaSpinner)
            }
            addTable(table, 30)
        }.let { PdfResultHelper.createDocument(it, binding.risultatoTextview, it) }
    }

    override fun getGuide(): Guida {
        // The title holds one text, and the ten entries follow the order of the form's fields; the
        // voltage entry alone carries an extra string.
        val guida = Guida()
        val titolo = GuidaTitolo()
        titolo.texts = intArrayOf(
            R.string.guida_lunghezza_massima_cavo
        )
        guida.title = titolo
        guida.voices = arrayOf(
            GuidaVoce(
                R.string.tipo_corrente,
                R.string.guida_tipo_corrente
            ),
            GuidaVoce(
                R.string.tensione,
                R.string.guida_tensione,
                R.string.guida_inserimento_tensione
            ),
            GuidaVoce(
                R.string.carico,
                R.string.guida_carico
            ),
            GuidaVoce(
                R.string.fattore_potenza,
                R.string.guida_fattore_potenza
            ),
            GuidaVoce(
                R.string.sezione,
                R.string.guida_sezione
            ),
            GuidaVoce(
                R.string.conduttori_di_fase_in_parallelo_label,
                R.string.guida_conduttori_in_parallelo
            ),
            GuidaVoce(
                R.string.caduta_tensione,
                R.string.guida_max_caduta_tensione
            ),
            GuidaVoce(
                R.string.conduttore,
                R.string.guida_conduttore
            ),
            GuidaVoce(
                R.string.tipo_cavo,
                R.string.guida_poli_cavo
            ),
            GuidaVoce(
                R.string.temperatura_esercizio,
                R.string.guida_temperatura_esercizio
            ),
        ).toMutableList()
        return guida
    }

    companion object
}
