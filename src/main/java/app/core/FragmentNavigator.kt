package app.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.layout.FragmentInsetsObserver
import it.Bratatix.calcolielettrici.R

class FragmentNavigator {
    lateinit var fragmentManager: FragmentManager

    /**
     * Apre un nuovo fragment o ne sostituisce uno esistente nel detailFragmentContainer
     *
     * @param fragment Il fragment da mostrare
     * @param withAnimation Se true, mostra l'animazione di entrata
     * @param addToBackStack Se true, aggiunge la transazione al back stack
     */
    fun showFragment(fragment: Fragment, withAnimation: Boolean, addToBackStack: Boolean) {
        // fragmentManager must be assigned before the first call.
        val tran = fragmentManager.beginTransaction()
        tran.setReorderingAllowed(true)
        if (withAnimation)
            tran.setCustomAnimations(
                R.anim.slide_in, // Entrata nuovo fragment
                R.anim.fade_out, // Uscita old
                R.anim.fade_in, // Rientro old (back)
                R.anim.slide_out // Uscita nuovo (back)
            )
        // The timestamp gives a distinct tag to calls made in different milliseconds.
        val tag = System.currentTimeMillis().toString()
        // The first fragment is added, and later ones replace whatever occupies the container.
        if (fragmentManager.fragments.isEmpty()) {
            tran.add(R.id.detail_fragment_container, fragment, tag)
        } else {
            tran.replace(R.id.detail_fragment_container, fragment, tag)
        }

        // Without a back stack entry, goBack has nothing to pop for this transaction.
        if (addToBackStack) tran.addToBackStack(null)

        // commit only schedules the transaction, so the observer is attached before the fragment
        // is created.
        tran.commit()

        val observer = FragmentInsetsObserver(fragment)
        fragment.lifecycle.addObserver(observer)
    }

    fun goBack() {
        fragmentManager.popBackStack()
    }

    /** Same as [showFragment]. */
    fun navigate(fragment: Fragment, withAnimation: Boolean, addToBackStack: Boolean) =
        showFragment(fragment, withAnimation, addToBackStack)

    /** Same as [goBack]. */
    fun back() = goBack()
}
