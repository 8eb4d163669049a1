package library.core.app.data;

/**
 * The thermocouple types: conductors, temperature range (and that of the extension cables), EMF
 * range, and the picture each standard gives them (0: the standard has no such type). Standards by
 * index: 0 IEC, 1 IEC intrinsic safety, 2 ANSI, 3 ANSI extension, 4 BS, 5 DIN, 6 NFC, 7 JIS; the
 * older national standards (4-7) have no type N.
 */
public enum Thermocouple {
    K("K", "NiCr", "NiAl", "-270 ÷ 1372 °C", "0 ÷ 200 °C", "-6.458 ÷ 54.886 mV", true),
    J("J", "Fe", "CuNi", "-210 ÷ 1200 °C", "0 ÷ 200 °C", "-8.095 ÷ 69.553 mV", true),
    T("T", "Cu", "CuNi", "-270 ÷ 400 °C", "-60 ÷ 100 °C", "-6.258 ÷ 20.872 mV", true),
    E("E", "NiCr", "CuNi", "-270 ÷ 1000 °C", "0 ÷ 200 °C", "-9.835 ÷ 76.373 mV", true),
    N("N", "NiCrSi", "NiSi", "-270 ÷ 1300 °C", "0 ÷ 200 °C", "-4.345 ÷ 47.513 mV", false),
    R("R", "Pt13Rh", "Pt", "-50 ÷ 1768 °C", "0 ÷ 200 °C", "-0.226 ÷ 21.103 mV", true),
    S("S", "Pt10Rh", "Pt", "-50 ÷ 1768 °C", "0 ÷ 200 °C", "-0.236 ÷ 18.693 mV", true),
    B("B", "Pt30Rh", "Pt6Rh", "0 ÷ 1820 °C", "0 ÷ 100 °C", "0 ÷ 13.820 mV", true);

    public final String name;
    public final String positiveMaterial;
    public final String negativeMaterial;
    public final String temperatureRange;
    public final String extensionTemperatureRange;
    public final String emfRange;
    private final boolean inNationalStandards;

    Thermocouple(String name, String positiveMaterial, String negativeMaterial, String temperatureRange,
            String extensionTemperatureRange, String emfRange, boolean inNationalStandards) {
        this.name = name;
        this.positiveMaterial = positiveMaterial;
        this.negativeMaterial = negativeMaterial;
        this.temperatureRange = temperatureRange;
        this.extensionTemperatureRange = extensionTemperatureRange;
        this.emfRange = emfRange;
        this.inNationalStandards = inNationalStandards;
    }

    /** The picture of this type in the standard of the given index, 0 if the standard lacks it. */
    public int getImageResId(int standardIndex) {
        return standardIndex < 4 || inNationalStandards ? it.Bratatix.calcolielettrici.R.drawable.ico_termocoppie : 0;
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
