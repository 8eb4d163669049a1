package app.electrical;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;

import z7.Ku.QUPo;

public abstract class VoltageDropCalculator {
    public static final VoltageDropCompanion Companion = new VoltageDropCompanion();
    public CurrentSettings inputs = new CurrentSettings();
    /**
     * Default limit of 4 percent until setMaxVoltageDrop is called.
     */
    public double maxVoltageDropPercent = 4.0d;
    public boolean useMetric = true;
    public boolean showWarnings = true;
    public final SectionSelector results = new SectionSelector();
    public Integer wireIndex;
    /** The ratings of the protective devices that suit a section (SectionSelector's companion). */
    public final SectionSelector.Companion sectionSelector = SectionSelector.Companion;

    /** Whether the neutral conductor is sized too: useMetric under the name CableSelector2 reads it by. */
    public final boolean getCalculateNeutral() {
        return this.useMetric;
    }

    /**
     * Accepts only the open range above 0 and below 100; both endpoints are rejected.
     */
    public final void setMaxVoltageDrop(double value) {
        if (value <= 0.0d || value >= 100.0d) {
            throw sneakyThrow(new ParametroNonValidoException(Double.valueOf(value), R.string.max_caduta_tensione));
        }
        this.maxVoltageDropPercent = value;
    }

    /**
     * The cable is checked first, so its message wins when both are unset. Only a voltage of
     * exactly 0.0 counts as unset.
     */
    public final void validateInputs() {
        if (this.inputs.getCable() == null) {
            throw new IllegalArgumentException(QUPo.ryjluIkczKljhvd);
        } else if (this.inputs.getVoltage() == 0.0d) {
            throw new IllegalArgumentException("Tensione non impostata");
        }
    }

    /**
     * Voltage drop of the line in settings with its load at the end: drop in volts
     * (supplyVoltage), in percent (outputVoltage) and the voltage at the load (absorption).
     */
    public static PowerSupply calculate(CurrentSettings settings) {
        return CableMath.computeDrop(settings, 1);
    }

    // Throws the checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
