package it.Bratatix.calcolielettrici;

import app.electrical.ConductorMaterial;
import lib.common.calc.formulas.NecCalculator;

/**
 * The NEC ampacity page's calculation: NecCalculator (CableSizing: NEC 310.16, 310.17 and the
 * messenger table, corrected for the ambient temperature and the number of current-carrying
 * conductors) set through the page's spinner positions.
 */
public class CalcoloPortataNEC extends NecCalculator {
    private int temperaturaAmbiente = 4;

    public void setLayingMethod(int posa) {
        posaIndex = posa;
    }

    public void setSection(int sezione) {
        sezioneIndex = sezione;
    }

    /** 0 copper, 1 aluminium. */
    public void setConductorMaterial(int materiale) {
        setConduttore(materiale == 0 ? ConductorMaterial.RAME : ConductorMaterial.ALLUMINIO);
    }

    public void setAmbientTemperature(int indice) {
        temperaturaAmbiente = indice;
    }

    /** The number of current-carrying conductors, an index of getConductorCounts(). */
    public void setConductorsPerCircuit(int indice) {
        numeroConduttoriIndex = indice;
    }

    public void setConductorTemperature(int indice) {
        conductorTemperatureIndex = indice;
    }

    public String[] getSections() {
        return getSezioni();
    }

    public String[] getConductorCounts() {
        return getNumeroConduttori();
    }

    public String getTypes() {
        return getConductorTypes();
    }

    /** The ampacity, in A (0 where the table has none), for the choices set on this page. */
    @Override
    public double calculateAmpacity() {
        temperaturaIndex = conductorTemperatureIndex;
        setConductorIndex(temperaturaAmbiente);
        return calcolaPortata();
    }
}
