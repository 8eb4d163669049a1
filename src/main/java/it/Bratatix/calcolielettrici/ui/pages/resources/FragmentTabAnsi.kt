package it.Bratatix.calcolielettrici.ui.pages.resources

import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * ANSI device numbers and suffixes, one tab each.
 */
class FragmentTabAnsi : GeneralFragmentCalcolo() {

    /**
     * Run once the page is on screen (DispatchRunnable): in the free version the page shows that
     * it needs the full one.
     */
    fun onViewPosted() {
        if (isBlocked()) showBlockedMessage()
    }
}
