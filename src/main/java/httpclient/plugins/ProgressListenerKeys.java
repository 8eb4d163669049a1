package httpclient.plugins;

/**
 * Distinct names give upload and download listeners two separate keys.
 */
public abstract class ProgressListenerKeys {
    public static final t3.a_2 uploadAttributeKey;
    public static final t3.a_2 downloadAttributeKey;
    static {
        uploadAttributeKey = new t3.a_2("UploadProgressListenerAttributeKey");
        downloadAttributeKey = new t3.a_2("DownloadProgressListenerAttributeKey");
    }
}
