/*
 * Holds one singleton of shared strings: messages, keys, a SQL statement, flag names and format
 * patterns. Each is a @JvmField var on an object, so Java code reads and writes it as a plain
 * static field with no getter. Any reassignment is seen by every later reader in the process.
 */
package com.google.android.play.core.splitinstall.constants

object SplitInstallStrings {
    @JvmField var activityKey = "activity"
    /**
     * As ALTER TABLE ADD COLUMN, running this a second time against the same table fails because
     * the column already exists.
     */
    @JvmField var addLinkedAdmobAppIdSql = "ALTER TABLE apps ADD COLUMN linked_admob_app_id TEXT;"
    /**
     * The trailing space lets a value be appended directly, as in "Added fragment to active set "
     * + name.
     */
    @JvmField var addedFragmentMessage = "Added fragment to active set "
    @JvmField var asyncTimeoutSourcePrefix = "AsyncTimeout.source("
    @JvmField var atLineSeparator = " at line "
    @JvmField var bindingKey = "binding"
    @JvmField var cdCode = "CD"
    @JvmField var cookieManagerFailureMessage = "Failed to obtain CookieManager."
    @JvmField var diskSpaceSeparator = ", diskSpace="
    @JvmField var displaySizeProperty = "sys.display-size"
    @JvmField var dropBoxErrorMessage = "Error adding exception to DropBox!"
    @JvmField var emptyString = ""
    /**
     * This is a separate field from emptyString, so reassigning one leaves the other unchanged.
     */
    @JvmField var emptyText = ""
    @JvmField var externalPathKey = "external-path"
    @JvmField var fileHelperKey = "fileHelper"
    @JvmField var friendlyObstructionNullMessage = "FriendlyObstruction is null"
    @JvmField var keyName = "key"
    @JvmField var linkToDeathFailedMessage = "linkToDeath failed"
    @JvmField var measurementPackageName = "com.google.android.gms.measurement"
    @JvmField var nCode = "N"
    @JvmField var onLmdOverlayExpandName = "onLMDOverlayExpand"
    /**
     * With String.format and the argument "x", this yields
     * "ServiceConnectionImpl.onServiceConnected(x)".
     */
    @JvmField var onServiceConnectedFormat = "ServiceConnectionImpl.onServiceConnected(%s)"
    /**
     * This joins two arguments with a single space, so "a" and "b" give "a b".
     */
    @JvmField var pairFormat = "%s %s"
    @JvmField var parcelUnreadSizeMessage = "Parcel data not fully consumed, unread size: "
    @JvmField var plusSign = "+"
    @JvmField var positionKey = "position"
    @JvmField var priceKey = "price"
    @JvmField var putLongMethodName = "putLong"
    @JvmField var queryInfoGenerateBgFlag = "gads:queryInfo_generate_bg:enabled"
    @JvmField var receiverParamName = "<this>"
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var runtimePrefix = "TRuntime."
    @JvmField var safetyRatingsSeparator = ", safetyRatings="
    @JvmField var setterParamName = "<set-?>"
    @JvmField var synchronizeMeasurementListenerFlag = "gads:synchronize_measurement_listener:enabled"
    @JvmField var tableRowCastMessage = "null cannot be cast to non-null type android.widget.TableRow"
    /**
     * This holds the same text as receiverParamName but is a distinct field.
     */
    @JvmField var thisParamName = "<this>"
    @JvmField var usedSuffix = ") used"
    @JvmField var voltageRange = "125/250V"
}
