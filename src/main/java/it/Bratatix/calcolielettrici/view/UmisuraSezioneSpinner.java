package it.Bratatix.calcolielettrici.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

import app.electrical.Cable;
import common.lib.elettrici.spinner.SpinnerItem;
import it.lannono.androidutils.unit.UmisuraAwg;
import it.lannono.androidutils.unit.UmisuraMm2;
import it.lannono.androidutils.unit.UmisuraSezione;
import lib.common.utils.EditTextUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Spinner che permette di scegliere l'unità di misura della sezione del cavo.
 */
public final class UmisuraSezioneSpinner extends TypedSpinner {
    public UmisuraSezioneSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Position 0 is mm² and position 1 is AWG.
        this.setItems(CollectionsKt.listOf(new SpinnerItem[]{UmisuraMm2.Companion.getInstance(), UmisuraAwg.Companion.getInstance()}));
    }

    /**
     * Alla scelta di un'unità di misura ricarica nel sezioneSpinner le sezioni corrispondenti.
     * @param sezioneSpinner lo spinner delle sezioni
     * @param position la sezione da selezionare quando si sceglie {@link UmisuraMm2}
     */
    public final void bindSezioneSpinner(final Spinner sezioneSpinner, final int position) {
        Intrinsics.checkNotNullParameter(sezioneSpinner, "sezioneSpinner");
        // The sections list is refilled on each unit selection, not when bindSezioneSpinner is
        // called.
        final class UmisuraSezioneListener extends Lambda<Unit> implements Function1<SpinnerItem, Unit> {
            UmisuraSezioneListener() {
                super(1);
            }

            @Override
            public Unit invoke(SpinnerItem item) {
                UmisuraSezione umisuraSezione = (UmisuraSezione) item;
                Intrinsics.checkNotNullParameter(umisuraSezione, "umisuraSezione");
                if(umisuraSezione instanceof UmisuraMm2) {
                    EditTextUtils.populateSectionSpinner(sezioneSpinner, Cable.Companion.getSectionsList());
                    // The position is reapplied after each refill, and only for the mm² list; the
                    // AWG list gets no explicit selection.
                    sezioneSpinner.setSelection(position);
                } else {
                    // Any unit other than mm² or AWG throws IllegalArgumentException naming the
                    // unit's display name.
                    if(!(umisuraSezione instanceof UmisuraAwg)) {
                        StringBuilder builder = new StringBuilder("Unita di misura sezione non gestita: ");
                        Context context = UmisuraSezioneSpinner.this.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        throw new IllegalArgumentException(builder.append(umisuraSezione.getDisplayName(context)).toString());
                    }

                    EditTextUtils.populateSectionSpinner(sezioneSpinner, Cable.Companion.getAwgLabels());
                }

                return Unit.INSTANCE;
            }
        }

        // The section spinner is tied to this spinner's selection events through this listener.
        this.setOnItemSelectedListener(new UmisuraSezioneListener());
    }

    /** Same as {@link #bindSezioneSpinner(Spinner, int)}. */
    public final void linkSectionSpinner(Spinner sezioneSpinner, int position) {
        bindSezioneSpinner(sezioneSpinner, position);
    }

    /** Same as {@link #bindSezioneSpinner(Spinner, int)}. */
    public final void bindSectionSpinner(Spinner sezioneSpinner, int position) {
        bindSezioneSpinner(sezioneSpinner, position);
    }

    /** Same as {@link #bindSezioneSpinner(Spinner, int)}. */
    public final void collegaSezioneSpinner(Spinner sezioneSpinner, int position) {
        bindSezioneSpinner(sezioneSpinner, position);
    }

    /** Same as {@link #bindSezioneSpinner(Spinner, int)}. */
    public final void bindTo(Spinner sezioneSpinner, int position) {
        bindSezioneSpinner(sezioneSpinner, position);
    }

    /** Ties sezioneSpinner to the unit chosen in umisuraSpinner, as {@link #bindSezioneSpinner(Spinner, int)}. */
    public static void bindSezioneSpinner(UmisuraSezioneSpinner umisuraSpinner, Spinner sezioneSpinner, int position) {
        umisuraSpinner.bindSezioneSpinner(sezioneSpinner, position);
    }

    /** Same as {@link #bindSezioneSpinner(UmisuraSezioneSpinner, Spinner, int)}. */
    public static void bindSectionSpinner(UmisuraSezioneSpinner umisuraSpinner, Spinner sezioneSpinner, int position) {
        umisuraSpinner.bindSezioneSpinner(sezioneSpinner, position);
    }

    /** Same as {@link #bindSezioneSpinner(UmisuraSezioneSpinner, Spinner, int)}. */
    public static void abbinaSpinnerSezione(UmisuraSezioneSpinner umisuraSpinner, Spinner sezioneSpinner, int position) {
        umisuraSpinner.bindSezioneSpinner(sezioneSpinner, position);
    }

    /** Same as {@link #bindSezioneSpinner(UmisuraSezioneSpinner, Spinner, int)}. */
    public static void attach(UmisuraSezioneSpinner umisuraSpinner, Spinner sezioneSpinner, int position) {
        umisuraSpinner.bindSezioneSpinner(sezioneSpinner, position);
    }

    /** Same as {@link #bindSezioneSpinner(UmisuraSezioneSpinner, Spinner, int)}. */
    public static void setup(UmisuraSezioneSpinner umisuraSpinner, Spinner sezioneSpinner, int position) {
        umisuraSpinner.bindSezioneSpinner(sezioneSpinner, position);
    }

    /** @return the selected item, as the type of this spinner's items */
    @Override
    public UmisuraSezione getSelectedItem() {
        return (UmisuraSezione) super.getSelectedItem();
    }
}
