/*
 * Serves as one AdapterView.OnItemClickListener for four list screens, with the mode choosing the
 * screen. The fragment is cast to the subclass that mode expects, so a mismatch throws
 * ClassCastException. Modes 0 to 2 hand the clicked entry back through
 * parentManager().setFragmentResult under a request key and then go back. Any other mode opens
 * FragmentConnessioniMotore on the chosen connection.
 */
package app.ui.listeners

import android.view.View
import android.widget.AdapterView
import androidx.core.os.bundleOf
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTensioniLed
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTipoPosaBase
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTipoPosaMineral
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentConnessioniMotore
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentListaConnessioniMotoreBase
import it.Bratatix.calcolielettrici.activityvarie.GeneralFragment

class ItemClickListener(
    private val mode: Int, private val fragment: GeneralFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                val fragment = fragment as FragmentTensioniLed
                // position indexes tensioniList directly, so the list must be in the order the
                // view shows.
                fragment.parentManager().setFragmentResult(
                    "REQUEST_KEY_TENSIONE_LED", bundleOf(
                        "TENSIONE" to fragment.tensioniList[position].voltage
                    )
                )
                fragment.navigation().goBack()
            }

            1 -> {
                // Modes 1 and 2 share "REQUEST_KEY_POSA_SELEZIONATA" and the "POSA" key, so one
                // result listener receives either. Mode 1 reads adapterPosa.visibleTipi, while
                // mode 2 calls adapterPosa.getItem.
                val fragment = fragment as FragmentTipoPosaBase
                fragment.parentManager().setFragmentResult(
                    "REQUEST_KEY_POSA_SELEZIONATA", bundleOf("POSA" to fragment.adapterPosa.visibleTipi[position])
                )
                fragment.navigation().goBack()
            }

            2 -> {
                val fragment = fragment as FragmentTipoPosaMineral
                fragment.parentManager().setFragmentResult(
                    "REQUEST_KEY_POSA_SELEZIONATA", bundleOf("POSA" to fragment.adapterPosa.getItem(position))
                )
                fragment.navigation().goBack()
            }

            else -> {
                val fragment = fragment as FragmentListaConnessioniMotoreBase

                // The connection and element are read from the current fragment before the new one
                // is built and passed to it as arguments.
                val connessioniMotore = fragment.listaConnessioni()[position]
                val navigation = fragment.navigation()
                val elemento = fragment.elemento()

                val fragment2 = FragmentConnessioniMotore()
                fragment2.arguments = bundleOf(
                    "BUNDLE_KEY_ELEMENT" to elemento, "CONNESSIONI_MOTORE" to connessioniMotore
                )
                // Unlike the other modes, this shows a new fragment instead of going back.
                navigation.showFragment(fragment2, true, true)
            }
        }
    }
}
