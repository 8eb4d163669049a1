package lib.core.app.data;

import it.Bratatix.calcolielettrici.R;

/** The IEC 60309 ("CEE form") industrial sockets: voltage, frequency, poles and earth position. */
public enum PresaCForm {
    GIALLA_2P_T("100 - 130 V", "50 - 60 Hz", "2P + E", "4 h"),
    BLU_2P_T("200 - 250 V", "50 - 60 Hz", "2P + E", "6 h"),
    BLU_3P_T("200 - 250 V", "50 - 60 Hz", "3P + E", "9 h"),
    ROSSA_3P_T("380 - 415 V", "50 - 60 Hz", "3P + E", "6 h"),
    ROSSA_3P_N_T("380 - 415 V", "50 - 60 Hz", "3P + N + E", "6 h");

    public final int iconResId = R.drawable.ico_cform;
    public final String tensione;
    public final String frequenza;
    public final String poli;
    public final String posizioneTerra;

    PresaCForm(String tensione, String frequenza, String poli, String posizioneTerra) {
        this.tensione = tensione;
        this.frequenza = frequenza;
        this.poli = poli;
        this.posizioneTerra = posizioneTerra;
    }

    /** The picture of the socket (same as {@link #iconResId}). */
    public int getImageRes() {
        return iconResId;
    }

    /** Same as {@link #tensione}. */
    public String getVoltage() {
        return tensione;
    }

    /** Same as {@link #frequenza}. */
    public String getFrequency() {
        return frequenza;
    }

    /** Same as {@link #poli}. */
    public String getPoles() {
        return poli;
    }

    /** Same as {@link #posizioneTerra}. */
    public String getGroundPosition() {
        return posizioneTerra;
    }

    /** Same as {@link #posizioneTerra}. */
    public String getEarthPosition() {
        return posizioneTerra;
    }

    /** Same as {@link #iconResId}. */
    public int getIconRes() {
        return iconResId;
    }
}
