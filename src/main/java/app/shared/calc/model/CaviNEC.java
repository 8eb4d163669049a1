package app.shared.calc.model;

import java.util.List;

import app.electrical.WireSpec;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import shared.lib.calc.data.TabelleCaviNEC;

/**
 * The conductors of the NEC raceway sizing: the insulation types of the group editor and the sizes
 * of each, with their area (Chapter 9, Table 5, TabelleCaviNEC).
 */
public final class CaviNEC {

    private CaviNEC() {
    }

    /** The insulation types, in the order of the editor's kinds spinner. */
    public static final String[] opzioni = {"THHN, THWN, THWN-2", "XHHW, XHHW-2", "RHH, RHW, RHW-2, USE, USE-2"};

    private static List<WireSpec> tabella(int opzione) {
        switch (opzione) {
            case 0: return TabelleCaviNEC.CAVI_THHN;
            case 1: return TabelleCaviNEC.CAVI_XHHW;
            default: return TabelleCaviNEC.CAVI_RHH;
        }
    }

    private static String[] sezioni(int opzione) {
        List<WireSpec> tabella = tabella(opzione);
        String[] sezioni = new String[tabella.size()];
        for (int i = 0; i < sezioni.length; i++) sezioni[i] = tabella.get(i).sezione;
        return sezioni;
    }

    /** The sizes of the first type (THHN). */
    public static final String[] sezioniStandard = sezioni(0);

    /** The sizes of the other types. */
    public static final String[] sezioniEstese = sezioni(2);

    /** The area (in²) of one conductor of the type and size index. */
    public static double area(int opzione, int indiceSezione) throws ParametroNonValidoException {
        List<WireSpec> tabella = tabella(opzione);
        if (indiceSezione < 0 || indiceSezione >= tabella.size()) {
            throw new ParametroNonValidoException(indiceSezione, R.string.sezione);
        }
        return tabella.get(indiceSezione).areaEsterna;
    }
}
