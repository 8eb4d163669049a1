/*
 * Defines six blade fuse families as one static list of FuseType entries, each built once when the
 * class loads. Every entry carries string and drawable resource ids, a code list, three body
 * dimensions in millimetres, and its current ratings as CurrentReading rows in rising order of
 * current. The fifteen ColorItem objects are created first and reused across families, so the same
 * instance stands for the same current in most families. Callers read fuseTypes and the public
 * fields; nothing is changed after the static block.
 */
package app.electrical;

import app.ui.spinner.ColorItem;

import it.Bratatix.calcolielettrici.R;

import java.util.List;

public final class FuseType {

    /**
     * Created before the static block runs, by textual order, so fuseTypes is still null while
     * this companion is being constructed.
     */
    public static final FuseTypeCompanion Companion = new FuseTypeCompanion();

    /**
     * Six entries, ordered micro2, micro3, mini_lp, mini, regular, maxi by their resource names.
     */
    public static final List<FuseType> fuseTypes;

    /**
     * String resource id for the family's display name; drawableResId below is its picture.
     */
    public final int nameResId;

    /**
     * Comma-separated codes for the family, e.g. "APR, ATC, ATO, ATS" for the regular type.
     */
    public final String typename;
    /**
     * First of three dimensions taken in constructor order; for the regular type they are 19.1,
     * 5.1 and 18.5. The getters below return them under other names.
     */
    public final double w;
    public final double thickness;
    public final double heightmm;
    public final int drawableResId;

    /**
     * Ratings run from lowest to highest current: 7 for micro2 (5–30 A), 4 for micro3 (5–15 A), 12
     * each for the two mini types (2–40 A), 14 for regular (0.5–40 A) and 11 for maxi (20–120 A).
     */
    public final List<CurrentReading> ratings;

    static {
        // Each color holds a name resource, a hex code and a null third argument.
        ColorItem colorItem = new ColorItem(R.string.col_blu_scuro, "#2D3092", null);
        ColorItem colorItem2 = new ColorItem(R.string.col_nero, "#212121", null);
        ColorItem colorItem3 = new ColorItem(R.string.col_grigio, "#7F7F7F", null);
        ColorItem colorItem4 = new ColorItem(R.string.col_viola, "#A35DAE", null);
        ColorItem colorItem5 = new ColorItem(R.string.col_rosa, "#FF99CC", null);
        ColorItem colorItem6 = new ColorItem(R.string.col_ambra_scura, "#DC924C", null);
        ColorItem colorItem7 = new ColorItem(R.string.col_marrone, "#A95842", null);
        ColorItem colorItem8 = new ColorItem(R.string.col_rosso, "#ED1C24", null);
        ColorItem colorItem9 = new ColorItem(R.string.col_blu, "#009CCE", null);
        ColorItem colorItem10 = new ColorItem(R.string.col_giallo, "#FFF200", null);
        ColorItem colorItem11 = new ColorItem(R.string.col_trasparente, "#FFFFFF", null);
        ColorItem colorItem12 = new ColorItem(R.string.col_verde, "#009900", null);
        ColorItem colorItem13 = new ColorItem(R.string.col_blu_verde, "#00CCAA", null);
        ColorItem colorItem14 = new ColorItem(R.string.col_arancio, "#FFB130", null);
        ColorItem colorItem15 = new ColorItem(R.string.col_fucsia, "#B31663", null);

        // The first five families share one current-to-color mapping, so 10 A uses colorItem8 in
        // each of them. The maxi family assigns its own: colorItem3 is 2 A elsewhere but 25 A
        // there, so a color alone does not identify a current across families.
        fuseTypes = kotlin.collections.CollectionsKt.listOf(new FuseType[]{
        new FuseType(R.string.fusibile_auto_micro2, "APT, ATR", 9.1d, 3.8d, 15.3d, R.drawable.fusibili_auto_micro2, kotlin.collections.CollectionsKt.listOf(
                new CurrentReading[]{
                    new CurrentReading(5.0d, colorItem6),
                    new CurrentReading(7.5d, colorItem7),
                    new CurrentReading(10.0d, colorItem8),
                    new CurrentReading(15.0d, colorItem9),
                    new CurrentReading(20.0d, colorItem10),
                    new CurrentReading(25.0d, colorItem11),
                    new CurrentReading(30.0d, colorItem12)
                })),
        new FuseType(R.string.fusibile_auto_micro3, "ATL", 14.4d, 4.2d, 18.1d, R.drawable.fusibili_auto_micro3, kotlin.collections.CollectionsKt.listOf(
                new CurrentReading[]{
                    new CurrentReading(5.0d, colorItem6),
                    new CurrentReading(7.5d, colorItem7),
                    new CurrentReading(10.0d, colorItem8),
                    new CurrentReading(15.0d, colorItem9)
                })),
        new FuseType(R.string.fusibile_auto_mini_lp, "APS, ATT", 10.9d, 3.81d, 8.73d, R.drawable.fusibili_auto_mini_lp, kotlin.collections.CollectionsKt.listOf(
                new CurrentReading[]{
                    new CurrentReading(2.0d, colorItem3),
                    new CurrentReading(3.0d, colorItem4),
                    new CurrentReading(4.0d, colorItem5),
                    new CurrentReading(5.0d, colorItem6),
                    new CurrentReading(7.5d, colorItem7),
                    new CurrentReading(10.0d, colorItem8),
                    new CurrentReading(15.0d, colorItem9),
                    new CurrentReading(20.0d, colorItem10),
                    new CurrentReading(25.0d, colorItem11),
                    new CurrentReading(30.0d, colorItem12),
                    new CurrentReading(35.0d, colorItem13),
                    new CurrentReading(40.0d, colorItem14)
                })),
        new FuseType(R.string.fusibile_auto_mini, "APM, ATM", 10.9d, 3.6d, 16.3d, R.drawable.fusibili_auto_mini, kotlin.collections.CollectionsKt.listOf(
                new CurrentReading[]{
                    new CurrentReading(2.0d, colorItem3),
                    new CurrentReading(3.0d, colorItem4),
                    new CurrentReading(4.0d, colorItem5),
                    new CurrentReading(5.0d, colorItem6),
                    new CurrentReading(7.5d, colorItem7),
                    new CurrentReading(10.0d, colorItem8),
                    new CurrentReading(15.0d, colorItem9),
                    new CurrentReading(20.0d, colorItem10),
                    new CurrentReading(25.0d, colorItem11),
                    new CurrentReading(30.0d, colorItem12),
                    new CurrentReading(35.0d, colorItem13),
                    new CurrentReading(40.0d, colorItem14)
                })),
        new FuseType(R.string.fusibile_auto_regular, "APR, ATC, ATO, ATS", 19.1d, 5.1d, 18.5d, R.drawable.fusibili_auto_reg, kotlin.collections.CollectionsKt.listOf(
                new CurrentReading[]{
                    new CurrentReading(0.5d, colorItem),
                    new CurrentReading(1.0d, colorItem2),
                    new CurrentReading(2.0d, colorItem3),
                    new CurrentReading(3.0d, colorItem4),
                    new CurrentReading(4.0d, colorItem5),
                    new CurrentReading(5.0d, colorItem6),
                    new CurrentReading(7.5d, colorItem7),
                    new CurrentReading(10.0d, colorItem8),
                    new CurrentReading(15.0d, colorItem9),
                    new CurrentReading(20.0d, colorItem10),
                    new CurrentReading(25.0d, colorItem11),
                    new CurrentReading(30.0d, colorItem12),
                    new CurrentReading(35.0d, colorItem13),
                    new CurrentReading(40.0d, colorItem14)
                })),
        new FuseType(R.string.fusibile_auto_maxi, "APX", 29.2d, 8.5d, 34.3d, R.drawable.fusibili_auto_maxi, kotlin.collections.CollectionsKt.listOf(
                new CurrentReading[]{
                    new CurrentReading(20.0d, colorItem10),
                    new CurrentReading(25.0d, colorItem3),
                    new CurrentReading(30.0d, colorItem12),
                    new CurrentReading(35.0d, colorItem7),
                    new CurrentReading(40.0d, colorItem14),
                    new CurrentReading(50.0d, colorItem8),
                    new CurrentReading(60.0d, colorItem9),
                    new CurrentReading(70.0d, colorItem6),
                    new CurrentReading(80.0d, colorItem11),
                    new CurrentReading(100.0d, colorItem4),
                    new CurrentReading(120.0d, colorItem15)
                }))});
    }

    /**
     * Arguments map in order to nameResId, typename, w, thickness, heightmm, drawableResId and
     * ratings; the list is stored as passed, with no sorting.
     */
    public FuseType(int i, String str, double d, double d2, double d3, int i2, List<CurrentReading> list) {
        this.nameResId = i;
        this.typename = str;
        this.w = d;
        this.thickness = d2;
        this.heightmm = d3;
        this.drawableResId = i2;
        this.ratings = list;
    }

    // The blade fuse page reads the three dimensions as A, B and C under these names.
    public double getLengthMm() {
        // Length is the w field, e.g. 29.2 for the maxi type.
        return w;
    }

    /**
     * Width is the thickness field, e.g. 8.5 for the maxi type.
     */
    public double getWidthMm() {
        return thickness;
    }

    /**
     * Height is heightmm unchanged, e.g. 34.3 for the maxi type.
     */
    public double getHeightMm() {
        return heightmm;
    }
}
