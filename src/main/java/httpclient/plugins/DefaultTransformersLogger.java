package httpclient.plugins;

/**
 * Class identifier for io.ktor.client.plugins.defaultTransformers, resolved once at class load.
 */
public abstract class DefaultTransformersLogger {
    public static final m8.b_2 pluginClassId = m8.d_2.b("io.ktor.client.plugins.defaultTransformers");
}
