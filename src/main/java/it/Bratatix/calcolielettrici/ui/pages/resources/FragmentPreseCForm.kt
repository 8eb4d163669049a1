package it.Bratatix.calcolielettrici.ui.pages.resources

import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * CEE form (IEC 60309) sockets, drawn into the PDF (SwitchCallback).
 */
class FragmentPreseCForm : GeneralFragmentCalcolo()
