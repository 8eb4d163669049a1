package lib.core.app.data;

import it.Bratatix.calcolielettrici.R;

/** The IEC fuse designations (breaking range and utilisation category) and their meaning. */
public enum FusibileIec {
    GG("gG", R.string.fusibile_iec_gg),
    GM("gM", R.string.fusibile_iec_gm),
    AM("aM", R.string.fusibile_iec_am),
    GR("gR", R.string.fusibile_iec_gr),
    AR("aR", R.string.fusibile_iec_ar),
    GPV("gPV", R.string.fusibile_iec_gpv),
    GTR("gTr", R.string.fusibile_iec_gtr);

    public final String sigla;
    public final int descrizioneResId;

    FusibileIec(String sigla, int descrizioneResId) {
        this.sigla = sigla;
        this.descrizioneResId = descrizioneResId;
    }

    /** Same as {@link #sigla}. */
    public String getSymbol() {
        return sigla;
    }

    /** The meaning, as a string resource (same as {@link #descrizioneResId}). */
    public int getDescription() {
        return descrizioneResId;
    }
}
