package it.Bratatix.calcolielettrici.ui.pages.main

import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Base of the cable section pages of every standard (IEC, CEI, NEC, CEC): the steps they share.
 */
open class FragmentCalcoloSezioneAvanzataBase : GeneralFragmentCalcolo() {
}
