package lib.core.app.data;

import it.Bratatix.calcolielettrici.R;

/** Units of measure: symbol, name, the quantities they measure and whether they belong to the SI. */
public enum UnitaMisura {
    AMPERE("A", R.string.ampere, new int[]{R.string.corrente}, true),
    KELVIN("K", R.string.kelvin, new int[]{R.string.temperatura}, true),
    OHM("Ω", R.string.ohm, new int[]{R.string.resistenza}, true),
    KILOWATT("kW", R.string.kilowatt, new int[]{R.string.potenza}, false);

    public final String unita;
    public final int nomeResId;
    public final int[] grandezzeResIds;
    public final boolean si;
    /** The symbol, as the list shows it (same as {@link #unita}). */
    public final String name;

    UnitaMisura(String unita, int nomeResId, int[] grandezzeResIds, boolean si) {
        this.unita = unita;
        this.nomeResId = nomeResId;
        this.grandezzeResIds = grandezzeResIds;
        this.si = si;
        this.name = unita;
    }

    /** The unit's name as a string resource (same as {@link #nomeResId}). */
    public int getLabelRes() {
        return nomeResId;
    }

    /** The quantities measured in it, as string resources (same as {@link #grandezzeResIds}). */
    public int[] getValues() {
        return grandezzeResIds;
    }

    /** Whether it is an SI unit (same as {@link #si}). */
    public boolean getActive() {
        return si;
    }
}
