package httpclient.plugins;

/**
 * Class identifier for io.ktor.client.plugins.HttpPlainText, resolved once at class load.
 */
public abstract class PlainTextLogger {
    public static final m8.b_2 pluginClassId;

    static {
        pluginClassId = m8.d_2.b("io.ktor.client.plugins.HttpPlainText");
    }
}
