/*
 * Fills in every unit of one power value from whichever of watts, amperes, BTU/h or kcal/h is
 * non-zero, routing each through kilowatts; amperes use the source's voltage.
 */
package app.electrical

import app.units.ElectricalSource

class SteamHorsepowerConverter(val cavalloVapore: ElectricalSource) {
    var btuPerHour: Double = 0.0
    var kcalPerHour: Double = 0.0
    var kilowatts: Double = 0.0
    var amperes: Double = 0.0
    var watts: Double = 0.0

    /**
     * Zero marks a field as unset: the first non-zero of watts, amperes, BTU/h, kcal/h sets
     * kilowatts, and non-zero fields keep their values; 2000 W gives 2 kW and 6824.284 BTU/h.
     */
    fun convertUnits() {
        kilowatts =
            if (watts != 0.0) watts / 1000.0
                else if (amperes != 0.0) amperes * cavalloVapore.voltage() / 1000.0
                else if (btuPerHour != 0.0) btuPerHour / 3412.142
                else if (kcalPerHour != 0.0) kcalPerHour / 859.8452279
                else kilowatts
        if (watts == 0.0) watts = kilowatts * 1000.0
        if (amperes == 0.0) amperes = kilowatts * 1000.0 / cavalloVapore.voltage()
        if (btuPerHour == 0.0) btuPerHour = kilowatts * 3412.142
        if (kcalPerHour == 0.0) kcalPerHour = kilowatts * 859.8452279
    }

    companion object
}
