package app.electrical

/**
 * The kind of medium-voltage line of [VoltageDropCalculator2]; [factor] is its reactance per
 * kilometre, in ohm (typical values of each kind of line).
 */
enum class LineType(@JvmField val factor: Double) {
    LINEA_AEREA(0.4),
    CAVO_MULTIPOLARE(0.12),
    CAVO_UNIPOLARE(0.15),
}
