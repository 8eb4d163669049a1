/*
 * Routes one callback, typed as a function from Any? to Any?, to one of thirty branches chosen by
 * the integer kind fixed at construction; kinds outside 0 to 28 all fall through to the voltage
 * divider branch. Each branch casts the stored target to the type it expects and casts the
 * incoming value, usually a spinner position, a TipoCorrente or a SpinnerItem, so a mismatched
 * target or input fails with a ClassCastException when the callback runs. Most branches write
 * through binding!!, so they must run only while the target's binding is set. View-updating
 * branches end in Unit, while kinds 1, 2 and 3 return the value of the delegated call or the built
 * string.
 */
package app.marker

import android.view.View
import android.widget.Spinner
import androidx.constraintlayout.core.widgets.EW.xMUUr
import com.revenuecat.purchases.common.networking.Xi.gRwG
import app.electrical.CableCalculator
import app.electrical.CableTables
import app.electrical.CecWireCalculator
import app.electrical.FuseSize
import app.electrical.ResistorCalculator
import app.electrical.StandardVoltages
import app.electrical.TipoCorrente
import app.electrical.WireSizeTable
import it.lannono.androidutils.unit.NumberFormatContext
import utils.formatNumber
import app.select.ItemSelector
import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.androidutils.ResultViewHelper
import app.ui.listeners.JouleInputType
import app.ui.listeners.NetworkInputType
import app.util.bindFields
import app.util.ensureBinding
import utils.moveCursorToEnd
import app.views.setCenteredItems
import views.setItems
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.conversions.FragmentConversioneTriangoloStella
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloCaduta
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloCadutaCarichiDistribuiti
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloSezioneAvanzataBase
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloSezioneAvanzataBaseCei
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloSezioneAvanzataBaseIec
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentColoreResistoreDaValore
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCorrenteCortoCircuitoCabinaTrasformazione
import it.Bratatix.calcolielettrici.ui.main.FragmentCorrenteCortoCircuitoConoscendoQuellaAMonte
import it.Bratatix.calcolielettrici.ui.main.FragmentCorrenteCortoCircuitoMinima
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCorrenteImpiego
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentDimensioneVideo
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentDurataBatteria
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentEffettoJoule
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentFusibiliAuto
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentFusibiliDTypes
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentFusibiliNh
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentFusibiliPunto
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentGruppoCaviCEC
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentGruppoCaviIEC
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentGruppoCaviNEC
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentLunghezzaMassimaCavoCaduta
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentNecessitaSpd
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPartitoreCorrente
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPartitoreTensione
import it.Bratatix.calcolielettrici.ui.views.ColoredSpinner
import java.util.Locale

/**
 * Callback shared by several screens: [kind] selects which handler runs on [target].
 */
class UiCallback(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The when is used as an expression, so every branch must produce a value. Branches that only
     * change views end with Unit to satisfy the Any? return type.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            // After this cast, target is smart-cast to LanguageInstaller. A null or non-Int input
            // throws before sessionId is written.
            target as LanguageInstaller
            target.sessionId = input as Int
            Unit
        }
        1 -> {
            // The zero-argument function's own result is returned, and input is not read in this
            // branch.
            target as kotlin.jvm.functions.Function0<*>
            target.invoke()
        }
        2 -> {
            target as ItemSelector
            // input must be a non-null Int, and whatever select returns is passed back to the
            // caller unchanged.
            target.select(input as Int)
        }
        // The check uses identity (===), not equality. An input that is the target object itself
        // yields the fixed marker text; any other value goes through Kotlin's toString, which
        // turns null into the text null.
        3 -> if (input === target) "(this Collection)" else input.toString()
        4 -> {
            target as FragmentConversioneTriangoloStella
            // Position 0 uses the two-letter labels and every other position uses the one-letter
            // labels. In the first case the third label's text comes from an external constant,
            // and in the second case the second label's text does.
            if (input as Int == 0) {
                target.binding!!.firstLabel.text = "Rab:"
                target.binding!!.secondLabel.text = "Rbc:"
                target.binding!!.thirdLabel.text = xMUUr.ntIX
            } else {
                target.binding!!.firstLabel.text = "Ra:"
                target.binding!!.secondLabel.text = gRwG.sjVscxWrYJ
                target.binding!!.thirdLabel.text = "Rc:"
            }
            Unit
        }
        5 -> {
            target as FragmentCalcoloCaduta
            val currentType = input as TipoCorrente
            // run makes defaultValues the receiver, so both helpers are called on it directly with
            // the same current type. updateCaricoSpinner runs only after both defaults are
            // applied.
            target.defaultValues.run {
                applyVoltageDefault(currentType, target.binding!!.tensioneEdittext, target.binding!!.caricoEdittext)
                applyPhiDefault(currentType, target.binding!!.cosphiTextview, target.binding!!.cosphiEdittext)
            }
            target.updateCaricoSpinner(currentType)
            Unit
        }
        6 -> {
            target as FragmentCalcoloCadutaCarichiDistribuiti
            val currentType = input as TipoCorrente
            // Applies the same voltage and power-factor defaults as kind 5. Afterwards the load
            // unit is refreshed with aggiornaUnitaMisuraCarico instead of a spinner update.
            target.defaultValues.run {
                applyVoltageDefault(currentType, target.binding!!.tensioneEdittext, target.binding!!.caricoEdittext)
                applyPhiDefault(currentType, target.binding!!.cosphiTextview, target.binding!!.cosphiEdittext)
            }
            target.aggiornaUnitaMisuraCarico(currentType)
            Unit
        }
        7 -> {
            target as FragmentCalcoloSezioneAvanzataBase
            // The TipoCorrente input is forwarded unchanged, and the fragment decides what to
            // refresh.
            target.updateCurrentType(input as TipoCorrente)
            Unit
        }
        8 -> {
            target as Spinner
            // Position 0 loads derateFactorsA and position 1 loads derateFactorsB. Any other
            // position throws IllegalArgumentException before setItems runs, so the spinner keeps
            // its old items.
            target.setItems(
                when (input as Int) {
                    0 -> CableCalculator.derateFactorsA
                    1 -> CableCalculator.derateFactorsB
                    else -> throw IllegalArgumentException(
                        "Tipo posa non gestito: $input",
                    )
                },
            )
            Unit
        }
        9 -> {
            target as FragmentCalcoloSezioneAvanzataBaseCei
            // The cast makes a non-Int input throw. updatePosa runs first, then updateSezione with
            // false; kind 10 repeats this order for the IEC screen.
            input as Int
            target.updatePosa()
            target.updateSezione(false)
            Unit
        }
        10 -> {
            target as FragmentCalcoloSezioneAvanzataBaseIec
            input as Int
            target.updatePosa()
            target.updateSezione(false)
            Unit
        }
        11 -> {
            target as FragmentColoreResistoreDaValore
            val mode = input as Int
            // The ppm spinner is enabled only for positions 3 and up. For example, position 2
            // disables it and position 3 enables it.
            target.binding!!.ppmSpinner.isEnabled = mode > 2
            Unit
        }
        12 -> {
            target as FragmentCorrenteCortoCircuitoCabinaTrasformazione
            val inputType = input as SpinnerItem
            // The SpinnerItem must also be a NetworkInputType, or the second cast throws. The unit
            // label is resolved through requireContext, which throws if the fragment is not
            // attached.
            target.binding!!.umisuraInputReteTextview.text = (inputType as NetworkInputType).unit.label(target.requireContext())
            // This clears only a field holding exactly the infinity symbol, and only when
            // switching to short-circuit current input; any other text is kept.
            if (inputType == NetworkInputType.CORRENTE_CORTOCIRCUITO && target.binding!!.inputReteEdittext.text.toString() == "∞") {
                target.binding!!.inputReteEdittext.setText(null)
            }
            Unit
        }
        13 -> {
            target as FragmentCorrenteCortoCircuitoConoscendoQuellaAMonte
            val mode = input as SpinnerItem
            // TRIFASE_PIU_NEUTRO shows all eight rows, TRIFASE hides the single-phase and neutral
            // rows, and MONOFASE hides the three-phase rows. Focus then goes to the voltage field
            // of the section left visible. Any other SpinnerItem throws, with its localized label
            // in the message.
            when (mode) {
                TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                    target.setViewsVisibility(View.VISIBLE, target.binding!!.trifaseTensioneTableRow, target.binding!!.trifaseIccMonteTableRow, target.binding!!.trifaseCosPhiTableRow, target.binding!!.monofaseTensioneTableRow, target.binding!!.monofaseIccMonteTableRow, target.binding!!.monofaseCosPhiTableRow, target.binding!!.neutroSezioneTableRow, target.binding!!.neutroConduttoriParalleloTableRow)
                    target.binding!!.trifaseTensioneEditText.requestFocus()
                }
                TipoCorrente.TRIFASE -> {
                    target.setViewsVisibility(View.VISIBLE, target.binding!!.trifaseTensioneTableRow, target.binding!!.trifaseIccMonteTableRow, target.binding!!.trifaseCosPhiTableRow)
                    target.setViewsVisibility(View.GONE, target.binding!!.monofaseTensioneTableRow, target.binding!!.monofaseIccMonteTableRow, target.binding!!.monofaseCosPhiTableRow, target.binding!!.neutroSezioneTableRow, target.binding!!.neutroConduttoriParalleloTableRow)
                    target.binding!!.trifaseTensioneEditText.requestFocus()
                }
                TipoCorrente.MONOFASE -> {
                    target.setViewsVisibility(View.GONE, target.binding!!.trifaseTensioneTableRow, target.binding!!.trifaseIccMonteTableRow, target.binding!!.trifaseCosPhiTableRow)
                    target.setViewsVisibility(View.VISIBLE, target.binding!!.monofaseTensioneTableRow, target.binding!!.monofaseIccMonteTableRow, target.binding!!.monofaseCosPhiTableRow, target.binding!!.neutroSezioneTableRow, target.binding!!.neutroConduttoriParalleloTableRow)
                    target.binding!!.monofaseTensioneEditText.requestFocus()
                }
                else -> throw IllegalArgumentException(
                    "Tipo corrente non gestito: ${mode.getLabel(target.requireContext())}",
                )
            }
            Unit
        }
        14 -> {
            target as FragmentCorrenteCortoCircuitoMinima
            // Neutral rows are shown for positions 0 and 2 and hidden for position 1. Any other
            // position throws before the voltage default is read.
            when (input as Int) {
                0, 2 -> {
                    target.binding!!.sezioneNeutroTableRow.visibility = View.VISIBLE
                    target.binding!!.conduttoriParalleloNeutroTableRow.visibility = View.VISIBLE
                }
                1 -> {
                    target.binding!!.sezioneNeutroTableRow.visibility = View.GONE
                    target.binding!!.conduttoriParalleloNeutroTableRow.visibility = View.GONE
                }
                else -> throw IllegalArgumentException(
                    "Posizione tipo corrente non valida: $input",
                )
            }
            // The default is chosen by the spinner's current selection, not by input. Positions 0
            // and 1 read tensione_trifase_default, position 2 reads tensione_monofase_default, and
            // a missing key yields 0.
            val tensione = when (target.binding!!.tipoCorrenteSpinner.selectedItemPosition) {
                0, 1 -> target.getPreferences().getInt("tensione_trifase_default", 0)
                2 -> target.getPreferences().getInt("tensione_monofase_default", 0)
                else -> throw IllegalArgumentException(
                    "Posizione tipo corrente non valida: ${target.binding!!.tipoCorrenteSpinner.selectedItemPosition}",
                )
            }
            // A stored 0, or a missing key, leaves the field untouched. For example, a stored 400
            // writes the text 400.
            if (tensione > 0) {
                target.binding!!.tensioneEditText.setText(tensione.toString())
            }
            Unit
        }
        15 -> {
            target as FragmentCorrenteImpiego
            val index = input as Int
            // Index 11 shows both voltage rows and fills each one only when it is empty. Any other
            // index is looked up in StandardVoltages.dimensions, so it must be within that list,
            // and both fields are overwritten with its formatted values.
            val isMulti = index == 11
            if (isMulti) {
                target.defaultValues.applyVoltageDefaultIfEmpty(TipoCorrente.TRIFASE, target.binding!!.tensioneConcatenataEdittext, null)
                target.defaultValues.applyVoltageDefaultIfEmpty(TipoCorrente.MONOFASE, target.binding!!.tensioneMonofaseEdittext, null)
            } else {
                val dimension = StandardVoltages.dimensions[index]
                // Both rows are then hidden.
                target.binding!!.tensioneConcatenataEdittext.setText(dimension.lineToLineVoltage.formatNumber())
                target.binding!!.tensioneMonofaseEdittext.setText(dimension.singlePhaseVoltage.formatNumber())
            }
            // The cursor is moved in both branches, after the text has been set.
            target.binding!!.tensioneConcatenataEdittext.moveCursorToEnd()
            target.binding!!.tensioneMonofaseEdittext.moveCursorToEnd()
            target.binding!!.tensioneConcatenataRow.visibility = if (isMulti) View.VISIBLE else View.GONE
            target.binding!!.tensioneMonofaseRow.visibility = if (isMulti) View.VISIBLE else View.GONE
            Unit
        }
        16 -> {
            target as FragmentDimensioneVideo
            val videoType = input as Int
            // The format spinner's items are rebuilt from itemsFor for the chosen video type, and
            // the previous format list is replaced.
            target.binding!!.formatSpinner.setCenteredItems(target.itemsFor(videoType))
            Unit
        }
        17 -> {
            target as FragmentDurataBatteria
            val mode = input as SpinnerItem
            // ensureBinding runs before any binding!! access. The SpinnerItem is compared with the
            // fragment's three mode items, and an item matching none of them changes nothing.
            // Single mode hides firstRow, while series and parallel modes show it, each with its
            // own image.
            target.ensureBinding()
            when (mode) {
                target.singleMode -> {
                    target.binding!!.imageView.setImageResource(R.drawable.batteria_singola)
                    target.binding!!.firstRow.visibility = View.GONE
                }
                target.seriesMode -> {
                    target.binding!!.imageView.setImageResource(R.drawable.batterie_serie)
                    target.binding!!.firstRow.visibility = View.VISIBLE
                }
                target.parallelMode -> {
                    target.binding!!.imageView.setImageResource(R.drawable.batterie_parallelo)
                    target.binding!!.firstRow.visibility = View.VISIBLE
                }
            }
            Unit
        }
        18 -> {
            target as FragmentEffettoJoule
            // input indexes unitOptions, so it must be within that list. Ohm mode shows the
            // resistance row and binds three fields; watt mode hides the row and binds only the
            // first and third fields.
            val option = target.unitOptions[input as Int]
            when (option) {
                JouleInputType.ohm -> {
                    target.binding!!.unitText.text = target.getString(R.string.unit_ohm)
                    target.binding!!.resistanceRow.visibility = View.VISIBLE
                    target.bindFields(target.binding!!.firstField, target.binding!!.secondField, target.binding!!.thirdField)
                }
                JouleInputType.watt -> {
                    target.binding!!.unitText.text = target.getString(R.string.unit_watt)
                    target.binding!!.resistanceRow.visibility = View.GONE
                    target.bindFields(target.binding!!.firstField, target.binding!!.thirdField)
                }
            }
            Unit
        }
        19 -> {
            target as FragmentFusibiliAuto
            val fuse = target.fuses[input as Int]
            // Colors are taken from the fuse's ratings in rating order, so spinner entries line up
            // with that order. The summary then lists lines A, B and C for length, width and
            // height.
            val colors = fuse.ratings.map { it.color }.toTypedArray()
            target.binding!!.colorSpinner.setColors(colors)
            target.binding!!.imageView.setImageResource(fuse.drawableResId)
            target.binding!!.summaryText.text = String.format(
                "%s\n%s\n%s",
                target.buildLine("A", fuse.lengthMm),
                target.buildLine("B", fuse.widthMm),
                target.buildLine("C", fuse.heightMm),
            )
            Unit
        }
        20 -> {
            target as FragmentFusibiliDTypes
            val type = target.dTypes[input as Int]
            // Follows the same steps as kind 19 for D-type fuses. Here the summary starts with the
            // type label, then a blank line, then only the A and B lines.
            val colors = type.ratings.map { it.color }.toTypedArray()
            target.binding!!.colorSpinner.setColors(colors)
            target.binding!!.imageView.setImageResource(type.drawableResId)
            target.binding!!.summaryText.text = String.format(
                "%s\n\n%s\n%s",
                type.label,
                target.buildLine("A", type.valueA),
                target.buildLine("B", type.valueB),
            )
            Unit
        }
        21 -> {
            target as FragmentFusibiliNh
            input as Int
            // The fuse size is read from the spinner's selected position rather than from input.
            // Old results are cleared before the new summary and range are written.
            target.clearResults()
            val size = FuseSize.fuseSizes[target.binding!!.spinner.selectedItemPosition]
            target.binding!!.summaryText.text = String.format(
                "%s\n%s\n%s",
                target.formatValue(size.overallLengthMm, "A"),
                target.formatValue(size.bodyLengthMm, "B"),
                target.formatValue(size.bodyWidthMm, "C"),
            )
            // The range is the minimum and maximum current followed by the ampere unit string. For
            // example, 6 and 100 produce 6 - 100 and then the unit.
            target.binding!!.rangeText.text = String.format(
                "%d - %d %s",
                size.minCurrent,
                size.maxCurrent,
                target.getString(R.string.unit_ampere),
            )
            val animation = target.animationRisultati
            // prepare is called on the animation's view before start(null). Kind 22 repeats this
            // same sequence after writing its results.
            ResultViewHelper.prepare(animation.view)
            animation.start(null)
            Unit
        }
        22 -> {
            target as FragmentFusibiliPunto
            input as Int
            target.clearResults()
            val resistor = target.calculator
            val selectedPosition = (target.binding!!.colorSpinner as ColoredSpinner).selectedItemPosition
            // Positions 0 to 8 set both valueIndex and the multiplier color at that position. Any
            // other position resets valueIndex to 0 and uses NONE_COLOR; this includes the -1 a
            // spinner reports with no selection.
            val color = if (selectedPosition in 0..8) {
                resistor.valueIndex = selectedPosition
                ResistorCalculator.THREE_BAND_MULTIPLIER_COLORS[selectedPosition]
            } else {
                resistor.valueIndex = 0
                ResistorCalculator.NONE_COLOR
            }
            // Each known color maps to its fuse drawable, and any other color, NONE_COLOR
            // included, yields resource id 0.
            val image = when (color) {
                ResistorCalculator.PINK_COLOR -> R.drawable.fus_punto_rosa
                ResistorCalculator.BLACK_COLOR -> R.drawable.fus_punto_nero
                ResistorCalculator.GREY_COLOR -> R.drawable.fus_punto_grigio
                ResistorCalculator.RED_COLOR -> R.drawable.fus_punto_rosso
                ResistorCalculator.BROWN_COLOR -> R.drawable.fus_punto_marrone
                ResistorCalculator.YELLOW_COLOR -> R.drawable.fus_punto_giallo
                ResistorCalculator.GREEN_COLOR -> R.drawable.fus_punto_verde
                ResistorCalculator.BLUE_COLOR -> R.drawable.fus_punto_blu
                ResistorCalculator.LIGHT_BLUE_COLOR -> R.drawable.fus_punto_azzurro
                else -> 0
            }
            target.binding!!.colorImage.setImageResource(image)
            // The decade value at valueIndex is divided by 1000.0. For example, a stored 1500
            // becomes 1.5 before formatting.
            val value = ResistorCalculator.E_SERIES_DECADE_VALUES[resistor.valueIndex] / 1000.0
            target.binding!!.valueText.text = NumberFormatContext(target.requireContext(), 1).formatValue(3, value)
            val animation = target.animationRisultati
            ResultViewHelper.prepare(animation.view)
            animation.start(null)
            Unit
        }
        23 -> {
            target as FragmentGruppoCaviCEC
            val numeroVie = input as Int
            // The old selection is read before setItems replaces the list, so it can be restored
            // afterwards.
            val selectedPosition = target.binding!!.sezioneSpinner.selectedItemPosition
            // The size list is cut to the length of the impedance row for numeroVie. For example,
            // a row with 10 entries keeps the first 10 wire sizes, and the old selection is
            // restored only if it still fits.
            val sezioni = CecWireCalculator.wireSizes.take(CecWireCalculator.impedanceTable[numeroVie].size)
            target.binding!!.sezioneSpinner.setItems(sezioni)
            if (selectedPosition < sezioni.size) {
                target.binding!!.sezioneSpinner.setSelection(selectedPosition)
            }
            Unit
        }
        24 -> {
            target as FragmentGruppoCaviIEC
            val cableType = CableTables.types[input as Int]
            target.binding!!.sezioneSpinner.setItems(
                cableType.conductors.map {
                    // Locale.ENGLISH applies only to this outer format call, which joins the
                    // formatted section with the mm² unit string.
                    String.format(Locale.ENGLISH, "%s %s", it.section.toDouble().formatNumber(), target.getString(R.string.unit_mm2))
                },
            )
            Unit
        }
        25 -> {
            target as FragmentGruppoCaviNEC
            val numeroVie = input as Int
            val selectedPosition = target.binding!!.sezioneSpinner.selectedItemPosition
            // Position 0 loads the basic AWG list and restores the old selection only when it is
            // below 24. Any other position loads the extended list and restores the old selection
            // without a bound check.
            if (numeroVie == 0) {
                target.binding!!.sezioneSpinner.setItems(WireSizeTable.awgSizes.toList())
                if (selectedPosition < 24) {
                    target.binding!!.sezioneSpinner.setSelection(selectedPosition)
                }
            } else {
                target.binding!!.sezioneSpinner.setItems(WireSizeTable.awgSizesExtended.toList())
                target.binding!!.sezioneSpinner.setSelection(selectedPosition)
            }
            Unit
        }
        26 -> {
            target as FragmentLunghezzaMassimaCavoCaduta
            val currentType = input as TipoCorrente
            // Applies the same defaults as kinds 5 and 6, then refreshes the typed spinners with
            // updateTypedSpinners.
            target.defaultValues.run {
                applyVoltageDefault(currentType, target.binding!!.tensioneEdittext, target.binding!!.caricoEdittext)
                applyPhiDefault(currentType, target.binding!!.cosphiTextview, target.binding!!.cosphiEdittext)
            }
            target.updateTypedSpinners()
            Unit
        }
        27 -> {
            target as FragmentNecessitaSpd
            // Only position 0 enables the twelve controls: a label, a field and a unit spinner for
            // each of the four line entries. Every other position disables all twelve.
            val enabled = input as Int == 0
            target.binding!!.lineaAereaBtTextView.isEnabled = enabled
            target.binding!!.lineaAereaBtEditText.isEnabled = enabled
            target.binding!!.umisuraLineaAereaBtSpinner.isEnabled = enabled
            target.binding!!.lineaInterrataBtTextView.isEnabled = enabled
            target.binding!!.lineaInterrataBtEditText.isEnabled = enabled
            target.binding!!.umisuraLineaInterrataBtSpinner.isEnabled = enabled
            target.binding!!.lineaAereaAtTextView.isEnabled = enabled
            target.binding!!.lineaAereaAtEditText.isEnabled = enabled
            target.binding!!.umisuraLineaAereaAtSpinner.isEnabled = enabled
            target.binding!!.lineaInterrataAtTextView.isEnabled = enabled
            target.binding!!.lineaInterrataAtEditText.isEnabled = enabled
            target.binding!!.umisuraLineaInterrataAtSpinner.isEnabled = enabled
            Unit
        }
        28 -> {
            target as FragmentPartitoreCorrente
            val index = input as Int
            // thirdField gets focus first, and only index 0 moves focus on to fourthField. Indexes
            // 1 and 2 pass the same three values to updateVisibleFields, and any index outside 0
            // to 4 throws.
            target.binding!!.thirdField.requestFocus()
            when (index) {
                0 -> {
                    target.updateVisibleFields(1, 2, 3)
                    target.binding!!.fourthField.requestFocus()
                }
                1, 2 -> target.updateVisibleFields(0, 2, 3)
                3 -> target.updateVisibleFields(0, 2, 4)
                4 -> target.updateVisibleFields(0, 3, 5)
                else -> throw IllegalArgumentException(
                    "Indice spinner calcola non gestito: $index",
                )
            }
            Unit
        }
        else -> {
            // Every kind not matched above, including negative values, lands here. input is only
            // type-checked, and the calculated quantity comes from calcolaSpinner's position.
            target as FragmentPartitoreTensione
            input as Int
            val calculateType = target.binding!!.calcolaSpinner.selectedItemPosition
            listOf(
                target.binding!!.voutTablerow,
                target.binding!!.vinTablerow,
                target.binding!!.r1Tablerow,
                target.binding!!.r2Tablerow,
            ).forEachIndexed { index, fieldRow ->
                if (index == calculateType) {
                    // The row whose position in vout, vin, r1, r2 equals that choice is hidden,
                    // and the others are shown. For example, choice 2 hides r1 and shows vout, vin
                    // and r2.
                    fieldRow.visibility = View.GONE
                } else {
                    fieldRow.visibility = View.VISIBLE
                }
            }
            // Choice 1 hides vin, so focus goes to vout. Every other choice focuses vin, including
            // choice 0, where vout is the hidden row.
            if (calculateType == 1) {
                target.binding!!.voutEdittext.requestFocus()
            } else {
                target.binding!!.vinEdittext.requestFocus()
            }
            Unit
        }
    }
}
