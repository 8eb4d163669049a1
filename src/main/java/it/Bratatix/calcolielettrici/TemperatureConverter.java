package it.Bratatix.calcolielettrici;

/**
 * Temperature conversions between degrees Celsius, degrees Fahrenheit and kelvin.
 */
public final class TemperatureConverter {

    private TemperatureConverter() {
    }

    /** 100 °C gives 212 °F. */
    public static double celsiusToFahrenheit(double celsius) {
        return celsius * 9.0 / 5.0 + 32.0;
    }

    /** 212 °F gives 100 °C. */
    public static double fahrenheitToCelsius(double fahrenheit) {
        return (fahrenheit - 32.0) * 5.0 / 9.0;
    }

    /** 0 °C gives 273.15 K. */
    public static double celsiusToKelvin(double celsius) {
        return celsius + 273.15;
    }

    /** 273.15 K gives 0 °C. */
    public static double kelvinToCelsius(double kelvin) {
        return kelvin - 273.15;
    }
}
