package libs.utils.app.tables;

import app.electrical.Cable;

/**
 * The conductor sections in mm² (those of Cable), as the settings offer them for the largest IEC
 * section; the stored value is an index into this array.
 */
public final class SectionTables {
    public static final float[] sectionsMm2;

    static {
        double[] sections = Cable.Companion.getSectionsMm2();
        sectionsMm2 = new float[sections.length];
        for (int i = 0; i < sections.length; i++) sectionsMm2[i] = (float) sections[i];
    }
}
