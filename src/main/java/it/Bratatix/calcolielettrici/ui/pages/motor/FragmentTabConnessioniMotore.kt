/*
 * Hosts the three-phase connection diagrams as three tabs, one fragment class each.
 */
package it.Bratatix.calcolielettrici.ui.pages.motor

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentTab

/**
 * Connections of a three-phase motor: the diagrams for 6, 9 and 12 terminals as tabs.
 */
class FragmentTabConnessioniMotore : GeneralFragmentTab(
    FragmentSchemaMotoreTrifase6Morsetti::class.java,
    FragmentSchemaMotoreTrifase9Morsetti::class.java,
    FragmentSchemaMotoreTrifase12Morsetti::class.java
) {
    /**
     * Titles follow the order of the classes given to the base; a position outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun getTabTitle(position: Int): CharSequence =
        getString(intArrayOf(R.string.schema_mot_trifase_6, R.string.schema_mot_trifase_9, R.string.schema_mot_trifase_12)[position])
}
