package it.Bratatix.calcolielettrici.ui.pages.main

import app.electrical.CableLayout
import app.electrical.SystemDescriptor

/**
 * Laying methods of mineral-insulated (bare) cables of the CEI tables, opened from the bare
 * conductors page (CeiPosaClickListener); the one passed under "POSA" is highlighted.
 */
class FragmentTipoPosaMineralCEI : FragmentTipoPosaBase() {

    override val tipiPosa: List<SystemDescriptor>
        get() = CableLayout.layouts
}
