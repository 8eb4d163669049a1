package b.a.a.p;

import it.Bratatix.calcolielettrici.ApparentPowerCalculator;

/** The current of a load given as a power: P / V, P / (V cos φ), P / (√3 V cos φ). */
public final class PotenzaUtils {
    private PotenzaUtils() {
    }

    public static double calcola(DatiPotenza dati) {
        if (dati.tipo == ApparentPowerCalculator.PhaseType.CONTINUA) return dati.potenza / dati.tensione;
        double corrente = dati.potenza / (dati.tensione * dati.cosPhi);
        return dati.tipo == ApparentPowerCalculator.PhaseType.TRIFASE ? corrente / Math.sqrt(3) : corrente;
    }
}
