package httpclient.plugins;

import httpclient.plugins.a_2;

/**
 * Shared attribute key and named key for RequestLifecycle, created once at class load.
 */
public final class RequestLifecyclePluginHolder {
    public static final a_2 attributeKey;
    public static final t3.a_2 key;
    static {
        attributeKey = new a_2(3);
        key = new t3.a_2("RequestLifecycle");
    }
}
