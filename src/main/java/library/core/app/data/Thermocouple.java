package library.core.app.data;

import it.Bratatix.calcolielettrici.R.drawable;

/**
 * The thermocouple types: conductors, temperature range (and that of the extension cables), EMF
 * range, and the picture each standard gives them, a placeholder in that standard's colours: the
 * sheath with the positive and the negative conductor (tc_standard_type; 0: the standard has no
 * such type). Standards by index: 0 IEC, 1 IEC intrinsic safety, 2 ANSI, 3 ANSI extension, 4 BS,
 * 5 DIN, 6 NFC, 7 JIS; the older national standards (4-7) have no type N.
 */
public enum Thermocouple {
    K("K", "NiCr", "NiAl", "-270 ÷ 1372 °C", "0 ÷ 200 °C", "-6.458 ÷ 54.886 mV",
            drawable.tc_iec_k, drawable.tc_iecis_k, drawable.tc_ansi_k, drawable.tc_ansix_k,
            drawable.tc_bs_k, drawable.tc_din_k, drawable.tc_nf_k, drawable.tc_jis_k),
    J("J", "Fe", "CuNi", "-210 ÷ 1200 °C", "0 ÷ 200 °C", "-8.095 ÷ 69.553 mV",
            drawable.tc_iec_j, drawable.tc_iecis_j, drawable.tc_ansi_j, drawable.tc_ansix_j,
            drawable.tc_bs_j, drawable.tc_din_j, drawable.tc_nf_j, drawable.tc_jis_j),
    T("T", "Cu", "CuNi", "-270 ÷ 400 °C", "-60 ÷ 100 °C", "-6.258 ÷ 20.872 mV",
            drawable.tc_iec_t, drawable.tc_iecis_t, drawable.tc_ansi_t, drawable.tc_ansix_t,
            drawable.tc_bs_t, drawable.tc_din_t, drawable.tc_nf_t, drawable.tc_jis_t),
    E("E", "NiCr", "CuNi", "-270 ÷ 1000 °C", "0 ÷ 200 °C", "-9.835 ÷ 76.373 mV",
            drawable.tc_iec_e, drawable.tc_iecis_e, drawable.tc_ansi_e, drawable.tc_ansix_e,
            drawable.tc_bs_e, drawable.tc_din_e, drawable.tc_nf_e, drawable.tc_jis_e),
    N("N", "NiCrSi", "NiSi", "-270 ÷ 1300 °C", "0 ÷ 200 °C", "-4.345 ÷ 47.513 mV",
            drawable.tc_iec_n, drawable.tc_iecis_n, drawable.tc_ansi_n, drawable.tc_ansix_n,
            0, 0, 0, 0),
    R("R", "Pt13Rh", "Pt", "-50 ÷ 1768 °C", "0 ÷ 200 °C", "-0.226 ÷ 21.103 mV",
            drawable.tc_iec_rs, drawable.tc_iecis_rs, drawable.tc_ansi_rs, drawable.tc_ansix_rs,
            drawable.tc_bs_rs, drawable.tc_din_rs, drawable.tc_nf_rs, drawable.tc_jis_rs),
    S("S", "Pt10Rh", "Pt", "-50 ÷ 1768 °C", "0 ÷ 200 °C", "-0.236 ÷ 18.693 mV",
            drawable.tc_iec_rs, drawable.tc_iecis_rs, drawable.tc_ansi_rs, drawable.tc_ansix_rs,
            drawable.tc_bs_rs, drawable.tc_din_rs, drawable.tc_nf_rs, drawable.tc_jis_rs),
    B("B", "Pt30Rh", "Pt6Rh", "0 ÷ 1820 °C", "0 ÷ 100 °C", "0 ÷ 13.820 mV",
            drawable.tc_iec_b, drawable.tc_iecis_b, drawable.tc_ansi_b, drawable.tc_ansix_b,
            drawable.tc_bs_b, drawable.tc_din_b, drawable.tc_nf_b, drawable.tc_jis_b);

    public final String name;
    public final String positiveMaterial;
    public final String negativeMaterial;
    public final String temperatureRange;
    public final String extensionTemperatureRange;
    public final String emfRange;
    /** The placeholder of each standard, by index; 0 where the standard lacks the type. */
    private final int[] images;

    Thermocouple(String name, String positiveMaterial, String negativeMaterial, String temperatureRange,
            String extensionTemperatureRange, String emfRange, int... images) {
        this.name = name;
        this.positiveMaterial = positiveMaterial;
        this.negativeMaterial = negativeMaterial;
        this.temperatureRange = temperatureRange;
        this.extensionTemperatureRange = extensionTemperatureRange;
        this.emfRange = emfRange;
        this.images = images;
    }

    /** The picture of this type in the standard of the given index, 0 if the standard lacks it. */
    public int getImageResId(int standardIndex) {
        return images[standardIndex];
    }

    public int getImageRes(int standardIndex) {
        return getImageResId(standardIndex);
    }

    public String getName() {
        return name;
    }

    public String getPositiveConductor() {
        return positiveMaterial;
    }

    public String getNegativeConductor() {
        return negativeMaterial;
    }

    /** The range of the standard of the given index: the extension cables' for ANSI extension (3). */
    public String getTemperatureRange(int standardIndex) {
        return standardIndex == 3 ? extensionTemperatureRange : temperatureRange;
    }

    public String getEmfRange() {
        return emfRange;
    }

    /** The same members under the names the PDF rows (ThermocoupleItemBuilder) read them by. */
    public int drawableRes(int standardIndex) {
        return getImageResId(standardIndex);
    }

    public String getRange() {
        return temperatureRange;
    }

    public String getRangeAlt() {
        return extensionTemperatureRange;
    }

    public String getVoltageRange() {
        return emfRange;
    }
}
