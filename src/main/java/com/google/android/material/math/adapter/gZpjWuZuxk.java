package com.google.android.material.math.adapter;

/**
 * Shared string constants (a holder distinct from com.google.android.material.math.arx.gZpjWuZuxk).
 * The values are unique, stable keys that keep the callers working, not the original texts.
 */
public class gZpjWuZuxk {
    /** Message of the billing logger's failure to log an event source (CalcUiHelper). */
    public static String nvVNw = "billing_logger_source_failed";
    /** Closes the message of an unhandled fragment-result request key (DispatchListener). */
    public static String cDxCudZumHhRPih = "\" request_key_unhandled";
    /** Title of a guide item of the surge protection page (FragmentNecessitaSpd). */
    public static String McUlsDSI = "guide_item_lightning_protection";
}
