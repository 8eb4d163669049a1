package formatters

import android.content.Context
import app.electrical.CableAmpacityCalculator
import app.electrical.Material
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.calcolielettrici.R
import java.util.Locale

/**
 * Texts for the spinners and labels of the ampacity and resistivity screens. A temperature reads
 * in Celsius with its Fahrenheit value in brackets, as in "45°C (113°F)"; the Fahrenheit value is
 * rounded to a whole degree.
 */
class StringArrayProvider(val context: Context) {

    /** The temperatures in °C, one text each, in their order. */
    fun formatTemperatures(temperatures: Array<out Any>): List<String> =
        temperatures.map { temperatureText(it) }

    fun format(temperatures: Array<out Any>): List<String> = formatTemperatures(temperatures)

    fun provide(temperatures: DoubleArray): List<String> = temperatures.map { temperatureText(it) }

    fun getStrings(temperatures: Array<out Any>): List<String> = formatTemperatures(temperatures)

    fun toConductorTemperatures(temperatures: Array<out Any>): List<String> =
        formatTemperatures(temperatures)

    fun toAmbientTemperatures(temperatures: Array<out Any>): List<String> =
        formatTemperatures(temperatures)

    fun formattaTemperature(temperatures: Array<out Any>): List<String> = formatTemperatures(temperatures)

    fun formattaTemperatureAmbiente(temperatures: Array<out Any>): List<String> = formatTemperatures(temperatures)

    /** "Resistivity (mm² * Ω / m)" */
    fun resistivityLabel(): String = String.format(
        "%s (%s * %s / %s)",
        context.getString(R.string.resistivita),
        context.getString(R.string.unit_mm2),
        context.getString(R.string.unit_ohm),
        context.getString(R.string.unit_meter)
    )

    /** "Conductivity (m / mm² * Ω)" */
    fun conductivityLabel(): String = String.format(
        "%s (%s / %s * %s)",
        context.getString(R.string.conduttivita),
        context.getString(R.string.unit_meter),
        context.getString(R.string.unit_mm2),
        context.getString(R.string.unit_ohm)
    )

    /** "Temperature coefficient (20°C - 68°F)": the coefficient is referred to 20 °C. */
    fun temperatureCoefficientLabel(): String = String.format(
        "%s (20°C - 68°F)",
        context.getString(R.string.coeff_temperatura)
    )

    companion object {
        /**
         * The resistivity of the material at the temperature in °C: rho * (1 + alpha * (T - 20)),
         * in mm² * Ω / m, with up to five decimals.
         */
        @JvmStatic
        fun resistivityAt(material: Material, temperature: Double): String =
            NumberFormatter.doubleToString(5, 0, material.resistivity * (1.0 + material.tempCoefficient * (temperature - 20.0)))
    }

    /**
     * The conductor sections of the bare conductor page (IEC) in mm², e.g. "1.5 mm²"; every
     * option of the page offers the same sections.
     */
    fun itemsFor(option: Int): List<String> = CableAmpacityCalculator.SECTIONS.map {
        NumberFormatter.format(it) + " " + context.getString(R.string.unit_mm2)
    }

    /**
     * A number is a temperature in °C; any other entry (a name from a table) is shown as it is.
     */
    private fun temperatureText(value: Any): String {
        if (value !is Number) {
            return value.toString()
        }
        val celsius = value.toDouble()
        val fahrenheit = Math.round(celsius * 9.0 / 5.0 + 32.0)
        return String.format(Locale.ENGLISH, "%s°C (%d°F)", NumberFormatter.format(celsius), fahrenheit)
    }
}
