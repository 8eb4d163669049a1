/*
 * Computes power-factor correction for a load and shows the result as a base value followed by a
 * capacitance in microfarads. onCreateView builds the binding by looking up every view, and
 * onViewCreated configures fields, spinners and listeners on it. computeResult reads the inputs
 * into a RifasamentoCalculator, validates them and writes the formatted result to risultatoLabel.
 * The binding exists only between onCreateView and onDestroyView, so every method that
 * dereferences it with !! needs the view to be alive. animationRisultati is created in
 * onViewCreated and must exist before computeResult or its error paths run. buildPdfDocument reads
 * the same views to put the inputs, the connection image and the result into a PDF.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import it.Bratatix.androidutils.ResultViewHelper
import app.binding.impianto.FragmentRifasamentoBinding
import app.weakref.ColumnWidths
import defaults.DefaultValues
import app.electrical.RifasamentoCalculator
import app.electrical.TipoCorrente
import it.lannono.androidutils.unit.NumberFormatContext
import guide.GuideContent
import guide.GuideItem
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import app.ui.listeners.CalcoloTextWatcher
import app.ui.listeners.FragmentClickListener
import app.ui.listeners.UiActionCallback
import it.Bratatix.androidutils.NumberFormatter
import app.pdf.PdfReportBuilder
import pdf.PdfUtils
import pdf.layout.PdfTableBuilder
import utils.hideKeyboard
import utils.setupDecimalFields
import views.getDouble
import views.setItems
import views.setItemsFromIds
import views.setOnItemSelected

class FragmentRifasamento : GeneralFragmentCalcolo() {
    /*
     * Views
     */
    var binding: FragmentRifasamentoBinding? = null
    /**
     * Wraps risultatoLabel and is created in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var animationRisultati: ResultViewHelper
    /**
     * Created in onAttach from the attached context, which runs before onViewCreated reads it.
     */
    lateinit var defaultValues: DefaultValues

    //region Lifecycle
    /*
     * Lifecycle
     */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        defaultValues = DefaultValues(context, 14)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned view itself.
        val view = inflater.inflate(R.layout.fragment_rifasamento, container, false)
        // Looks up each child view; the id of the first missing one ends up in the exception
        var missingId = R.id.calcola_button
        run {
            val button = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run
            missingId = R.id.cosphi_desiderato_edittext
            val cosphiDesideratoEdit = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.cosphi_desiderato_textview
            val cosphiDesideratoLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.cosphi_edittext
            val cosphiEdit = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.cosphi_textview
            val cosphiLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.frequenza_edittext
            val frequenzaEdit = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.frequenza_textview
            val frequenzaLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.potenza_edittext
            val potenzaEdit = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.potenza_textview
            val potenzaLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.risultato_textview
            val risultatoLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            // The root is cast rather than looked up, so missingId is not updated here. A root
            // that is not a ScrollView throws ClassCastException instead of the missing-view
            // error.
            val rootScroll = view as ScrollView
            missingId = R.id.tensione_condensatore_edittext
            val tensioneCondensatoreEdit = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.tensione_condensatore_textview
            val tensioneCondensatoreLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tensione_edittext
            val tensioneEdit = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.tensione_textview
            val tensioneLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tipo_imageview
            val tipoImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.tipo_spinner
            val tipoSpinner = ViewBindings.findChildViewById<Spinner>(view, missingId) ?: return@run
            missingId = R.id.tipo_textview
            val tipoLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.umisura_frequenza_textview
            val umisuraFrequenzaLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.umisura_potenza_spinner
            val umisuraPotenzaSpinner = ViewBindings.findChildViewById<Spinner>(view, missingId) ?: return@run
            missingId = R.id.umisura_tensione_condensatore_textview
            val umisuraTensioneCondensatoreLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.umisura_tensione_textview
            val umisuraTensioneLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run

            // Reached only when every lookup succeeded. The argument order must match the binding
            // constructor's parameter order.
            binding = FragmentRifasamentoBinding(
                rootScroll, button, cosphiDesideratoEdit, cosphiDesideratoLabel, cosphiEdit,
                cosphiLabel, frequenzaEdit, frequenzaLabel, potenzaEdit, potenzaLabel,
                risultatoLabel, rootScroll, tensioneCondensatoreEdit, tensioneCondensatoreLabel, tensioneEdit,
                tensioneLabel, tipoImage, tipoSpinner, tipoLabel, umisuraFrequenzaLabel,
                umisuraPotenzaSpinner, umisuraTensioneCondensatoreLabel, umisuraTensioneLabel
            )
            // Returns from onCreateView itself, since run is inline, so the throw below runs only
            // after a failed lookup.
            return rootScroll
        }
        // missingId still holds the id whose lookup returned null. For example, it is
        // R.id.tipo_spinner if every earlier view was found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references. Any later binding!! access, such as a PDF export after the
        // view is gone, throws NullPointerException.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created and started before the listeners are attached, so a calculation triggered by
        // them can already show or hide the result.
        animationRisultati = ResultViewHelper(binding!!.risultatoLabel).apply {
            start()
        }

        binding!!.run {
            setupDecimalFields(
                tensioneEdit, frequenzaEdit, potenzaEdit, cosphiEdit,
                cosphiDesideratoEdit, tensioneCondensatoreEdit
            )

            // Position 0 is watts and 1 is kilowatts, and computeResult relies on this order when
            // converting potenza.
            umisuraPotenzaSpinner.setItemsFromIds(R.string.unit_watt, R.string.unit_kilowatt)

            // Positions 0, 1 and 2 are single-phase, three-phase Y and three-phase Δ. The selected
            // position is passed unchanged to getCapacitance.
            val itemsTipo = arrayOf(
                getString(R.string.monofase),
                String.format("%s  Y", getString(R.string.trifase)),
                String.format("%s  Δ", getString(R.string.trifase))
            ).toList()
            tipoSpinner.setItems(itemsTipo)

            // Of the six decimal fields, only tensioneEdit gets a text watcher here.
            tensioneEdit.addTextChangedListener(CalcoloTextWatcher(this@FragmentRifasamento, 2))
            tipoSpinner.setOnItemSelected(UiActionCallback(this@FragmentRifasamento, 7))
            button.setOnClickListener(FragmentClickListener(this@FragmentRifasamento, 24))

            setRootView(root)

            // Passes MONOFASE, the first entry of tipoSpinner, together with the voltage and
            // frequency fields.
            defaultValues.applyVoltageDefaultIfEmpty(
                TipoCorrente.MONOFASE, tensioneEdit, frequenzaEdit
            )
        }
    }

    /**
     * Builds the help page from one introductory string in section, then one item per input in
     * form order. The voltage item carries an extra string.
     */
    override fun getGuide(): GuideContent {
        val guide = GuideContent()
        val section = GuideContent()
        section.stringIds = intArrayOf(R.string.guida_rifasamento)
        guide.section = section
        guide.items = listOf(
            GuideItem(
                R.string.tensione,
                R.string.guida_tensione,
                R.string.guida_inserimento_tensione
            ),
            GuideItem(R.string.frequenza, R.string.guida_frequenza),
            GuideItem(R.string.carico, R.string.guida_carico),
            GuideItem(R.string.fattore_potenza, R.string.guida_fattore_potenza),
            GuideItem(
                R.string.cosphi_desiderato,
                R.string.guida_fattore_potenza_desiderato
            ),
            GuideItem(
                R.string.tensione_condensatore,
                R.string.guida_tensione_condensatore
            ),
            GuideItem(R.string.tipo, R.string.guida_collegamento_condensatore_rifasamento)
        )
        return guide
    }
    //endregion

    //region Results
    /*
     * Results
     */

    override fun calculate(): Boolean = computeResult()

    /**
     * Hides the keyboard and gives up early when shouldSkipCalculation says so. Otherwise it fills
     * the calculator, validates and displays the result. Returns true only when a result was
     * written.
     */
    fun computeResult(): Boolean {
        hideKeyboard()

        if (shouldSkipCalculation()) {
            onCalculationSkipped()
            return false
        }
        onCalculationStarted()

        binding!!.run {
            try {
                RifasamentoCalculator().apply {
                    tensione = tensioneEdit.getDouble()
                    frequenza = frequenzaEdit.getDouble()

                    // Converts to watts, so 5 with kilowatts selected becomes 5000. Any other
                    // position throws IllegalArgumentException, which neither catch below handles.
                    potenza = when (umisuraPotenzaSpinner.selectedItemPosition) {
                        0 -> potenzaEdit.getDouble()
                        1 -> potenzaEdit.getDouble() * 1000
                        else -> {
                            throw IllegalArgumentException("Posizione umisura potenza non gestita: ${umisuraPotenzaSpinner.selectedItemPosition}")
                        }
                    }
                    // Each check runs right after its field is read, so the first invalid field in
                    // form order is the one reported.
                    if (potenza <= 0) throw ParametroNonValidoException(
                        R.string.potenza_non_valida
                    )

                    cosphi = cosphiEdit.getDouble()
                    // cos φ must lie in (0, 1]: 1 passes, while 0 and 1.05 are rejected. The
                    // desired value below uses the same rule and error string.
                    if (cosphi <= 0 || cosphi > 1) throw ParametroNonValidoException(
                        R.string.cosphi_non_valido
                    )

                    cosphiDesiderato = cosphiDesideratoEdit.getDouble()
                    if (cosphiDesiderato <= 0 || cosphiDesiderato > 1) throw ParametroNonValidoException(
                        R.string.cosphi_non_valido
                    )

                    tensioneCondensatore = tensioneCondensatoreEdit.getDouble()
                    // Unlike the checks above, this one passes the entered value together with the
                    // field's label string.
                    if (tensioneCondensatore <= 0) throw ParametroNonValidoException(
                        tensioneCondensatore, R.string.tensione_condensatore
                    )

                    // computeBaseValue and getCapacitance run only after all inputs are stored and
                    // validated on this calculator.
                    val valore = computeBaseValue()
                    val risultatoValoreBase =
                        NumberFormatContext(requireContext(), 4).format(3, valore)
                    val capacita = getCapacitance(tipoSpinner.selectedItemPosition)
                    // Lays out the formatted base value, a blank line, then the capacitance with
                    // the microfarad unit.
                    risultatoLabel.text = String.format(
                        "%s\n\n%s %s",
                        risultatoValoreBase,
                        NumberFormatter.format(1, 0, capacita),
                        getString(R.string.unit_microfarad)
                    )
                }

                // Reached only when no exception was thrown, so the result view appears only for a
                // complete result.
                animationRisultati.show(rootScroll)
            } catch (e: NessunParametroException) {
                // Both error paths report the problem, hide any previous result and return false.
                showMissingParametersError()
                animationRisultati.hide()
                return false
            } catch (e: ParametroNonValidoException) {
                showInvalidParameterError(e)
                animationRisultati.hide()
                return false
            }
            return true
        }
    }

    /**
     * Renders the page heading, a three-column table of label, value and unit, the connection
     * image and finally risultatoLabel. Every view is read through binding, so the view must still
     * exist.
     */
    override fun buildPdfDocument(): PdfDocument {
        return PdfReportBuilder(requireContext()).apply {
            addHeadingFromResource(getPageInfo().title)

            val table = PdfTableBuilder(ColumnWidths(50, 30, 20)).apply {
                addRow(binding!!.tensioneLabel, binding!!.tensioneEdit, binding!!.umisuraTensioneLabel)
                addRow(binding!!.frequenzaLabel, binding!!.frequenzaEdit, binding!!.umisuraFrequenzaLabel)
                addRow(binding!!.potenzaLabel, binding!!.potenzaEdit, binding!!.umisuraPotenzaSpinner)
                // The two cos φ rows have no unit cell, since the value has no unit.
                addRow(binding!!.cosphiLabel, binding!!.cosphiEdit)
                addRow(binding!!.cosphiDesideratoLabel, binding!!.cosphiDesideratoEdit)
                addRow(
                    binding!!.tensioneCondensatoreLabel,
                    binding!!.tensioneCondensatoreEdit,
                    binding!!.umisuraTensioneCondensatoreLabel
                )
                addRow(binding!!.tipoLabel, binding!!.tipoSpinner)
            }
            addElement(table, 30)

            // The connection-type image is placed after the input table.
            addImageView(binding!!.tipoImage, 30)

        }.let { PdfUtils.toPdfDocument(it, binding!!.risultatoLabel, it) }
    }
    //endregion
}
