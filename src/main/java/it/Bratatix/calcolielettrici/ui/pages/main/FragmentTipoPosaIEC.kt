package it.Bratatix.calcolielettrici.ui.pages.main

import app.electrical.InstallationMethod
import app.electrical.SystemDescriptor

/**
 * Laying methods of the IEC tables; the one passed under "POSA" (PosaFragmentFactory) is
 * highlighted.
 */
class FragmentTipoPosaIEC : FragmentTipoPosaBase() {

    override val tipiPosa: List<SystemDescriptor>
        get() = InstallationMethod.installationMethods
}
