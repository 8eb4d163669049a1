/*
 * Supplies the single Alluminio held in AlluminioHolder as a no-argument Kotlin function, from
 * which Alluminio.lazyInstance builds its value; every invoke returns that same instance.
 */
package it.Bratatix.calcolielettrici.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Fornisce l'istanza di {@link ConduttoreSpinner.Alluminio}. */
public final class AlluminioSupplier extends Lambda<ConduttoreSpinner.Alluminio> implements Function0<ConduttoreSpinner.Alluminio> {
    public static final AlluminioSupplier instance = new AlluminioSupplier();

    public AlluminioSupplier() {
        // Declares arity 0, matching Function0, so invoke takes no arguments.
        super(0);
    }

    @Override
    public ConduttoreSpinner.Alluminio invoke() {
        ConduttoreSpinner.Alluminio.AlluminioHolder emptyAlluminio = ConduttoreSpinner.Alluminio.AlluminioHolder.emptyAlluminio;
        return ConduttoreSpinner.Alluminio.AlluminioHolder.instance;
    }
}
