package b.a.a.p;

import app.electrical.ConductorMaterial;
import shared.android.calc.model.AmpacityTableNec;

/** The NEC ampacity of the older NEC protection screen, with the conductor as a spinner position. */
public class DatiNEC extends AmpacityTableNec {
    /** The conductor: 0 copper, 1 aluminium. */
    public int conduttoriIndex;

    private void impostaConduttore() {
        setConduttore(conduttoriIndex == 0 ? ConductorMaterial.RAME : ConductorMaterial.ALLUMINIO);
    }

    @Override
    public String getTipi() {
        impostaConduttore();
        return super.getTipi();
    }

    /** The ampacity of the chosen conductors, in A: the protective device must not exceed it. */
    public double getCorrenteProtezione() {
        impostaConduttore();
        return calcolaPortata();
    }
}
