package app.electrical

/**
 * The kind of supply a calculation is for. The order is the one of the current-type selector
 * (direct, single-phase, two-phase, three-phase) and is stored by ordinal in parcels, so it does
 * not change; three-phase with neutral comes last.
 */
enum class TipoCorrente {
    CONTINUA,
    MONOFASE,
    BIFASE,
    TRIFASE,
    TRIFASE_PIU_NEUTRO
}
