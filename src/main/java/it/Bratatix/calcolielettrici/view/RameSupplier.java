/*
 * Supplies the single Rame held in RameHolder as a no-argument Kotlin function, from which
 * Rame.lazyInstance builds its value; every invoke returns that same instance.
 */
package it.Bratatix.calcolielettrici.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Fornisce l'istanza di {@link ConduttoreSpinner.Rame}. */
public final class RameSupplier extends Lambda<ConduttoreSpinner.Rame> implements Function0<ConduttoreSpinner.Rame> {
    public static final RameSupplier instance = new RameSupplier();

    public RameSupplier() {
        // Declares arity 0, so invoke takes no arguments.
        super(0);
    }

    @Override
    public ConduttoreSpinner.Rame invoke() {
        ConduttoreSpinner.Rame.RameHolder emptyRame = ConduttoreSpinner.Rame.RameHolder.emptyRame;
        return ConduttoreSpinner.Rame.RameHolder.instance;
    }
}
