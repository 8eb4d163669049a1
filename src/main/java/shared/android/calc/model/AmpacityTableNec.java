package shared.android.calc.model;

import java.util.List;

import app.electrical.CableSizing;
import app.electrical.ConductorMaterial;

/**
 * The NEC ampacity of the NEC protection screen: CableSizing (NEC 310.16, 310.17 and the messenger
 * table, with temperature correction and adjustment for more than three conductors) with the
 * screen's spinner positions as fields, read into it before each query.
 */
public class AmpacityTableNec extends CableSizing {
    /** 0 raceway, cable or earth; 1 free air; 2 on a messenger. */
    public int posaIndex;
    /** The conductor temperature rating, an index of getTemperature(). */
    public int temperaturaIndex;
    public int sezioneIndex;
    /** The number of current-carrying conductors, an index of getNumeroConduttori(). */
    public int numeroConduttoriIndex;

    private void aggiorna() {
        setLayingIndex(posaIndex);
        setTempIndex(temperaturaIndex);
        setSectionIndex(sezioneIndex);
        setProtectionIndex(numeroConduttoriIndex);
    }

    public void setConduttore(ConductorMaterial conduttore) {
        setMaterialeConduttore(conduttore);
    }

    public void setConduttoriInParallelo(int conduttori) {
        setConduttoriParallelo(conduttori);
    }

    /** The ampacity of the chosen conductors, in A. */
    public double calcolaPortata() {
        aggiorna();
        return calcolaPortataCorrenteGruppo();
    }

    /** The insulation types of the chosen laying, material and temperature rating. */
    public String getTipi() {
        aggiorna();
        int materiale = getMaterialeConduttore() == ConductorMaterial.RAME ? 0 : 1;
        return CableSizing.Companion.getIsolamenti()[posaIndex][materiale][temperaturaIndex];
    }

    /** The temperature ratings of the chosen laying ("60 °C", ...). */
    public String[] getTemperature() {
        aggiorna();
        Integer[] temperature = temperatureNominaliList();
        String[] testi = new String[temperature.length];
        for (int i = 0; i < testi.length; i++) testi[i] = temperature[i] + " °C";
        return testi;
    }

    /** The sizes of the chosen laying. */
    public String[] getSezioni() {
        aggiorna();
        return getSectionNames();
    }

    /** The rows of the adjustment for the number of current-carrying conductors. */
    public String[] getNumeroConduttori() {
        List<String> etichette = CableSizing.Companion.getGroupingLabels();
        return etichette.toArray(new String[0]);
    }
}
