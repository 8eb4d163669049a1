package shared.android.calcoli.formule;

/**
 * Three-phase short-circuit current at the secondary terminals of a MV/LV transformer: network,
 * MV cable and transformer impedances referred to the secondary voltage, in series.
 * <ul>
 * <li>network: Z = U2² / Scc, X = 0.995·Z, R = 0.1·X;</li>
 * <li>MV cable: its resistance and reactance times (U2 / U1)²;</li>
 * <li>transformer: Z = ucc% · U2² / Sn, R = Pcu · U2² / Sn², X = √(Z² − R²);</li>
 * <li>Ik = U2 / (√3 · |Z|).</li>
 * </ul>
 * Units in: short-circuit power of the network in MVA (infinite allowed), voltages in V, Joule
 * losses in kW, transformer power in kVA, MV cable resistance and reactance in milliohm. Units out:
 * impedances in ohm, the transformer current in A, the short-circuit current in kA.
 */
public class CalcoloCortoCircuitoTrasformatore {
    private double potenzaCortoCircuito;
    private double tensionePrimario;
    private double tensioneSecondario;
    private double tensioneCortoCircuitoPercentuale;
    private double perditeEffettoJoule;
    private double potenzaTrasformatore;
    private double resistenzaCavoMT;
    private double reattanzaCavoMT;

    public static class Risultati {
        public double resistenzaRete;
        public double reattanzaRete;
        public double resistenzaCavoMT;
        public double reattanzaCavoMT;
        public double resistenzaTrasformatore;
        public double reattanzaTrasformatore;
        public double impedenzaTrasformatore;
        public double correnteTrasformatore;
        public double impedenzaCortoCircuito;
        public double correnteCortoCircuito;
    }

    /** Joule losses in kW from their percentage of the transformer power in kVA. */
    public static double calcolaPerditeDaPercentuale(double perditePercentuali, double potenzaTrasformatore) {
        return perditePercentuali / 100.0 * potenzaTrasformatore;
    }

    public void setPotenzaCortoCircuito(double potenzaCortoCircuito) {
        this.potenzaCortoCircuito = potenzaCortoCircuito;
    }

    public void setTensionePrimario(double tensionePrimario) {
        this.tensionePrimario = tensionePrimario;
    }

    public void setTensioneSecondario(double tensioneSecondario) {
        this.tensioneSecondario = tensioneSecondario;
    }

    public void setTensioneCortoCircuitoPercentuale(double tensioneCortoCircuitoPercentuale) {
        this.tensioneCortoCircuitoPercentuale = tensioneCortoCircuitoPercentuale;
    }

    public void setPerditeEffettoJoule(double perditeEffettoJoule) {
        this.perditeEffettoJoule = perditeEffettoJoule;
    }

    public void setPotenzaTrasformatore(double potenzaTrasformatore) {
        this.potenzaTrasformatore = potenzaTrasformatore;
    }

    public void setResistenzaCavoMT(double resistenzaCavoMT) {
        this.resistenzaCavoMT = resistenzaCavoMT;
    }

    public void setReattanzaCavoMT(double reattanzaCavoMT) {
        this.reattanzaCavoMT = reattanzaCavoMT;
    }

    public Risultati calcola() {
        Risultati r = new Risultati();
        double u2 = tensioneSecondario;
        double u2q = u2 * u2;

        double zRete = u2q / (potenzaCortoCircuito * 1e6);
        r.reattanzaRete = 0.995 * zRete;
        r.resistenzaRete = 0.1 * r.reattanzaRete;

        double rapporto = u2 / tensionePrimario;
        r.resistenzaCavoMT = resistenzaCavoMT / 1000.0 * rapporto * rapporto;
        r.reattanzaCavoMT = reattanzaCavoMT / 1000.0 * rapporto * rapporto;

        double sn = potenzaTrasformatore * 1000.0;
        r.impedenzaTrasformatore = tensioneCortoCircuitoPercentuale / 100.0 * u2q / sn;
        r.resistenzaTrasformatore = perditeEffettoJoule * 1000.0 * u2q / (sn * sn);
        // NaN when the losses give a resistance above the impedance: the caller reports it.
        r.reattanzaTrasformatore = Math.sqrt(r.impedenzaTrasformatore * r.impedenzaTrasformatore
                - r.resistenzaTrasformatore * r.resistenzaTrasformatore);
        r.correnteTrasformatore = sn / (Math.sqrt(3) * u2);

        double rTot = r.resistenzaRete + r.resistenzaCavoMT + r.resistenzaTrasformatore;
        double xTot = r.reattanzaRete + r.reattanzaCavoMT + r.reattanzaTrasformatore;
        r.impedenzaCortoCircuito = Math.sqrt(rTot * rTot + xTot * xTot);
        r.correnteCortoCircuito = u2 / (Math.sqrt(3) * r.impedenzaCortoCircuito) / 1000.0;
        return r;
    }
}
