/*
 * Fixed lookup tables for the parts of an ATEX marking, with no state and no methods beyond the
 * enum: callers read the static fields directly. Each code array is matched to its names array
 * only by position, so code i means name i. Most names are string resource ids, but categorieNomi
 * and temperaturaNomi hold literal text. The types of protection are kept as an enum, so each code
 * and its meaning live in one constant.
 */
package lib.core.app.data;

import it.Bratatix.calcolielettrici.R;

/**
 * The parts of the ATEX marking (directive 2014/34/EU, IEC 60079): for each spinner its codes and,
 * in the matching *Nomi array, what each code means.
 */
public final class MarcaturaAtexData {

    /**
     * The three codes and three resource ids are matched only by index, so adding or reordering an
     * entry here needs the same change in the array below.
     */
    public static final String[] gruppiApparecchiatura = {"I", "II", "III"};
    public static final int[] gruppiApparecchiaturaNomi = {R.string.atex_gruppo_i, R.string.atex_gruppo_ii, R.string.atex_gruppo_iii};

    public static final String[] categorieGruppoI = {"M1", "M2"};
    public static final String[] categorieGruppoII = {"1", "2", "3"};
    public static final String[] categorieNomi = {"Very high level of protection", "High level of protection",
            "Normal level of protection"};

    /**
     * Index 0 ("G") pairs with atex_atmosfera_g and index 1 ("D") with atex_atmosfera_d.
     */
    public static final String[] tipoAtmosfera = {"G", "D"};
    public static final int[] tipoAtmosferaNomi = {R.string.atex_atmosfera_g, R.string.atex_atmosfera_d};

    /**
     * Seven codes and seven resource ids in the same order, for example index 3 ("IIC") pairs with
     * atex_gas_iic.
     */
    public static final String[] gruppoGasPolvere = {"I", "IIA", "IIB", "IIC", "IIIA", "IIIB", "IIIC"};
    public static final int[] gruppoGasPolvereNomi = {R.string.atex_gas_i, R.string.atex_gas_iia, R.string.atex_gas_iib, R.string.atex_gas_iic, R.string.atex_gas_iiia, R.string.atex_gas_iiib, R.string.atex_gas_iiic};

    /**
     * The temperature classes map to literal strings rather than resources, so they are shown as
     * written in every language; for example T4 at index 3 gives "135 °C".
     */
    public static final String[] temperatura = {"T1", "T2", "T3", "T4", "T5", "T6"};
    public static final String[] temperaturaNomi = {"450 °C", "300 °C", "200 °C", "135 °C", "100 °C", "85 °C"};

    /**
     * Eight EPL codes and eight resource ids, matched by index.
     */
    public static final String[] epl = {"Ma", "Mb", "Ga", "Gb", "Gc", "Da", "Db", "Dc"};
    public static final int[] eplNomi = {R.string.atex_epl_ma, R.string.atex_epl_mb, R.string.atex_epl_ga, R.string.atex_epl_gb, R.string.atex_epl_gc, R.string.atex_epl_da, R.string.atex_epl_db, R.string.atex_epl_dc};

    /**
     * Private, so the class is never instantiated and only its static fields are used.
     */
    private MarcaturaAtexData() {
    }

    /** The types of protection: code and meaning. */
    public enum TipoProtezione {
        /**
         * Each constant carries its code and meaning together, so they cannot drift apart as the
         * arrays can. The code differs from the constant's name(): it keeps mixed case ("nA") and
         * may contain a space ("op is").
         */
        D("d", R.string.atex_protezione_d),
        E("e", R.string.atex_protezione_e),
        IA("ia", R.string.atex_protezione_ia),
        IB("ib", R.string.atex_protezione_ib),
        IC("ic", R.string.atex_protezione_ic),
        MA("ma", R.string.atex_protezione_ma),
        MB("mb", R.string.atex_protezione_mb),
        MC("mc", R.string.atex_protezione_mc),
        NA("nA", R.string.atex_protezione_na),
        NC("nC", R.string.atex_protezione_nc),
        NR("nR", R.string.atex_protezione_nr),
        NL("nL", R.string.atex_protezione_nl),
        O("o", R.string.atex_protezione_o),
        PX("px", R.string.atex_protezione_px),
        PY("py", R.string.atex_protezione_py),
        PZ("pz", R.string.atex_protezione_pz),
        Q("q", R.string.atex_protezione_q),
        S("s", R.string.atex_protezione_s),
        TA("ta", R.string.atex_protezione_ta),
        TB("tb", R.string.atex_protezione_tb),
        TC("tc", R.string.atex_protezione_tc),
        OP_IS("op is", R.string.atex_protezione_op_is),
        OP_PR("op pr", R.string.atex_protezione_op_pr),
        OP_SH("op sh", R.string.atex_protezione_op_sh);

        public final String codice;
        public final int descrizioneResId;

        TipoProtezione(String codice, int descrizioneResId) {
            this.codice = codice;
            this.descrizioneResId = descrizioneResId;
        }
    }
}
