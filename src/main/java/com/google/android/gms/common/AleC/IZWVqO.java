package com.google.android.gms.common.AleC;

/**
 * Holder of hidden strings. The fields are public, static and not final. Their values are stable
 * placeholders, not the original text.
 */
public class IZWVqO {
    /** One label of WireSizeTable.awgSizesExtended. */
    public static String rmCrCcVltIsy = "wire_size_nec_ext";
}
