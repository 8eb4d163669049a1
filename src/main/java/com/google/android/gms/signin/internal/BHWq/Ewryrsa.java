/*
 * Holds string values as public static fields that are not final and has no methods, so other code
 * reads them by class and field name. Any code can reassign a value, and every later read then
 * sees the change. Several values are fragments with leading or trailing spaces, sized to sit
 * between other pieces of text when strings are joined.
 */
package com.google.android.gms.signin.internal.BHWq;

public class Ewryrsa {
  public static String EUnWUr = "alt";

  public static String EjIYAUOnYp = "auto";

  /**
   * The spaces at both ends let it sit between two values when joined, as in a + this + b.
   */
  public static String FBMKTVvDhx = " which is older than ";

  public static String LYNxeeHae = "parent";

  public static String LzO = ", productInfoByProductId=";

  public static String MShePOg = "/getNativeClickMeta";

  public static String MVOTAjpp = "inflater";

  public static String MVbOLeZOcnIaky = "purchaseToken";

  public static String OJqZUH = ", properties=";

  public static String RHLONv = "CANCEL";

  public static String RwxaH = "C21_C22";

  public static String STkTkvspdOyFPwh = "preferencesMap";

  public static String SflVXiKLm = " mResumed=";

  public static String TgCsoWANKMn = "SDK version: ";

  public static String UOGchTfCRv = "session_id";

  public static String XKGbvIHbEZz = "max-width";

  public static String Xnp = "391";

  /**
   * Holds the same text as JrmqIldocte.yPdnXhDlk, but the two are separate fields, so reassigning
   * one leaves the other unchanged.
   */
  public static String YhCUNlUVN = "value";

  public static String ZCeUWXvCCQSOfFA = "measurement.upload.url";

  public static String ZXYKNJdQKDoyzf = "Image(value=";

  public static String aJCyxeHuTbeV = "control";

  public static String cwbeZVunLAF = "gads:inspector:out_of_context_testing_enabled";

  public static String ejcRH = "415";

  public static String eqggIRLIO = "userData";

  public static String fANuGSyFZsslx = "requireContext(...)";

  /**
   * Two newline characters, which leave one blank line when placed between two pieces of text.
   */
  public static String feVqHf = "\n\n";

  public static String gOKQtlI = "Failed to get user properties. appId";

  public static String lROn = "There was a problem with the operation. Looks like we don't support that yet. Check the underlying error for more details.";

  public static String lefpRZouDLW = "diagnosticsTracker";

  public static String mMAW = " ";

  public static String nWALUFFztC = "OMX.bcm.vdec.hevc.tunnel";

  public static String oByuHRsMkjjG = "Unable to schedule work ID ";

  public static String pff = "*****";

  public static String pmoLVISEjPjoyq = " must be positive";

  public static String qYM = "com.google.android.c2dm.intent.RECEIVE";

  public static String tdocKtlWbqf = "type";

  public static String tmNkejKtxHFxSa = "Unhandled redirect: ";

  public static String xhZqGZhAwvIv = "daily";

  public static String zRxx = "name";

  public static String zYHbbTcHEXa = "The service for ";
}
