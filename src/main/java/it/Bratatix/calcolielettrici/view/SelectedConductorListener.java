package it.Bratatix.calcolielettrici.view;

import common.lib.elettrici.calcoli.WireSection;

import s.g;
import s.l.a.b;
import s.l.b.d_2;
import s.l.b.e;

/**
 * Passa il conduttore di un {@link ConduttoreSpinner.Conduttore} al listener impostato con
 * {@link ConduttoreSpinner#setOnConductorSelectedListener}.
 */
public final class SelectedConductorListener extends e implements b<ConduttoreSpinner.Conduttore, g> {
    /**
     * The caller's callback takes only the material, never the spinner item.
     */
    public final b<? super WireSection, g> listener;

    @Override
    public g invoke(ConduttoreSpinner.Conduttore conduttore) {
        d_2.d(conduttore, "it");
        // Unwraps the item, so the callback sees WireSection.RAME or WireSection.ALLUMINIO and no
        // UI type.
        this.listener.invoke(conduttore.getConductor2());
        return g.a;
    }

    public SelectedConductorListener(b<? super WireSection, g> listener) {
        super(1);
        this.listener = listener;
    }
}
