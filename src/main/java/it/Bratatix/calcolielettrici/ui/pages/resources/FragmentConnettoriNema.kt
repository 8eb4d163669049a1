package it.Bratatix.calcolielettrici.ui.pages.resources

import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * NEMA connectors, drawn into the PDF (SwitchCallback kind 4).
 */
class FragmentConnettoriNema : GeneralFragmentCalcolo()
