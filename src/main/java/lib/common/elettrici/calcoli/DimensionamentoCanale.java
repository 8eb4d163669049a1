package lib.common.elettrici.calcoli;

import java.io.Serializable;
import java.util.ArrayList;

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;

/** The cable groups of a raceway, kept across a restart (Serializable). */
public abstract class DimensionamentoCanale implements Serializable {
    private static final long serialVersionUID = 1L;

    private final ArrayList<GruppoCavi> gruppi = new ArrayList<>();

    public int getCount() {
        return gruppi.size();
    }

    public GruppoCavi getGruppo(int indice) {
        return gruppi.get(indice);
    }

    public void aggiungiGruppo(GruppoCavi gruppo) {
        gruppi.add(gruppo);
    }

    public void sostituisciGruppo(int indice, GruppoCavi gruppo) {
        gruppi.set(indice, gruppo);
    }

    public void rimuoviGruppo(int indice) {
        gruppi.remove(indice);
    }

    /** The cross-section of one cable of the group, in the unit of the standard. */
    protected abstract double areaCavo(GruppoCavi gruppo) throws ParametroNonValidoException;

    /** The total cross-section of the cables (mm² for IEC, in² for NEC). */
    public double areaCavi() throws ParametroNonValidoException {
        double area = 0;
        for (GruppoCavi gruppo : gruppi) area += gruppo.quantita * areaCavo(gruppo);
        return area;
    }
}
