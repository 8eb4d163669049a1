/*
 * Holds public static String values read by field name elsewhere: keys, error and log messages,
 * short codes, labels, separators and format patterns. Three keys carry their own comments above
 * their fields. The fields are non-final statics with no methods around them, so they are shared
 * state, and an assignment changes the value for every later reader. Several literals repeat ones
 * in the sibling constant classes, but each is a distinct field.
 */
package com.google.android.material.color.md;

public class BWGreiOXgfgV {
    /**
     * Catalogue key of the cable reactance tab (TabSections); a unique, stable key, not the original text.
     */
    public static String vNYArfUzzj = "reattanza_cavi";
    /**
     * Insulation types of the 60 °C copper column of laying 1 (CableSizing.isolamenti); a unique,
     * stable key, not the original text.
     */
    public static String sfPevTOXiLv = "isolamenti_posa1_rame_60";
    /**
     * Label of the Google Play services line of the device report (DeviceInfoReport); a unique,
     * stable key, not the original text.
     */
    public static String PCWjbuHz = "play_services_available";
    public static String PolymorphicSerializerMessage = "Actual serializer for polymorphic cannot be polymorphic itself";
    public static String UserKey = "user";
    public static String ReCode = "RE";
    public static String BestEffortWriteMessage = "Best-effort write calls cannot pass methods that should auto-resolve missing features.";
    public static String AllExpirationDatesByProductKey = "allExpirationDatesByProduct";
    /**
     * Same MIME type literal as RaWg.Eac3JocMimeType, held in a separate field.
     */
    public static String Eac3JocMimeType = "audio/eac3-joc";
    public static String IntentFlagsErrorMessage = "Could not parse intent flags.";
    public static String EqualsSeparator = " = ";
    public static String ContinuationStreamIdMessage = "TYPE_CONTINUATION streamId changed";
    public static String ViewAwareApiUsedKey = "view_aware_api_used";
    public static String BottomLeadingKey = "bottom_leading";
    public static String AuxiliaryTracksMessage = "Metadata is not an auxiliary tracks map";
    /**
     * Three %d slots taken in order: the counted scheduler jobs, the tracked jobs in the database,
     * then the configured limit. String.format with 100, 95 and 100 gives "...We count 100
     * WorkManager jobs...; we have 95 tracked jobs...; our Configuration limit is 100." The two
     * spaces after the first sentence are part of the text.
     */
    public static String JobSchedulerLimitMessage = "JobScheduler 100 job limit exceeded.  We count %d WorkManager jobs in JobScheduler; we have %d tracked jobs in our DB; our Configuration limit is %d.";
    public static String ReadOnlyCollectionMessage = "Operation is not supported for read-only collection";
    public static String XKeyAlt = "x";
    public static String TypeKey = "type";
    public static String AeCode = "AE";
    public static String ItemAlreadyOwnedKey = "ITEM_ALREADY_OWNED";
    public static String SetterParamName = "<set-?>";
    public static String ZeroString = "0";
    public static String EmptyArrayString = "[]";
    /**
     * A conductor size label in AWG notation, kept as text together with its unit.
     */
    public static String AwgLabel = "3/0 awg";
    public static String CommaSeparator = ",";
    public static String Q350Code = "Q350";
    public static String KeyVersionMessage = "Only version 0 keys are accepted";
    /**
     * Ends with ": " so that the unhandled position can be appended directly after it.
     */
    public static String UnhandledTabPositionMessage = "Posizione tab non gestita: ";
    public static String PlayServicesName = "Play Services";
    public static String EntitAct = "Entit act";
    public static String ApiNotAvailableKey = "API_NOT_AVAILABLE";
    public static String IllegalAccessMessage = "VersionedParcel encountered IllegalAccessException";
    public static String NumericCode = "741296643";
    public static String DynamiteModuleName = "DynamiteModule";
    public static String XtSuffix = "_xt";
    public static String P1Key = "p1";
    public static String SingleSpaceAlt = " ";
    public static String PendingState = "PENDING";
    public static String RequiredNetworkTypeKey = "required_network_type";
    public static String AtSign = "@";
    public static String AppendMode = "APPEND";
    public static String NewlineChar = "\n";
    public static String LocalFlagWriteKey = "local_flag_write";
    public static String TimeUpdateEvent = "timeupdate";
    /**
     * Multi-line text: the \n escapes and the leading spaces on each line are part of the value,
     * so the message prints with that indentation unless the caller trims it.
     */
    public static String ProcessLifecycleMessage = "ProcessLifecycleInitializer cannot be initialized lazily.\n               Please ensure that you have:\n               <meta-data\n                   android:name='androidx.lifecycle.ProcessLifecycleInitializer'\n                   android:value='androidx.startup' />\n               under InitializationProvider in your AndroidManifest.xml";
    public static String ErrorKey = "error";
    public static String DeviceKey = "device";
    public static String FKey = "f";
    public static String ActionKey = "action";
    public static String VerifiedFilesErrorMessage = "Error checking verified files.";
    public static String RemainingSamplesMessage = ", remainingSamplesAtTimestampDelta ";
    public static String PaywallColorPrefix = "PaywallColor(stringRepresentation=";
    public static String GetTextCall = "getText(...)";
    public static String TtmlParserName = "TtmlParser";
    public static String GetMethodVerb = "GET";
    public static String GmaAttestationClickKey = "gads:gma_attestation:click:enable";
    /**
     * Starts with a space, so a value name goes directly before it, as in "count is less than
     * zero."
     */
    public static String LessThanZeroMessage = " is less than zero.";
    public static String TwUfList = "TW, UF";
    public static String ReadFromDiskStartAction = "read-from-disk-start";
    /**
     * Activity and view names held as plain strings. Editing them here changes only the text, not
     * any class or view declared elsewhere.
     */
    public static String ReattanzaActivityName = "ActivityReattanzaCaviIEC";
    public static String IsolamentoSpinnerName = "isolamentoSpinner";
    public static String TaskRunnerKey = "taskRunner";
    public static String TwoTwentyCode = "220";
    /**
     * Starts with a space and wraps L-N in brackets, so appending it to "230" gives "230 [L-N]".
     */
    public static String LNRangeSuffix = " [L-N]";
    /**
     * Same literal as qsaEF.ZzdName, but a separate field.
     */
    public static String ZzdNameAlt = "zzd";
    /** The twelfth wire size of the CEC table (CecWireCalculator); a stable placeholder, not the original text. */
    public static String LXzCAiEwq = "wire_size_cec_12";
}
