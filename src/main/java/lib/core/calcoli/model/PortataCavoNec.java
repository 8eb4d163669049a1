package lib.core.calcoli.model;

import app.electrical.ConductorMaterial;
import shared.android.calc.model.AmpacityTableNec;

/**
 * NEC ampacity of the NEC cable temperature page (AmpacityTableNec: NEC 310.16, 310.17 and the
 * messenger table) with the page's spinner positions as fields: posa (0 raceway, cable or earth;
 * 1 free air; 2 messenger), sezione, conduttore (0 copper, 1 aluminium), temperaturaConduttore
 * (a position of getTemperatureConduttore) and isolante, the ambient temperature (a position of
 * TemperaturaAmbiente).
 */
public class PortataCavoNec extends AmpacityTableNec {

    /** The ambient temperatures of the correction rows, one for each CableEntry, in °C. */
    public enum TemperaturaAmbiente {
        T10(10), T15(15), T20(20), T25(25), T30(30), T35(35), T40(40), T45(45), T50(50), T55(55),
        T60(60), T65(65), T70(70), T75(75), T80(80), T85(85);

        public final int celsius;

        TemperaturaAmbiente(int celsius) {
            this.celsius = celsius;
        }
    }

    public int posa;
    public int sezione;
    public int conduttore;
    public int temperaturaConduttore;
    public int isolante = 4;
    public int umisuraCarico;

    private void aggiorna() {
        posaIndex = posa;
        sezioneIndex = sezione;
        temperaturaIndex = temperaturaConduttore;
        setConduttore(conduttore == 0 ? ConductorMaterial.RAME : ConductorMaterial.ALLUMINIO);
        setConductorIndex(isolante);
    }

    @Override
    public String[] getSezioni() {
        aggiorna();
        return super.getSezioni();
    }

    /** The temperature ratings of the laying ("60 °C", ...). */
    public String[] getTemperatureConduttore() {
        aggiorna();
        return getTemperature();
    }

    @Override
    public String getTipi() {
        aggiorna();
        return super.getTipi();
    }

    /** The ampacity of the chosen conductors at the ambient temperature, in A. */
    public double getPortata() {
        aggiorna();
        return calcolaPortata();
    }
}
