package it.Bratatix.calcolielettrici.ui.pages.resources

import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * ATEX marking of equipment for explosive atmospheres.
 */
class FragmentMarcaturaAtex : GeneralFragmentCalcolo() {

    /**
     * Run once the page is on screen (DispatchRunnable): in the free version the page shows that
     * it needs the full one.
     */
    fun onViewPosted() {
        if (isBlocked()) showBlockedMessage()
    }
}
