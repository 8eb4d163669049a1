/*
 * Computes the current a motor draws from the supply type, voltage, power in a chosen unit, power
 * factor and efficiency percentage. onCreateView looks up the layout views and packs them into a
 * TensioneMotoreBinding. onViewCreated then wires listeners and loads the default values.
 * calculate reads the inputs into a CurrentSettings, passes it to ElectricalSolver.computeCurrent,
 * scales the result by the efficiency and shows it, while createPdfDocument exports the same
 * inputs with the result text. The nullable binding, defaultValues from onAttach and
 * animationRisultati from onViewCreated are shared by every method, so all of them depend on the
 * fragment lifecycle order.
 */
package it.Bratatix.calcolielettrici.ui.motor

import defaults.DefaultValues

import guide.GuideContent
import guide.GuideItem

import pdf.layout.PdfTableBuilder

import it.Bratatix.androidutils.ResultViewHelper
import common.lib.elettrici.spinner.SpinnerItem

import it.lannono.androidutils.unit.UmisuraPotenzaAttiva
import it.lannono.androidutils.unit.UmisuraPotenzaApparente
import it.lannono.androidutils.unit.BtuPerHour
import it.lannono.androidutils.unit.NumberFormatContext
import it.lannono.androidutils.unit.Horsepower
import it.lannono.androidutils.unit.UmisuraKiloVoltAmpere
import it.lannono.androidutils.unit.UmisuraKilowatt
import it.lannono.androidutils.unit.UmisuraMegawatt
import it.lannono.androidutils.unit.UmisuraPotenzaReattiva
import it.lannono.androidutils.unit.UmisuraVoltAmpere
import it.lannono.androidutils.unit.UmisuraWatt

import utils.FragmentUtils

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView

import androidx.viewbinding.ViewBindings


import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner

import app.collections.ListUtils

import app.pdf.PdfReportBuilder

import app.weakref.ColumnWidths

import app.electrical.CurrentSettings
import app.electrical.ElectricalSolver
import app.electrical.TipoCorrente

import databinding.TensioneMotoreBinding

import lib.common.utils.EditTextUtils

/**
 * The base class supplies the lock check, the messages, the calculation start hook and the
 * calculator item used for the PDF title.
 */
class FragmentCorrenteMotore : GeneralFragmentCalcolo() {
    /**
     * Non-null only between onCreateView and onDestroyView, so any binding!! use outside that
     * window throws a NullPointerException.
     */
    var binding: TensioneMotoreBinding? = null
    /**
     * Assigned in onViewCreated, so calling calculate before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var animationRisultati: ResultViewHelper
    /**
     * Created in onAttach, which runs before onCreateView and onViewCreated, where the defaults
     * are first applied.
     */
    lateinit var defaultValues: DefaultValues

    /**
     * The inherited hook and the button both go through calculate, so both share the same checks
     * and return value.
     */
    override fun onCalculate(): Boolean = calculate()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        defaultValues = DefaultValues(context, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it, because the fragment manager attaches the
        // returned root itself.
        val view = inflater.inflate(R.layout.fragment_corrente_motore, container, false)
        // Binds the layout views; the id of the first missing view is reported
        var missingId = R.id.calcola_button
        val calcolaButton = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button)
        if (calcolaButton != null) {
            missingId = R.id.cosphi_edittext
            val cosphiEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.cosphi_edittext)
            if (cosphiEdittext != null) {
                missingId = R.id.cosphi_textview
                val cosphiTextview = ViewBindings.findChildViewById<TextView>(view, R.id.cosphi_textview)
                if (cosphiTextview != null) {
                    missingId = R.id.potenza_edittext
                    val potenzaEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.potenza_edittext)
                    if (potenzaEdittext != null) {
                        missingId = R.id.potenza_textview
                        val potenzaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.potenza_textview)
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
                                        // The cast requires the layout root to be a ScrollView,
                                        // otherwise it throws ClassCastException; the same object
                                        // is passed twice below, once as the binding root and once
                                        // as the scroll view.
                                        val scrollView = view as ScrollView
                                        missingId = R.id.tensione_edittext
                                        val tensioneEdittext =
                                            ViewBindings.findChildViewById<EditText>(view, R.id.tensione_edittext)
                                        if (tensioneEdittext != null) {
                                            missingId = R.id.tensione_textview
                                            val tensioneTextview =
                                                ViewBindings.findChildViewById<TextView>(view, R.id.tensione_textview)
                                            if (tensioneTextview != null) {
                                                missingId = R.id.tipocorrente_view
                                                val tipocorrenteView = ViewBindings.findChildViewById<TipoCorrenteView>(
                                                    view,
                                                    R.id.tipocorrente_view
                                                )
                                                if (tipocorrenteView != null) {
                                                    missingId = R.id.umisura_potenza_spinner
                                                    val umisuraPotenzaSpinner = ViewBindings.findChildViewById<TypedSpinner>(
                                                        view,
                                                        R.id.umisura_potenza_spinner
                                                    )
                                                    if (umisuraPotenzaSpinner != null) {
                                                        missingId = R.id.umisura_rendimento_textview
                                                        val umisuraRendimentoTextview = ViewBindings.findChildViewById<TextView>(
                                                            view,
                                                            R.id.umisura_rendimento_textview
                                                        )
                                                        if (umisuraRendimentoTextview != null) {
                                                            missingId = R.id.umisura_tensione_textview
                                                            val umisuraTensioneTextview = ViewBindings.findChildViewById<TextView>(
                                                                view,
                                                                R.id.umisura_tensione_textview
                                                            )
                                                            if (umisuraTensioneTextview != null) {
                                                                // Reached only when all fifteen lookups succeed; the
                                                                // argument order must match the binding constructor,
                                                                // since several arguments share the same type.
                                                                binding = TensioneMotoreBinding(
                                                                    scrollView, calcolaButton, cosphiEdittext,
                                                                    cosphiTextview, potenzaEdittext, potenzaTextview,
                                                                    rendimentoEdittext, rendimentoTextview,
                                                                    risultatoTextview, scrollView, tensioneEdittext,
                                                                    tensioneTextview, tipocorrenteView,
                                                                    umisuraPotenzaSpinner, umisuraRendimentoTextview,
                                                                    umisuraTensioneTextview
                                                                )
                                                                // The root ScrollView is returned, so the binding
                                                                // and the fragment view refer to the same hierarchy.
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
        // Reached only when a lookup returned null; missingId still holds the id assigned just
        // before that lookup, so the message names the first absent view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped here to stop the
        // destroyed views from being held.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper wraps the result TextView and is set up before any showResult or hideResult
        // call can reach it.
        animationRisultati = ResultViewHelper(binding!!.risultatoTextview)
        animationRisultati.setup()

        FragmentUtils.setDoneActionToEditTexts(
            this,
            binding!!.tensioneEdittext,
            binding!!.potenzaEdittext,
            binding!!.cosphiEdittext,
            binding!!.rendimentoEdittext
        )
        // The listener refreshes the power unit list and the power factor defaults whenever the
        // current type changes. The direct calls below fill them for the type selected at start.
        binding!!.tipocorrenteView.setOnItemSelectedListener {
            updateUnitList(it)
            defaultValues.setCosPhiDefaults(it, binding!!.cosphiTextview, binding!!.cosphiEdittext)
        }
        // The power factor field is configured before the defaults below write into it.
        EditTextUtils.setupCosPhiEditText(binding!!.cosphiEdittext)
        updateUnitList(binding!!.tipocorrenteView.selectedItem)
        // The button ignores the Boolean that calculate returns; only the onCalculate path passes
        // it on.
        binding!!.calcolaButton.setOnClickListener { calculate() }

        // Voltage defaults depend on the current type and receive the power field as well as the
        // voltage field.
        defaultValues.setTensioneDefaults(
            binding!!.tipocorrenteView.selectedItem,
            binding!!.tensioneEdittext,
            binding!!.potenzaEdittext,
        )
        // These calls run only once at start; later changes of current type are handled by the
        // listener set above.
        defaultValues.setCosPhiDefaults(
            binding!!.tipocorrenteView.selectedItem,
            binding!!.cosphiTextview,
            binding!!.cosphiEdittext,
        )
    }

    /**
     * The guide has an intro text and one item per form input, in form order. It has separate
     * items for active, reactive and apparent power, because the chosen unit decides which of
     * these quantities the power value is.
     */
    override fun getGuide(): GuideContent {
        val guide = GuideContent()
        val intro = GuideContent()
        intro.textResIds = intArrayOf(R.string.guida_corrente_motore)
        guide.intro = intro
        // The voltage item carries a second text resource in addition to its description.
        val items = arrayOf(
            GuideItem(R.string.tipo_corrente, R.string.guida_tipo_corrente),
            GuideItem(
                R.string.tensione,
                R.string.guida_tensione,
                R.string.guida_inserimento_tensione
            ),
            GuideItem(R.string.potenza_attiva, R.string.guida_potenza_attiva),
            GuideItem(R.string.potenza_reattiva, R.string.guida_potenza_reattiva),
            GuideItem(R.string.potenza_apparente, R.string.guida_potenza_apparente),
            GuideItem(R.string.fattore_potenza, R.string.guida_fattore_potenza),
            GuideItem(R.string.rendimento, R.string.guida_rendimento_motore),
        )
        // The array is converted because the guide stores its items as a list.
        guide.items = ListUtils.asList(items)
        return guide
    }

    /**
     * Builds a report with the calculator title, a table of the current inputs and the result
     * text, reading everything from the bound views.
     */
    override fun createPdfDocument(): PdfDocument? {
        val pdfBuilder = PdfReportBuilder(requireContext())
        PdfReportBuilder.addTitle(pdfBuilder, getCalculatorItem().title)

        // Three widths, one for each cell of the label, value and unit rows; the power factor row
        // below fills only the first two.
        val table = PdfTableBuilder(ColumnWidths(50, 30, 20))
        // The current type row is added first, so the table follows the order of the form.
        FragmentUtils.addTipoCorrenteRow(table, binding!!.tipocorrenteView)

        table.addRow(
            binding!!.tensioneTextview,
            binding!!.tensioneEdittext,
            binding!!.umisuraTensioneTextview,
        )
        // The power row uses the spinner as its unit cell, so the exported unit is whichever one
        // is currently selected.
        table.addRow(
            binding!!.potenzaTextview,
            binding!!.potenzaEdittext,
            binding!!.umisuraPotenzaSpinner
        )

        // The power factor row appears only while its field is enabled, so a disabled field leaves
        // no row at all.
        if (binding!!.cosphiEdittext.isEnabled) {
            table.addRow(binding!!.cosphiTextview, binding!!.cosphiEdittext)
        }

        table.addRow(
            binding!!.rendimentoTextview,
            binding!!.rendimentoEdittext,
            binding!!.umisuraRendimentoTextview,
        )
        pdfBuilder.addTable(table, 30)

        // The result TextView is passed in so the document includes the computed value, along with
        // the same builder that collected the title and table.
        return pdfBuilder.createPdfDocument(binding!!.risultatoTextview, pdfBuilder)
    }

    /**
     * Returns true only when a result was shown. A locked state returns false before any input is
     * read. Missing or invalid parameters show a message, hide the result and return false, and
     * any other exception thrown inside the try, such as the unhandled unit case, propagates to
     * the caller.
     */
    override fun calculate(): Boolean {
        FragmentUtils.hideKeyboard(this)
        // The keyboard is hidden first, so it closes even when the calculation is locked.
        if (isCalculationLocked()) {
            showCalculationLocked()
            return false
        }
        // Runs only after the lock check, so a locked calculation never triggers the start hook.
        onCalculationStart()

        try {
            // The settings object is filled in one apply block: system, voltage, exactly one power
            // quantity and cosPhi, in that order.
            val caduta = CurrentSettings().apply {
                system = binding!!.tipocorrenteView.selectedItem
                voltage = EditTextUtils.getDouble(binding!!.tensioneEdittext)

                // The raw number is in the selected unit. Horsepower is tested before the general
                // unit types, so it takes its own branch even if it also implements one of them.
                // An item matching none of the branches throws IllegalArgumentException, which the
                // catch blocks below do not handle.
                val potenza = EditTextUtils.getDouble(binding!!.potenzaEdittext)
                // The selected unit decides which quantity is set. Active units set active power,
                // VA-type units set apparent power, and reactive units set reactive power. For a
                // Horsepower item, the factor comes from defaultValues.powerUnit(), not from the
                // selected item.
                when (val unita = binding!!.umisuraPotenzaSpinner.selectedItem) {
                    is Horsepower -> activePower = defaultValues.powerUnit().conversionFactor() * potenza
                    is UmisuraPotenzaAttiva -> activePower = unita.toActivePower(potenza)
                    is UmisuraPotenzaApparente -> apparentPower = unita.toApparentPower(potenza)
                    is UmisuraPotenzaReattiva -> reactivePower = unita.toReactivePower(potenza)
                    else -> throw IllegalArgumentException("Unita di misura impostata non gestita: ${binding!!.umisuraPotenzaSpinner.selectedText}")
                }

                // The power factor is set last and is read whichever power unit was chosen.
                cosPhi = EditTextUtils.getDouble(binding!!.cosphiEdittext)
            }

            val rendimento = EditTextUtils.getDouble(binding!!.rendimentoEdittext)
            // Efficiency is a percentage and must be between 40 and 100, both bounds included. It
            // is checked only after the CurrentSettings inputs have been read, so problems with
            // those inputs are reported first. For example, a line current of 10 A at an
            // efficiency of 80 gives 10 * 100 / 80 = 12.5 A.
            if (rendimento < 40 || rendimento > 100) {
                // The exception carries the rejected value and the efficiency label, which
                // showInvalidParameter uses for its message; for example 35 or 101 is rejected,
                // while 40 and 100 are accepted.
                throw ParametroNonValidoException(rendimento, R.string.rendimento)
            }

            // Absorbed current: line current divided by the efficiency percentage
            val corrente = ElectricalSolver.computeCurrent(caduta) * 100 / rendimento
            // The lower bound of 40 keeps the division away from zero; for example, 20 A from the
            // solver at an efficiency of 50 gives 20 * 100 / 50 = 40 A before formatting.
            binding!!.risultatoTextview.text = NumberFormatContext(requireContext(), 1).format(3, corrente)

            // The scroll view is passed so the helper can bring the newly shown result into view.
            animationRisultati.showResult(binding!!.scrollView)
            return true
        } catch (e: NessunParametroException) {
            // A missing input clears any earlier result, so a stale value is never left next to
            // new inputs.
            showMissingParameters()
            animationRisultati.hideResult()
        } catch (e: ParametroNonValidoException) {
            // The invalid-parameter path mirrors the missing-parameter path but passes the
            // exception, so the message can name the field.
            showInvalidParameter(e)
            animationRisultati.hideResult()
        }

        // Reached only from the two catch blocks; the success path has already returned true.
        return false
    }

    /**
     * Refills the power unit spinner for the given current type and is called at start and on
     * every change of type.
     */
    fun updateUnitList(phaseType: TipoCorrente) {
        // Direct current gets only the five active power units, since apparent power units apply
        // only to the other supply types.
        val list = if (phaseType == TipoCorrente.CONTINUA) {
            ListUtils.toList(
                arrayOf<SpinnerItem>(
                    UmisuraWatt.getInstance(),
                    UmisuraKilowatt.getInstance(),
                    UmisuraMegawatt.getInstance(),
                    Horsepower.getInstance(),
                    BtuPerHour.getInstance()
                )
            )
        } else {
            // Every type other than CONTINUA gets the same five units followed by VA and kVA.
            ListUtils.toList(
                arrayOf<SpinnerItem>(
                    UmisuraWatt.getInstance(),
                    UmisuraKilowatt.getInstance(),
                    UmisuraMegawatt.getInstance(),
                    Horsepower.getInstance(),
                    BtuPerHour.getInstance(),
                    UmisuraVoltAmpere.getInstance(),
                    UmisuraKiloVoltAmpere.getInstance()
                )
            )
        }

        // The whole item list is replaced each time, so a unit offered only for alternating
        // current is not kept after switching to CONTINUA.
        binding!!.umisuraPotenzaSpinner.setItems(list)
    }
}
