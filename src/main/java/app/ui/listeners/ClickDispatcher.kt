/*
 * Dispatches a click, using the integer mode to decide how the untyped target t is cast and what
 * runs. Modes 0–14 and 17 call the target fragment's calcola. The other modes open store pages,
 * show dialogs, start or finish activities, or open the resistor colour screen, and any unlisted
 * mode saves a switch state to preferences. A mode paired with the wrong target type throws
 * ClassCastException only when clicked, so both must be chosen together when the listener is
 * created.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import app.ProAdapter
import app.ProviderAdapter
import it.Bratatix.calcolielettrici.activity.ActivityBase
import lib.common.app.StandardResistorsButton
import app.shared.calculator.model.SocketType
import app.calculator.CalculatorCatalog
import app.calculator.ExportSelection
import app.calculator.MultiChoiceListener
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentColoreResistoreDaValore
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTermistoriNTC
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTermistoriPT100
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTermistoriTermocoppie
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentValoriSegnaliAnalogici
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentCondensatoreAvviamentoMotore
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentCoppiaMassima
import it.Bratatix.calcolielettrici.ui.motor.FragmentCorrenteMotore
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentFattorePotenzaMotore
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentFullLoadCurrent
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentMotoreDaTrifaseAMonofase
import it.Bratatix.calcolielettrici.ui.motor.FragmentPotenzaMotore
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentRendimentoMotore
import it.Bratatix.calcolielettrici.ui.motor.FragmentScorrimentoMotore
import it.Bratatix.calcolielettrici.ui.motor.FragmentTensioneMotore
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentVelocitaMotore
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutRaspberryPi
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentElettricitaMondo
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentResistivita
import app.ui.layout.BaseActivity
import it.Bratatix.calcolielettrici.activityvarie.ActivityModificaPreferiti
import it.Bratatix.calcolielettrici.activityvarie.FragmentListaCalcoli
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.butils.ui.ActivityStartTrial
import it.Bratatix.debugutilsx.ActivityInfoDevice
import preferences.PreferenceSwitchHolder
import app.electrical.ResistorCalculator
import utils.FragmentUtils

// The mode selects both the type of the target and the action run on click.
class ClickDispatcher(
    val t: Any,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> (t as FragmentTermistoriNTC).calcola()
            1 -> (t as FragmentTermistoriPT100).calcola()
            2 -> (t as FragmentTermistoriTermocoppie).calcola()
            3 -> (t as FragmentValoriSegnaliAnalogici).calcola()
            4 -> (t as FragmentCondensatoreAvviamentoMotore).calcola()
            5 -> (t as FragmentCoppiaMassima).calcola()
            6 -> (t as FragmentCorrenteMotore).calcola()
            7 -> (t as FragmentFattorePotenzaMotore).calcola()
            8 -> (t as FragmentFullLoadCurrent).calcola()
            9 -> (t as FragmentMotoreDaTrifaseAMonofase).calcola()
            10 -> (t as FragmentPotenzaMotore).calcola()
            11 -> (t as FragmentRendimentoMotore).calcola()
            12 -> (t as FragmentScorrimentoMotore).calcola()
            13 -> (t as FragmentTensioneMotore).calcola()
            14 -> (t as FragmentVelocitaMotore).calcola()
            15 -> {
                val context = (t as FragmentPinoutRaspberryPi).requireContext()
                // Passes the fixed package id to ProviderAdapter.openStore using the fragment's
                // context. requireContext throws if the fragment is no longer attached.
                ProviderAdapter(context, null, 0).openStore("com.example.raspcontroller")
            }
            16 -> {
                val fragment = t as FragmentElettricitaMondo
                val builder = AlertDialog.Builder(fragment.requireContext())
                // The clicked view's tag must be the SocketType to show, and its name follows the
                // localized title.
                val presa = view!!.tag as SocketType
                builder.setTitle(FragmentUtils.getString(R.string.prese, fragment) + " " + presa.name)
                val imageView = ImageView(fragment.context)
                imageView.setImageResource(presa.imageResId)
                // setPadding takes pixels, so the image gets 30 px of space on each side inside
                // the dialog.
                imageView.setPadding(30, 30, 30, 30)
                builder.setView(imageView)
                // A null listener means OK just dismisses the dialog.
                builder.setPositiveButton(android.R.string.ok, null)
                builder.create().show()
            }
            17 -> (t as FragmentResistivita).calcola()
            18 -> {
                val selection = t as ExportSelection
                val activity = selection.activity
                val builder = AlertDialog.Builder(activity).setTitle("Seleziona lingue")
                val nomiLingue = selection.items.map { it.displayName }
                // setMultiChoiceItems pairs each name with the Boolean at the same index, so
                // selection.items and selection.checked must have matching order and length.
                // MultiChoiceListener receives each toggle.
                builder.setMultiChoiceItems(
                    nomiLingue.toTypedArray(),
                    selection.checked,
                    MultiChoiceListener(selection)
                ).setPositiveButton(android.R.string.ok, null).create().show()
            }
            19 -> {
                val activity = (t as ProAdapter).activity
                // Does the same as mode 15, but takes its context from the ProAdapter's activity.
                ProviderAdapter(activity, null, 0).openStore("com.example.calcolielettriciPRO")
            }
            20 -> {
                val fragment = t as FragmentListaCalcoli
                val scheda = fragment.scheda
                // Without a scheda the click does nothing. Otherwise the scheda travels as the
                // "scheda" extra to ActivityModificaPreferiti.
                if (scheda != null) {
                    val intent = Intent(fragment.context, ActivityModificaPreferiti::class.java)
                    intent.putExtra("scheda", scheda)
                    fragment.startActivity(intent)
                }
            }
            // Modes 21 to 23 each close the activity passed as the target.
            21 -> (t as ActivityBase).finish()
            22 -> (t as ActivityStartTrial).finish()
            23 -> (t as ActivityInfoDevice).finish()
            24 -> {
                val standardButton = t as StandardResistorsButton
                // The click is ignored unless the button's context is a BaseActivity.
                val host = standardButton.button.context as? BaseActivity
                if (host != null) {
                    val navigator = host.navigator()
                    val valore = standardButton.value
                    ResistorCalculator()
                    // Picks the first catalog entry whose targetClass is
                    // FragmentColoreResistoreDaValore. If there is none, elemento is null and is
                    // still passed to newInstance.
                    val elemento = CalculatorCatalog.elementi().firstOrNull {
                        it.targetClass == FragmentColoreResistoreDaValore::class.java
                    }
                    // The cast assumes newInstance builds a FragmentColoreResistoreDaValore for
                    // this entry.
                    val fragment =
                        GeneralFragmentCalcolo.newInstance(elemento) as FragmentColoreResistoreDaValore
                    // The value goes into the existing arguments bundle. If the fragment has no
                    // arguments, the safe call skips it and the value is lost.
                    fragment.arguments?.putDouble("VALORE_RESISTENZA", valore)
                    navigator.showFragment(fragment, true, true)
                }
            }
            else -> {
                // Saves the compound button's current checked state under the holder's key. apply
                // writes in the background, without waiting.
                val holder = t as PreferenceSwitchHolder
                holder.prefs.edit().putBoolean(holder.keyPreference, holder.compoundButton.isChecked).apply()
            }
        }
    }
}
