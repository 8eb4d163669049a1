/*
 * Sizes a protective device for a cable, with the report subtitled NEC. The user enters the
 * current type, voltage, continuous and non-continuous loads, cable laying, temperatures, section,
 * parallel conductors and conductor count. The screen then shows three values: a current from
 * PowerSupply, the candidate device sizes from SectionSelector, and an ampacity from the shared
 * cableSizing object. onCreateView builds the view binding by hand, onViewCreated wires the inputs
 * and the calculate button, eseguiCalcolo reads the views and writes the results, and createPdf
 * reads the same views back into a report. The binding is shared by every method and exists only
 * between onCreateView and onDestroyView.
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
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import it.Bratatix.androidutils.ResultViewHelper
import app.weakref.ColumnWidths
import databinding.FragmentDimensionamentoDispositivoProtezioneNecBinding
import app.electrical.TipoCorrente
import app.electrical.PowerSupply
import electrical.ProtectionRating
import app.electrical.SectionSelector
import guide.GuideContent
import guide.GuideItem
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.calcoli.SezioneInsufficienteException
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner
import it.Bratatix.androidutils.NumberFormatter
import app.pdf.util.Util
import app.pdf.PdfReportBuilder
import lib.common.utils.EditTextUtils
import pdf.layout.PdfTableBuilder
import utils.FragmentUtils

/**
 * Relies on members that are not declared here and are used without qualification, such as
 * cableSizing, conductorSpinner, params, parseValue, hasInvalidInput, resetResults, setupInputs,
 * setupSpinners, setupScrollView, setupViews and restoreState. The overrides below plug into that
 * shared machinery rather than standing alone.
 */
class FragmentDimensionamentoDispositivoProtezioneNEC :
    FragmentCalcoloSezioneAvanzataBaseNec() {

    /**
     * Nullable because it lives only as long as the fragment's view. The last step of onCreateView
     * sets it, after every required child view was found, and onDestroyView clears it. Every
     * member below dereferences it with !!, so calling onMaterialChanged, correnteImpiego,
     * eseguiCalcolo or createPdf while it is null throws NullPointerException.
     */
    var binding : FragmentDimensionamentoDispositivoProtezioneNecBinding? = null
    /**
     * lateinit, assigned in onViewCreated around the results TableLayout. eseguiCalcolo calls show
     * or hide on it once input validation has passed, so it must not run before onViewCreated, or
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var animationRisultati: ResultViewHelper

    /**
     * Lets the base class process the new material index first, then reloads the section spinner
     * from cableSizing.sizeNames(). The list of section names therefore always matches what
     * cableSizing reports after the change. The spinner's position is an index into the new list,
     * so a previously chosen position may now point at a different name.
     */
    override fun onMaterialChanged(index: Int) {
        super.onMaterialChanged(index)
        // The spread operator passes the array returned by sizeNames() as separate vararg items.
        // onViewCreated performs the same fill when the view is first set up.
        EditTextUtils.setItemsFromArray(binding!!.sezioneSpinner, *cableSizing.sizeNames())
    }

    /**
     * A computed property with side effects. Every read copies the current spinner selections into
     * the shared cableSizing object, overwriting whatever was there, and then returns
     * calculateAmpacity(). Two reads with unchanged views produce the same inputs. Any other code
     * that uses cableSizing sees the values left by the last read. eseguiCalcolo reads it once and
     * keeps the value in a local.
     */
    val correnteImpiego: Double
        get() {
            // Each index below is the raw, zero-based adapter position of its spinner. It is
            // passed through unchecked, so a spinner with no selection contributes
            // AdapterView.INVALID_POSITION (-1).
            cableSizing.layingIndex = binding!!.posaSpinner.selectedItemPosition
            // The material comes from conductorSpinner's selected conductor. That field is not
            // part of the binding, unlike the spinners read around it.
            cableSizing.material = conductorSpinner.selectedConductor
            cableSizing.tempIndex = binding!!.temperaturaConduttoreSpinner.selectedItemPosition
            // conductorIndex is filled from the ambient-temperature spinner's position. The
            // conductor-temperature spinner feeds tempIndex on the line above.
            cableSizing.conductorIndex = binding!!.temperaturaAmbienteSpinner.selectedItemPosition
            // sectionIndex indexes the list that onViewCreated and onMaterialChanged load from
            // cableSizing.sizeNames(), so the two stay aligned only while that list is unchanged.
            cableSizing.sectionIndex = binding!!.sezioneSpinner.selectedItemPosition

            // Maps the current type to a count of active conductors. TRIFASE gives 3, BIFASE also
            // gives 3, and any other selected value falls to else and gives 2.
            cableSizing.activeConductors =
                when (binding!!.tipocorrenteView.selectedItem) {
                    TipoCorrente.TRIFASE -> 3
                    TipoCorrente.BIFASE -> 3
                    else -> 2
                }

            // Spinner positions start at 0 but the conductor count starts at 1, hence the +1.
            // Position 0 means a single conductor, and position 2 means three conductors in
            // parallel.
            cableSizing.parallelConductors = binding!!.conduttoriInParalleloSpinner.selectedItemPosition + 1
            // protectionIndex is filled from numeroConduttoriSpinner's position, with no offset,
            // unlike the parallel count above.
            cableSizing.protectionIndex = binding!!.numeroConduttoriSpinner.selectedItemPosition

            // The result is whatever cableSizing computes from all the fields just set. The getter
            // adds no rounding, range check or caching of its own.
            return cableSizing.calculateAmpacity()
        }


    /**
     * Runs one calculation and reports the outcome. It returns true only when the result table was
     * filled and shown. It returns false after an invalid-input warning, a missing parameter or an
     * invalid parameter. The steps are: validate, clear old results, parse both loads, derive the
     * current, read the ampacity, look up device sizes, then write the three result texts. A
     * SezioneInsufficienteException during the size lookup does not count as failure. Both the
     * calculate button and calcola() call this method.
     */
    override fun eseguiCalcolo(): Boolean {
        // Hides the soft keyboard first, so it is gone whether results, a warning or an error
        // follow.
        FragmentUtils.hideKeyboard(this)
        // Early exit before resetResults. When the inputs are flagged invalid, only a warning
        // appears, whatever the screen showed before stays, and animationRisultati is not touched.
        if (hasInvalidInput()) {
            showWarning()
            return false
        }

        // Runs before any parsing, so whatever it resets is already reset when a later step throws
        // and the catch blocks hide the results.
        resetResults()
        try {
            // Each load value is parsed together with its unit spinner. Any
            // NessunParametroException or ParametroNonValidoException raised during parsing skips
            // the rest of the try and lands in the catch blocks at the end.
            val cc = parseValue(binding!!.carichiContinuiEdittext, binding!!.umisuraCarichiContinuiSpinner)
            val cnc = parseValue(binding!!.carichiNonContinuiEdittext, binding!!.umisuraCarichiNonContinuiSpinner)
            // Both parsed loads and a fixed third argument of 3 go into PowerSupply. Its current
            // property, not correnteImpiego, is what the first result row shows, even though the
            // local is named potenzaW.
            val powerSupply = PowerSupply(cc, cnc, 3)
            val potenzaW = powerSupply.current
            // The comparison with 0.0 is exact. A current of exactly zero raises
            // potenza_non_valida, which the ParametroNonValidoException handler below catches: it
            // shows the error, hides the results and returns false. Any non-zero value, however
            // small, passes.
            if (potenzaW == 0.0)
                throw ParametroNonValidoException(R.string.potenza_non_valida)

            // Read once into a local, because each read of correnteImpiego rewrites cableSizing
            // and recomputes. This one value feeds both SectionSelector and the third result row.
            val iImpiego = correnteImpiego
            // Placeholder for the device row. It is kept when the size list comes back empty and
            // when SezioneInsufficienteException is thrown.
            var sInf = getString(R.string.valore_non_disponibile)
            try {
                // The zero-based position of the protective-device spinner, passed as the third
                // argument of sectionsForRating.
                val cosPhippos = binding!!.dispositivoProtezioneSpinner.selectedItemPosition
                // A safe cast with a fallback. If the rating spinner has no selection, or its item
                // is not a ProtectionRating, RATING_80 is used, so the lookup always gets a
                // rating.
                val rating = binding!!.ratingProtezioneSpinner.selectedItem as? ProtectionRating
                    ?: ProtectionRating.RATING_80

                // Looks up device sizes from the supply, the ampacity just computed, the device
                // position and the rating. Only SezioneInsufficienteException is caught at this
                // level. Other exceptions go to the outer handlers or out of the method.
                val sezioni = SectionSelector.sectionsForRating(
                    powerSupply, iImpiego, cosPhippos, rating
                )

                // A non-empty list is joined with " - " and followed by a space and the ampere
                // unit string. For example, sizes 20 and 25 become "20 - 25" plus the unit. An
                // empty list leaves the placeholder in place.
                if (sezioni.isNotEmpty()) {
                    //noinspection StringConcatenationMissingWhitespace
                    sInf =
                        sezioni.joinToString(" - ") + " " + getString(R.string.unit_ampere)
                }
            } catch (e: SezioneInsufficienteException) {
                // A section that is too small is reported only as a message. Execution continues
                // below, the device row shows the placeholder, and the method still returns true.
                FragmentUtils.showMessage(
                    this, R.string.usa_sezione_maggiore
                )
            }

            // The results table is made visible only after every value above was computed. Any
            // failure has already jumped to a catch block before this point.
            binding!!.risultatiTablelayout.visibility = View.VISIBLE
            // Displays powerSupply.current with the ampere unit, using the same NumberFormatter
            // call as the third row.
            binding!!.risultatoCorrenteImpiegoTextview.text =
                String.format("%s %s", NumberFormatter.format(2, 0, potenzaW), getString(R.string.unit_ampere))
            // Either the joined sizes with their unit, or the placeholder from the "not available"
            // string resource.
            binding!!.risultatoDispositivoProtezioneTextview.text = sInf
            // Displays the ampacity returned by correnteImpiego, in the row the layout names
            // portata.
            binding!!.risultatoPortataTextview.text =
                String.format("%s %s", NumberFormatter.format(2, 0, iImpiego), getString(R.string.unit_ampere))

            // Called only on the success path, after all three texts are set. It receives the
            // ScrollView held by the binding.
            animationRisultati.show(binding!!.scrollview)

            return true
        } catch (ignored: NessunParametroException) {
            // A missing parameter gets the generic error rather than a field-specific one. The
            // results are hidden, and the method then falls through to return false.
            showGenericError()
            animationRisultati.hide()
        } catch (e: ParametroNonValidoException) {
            // Invalid parameters are shown with their own message, including the zero-current case
            // raised above. The results are then hidden.
            showError(e)
            animationRisultati.hide()
        }

        // Reached only after one of the two catch blocks has run.
        return false
    }

    /**
     * Overrides the base class entry point by delegating to eseguiCalcolo, so callers get the same
     * true/false outcome as the button.
     */
    override fun calcola(): Boolean {
        return eseguiCalcolo()
    }

    /**
     * Builds a report from the live views: a heading, the subtitle NEC, a three-column input table
     * and a two-column result table. Every cell is read from the current widgets, so the report
     * mirrors the screen, including results left by the last calculation. The binding must be
     * non-null when this runs. The function's value comes from the return inside the final let, so
     * nothing runs after the result table is handed to Util.toPdf.
     */
    override fun createPdf(): PdfDocument? {
        val builder = PdfReportBuilder(
            requireContext()
        )
        // The heading text comes from the resource id held in params.titleResId.
        PdfReportBuilder.addHeadingFromResource(builder, params.titleResId)
        // The subtitle is the literal NEC, passed with the value 10.
        builder.addSubtitle("NEC", 10)

        // Input table with column widths 50, 30 and 20: label, entered value or selection, then
        // unit. Rows appear in the order they are added. Rows built from two views supply no unit
        // cell.
        PdfTableBuilder(ColumnWidths(50, 30, 20))
            .also { table ->
                FragmentUtils.addTipoCorrenteRow(
                    table, binding!!.tipocorrenteView
                )

                // The voltage row pairs the label and edit text with a fixed unit label, while the
                // load rows below take their unit from spinners.
                table.addRow(
                    binding!!.tensioneTextview,
                    binding!!.tensioneEdittext,
                    binding!!.umisuraTensioneTextview
                )

                // The load rows read their unit spinners at report time. If the inputs have not
                // changed since the last run, that is the unit parseValue used for the shown
                // results.
                table.addRow(
                    binding!!.carichiContinuiTextview,
                    binding!!.carichiContinuiEdittext,
                    binding!!.umisuraCarichiContinuiSpinner
                )

                table.addRow(
                    binding!!.carichiNonContinuiTextview,
                    binding!!.carichiNonContinuiEdittext,
                    binding!!.umisuraCarichiNonContinuiSpinner
                )

                // The power-factor row is added only while its label is enabled. Because
                // setupInputs receives the same cosphi views, the row's presence follows whatever
                // enabled state is set during setup and later input changes.
                if (binding!!.cosphiTextview.isEnabled) {
                    table.addRow(
                        binding!!.cosphiTextview,
                        binding!!.cosphiEdittext
                    )
                }

                // The cable rows that follow use the label-then-spinner pattern, and each spinner
                // contributes its current selection.
                table.addRow(
                    binding!!.posaTextview,
                    binding!!.posaSpinner
                )
                table.addRow(
                    binding!!.temperaturaAmbienteTextview,
                    binding!!.temperaturaAmbienteSpinner
                )
                table.addRow(
                    binding!!.sezioneTextview,
                    binding!!.sezioneSpinner
                )
                table.addRow(
                    binding!!.conduttoriInParalleloTextview,
                    binding!!.conduttoriInParalleloSpinner
                )
                table.addRow(
                    binding!!.conduttoreTextview,
                    binding!!.conduttoreSpinner
                )
                table.addRow(
                    binding!!.temperaturaConduttoreTextview,
                    binding!!.temperaturaConduttoreSpinner
                )
                table.addRow(
                    binding!!.numeroConduttoriTextview,
                    binding!!.numeroConduttoriSpinner
                )
                // The last input row shows the protective-device spinner whose position
                // eseguiCalcolo passes to sectionsForRating.
                table.addRow(
                    binding!!.dispositivoProtezioneTextview,
                    binding!!.dispositivoProtezioneSpinner
                )
            }
            .let { table ->
                builder.addElement(
                    table,
                    30
                )
            }

        // Result table with widths 60 and 40, label then value. It holds the three rows that
        // eseguiCalcolo writes. If no calculation has succeeded, the value views hold whatever the
        // layout or resetResults left. The input table was already added to builder with the value
        // 30. Util.toPdf then receives the builder twice, plus this table, and its result is
        // returned as the document.
        PdfTableBuilder(ColumnWidths(60, 40))
            .also { table ->
                table.addRow(
                    binding!!.etichettaCorrenteImpiegoTextview,
                    binding!!.risultatoCorrenteImpiegoTextview
                )
                table.addRow(
                    binding!!.etichettaDispositivoProtezioneTextview,
                    binding!!.risultatoDispositivoProtezioneTextview
                )
                table.addRow(
                    binding!!.etichettaPortataTextview,
                    binding!!.risultatoPortataTextview
                )
            }
            .let { table ->
                return Util.toPdf(builder, table, builder)
            }
    }

    /**
     * Inflates the layout without attaching it and builds the binding by hand. Each required child
     * is looked up by id in a fixed order, and a null result stops the chain at that point. If
     * every lookup succeeds, the binding is stored and the root is returned as a ScrollView.
     * Otherwise control leaves the run block and a NullPointerException names the first missing
     * id.
     */
    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Overwritten before every lookup and read only after the run block. At that point it
        // holds the id of the lookup that returned null.
        var missingId: Int
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // parent itself.
        val rootView = inflater.inflate(
            R.layout.fragment_dimensionamento_dispositivo_protezione_nec,
            parent, false
        )
        // Each nested if runs only when the previous view was found. The innermost branch returns,
        // so falling off the end of this block means some lookup failed.
        run {
            missingId = R.id.calcola_button
            // The nullable cast makes a missing id yield null, which ends the chain. A view of a
            // different class under that id throws ClassCastException instead of reaching the
            // missing-view error.
            val calcolaButton = ViewBindings.findChildViewById(rootView, missingId) as Button?
            if (calcolaButton != null) {
                missingId = R.id.carichi_continui_edittext
                val carichiContinuiEditText =
                    ViewBindings.findChildViewById(rootView, missingId) as EditText?
                if (carichiContinuiEditText != null) {
                    missingId = R.id.carichi_continui_textview
                    val carichiContinuiTextview =
                        ViewBindings.findChildViewById(rootView, missingId) as TextView?
                    if (carichiContinuiTextview != null) {
                        missingId = R.id.carichi_non_continui_edittext
                        val carichiNoncontinuiEdittext =
                            ViewBindings.findChildViewById(rootView, missingId) as EditText?
                        if (carichiNoncontinuiEdittext != null) {
                            missingId = R.id.carichi_non_continui_textview
                            val carichiNonContinuiTextview =
                                ViewBindings.findChildViewById(rootView, missingId) as TextView?
                            if (carichiNonContinuiTextview != null) {
                                missingId = R.id.conduttore_spinner
                                val conduttoreSpinner = ViewBindings.findChildViewById(
                                    rootView,
                                    missingId
                                ) as ConduttoreSpinner?
                                if (conduttoreSpinner != null) {
                                    missingId = R.id.conduttore_textview
                                    val conduttoreTextview =
                                        ViewBindings.findChildViewById(rootView, missingId) as TextView?
                                    if (conduttoreTextview != null) {
                                        missingId = R.id.conduttori_in_parallelo_spinner
                                        val conduttoriParalleloSpinner =
                                            ViewBindings.findChildViewById(
                                                rootView,
                                                missingId
                                            ) as ConduttoriParalleloSpinner?
                                        if (conduttoriParalleloSpinner != null) {
                                            missingId = R.id.conduttori_in_parallelo_textview
                                            val conduttoriInParalleloTextview =
                                                ViewBindings.findChildViewById(
                                                    rootView,
                                                    missingId
                                                ) as TextView?
                                            if (conduttoriInParalleloTextview != null) {
                                                missingId = R.id.cosphi_edittext
                                                val cosphiEdittext = ViewBindings.findChildViewById(
                                                    rootView,
                                                    missingId
                                                ) as EditText?
                                                if (cosphiEdittext != null) {
                                                    missingId = R.id.cosphi_textview
                                                    val cosphiTextview =
                                                        ViewBindings.findChildViewById(rootView, missingId) as TextView?
                                                    if (cosphiTextview != null) {
                                                        missingId = R.id.dispositivo_protezione_spinner
                                                        val dispositivoProtezioneSpinner =
                                                            ViewBindings.findChildViewById(
                                                                rootView,
                                                                missingId
                                                            ) as Spinner?
                                                        if (dispositivoProtezioneSpinner != null) {
                                                            missingId =
                                                                R.id.dispositivo_protezione_textview
                                                            val dispositivoProtezioneTextview =
                                                                ViewBindings.findChildViewById(
                                                                    rootView,
                                                                    missingId
                                                                ) as TextView?
                                                            if (dispositivoProtezioneTextview != null) {
                                                                missingId =
                                                                    R.id.etichetta_corrente_impiego_textview
                                                                val etichettaCorrenteImpiegoTextview =
                                                                    ViewBindings.findChildViewById(
                                                                        rootView,
                                                                        missingId
                                                                    ) as TextView?
                                                                if (etichettaCorrenteImpiegoTextview != null) {
                                                                    missingId =
                                                                        R.id.etichetta_dispositivo_protezione_textview
                                                                    val etichettaDispositivoProtezioneTextview =
                                                                        ViewBindings.findChildViewById(
                                                                            rootView,
                                                                            missingId
                                                                        ) as TextView?
                                                                    if (etichettaDispositivoProtezioneTextview != null) {
                                                                        missingId =
                                                                            R.id.etichetta_portata_textview
                                                                        val etichettaPortataTextview =
                                                                            ViewBindings.findChildViewById(
                                                                                rootView,
                                                                                missingId
                                                                            ) as TextView?
                                                                        if (etichettaPortataTextview != null) {
                                                                            missingId =
                                                                                R.id.numero_conduttori_spinner
                                                                            val numeroConduttoriSpinner =
                                                                                ViewBindings.findChildViewById(
                                                                                    rootView,
                                                                                    missingId
                                                                                ) as Spinner?
                                                                            if (numeroConduttoriSpinner != null) {
                                                                                missingId =
                                                                                    R.id.numero_conduttori_textview
                                                                                val numeroConduttoriTextview =
                                                                                    ViewBindings.findChildViewById(
                                                                                        rootView,
                                                                                        missingId
                                                                                    ) as TextView?
                                                                                if (numeroConduttoriTextview != null) {
                                                                                    missingId =
                                                                                        R.id.posa_spinner
                                                                                    val posaSpinner =
                                                                                        ViewBindings.findChildViewById(
                                                                                            rootView,
                                                                                            missingId
                                                                                        ) as Spinner?
                                                                                    if (posaSpinner != null) {
                                                                                        missingId =
                                                                                            R.id.posa_textview
                                                                                        val posaTextview =
                                                                                            ViewBindings.findChildViewById(
                                                                                                rootView,
                                                                                                missingId
                                                                                            ) as TextView?
                                                                                        if (posaTextview != null) {
                                                                                            missingId =
                                                                                                R.id.rating_protezione_spinner
                                                                                            // Unchecked generic cast. Only the TypedSpinner
                                                                                            // class is verified at run time, because the
                                                                                            // ProtectionRating type argument is erased.
                                                                                            // eseguiCalcolo still checks each selected item with
                                                                                            // as?.
                                                                                            val ratingProtezioneSpinner =
                                                                                                ViewBindings.findChildViewById(
                                                                                                    rootView,
                                                                                                    missingId
                                                                                                ) as TypedSpinner<ProtectionRating>?
                                                                                            if (ratingProtezioneSpinner != null) {
                                                                                                missingId =
                                                                                                    R.id.risultati_tablelayout
                                                                                                val risultatiTablelayout =
                                                                                                    ViewBindings.findChildViewById(
                                                                                                        rootView,
                                                                                                        missingId
                                                                                                    ) as TableLayout?
                                                                                                if (risultatiTablelayout != null) {
                                                                                                    missingId =
                                                                                                        R.id.risultato_corrente_impiego_textview
                                                                                                    val risultatoCorrenteImpiegoTextview =
                                                                                                        ViewBindings.findChildViewById(
                                                                                                            rootView,
                                                                                                            missingId
                                                                                                        ) as TextView?
                                                                                                    if (risultatoCorrenteImpiegoTextview != null) {
                                                                                                        missingId =
                                                                                                            R.id.risultato_dispositivo_protezione_textview
                                                                                                        val risultatoDispositivoProtezioneTextview =
                                                                                                            ViewBindings.findChildViewById(
                                                                                                                rootView,
                                                                                                                missingId
                                                                                                            ) as TextView?
                                                                                                        if (risultatoDispositivoProtezioneTextview != null) {
                                                                                                            missingId =
                                                                                                                R.id.risultato_portata_textview
                                                                                                            val risultatoPortataTextview =
                                                                                                                ViewBindings.findChildViewById(
                                                                                                                    rootView,
                                                                                                                    missingId
                                                                                                                ) as TextView?
                                                                                                            if (risultatoPortataTextview != null) {
                                                                                                                // The root itself is cast to ScrollView midway
                                                                                                                // through the chain. A different root type throws
                                                                                                                // ClassCastException here rather than the
                                                                                                                // missing-view error.
                                                                                                                val rootView2 =
                                                                                                                    rootView as ScrollView
                                                                                                                missingId =
                                                                                                                    R.id.sezione_spinner
                                                                                                                val sezioneSpinner =
                                                                                                                    ViewBindings.findChildViewById(
                                                                                                                        rootView,
                                                                                                                        missingId
                                                                                                                    ) as Spinner?
                                                                                                                if (sezioneSpinner != null) {
                                                                                                                    missingId =
                                                                                                                        R.id.sezione_textview
                                                                                                                    val sezioneTextview =
                                                                                                                        ViewBindings.findChildViewById(
                                                                                                                            rootView,
                                                                                                                            missingId
                                                                                                                        ) as TextView?
                                                                                                                    if (sezioneTextview != null) {
                                                                                                                        missingId =
                                                                                                                            R.id.temperatura_ambiente_spinner
                                                                                                                        val temperaturaAmbienteSpinner =
                                                                                                                            ViewBindings.findChildViewById(
                                                                                                                                rootView,
                                                                                                                                missingId
                                                                                                                            ) as Spinner?
                                                                                                                        if (temperaturaAmbienteSpinner != null) {
                                                                                                                            missingId =
                                                                                                                                R.id.temperatura_ambiente_textview
                                                                                                                            val temperaturaAmbienteTextview =
                                                                                                                                ViewBindings.findChildViewById(
                                                                                                                                    rootView,
                                                                                                                                    missingId
                                                                                                                                ) as TextView?
                                                                                                                            if (temperaturaAmbienteTextview != null) {
                                                                                                                                missingId =
                                                                                                                                    R.id.temperatura_conduttore_spinner
                                                                                                                                val temperaturaConduttoreSpinner =
                                                                                                                                    ViewBindings.findChildViewById(
                                                                                                                                        rootView,
                                                                                                                                        missingId
                                                                                                                                    ) as Spinner?
                                                                                                                                if (temperaturaConduttoreSpinner != null) {
                                                                                                                                    missingId =
                                                                                                                                        R.id.temperatura_conduttore_textview
                                                                                                                                    val temperaturaConduttoreTextview =
                                                                                                                                        ViewBindings.findChildViewById(
                                                                                                                                            rootView,
                                                                                                                                            missingId
                                                                                                                                        ) as TextView?
                                                                                                                                    if (temperaturaConduttoreTextview != null) {
                                                                                                                                        missingId =
                                                                                                                                            R.id.tensione_edittext
                                                                                                                                        val tensioneEdittext =
                                                                                                                                            ViewBindings.findChildViewById(
                                                                                                                                                rootView,
                                                                                                                                                missingId
                                                                                                                                            ) as EditText?
                                                                                                                                        if (tensioneEdittext != null) {
                                                                                                                                            missingId =
                                                                                                                                                R.id.tensione_textview
                                                                                                                                            val tensioneTextview =
                                                                                                                                                ViewBindings.findChildViewById(
                                                                                                                                                    rootView,
                                                                                                                                                    missingId
                                                                                                                                                ) as TextView?
                                                                                                                                            if (tensioneTextview != null) {
                                                                                                                                                missingId =
                                                                                                                                                    R.id.tipi_textview
                                                                                                                                                val tipiTextview =
                                                                                                                                                    ViewBindings.findChildViewById(
                                                                                                                                                        rootView,
                                                                                                                                                        missingId
                                                                                                                                                    ) as TextView?
                                                                                                                                                if (tipiTextview != null) {
                                                                                                                                                    missingId =
                                                                                                                                                        R.id.tipocorrente_view
                                                                                                                                                    val tipocorrenteView =
                                                                                                                                                        ViewBindings.findChildViewById(
                                                                                                                                                            rootView,
                                                                                                                                                            missingId
                                                                                                                                                        ) as TipoCorrenteView?
                                                                                                                                                    if (tipocorrenteView != null) {
                                                                                                                                                        missingId =
                                                                                                                                                            R.id.umisura_carichi_continui_spinner
                                                                                                                                                        // The unit spinners are bound with a star
                                                                                                                                                        // projection, so their item type is left open here.
                                                                                                                                                        val umisuraCarichiContinuiSpinner =
                                                                                                                                                            ViewBindings.findChildViewById(
                                                                                                                                                                rootView,
                                                                                                                                                                missingId
                                                                                                                                                            ) as TypedSpinner<*>?
                                                                                                                                                        if (umisuraCarichiContinuiSpinner != null) {
                                                                                                                                                            missingId =
                                                                                                                                                                R.id.umisura_carichi_non_continui_spinner
                                                                                                                                                            val umisuraCarichiNonContinuiSpinner =
                                                                                                                                                                ViewBindings.findChildViewById(
                                                                                                                                                                    rootView,
                                                                                                                                                                    missingId
                                                                                                                                                                ) as TypedSpinner<*>?
                                                                                                                                                            if (umisuraCarichiNonContinuiSpinner != null) {
                                                                                                                                                                missingId =
                                                                                                                                                                    R.id.umisura_tensione_textview
                                                                                                                                                                val umisuraTensioneTextview =
                                                                                                                                                                    ViewBindings.findChildViewById(
                                                                                                                                                                        rootView,
                                                                                                                                                                        missingId
                                                                                                                                                                    ) as TextView?
                                                                                                                                                                if (umisuraTensioneTextview != null) {
                                                                                                                                                                    // Constructor arguments are positional and must
                                                                                                                                                                    // follow the binding's parameter order exactly.
                                                                                                                                                                    // rootView2 appears twice. One use becomes
                                                                                                                                                                    // binding.root, which onViewCreated passes to
                                                                                                                                                                    // setupScrollView. The other becomes
                                                                                                                                                                    // binding.scrollview, which eseguiCalcolo passes to
                                                                                                                                                                    // animationRisultati.show.
                                                                                                                                                                    binding =
                                                                                                                                                                        FragmentDimensionamentoDispositivoProtezioneNecBinding(
                                                                                                                                                                            rootView2,
                                                                                                                                                                            calcolaButton,
                                                                                                                                                                            carichiContinuiEditText,
                                                                                                                                                                            carichiContinuiTextview,
                                                                                                                                                                            carichiNoncontinuiEdittext,
                                                                                                                                                                            carichiNonContinuiTextview,
                                                                                                                                                                            conduttoreSpinner,
                                                                                                                                                                            conduttoreTextview,
                                                                                                                                                                            conduttoriParalleloSpinner,
                                                                                                                                                                            conduttoriInParalleloTextview,
                                                                                                                                                                            cosphiEdittext,
                                                                                                                                                                            cosphiTextview,
                                                                                                                                                                            dispositivoProtezioneSpinner,
                                                                                                                                                                            dispositivoProtezioneTextview,
                                                                                                                                                                            etichettaCorrenteImpiegoTextview,
                                                                                                                                                                            etichettaDispositivoProtezioneTextview,
                                                                                                                                                                            etichettaPortataTextview,
                                                                                                                                                                            numeroConduttoriSpinner,
                                                                                                                                                                            numeroConduttoriTextview,
                                                                                                                                                                            posaSpinner,
                                                                                                                                                                            posaTextview,
                                                                                                                                                                            ratingProtezioneSpinner,
                                                                                                                                                                            risultatiTablelayout,
                                                                                                                                                                            risultatoCorrenteImpiegoTextview,
                                                                                                                                                                            risultatoDispositivoProtezioneTextview,
                                                                                                                                                                            risultatoPortataTextview,
                                                                                                                                                                            rootView2,
                                                                                                                                                                            sezioneSpinner,
                                                                                                                                                                            sezioneTextview,
                                                                                                                                                                            temperaturaAmbienteSpinner,
                                                                                                                                                                            temperaturaAmbienteTextview,
                                                                                                                                                                            temperaturaConduttoreSpinner,
                                                                                                                                                                            temperaturaConduttoreTextview,
                                                                                                                                                                            tensioneEdittext,
                                                                                                                                                                            tensioneTextview,
                                                                                                                                                                            tipiTextview,
                                                                                                                                                                            tipocorrenteView,
                                                                                                                                                                            umisuraCarichiContinuiSpinner,
                                                                                                                                                                            umisuraCarichiNonContinuiSpinner,
                                                                                                                                                                            umisuraTensioneTextview
                                                                                                                                                                        )
                                                                                                                                                                    // The only normal return, reached after every lookup
                                                                                                                                                                    // succeeded and the binding was stored.
                                                                                                                                                                    return rootView2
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        val missingResourceName = rootView.resources.getResourceName(missingId)
        // Throwing here stops the fragment from continuing into onViewCreated, whose binding!!
        // calls require every view.
        throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }

    /**
     * Lets the base class run its teardown, then clears the binding. From here until onCreateView
     * runs again, every binding!! access throws. animationRisultati keeps its old value until
     * onViewCreated assigns a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /* Callbacks ******************************************************************************/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Wires the freshly built view in a fixed order. Shared input and spinner setup comes
        // first, then the results helper, text watchers, spinner items, the calculate button and
        // scrolling. restoreState runs last, once every spinner has its items and every listener
        // is attached.
        super.onViewCreated(view, savedInstanceState)
        // Arguments are positional, and the null entries fill parameter slots for which this
        // screen passes no view. The order must match setupInputs' parameter list.
        setupInputs(
            binding!!.tipocorrenteView,
            binding!!.tensioneEdittext,
            binding!!.umisuraCarichiContinuiSpinner,
            binding!!.umisuraCarichiNonContinuiSpinner,
            binding!!.cosphiTextview,
            binding!!.cosphiEdittext,

            null, null,
            binding!!.conduttoreSpinner,
            null, null,
            binding!!.dispositivoProtezioneSpinner
        )

        // tipiTextview is passed next to the conductor-temperature spinner, and the final slot is
        // null.
        setupSpinners(
            binding!!.posaSpinner,
            binding!!.temperaturaAmbienteSpinner,
            binding!!.temperaturaConduttoreSpinner, binding!!.tipiTextview,
            binding!!.numeroConduttoriSpinner,
            null
        )

        // Created before the calculate button gets its listener, so any click reaches an
        // initialised helper. It wraps the same TableLayout whose visibility eseguiCalcolo sets.
        animationRisultati = ResultViewHelper(binding!!.risultatiTablelayout)
        // prepare runs once here, before eseguiCalcolo can call show or hide. The text watchers
        // added next receive this fragment together with the voltage, both load and power-factor
        // edit texts.
        animationRisultati.prepare()

        /* CALLBACKS */
        FragmentUtils.addTextWatchers(
            this,
            binding!!.tensioneEdittext,
            binding!!.carichiContinuiEdittext,
            binding!!.carichiNonContinuiEdittext,
            binding!!.cosphiEdittext
        )

        // Performs the same fill as onMaterialChanged, so the section list exists before
        // restoreState and before correnteImpiego reads sezioneSpinner's position.
        EditTextUtils.setItemsFromArray(
            binding!!.sezioneSpinner,
            *cableSizing.sizeNames()
        )

        // The items are all ProtectionRating entries in declaration order, so position 0 is the
        // first declared constant. eseguiCalcolo reads the selected item itself, not its position.
        binding!!.ratingProtezioneSpinner.setItems(*ProtectionRating.entries.toTypedArray())

        // The Boolean result is discarded. eseguiCalcolo shows success or failure on screen by
        // itself.
        binding!!.calcolaButton.setOnClickListener {
            eseguiCalcolo()
        }

        // Receives binding.root, which is the ScrollView inflated and cast in onCreateView.
        setupScrollView(binding!!.root)

        // Runs after the spinners are filled and the listeners attached, and before saved state is
        // applied.
        setupViews()
        // savedInstanceState is passed unchanged and is null on a first creation.
        restoreState(savedInstanceState)
    }

    /**
     * Builds a new GuideContent on every read, with nothing cached. It holds a section listing two
     * description strings and one GuideItem per input on this screen, ending with the protection
     * entry. Each GuideItem takes a label resource first and one or more text resources after it.
     * The tipi entry passes 0 in its third slot.
     */
    override val guida : GuideContent
        get() {
            // Two GuideContent objects are built. content is returned, and section is nested
            // inside it only to carry the description ids.
            val content = GuideContent()
            val section = GuideContent()
            section.descriptionIds = intArrayOf(
                R.string.guida_scelta_dispositivo_protezione,
                R.string.guida_dispositivo_protezione_nec
            )
            content.section = section
            // listOf keeps this order, so the entries run from the current type through the
            // conductor count to the protection device.
            content.items = listOf(
                GuideItem(R.string.tipo_corrente, R.string.guida_tipo_corrente),
                GuideItem(
                    R.string.tensione,
                    R.string.guida_tensione,
                    R.string.guida_inserimento_tensione
                ),
                GuideItem(
                    R.string.carichi_continui,
                    R.string.guida_carichi_continui,
                    R.string.guida_carichi_continui_normativa
                ),
                GuideItem(R.string.fattore_potenza, R.string.guida_fattore_potenza),
                GuideItem(R.string.posa, R.string.guida_posa_nec),
                GuideItem(R.string.temperatura_ambiente, R.string.guida_temperatura_ambiente),
                GuideItem(R.string.sezione, R.string.guida_sezione),
                GuideItem(
                    R.string.conduttori_di_fase_in_parallelo_label,
                    R.string.guida_conduttori_in_parallelo
                ),
                GuideItem(R.string.conduttore, R.string.guida_conduttore),
                GuideItem(
                    R.string.temperature_rating_conductor,
                    R.string.guida_temperatura_nominale_conduttore
                ),
                GuideItem(
                    R.string.tipi,
                    R.string.guida_cavi_standard_ul,
                    0,
                    R.string.guida_acronimi_cavi_nec
                ),
                GuideItem(R.string.tot_conduttori, R.string.guida_num_totale_conduttori),
                GuideItem(
                    R.string.protezione,
                    R.string.guida_dispositivo_protezione,
                    R.string.guida_rating_protezione
                )
            )
            return content
        }
}
