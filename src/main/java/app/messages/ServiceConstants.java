/*
 * Provides public static String fields for messages, keys, MIME types, SQL and other literals,
 * with no methods. Every field is assigned once when the class initializes but is not final, so
 * reads happen at run time and any reassignment is seen by all later readers. Some values must
 * keep an exact syntax, such as the SQL statement, the MIME types and the hex colour, because code
 * that consumes them parses that syntax.
 */
package app.messages;

public class ServiceConstants {
    public static String messageKey = "message";
    
    public static String conditionalPropertiesKey = "conditional_properties";
    
    /**
     * Standard charset name accepted by Charset.forName.
     */
    public static String utf16Charset = "UTF-16";
    
    public static String shapeKey = "Shape";
    
    /**
     * Type URL naming a Tink key type; it has to match the registered type name exactly for a key
     * lookup to succeed.
     */
    public static String aesCmacKeyType = "type.googleapis.com/google.crypto.tink.AesCmacKey";
    
    public static String adResponseDecodeError = "Failed to decode the adResponse. ";
    
    public static String reactivePowerActivityName = "ActivityCalcoloPotenzaReattiva";
    
    public static String phoneskyUtilsName = "PhoneskyVerificationUtils";
    
    public static String preloadReleaseMessage = "ExoPlayer was released during preloading.";
    
    /**
     * Ends with a space so that holder details can be appended to the sentence.
     */
    public static String preLayoutHolderMessage = "Problem while matching changed view holders with the newones. The pre-layout information for the change holder ";
    
    public static String pageLoadCancelMessage = "Page loaded delay cancel.";
    
    public static String timeoutKey = "timeout";
    
    public static String originalKey = "original";
    
    public static String produceMigrationsName = "produceMigrations";
    
    public static String exclusiveCheckableError = "Error while calling setExclusiveCheckable";
    
    public static String mp4MimeType = "video/mp4";
    
    /**
     * Because of IF NOT EXISTS, running this again on an existing table does nothing; the
     * composite primary key rejects a second row with the same app_id and metadata_fingerprint
     * unless the insert uses a conflict clause.
     */
    public static String createRawEventsMetadataSql = "CREATE TABLE IF NOT EXISTS raw_events_metadata ( app_id TEXT NOT NULL, metadata_fingerprint INTEGER NOT NULL, metadata BLOB NOT NULL, PRIMARY KEY (app_id, metadata_fingerprint));";
    
    public static String missingFirebaseOptionsMessage = "Default FirebaseApp failed to initialize because no default options were found. This usually means that com.google.gms:google-services was not applied to your gradle project.";
    public static String tosUrlKey = "tos_url";
    public static String sourceInputMethodName = "SOURCE_INPUT_METHOD";
    /**
     * Starts with a comma and a space so that it can follow earlier fields in a combined
     * description.
     */
    public static String hashTypePrefix = ", hashType: ";
    public static String vcardMimeKey = "vcard";
    public static String cacheInterruptMessage = "Ignoring spurious interrupt of CacheDispatcher thread; use quit() to terminate it";
    public static String constraintsChangedAction = "ACTION_CONSTRAINTS_CHANGED";
    /**
     * The leading space separates it from a preceding number, as in "250 ms.".
     */
    public static String msSuffix = " ms.";
    public static String maxCadutaKey = "max_caduta";
    public static String r1Code = "R1";
    public static String playStoreKey = "play_store";
    public static String zzdCode = "zzd";
    public static String actionViewStatesKey = "android:menu:actionviewstates";
    public static String typeKey = "type";
    public static String code3010 = "3010";
    /**
     * HTTP method name, which asks for headers only and no body.
     */
    public static String headMethod = "HEAD";
    public static String gadSourceKey = "gad_source";
    public static String fiftyValue = "50";
    /**
     * MIME type for WebVTT text tracks.
     */
    public static String vttMimeType = "text/vtt";
    public static String encodedText = "hts/frbslgigp.ogepscmv/ieo/eaybtho";
    public static String nonRecurringPeriod = "NON_RECURRING";
    public static String zzeCode = "zze";
    public static String exceptionKey = "exception";
    /**
     * Same text as UTRzPdggIYyJYq.EpRJ, held in a separate field.
     */
    public static String thisLabel = "<this>";
    public static String encodedValue = "vXYwSfgYAf7Qju1dl2aLGAb3jpSjakcmzbZlMMTwaIs=";
    public static String tCode = "T";
    public static String firebaseMessagingTaskName = "Firebase-Messaging-Task";
    public static String iconSerializeError = "Can't serialize Icon created with IconCompat#createFromIcon";
    /**
     * Hex colour with no alpha digits, so a parser such as Color.parseColor treats it as fully
     * opaque.
     */
    public static String paleYellowColor = "#FFFFCC";
    public static String seCode = "se";
    public static String fCode = "f";
    public static String broadcomTunnelDecoder = "OMX.broadcom.video_decoder.tunnel";
    public static String measurementBackgroundFlag = "measurement.id.client.sessions.enable_fix_background_engagement";
}
