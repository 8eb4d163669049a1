/*
 * Class loading sets NONE to 0, then passes JsonConfigLambda.DEFAULT once to f_2.a.
 */
package app.json;

import k6.f_2;

public abstract class Defaults {
    public static final int NONE;

    static {
        NONE = 0;
        f_2.a(JsonConfigLambda.DEFAULT);
    }
}
