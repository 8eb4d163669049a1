package it.Bratatix.calcolielettrici;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;

/**
 * Active power of a load from its voltage and current (or apparent power, or resistance):
 * P = V·I (direct current), V·I·cos φ (single phase), √3·V·I·cos φ (three phase); from the
 * apparent power, P = S·cos φ; from the resistance, P = V² / R. Volt, ampere, VA, ohm, watt.
 */
public class ApparentPowerCalculator {

    /** The supply: direct current, single phase or three phase. */
    public enum PhaseType {
        CONTINUA, MONOFASE, TRIFASE
    }

    private PhaseType phase = PhaseType.MONOFASE;
    private double voltage;
    private double current;
    private double apparentPower;
    private double resistance;
    private double cosPhi = 1;

    public void setPhase(PhaseType phase) {
        this.phase = phase;
    }

    public void setVoltage(double voltage) throws ParametroNonValidoException {
        if (voltage <= 0) throw new ParametroNonValidoException(voltage, R.string.tensione);
        this.voltage = voltage;
    }

    public void setCurrent(double current) throws ParametroNonValidoException {
        if (current <= 0) throw new ParametroNonValidoException(current, R.string.intensita);
        this.current = current;
    }

    public void setApparentPower(double apparentPower) throws ParametroNonValidoException {
        if (apparentPower <= 0) throw new ParametroNonValidoException(apparentPower, R.string.potenza);
        this.apparentPower = apparentPower;
    }

    public void setResistance(double resistance) throws ParametroNonValidoException {
        if (resistance <= 0) throw new ParametroNonValidoException(resistance, R.string.resistenza);
        this.resistance = resistance;
    }

    /** cos φ, between 0 and 1; direct current ignores it. */
    public void setCosPhi(double cosPhi) throws ParametroNonValidoException {
        if (cosPhi <= 0 || cosPhi > 1) throw new ParametroNonValidoException(R.string.cosphi_non_valido);
        this.cosPhi = cosPhi;
    }

    private double effectiveCosPhi() {
        return phase == PhaseType.CONTINUA ? 1 : cosPhi;
    }

    /**
     * The active power from the apparent power, if given, else from voltage and current.
     *
     * @throws NessunParametroException when neither current nor apparent power was given
     */
    public double calculatePower() throws NessunParametroException {
        if (apparentPower > 0) return apparentPower * effectiveCosPhi();
        if (current <= 0) throw new NessunParametroException();
        double power = voltage * current * effectiveCosPhi();
        return phase == PhaseType.TRIFASE ? power * Math.sqrt(3) : power;
    }

    /** P = V² / R. */
    public double calculatePowerFromResistance() throws NessunParametroException {
        if (resistance <= 0) throw new NessunParametroException();
        return voltage * voltage / resistance;
    }

    // ---- Voltage drop (the older voltage drop page: the load of this supply on a cable) ----

    private double potenza;
    private CableCalculator2 cavo;

    /** "continua", "monofase" or "trifase". */
    public void setSistema(String sistema) {
        setPhase("continua".equals(sistema) ? PhaseType.CONTINUA : "trifase".equals(sistema) ? PhaseType.TRIFASE : PhaseType.MONOFASE);
    }

    public void setTensione(double tensione) throws ParametroNonValidoException {
        setVoltage(tensione);
    }

    public void setCorrente(double corrente) throws ParametroNonValidoException {
        setCurrent(corrente);
    }

    /** The active power of the load, in W (instead of the current). */
    public void setPotenza(double potenza) throws ParametroNonValidoException {
        if (potenza <= 0) throw new ParametroNonValidoException(potenza, R.string.potenza);
        this.potenza = potenza;
    }

    public void setCavo(CableCalculator2 cavo) {
        this.cavo = cavo;
    }

    /** The voltage drop of the cable with this load (app.electrical.CableMath). */
    private app.electrical.PowerSupply caduta() throws NessunParametroException, ParametroNonValidoException {
        if (cavo == null || voltage <= 0) throw new NessunParametroException();
        app.electrical.CurrentSettings dati = new app.electrical.CurrentSettings();
        dati.setSystem(phase == PhaseType.CONTINUA ? app.electrical.TipoCorrente.CONTINUA
                : phase == PhaseType.TRIFASE ? app.electrical.TipoCorrente.TRIFASE : app.electrical.TipoCorrente.MONOFASE);
        dati.setVoltage(voltage);
        dati.setCosPhi(effectiveCosPhi());
        double k = phase == PhaseType.CONTINUA ? 1 : phase == PhaseType.TRIFASE ? Math.sqrt(3) * effectiveCosPhi() : effectiveCosPhi();
        double corrente = current > 0 ? current : potenza / (k * voltage);
        if (corrente <= 0) throw new NessunParametroException();
        dati.setCurrent(corrente);
        dati.setCable(cavo.getCavo());
        return app.electrical.CableMath.voltageDrop(dati);
    }

    // ---- The older maximum cable length page, under the short names it calls them by ----

    private double cadutaMassima;

    public void a(PhaseType phase) {
        setPhase(phase);
    }

    public void a(double tensione) throws ParametroNonValidoException {
        setVoltage(tensione);
    }

    public void b(double potenzaWatt) throws ParametroNonValidoException {
        setPotenza(potenzaWatt);
    }

    public void d(double corrente) throws ParametroNonValidoException {
        setCurrent(corrente);
    }

    /** The largest voltage drop allowed, in V. */
    public void c(double cadutaVolt) throws ParametroNonValidoException {
        if (cadutaVolt <= 0) throw new ParametroNonValidoException(cadutaVolt, R.string.caduta_tensione);
        this.cadutaMassima = cadutaVolt;
    }

    public void e(double cosPhi) throws ParametroNonValidoException {
        setCosPhi(cosPhi);
    }

    public void a(CableCalculator2 cavo) {
        setCavo(cavo);
    }

    /** The load current, in A: the one given, else the power over k·V (k: 1, cos φ or √3·cos φ). */
    public double l() throws NessunParametroException {
        if (current > 0) return current;
        if (voltage <= 0 || potenza <= 0) throw new NessunParametroException();
        double k = phase == PhaseType.CONTINUA ? 1 : phase == PhaseType.TRIFASE ? Math.sqrt(3) * effectiveCosPhi() : effectiveCosPhi();
        return potenza / (k * voltage);
    }

    /** The longest line, in m, whose voltage drop with this load stays within the drop set with c. */
    public double i() throws NessunParametroException, ParametroNonValidoException {
        if (cavo == null || cadutaMassima <= 0) throw new NessunParametroException();
        app.electrical.CurrentSettings dati = new app.electrical.CurrentSettings();
        dati.setSystem(phase == PhaseType.CONTINUA ? app.electrical.TipoCorrente.CONTINUA
                : phase == PhaseType.TRIFASE ? app.electrical.TipoCorrente.TRIFASE : app.electrical.TipoCorrente.MONOFASE);
        dati.setVoltage(voltage);
        dati.setCosPhi(effectiveCosPhi());
        dati.setCurrent(l());
        dati.setCable(cavo.getCavo());
        return app.electrical.CableMath.maxLength(dati, cadutaMassima);
    }

    /** The drop, in V. */
    public double getCaduta() throws NessunParametroException, ParametroNonValidoException {
        return caduta().getSupplyVoltage();
    }

    /** The drop, in percent of the voltage. */
    public double getPercentuale() throws NessunParametroException, ParametroNonValidoException {
        return caduta().getOutputVoltage();
    }

    /** The power V² / R of the voltage across a resistance (the LED series resistor). */
    public double getPower() throws NessunParametroException {
        return calculatePowerFromResistance();
    }
}
