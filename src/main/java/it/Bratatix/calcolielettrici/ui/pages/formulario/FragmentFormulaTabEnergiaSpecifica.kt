package it.Bratatix.calcolielettrici.ui.pages.formulario

import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentTab

/**
 * Formulas of the specific let-through energy: the IEC and CEI versions as tabs.
 */
class FragmentFormulaTabEnergiaSpecifica : GeneralFragmentTab(
    FragmentFormulaEnergiaSpecificaIec::class.java,
    FragmentFormulaEnergiaSpecificaCei::class.java
) {
    override fun getTabTitle(position: Int): CharSequence = arrayOf("IEC", "CEI")[position]
}
