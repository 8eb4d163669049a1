/*
 * Computes a motor's efficiency from the current type, voltage, active power, current and power
 * factor, shows it as a percentage, and can export the inputs and the result to a PDF. onAttach
 * creates the CalcUiHelper that supplies default values. onCreateView looks up every required view
 * and builds the binding. onViewCreated wires the inputs, the unit spinner, the calculate button
 * and the default filling. calcola reads the fields into a CurrentSettings, converts power to
 * watts according to the spinner position, passes it to CableMath.calculateEfficiency, and then
 * shows or hides the result. The binding exists only between onCreateView and onDestroyView, so
 * each method here that reads it must run while the view exists.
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
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import app.weakref.ColumnWidths

import app.binding.impianto.FragmentTermistoriNtcBinding

import app.coroutines.CalcUiHelper

import app.electrical.CableMath
import app.electrical.CurrentSettings

import guide.GuideContent
import guide.GuideItem

import it.Bratatix.androidutils.NumberFormatter

import app.pdf.PdfReportBuilder

import pdf.PdfUtils

import utils.FragmentUtils

import it.Bratatix.androidutils.ResultViewHelper

import lib.common.utils.EditTextUtils

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException

import pdf.layout.PdfTableBuilder

class FragmentRendimentoMotore : GeneralFragmentCalcolo() {
    /**
     * Holds the view binding only while the view exists. It is null before onCreateView and again
     * after onDestroyView.
     */
    private var _binding: FragmentTermistoriNtcBinding? = null
    /**
     * Non-null accessor over _binding. Used outside that window, for example from a callback that
     * fires after onDestroyView, it throws NullPointerException.
     */
    val binding get() = _binding!!
    /**
     * Initialised in onViewCreated. calcola shows or hides the result through it, so calcola must
     * not run before then, or the lateinit access throws.
     */
    private lateinit var animationRisultati: ResultViewHelper
    /**
     * Created in onAttach, which runs before onCreateView and onViewCreated. The default-filling
     * calls and the horsepower conversion in calcola can therefore rely on it being set.
     */
    lateinit var defaultValues: CalcUiHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment has a context only from attach onwards, which is why the helper is built here
        // rather than when the fragment is constructed.
        defaultValues = CalcUiHelper(context, 14)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        val view = inflater.inflate(R.layout.fragment_rendimento_motore, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.calcola_button
        // Each required view is looked up in turn, and the first null ends the chain and falls
        // through to the exception at the end. For example, if cosphi_textview is absent,
        // missingId still holds its id, the message names that resource, and no binding is
        // created.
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
                                val potenzaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.potenza_textview)
                                if (potenzaTextview != null) {
                                    missingId = R.id.risultato_textview
                                    val risultatoTextview = ViewBindings.findChildViewById<TextView>(
                                        view,
                                        R.id.risultato_textview
                                    )
                                    if (risultatoTextview != null) {
                                        // The layout root must be a ScrollView or this cast throws
                                        // ClassCastException. The same object is passed to the
                                        // binding as both its root and its scrollView, and calcola
                                        // later hands the scrollView to the result animation.
                                        val scrollView = view as ScrollView
                                        missingId = R.id.tableLayout
                                        // The table layout is only checked for presence. It is not
                                        // passed into the binding.
                                        if (ViewBindings.findChildViewById<TableLayout>(view, R.id.tableLayout) != null) {
                                            missingId = R.id.tensione_edittext
                                            val tensioneEdittext = ViewBindings.findChildViewById<EditText>(
                                                view,
                                                R.id.tensione_edittext
                                            )
                                            if (tensioneEdittext != null) {
                                                missingId = R.id.tensione_textview
                                                val tensioneTextview = ViewBindings.findChildViewById<TextView>(
                                                    view,
                                                    R.id.tensione_textview
                                                )
                                                if (tensioneTextview != null) {
                                                    missingId = R.id.tipocorrente_view
                                                    val tipocorrenteView = ViewBindings.findChildViewById<TipoCorrenteView>(
                                                        view,
                                                        R.id.tipocorrente_view
                                                    )
                                                    if (tipocorrenteView != null) {
                                                        missingId = R.id.umisura_intensita_textview
                                                        val umisuraIntensitaTextview = ViewBindings.findChildViewById<TextView>(
                                                            view,
                                                            R.id.umisura_intensita_textview
                                                        )
                                                        if (umisuraIntensitaTextview != null) {
                                                            missingId = R.id.umisura_potenza_spinner
                                                            val umisuraPotenzaSpinner = ViewBindings.findChildViewById<Spinner>(
                                                                view,
                                                                R.id.umisura_potenza_spinner
                                                            )
                                                            if (umisuraPotenzaSpinner != null) {
                                                                missingId = R.id.umisura_tensione_textview
                                                                val umisuraTensioneTextview = ViewBindings.findChildViewById<TextView>(
                                                                    view,
                                                                    R.id.umisura_tensione_textview
                                                                )
                                                                if (umisuraTensioneTextview != null) {
                                                                    // Reached only when every lookup succeeded. The
                                                                    // argument order must match the binding
                                                                    // constructor's parameter order.
                                                                    _binding = FragmentTermistoriNtcBinding(
                                                                        scrollView, calcolaButton, cosphiEdittext,
                                                                        cosphiTextview, intensitaEdittext,
                                                                        intensitaTextview, potenzaEdittext,
                                                                        potenzaTextview, risultatoTextview,
                                                                        scrollView, tensioneEdittext,
                                                                        tensioneTextview, tipocorrenteView,
                                                                        umisuraIntensitaTextview,
                                                                        umisuraPotenzaSpinner,
                                                                        umisuraTensioneTextview
                                                                    )
                                                                    return binding.root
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
        // Reached only after a failed lookup. getResourceName turns the stored id into its full
        // resource name for the error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment no longer holds the destroyed view hierarchy. From
        // here until the next onCreateView, reading binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set up before any calcola call can happen, such as a tap on the button wired
        // below.
        animationRisultati = ResultViewHelper(binding.risultatoTextview)
        animationRisultati.prepare()
        val editTexts = arrayOf(
            binding.tensioneEdittext, binding.potenzaEdittext,
            binding.intensitaEdittext, binding.cosphiEdittext
        )
        // The four numeric fields are handed to FragmentUtils.setupInputs together with the
        // fragment.
        FragmentUtils.setupInputs(this, *editTexts)
        // Each change of current type passes the new selection to the helper twice: once with the
        // voltage and power fields, and once with the cos phi label and field. This lets the
        // defaults follow the chosen system.
        binding.tipocorrenteView.setOnItemSelectedListener {
            defaultValues.apply {
                applyVoltageDefaultIfEmpty(
                    binding.tipocorrenteView.selectedItem, binding.tensioneEdittext, binding.potenzaEdittext
                )
                applyPhiDefaultIfEmpty(
                    binding.tipocorrenteView.selectedItem, binding.cosphiTextview, binding.cosphiEdittext
                )
            }
        }
        EditTextUtils.moveCursorToEnd(binding.cosphiEdittext)
        // The order of these units fixes the spinner positions that calcola reads: 0 is watt, 1 is
        // kilowatt and 2 is horsepower. Reordering them here changes which conversion is applied
        // to the entered power.
        EditTextUtils.setItemsFromIds(
            binding.umisuraPotenzaSpinner,
            R.string.unit_watt, R.string.unit_kilowatt, R.string.unit_horsepower
        )
        // The Boolean returned by calcola is ignored for button presses.
        binding.calcolaButton.setOnClickListener { calcola() }
        setupRootView(binding.root)
        // Applies the same defaults for the selection present when the view is created, using the
        // helper built in onAttach.
        binding.apply {
            defaultValues.apply {
                applyVoltageDefaultIfEmpty(
                    tipocorrenteView.selectedItem,
                    tensioneEdittext, potenzaEdittext
                )
                applyPhiDefaultIfEmpty(
                    tipocorrenteView.selectedItem,
                    cosphiTextview, cosphiEdittext
                )
            }
        }
    }

    /**
     * Answers by running the whole calculation, so each query also updates or hides the result on
     * screen.
     */
    override fun isCalcolaEnabled() = calcola()

    /**
     * Builds the help page from an introductory section plus one entry per input, listed in the
     * same order as the form fields.
     */
    override fun getGuide(): GuideContent {
        val g = GuideContent()
        g.section = GuideContent().apply {
            texts = intArrayOf(R.string.guida_rendimento_motore)
        }

        val voci = mutableListOf(
            GuideItem(
                R.string.tipo_corrente,
                intArrayOf(R.string.guida_tipo_corrente)
            ),
            GuideItem(
                R.string.tensione,
                intArrayOf(R.string.guida_tensione, R.string.guida_inserimento_tensione)
            ),
            GuideItem(R.string.corrente, intArrayOf(R.string.guida_corrente_motore)),
            GuideItem(R.string.potenza_attiva, intArrayOf(R.string.guida_potenza_attiva)),
            GuideItem(R.string.fattore_potenza, intArrayOf(R.string.guida_fattore_potenza))
        )
        g.items = FragmentUtils.createItems(*voci.toTypedArray())
        return g
    }

    /**
     * Builds the PDF from the current screen state: the page title, then a table of the inputs,
     * then the result text view.
     */
    override fun createPdfDocument(): PdfDocument {
        val pdfReportBuilder = PdfReportBuilder(requireContext())
        pdfReportBuilder.addHeadingFromResource(getDatiPagina().titolo)
        // Three columns of relative widths 50, 30 and 20 hold the label, the entered value and the
        // unit of each input row.
        val table = PdfTableBuilder(ColumnWidths(50, 30, 20))
        FragmentUtils.addTipoCorrenteView(table, binding.tipocorrenteView)
        table.addInputRow(binding.tensioneTextview, binding.tensioneEdittext, binding.umisuraTensioneTextview)
        table.addInputRow(binding.potenzaTextview, binding.potenzaEdittext, binding.umisuraPotenzaSpinner)
        table.addInputRow(binding.intensitaTextview, binding.intensitaEdittext, binding.umisuraIntensitaTextview)
        // The cos phi row appears only when its label is enabled, and it has no unit cell.
        if (binding.cosphiTextview.isEnabled)
            table.addInputRow(
                binding.cosphiTextview,
                binding.cosphiEdittext
            )
        pdfReportBuilder.addElement(table, paddingTopDp = 30)
        // PdfUtils.createDocument receives the builder together with the result text view and
        // returns the finished document.
        return PdfUtils.createDocument(pdfReportBuilder, binding.risultatoTextview, pdfReportBuilder)
    }

    override fun calcola(): Boolean {
        // Clears earlier field errors first, so only problems from this run are marked.
        FragmentUtils.resetErrors(this)

        // When campiNonVuoti() returns true, the run is abandoned through
        // gestisciCalcoloNonEseguibile and false is returned before any field is parsed.
        if (campiNonVuoti()) {
            gestisciCalcoloNonEseguibile()
            return false
        }

        mostraProgressBar()

        // Gathers all five inputs in one object, from which CableMath.calculateEfficiency takes
        // them.
        val currentSettings = CurrentSettings()
        try {
            currentSettings.system = binding.tipocorrenteView.selectedItem
            currentSettings.voltage = EditTextUtils.getDouble(binding.tensioneEdittext)

            // Power is stored in watts. At position 0 the value is used as entered; at position 1
            // it is multiplied by 1000, so 2.5 kW becomes 2500 W; at position 2 it is multiplied
            // by the watts-per-horsepower figure from the unit settings. Any other position throws
            // IllegalArgumentException, which neither catch clause below handles.
            when (binding.umisuraPotenzaSpinner.selectedItemPosition) {
                0 -> {
                    val potenza = EditTextUtils.getDouble(binding.potenzaEdittext)
                    currentSettings.activePower = potenza
                }

                1 -> {
                    val potenza = EditTextUtils.getDouble(binding.potenzaEdittext).times(1000)
                    currentSettings.activePower = potenza
                }

                2 -> {
                    val potenza = EditTextUtils.getDouble(binding.potenzaEdittext).times(
                        defaultValues.getUnitSettings().getWattsPerHorsepower()
                    )
                    currentSettings.activePower = potenza
                }

                else -> throw IllegalArgumentException(
                    "Posizione spinner umisura potenza non valida: " +
                            binding.umisuraPotenzaSpinner.selectedItemPosition
                )
            }

            currentSettings.current = EditTextUtils.getDouble(binding.intensitaEdittext)
            currentSettings.cosPhi = EditTextUtils.getDouble(binding.cosphiEdittext)

            val efficiency = CableMath.calculateEfficiency(currentSettings)
            // The efficiency is formatted by NumberFormatter and followed by the percent string
            // from resources.
            binding.risultatoTextview.text = "%s %s".format(
                NumberFormatter.format(2, 0, efficiency),
                getString(R.string.punt_percent)
            )

            // Reveals the result inside the scroll view, and true tells the caller the calculation
            // completed.
            animationRisultati.show(binding.scrollView)
            return true
        } catch (e: NessunParametroException) {
            mostraToastInserireTuttiIDati()
            animationRisultati.hide()
        } catch (e: ParametroNonValidoException) {
            mostraToastParametriNonValidi(e)
            animationRisultati.hide()
        }

        // Reached only after one of the two handled exceptions.
        return false
    }
}
