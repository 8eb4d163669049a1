package app.electrical

/**
 * The material of a cable's conductors. Tables are indexed by ordinal (0 copper, 1 aluminium),
 * and parcels store the constant's name (CableParcelCreator type 0).
 */
enum class ConductorMaterial {
    RAME,
    ALLUMINIO,
}
