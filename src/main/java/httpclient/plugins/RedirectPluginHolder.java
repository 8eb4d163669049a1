package httpclient.plugins;

import httpclient.plugins.a_2;

/**
 * Shared plugin, attribute key and named key for HttpRedirect, each created once at class load.
 */
public final class RedirectPluginHolder {
    public static final a_2 attributeKey;
    public static final t3.a_2 key;
    public static final d8.i0 plugin;

    static {
        attributeKey = new a_2(2);
        key = new t3.a_2("HttpRedirect");
        plugin = new d8.i0();
    }
}
