package app.units

/** Gives the voltage at which a current is turned into power (SteamHorsepowerConverter). */
interface ElectricalSource {
    fun voltage(): Double
}
