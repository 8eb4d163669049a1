/*
 * Computes a motor's power factor from the current type, voltage, power, current and efficiency,
 * and can export the inputs and result as a PDF. onAttach creates the default-values helper,
 * onCreateView inflates the layout and builds the binding by hand, and onViewCreated wires the
 * listeners, the power unit choices and the initial voltage default. calcola reads the fields into
 * a CurrentSettings, asks ElectricalSolver for the power factor and divides it by the efficiency
 * as a fraction. The binding exists only between onCreateView and onDestroyView, and every other
 * method reaches it through binding!!, so none of them may run outside that window.
 */
package it.Bratatix.calcolielettrici.ui.pages.motor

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

import com.google.android.gms.common.internal.safeparcel.gSSa.kCXg
import app.binding.impianto.CorrenteImpiegoBinding
import app.coroutines.CalcUiHelper
import app.electrical.CurrentSettings
import app.electrical.ElectricalSolver
import app.electrical.TipoCorrente
import pdf.PdfUtils
import it.Bratatix.androidutils.NumberFormatter
import guide.GuideContent
import guide.GuideItem
import lib.common.utils.EditTextUtils
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner
import app.pdf.PdfReportBuilder
import pdf.layout.PdfTableBuilder
import it.lannono.androidutils.unit.UmisuraPotenzaApparente
import it.lannono.androidutils.unit.UmisuraPotenzaAttiva
import units.ItemFactory
import it.lannono.androidutils.unit.UmisuraPotenzaDerivata
import units.LoadUnitFactory
import units.MaterialFactory
import units.PosaFactory
import units.PowerUnitFactory
import utils.FragmentUtils
import it.Bratatix.androidutils.ResultViewHelper
import app.weakref.ColumnWidths

class FragmentFattorePotenzaMotore : GeneralFragmentCalcolo() {

    /**
     * Set by onCreateView and cleared by onDestroyView; every access elsewhere uses binding!! and
     * throws if it is null.
     */
    var binding: CorrenteImpiegoBinding? = null
    /**
     * Wraps the result text view; onViewCreated creates it and calls prepare before calcola can
     * call show or hide.
     */
    private lateinit var animationRisultati: ResultViewHelper
    /**
     * Created in onAttach, so it already exists when onViewCreated and calcola use it.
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
        // The root must be a ScrollView, because a later cast depends on it.
        val view = inflater.inflate(R.layout.fragment_fattore_potenza_motore, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.calcola_button
        // Each lookup runs only if the previous one succeeded, so the first missing view stops the
        // chain with missingId still pointing at it.
        val calcolaButton = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button)
        if (calcolaButton != null) {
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
                        val potenzaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.potenza_textview)
                        if (potenzaTextview != null) {
                            missingId = R.id.rendimento_edittext
                            val rendimentoEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.rendimento_edittext)
                            if (rendimentoEdittext != null) {
                                missingId = R.id.rendimento_textview
                                val rendimentoTextview = ViewBindings.findChildViewById<TextView>(view, R.id.rendimento_textview)
                                if (rendimentoTextview != null) {
                                    missingId = R.id.risultato_textview
                                    val risultatoTextview = ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview)
                                    if (risultatoTextview != null) {
                                        // A ClassCastException is thrown here if the layout root
                                        // is not a ScrollView; the same object is passed to the
                                        // binding both as root and as the scrollView field.
                                        val scrollView = view as ScrollView
                                        missingId = R.id.tableLayout
                                        // The table layout is only checked for presence and is not
                                        // stored in the binding.
                                        if (ViewBindings.findChildViewById<TableLayout>(view, R.id.tableLayout) != null) {
                                            missingId = R.id.tensione_edittext
                                            val tensioneEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.tensione_edittext)
                                            if (tensioneEdittext != null) {
                                                missingId = R.id.tensione_textview
                                                val tensioneTextview = ViewBindings.findChildViewById<TextView>(view, R.id.tensione_textview)
                                                if (tensioneTextview != null) {
                                                    missingId = R.id.tipocorrente_view
                                                    val tipocorrenteView = ViewBindings.findChildViewById<TipoCorrenteView>(view, R.id.tipocorrente_view)
                                                    if (tipocorrenteView != null) {
                                                        missingId = R.id.umisura_intensita_textview
                                                        val umisuraIntensitaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.umisura_intensita_textview)
                                                        if (umisuraIntensitaTextview != null) {
                                                            missingId = R.id.umisura_potenza_spinner
                                                            val umisuraPotenzaSpinner = ViewBindings.findChildViewById<TypedSpinner>(view, R.id.umisura_potenza_spinner)
                                                            if (umisuraPotenzaSpinner != null) {
                                                                missingId = R.id.umisura_rendimento_textview
                                                                val umisuraRendimentoTextview = ViewBindings.findChildViewById<TextView>(view, R.id.umisura_rendimento_textview)
                                                                if (umisuraRendimentoTextview != null) {
                                                                    missingId = R.id.umisura_tensione_textview
                                                                    val umisuraTensioneTextview = ViewBindings.findChildViewById<TextView>(view, R.id.umisura_tensione_textview)
                                                                    if (umisuraTensioneTextview != null) {
                                                                        // Constructor arguments are positional, so their
                                                                        // order must match the CorrenteImpiegoBinding
                                                                        // parameter order.
                                                                        binding = CorrenteImpiegoBinding(
                                                                            scrollView, calcolaButton, intensitaEdittext, intensitaTextview,
                                                                            potenzaEdittext, potenzaTextview, rendimentoEdittext, rendimentoTextview,
                                                                            risultatoTextview, scrollView, tensioneEdittext, tensioneTextview,
                                                                            tipocorrenteView, umisuraIntensitaTextview, umisuraPotenzaSpinner,
                                                                            umisuraRendimentoTextview, umisuraTensioneTextview
                                                                        )
                                                                        // Returning here skips the exception below, which
                                                                        // runs only if some lookup returned null.
                                                                        return scrollView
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
        }
        // Turns the id of the first missing view into its resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the binding is set here.
        animationRisultati = ResultViewHelper(binding!!.risultatoTextview)
        animationRisultati.prepare()

        // Passes the four input fields to FragmentUtils so their editor actions are handled
        // together.
        FragmentUtils.setupEditTextActions(
            this,
            binding!!.tensioneEdittext as EditText,
            binding!!.potenzaEdittext as EditText,
            binding!!.intensitaEdittext as EditText,
            binding!!.rendimentoEdittext as EditText
        )
        (binding!!.tipocorrenteView as TipoCorrenteView).setOnItemSelectedListener {
            // Runs on every current-type change so the voltage field can receive the default for
            // the newly selected type.
            defaultValues.applyVoltageDefaultIfEmpty(
                (binding!!.tipocorrenteView as TipoCorrenteView).selectedItem,
                binding!!.tensioneEdittext as EditText,
                binding!!.potenzaEdittext as EditText
            )
        }
        (binding!!.umisuraPotenzaSpinner as TypedSpinner).setItems(
            PosaFactory.create(),
            MaterialFactory.create(),
            LoadUnitFactory.create(),
            PowerUnitFactory.create(),
            ItemFactory.create()
        )

        (binding!!.calcolaButton as Button).setOnClickListener { calcola() }

        // Also applied once at start so the initially selected current type gets its default
        // without a selection event.
        setupScrollView(binding!!.root)
        defaultValues.applyVoltageDefaultIfEmpty(
            (binding!!.tipocorrenteView as TipoCorrenteView).selectedItem,
            binding!!.tensioneEdittext as EditText,
            binding!!.potenzaEdittext as EditText
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any later use of binding!!, for example a calcola or createPdf call after this point,
        // throws NullPointerException.
        binding = null
    }

    override fun getGuide(): GuideContent {
        // The intro text goes in a separate section object; the items list one title and
        // explanation per input and output.
        val guide = GuideContent()
        val section = GuideContent()
        section.texts = intArrayOf(R.string.guida_fattore_potenza)
        guide.section = section
        guide.items = FragmentUtils.createGuideContent(
            GuideItem(R.string.tipo_corrente, R.string.guida_tipo_corrente),
            GuideItem(R.string.tensione, R.string.guida_tensione, R.string.guida_inserimento_tensione),
            GuideItem(R.string.corrente, R.string.guida_corrente_motore),
            GuideItem(R.string.potenza_attiva, R.string.guida_potenza_attiva),
            GuideItem(R.string.potenza_reattiva, R.string.guida_potenza_reattiva),
            GuideItem(R.string.rendimento, R.string.guida_rendimento_motore)
        )
        return guide
    }

    /**
     * Delegates so external triggers and the button follow the same path and return the same
     * success flag.
     */
    override fun performCalculation(): Boolean {
        return calcola()
    }

    override fun calcola(): Boolean {
        // Hides the keyboard first, so it closes even when validation fails.
        FragmentUtils.hideKeyboard(this)
        // When the input check fails, results are cleared and the method returns false without
        // running the solver.
        if (isInputInvalid()) {
            clearResults()
        } else {
            clearErrors()
            try {
                // Filled with system, voltage, either active or apparent power depending on the
                // unit, and current before being handed to the solver.
                val settings = CurrentSettings()
                settings.system = (binding!!.tipocorrenteView as TipoCorrenteView).selectedItem
                settings.voltage = EditTextUtils.getDouble(binding!!.tensioneEdittext as EditText)
                val potenzaM = EditTextUtils.getDouble(binding!!.potenzaEdittext as EditText)
                // The power field's meaning depends on the selected unit type. Derived units (the
                // horsepower) are scaled by the regional conversion factor, active power units are
                // converted to active power, and apparent power units set apparent power instead.
                // Any other type raises IllegalArgumentException, which is neither of the two
                // exceptions caught below.
                when (val unit = (binding!!.umisuraPotenzaSpinner as TypedSpinner).selectedItem) {
                    is UmisuraPotenzaDerivata -> settings.activePower = potenzaM * defaultValues.resolveRegionalSettings().conversionFactor()
                    is UmisuraPotenzaAttiva -> settings.activePower = unit.toActivePower(potenzaM)
                    is UmisuraPotenzaApparente ->  settings.apparentPower = unit.toApparentPower(potenzaM)
                    else -> throw IllegalArgumentException(kCXg.xiH + (binding!!.umisuraPotenzaSpinner as TypedSpinner).selectedText)
                }
                // Read after the power field, so a missing power value raises its exception before
                // the current is read.
                settings.current = EditTextUtils.getDouble(binding!!.intensitaEdittext as EditText)

                // Efficiency is entered as a percentage; values from 40 to 100 inclusive pass, so
                // 39.9 is rejected and 100 is accepted.
                val rend = EditTextUtils.getDouble(binding!!.rendimentoEdittext as EditText)
                if (rend < 40.0 || rend > 100.0) throw ParametroNonValidoException(
                    rend,
                    R.string.rendimento
                )

                // For direct current (TipoCorrente.CONTINUA) the solver is not called and the
                // result stays 1.0.
                var cosPhi = 1.0
                if (settings.system != TipoCorrente.CONTINUA) {
                    // The solver's power factor is divided by the efficiency as a fraction. For
                    // example, 0.72 with efficiency 90 gives 0.72 × 100 / 90 = 0.8, while 0.95
                    // with efficiency 80 gives 1.1875, which the check below rejects.
                    cosPhi = ElectricalSolver.computePowerFactor(settings) * 100 / rend
                }
                //Presento il risultato e mi preparo per l'animazione
                binding!!.risultatoTextview.text = NumberFormatter.formatDecimal(3, 0, cosPhi)
                // Rejects results that are zero or negative, above 1 or NaN. The text view is
                // written before this check.
                if (cosPhi <= 0 || cosPhi > 1.0 || java.lang.Double.isNaN(cosPhi))
                    throw ParametroNonValidoException(R.string.cosphi_non_valido)

                // The only path that returns true; show receives the scroll view that holds the
                // result.
                animationRisultati.show(binding!!.scrollView as ScrollView)
                return true
            } catch (ignored: NessunParametroException) {
                showMissingParameterError()
                animationRisultati.hide()
            } catch (e: ParametroNonValidoException) {
                showInvalidParameterError(e)
                animationRisultati.hide()
            }
        }
        // Reached on invalid input and on either caught exception.
        return false
    }

    /**
     * Builds the report from the current field contents and does not run calcola first, so the
     * result text is whatever the last calculation left.
     */
    override fun createPdf(): PdfDocument {
        val context = requireContext()
        val builder = PdfReportBuilder(context)
        PdfReportBuilder.addHeadingFromResource(builder, getPage().title)
        // Three columns matching each addRow call's order: label, entered value, unit.
        val builder1 = PdfTableBuilder(ColumnWidths(50, 30, 20))
        FragmentUtils.setupCurrentType(builder1, binding!!.tipocorrenteView as TipoCorrenteView)
        builder1.addRow(binding!!.tensioneTextview, binding!!.tensioneEdittext as EditText, binding!!.umisuraTensioneTextview as TextView)
        // The unit cell for power is the spinner itself, so the row shows the unit currently
        // selected rather than a fixed label.
        builder1.addRow(binding!!.potenzaTextview, binding!!.potenzaEdittext as EditText, binding!!.umisuraPotenzaSpinner as TypedSpinner)
        builder1.addRow(binding!!.intensitaTextview, binding!!.intensitaEdittext as EditText, binding!!.umisuraIntensitaTextview)
        builder1.addRow(binding!!.rendimentoTextview, binding!!.rendimentoEdittext as EditText, binding!!.umisuraRendimentoTextview)
        builder.addElement(builder1, 30)
        // Finishes the document with the table and appends the result text view's content.
        return PdfUtils.buildWithResult(builder, binding!!.risultatoTextview, builder)
    }

}
