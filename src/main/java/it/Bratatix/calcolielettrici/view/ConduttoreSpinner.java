/*
 * Offers a choice between two conductor materials and reports the choice as a ConductorMaterial.
 * Rame and Alluminio each exist as one shared instance, reached through a Lazy built from
 * RameSupplier or AlluminioSupplier. The constructor hands both to TypedSpinner.setItems, which
 * shows the text of their string resources. getSelectedConductor and both listener setters unwrap
 * the selected item into its material, so callers never handle the item types.
 */
package it.Bratatix.calcolielettrici.view;

import android.content.Context;
import android.util.AttributeSet;

import app.electrical.ConductorMaterial;
import common.lib.elettrici.spinner.SpinnerItem;

import it.Bratatix.calcolielettrici.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConduttoreSpinner extends TypedSpinner {
    /**
     * Estende {@link SpinnerItem} per fornire una classe di tipizzazione più specifica.
     */
    public interface Conduttore extends SpinnerItem {
        /** @return il conduttore */
        ConductorMaterial getConductor2();
    }

    /** Rappresenta il rame come conduttore elettrico nello {@link ConduttoreSpinner}. */
    public static final class Rame implements ConduttoreSpinner.Conduttore {
        public static final RameCompanion Companion = new RameCompanion(null);
        /**
         * Evaluated on the first getValue call, which the constructor makes. RameSupplier returns
         * RameHolder.instance, so every ConduttoreSpinner holds the same Rame.
         */
        public static final Lazy lazyInstance = LazyKt.lazy(RameSupplier.instance);

        public Rame() {}

        /**
         * RameHolder creates the shared instance through this constructor; the marker argument is
         * ignored.
         */
        public Rame(DefaultConstructorMarker marker) {}

        @Override
        public String getDisplayName(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String v = context.getString(R.string.rame);
            // Throws if getString returned null.
            Intrinsics.checkNotNullExpressionValue(v, "context.getString(getConductor().resIdNome)");
            return v;
        }

        @Override
        public ConductorMaterial getConductor2() {
            return ConductorMaterial.RAME;
        }

        public static final class RameHolder {
            public static final RameHolder emptyRame = null;
            /**
             * Created when RameHolder is first loaded, which happens on the first
             * RameSupplier.invoke.
             */
            public static final Rame instance = new Rame(null);
        }

        public static final class RameCompanion {
            public RameCompanion(DefaultConstructorMarker marker) {}
        }
    }

    /** Rappresenta l'alluminio come conduttore elettrico nello {@link ConduttoreSpinner}. */
    public static final class Alluminio implements ConduttoreSpinner.Conduttore, SpinnerItem {
        public static final AlluminioCompanion Companion = new AlluminioCompanion(null);
        /**
         * Same pattern as Rame.lazyInstance: one Alluminio, taken from AlluminioHolder.instance,
         * is shared by every spinner.
         */
        public static final Lazy lazyInstance = LazyKt.lazy(AlluminioSupplier.instance);

        public Alluminio() {}

        public Alluminio(DefaultConstructorMarker marker) {}

        @Override
        public String getDisplayName(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String v = context.getString(R.string.alluminio);
            Intrinsics.checkNotNullExpressionValue(v, "context.getString(getConductor().resIdNome)");
            return v;
        }

        @Override
        public ConductorMaterial getConductor2() {
            return ConductorMaterial.ALLUMINIO;
        }

        public static final class AlluminioHolder {
            public static final AlluminioHolder emptyAlluminio = null;
            public static final Alluminio instance = new Alluminio(null);
        }

        public static final class AlluminioCompanion {
            public AlluminioCompanion(DefaultConstructorMarker marker) {}
        }
    }

    public ConduttoreSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // The order sets the positions: Rame at 0, Alluminio at 1. The casts hold because each
        // Lazy is built from the supplier of the matching class.
        setItems(CollectionsKt.listOf(new ConduttoreSpinner.Conduttore[]{(Rame) Rame.lazyInstance.getValue(), (Alluminio) Alluminio.lazyInstance.getValue()}));
    }

    /** @return il conduttore scelto dall'utente */
    public final ConductorMaterial getSelectedConductor() {
        // Every item set in the constructor is a Conduttore, so the selection always maps to a
        // ConductorMaterial.
        return getSelectedItem().getConductor2();
    }

    /**
     * Cattura la selezione di un conduttore da parte dell'utente.
     */
    public final void setOnConductorSelectedListener(final Function1<? super ConductorMaterial, Unit> listener) {
        // A null listener throws here, before any listener is installed on the spinner.
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Callers receive the ConductorMaterial rather than the spinner item.
        setOnItemSelectedListener(new SelectedConductorListener(listener));
    }

    /** Receives the conductor the user selects. */
    public interface OnConductorSelectedListener {
        void onConductorSelected(ConductorMaterial conductor);
    }

    public final void setOnConductorSelectedListener(final OnConductorSelectedListener listener) {
        // Wraps the Java-style listener in a Function1 that forwards the material and returns
        // Unit, then delegates to the Function1 overload, so both setters replace the same spinner
        // listener.
        setOnConductorSelectedListener(conductor -> {
            listener.onConductorSelected(conductor);
            return Unit.INSTANCE;
        });
    }

    /** @return the selected item, as the type of this spinner's items */
    @Override
    public Conduttore getSelectedItem() {
        // The cast holds while the items are those set in the constructor. If setItems is later
        // given an item that is not a Conduttore, selecting that item makes this throw
        // ClassCastException.
        return (Conduttore) super.getSelectedItem();
    }
}
