package it.Bratatix.calcolielettrici.ui.pages.resources

import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Wiring colour codes, drawn into the PDF (SwitchCallback kind 3).
 */
class FragmentCodiceColoriCablaggio : GeneralFragmentCalcolo()
