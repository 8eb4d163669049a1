package app.electrical

/**
 * Bare conductor ampacity (NEC page): the chosen conductor material, and the sizes offered for
 * each material, the same AWG/kcmil sizes as [WireAmpacity].
 */
class BareConductorAmpacity {
    var conductor: ConductorMaterial = ConductorMaterial.RAME

    companion object {
        @JvmField
        val copperSizes: Array<String> = WireAmpacity.copperSizes.toTypedArray()

        @JvmField
        val aluminumSizes: Array<String> = WireAmpacity.aluminumSizes.toTypedArray()
    }
}
