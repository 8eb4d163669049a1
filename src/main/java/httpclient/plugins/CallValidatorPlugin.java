package httpclient.plugins;

/**
 * Holds the class identifier for HttpCallValidator and the key named "ExpectSuccessAttributeKey".
 */
public abstract class CallValidatorPlugin {
    public static final m8.b_2 pluginClassId;
    public static final t3.a_2 expectSuccessKey;
    static {
        pluginClassId = m8.d_2.b("io.ktor.client.plugins.HttpCallValidator");
        expectSuccessKey = new t3.a_2("ExpectSuccessAttributeKey");
    }

}
