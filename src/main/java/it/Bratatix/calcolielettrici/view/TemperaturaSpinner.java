/*
 * Offers two temperature units, UmisuraCelsius at position 0 and UmisuraFahrenheit at 1. Each is
 * the shared instance from its Companion, and the selection is returned typed as
 * UmisuraTemperatura.
 */
package it.Bratatix.calcolielettrici.view;

import android.content.Context;
import android.util.AttributeSet;

import common.lib.elettrici.spinner.SpinnerItem;
import it.lannono.androidutils.unit.UmisuraCelsius;
import it.lannono.androidutils.unit.UmisuraFahrenheit;

import it.lannono.androidutils.unit.UmisuraTemperatura;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TemperaturaSpinner extends TypedSpinner {
    public TemperaturaSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        setItems(CollectionsKt.listOf(new SpinnerItem[]{UmisuraCelsius.Companion.getInstance(), UmisuraFahrenheit.Companion.getInstance()}));
    }

    /** @return the selected item, as the type of this spinner's items */
    @Override
    public UmisuraTemperatura getSelectedItem() {
        // The cast holds only if both items are UmisuraTemperatura instances; otherwise it throws
        // ClassCastException.
        return (UmisuraTemperatura) super.getSelectedItem();
    }
}
