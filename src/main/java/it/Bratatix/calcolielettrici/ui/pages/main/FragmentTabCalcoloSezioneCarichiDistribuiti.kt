package it.Bratatix.calcolielettrici.ui.pages.main

import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentTab

/**
 * Cable section of a line with distributed loads: the IEC and CEI versions as tabs.
 */
class FragmentTabCalcoloSezioneCarichiDistribuiti : GeneralFragmentTab(
    FragmentCalcoloSezioneCarichiDistribuitiIec::class.java,
    FragmentCalcoloSezioneCarichiDistribuitiCei::class.java
) {
    override fun getTabTitle(position: Int): CharSequence = arrayOf("IEC", "CEI")[position]
}
