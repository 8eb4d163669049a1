package app.units

/** The temperature units in the order the temperature spinners list them. */
enum class TemperatureUnit {
    CELSIUS, FAHRENHEIT, KELVIN;

    companion object {
        /** Position of °F in a temperature spinner. */
        @JvmStatic
        fun fahrenheitPosition(): Int = FAHRENHEIT.ordinal
    }
}
