/*
 * Collects shared text values as public static String fields in one class without methods,
 * including algorithm names, HTTP method names, keys, codes, a regular expression and message
 * fragments.
 */
package com.google.android.play.core.review.internal.strings;

/**
 * Has no instance state; each declared member is a static field read through the class name.
 */
public class ReviewStrings {
    /**
     * booleanRegex matches a whole string against six spellings: "yes" and "1" match, "YES"
     * matches only with a case-insensitive flag, and "yes " fails because of the ^ and $ anchors.
     * Several fields repeat values found in other classes, such as code400Alt and
     * requireContextCallAlt. They are separate non-final fields, so changing one does not change
     * its twin. classPrefix, fileExtensionMessage and createObjectArgsMessage end in a space,
     * ready for an appended value.
     */
    public static String billingClientName = "BillingClient", remoteCallErrorMessageAlt = "#007 Could not call remote method.",
        id3VersionError = "Failed to validate ID3 tag with majorVersion=", canvasKey = "canvas",
        sha512RsaAlgorithm = "SHA512withRSA", spinnerSectionDefaultSuffix = "_spinner_sezione_default",
        appPackageName = "com.example.pvcalc", valueKeyAlt = "value", code50 = "50",
        termocoppiaJType = "TERMOCOPPIA_J", postMethod = "POST", unhandledSpinnerTypeMessage = "Indice tipo spinner non gestito: ",
        negativeSizeMessage = "Expected size must be >= 0", defaultValuesKey = "defaultValues",
        iidPackageFallbackMessage = "Failed to resolve IID implementation package, falling back", sourceKey = "source",
        formatRewardedKey = "FORMAT_REWARDED", classPrefix = "Class ", lCode = "L",
        divxMimeType = "video/divx", pccCode = "pcc", nameKey = "name", code347V = "347V",
        deviceIdleKey = "DEVICE_IDLE", retryScheduledMessage = "BillingClient connection retry already scheduled. Ignoring",
        code400Alt = "400", onShowEvent = "onshow", u022Code = "u022",
        createObjectArgsMessage = "CREATE_OBJECT requires an even number of arguments, found ", displayCutoutKey = "display_cutout",
        fileExtensionMessage = "File extension for file: ", countKey = "count", failStackKey = "fail_stack",
        an3Tag = "{\\an3}", singleQuote = "'", huaweiAppGalleryUrl = "https://consumer.huawei.com/en/mobileservices/appgallery/",
        opaqueString = "ZdMwT5n8r4APV4u4GhQlb1VCwOIVHkTm7kF7LnArEpyZnsv+C3G3q6fVFgtTcqcc",
        openBrace = "{", connectionlessUnsupportedMessage = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.",
        callAction = "call", iecCode = "IEC", closeParen = ")", osUpdateKey = "os_update",
        resourceObjectNotFoundMessage = "Cannot find the corresponding resource object for ", negativeButtonTextKey = "NEGATIVE_BUTTON_TEXT_KEY",
        proxyRevalidateDirective = "proxy-revalidate", requireContextCallAlt = "requireContext(...)", dashSeparator = "-",
        appsPath = "/apps/", booleanRegex = "^(1|true|t|on|yes|y)$",
        flavorKey = "Flavor", waitingUpdateKey = "attesa_aggiornamento", elementKey = "element";
}
