package lib.common.calc.formulas;

import app.electrical.CableEntry;
import app.electrical.ConductorMaterial;
import shared.android.calc.model.AmpacityTableNec;

/**
 * The NEC ampacity of the NEC section page: AmpacityTableNec (CableSizing) with the names that page
 * uses, and the ambient temperatures of the correction (CableEntry rows, the conductorIndex of
 * CableSizing).
 */
public class NecCalculator extends AmpacityTableNec {
    /** The conductor temperature rating, an index of getConductorTemperatures(). */
    public int conductorTemperatureIndex;

    public void setConductor(ConductorMaterial conduttore) {
        setConduttore(conduttore);
    }

    public String getConductorTypes() {
        temperaturaIndex = conductorTemperatureIndex;
        return getTipi();
    }

    public String[] getConductorTemperatures() {
        temperaturaIndex = conductorTemperatureIndex;
        return getTemperature();
    }

    /** The ambient temperature rows, as "26-30 °C". */
    public String[] getAmbientTemperatures() {
        String[] temperature = new String[CableEntry.entries.size()];
        for (int i = 0; i < temperature.length; i++) temperature[i] = CableEntry.entries.get(i).name + " °C";
        return temperature;
    }

    /** Reads the page's choices into the table before a search (sections and parallels vary in it). */
    public void prepara(int temperaturaAmbiente) {
        setLayingIndex(posaIndex);
        setTempIndex(conductorTemperatureIndex);
        setConductorIndex(temperaturaAmbiente);
        setProtectionIndex(0);
    }
}
