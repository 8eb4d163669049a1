/*
 * Builds one shared GruppoCaviBinding when the class loads, passing the same
 * ConnettoriIec60320Companion instance as all five constructor arguments.
 */
package app.model;

import app.binding.impianto.GruppoCaviBinding;
import app.connettori.ConnettoriIec60320Companion;

public abstract class Defaults {

    public static final GruppoCaviBinding DEFAULT;

    static {
        final ConnettoriIec60320Companion shared;
        DEFAULT = new GruppoCaviBinding(shared = ConnettoriIec60320Companion.INSTANCE, shared,shared, shared,shared);
    }
}
