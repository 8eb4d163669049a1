/*
 * Gathers shared text used as keys, action names, codes and log or error messages into public
 * static String fields of one class, with no behaviour of its own.
 */
package com.google.android.material.bottomsheet.messages;

/**
 * Declares only static state, set when the class is initialized and read through the class name.
 */
public class LogStrings {
    /**
     * phaseVoltageFormat takes three %s arguments, each on its own line:
     * String.format(phaseVoltageFormat, "a", "b", "c") gives "L1-L2-L3: a", "L-L: b" and "L-PE:
     * c", separated by newlines. Fragments such as mStatePrefix, typeSuffix and pagerClassPrefix
     * carry their own comma, space or equals sign, so joining them needs no extra separator. The
     * fields are non-final, so any code can replace a value for every later reader.
     */
    public static String sizeExceededKey = "sizeExceeded", mStatePrefix = "mState=",
        deferredDeeplinkProperty = "debug.deferred.deeplink", bfCode = "BF",
        migrationFromMessage = "A migration from ", constraintsChangedAction = "ACTION_CONSTRAINTS_CHANGED",
        codes127230 = "127/230", resourceCopyError = "Error copying resource contents to temp file: ",
        productDetailsUnsupportedMessage = "Current client doesn't support purchases with ProductDetails.",
        constraintLayoutName = "ConstraintLayout", appUserIdKey = "app_user_id", verdeCode = "VERDE_4_2",
        fattoreEditTextId = "fattoreContemporaneitaEdittext", bundleGeneratorName = "bundleDatiApplicazioneGenerator",
        bundleTimeSpanWarning = "Storing bundle outside of the max uploading time span. appId, now, timestamp",
        systemJobServiceName = "SystemJobService", fieldNameW = "zzw", rcTwoMonthKey = "$rc_two_month",
        eventKey = "event", pagerClassPrefix = " Pager class: ", playBillingLibraryVersionKey = "playBillingLibraryVersion",
        oneCode = "1", fileManagementNotFoundMessage = "File management activity not found",
        scrollRightAction = "ACTION_SCROLL_RIGHT", aesAlgorithm = "AES", fieldNameF = "zzf",
        settingsParseError = "Failed to parse settings JSON from ", phaseVoltageFormat = "L1-L2-L3: %s\nL-L: %s\nL-PE: %s",
        fieldNameE = "zze", noApkSigningBlockMessage = "No APK Signing Block before ZIP Central Directory",
        valuesKey = "values", fragmentNotFoundSuffix = " that was not found in the set of active Fragments ",
        unhandledIndirectRefMessage = "Unhandled indirect reference", commentaryKey = "commentary",
        storeKey = "store", code230 = "230", equalsSign = "=",
        transformedResponseMessage = "Transformed with default transformers response body for ",
        inlineAdaptiveSlotKey = "inline_adaptive_slot", toStringErrorMessage = "Error forming toString output.",
        drxDebugTimeoutKey = "gads:drx_debug:timeout_ms", erCode = "ER",
        eTagKey = "e_tag", typeSuffix = ", type=";
}
