/*
 * Maps each Proxy.Type ordinal to a switch case number: DIRECT to 1, HTTP to 2, and SOCKS stays 0.
 */
package app.weakref;

import java.net.Proxy;

public abstract class ProxyTypeMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] is = new int[Proxy.Type.values().length];
        is[Proxy.Type.DIRECT.ordinal()] = 1;
        is[Proxy.Type.HTTP.ordinal()] = 2;
        $SwitchMap$java$net$Proxy$Type = is;
    }
}
