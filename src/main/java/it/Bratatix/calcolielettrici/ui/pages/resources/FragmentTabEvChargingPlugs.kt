package it.Bratatix.calcolielettrici.ui.pages.resources

import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentTab

/**
 * The electric-vehicle charging plugs, as two tabs: the AC plugs and the DC (fast-charging) ones.
 */
class FragmentTabEvChargingPlugs : GeneralFragmentTab(FragmentEvChargingPlugsAc::class.java, FragmentEvChargingPlugsDc::class.java) {

    override fun getTabTitle(position: Int): CharSequence = if (position == 0) "AC" else "DC"
}
