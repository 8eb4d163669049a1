package it.Bratatix.calcolielettrici.ui.pages.main

import app.electrical.CableInstallation
import app.electrical.SystemDescriptor

/**
 * Laying methods of the CEI tables; the one passed under "POSA" (TipoPosaFactory) is highlighted.
 */
class FragmentTipoPosaCEI : FragmentTipoPosaBase() {

    override val tipiPosa: List<SystemDescriptor>
        get() = CableInstallation.installations
}
