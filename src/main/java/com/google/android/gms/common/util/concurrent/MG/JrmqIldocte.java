/*
 * Holds string values as public static fields and has no methods, so other code reads them by
 * class and field name. The fields are not final, so they are not compile-time constants: each
 * read goes through the field, and any code can reassign one, which changes what every later
 * reader sees.
 */
package com.google.android.gms.common.util.concurrent.MG;

public class JrmqIldocte {
  public static String AtrTUKwplCe = "keyHelper";

  public static String BOBpA = "_size";

  public static String DPGiRXF = "Looks like you're using a Google API key but have configured the SDK for the Amazon app store.\nEither use an Amazon API key which should look like 'amzn_1a2b3c4d5e6f7h' or configure the SDK to use Google.\nSee https://rev.cat/auth for more details.";

  /**
   * Starts with a comma and space and ends with an equals sign, so it fits between fields when
   * building key=value text; btR, qicasznyPSzQFVk and tZsaZjxKqZUwaCC have the same shape.
   */
  public static String EcyhlW = ", cavoNeutro=";

  public static String FSxoMCpjqS = "Vout";

  public static String IfsJjfeLUNXsVrQ = "Cannot create key without ID requirement with parameters with ID requirement";

  public static String JJpzuVBq = "MessengerIpcClient";

  /**
   * Used as a regular expression, this captures the run of digits at the very start of a string:
   * on "42abc" group 1 is "42", and a string that starts with a non-digit does not match.
   */
  public static String KGyk = "^(\\d+)";

  public static String LwPae = "FLOAT_LIST_PACKED";

  public static String LxbWwfIbrtKe = "";

  public static String NAvP = "potentially expensive size() call";

  public static String NHwFyMieQuxz = "OK";

  public static String NNZZW = "BrdcstRcvrCnstrntTrckr";

  public static String OMJk = "confirm";

  public static String RiF = "102212601";

  public static String SMIuOnmexe = "ChaCha20";

  public static String UJxBSLtOqaD = "this as java.lang.String).substring(startIndex)";

  /**
   * Matches only the whole string: "rgb(255,0,12)" gives groups "255", "0" and "12". A space after
   * a comma breaks the match, and "rgb(999,0,0)" still matches because each group accepts any one
   * to three digits.
   */
  public static String UZuiB = "^rgb\\((\\d{1,3}),(\\d{1,3}),(\\d{1,3})\\)$";

  public static String WYiJdHbRFxTBgtF = "Failed to connect when checking package";

  public static String XDn = "Billing Override Service is not ready.";

  public static String XFAUSjsBNdxXC = "campaign";

  public static String XLxCZj = "view";

  public static String YDzNHSwhzMzk = "animationRisultati";

  public static String ZHePnZfm = "BillingClient";

  public static String ZqZkarLayWug = "250 kcmil";

  public static String aQRMzpxips = "event param";

  public static String akanXNkSRdS = "";

  public static String btR = ", promptFeedback=";

  public static String btmSw = "5R6";

  public static String fSXkYTgUXYvN = "gads:app_permissions_caching_expiry_ms:expiry";

  public static String grM = "FirebaseMessaging";

  public static String ipjeHeCaxpTOTU = "ActivityImpedenza";

  public static String jPKs = "mp4a.";

  public static String jokOtcWlpRGcgaX = "TLS_ECDH_anon_WITH_AES_128_CBC_SHA";

  public static String kHQbmOHSAXg = "zzh";

  public static String qicasznyPSzQFVk = ", height=";

  public static String sPrgIu = "decoder";

  public static String tZsaZjxKqZUwaCC = ", purchaseState=";

  public static String vFOzNGtQMlZekjY = "split_id";

  public static String vgdRCSCNgFzhMzr = "scrollview";

  public static String voXdkQEjEik = "; Processor.stopWork = ";

  public static String yPdnXhDlk = "value";
}
