package it.Bratatix.calcolielettrici;

/**
 * Temperature conversions between degrees Celsius, degrees Fahrenheit and kelvin.
 */
public final class TemperatureConverter {

    private TemperatureConverter() {
    }

    /*
     * The older screen of the hydraulic inch reads the BSP pipe threads (ISO 228) from here, in
     * three parallel arrays: the size in inches, the threads per inch and the major diameter in
     * millimetres.
     */
    public static final String[] sizeNames = {"1/16", "1/8", "1/4", "3/8", "1/2", "5/8", "3/4", "7/8", "1",
            "1 1/4", "1 1/2", "1 3/4", "2", "2 1/2", "3", "4", "5", "6"};
    public static final int[] threadsPerInch = {28, 28, 19, 19, 14, 14, 14, 14, 11,
            11, 11, 11, 11, 11, 11, 11, 11, 11};
    public static final double[] diameters = {7.723, 9.728, 13.157, 16.662, 20.955, 22.911, 26.441, 30.201, 33.249,
            41.910, 47.803, 53.746, 59.614, 75.184, 87.884, 113.030, 138.430, 163.830};

    /** 100 °C gives 212 °F. */
    /** The power in kW of the given horsepower, at the given kilowatts per horsepower. */
    public static double convertHorsepower(double horsepower, double kilowattsPerHorsepower) {
        return horsepower * kilowattsPerHorsepower;
    }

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

    // ---- The older maximum cable length page, under the short names it calls them by ----

    public static double a(double horsepower, double kilowattsPerHorsepower) {
        return convertHorsepower(horsepower, kilowattsPerHorsepower);
    }

    public static double g(double fahrenheit) {
        return fahrenheitToCelsius(fahrenheit);
    }

    /** Metres to feet: 1 ft = 0.3048 m. */
    public static double c(double metri) {
        return metri / 0.3048;
    }
}
