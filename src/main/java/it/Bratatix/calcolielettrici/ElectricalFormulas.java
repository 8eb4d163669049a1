package it.Bratatix.calcolielettrici;

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;

/**
 * Formulas and tables of the older version's calculators: reactance, the resistor that drops a
 * supply to a lower voltage, the LED series resistor, the IK impact energies and the NEMA
 * enclosure types. Currents marked "mA" are in milliamperes.
 */
public final class ElectricalFormulas {

    /** Impact energy in joule of the codes IK00 to IK10 (IEC 62262); IK00 is not protected. */
    public static final double[] IK_ENERGIES = {0, 0.14, 0.2, 0.35, 0.5, 0.7, 1, 2, 5, 10, 20};

    /** The NEMA 250 enclosure types, in the order of their descriptions. */
    public static final String[] NEMA_CODES = {"1", "2", "3", "3R", "3S", "4", "4X", "5", "6", "6P", "12", "13"};

    private ElectricalFormulas() {
    }

    /** X_L = 2πfL, frequency in hertz and inductance in henry; the result in ohm. */
    public static double inductiveReactance(double frequencyHertz, double inductanceHenry) throws ParametroNonValidoException {
        if (frequencyHertz <= 0) throw new ParametroNonValidoException(frequencyHertz, R.string.frequenza);
        if (inductanceHenry <= 0) throw new ParametroNonValidoException(inductanceHenry, R.string.induttanza);
        return 2 * Math.PI * frequencyHertz * inductanceHenry;
    }

    /** X_C = 1 / (2πfC), frequency in hertz and capacitance in microfarad; the result in ohm. */
    public static double capacitiveReactance(double frequencyHertz, double capacitanceMicrofarad) throws ParametroNonValidoException {
        if (frequencyHertz <= 0) throw new ParametroNonValidoException(frequencyHertz, R.string.frequenza);
        if (capacitanceMicrofarad <= 0) throw new ParametroNonValidoException(capacitanceMicrofarad, R.string.capacitanza);
        return 1 / (2 * Math.PI * frequencyHertz * capacitanceMicrofarad / 1000000);
    }

    /** The current in mA a load of the given power (W) draws at the given voltage (V). */
    public static double currentMilliampere(double powerWatt, double voltage) throws ParametroNonValidoException {
        if (voltage <= 0) throw new ParametroNonValidoException(voltage, R.string.tensione);
        return powerWatt / voltage * 1000;
    }

    /**
     * The resistor in ohm that, in series with a load drawing currentMilliampere, drops the
     * supply voltageIn to voltageOut at the load: R = (Vin - Vout) / I.
     */
    public static double seriesResistance(double voltageIn, double voltageOut, double currentMilliampere) throws ParametroNonValidoException {
        checkDrop(voltageIn, voltageOut, currentMilliampere);
        return (voltageIn - voltageOut) / (currentMilliampere / 1000);
    }

    /** The power in watt that resistor dissipates: P = (Vin - Vout) · I. */
    public static double resistorPower(double voltageIn, double voltageOut, double currentMilliampere) throws ParametroNonValidoException {
        checkDrop(voltageIn, voltageOut, currentMilliampere);
        return (voltageIn - voltageOut) * currentMilliampere / 1000;
    }

    private static void checkDrop(double voltageIn, double voltageOut, double currentMilliampere) throws ParametroNonValidoException {
        if (voltageOut <= 0) throw new ParametroNonValidoException(voltageOut, R.string.tensione);
        if (voltageIn <= voltageOut) throw new ParametroNonValidoException(voltageIn, R.string.tensione_alimentazione);
        if (currentMilliampere <= 0) throw new ParametroNonValidoException(currentMilliampere, R.string.assorbimento);
    }

    /** Series resistor of one LED: R = (Vs - Vled) / I, current in mA. */
    public static double ledResistance(double supplyVoltage, double ledVoltage, double currentMilliampere) throws ParametroNonValidoException {
        return ledSeriesResistance(supplyVoltage, ledVoltage, currentMilliampere, 1);
    }

    /** Series resistor of ledCount LEDs in series: R = (Vs - n·Vled) / I, current in mA. */
    public static double ledSeriesResistance(double supplyVoltage, double ledVoltage, double currentMilliampere, int ledCount) throws ParametroNonValidoException {
        checkLed(ledVoltage, currentMilliampere, ledCount);
        return (supplyVoltage - ledCount * ledVoltage) / (currentMilliampere / 1000);
    }

    /**
     * One resistor feeding ledCount LEDs in parallel, each drawing currentMilliampere:
     * R = (Vs - Vled) / (n·I).
     */
    public static double ledParallelResistance(double supplyVoltage, double ledVoltage, double currentMilliampere, int ledCount) throws ParametroNonValidoException {
        checkLed(ledVoltage, currentMilliampere, ledCount);
        return (supplyVoltage - ledVoltage) / (ledCount * currentMilliampere / 1000);
    }

    private static void checkLed(double ledVoltage, double currentMilliampere, int ledCount) throws ParametroNonValidoException {
        if (ledVoltage <= 0) throw new ParametroNonValidoException(ledVoltage, R.string.tensione_led);
        if (currentMilliampere <= 0) throw new ParametroNonValidoException(currentMilliampere, R.string.assorbimento);
        if (ledCount <= 0) throw new ParametroNonValidoException(ledCount, R.string.resistenza_per_led);
    }
}
