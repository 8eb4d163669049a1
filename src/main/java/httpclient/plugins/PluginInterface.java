package httpclient.plugins;

/**
 * Contract for an installable plugin: getKey identifies it, and install attaches it to a scope.
 */
public interface PluginInterface {
    Object transform(t6.k block);

    void install(Object plugin, b3.e scope);

    t3.a_2 getKey();
}
