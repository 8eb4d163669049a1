package it.Bratatix.calcolielettrici.ui.pages.main

/**
 * Base of the IEC cable section, distributed-load section and protective-device pages: the state
 * and steps they share.
 */
open class FragmentCalcoloSezioneAvanzataBaseIec : FragmentCalcoloSezioneAvanzataBase() {
}
