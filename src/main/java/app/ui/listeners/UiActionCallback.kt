/*
 * Adapts selection and loading events from many screens into one single-argument function. The
 * constructor fixes a target object and a kind number. Each invoke casts target and arg to the
 * types that kind expects, then either updates views through the target's binding or builds and
 * returns a value. Most kinds rewrite spinner items, row visibility, diagrams, labels or input
 * types after a choice in a spinner or radio group. Kinds 16 and 27 each build one PDF table row
 * from a list entry, 26 rebuilds a country panel, 25 stores a loaded bitmap, and the final branch
 * reacts to fold changes. Branches that use binding!! work only while the target's view binding is
 * set; otherwise they throw NullPointerException.
 */
package app.ui.listeners

import android.graphics.Bitmap
import android.graphics.Color
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.electrical.BareConductorAmpacity
import app.electrical.CableCalculator
import app.electrical.ConductorMaterial
import app.electrical.TipoCorrente
import app.electrical.WireAmpacity

import app.calculator.ElementoScheda
import app.core.FoldState
import app.util.getLocalizedString
import utils.hideKeyboard
import app.images.ImageHolder
import it.Bratatix.androidutils.NumberFormatter
import pdf.layout.ImageElement
import pdf.layout.PdfPage
import pdf.layout.PdfParagraph
import pdf.layout.PdfTableBuilder
import pdf.layout.TextSize
import app.pdf.style.Padding
import app.weakref.ColumnWidths
import kotlin.reflect.KTypeProjection
import common.lib.elettrici.spinner.SpinnerItem
import it.lannono.androidutils.unit.UmisuraCelsius
import it.lannono.androidutils.unit.UmisuraFahrenheit
import it.lannono.androidutils.unit.UmisuraKelvin
import it.lannono.androidutils.unit.Millivolt
import it.lannono.androidutils.unit.Ohm
import lib.common.utils.EditTextUtils

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPerditePotenzaCavo
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataConduttoriIsolatiCec
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataConduttoriNudiCEC
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataConduttoriNudiNEC
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPrimarioSecondarioTrasformatore
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentResistenzaConduttore
import it.Bratatix.calcolielettrici.ui.main.FragmentResistenzaLed
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentRifasamento
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentSommaComponentiBase
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentStabilizzatoreTensioneDiodoZener
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTemperaturaCavoCEC
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTemperaturaCavoCEI
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTemperaturaCavoIEC
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTermistoriNTC
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTermistoriPT100
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTermistoriTermocoppie
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTipoPosaMineral
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentCoppiaMassima
import it.Bratatix.calcolielettrici.ui.motor.FragmentCorrenteMotore
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentFattorePotenzaMotore
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentFullLoadCurrent
import it.Bratatix.calcolielettrici.ui.motor.FragmentPotenzaMotore
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentRendimentoMotore
import it.Bratatix.calcolielettrici.ui.motor.FragmentTensioneMotore
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentElettricitaMondo
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentEvChargingPlugsBase
import it.Bratatix.calcolielettrici.ui.pages.various.ActivityChatbot
import it.Bratatix.calcolielettrici.ui.pages.various.ActivityDetail
import it.Bratatix.calcolielettrici.view.TypedSpinner

import java.security.InvalidParameterException
import java.util.Locale

// Single-argument callback shared by several screens: [kind] selects the behaviour
// and [target] is the screen (or object) it acts on.
final class UiActionCallback(val target: Any, val kind: Int) : (Any?) -> Any? {

    /**
     * Every cast below throws ClassCastException if target or arg is not the type the chosen kind
     * expects. Most kinds return Unit; kinds 16 and 27 return a PdfTableBuilder, 17 returns a String and 28
     * returns the label String.
     */
    override fun invoke(arg: Any?): Any? {
        // Any kind outside 0 to 28, including a negative one, reaches the ActivityDetail branch at
        // the end instead of failing here.
        when (kind) {
            0 -> {
                val fragment = target as FragmentPerditePotenzaCavo

                val tipoCorrente = arg as TipoCorrente
                // The voltage default gets the voltage field plus a second field, and cosphi is
                // then updated from the same current type; kinds 19, 22 and 23 repeat this pair of
                // calls with their own fields.
                fragment.defaultValues.setTensioneDefault(tipoCorrente, fragment.binding!!.tensioneEdittext as EditText, fragment.binding!!.caricoEdittext as EditText)
                fragment.defaultValues.updateCosphi(tipoCorrente, fragment.binding!!.cosphiTextview, fragment.binding!!.cosphiEdittext as EditText)
            }

            1 -> {
                val fragment = target as FragmentPortataConduttoriIsolatiCec

                // The index chooses which derating list fills the conductor-count spinner: 0 uses
                // derateFactorsA, 1 uses derateFactorsB, and any other index throws before the
                // spinner changes.
                val tipoPosaIndex = arg as Int
                when (tipoPosaIndex) {
                    0 -> EditTextUtils.setItems(fragment.binding!!.numeroConduttoriSpinner as Spinner, CableCalculator.derateFactorsA)
                    1 -> EditTextUtils.setItems(fragment.binding!!.numeroConduttoriSpinner as Spinner, CableCalculator.derateFactorsB)
                    else -> throw IllegalArgumentException("Tipo posa non gestito: $tipoPosaIndex")
                }
            }

            2 -> {
                val fragment = target as FragmentPortataConduttoriNudiCEC

                val materiale = arg as ConductorMaterial
                when (materiale) {
                    // Only the spinner's items change here; unlike kind 3, the chosen material is
                    // not stored on the fragment.
                    ConductorMaterial.RAME -> EditTextUtils.setItems(fragment.binding!!.primaryView as Spinner, WireAmpacity.copperSizes)
                    ConductorMaterial.ALLUMINIO -> EditTextUtils.setItems(fragment.binding!!.primaryView as Spinner, WireAmpacity.aluminumSizes)
                }
            }

            3 -> {
                val fragment = target as FragmentPortataConduttoriNudiNEC

                val materiale = arg as ConductorMaterial
                // The material is stored on the ampacity model before the spinner is filled. The
                // size list is then chosen from that stored value, so the model and the spinner
                // agree.
                fragment.ampacity.conductor = materiale

                // The chosen array is spread with * into the vararg parameter of
                // setItemsFromArray.
                EditTextUtils.setItemsFromArray(fragment.binding!!.sezioneSpinner as Spinner,
                    *(when (fragment.ampacity.conductor) {
                    ConductorMaterial.RAME -> BareConductorAmpacity.copperSizes
                    ConductorMaterial.ALLUMINIO -> BareConductorAmpacity.aluminumSizes
                }))
            }

            4 -> {
                val fragment = target as FragmentPrimarioSecondarioTrasformatore

                val checkedId = arg as Int
                // Hides the row of the selected quantity, shows all the others
                for (i in 0 until (fragment.binding!!.inputsTablelayout as TableLayout).childCount) {
                    // Each child is cast to TableRow, so a child of any other type throws. With
                    // checkedId 2, the third row is hidden; an id at or past childCount hides no
                    // row and shows all of them.
                    val child = (fragment.binding!!.inputsTablelayout as TableLayout).getChildAt(i) as TableRow
                    child.visibility = if (i == checkedId) View.GONE else View.VISIBLE
                }
            }

            5 -> {
                val fragment = target as FragmentResistenzaConduttore

                val buttonId = arg as Int
                // Only button id 1 enables the frequency label, field and unit label; every other
                // id, including 0, disables all three.
                val abilita = buttonId == 1
                fragment.binding!!.frequenzaTextView.isEnabled = abilita
                fragment.binding!!.frequenzaEditText.isEnabled = abilita
                fragment.binding!!.umisuraFrequenzaTextView.isEnabled = abilita
            }

            6 -> {
                val fragment = target as FragmentResistenzaLed

                val posizione = arg as Int
                // The keyboard is hidden before the diagram and the LED count change.
                fragment.hideKeyboard()
                // Position 0 shows the single diagram, forces the count to 1 and hides the count
                // row. Positions 1 and 2 show the serie or parallelo diagram, set the count to 2
                // and show the row.
                when (posizione) {
                    0 -> {
                        (fragment.binding!!.schemaImageview as ImageView).setImageResource(R.drawable.resistore_per_led)
                        (fragment.binding!!.numeroLedEdittext as EditText).setText("1")
                        (fragment.binding!!.numeroLedTablerow as TableRow).visibility = View.GONE
                    }

                    1 -> {
                        (fragment.binding!!.schemaImageview as ImageView).setImageResource(R.drawable.resistore_per_led_serie)
                        (fragment.binding!!.numeroLedEdittext as EditText).setText("2")
                        (fragment.binding!!.numeroLedTablerow as TableRow).visibility = View.VISIBLE
                    }

                    2 -> {
                        (fragment.binding!!.schemaImageview as ImageView).setImageResource(R.drawable.resistore_per_led_parallelo)
                        (fragment.binding!!.numeroLedEdittext as EditText).setText("2")
                        (fragment.binding!!.numeroLedTablerow as TableRow).visibility = View.VISIBLE
                    }

                    else -> throw IllegalArgumentException("Posizione spinner tipo collegamento non gestita: $posizione")
                }
                // Runs after whichever setText was applied, so the cursor lands after the new
                // digit, e.g. after "2". An unhandled position throws before reaching this line.
                EditTextUtils.moveCursorToEnd(fragment.binding!!.numeroLedEdittext as EditText)
            }

            7 -> {
                val fragment = target as FragmentRifasamento

                val spinnerIndex = arg as Int
                // Indices 0, 1 and 2 pick the monofase, stella and triangolo capacitor diagrams.
                // Any other index throws InvalidParameterException, not the
                // IllegalArgumentException used by the other kinds.
                when (spinnerIndex) {
                    0 -> (fragment.binding!!.tipoImage as ImageView).setImageResource(R.drawable.batteria_condensatori_monofase)
                    1 -> (fragment.binding!!.tipoImage as ImageView).setImageResource(R.drawable.batteria_condensatori_stella)
                    2 -> (fragment.binding!!.tipoImage as ImageView).setImageResource(R.drawable.batteria_condensatori_triangolo)
                    else -> throw InvalidParameterException("Posizione spinner tipo non gestita: $spinnerIndex")
                }
            }

            8 -> {
                val fragment = target as FragmentSommaComponentiBase

                val modalita = arg as SpinnerItem
                fragment.updateLayout()
            }

            9 -> {
                val fragment = target as FragmentStabilizzatoreTensioneDiodoZener

                val checkedId = arg as Int
                // Hides the row of the selected quantity, shows all the others
                for (i in 0 until (fragment.binding!!.inputTable as TableLayout).childCount) {
                    val child = (fragment.binding!!.inputTable as TableLayout).getChildAt(i) as TableRow
                    child.visibility = if (i == checkedId) View.GONE else View.VISIBLE
                }
            }

            10 -> {
                val fragment = target as FragmentTemperaturaCavoCEC

                val posaIndex = arg as Int
                fragment.updatePosaSpinner()
            }

            11 -> {
                val fragment = target as FragmentTemperaturaCavoCEI

                val tipoCavoIndex = arg as Int
                // populateSections runs before updateTemperatureUi(false); kind 12 repeats the
                // same two calls, in the same order, for the IEC screen.
                fragment.populateSections()
                fragment.updateTemperatureUi(false)
            }

            12 -> {
                val fragment = target as FragmentTemperaturaCavoIEC

                val posaIndex = arg as Int
                fragment.populateSections()
                fragment.updateTemperatureUi(false)
            }

            13 -> {
                val fragment = target as FragmentTermistoriNTC

                val modalita = arg as SpinnerItem
                // In RESISTENZA mode the field takes a temperature: the temperature units fill the
                // unit spinner, and the input accepts signed decimals, so values below zero can be
                // typed. In TEMPERATURA mode the field takes an unsigned resistance.
                if (modalita == ConnettoreNema.RESISTENZA) {
                    fragment.binding!!.labelTextview.setText(R.string.temperatura)
                    (fragment.binding!!.primaryView as TypedSpinner).setItems(fragment.temperatureUnits)
                    (fragment.binding!!.inputEdittext as EditText).inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    // setDecimalInput is applied only in this signed branch; the resistance branch
                    // sets the input type alone.
                    EditTextUtils.setDecimalInput(fragment.binding!!.inputEdittext as EditText)
                } else if (modalita == ConnettoreNema.TEMPERATURA) {
                    fragment.binding!!.labelTextview.setText(R.string.resistenza)
                    (fragment.binding!!.primaryView as TypedSpinner).setItems(fragment.resistanceUnits)
                    (fragment.binding!!.primaryView as TypedSpinner).setSelection(Ohm.instance)
                    (fragment.binding!!.inputEdittext as EditText).inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                } else {
                    // The message reports calcolaSpinner's selected text rather than the
                    // SpinnerItem that was received.
                    throw IllegalArgumentException("Posizione spinner calcola non gestita: ${(fragment.binding!!.calcolaSpinner as TypedSpinner).selectedText}")
                }
            }

            14 -> {
                val fragment = target as FragmentTermistoriPT100

                val modalita = arg as SpinnerItem
                fragment.updateLayout()
            }

            15 -> {
                val fragment = target as FragmentTermistoriTermocoppie

                val modalita = arg as SpinnerItem
                // In TENSIONE mode the input is a signed temperature in Celsius, Fahrenheit or
                // Kelvin. In TEMPERATURA mode the input is an unsigned voltage, with millivolt as
                // the only unit.
                if (modalita == InsulationSpec.TENSIONE) {
                    fragment.binding!!.labelTextview.setText(R.string.temperatura)
                    (fragment.binding!!.unitSpinner as TypedSpinner).setItems(UmisuraCelsius.instance, UmisuraFahrenheit.instance, UmisuraKelvin.instance)
                    (fragment.binding!!.inputEdittext as EditText).inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    EditTextUtils.setDecimalInput(fragment.binding!!.inputEdittext as EditText)
                } else if (modalita == InsulationSpec.TEMPERATURA) {
                    fragment.binding!!.labelTextview.setText(R.string.tensione)
                    (fragment.binding!!.unitSpinner as TypedSpinner).setItems(Millivolt.instance)
                    (fragment.binding!!.inputEdittext as EditText).inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                } else {
                    throw IllegalArgumentException("Posizione spinner calcola non gestita: ${(fragment.binding!!.calcolaSpinner as TypedSpinner).selectedText}")
                }
            }

            16 -> {
                val fragment = target as FragmentTipoPosaMineral

                val tipoPosaIndex = arg as Int
                // tipiPosa is indexed directly, so an index outside its range throws
                // IndexOutOfBoundsException before any PDF element is built.
                val tipoPosa = fragment.tipiPosa[tipoPosaIndex]

                // Two columns split 40 to 60. The image is added first and the nested PdfPage
                // second, so the order of the addElement calls fixes which cell each one fills.
                val row = PdfTableBuilder(ColumnWidths(intArrayOf(40, 60)))
                row.padding = Padding(8, 8, 8, 8)
                val image = ImageElement(ContextCompat.getDrawable(fragment.requireContext(), tipoPosa.drawableResId), null, null)
                image.scale = 0.2
                row.addElement(image)
                val column = PdfPage()
                val title = PdfParagraph(tipoPosa.label)
                title.setTextSize(TextSize.H4)
                column.addElement(title)
                // The title uses the label as stored, while the description is resolved from
                // nameResId through the context.
                val description = PdfParagraph(fragment.requireContext().getString(tipoPosa.nameResId))
                description.padding = Padding(5, 0, 11)
                column.addElement(description)
                row.addElement(column)
                // The row becomes the result of invoke, which skips the Unit return at the end.
                return row
            }

            17 -> {
                // Both casts only check types; the result is "*" whatever KTypeProjection is passed.
                target as kotlin.jvm.internal.TypeReference

                arg as KTypeProjection
                return "*"
            }

            18 -> {
                val fragment = target as FragmentCoppiaMassima

                val parametroIndex = arg as Int
                // Index 0 sets up a power input with watt, kilowatt and horsepower units. Index 1
                // sets up a torque input with four torque unit strings. Any other index throws.
                if (parametroIndex == 0) {
                    fragment.binding!!.labelTextview.setText(R.string.potenza)
                    EditTextUtils.setItemsFromIds(fragment.binding!!.umisuraInputSpinner as Spinner, R.string.unit_watt,R.string.unit_kilowatt, R.string.unit_horsepower)
                } else if (parametroIndex == 1) {
                    fragment.binding!!.labelTextview.setText(R.string.torque)
                    EditTextUtils.setItemsFromIds(fragment.binding!!.umisuraInputSpinner as Spinner, R.string.unit_newton_metre, R.string.unit_kilogram_metre, R.string.unit_ft_lb, R.string.unit_in_lb)
                } else {
                    throw IllegalArgumentException("Posizione spinner calcola non gestita: $parametroIndex")
                }
            }

            19 -> {
                val fragment = target as FragmentCorrenteMotore

                val tipoCorrente = arg as TipoCorrente
                // These binding fields are passed without casts, unlike kinds 0 and 20. After the
                // defaults, updateUnitList receives the same current type.
                fragment.defaultValues.setTensioneDefault(tipoCorrente, fragment.binding!!.tensioneEdittext, fragment.binding!!.potenzaEdittext)
                fragment.defaultValues.updateCosphi(tipoCorrente, fragment.binding!!.cosphiTextview, fragment.binding!!.cosphiEdittext)
                fragment.updateUnitList(tipoCorrente)
            }

            20 -> {
                val fragment = target as FragmentFattorePotenzaMotore

                val tipoCorrente = arg as TipoCorrente
                fragment.defaultValues.setTensioneDefault(tipoCorrente, fragment.binding!!.tensioneEdittext as EditText, fragment.binding!!.potenzaEdittext as EditText)
            }

            21 -> {
                val fragment = target as FragmentFullLoadCurrent

                val tipoCorrente = arg as TipoCorrente
                // null takes the place of the second field, so only this screen's input field gets
                // the voltage default before refreshViews runs.
                fragment.defaultValues.setTensioneDefault(tipoCorrente, fragment.binding!!.inputEdittext as EditText, null)
                fragment.refreshViews()
            }

            22 -> {
                val fragment = target as FragmentPotenzaMotore

                val tipoCorrente = arg as TipoCorrente
                fragment.defaultValues.setTensioneDefault(tipoCorrente, fragment.binding!!.tensioneEdittext as EditText, fragment.binding!!.intensitaEdittext as EditText)
                fragment.defaultValues.updateCosphi(tipoCorrente, fragment.binding!!.cosphiTextview, fragment.binding!!.cosphiEdittext as EditText)
            }

            23 -> {
                val fragment = target as FragmentRendimentoMotore

                val tipoCorrente = arg as TipoCorrente
                // The voltage default moves the focus on to the power field, as on the other motor
                // screens.
                fragment.defaultValues.setTensioneDefault(tipoCorrente, fragment.binding!!.tensioneEdittext as EditText, fragment.binding!!.potenzaEdittext as EditText)
                fragment.defaultValues.updateCosphi(tipoCorrente, fragment.binding!!.cosphiTextview, fragment.binding!!.cosphiEdittext as EditText)
            }

            24 -> {
                val fragment = target as FragmentTensioneMotore

                val tipoCorrente = arg as TipoCorrente
                // Unlike the other motor kinds, no voltage default is set here. Only cosphi and
                // the unit options follow the current type.
                fragment.defaultValues.updateCosphi(tipoCorrente, fragment.binding!!.cosphiTextview, fragment.binding!!.cosphiEdittext)
                fragment.updateUnitOptions(tipoCorrente)
            }

            25 -> {
                val holder = target as ImageHolder

                // A null bitmap is accepted and stored. loading is cleared in either case, so the
                // holder leaves its loading state even when nothing was loaded.
                val bitmap = arg as Bitmap?
                holder.bitmap = bitmap
                holder.loading = false
            }

            26 -> {
                val fragment = target as FragmentElettricitaMondo

                val countryPosition = arg as Int
                // countries is indexed by position, so an out-of-range position throws before any
                // text view changes.
                val info = fragment.countries[countryPosition]

                (fragment.binding!!.monofaseTextview as TextView).text = String.format("%s %s %s", EditTextUtils.stringWithColon(fragment.requireContext(), R.string.monofase), info.tensioneMonofase, fragment.getString(R.string.unit_volt))

                // A country whose tensioneTrifase is null shows "-" after the three-phase label.
                // For example, a three-phase value of 400 gives "400" followed by the volt unit
                // string.
                val trifase = if (info.tensioneTrifase != null) {
                    String.format("%s %s", info.tensioneTrifase, fragment.getString(R.string.unit_volt))
                } else {
                    "-"
                }
                (fragment.binding!!.trifaseTextview as TextView).text = String.format("%s %s", EditTextUtils.stringWithColon(fragment.requireContext(), R.string.trifase), trifase)

                (fragment.binding!!.frequenzaTextview as TextView).text = String.format("%s %s %s", fragment.getString(R.string.frequenza), info.frequenza, fragment.getString(R.string.unit_hertz))

                (fragment.binding!!.preseLayout as LinearLayout).removeAllViews()
                // The panel is cleared just before, so each new selection replaces the plug
                // buttons instead of appending to them. The centred label is always the first
                // child.
                val labelPrese = TextView(fragment.context)
                labelPrese.setText(R.string.prese)
                labelPrese.gravity = (Gravity.CENTER_HORIZONTAL)
                (fragment.binding!!.preseLayout as LinearLayout).addView(labelPrese)

                for (tipoPresa in info.prese) {
                    val button = Button(fragment.context)
                    button.text = tipoPresa.name
                    // All buttons share plugClickListener, and the plug type travels in each
                    // button's tag, so it is available from the clicked view.
                    button.tag = tipoPresa
                    button.setOnClickListener(fragment.plugClickListener)

                    // The buttons are 80 dp wide with a 10 dp top margin, each converted by
                    // dpToPx; toInt truncates the float, e.g. 159.6 becomes 159.
                    val widthPx = NumberFormatter.dpToPx(fragment.requireContext(), 80f).toInt()
                    val heightPx = LinearLayout.LayoutParams.WRAP_CONTENT
                    val layoutParams = LinearLayout.LayoutParams(widthPx, heightPx)
                    val margin10dp = NumberFormatter.dpToPx(fragment.requireContext(), 10f).toInt()
                    layoutParams.setMargins(0, margin10dp, 0, 0)
                    button.layoutParams = layoutParams

                    (fragment.binding!!.preseLayout as LinearLayout).addView(button)
                }
            }

            27 -> {
                val fragment = target as FragmentEvChargingPlugsBase

                val plugIndex = arg as Int
                // getPlugs() is indexed directly, so an index outside its range throws before the
                // row is built.
                val plug = fragment.getPlugs()[plugIndex]

                // Column split 30 to 70, with the image tinted black at 0.18 scale. Unlike kind
                // 16, the title also gets padding, and both cells are added in one addElements
                // call, image first.
                val row = PdfTableBuilder(ColumnWidths(intArrayOf(30, 70)))
                row.padding = Padding(20, 20, 3)
                val image = ImageElement(ContextCompat.getDrawable(fragment.requireContext(), plug.drawableResId), null, null)
                image.scale = 0.18
                image.tintColor = Color.BLACK
                val column = PdfPage()
                val title = PdfParagraph(plug.label)
                title.setTextSize(TextSize.H4)
                title.padding = Padding(5, 0, 11)
                column.addElement(title)
                val description = PdfParagraph(fragment.getString(plug.descriptionResId))
                description.padding = Padding(5, 0, 11)
                column.addElement(description)
                row.addElements(listOf(image, column))
                return row
            }

            28 -> {
                val activity = target as ActivityChatbot

                val parentElement  = arg as ElementoScheda
                // Entries whose translatable flag is true get the " [PRO]" suffix; all others get
                // an empty suffix.
                val suffix = if (parentElement.translatable) {
                    " [PRO]"
                } else {
                    ""
                }
                // The label is always resolved with Locale.ENGLISH, whatever the device locale,
                // and the suffix is appended after it, e.g. a label X becomes "X [PRO]".
                return activity.getLocalizedString(parentElement.stringRes, Locale.ENGLISH) + suffix
            }

            else -> {
                val activity = target as ActivityDetail

                val stato = arg as FoldState
                // The activity finishes only when a fold state was already recorded and the new
                // state is not CLOSED. So the first report only records the state, and a CLOSED
                // report never finishes the activity.
                if (activity.foldState != null && stato != FoldState.CLOSED) {
                    activity.finish()
                }
                // The state is stored even after finish(), so the next report is compared against
                // it.
                activity.foldState = stato
            }
        }
        // Reached only by branches without their own return.
        return Unit
    }
}
