package app.shared.calc.model;

import java.util.List;

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import library.core.app.data.CableData;
import library.core.app.data.IecCables;

/**
 * The cables of the IEC raceway sizing: the sections offered and, for each kind of cable of the
 * group editor (single-core without sheath, single-core with sheath, three-core), its code and its
 * outer diameters (IecCables).
 */
public final class CaviIEC {

    private CaviIEC() {
    }

    /** The sections offered, in mm². */
    public static final double[] sezioni = {1, 1.5, 2.5, 4, 6, 10, 16, 25, 35, 50, 70, 95, 120, 150, 185, 240};

    /** The code of each kind of cable, in the order of the editor's kinds spinner. */
    public static final String[] sigleCavi = {"FS17", "N07V-K", "FG16R16", "FG7R", "FG16OR16", "FG7OR", "FROR"};

    private static List<CableData> tabella(int tipo) {
        switch (tipo) {
            case 0: return IecCables.singleCoreFs17;
            case 1: return IecCables.singleCoreN07vk;
            case 2: return IecCables.singleCoreFg16r16;
            case 3: return IecCables.singleCoreFg7r;
            case 4: return IecCables.threeCoreFg16r16;
            case 5: return IecCables.threeCoreFg7r;
            default: return IecCables.threeCoreFror;
        }
    }

    /** The outer diameter (mm) of the cable of kind tipo and section index; invalid where not made. */
    public static double diametro(int tipo, int indiceSezione) throws ParametroNonValidoException {
        double sezione = sezioni[indiceSezione];
        for (CableData cavo : tabella(tipo)) {
            if (Math.abs(cavo.crossSection - sezione) < 1e-6) return cavo.outerDiameter;
        }
        throw new ParametroNonValidoException(sezione, R.string.sezione);
    }
}
