package it.Bratatix.calcolielettrici.view;

import app.electrical.ConductorMaterial;
import common.lib.elettrici.spinner.SpinnerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passa il conduttore di un {@link ConduttoreSpinner.Conduttore} al listener impostato con
 * {@link ConduttoreSpinner#setOnConductorSelectedListener}.
 */
public final class SelectedConductorListener extends Lambda<Unit> implements Function1<SpinnerItem, Unit> {
    /**
     * The caller's callback takes only the material, never the spinner item.
     */
    public final Function1<? super ConductorMaterial, Unit> listener;

    @Override
    public Unit invoke(SpinnerItem item) {
        ConduttoreSpinner.Conduttore conduttore = (ConduttoreSpinner.Conduttore) item;
        Intrinsics.checkNotNullParameter(conduttore, "it");
        // Unwraps the item, so the callback sees ConductorMaterial.RAME or ConductorMaterial.ALLUMINIO and no
        // UI type.
        this.listener.invoke(conduttore.getConductor2());
        return Unit.INSTANCE;
    }

    public SelectedConductorListener(Function1<? super ConductorMaterial, Unit> listener) {
        super(1);
        this.listener = listener;
    }
}
