/*
 * Holds shared string values in a singleton object whose fields compile to public static fields,
 * so Java callers read AppConstants.contextKey directly without a getter. The values mix keys, log
 * and error messages, an SQL statement, a MIME type, a JVM method descriptor and a date pattern.
 * No field reads or depends on another, so each can be changed in isolation.
 */
package app.constants

object AppConstants {
    /**
     * Every field is a var, so any caller may reassign it at runtime, and every later reader,
     * Kotlin or Java, sees the new value. The initializers run once, when the object is first
     * loaded.
     */
    @JvmField
    var beforeReceiveLabel: String = "BeforeReceive"

    @JvmField
    var serialNameKey: String = "serialName"

    @JvmField
    var resumeBeforeInvokeMessage: String = "call to 'resume' before 'invoke' with coroutine"

    @JvmField
    var productEntitlementMappingName: String = "productEntitlementMapping"

    @JvmField
    var builderToStringExpression: String = "StringBuilder().apply(builderAction).toString()"

    @JvmField
    var zzcName: String = "zzc"

    @JvmField
    var iecLabel: String = "IEC"

    @JvmField
    var alignmentKey: String = "alignment"

    /**
     * This is a JVM method descriptor for one Object and one Continuation parameter returning
     * Object, which is the shape a one-argument suspend function takes on the JVM.
     */
    @JvmField
    var emitSignature: String = "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"

    @JvmField
    var wakeLockIdKey: String = "androidx.contentpager.content.wakelockid"

    @JvmField
    var appCheckTokenKey: String = "com.google.firebase.appcheck.APP_CHECK_TOKEN"

    @JvmField
    var adapterResponseReplacementKey: String = "adapter_response_replacement_key"

    @JvmField
    var keyIdRequirementError: String = "Cannot create key without ID requirement with parameters with ID requirement"

    @JvmField
    var persistedConfigMessage: String = "Persisted config not initialized. Not logging error/warn"

    @JvmField
    var cacheHitRefreshKey: String = "cache-hit-refresh-needed"

    @JvmField
    var installReferrerError: String = "Exception occurred while retrieving the Install Referrer"

    @JvmField
    var minSdkVersionKey: String = "gads:adapter_initialization:min_sdk_version"

    /**
     * The backslash stops Kotlin from reading the dollar sign as a template, so the stored text is
     * this$0 with a literal dollar.
     */
    @JvmField
    var outerInstanceKey: String = "this\$0"

    /**
     * It carries no numbers itself; appending a range such as 0-499 gives bytes=0-499, the form of
     * an HTTP Range header value.
     */
    @JvmField
    var bytesRangePrefix: String = "bytes="

    @JvmField
    var indexKey: String = "index"

    /**
     * It starts with a space so it can be appended straight after an identifier without adding a
     * separator.
     */
    @JvmField
    var jobSchedulerExecutedSuffix: String = " executed on JobScheduler"

    @JvmField
    var nValue: String = "N"

    @JvmField
    var cornsilkColor: String = "cornsilk"

    @JvmField
    var contextKey: String = "context"

    @JvmField
    var consentFormActionIdKey: String = "consent_form_action_identifier"

    @JvmField
    var i1Label: String = "I1"

    @JvmField
    var googleCertificatesQueryName: String = "GoogleCertificatesQuery"

    @JvmField
    var maxKey: String = "max"

    @JvmField
    var nuLabel: String = "NU"

    @JvmField
    var decoderKey: String = "decoder"

    @JvmField
    var audioAc3MimeType: String = "audio/ac3"

    @JvmField
    var navajoWhiteColor: String = "navajowhite"

    @JvmField
    var authorName: String = "Alex Example"

    @JvmField
    var matrixScaleTypeError: String = "Matrix scale type is not supported"

    /**
     * The statement adds an INTEGER column to the apps table. Running it against a table that
     * already has that column fails in SQLite with a duplicate-column error.
     */
    @JvmField
    var addLastBundleStartColumnSql: String = "ALTER TABLE apps ADD COLUMN last_bundle_start_timestamp INTEGER;"

    @JvmField
    var jsonConversionError: String = "Could not convert parameters to JSON."

    @JvmField
    var impressionPingSchemaKey: String = "gads:sai:impression_ping_schema_v2"

    @JvmField
    var fieldPrefix: String = "Field "

    @JvmField
    var encoderKey: String = "encoder"

    @JvmField
    var cipherSuiteRequiredError: String = "At least one cipher suite is required"

    @JvmField
    var skuSerializedDocIdListKey: String = "SKU_SERIALIZED_DOCID_LIST"

    /**
     * The pattern letters follow the java.text and java.time style: a four-digit year, a two-digit
     * month and a two-digit day joined by hyphens, ten characters in all.
     */
    @JvmField
    var dateFormatPattern: String = "yyyy-MM-dd"
}
