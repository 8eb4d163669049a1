/*
 * Computes a motor voltage from the selected current type, a power in a chosen unit, a current, a
 * cos phi and an efficiency, and can export the inputs and the result as a PDF. onAttach creates
 * the defaults helper, onCreateView checks and binds each required view, and onViewCreated
 * registers the inputs, ties the current-type selector to the unit list and to the cos phi
 * defaults, and wires the button. calculate fills a new CurrentSettings from the inputs, passes it
 * to ElectricalSolver.computeVoltage and divides the outcome by the efficiency. updateUnitOptions
 * keeps the power unit spinner matched to the current type, and the selected unit's type decides
 * which power field calculate sets.
 */
package it.Bratatix.calcolielettrici.ui.motor

import defaults.DefaultValues

import guide.GuideContent
import guide.GuideItem

import pdf.layout.PdfTableBuilder

import it.Bratatix.androidutils.ResultViewHelper
import common.lib.elettrici.spinner.SpinnerItem

import it.lannono.androidutils.unit.UmisuraKiloVoltAmpere
import it.lannono.androidutils.unit.NumberFormatContext
import it.lannono.androidutils.unit.UmisuraPotenzaApparente
import it.lannono.androidutils.unit.Horsepower
import it.lannono.androidutils.unit.UmisuraMegawatt
import it.lannono.androidutils.unit.UmisuraKilowatt
import it.lannono.androidutils.unit.BtuPerHour
import it.lannono.androidutils.unit.UmisuraVoltAmpere
import it.lannono.androidutils.unit.UmisuraPotenzaAttiva
import it.lannono.androidutils.unit.UmisuraPotenzaReattiva
import it.lannono.androidutils.unit.UmisuraWatt

import utils.hideKeyboard
import utils.registerEditTexts

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TableLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings


import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner

import app.pdf.PdfReportBuilder

import app.weakref.ColumnWidths

import app.electrical.CurrentSettings
import app.electrical.ElectricalSolver
import app.electrical.TipoCorrente

import databinding.TensioneMotoreBinding

import input.initInput
import input.readDouble

/**
 * binding is public and nullable: it is non-null from the end of onCreateView until onDestroyView,
 * and each binding!! below throws NullPointerException outside that span.
 */
class FragmentTensioneMotore : GeneralFragmentCalcolo() {
    var binding: TensioneMotoreBinding? = null

    /**
     * Builds a new guide on each call: a header with one text resource and seven title and
     * explanation pairs, listed in the order given.
     */
    override fun getGuida(): GuideContent {
            val guida = GuideContent()
            val header = GuideContent()
            header.resIds = intArrayOf(R.string.guida_tensione)
            guida.header = header

            val tipoCorrente = GuideItem(
                R.string.tipo_corrente,
                R.string.guida_tipo_corrente
            )

            val current = GuideItem(
                R.string.corrente,
                R.string.guida_corrente_motore
            )

            val potenzaAttiva = GuideItem(
                R.string.potenza_attiva,
                R.string.guida_potenza_attiva
            )

            val potenzaReattiva = GuideItem(
                R.string.potenza_reattiva,
                R.string.guida_potenza_reattiva
            )

            val potenzaApparente = GuideItem(
                R.string.potenza_apparente,
                R.string.guida_potenza_apparente
            )

            val fattoreDiPotenza = GuideItem(
                R.string.fattore_potenza,
                R.string.guida_fattore_potenza
            )

            val rendimento = GuideItem(
                R.string.rendimento,
                R.string.guida_rendimento_motore
            )

            guida.items = listOf(
                tipoCorrente,
                current,
                potenzaAttiva,
                potenzaReattiva,
                potenzaApparente,
                fattoreDiPotenza,
                rendimento,
            )

            return guida
        }

    /**
     * Assigned in onViewCreated; calculate uses it on both the success and the error paths, so
     * reaching it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var animationRisultati: ResultViewHelper
    /**
     * Created in onAttach, which the fragment lifecycle runs before onCreateView and
     * onViewCreated, so it is ready when onViewCreated and the selection listener call
     * updateCosPhi; calculate also reads the horsepower multiplier from its settings.
     */
    lateinit var defaultValues: DefaultValues

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach is the first lifecycle step that supplies a Context, which DefaultValues needs
        // at construction.
        defaultValues = DefaultValues(context, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_tensione_motore, container, false)
        // Each required view is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.calcola_button
        val calcolaButton = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button)
        if (calcolaButton != null) {
            missingId = R.id.cosphi_edittext
            val cosphiEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.cosphi_edittext)
            if (cosphiEdittext != null) {
                missingId = R.id.cosphi_textview
                val cosphiTextview = ViewBindings.findChildViewById<TextView>(view, R.id.cosphi_textview)
                if (cosphiTextview != null) {
                    missingId = R.id.intensita_edittext
                    val intensitaEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.intensita_edittext)
                    if (intensitaEdittext != null) {
                        missingId = R.id.intensita_textview
                        val intensitaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.intensita_textview)
                        if (intensitaTextview != null) {
                            missingId = R.id.potenza_edittext
                            val potenzaEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.potenza_edittext)
                            if (potenzaEdittext != null) {
                                missingId = R.id.potenza_textview
                                val potenzaTextview =
                                    ViewBindings.findChildViewById<TextView>(view, R.id.potenza_textview)
                                if (potenzaTextview != null) {
                                    missingId = R.id.rendimento_edittext
                                    val rendimentoEdittext =
                                        ViewBindings.findChildViewById<EditText>(view, R.id.rendimento_edittext)
                                    if (rendimentoEdittext != null) {
                                        missingId = R.id.rendimento_textview
                                        val rendimentoTextview =
                                            ViewBindings.findChildViewById<TextView>(view, R.id.rendimento_textview)
                                        if (rendimentoTextview != null) {
                                            missingId = R.id.risultato_textview
                                            val risultatoTextview =
                                                ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview)
                                            if (risultatoTextview != null) {
                                                // The root itself is cast to ScrollView, so a layout
                                                // with any other root type throws ClassCastException
                                                // here; the same object is passed twice below, as
                                                // the binding root and as its scrollview field.
                                                val scrollview = view as ScrollView
                                                missingId = R.id.tableLayout
                                                // The table layout is only checked for presence: if
                                                // it is missing, creation aborts with its id, but it
                                                // is not kept in the binding.
                                                if (ViewBindings.findChildViewById<TableLayout>(view, R.id.tableLayout)
                                                    != null
                                                ) {
                                                    missingId = R.id.tipocorrente_view
                                                    val tipocorrenteView =
                                                        ViewBindings.findChildViewById<TipoCorrenteView>(
                                                            view,
                                                            R.id.tipocorrente_view
                                                        )
                                                    if (tipocorrenteView != null) {
                                                        missingId = R.id.umisura_intensita_textview
                                                        val umisuraIntensitaTextview =
                                                            ViewBindings.findChildViewById<TextView>(
                                                                view,
                                                                R.id.umisura_intensita_textview
                                                            )
                                                        if (umisuraIntensitaTextview != null) {
                                                            missingId = R.id.umisura_potenza_spinner
                                                            val umisuraPotenzaSpinner =
                                                                ViewBindings.findChildViewById<TypedSpinner>(
                                                                    view,
                                                                    R.id.umisura_potenza_spinner
                                                                )
                                                            if (umisuraPotenzaSpinner != null) {
                                                                missingId = R.id.umisura_rendimento_textview
                                                                val umisuraRendimentoTextview =
                                                                    ViewBindings.findChildViewById<TextView>(
                                                                        view,
                                                                        R.id.umisura_rendimento_textview
                                                                    )
                                                                if (umisuraRendimentoTextview != null) {
                                                                    // Reached only when all fifteen lookups returned a
                                                                    // view; the arguments must keep the constructor's
                                                                    // order, because many share a type and a swap would
                                                                    // still compile.
                                                                    val newBinding = TensioneMotoreBinding(
                                                                        scrollview,
                                                                        calcolaButton,
                                                                        cosphiEdittext,
                                                                        cosphiTextview,
                                                                        intensitaEdittext,
                                                                        intensitaTextview,
                                                                        potenzaEdittext,
                                                                        potenzaTextview,
                                                                        rendimentoEdittext,
                                                                        rendimentoTextview,
                                                                        risultatoTextview,
                                                                        scrollview,
                                                                        tipocorrenteView,
                                                                        umisuraIntensitaTextview,
                                                                        umisuraPotenzaSpinner,
                                                                        umisuraRendimentoTextview
                                                                    )
                                                                    binding = newBinding
                                                                    return newBinding.root
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; missingId still holds that view's id, so if
        // only the spinner is absent, its resource name appears in the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, calculate, generatePdf and updateUnitOptions must not run until a new view
        // is created, or their binding!! throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper is created before the button listener is set, so a click can never reach
        // calculate while it is still uninitialized.
        animationRisultati = ResultViewHelper(binding!!.risultatoTextview)
        animationRisultati.prepare()

        // The four numeric inputs are registered together; cos phi also gets initInput below.
        registerEditTexts(
            binding!!.potenzaEdittext,
            binding!!.intensitaEdittext,
            binding!!.cosphiEdittext,
            binding!!.rendimentoEdittext
        )
        // On each selection the unit list is rebuilt first and the cos phi defaults are applied
        // second, both for the newly selected type; the new list depends only on whether that type
        // is CONTINUA.
        binding!!.tipocorrenteView.setOnItemSelectedListener {
            updateUnitOptions(binding!!.tipocorrenteView.selectedItem)
            defaultValues.updateCosPhi(
                binding!!.tipocorrenteView.selectedItem,
                binding!!.cosphiTextview,
                binding!!.cosphiEdittext
            )
        }

        binding!!.cosphiEdittext.initInput()

        // Fills the unit spinner for the type selected at creation, so it already has items before
        // the user changes the type.
        updateUnitOptions(binding!!.tipocorrenteView.selectedItem)

        // Wired after the spinner has been filled, so a click reads a unit from the list that
        // matches the current type.
        binding!!.calcolaButton.setOnClickListener {
            calculate()
        }

        // Applied at startup for the current type selected when the view is created; later changes
        // are applied by the listener above.
        defaultValues.updateCosPhi(
            binding!!.tipocorrenteView.selectedItem,
            binding!!.cosphiTextview,
            binding!!.cosphiEdittext
        )
    }

    override fun generatePdf(): PdfDocument {
        val pb = PdfReportBuilder(requireContext())

        pb.addTitle(getCalculationInfo().title)

        // Three columns in the ratio 50:30:20, filled by each three-cell addRow below with label,
        // entered value and unit, in that order.
        val table = PdfTableBuilder(ColumnWidths(intArrayOf(50, 30, 20)))

        with(binding!!) {
            // Rows go in the order current type, power, current, cos phi, efficiency; the power
            // row takes its unit from the spinner rather than from a text view.
            table.addTipoCorrenteRow(tipocorrenteView)

            table.addRow(
                potenzaTextview,
                potenzaEdittext,
                umisuraPotenzaSpinner,
            )

            table.addRow(
                intensitaTextview,
                intensitaEdittext,
                umisuraIntensitaTextview,
            )

            // The cos phi row is written only while its label is enabled, and with two cells only,
            // since it has no unit; calculate reads the cos phi field whatever this state is.
            if (cosphiTextview.isEnabled) {
                table.addRow(
                    cosphiTextview, cosphiEdittext
                )
            }

            table.addRow(
                rendimentoTextview,
                rendimentoEdittext,
                umisuraRendimentoTextview,
            )
        }

        pb.addTable(table, 30)

        // The result text view is handed over as it stands, so the PDF carries whatever text it
        // holds at export time.
        return pb.createPdfDocument(binding!!.risultatoTextview, pb)
    }

    /**
     * The base class entry point delegates here, so the button and any caller of
     * performCalculation go through the same checks and get the same return value.
     */
    override fun performCalculation(): Boolean = calculate()

    override fun calculate(): Boolean {
        // The keyboard is hidden before the blocked check, so it closes even when the calculation
        // is refused; onCalculationStarted runs only for calculations that go ahead.
        hideKeyboard()

        if (isCalculationBlocked()) {
            showCalculationBlocked()
            return false
        }

        onCalculationStarted()

        // A fresh CurrentSettings is built on every call, so no value from an earlier calculation
        // carries over.
        val calcoloCaduta = CurrentSettings()
        return try {
            // The system is set before any input is read; the power branch below is then chosen by
            // the unit's runtime type in the order written, so Horsepower is matched before the
            // power-unit types even if it also belongs to one of them.
            calcoloCaduta.system = binding!!.tipocorrenteView.selectedItem

            // The number is read once and its meaning comes from the unit type below. Horsepower
            // scales it by the settings multiplier, power units convert to watt, reactive units to
            // var, and apparent-power units to volt-ampere. Any other unit throws
            // IllegalArgumentException, which these catches do not handle.
            val potenzaValue = binding!!.potenzaEdittext.readDouble()
            // The power is passed to the calculation according to the selected unit type
            when (val potenzaUnitOfMeasure = binding!!.umisuraPotenzaSpinner.selectedItem) {
                is Horsepower ->
                    calcoloCaduta.activePower = defaultValues.getSettings().getMultiplier() * potenzaValue

                is UmisuraPotenzaAttiva ->
                    calcoloCaduta.activePower = potenzaUnitOfMeasure.toWatt(potenzaValue)

                is UmisuraPotenzaReattiva ->
                    calcoloCaduta.reactivePower = potenzaUnitOfMeasure.toVar(potenzaValue)

                is UmisuraPotenzaApparente ->
                    calcoloCaduta.apparentPower = potenzaUnitOfMeasure.toVoltAmpere(potenzaValue)

                else ->
                    throw IllegalArgumentException("Unita di misura impostata non gestita: ${binding!!.umisuraPotenzaSpinner.selectedText}")
            }

            // By here exactly one of activePower, reactivePower or apparentPower has been set,
            // depending on the unit branch; the other two keep whatever CurrentSettings starts
            // with.
            val intensita = binding!!.intensitaEdittext.readDouble()
            calcoloCaduta.current = intensita

            // Inputs are read in a fixed order, so a missing or invalid current stops the
            // calculation before cos phi and efficiency are read.
            val cosphi = binding!!.cosphiEdittext.readDouble()
            calcoloCaduta.cosPhi = cosphi

            val rendimento = binding!!.rendimentoEdittext.readDouble()
            // Efficiency is accepted only from 40 to 100 inclusive: 40 and 100 pass, while 39.9 or
            // 100.5 throw ParametroNonValidoException with the efficiency label. The lower bound
            // also keeps the division below well away from zero.
            if (rendimento < 40 || rendimento > 100) {
                throw ParametroNonValidoException(
                    rendimento,
                    R.string.rendimento
                )
            }

            // computeVoltage receives the settings holding the system, the one power value, the
            // current and cos phi set above.
            val potenzaRichiestaAllAlbero = ElectricalSolver.computeVoltage(calcoloCaduta)
            // The solver's result is divided by the efficiency taken as a percentage: a result of
            // 380 with an efficiency of 80 gives 380 * 100 / 80 = 475.
            val voltage = potenzaRichiestaAllAlbero * 100 / rendimento

            // Only the number is shown, formatted through NumberFormatContext; no unit string is
            // appended here.
            binding!!.risultatoTextview.text = NumberFormatContext(requireContext(), 6)
                .format(3, voltage)

            // The result is shown only after its text is set, so the helper reveals the new value
            // and not the previous one.
            animationRisultati.showResult(binding!!.scrollview)

            true
        } catch (e: NessunParametroException) {
            showMissingParametersError()
            animationRisultati.hideResult()

            false
        } catch (e: ParametroNonValidoException) {
            // The efficiency range check above also ends here, so an out-of-range efficiency, like
            // any invalid input, hides the shown result and returns false.
            showInvalidParameterError(e)
            animationRisultati.hideResult()

            false
        }
    }

    /**
     * Direct current offers five units, and any other current type adds UmisuraVoltAmpere and
     * UmisuraKiloVoltAmpere, for seven in all. setItems replaces the whole list each time this runs.
     */
    fun updateUnitOptions(tipoCorrente: TipoCorrente) {
        // Each call creates new unit instances through create(), so items from a previous list are
        // not reused.
        val spinnerItems =
            if (tipoCorrente == TipoCorrente.CONTINUA)
                listOf<SpinnerItem>(
                    UmisuraWatt.create(),
                    UmisuraKilowatt.create(),
                    Horsepower.create(),
                    UmisuraMegawatt.create(),
                    BtuPerHour.create(),
                )
            else
                listOf<SpinnerItem>(
                    UmisuraWatt.create(),
                    UmisuraKilowatt.create(),
                    Horsepower.create(),
                    UmisuraMegawatt.create(),
                    BtuPerHour.create(),
                    UmisuraVoltAmpere.create(),
                    UmisuraKiloVoltAmpere.create(),
                )

        binding!!.umisuraPotenzaSpinner.setItems(spinnerItems)
    }
}
