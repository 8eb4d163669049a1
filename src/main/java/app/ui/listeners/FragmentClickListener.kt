/*
 * One click handler shared by many calculator fragments: actionId picks the class the held
 * GeneralFragment is cast to, and most ids only call that fragment's calculate. Id 3 packs a cable
 * group's type, size, quantity and description into a CableSelection, returns it as a fragment
 * result and goes back. Id 26 opens a dialog with a number field and unit spinner. Every id above
 * 28, and any negative id, falls to FragmentTemperaturaCavoNEC.
 */
package app.ui.listeners

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import app.callbacks.PreferenceInputListener
import app.electrical.CableSelection
import utils.FragmentUtils
import lib.common.utils.EditTextUtils
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentFusibili4Strisce
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentFusibiliAuto
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentFusibiliDTypes
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentGruppoCaviBase
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentImpedenzaDaResistenzaEReattanza
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentImpiantoDiTerra
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentLunghezzaAntenna
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentLunghezzaMassimaCavoCaduta
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentLunghezzaMassimaCavoCortocircuito
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentNecessitaSpd
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPartitoreCorrente
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPartitoreTensione
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPerditePotenzaCavo
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataBarre
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataConduttoriIsolatiCec
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataConduttoriIsolatiNec
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataConduttoriNudiCEC
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataConduttoriNudiNEC
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPotenzaResaCondensatore
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPrimarioSecondarioTrasformatore
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentProtezioneCavoCortoCircuitoBase
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentReattanza
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentResistenzaConduttore
import it.Bratatix.calcolielettrici.ui.main.FragmentResistenzaRidurreTensione
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentRifasamento
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentRifasamentoTrasformatore
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentSommaComponentiBase
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentStabilizzatoreTensioneDiodoZener
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTemperaturaCavoCEC
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTemperaturaCavoNEC
import it.Bratatix.calcolielettrici.activityvarie.GeneralFragment
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner

class FragmentClickListener(
    private val fragment: GeneralFragment,
    private val actionId: Int
) : View.OnClickListener {

    /**
     * actionId must match the fragment's real class; id 0 given to a FragmentFusibiliAuto throws
     * ClassCastException at click time.
     */
    override fun onClick(v: View) {
        when (actionId) {
            0 -> (fragment as FragmentFusibili4Strisce).calculate()
            1 -> (fragment as FragmentFusibiliAuto).calculate()
            2 -> (fragment as FragmentFusibiliDTypes).calculate()
            3 -> {
                val base = fragment as FragmentGruppoCaviBase
                // The keyboard is hidden before inputs are read, whether or not they turn out
                // valid.
                FragmentUtils.hideKeyboard(base)
                try {
                    val cableSelection = CableSelection()
                    // Spinners are stored as positions; only the description keeps the selected
                    // type's text, through toString.
                    cableSelection.typeIndex = base.binding!!.typeSpinner.selectedItemPosition
                    cableSelection.sizeIndex = base.binding!!.sectionSpinner.selectedItemPosition
                    // If reading or setting the count throws, control jumps to a catch before any
                    // result is set, so nothing is sent back and no navigation happens.
                    cableSelection.setQuantity(EditTextUtils.readNumber(base.binding!!.countEditText))
                    cableSelection.description = base.binding!!.typeSpinner.selectedItem.toString()
                    // hand the group data back to the requesting fragment
                    base.parentManager().setFragmentResult(
                        base.requestKey,
                        bundleOf(
                            "ACTION" to base.action,
                            "DATI_GRUPPO" to cableSelection,
                            "INDICE_GRUPPO" to base.groupIndex
                        )
                    )
                    // Going back only after setFragmentResult means the requester under requestKey
                    // gets ACTION, DATI_GRUPPO and INDICE_GRUPPO before this page closes.
                    base.navigator().goBack()
                } catch (e: NessunParametroException) {
                    // Missing and invalid input get separate messages; the invalid case also gets
                    // the exception.
                    base.showMissingParameterError()
                } catch (e: ParametroNonValidoException) {
                    base.showInvalidParameterError(e)
                } catch (e: NullPointerException) {
                    // A NullPointerException, for example from a null binding, is only printed;
                    // the page stays open with no message.
                    e.printStackTrace()
                }
            }
            4 -> (fragment as FragmentImpedenzaDaResistenzaEReattanza).calculate()
            5 -> (fragment as FragmentImpiantoDiTerra).calculate()
            6 -> (fragment as FragmentLunghezzaAntenna).calculate()
            7 -> (fragment as FragmentLunghezzaMassimaCavoCaduta).calculate()
            8 -> (fragment as FragmentLunghezzaMassimaCavoCortocircuito).calculate()
            9 -> (fragment as FragmentNecessitaSpd).calculate()
            10 -> (fragment as FragmentPartitoreCorrente).calculate()
            11 -> (fragment as FragmentPartitoreTensione).calculate()
            12 -> (fragment as FragmentPerditePotenzaCavo).calculate()
            13 -> (fragment as FragmentPortataBarre).calculate()
            14 -> (fragment as FragmentPortataConduttoriIsolatiCec).calculate()
            15 -> (fragment as FragmentPortataConduttoriIsolatiNec).calculate()
            16 -> (fragment as FragmentPortataConduttoriNudiCEC).calculate()
            17 -> (fragment as FragmentPortataConduttoriNudiNEC).calculate()
            18 -> (fragment as FragmentPotenzaResaCondensatore).calculate()
            19 -> (fragment as FragmentPrimarioSecondarioTrasformatore).calculate()
            20 -> (fragment as FragmentProtezioneCavoCortoCircuitoBase).calculate()
            21 -> (fragment as FragmentReattanza).calculate()
            22 -> (fragment as FragmentResistenzaConduttore).calculate()
            23 -> (fragment as FragmentResistenzaRidurreTensione).calculate()
            24 -> (fragment as FragmentRifasamento).calculate()
            25 -> (fragment as FragmentRifasamentoTrasformatore).calculate()
            26 -> {
                // The dialog is built on the fragment's own context and inflater.
                val base = fragment as FragmentSommaComponentiBase
                val builder = AlertDialog.Builder(base.requireContext())
                val layoutInflater = base.layoutInflater
                val inputView = layoutInflater.inflate(R.layout.input_somma_componente, null)
                val editText = inputView.findViewById<EditText>(R.id.input_edittext)
                val spinner = inputView.findViewById<TypedSpinner>(R.id.umisuraSpinner)
                // The spinner shows the fragment's unit items and starts on its default unit
                // position.
                spinner.setItems(base.unitItems())
                spinner.setSelection(base.defaultUnitPosition())
                builder.setView(inputView)
                // The listener gets the edit text, spinner and fragment, so it can read the
                // entered value and unit when Add is pressed.
                builder.setPositiveButton(R.string.add, PreferenceInputListener(editText, spinner, base, 2))
                // With no listener, Cancel only dismisses the dialog.
                builder.setNegativeButton(android.R.string.cancel, null)
                val dialog: Dialog = builder.create()
                // show the keyboard together with the dialog
                dialog.window?.setSoftInputMode(4)
                dialog.show()
            }
            27 -> (fragment as FragmentStabilizzatoreTensioneDiodoZener).calculate()
            28 -> (fragment as FragmentTemperaturaCavoCEC).calculate()
            else -> (fragment as FragmentTemperaturaCavoNEC).calculate()
        }
    }
}
