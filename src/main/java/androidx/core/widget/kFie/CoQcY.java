/*
 * Holds public static, non-final text constants with no behaviour: keys, flags, labels, log
 * messages and fragments for building longer strings. Nothing here reads or writes them, so their
 * meaning comes only from the code that uses them. A reassignment anywhere changes the value for
 * every reader.
 */
package androidx.core.widget.kFie;

public class CoQcY {
    public static String BKzzKH = "set1";
    public static String BhyVhmM = "filename";
    public static String CUKM = "offeringJson";
    public static String DXYXobUNfFrvK = "emulator";
    public static String GTOYgx = "requireContext(...)";
    /**
     * Leading comma and space and trailing equals sign make this a key piece for a comma-separated
     * key=value listing.
     */
    public static String HZW = ", metadata=";
    public static String HtvqjoxAYQPDpo = "Restoring...";
    public static String HyUALWhfTw = "ga_screen_id";
    public static String IIKeW = "measurement.rb.attribution.ad_campaign_info";
    public static String JwkPKBKznP = "WEB_VIEW_RENDERER_TERMINATE";
    public static String KQRUYfvNPMC = "Content-Encoding";
    public static String KtdNKdxQ = "GooglePlayServicesUtil";
    public static String LhRJchSEMQ = "gads:signals:banner_hardware_acceleration:enabled";
    public static String NLJzFRHVPc = "color";
    public static String OmQJHFFGIgi = "V1,U6";
    public static String PJJsGuvEsEsRuN = "Billing Override Service connection is disconnected.";
    public static String TOFi = "formula_resistenza_cavo";
    /**
     * Ends with a key name and no separator, so whatever is appended follows it directly.
     */
    public static String VBvMfVNwmJf = "Data lost. Currency value is too big. appId";
    public static String VOGvwZYSfM = "requires_storage_not_low";
    public static String VhTgmFG = "<this>";
    public static String VwRAFX = "action";
    public static String XyWyGtCURCDx = "gads:signal:paid_v2_in_gam_ad_request:enabled";
    public static String aZShMEONeqTJnoD = "AdImmersivePlayerView pause";
    public static String bAYOM = "Lunghezza cavo non impostata";
    public static String bWLJBzJaNUQMwhL = ", developmentPlatformVersion=";
    public static String btYFykSA = "MoreExecutors.directExecutor()";
    public static String dKPghjrTpwkon = ", offerDetailsWithMultipleIntroOffers=";
    public static String eLR = "PlaceholderSurface";
    /**
     * Opens with a newline and a tab, so appended text starts on a new indented line.
     */
    public static String fddMXfA = "\n\tNew pools created: ";
    public static String gkeEFfPhmo = "https://www.vendor.example/privacy-policy/";
    public static String hLwkGYdUUBvP = "DisposableFutureHandle[";
    public static String hle = "sizeAndRate.rotated, ";
    /**
     * A format string with one %s slot for the offering identifier; it embeds newlines, so the
     * message spans several lines.
     */
    public static String jzM = "There's a problem with your configuration. No packages could be found for offering with identifier %s. This could be due to Products not being configured correctly in the RevenueCat dashboard or Play Store.\nTo configure products, follow the instructions in https://rev.cat/how-to-configure-offerings.\nMore information: https://rev.cat/why-are-offerings-empty";
    public static String kLfFxmcO = "google.c.a.e";
    public static String kQpoTwurQy = "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator";
    public static String lGtGRnT = "3012";
    public static String pRsO = "Persisting non-fatal event for session ";
    public static String tEPq = "900 kcmil";
    public static String ukNRjA = "my";
    public static String vNpnnSyFRiHi = "float";
    public static String wXjVgdIqzEHwZvP = "GROUP_LIST";
    public static String xaeruFgJKw = "firstSessionId";
    public static String zMtcp = "0000000000000000000000000000000000000000000000000000000000000000";
    public static String zzcRnSBJqJvx = ", subtitle=";
}
