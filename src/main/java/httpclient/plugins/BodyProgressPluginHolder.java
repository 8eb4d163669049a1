package httpclient.plugins;

import httpclient.plugins.a_2;

/**
 * Shared attribute key and named key for BodyProgress, created once at class load.
 */
public final class BodyProgressPluginHolder {
    public static final a_2 attributeKey;
    public static final t3.a_2 key;

    static {
        attributeKey = new a_2(0);
        key = new t3.a_2("BodyProgress");
    }
}
