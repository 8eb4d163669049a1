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

    /** The temperature of the conductors in service, in °C. */
    public void setTemperatura(double gradi) throws ParametroNonValidoException {
        cavo.setTemperature(gradi);
    }
}
