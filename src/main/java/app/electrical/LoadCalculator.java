/*
 * Estimates how long a battery bank runs a DC load. The public fields hold the inputs.
 * getAlternateSectionArea and getSectionArea return load current and power, deriving whichever is
 * zero from resistance or from the other via ElectricalSolver and caching it. getRuntime divides
 * usable capacity by current, and getPeukertRuntime adjusts that by the exponent.
 */
package app.electrical;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;

public final class LoadCalculator {
    public static final LoadCalculatorCompanion Companion = new LoadCalculatorCompanion();
    public int count;
    /**
     * IN_PARALLELO multiplies capacity by count in the runtime methods; IN_SERIE multiplies
     * voltage by count in createCurrentSettings.
     */
    public ConnectionType wiringType;
    public double voltage;
    public double capacity;
    public double exponent;
    public double current;
    public double power;
    public double resistance;
    /**
     * Percent of capacity that may be drawn: 50 halves it.
     */
    public double percentage;

    // Peukert's law with a 20-hour rating, capped at the linear runtime
    public final double getPeukertRuntime() {
        if (getAlternateSectionArea() == 0.0d) {
            throw new IllegalArgumentException("Carico ampere = 0");
        }
        double totalCapacity = this.wiringType == ConnectionType.IN_PARALLELO ? this.capacity * this.count : this.capacity;
        // Computes 20 × (C / 20)^k / I^k, where C is the usable capacity. Example: C 100, k 1.2
        // and I 10 give 20 × 6.90 / 15.85 ≈ 8.71 h, against a linear 10 h.
        double dPow = Math.pow(totalCapacity * this.percentage / 100 / 20.0, this.exponent) * 20.0 / Math.pow(getAlternateSectionArea(), this.exponent);
        // Capped at the linear figure, which is the smaller one when, for example, the load is
        // under C / 20 and k is above 1.
        return dPow > getRuntime() ? getRuntime() : dPow;
    }

    public final double getRuntime() {
        if (getAlternateSectionArea() == 0.0d) {
            throw new IllegalArgumentException("Carico ampere = 0");
        }
        // Example: capacity 100, count 2 in parallel and percentage 50 give 100 usable; a 5 A load
        // then gives 20.
        return (this.wiringType == ConnectionType.IN_PARALLELO ? this.capacity * this.count : this.capacity) * this.percentage / 100 / getAlternateSectionArea();
    }

    public final CurrentSettings createCurrentSettings() {
        CurrentSettings currentSettings = new CurrentSettings();
        currentSettings.setSystem(TipoCorrente.CONTINUA);
        // Series wiring multiplies the per-unit voltage by count, e.g. 12 V × 4 = 48 V.
        currentSettings.setVoltage(this.wiringType == ConnectionType.IN_SERIE ? this.voltage * this.count : this.voltage);
        return currentSettings;
    }

    public final double getAlternateSectionArea() {
        double d = this.current;
        // Only a zero current is derived; a nonzero one is returned as stored. Resistance is tried
        // before power.
        if (d == 0.0d && this.resistance != 0.0d && this.voltage != 0.0d) {
            try {
                // lets the unchecked-declared exception be caught here
                if (false) {
                    throw (ParametroNonValidoException) null;
                }
                CurrentSettings currentSettings = createCurrentSettings();
                currentSettings.setResistance(this.resistance);
                setCurrent(ElectricalSolver.INSTANCE.computeCurrent(currentSettings));
            } catch (ParametroNonValidoException e) {
                // invalid result: the current stays unset
            }
        } else if (d == 0.0d && this.power != 0.0d && this.voltage != 0.0d) {
            try {
                if (false) {
                    throw (ParametroNonValidoException) null;
                }
                CurrentSettings currentSettings2 = createCurrentSettings();
                // getSectionArea cannot loop back here: power is nonzero in this branch, so it
                // returns the stored power at once.
                currentSettings2.setActivePower(getSectionArea());
                setCurrent(ElectricalSolver.INSTANCE.computeCurrent(currentSettings2));
            } catch (ParametroNonValidoException e2) {
                // invalid result: the current stays unset
            }
        }
        return this.current;
    }

    public final double getSectionArea() {
        double d = this.power;
        if (d == 0.0d && this.resistance != 0.0d && this.voltage != 0.0d) {
            try {
                if (false) {
                    throw (ParametroNonValidoException) null;
                }
                CurrentSettings currentSettings = createCurrentSettings();
                currentSettings.setResistance(this.resistance);
                setPower(ElectricalSolver.INSTANCE.computeActivePower(currentSettings));
            } catch (ParametroNonValidoException e) {
                // invalid result: the power stays unset
            }
        } else if (d == 0.0d && getAlternateSectionArea() != 0.0d && this.voltage != 0.0d) {
            // Reached only when power and resistance are zero; the nested getAlternateSectionArea
            // then finds neither input and returns the stored current without recursing.
            try {
                if (false) {
                    throw (ParametroNonValidoException) null;
                }
                CurrentSettings currentSettings2 = createCurrentSettings();
                currentSettings2.setCurrent(getAlternateSectionArea());
                setPower(ElectricalSolver.INSTANCE.computeActivePower(currentSettings2));
            } catch (ParametroNonValidoException parametroNonValidoException2) {
                // invalid result: the power stays unset
            }
        }
        return this.power;
    }

    public final void setCurrent(double d) {
        try {
            // Values at or below zero are rejected with ParametroNonValidoException, leaving the
            // field unchanged; the getters catch it.
            if (d <= 0.0d) {
                throw new ParametroNonValidoException(Double.valueOf(d), R.string.carico);
            }
            this.current = d;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void setPower(double d) {
        try {
            if (d <= 0.0d) {
                throw new ParametroNonValidoException(Double.valueOf(d), R.string.carico);
            }
            this.power = d;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
