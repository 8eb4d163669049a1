package it.Bratatix.androidutils;

/**
 * Builds the texts of a run of whole numbers, each between a prefix and a suffix.
 */
public final class SuffixedArrayBuilder {

    private SuffixedArrayBuilder() {
    }

    /**
     * count texts, of the numbers from start on, each as prefix + number + suffix (null for
     * none): build(1, 3, null, " A") gives "1 A", "2 A", "3 A".
     */
    public static String[] build(int start, int count, String prefix, String suffix) {
        String[] texts = new String[count];
        for (int i = 0; i < count; i++) {
            texts[i] = (prefix != null ? prefix : "") + (start + i) + (suffix != null ? suffix : "");
        }
        return texts;
    }
}
