package it.Bratatix.calcolielettrici.view;

import android.content.Context;
import android.util.AttributeSet;

import common.lib.elettrici.calcoli.WireSection;
import common.lib.elettrici.spinner.GenericSpinner;
import common.lib.elettrici.spinner.SpinnerItem;
import d.a.k.h;

import it.Bratatix.calcolielettrici.R;

import s.g;
import s.l.b.d_2;

/**
 * Offers the conductor materials; items are added in a fixed order, so position 0 is copper and
 * position 1 is aluminium.
 */
public final class ConduttoreSpinner extends GenericSpinner<ConduttoreSpinner.Conduttore> {
    /**
     * Estende {@link SpinnerItem} per fornire una classe di tipizzazione più specifica.
     */
    public interface Conduttore extends SpinnerItem {
        /** @return il conduttore */
        WireSection getConductor2();
    }

    /** Rappresenta il rame come conduttore elettrico nello {@link ConduttoreSpinner}. */
    public static final class Rame implements ConduttoreSpinner.Conduttore {
        /**
         * Companion holds no state; its constructor takes an unused marker argument.
         */
        public static final RameCompanion Companion = new RameCompanion(null);
        public static final s.b lazyInstance = h.n(RameSupplier.instance);

        public Rame() {}

        public Rame(s.l.b.c marker) {}

        @Override
        public String getDisplayName(Context context) {
            d_2.d(context, "context");
            String v = context.getString(R.string.rame);
            d_2.c(v, "context.getString(getConductor().resIdNome)");
            return v;
        }

        @Override
        public WireSection getConductor2() {
            // The displayed name and the returned section both refer to copper, so label and value
            // stay consistent.
            return WireSection.RAME;
        }

        public static final class RameHolder {
            public static final RameHolder emptyRame = null;
            /**
             * The one Rame used by the spinner, created when RameHolder is first initialized. Rame
             * does not override equals, so an equality lookup matches only this object.
             */
            public static final Rame instance = new Rame(null);
        }

        public static final class RameCompanion {
            public RameCompanion(s.l.b.c marker) {}
        }
    }

    /** Rappresenta l'alluminio come conduttore elettrico nello {@link ConduttoreSpinner}. */
    public static final class Alluminio implements ConduttoreSpinner.Conduttore, SpinnerItem {
        public static final AlluminioCompanion Companion = new AlluminioCompanion(null);
        public static final s.b lazyInstance = h.n(AlluminioSupplier.instance);

        public Alluminio() {}

        public Alluminio(s.l.b.c marker) {}

        @Override
        public String getDisplayName(Context context) {
            d_2.d(context, "context");
            String v = context.getString(R.string.alluminio);
            d_2.c(v, "context.getString(getConductor().resIdNome)");
            return v;
        }

        @Override
        public WireSection getConductor2() {
            return WireSection.ALLUMINIO;
        }

        public static final class AlluminioHolder {
            public static final AlluminioHolder emptyAlluminio = null;
            /**
             * The one Alluminio used by the spinner, created when AlluminioHolder is first
             * initialized. Equality lookups match only this object.
             */
            public static final Alluminio instance = new Alluminio(null);
        }

        public static final class AlluminioCompanion {
            public AlluminioCompanion(s.l.b.c marker) {}
        }
    }

    public ConduttoreSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        d_2.d(context, "context");
        // The order here sets the positions: 0 is Rame, 1 is Alluminio. The shared instances are
        // used so the items are the same objects every time.
        setItems(s.h.b.e(new ConduttoreSpinner.Conduttore[]{(Rame) Rame.lazyInstance.getValue(), (Alluminio) Alluminio.lazyInstance.getValue()}));
    }

    /** @return il conduttore scelto dall'utente */
    public final WireSection getSelectedConductor() {
        // Every item set in the constructor is a Conduttore, so the selection always maps to a
        // WireSection.
        return getSelectedItem().getConductor2();
    }

    /**
     * Cattura la selezione di un conduttore da parte dell'utente.
     */
    public final void setOnConductorSelectedListener(final s.l.a.b<? super WireSection, g> listener) {
        d_2.d(listener, "listener");
        // Callers receive the WireSection rather than the spinner item.
        setOnItemSelectedListener(new SelectedConductorListener(listener));
    }
}
