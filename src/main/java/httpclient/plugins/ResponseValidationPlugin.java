package httpclient.plugins;

/**
 * Holds the key named "ValidateMark" and the class identifier for DefaultResponseValidation.
 */
public abstract class ResponseValidationPlugin {
    public static final t3.a_2 validateMarkKey;
    public static final m8.b_2 pluginClassId;
    static {
        validateMarkKey = new t3.a_2("ValidateMark");
        pluginClassId = m8.d_2.b("io.ktor.client.plugins.DefaultResponseValidation");
    }

}
