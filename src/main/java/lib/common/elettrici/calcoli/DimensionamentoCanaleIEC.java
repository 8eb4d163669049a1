package lib.common.elettrici.calcoli;

import app.shared.calc.model.CaviIEC;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

/**
 * Raceway sizing of the IEC screen. A tube (types 0 flexible, 1 rigid, 2 steel) needs an inner
 * diameter of at least the given ratio (1.5) times the diameter of the bundle, taken as the circle
 * of the same area as the cables; a trunking (type 3) an inner cross-section such that the cables
 * fill at most the given percentage (50 %) of it.
 */
public class DimensionamentoCanaleIEC extends DimensionamentoCanale {
    private static final long serialVersionUID = 1L;

    /** The sections of the group editor, in mm². */
    public static final double[] sezioniMm2 = CaviIEC.sezioni;

    @Override
    protected double areaCavo(GruppoCavi gruppo) throws ParametroNonValidoException {
        double diametro = CaviIEC.diametro(gruppo.opzione, gruppo.indiceSezione);
        return Math.PI * diametro * diametro / 4;
    }

    /** The diameter of the circle with the cables' total area, in mm. */
    public double diametroFascio() throws ParametroNonValidoException {
        return Math.sqrt(4 * areaCavi() / Math.PI);
    }

    /** The least inner diameter of the tube, in mm, for a tube/bundle diameter ratio. */
    public double diametroMinimo(double rapporto) throws ParametroNonValidoException {
        if (rapporto < 1) throw new ParametroNonValidoException(rapporto, R.string.rapporto_fascio_cavi);
        return rapporto * diametroFascio();
    }

    /** The least inner cross-section of the trunking, in mm², for a fill percentage. */
    public double areaMinima(double riempimento) throws ParametroNonValidoException {
        if (riempimento <= 0 || riempimento > 100) throw new ParametroNonValidoException(riempimento, R.string.riempimento_canale);
        return areaCavi() * 100 / riempimento;
    }
}
