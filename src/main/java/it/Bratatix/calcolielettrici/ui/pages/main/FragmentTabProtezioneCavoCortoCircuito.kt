package it.Bratatix.calcolielettrici.ui.pages.main

import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentTab

/**
 * Protection of a cable against short circuit: the IEC and CEI versions as tabs.
 */
class FragmentTabProtezioneCavoCortoCircuito : GeneralFragmentTab(
    FragmentProtezioneCavoCortoCircuitoIec::class.java,
    FragmentProtezioneCavoCortoCircuitoCei::class.java
) {
    override fun getTabTitle(position: Int): CharSequence = arrayOf("IEC", "CEI")[position]
}
