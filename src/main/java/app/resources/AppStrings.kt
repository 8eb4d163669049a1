/*
 * Gathers unrelated string constants into one singleton object: SQL text, keys, names, messages,
 * format patterns and fragments meant to be joined with other values. Every field is a @JvmField
 * var, so Java code sees it as a plain mutable static field, and a write from any caller is seen
 * by all later readers. The object has no methods, so any formatting or concatenation happens
 * where the values are used.
 */
package app.resources

object AppStrings {
    /**
     * The single ? placeholder means a query using this clause must bind exactly one selection
     * argument, the app id to match.
     */
    @JvmField var AppIdWhereClause = "app_id = ?"
    /**
     * The leading space lets this follow an appended value directly.
     */
    @JvmField var MotionEventNotFoundSuffix = " not found. Did any MotionEvents get skipped?"
    @JvmField var AdLoadFailedCode = "AD_LOAD_FAILED"
    @JvmField var Code2W = "2W"
    @JvmField var IllegalFrameMessage = "Received illegal frame: null"
    @JvmField var AdapterInitRedButtonKey = "gads:adapter_initialization:red_button"
    @JvmField var ActivityRecreatorTag = "ActivityRecreator"
    @JvmField var RegisterTriggerFailedMessage = "registerTriggerAsync failed. Dropping URI. App ID, Throwable"
    /**
     * The message ends at #, so the record index is appended directly, giving for example "Failed
     * to parse digest record #2".
     */
    @JvmField var DigestRecordParseError = "Failed to parse digest record #"
    @JvmField var VerdeCode4 = "VERDE_4"
    @JvmField var EmptyString = ""
    @JvmField var GetStringCallLabel = "getString(...)"
    @JvmField var ClientSigLatencyKey = "client_sig_latency_key"
    @JvmField var SetPaidV2PersonalizationHandler = "DefaultGmsgHandlers.SetPaidv2PersonalizationEnabled"
    @JvmField var KotlinStringType = "kotlin.String"
    @JvmField var VarintMaskError = "No valid varint length mask found"
    /**
     * In SQLite the new column is filled with NULL in every existing row. Running this statement
     * again on a table that already has the column fails with a duplicate column error.
     */
    @JvmField var AddNpaMetadataColumnSql = "ALTER TABLE apps ADD COLUMN npa_metadata_value INTEGER;"
    @JvmField var EmptyText = ""
    @JvmField var QuoteChar = "\""
    @JvmField var CollegamentoLabel = "collegamento"
    @JvmField var EmptyCoroutineContextName = "EmptyCoroutineContext"
    @JvmField var AppStoreRenewEvent = "app_store_subscription_renew"
    @JvmField var EventGdtLoggerName = "eventGDTLogger"
    @JvmField var TlsVersionsIntersectionName = "tlsVersionsIntersection"
    @JvmField var ShapeSeparator = ", shape="
    @JvmField var GroupListKey = "GROUP_LIST"
    @JvmField var AppSetName = "AppSet"
    /**
     * The leading newline puts this label at the start of a fresh line when it is appended to
     * other text.
     */
    @JvmField var DroppedKeyframeEventsLabel = "\n droppedToKeyframeEvents="
    @JvmField var SingleLetterB = "b"
    @JvmField var AllowSpecialFloatLabel = "', allowSpecialFloatingPointValues="
    @JvmField var NofillUrlsKey = "nofill_urls"
    @JvmField var Code60 = "60"
    @JvmField var ItKeyword = "it"
    @JvmField var DoneReasonCodeKey = "doneReasonCode"
    @JvmField var DuplicateDcMsParamMessage = "Parameter already exists: dc_ms"
    @JvmField var LpalCode = "LPAL"
    @JvmField var MissingRolloutAssignmentsMessage = "Missing required properties: rolloutAssignments"
    /**
     * A JVM method descriptor: one parameter of type kotlin.jvm.functions.Function1 and a void
     * return, marked by the trailing V.
     */
    @JvmField var WithConnectedClientSignature = "withConnectedClient(Lkotlin/jvm/functions/Function1;)V"
    @JvmField var UserLocationUnsupportedMessage = "User location is not supported for the API use."
    @JvmField var ZzbName = "zzB"
    @JvmField var NullLiteral = "null"
    @JvmField var ToTypedArrayCastMessage = "null cannot be cast to non-null type kotlin.Array<T of kotlin.collections.ArraysKt__ArraysJVMKt.toTypedArray>"
    @JvmField var CommittedLabel = " mCommitted="
    /**
     * Starts with a closing quote and a period, so it reads as the tail of a message whose earlier
     * part opens a quote around a name.
     */
    @JvmField var PolymorphismHintMessage = "'. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism"
    @JvmField var CrashlyticsLogCloseError = "There was a problem closing the Crashlytics log file."
    @JvmField var ClientMetricsKey = "clientMetrics"
    @JvmField var ConduttoreSpinnerId = "conduttoreSpinner"
    @JvmField var NavUtilsTag = "NavUtils"
    /**
     * The single %s is filled by String.format from one argument, so a result of OK produces
     * "...has returned more than once, with result: OK."
     */
    @JvmField var BillingConfigMoreThanOnceMessage = "BillingClient getBillingConfigAsync has returned more than once, with result: %s."
}
