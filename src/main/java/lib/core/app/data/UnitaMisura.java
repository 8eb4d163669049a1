/*
 * Units for a reference list, each constant bundling a symbol, a name resource, the resources of
 * the quantities it measures and an SI flag. The getters expose these under other names:
 * getLabelRes gives the name, getValues gives the quantities and getActive gives the SI flag. The
 * public field name holds the symbol, which is distinct from the name() method every enum
 * inherits.
 */
package lib.core.app.data;

import it.Bratatix.calcolielettrici.R;

/** Units of measure: symbol, name, the quantities they measure and whether they belong to the SI. */
public enum UnitaMisura {
    /**
     * Quantities are arrays so a unit could list several, but every constant here lists exactly
     * one.
     */
    METRO("m", R.string.metro, new int[]{R.string.lunghezza}, true),
    CHILOGRAMMO("kg", R.string.chilogrammo, new int[]{R.string.massa}, true),
    SECONDO("s", R.string.secondo, new int[]{R.string.tempo}, true),
    AMPERE("A", R.string.ampere, new int[]{R.string.corrente}, true),
    KELVIN("K", R.string.kelvin, new int[]{R.string.temperatura}, true),
    MOLE("mol", R.string.mole, new int[]{R.string.quantita_sostanza}, true),
    CANDELA("cd", R.string.candela, new int[]{R.string.intensita_luminosa}, true),
    RADIANTE("rad", R.string.radiante, new int[]{R.string.angolo_piano}, true),
    STERADIANTE("sr", R.string.steradiante, new int[]{R.string.angolo_solido}, true),
    HERTZ("Hz", R.string.hertz, new int[]{R.string.frequenza}, true),
    NEWTON("N", R.string.newton, new int[]{R.string.forza}, true),
    PASCAL("Pa", R.string.pascal, new int[]{R.string.pressione}, true),
    JOULE("J", R.string.joule, new int[]{R.string.energia}, true),
    WATT("W", R.string.watt, new int[]{R.string.potenza}, true),
    COULOMB("C", R.string.coulomb, new int[]{R.string.carica_elettrica}, true),
    VOLT("V", R.string.volt, new int[]{R.string.tensione}, true),
    FARAD("F", R.string.farad, new int[]{R.string.capacitanza}, true),
    OHM("Ω", R.string.ohm, new int[]{R.string.resistenza}, true),
    SIEMENS("S", R.string.siemens, new int[]{R.string.conduttanza}, true),
    WEBER("Wb", R.string.weber, new int[]{R.string.flusso_magnetico}, true),
    TESLA("T", R.string.tesla, new int[]{R.string.induzione_magnetica}, true),
    HENRY("H", R.string.henry, new int[]{R.string.induttanza}, true),
    /**
     * KELVIN and GRADO_CELSIUS both list R.string.temperatura, so finding units by quantity
     * returns both.
     */
    GRADO_CELSIUS("°C", R.string.grado_celsius, new int[]{R.string.temperatura}, true),
    LUMEN("lm", R.string.lumen, new int[]{R.string.flusso_luminoso}, true),
    LUX("lx", R.string.lux, new int[]{R.string.illuminamento}, true),
    BECQUEREL("Bq", R.string.becquerel, new int[]{R.string.attivita_radionuclide}, true),
    GRAY("Gy", R.string.gray, new int[]{R.string.dose_assorbita}, true),
    SIEVERT("Sv", R.string.sievert, new int[]{R.string.dose_equivalente}, true),
    KATAL("kat", R.string.katal, new int[]{R.string.attivita_catalitica}, true),
    /**
     * The only constant with si false; it measures the same quantity as WATT.
     */
    KILOWATT("kW", R.string.kilowatt, new int[]{R.string.potenza}, false);

    public final String unita;
    public final int nomeResId;
    /**
     * getValues returns this same array, so any change a caller makes to it alters the constant
     * for every later reader.
     */
    public final int[] grandezzeResIds;
    public final boolean si;
    /** The symbol, as the list shows it (same as {@link #unita}). */
    public final String name;

    /**
     * Setting name to the symbol means METRO.name is "m" while METRO.name() is still "METRO".
     */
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
        // Here "active" means SI, which is false only for KILOWATT.
        return si;
    }
}
