package app.electrical

/**
 * The conduit chosen by [WireSizeTable.selectConduit]: its labels ("-" when none fits), the
 * summed area of the cables and the area of the chosen conduit.
 */
class ConductorResult {
    var fractionalSize: String = "-"
    var conduitSize: String = "-"
    var fillArea: Double = 0.0
    var selectedFill: Double = 0.0
}
