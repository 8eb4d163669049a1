/*
 * Groups unrelated messages, keys and format pieces as public static, non-final String fields that
 * are initialized once when the class loads. Nothing links the fields to one another, and callers
 * read them by name. Any field may be reassigned at run time, which changes the value for every
 * later reader in the process.
 */
package androidx.customview.view.XDl;

public class HdSvac {
    public static String AAXihsMUggFSI = "the Unsafe";
    public static String AIGnXdCNi = "ClientApiBroker.getOutOfContextTester";
    public static String AdLFRq =
            "StringBuilder().apply(builderAction).toString()";
    public static String AkxT = "208";
    public static String AugIzPpBHyc = "it";
    public static String DKyhQfFFX = "BUNDLE_KEY_SHOW_TAB_BAR";
    public static String DrRg = "/backButton";
    public static String EoOItbi =
            "User defined vibrateTimings is invalid: ";
    public static String FIoNANUyYgH = "MRO";
    public static String FwkhsfGz = "102";
    public static String HpUwRS = "getLong";
    public static String ItAzbuLoNeSbArX = "Failed to inflate ColorStateList.";
    public static String Kzsihv = ">>";
    public static String MQiClNaTer = "fascia3Spinner";
    /**
     * "SHA-1" matches a standard algorithm name accepted by
     * java.security.MessageDigest.getInstance; a name no installed provider knows would make that
     * call throw NoSuchAlgorithmException.
     */
    public static String NBAmndklAGfWF = "SHA-1";
    public static String NqPiEhSg = "INDICE_UMISURA_CARICO_2";
    public static String OnRiqdbY = "dclid";
    public static String RJSbZqGfPBRRil = "require";
    public static String RRprYSAroDgdUGh = "onSdkImpression";
    public static String SHkA = "3.1415926535";
    public static String SMxdSNRlhjGSegC = "response.receipts";
    public static String TJnWEozq =
            "Failed to parse index/count attribute: ";
    public static String UHokHeEshvk = "getText(...)";
    public static String UOHJdCYoEJY = "Stream closed";
    public static String UZNSgQQH = "task";
    public static String VQGcWNAvN =
            "GVtnwWIrGNoPqjL1Fje94meezE8Inh8q0aGs9n0MCbVt8vOhfMkdgAbgJriZr+ZA";
    public static String WCl =
            "Please set your Application ID. A valid Firebase App ID is required to communicate with Firebase server APIs: It identifies your application with Firebase." +
                    "Please refer to https://firebase.google.com/support/privacy/init-options.";
    public static String WqVCSYudU = "device";
    public static String ZcWaWJ = "rendering-webview-load-html-end";
    public static String aIeldwinAssEkS =
            "Failed to parse the message.";
    public static String aleXPlOjIlPlDD = "requireContext(...)";
    public static String auNlddIoVY = "class_name";
    public static String cSGrDf =
            ", hasDifferentDmaOwner=";
    public static String diJbcdw =
            "Error building BillingFlowParams which is required to perform purchases in the Play store. This is due to an issue in Google's Billing Client library. Please check https://errors.rev.cat/no-core-library-desugaring for more info and to fix this issue.";
    public static String dtlNz =
            "Deleted corrupt file: ";
    public static String eLna = "ad_loader_options";
    public static String ehNe = "W";
    public static String emS =
            "request_date";
    /**
     * Holds the same text as aleXPlOjIlPlDD, and equal string literals are interned, so both
     * fields start out as one shared instance that compares equal with == until either field is
     * reassigned.
     */
    public static String gAdZHOdSfZGC =
            "requireContext(...)";
    public static String hRVqIae =
            "ultima_lingua_impostata";
    public static String hmfcfoQkJy =
            "Failed to delete '";
    public static String kEKriYANlEGnXIS = ",;";
    public static String lyLk = "INDICE_GRUPPO";
    public static String mjOsCddUu =
            "Operation is not supported for read-only collection";
    /**
     * A format template with one %d conversion: String.format(nkpXyurl, 7) gives
     * "cancelInstall(7)", while passing a String instead of an integer type throws
     * IllegalFormatConversionException.
     */
    public static String nkpXyurl =
            "cancelInstall(%d)";
    public static String oOorwbezUcM =
            "RtbRendererInterstitial";
    /**
     * Begins with a space so that appending it to a number reads naturally; -3 + qfhDLAfXGxT
     * becomes string concatenation and gives "-3 < 0".
     */
    public static String qfhDLAfXGxT = " < 0";
    public static String rdb =
            "2 awg";
    public static String uqEvylUi =
            "Timeout exceeded. Limit: ";
    public static String uwuEpzcgzdQmi =
            "Failed to retrieve remote module version.";
    public static String xVVkxgK = "HU";
}
