package it.Bratatix.calcolielettrici.ui.pages.main

import it.Bratatix.calcolielettrici.ui.main.FragmentCalcoloSezioneAvanzataIec
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentTab

/**
 * Cable section and protective device coordination: the IEC, CEI, NEC and CEC versions as tabs.
 */
class FragmentTabCalcoloSezioneAvanzata : GeneralFragmentTab(
    FragmentCalcoloSezioneAvanzataIec::class.java,
    FragmentCalcoloSezioneAvanzataCei::class.java,
    FragmentCalcoloSezioneAvanzataNec::class.java,
    FragmentCalcoloSezioneAvanzataCec::class.java
) {
    override fun getTabTitle(position: Int): CharSequence = arrayOf("IEC", "CEI", "NEC", "CEC")[position]
}
