package app.electrical

/**
 * The NEC tables by which [CableSelector2] sizes the neutral and the equipment grounding conductor
 * of an AWG cable (a holder of tables, unrelated to the adapter's view holder of the same name in
 * app.ui.adapters).
 */
object ConnettoriIec60320ViewHolder {

    /** A conductor size: its label ("1/0 awg") and its cross-section in mm². */
    class NeutralCable(@JvmField val label: Any, @JvmField val area: Double)

    /** The ratings of the overcurrent devices of NEC Table 250.122, in A (19 rows). */
    @JvmField
    val ampacities: Array<Int> = CableSelector.breakerRatings

    /** The copper grounding conductor of each row of [ampacities]. */
    @JvmField
    val copperSections: Array<String> = CableSelector.copperSections

    /** The aluminium grounding conductor of each row of [ampacities]. */
    @JvmField
    val aluminiumSections: Array<String> = CableSelector.aluminumSections

    private const val MM2_PER_KCMIL = 0.506707

    /** Largest phase conductor (kcmil) of each row of NEC Table 250.102(C)(1), and its neutral. */
    private val copperNeutral = listOf(
        66.36 to "8 awg", 105.6 to "6 awg", 167.8 to "4 awg", 350.0 to "2 awg", 600.0 to "1/0 awg", 1100.0 to "2/0 awg"
    )
    private val aluminiumNeutral = listOf(
        105.6 to "6 awg", 167.8 to "4 awg", 250.0 to "2 awg", 500.0 to "1/0 awg", 900.0 to "3/0 awg", 1750.0 to "4/0 awg"
    )

    /**
     * The neutral for phase conductors of [area] mm² (NEC Table 250.102(C)(1)); above the table, the
     * smallest size of at least 12.5 % of the phase area.
     */
    @JvmStatic
    fun awgLookupNeutralCable(area: Double, material: ConductorMaterial): NeutralCable {
        val kcmil = area / MM2_PER_KCMIL
        val table = when (material) {
            ConductorMaterial.RAME -> copperNeutral
            ConductorMaterial.ALLUMINIO -> aluminiumNeutral
        }
        // A small tolerance: the areas come back from the labels through mm².
        val label = table.firstOrNull { kcmil <= it.first * 1.001 }?.second
            ?: Cable.awgLabels.firstOrNull { it.getPortataCorrente() >= area * 0.125 * 0.999 }
            ?: Cable.awgLabels.last()
        return NeutralCable(label, label.getPortataCorrente())
    }
}
