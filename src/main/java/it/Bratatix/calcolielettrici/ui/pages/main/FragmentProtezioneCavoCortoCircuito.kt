/*
 * Builds the screen that checks whether a cable can withstand a short circuit. It reads the
 * current, the time and the cable choices (section, conductor, insulation, installation and the K
 * constant), computes the specific energy I²t and the admissible energy K²S², and shows the
 * section, the maximum current and a verdict. onCreateView builds the binding by hand,
 * onViewCreated fills the spinners and attaches the listeners, and calculate turns the fields into
 * a ShortCircuitInput and writes the results back. The nullable binding is shared by every method,
 * so all of them must run between onCreateView and onDestroyView.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import tables.ColumnWeights

import calcoli.ShortCircuitInput
import calcoli.CableInstallationBuilder
import calcoli.CableInstallation
import calcoli.DefaultValuesManager

import databinding.FragmentProtezioneBinding

import app.collections.ListUtils

import listeners.SpinnerItemListener
import listeners.SpinnerNamesListener

import guide.ResourceGroup
import guide.ResultsSection
import guide.ResultItem

import lib.common.utils.EditTextUtils

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import pdfelements.ColumnLayout
import pdfelements.TextStyles
import pdfelements.TextBlock

import com.google.common.cache.nkf.UAJp

import animations.ScrollAnimator

import it.Bratatix.calcolielettrici.activityvarie.GeneralFragment
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner

import it.lannono.androidutils.unit.UmisuraCorrente
import units.UnitRegistry
import units.CategoryRegistry

import textviews.TextViewUtils

import app.pdf.PdfReportBuilder

import utils.FragmentUtils

class FragmentProtezioneCavoCortoCircuito : GeneralFragmentCalcolo() {

    /**
     * Non-null only between onCreateView and onDestroyView. Every binding!! below throws
     * NullPointerException outside that window.
     */
    @JvmField
    var binding: FragmentProtezioneBinding? = null
    /**
     * Set in onViewCreated. A calculate call made before then would throw
     * UninitializedPropertyAccessException when it shows or hides the results.
     */
    lateinit var animationRisultati: ScrollAnimator
    /**
     * Created in onAttach because it needs a Context. onViewCreated reads it later, and Android
     * always calls onAttach before the view callbacks.
     */
    lateinit var defaultValues: DefaultValuesManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        defaultValues = DefaultValuesManager(context, 6)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment machinery attaches the returned
        // view itself.
        val view = inflater.inflate(2131558606, container, false)
        // Binds every view of the layout; on failure id holds the first missing one
        var id = 2131361994
        // Each failed lookup leaves the labelled run through return@missingId and falls through to
        // the throw below. Each id is assigned before its own lookup, so the error names the exact
        // view that failed.
        run missingId@{
            val calculateKButton = ViewBindings.findChildViewById<Button>(view, id) ?: return@missingId
            id = 2131362094
            val conductorSpinner = ViewBindings.findChildViewById<ConduttoreSpinner>(view, id) ?: return@missingId
            id = 2131362095
            val conductorLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            id = 2131362145
            val currentEditText = ViewBindings.findChildViewById<EditText>(view, id) ?: return@missingId
            id = 2131362146
            val currentLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            id = 2131362265
            val k2s2Label = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            id = 2131362685
            val i2tLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            id = 2131362707
            val installationSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@missingId
            id = 2131362708
            val installationLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            id = 2131362714
            val kEditText = ViewBindings.findChildViewById<EditText>(view, id) ?: return@missingId
            id = 2131362715
            val kLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            id = 2131362789
            val maxCurrentLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            id = 2131363165
            val resultsLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@missingId
            id = 2131363186
            val k2s2TextView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            id = 2131363194
            val i2tTextView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            id = 2131363200
            val maxCurrentTextView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            id = 2131363207
            val sectionTextView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            id = 2131363215
            val verdictTextView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            id = 2131363222
            // This layout is looked up only to check that it is present. No reference to it is
            // kept.
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@missingId
            // The inflated root must be a ScrollView. Otherwise the cast throws ClassCastException
            // before the binding is created.
            val scrollView = view as ScrollView
            id = 2131363290
            val sectionResultLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            id = 2131363296
            val sectionSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@missingId
            id = 2131363297
            val sectionLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            id = 2131363408
            val timeEditText = ViewBindings.findChildViewById<EditText>(view, id) ?: return@missingId
            id = 2131363409
            val timeLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            id = 2131363507
            val insulationSpinner = ViewBindings.findChildViewById<Spinner>(view, id) ?: return@missingId
            id = 2131363510
            val insulationLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            id = 2131363576
            val currentUnitSpinner = ViewBindings.findChildViewById<TypedSpinner>(view, id) ?: return@missingId
            id = 2131363646
            val sectionUnitSpinner = ViewBindings.findChildViewById<UmisuraSezioneSpinner>(view, id) ?: return@missingId
            id = 2131363652
            val timeUnitLabel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
            // The same root ScrollView is passed in two positions. That is why binding.root and
            // binding.scrollView both refer to it later.
            binding = FragmentProtezioneBinding(
                scrollView, calculateKButton, conductorSpinner, conductorLabel,
                currentEditText, currentLabel, k2s2Label, i2tLabel, installationSpinner,
                installationLabel, kEditText, kLabel, maxCurrentLabel, resultsLayout,
                k2s2TextView, i2tTextView, maxCurrentTextView, sectionTextView, verdictTextView,
                scrollView, sectionResultLabel, sectionSpinner, sectionLabel, timeEditText,
                timeLabel, insulationSpinner, insulationLabel, currentUnitSpinner,
                sectionUnitSpinner, timeUnitLabel
            )
            return scrollView
        }
        // Turns the failing numeric id into its resource name so the exception message names the
        // view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means the fragment does not keep the destroyed view tree alive
        // while it stays in the back stack.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // getView() is null when no view is alive, and then the binding is null too. Returning
        // here keeps the binding!! calls below from throwing.
        view ?: return
        // Saves the section choice and its unit. onViewCreated restores them with
        // restoreSectionState.
        GeneralFragment.saveSectionState(outState, binding!!.sectionSpinner, binding!!.sectionUnitSpinner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The animator is prepared before any calculation. calculate calls showResults and
        // hideResults on it without checking.
        animationRisultati = ScrollAnimator(binding!!.resultsLayout)
        animationRisultati.prepare()

        FragmentUtils.configureInputs(
            this,
            binding!!.currentEditText,
            binding!!.timeEditText
        )

        // The current unit spinner gets its items from the two registries. calculate casts its
        // selected item to UmisuraCorrente, so the items must be of that type.
        binding!!.currentUnitSpinner.setItems(
            UnitRegistry.getInstance(),
            CategoryRegistry.getInstance()
        )

        // Couples the unit spinner to the section spinner so that the section list follows the
        // chosen unit.
        UmisuraSezioneSpinner.bindSectionSpinner(binding!!.sectionUnitSpinner, binding!!.sectionSpinner, 3)

        EditTextUtils.setResourceItems(
            binding!!.insulationSpinner,
            2131952253,
            2131952255,
            2131952254
        )
        // Installation list with four entries, shown at start.
        val isolamenti = arrayOf(
            getString(2131953171),
            getString(2131953172),
            getString(2131953284),
            getString(2131953283)
        )
        // The same four entries plus three more. Each extra entry is formatted as "name (detail)"
        // and all three share the same first string.
        val isolamentiInterrati = arrayOf(
            getString(2131953171),
            getString(2131953172),
            getString(2131953284),
            getString(2131953283),
            String.format("%s (%s)", getString(2131952256), getString(2131953421)),
            String.format("%s (%s)", getString(2131952256), getString(2131952420)),
            String.format("%s (%s)", getString(2131952256), getString(2131953677))
        )
        // The installation spinner starts with the shorter list. The insulation spinner's listener
        // receives both lists.
        EditTextUtils.setStringItems(binding!!.installationSpinner, *isolamenti)
        EditTextUtils.setOnItemSelected(
            binding!!.installationSpinner,
            SpinnerItemListener(this, 0)
        )
        // This listener gets both installation arrays, so the choice of insulation decides which
        // list it works with.
        EditTextUtils.setOnItemSelected(
            binding!!.insulationSpinner,
            SpinnerNamesListener(
                this,
                isolamenti,
                isolamentiInterrati,
                1
            )
        )
        binding!!.conductorSpinner.setOnConductorSelectedListener(SpinnerItemListener(this, 1))
        binding!!.calculateKButton.setOnClickListener(ClickListener(this, 11))

        TextViewUtils.setFormattedText(
            arrayOf<Any>(getString(2131952406), "(I\u00b2t)"),
            2,
            "%s %s",
            binding!!.i2tLabel
        )
        TextViewUtils.setFormattedText(
            arrayOf<Any>(FragmentUtils.resolveString(2131952409, this), "(K\u00b2S\u00b2)"),
            2,
            "%s %s",
            binding!!.k2s2Label
        )

        // Registers the whole scrollable root as the view to print.
        setPrintableView(binding!!.root)

        // Applies the default section unit before the restore below, so any unit restored from
        // saved state is set last and wins.
        defaultValues.applySectionUnit(binding!!.sectionUnitSpinner)
        GeneralFragment.restoreSectionState(
            savedInstanceState,
            binding!!.sectionSpinner,
            binding!!.sectionUnitSpinner
        )
    }

    override fun onCalculate(): Boolean {
        return calculate()
    }

    override fun calculate(): Boolean {
        // Runs before the lock check, so the keyboard closes even when the calculation is refused.
        FragmentUtils.hideKeyboard(this)
        // A locked calculation returns false without reading any field. Otherwise
        // onCalculationStart runs before the inputs are parsed.
        if (isCalculationLocked()) {
            showCalculationLocked()
            return false
        } else onCalculationStart()

        // Only these two exception types are caught. Any other exception thrown while reading or
        // computing reaches the caller.
        try {
            val valoreCorrente: Double = EditTextUtils.readDouble(binding!!.currentEditText)
            val shortCircuitInput = ShortCircuitInput()
            // The number typed in the field is converted through the selected unit. The check
            // below therefore looks at the converted value, and the exception carries that value
            // too.
            val i: Double = (binding!!.currentUnitSpinner.selectedItem as UmisuraCorrente).toBaseUnit(valoreCorrente)
            // Zero and negative currents are rejected. The exception reuses the resource id of the
            // current item in createResultsSection.
            if (i <= 0.0) {
                throw ParametroNonValidoException(i, 2131952304)
            }
            shortCircuitInput.current = i
            // The time is used as typed, with no conversion, because its unit is a fixed label and
            // not a spinner.
            val t: Double = EditTextUtils.readDouble(binding!!.timeEditText)
            if (t <= 0.0) {
                throw ParametroNonValidoException(t, 2131953912)
            }
            shortCircuitInput.time = t
            // Builds a new CableInstallation from the current spinner selections on every access.
            val cable = selectedInputs
            // The K typed in the field replaces any K held by the cable object. Zero is accepted
            // and only negative values are rejected.
            val kValue = EditTextUtils.readInt(binding!!.kEditText)
            if (kValue < 0) {
                throw ParametroNonValidoException(kValue, UAJp.mdWIXDu)
            }
            cable.kValue = kValue
            shortCircuitInput.cable = cable

            val shortCircuitResult = shortCircuitInput.calculate()
            val sectionValue = shortCircuitResult.section
            val sectionWarning = shortCircuitResult.sectionWarning

            binding!!.i2tTextView.text = String.format(
                "%s %s",
                FragmentUtils.formatDecimal(2, 0, shortCircuitResult.specificEnergy),
                getString(2131954051)
            )
            binding!!.k2s2TextView.text = String.format(
                "%s %s",
                FragmentUtils.formatDecimal(2, 0, shortCircuitResult.admissibleEnergy),
                getString(2131954051)
            )
            // When there is a section warning, it goes on a new line after the value and its unit.
            // Without one, only the value and the unit are shown.
            binding!!.sectionTextView.text = sectionWarning?.let {
                String.format(
                    "%s %s\n%s",
                    FragmentUtils.formatDecimal(2, 0, sectionValue),
                    getString(2131954135),
                    sectionWarning
                )
            } ?: String.format(
                "%s %s",
                FragmentUtils.formatDecimal(2, 0, sectionValue),
                getString(2131954135)
            )
            // 0.01 is subtracted before formatting, so a maximum current of 250.0 is formatted
            // from 249.99.
            binding!!.maxCurrentTextView.text = String.format(
                "%s %s",
                FragmentUtils.formatDecimal(2, 0, shortCircuitResult.maxCurrent - 0.01),
                getString(2131954089)
            )

            // Picks one of two string resources from the compatible flag.
            binding!!.verdictTextView.setText(
                if (shortCircuitResult.compatible) 2131952101 else 2131952100
            )

            // The results are shown only on success. Both catch blocks hide them, so values from
            // an earlier calculation are not left visible beside an error.
            animationRisultati.showResults(binding!!.scrollView)
            return true
        } catch (e: NessunParametroException) {
            showNoParameterError()
            animationRisultati.hideResults()
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterError(e)
            animationRisultati.hideResults()
        }

        // Reached only through one of the two catch blocks.
        return false
    }

    override fun createResultsSection(): ResultsSection {
        val resultsSection = ResultsSection()
        // The intro uses two resource ids. The second one is also the second description of the K
        // item below.
        resultsSection.intro = ResourceGroup().apply {
            resIds = intArrayOf(2131952887, 2131952697)
        }
        // Each item pairs a title resource with its description resources. The current and time
        // titles are the same ids used in the validation errors in calculate.
        val correnteItem = ResultItem(2131952304, intArrayOf(2131952643))
        val tempoItem = ResultItem(2131953912, intArrayOf(2131952976))
        val sezioneItem = ResultItem(2131953954, intArrayOf(2131953011))
        val conduttoreItem = ResultItem(2131953741, intArrayOf(2131952948))
        val isolamentoItem = ResultItem(2131952252, intArrayOf(2131952616))
        val posaItem = ResultItem(2131953173, intArrayOf(2131952767))
        // The K item has a literal title and two description ids, one of them shared with the
        // intro.
        val kItem = ResultItem().apply {
            title = "K"
            descriptions = intArrayOf(2131952771, 2131952697)
        }
        // Formatted as "<text> (I²t) - <text>". The result row label only has the first two parts.
        val i2tTitle = String.format(
            "%s %s - %s",
            FragmentUtils.resolveString(2131952406, this),
            "(I\u00b2t)",
            getString(2131953127)
        )
        val i2tItem = ResultItem().apply {
            title = i2tTitle
            descriptions = intArrayOf(2131952765)
        }
        val k2s2Title = String.format(
            "%s %s",
            FragmentUtils.resolveString(2131952409, this),
            "(K\u00b2S\u00b2)"
        )
        val k2s2Item = ResultItem().apply {
            title = k2s2Title
            descriptions = intArrayOf(2131952770)
        }
        // The items are listed with the inputs first, in the order current, time, section,
        // conductor, insulation, installation and K, followed by the two energy results.
        resultsSection.items = ListUtils.toList(
            arrayOf(
                correnteItem,
                tempoItem,
                sezioneItem,
                conduttoreItem,
                isolamentoItem,
                posaItem,
                kItem,
                i2tItem,
                k2s2Item
            )
        )

        return resultsSection
    }

    /**
     * Fills the K field from the current spinner choices.
     */
    fun updateSectionInput() {
        try {
            // calculateK works on a new CableInstallation built from the spinners at this moment.
            val kValue = selectedInputs.calculateK()
            binding!!.kEditText.setText(kValue.toString())
        } catch (e: IllegalArgumentException) {
            // When K cannot be computed for the chosen combination, the field is cleared so that
            // no stale K stays behind.
            binding!!.kEditText.setText("")
        }
    }

    /**
     * Conductor, installation and insulation are stored as spinner positions, so their meaning
     * depends on the order of the spinner items. For example, installation positions 4 to 6 exist
     * only with the seven-entry list.
     */
    val selectedInputs: CableInstallation
        get() = CableInstallation().apply {
            section =
                CableInstallationBuilder().apply {
                    // The section is computed from both the position in the section spinner and
                    // the selected unit, so the same position gives different sections under
                    // different units.
                    selectSection(binding!!.sectionSpinner.selectedItemPosition, binding!!.sectionUnitSpinner.selectedItem)
                }.calculateSection()
            conductor = binding!!.conductorSpinner.selectedItemPosition
            installation = binding!!.installationSpinner.selectedItemPosition
            insulation = binding!!.insulationSpinner.selectedItemPosition
        }

    override fun createPdfDocument(): PdfDocument {
        val pdfBuilder = PdfReportBuilder(requireContext()).apply {
            // The title is added first, so it heads the report before the input block.
            PdfReportBuilder.addTitle(this, getPageInfo().title)

            // Three column weights for label, value and unit. Rows with only two views use just
            // the label and value columns.
            val weights = intArrayOf(50, 30, 20)
            addBlock(
                ColumnLayout(ColumnWeights(weights)).apply {
                    addRow(
                        binding!!.currentLabel,
                        binding!!.currentEditText,
                        binding!!.currentUnitSpinner
                    )
                    addRow(
                        binding!!.timeLabel,
                        binding!!.timeEditText,
                        binding!!.timeUnitLabel
                    )
                    addRow(
                        binding!!.insulationLabel,
                        binding!!.insulationSpinner
                    )
                    addRow(
                        binding!!.sectionLabel,
                        binding!!.sectionSpinner,
                        binding!!.sectionUnitSpinner
                    )
                    addRow(binding!!.conductorLabel, binding!!.conductorSpinner)
                    addRow(binding!!.installationLabel, binding!!.installationSpinner)
                    addRow(binding!!.kLabel, binding!!.kEditText)
                },
                30
            )
            // Two-column results table with a 60/40 split. Each row pairs a result label with the
            // text view that calculate fills.
            addTable(
                ColumnLayout(
                    ColumnWeights(
                        intArrayOf(
                            60,
                            40
                        )
                    )
                ).apply {
                    addRow(
                        binding!!.i2tLabel,
                        binding!!.i2tTextView
                    )
                    addRow(
                        binding!!.k2s2Label,
                        binding!!.k2s2TextView
                    )
                    addRow(
                        binding!!.sectionResultLabel,
                        binding!!.sectionTextView
                    )
                    addRow(
                        binding!!.maxCurrentLabel,
                        binding!!.maxCurrentTextView
                    )
                }
            )
            // The verdict goes last, centered and in the H3 style. It prints whatever text the
            // view holds, so before any calculation it is the layout's initial text.
            addBlock(
                TextBlock(binding!!.verdictTextView).apply {
                    setStyle(TextStyles.H3)
                    setAlignment(Layout.Alignment.ALIGN_CENTER)
                },
                30
            )
        }
        // The footer is added after all the content, and build is called only after that.
        PdfReportBuilder.addFooter(pdfBuilder)

        return pdfBuilder.build()
    }
}
