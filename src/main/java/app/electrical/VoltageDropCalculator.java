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

    // ---- The same inputs under the names the section pages set them by ----

    /** The line and its load (inputs). */
    public final CurrentSettings getCurrentSettings() { return inputs; }
    public final void setCurrentSettings(CurrentSettings settings) { inputs = settings; }
    public final CurrentSettings getCarico() { return inputs; }
    public final void setCarico(CurrentSettings settings) { inputs = settings; }

    /** The protective device chosen (wireIndex): 0 circuit breaker, 1 fuse; null for none. */
    public final Integer getDispositivoProtezione() { return wireIndex; }
    public final void setDispositivoProtezione(Integer index) { wireIndex = index; }
    public final Integer getProtectionDeviceIndex() { return wireIndex; }
    public final void setProtectionDeviceIndex(Integer index) { wireIndex = index; }
    public final Integer getInstallationIndex() { return wireIndex; }
    public final void setInstallationIndex(Integer index) { wireIndex = index; }

    /** Whether the neutral (useMetric) and the protective conductor (showWarnings) are sized too. */
    public final boolean getOpzioneNeutro() { return useMetric; }
    public final void setOpzioneNeutro(boolean value) { useMetric = value; }
    public final boolean getOpzioneProtezione() { return showWarnings; }
    public final void setOpzioneProtezione(boolean value) { showWarnings = value; }

    public final boolean getNeutralHarmonicIncluded() { return useMetric; }
    public final void setNeutralHarmonicIncluded(boolean value) { useMetric = value; }
    public final boolean getInstallationIncluded() { return showWarnings; }
    public final void setInstallationIncluded(boolean value) { showWarnings = value; }

    /** The length of the line in metres, on the cable of the inputs (a new cable when none). */
    public final void impostaLunghezza(double metres) {
        if (inputs.getCable() == null) inputs.setCable(new Cable());
        inputs.getCable().setLength(metres);
    }

    /** Whether the neutral (useMetric) and the protective conductor (showWarnings) are sized, as the IEC distributed-load page names them. */
    public final boolean getPosaSpaziata() { return useMetric; }
    public final void setPosaSpaziata(boolean value) { useMetric = value; }
    public final boolean getMostraAvvisi() { return showWarnings; }
    public final void setMostraAvvisi(boolean value) { showWarnings = value; }

    /** Neutral (useMetric) and protective conductor (showWarnings) options, as the CEC page names them. */
    public final boolean getPrimaryCecSetting() { return useMetric; }
    public final void setPrimaryCecSetting(boolean value) { useMetric = value; }
    public final boolean getSecondaryCecSetting() { return showWarnings; }
    public final void setSecondaryCecSetting(boolean value) { showWarnings = value; }

    /** setMaxVoltageDrop under the names the CEC and NEC section pages call. */
    public final void setAllow05mm2(double value) { setMaxVoltageDrop(value); }
    public final void impostaUnitaCaduta(double value) { setMaxVoltageDrop(value); }

    /** The NEC section page's names of the line, the protective device and the neutral/PE options. */
    public final CurrentSettings getKSettings() { return inputs; }
    public final void setKSettings(CurrentSettings settings) { inputs = settings; }
    public final Integer getIndiceDispositivoProtezione() { return wireIndex; }
    public final void setIndiceDispositivoProtezione(Integer index) { wireIndex = index; }
    public final boolean getProtectionVoltageDrop() { return useMetric; }
    public final void setProtectionVoltageDrop(boolean value) { useMetric = value; }
    public final boolean getProtectionShortCircuit() { return showWarnings; }
    public final void setProtectionShortCircuit(boolean value) { showWarnings = value; }

    /** The length of the line, under the names the distributed-load pages set it by. */
    public final double getCallback() { return getCurrentType(); }
    public final void setCallback(double metres) { impostaLunghezza(metres); }

    /** The length of the line, under the name the CEI distributed-load page sets it by. */
    public final double getCurrentType() {
        return inputs.getCable() == null ? 0.0d : inputs.getCable().length;
    }
    public final void setCurrentType(double metres) { impostaLunghezza(metres); }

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
