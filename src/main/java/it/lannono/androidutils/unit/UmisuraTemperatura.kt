package it.lannono.androidutils.unit

import it.Bratatix.calcolielettrici.R

/** A unit of temperature; the base unit is the degree Celsius. */
abstract class UmisuraTemperatura(simboloRes: Int) : Umisura(simboloRes, 1.0) {

    /** The temperature, given in this unit, in degrees Celsius. */
    fun toCelsius(value: Double): Double = convert(value)

    /** Same as [toCelsius]. */
    fun inCelsius(value: Double): Double = convert(value)
}

class UmisuraCelsius private constructor() : UmisuraTemperatura(R.string.unit_gradi_celsius) {
    companion object {
        @JvmField
        val instance = UmisuraCelsius()

        fun getInstance() = instance
    }
}

class UmisuraFahrenheit private constructor() : UmisuraTemperatura(R.string.unit_gradi_fahrenheit) {
    /** The value, given in degrees Fahrenheit, in degrees Celsius: 212 °F gives 100. */
    override fun convert(value: Double): Double = (value - 32) * 5 / 9

    companion object {
        @JvmField
        val instance = UmisuraFahrenheit()

        fun getInstance() = instance
    }
}

class UmisuraKelvin private constructor() : UmisuraTemperatura(R.string.unit_gradi_kelvin) {
    /** The value, given in kelvin, in degrees Celsius: 373.15 K gives 100. */
    override fun convert(value: Double): Double = value - 273.15

    companion object {
        @JvmField
        val instance = UmisuraKelvin()

        fun getInstance() = instance
    }
}
