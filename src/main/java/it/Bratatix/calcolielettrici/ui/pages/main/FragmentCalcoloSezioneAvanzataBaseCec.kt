package it.Bratatix.calcolielettrici.ui.pages.main

/**
 * Base of the CEC cable section, distributed-load section and protective-device pages: the state
 * and steps they share.
 */
open class FragmentCalcoloSezioneAvanzataBaseCec : FragmentCalcoloSezioneAvanzataBase() {
}
