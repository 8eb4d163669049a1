package libs.utils.app.tables;

import app.electrical.Cable;

/**
 * The conductor sizes in AWG/kcmil (those of Cable), as the settings offer them for the largest
 * NEC section; the stored value is an index into this array.
 */
public final class NecSections {
    public static final String[] sectionNames = Cable.Companion.getAwgLabels().toArray(new String[0]);
}
