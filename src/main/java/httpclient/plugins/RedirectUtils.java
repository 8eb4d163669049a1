package httpclient.plugins;

import java.util.Set;

public abstract class RedirectUtils {
    public static final Set redirectMethods;
    public static final m8.b_2 pluginClassId;

    static {
        o3.y.Companion.getClass();
        // The set holds exactly two methods, o3.y.b and o3.y.d, and is built once at class load.
        redirectMethods = h6.z.C0(new o3.y[]{o3.y.b, o3.y.d});
        pluginClassId = m8.d_2.b("io.ktor.client.plugins.HttpRedirect");
    }

    /**
     * Compares the numeric code against five fixed statuses, so two different status objects with
     * the same number give the same answer.
     */
    public static final boolean isRedirect(o3.c0_2 statusCode) {
        int value;
        value = statusCode.a;
        o3.c0_2.Companion.getClass();
        return value == o3.c0_2.d.a || value == o3.c0_2.e.a || value == o3.c0_2.m.a || value == o3.c0_2.n.a || value == o3.c0_2.l_2.a;
    }

}
