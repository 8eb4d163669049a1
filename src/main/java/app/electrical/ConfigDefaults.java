package app.electrical;

public abstract class ConfigDefaults {

    /**
     * Only static state: one Companion instance, created when the class loads.
     */
    public static final ConfigDefaultsCompanion Companion = new ConfigDefaultsCompanion();

    /** The power lost in the cable of the calculation (CableCalculator2.calculate). */
    public static PowerSupply calculate(CurrentSettings datiCorrente) {
        return CableCalculator2.INSTANCE.calculate(datiCorrente);
    }
}
