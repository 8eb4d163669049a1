package it.Bratatix.translatortool;

import okhttp3.OkHttpClient;

/**
 * Where the translator tool downloads the files to translate (filesUrl, the folder the zips are
 * in) and sends the translations (uploadUrl), through OkHttp. This build holds no server
 * address: while an address is null the task that needs it reports an error without any network
 * call.
 */
public final class TranslatorServer {
    public static String filesUrl;
    public static String uploadUrl;

    private static OkHttpClient client;

    private TranslatorServer() {
    }

    public static synchronized OkHttpClient client() {
        if (client == null) client = new OkHttpClient();
        return client;
    }
}
