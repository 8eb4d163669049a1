package com.revenuecat.purchases.common.networking.Xi;

/**
 * Shared string constants. The values are unique, stable keys that keep the callers working, not
 * the original texts.
 */
public class gRwG {
    /** A translator credited for Persian (LanguageList). */
    public static String wuYYuVjptJXwc = "translator_fa";
    /** Store of the app's Huawei package (StoreLinker). */
    public static String hBhPjdo = "store_huawei";
    /** The second star-side label of the delta-star page (UiCallback kind 4), beside "Ra:" and "Rc:". */
    public static String sjVscxWrYJ = "Rb:";
}
