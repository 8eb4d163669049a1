package app.phi

import common.lib.elettrici.spinner.SpinnerItem

/**
 * A way of giving the phase angle φ (cos φ, φ in degrees or radians, sin φ, tan φ): [compute]
 * turns a value given this way into cos φ.
 */
interface PhiQuantity : SpinnerItem {

    fun compute(d: Double): Double

    companion object {
        /** The way selected by default: cos φ, the form the default values are given in. */
        val instance: Lazy<PhiQuantity> = lazy { CosPhiQuantity.instance }
    }
}
