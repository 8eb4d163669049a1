package shared.base.calc.model;

import java.util.List;

import app.electrical.CableEntry;
import shared.android.calc.model.AmpacityTableNec;

/**
 * NEC insulated conductors ampacity (AmpacityTableNec: NEC 310.16, 310.17 and the messenger table)
 * with the lists of the page's spinners: the ambient temperature is a row of CableEntry (index 4,
 * 26-30 °C, the reference), the conductors per circuit a row of the adjustment for more than
 * three current-carrying conductors.
 */
public final class PortataCaviNec extends AmpacityTableNec {

    /** The temperature ratings of the chosen laying. */
    public String[] getTemperatureConduttore() {
        return getTemperature();
    }

    public String[] getTemperatureAmbiente() {
        List<CableEntry> righe = CableEntry.entries;
        String[] testi = new String[righe.size()];
        for (int i = 0; i < testi.length; i++) testi[i] = righe.get(i).name + " °C";
        return testi;
    }

    public String[] getConduttoriPerCircuito() {
        return getNumeroConduttori();
    }
}
