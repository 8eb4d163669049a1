package it.Bratatix.calcolielettrici;

import app.electrical.Cable;
import app.electrical.ConductorMaterial;
import app.electrical.PoleType;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.lannono.androidutils.unit.UmisuraAwg;
import it.lannono.androidutils.unit.UmisuraMm2;

/**
 * The cable of the older voltage drop page (activity.ActivityCalcoloCaduta): its section (an index
 * of Cable's mm² or AWG list), conductors in parallel, length, material, single- or multi-core and
 * temperature, set on the Cable it holds.
 */
public class CableCalculator2 {

    /** Single-core cables or one multi-core cable. */
    public enum CableType {
        UNIPOLARE, TRIPOLARE
    }

    private final Cable cavo = new Cable();

    /** The Cable with the settings made. */
    public Cable getCavo() {
        return cavo;
    }

    /** The section at index of the unit (0 mm², 1 AWG) list. */
    public void setUnits(int indiceSezione, int unita) {
        cavo.setSection(indiceSezione, unita == 1 ? UmisuraAwg.Companion.getInstance() : UmisuraMm2.Companion.getInstance());
    }

    public void setNumeroConduttori(int numero) {
        cavo.setParallelConductors(numero);
    }

    public void setLunghezza(double metri) throws ParametroNonValidoException {
        cavo.setLength(metri);
    }

    public void setMateriale(ConductorMaterial materiale) {
        cavo.setMaterial(materiale);
    }

    public void setTipo(CableType tipo) {
        cavo.setCableType(tipo == CableType.UNIPOLARE ? PoleType.UNIPOLARE : PoleType.TRIPOLARE);
    }

    // ---- The names of the cable resistance page (activity.ActivityResistenzaCavo) ----

    public void setSection(int indiceSezione, int unita) {
        setUnits(indiceSezione, unita);
    }

    public void setLength(double metri) throws ParametroNonValidoException {
        setLunghezza(metri);
    }

    /** 0 copper, 1 aluminium. */
    public void setConductor(int materiale) {
        setMateriale(materiale == 1 ? ConductorMaterial.ALLUMINIO : ConductorMaterial.RAME);
    }

    public void setTemperature(double gradi) throws ParametroNonValidoException {
        setTemperatura(gradi);
    }

    public void setCableType(CableType tipo) {
        setTipo(tipo);
    }

    /** The resistance of the whole length (one conductor, shared by those in parallel), in mΩ. */
    public double getResistance(ApparentPowerCalculator.PhaseType fase) {
        return cavo.getLineResistance(fase == ApparentPowerCalculator.PhaseType.CONTINUA ? app.electrical.TipoCorrente.CONTINUA
                : fase == ApparentPowerCalculator.PhaseType.TRIFASE ? app.electrical.TipoCorrente.TRIFASE : app.electrical.TipoCorrente.MONOFASE);
    }

    /** The reactance of the whole length at the frequency of the tables, in mΩ. */
    public double getReactance() {
        return cavo.getReactancePerKm(null) * cavo.length / cavo.parallelConductors;
    }

    /** √(R² + X²), in mΩ (R of alternating current). */
    public double getImpedance() {
        double r = getResistance(ApparentPowerCalculator.PhaseType.MONOFASE);
        double x = getReactance();
        return Math.sqrt(r * r + x * x);
    }

    /** The temperature of the conductors in service, in °C. */
    public void setTemperatura(double gradi) throws ParametroNonValidoException {
        cavo.setTemperature(gradi);
    }

    // ---- The older maximum cable length page, under the short names it calls them by ----

    public void a(int indiceSezione, int unita) {
        setUnits(indiceSezione, unita);
    }

    public void a(ConductorMaterial materiale) {
        setMateriale(materiale);
    }

    public void a(CableType tipo) {
        setTipo(tipo);
    }

    public void c(double gradi) throws ParametroNonValidoException {
        setTemperatura(gradi);
    }

    public Cable b() {
        return getCavo();
    }
}
