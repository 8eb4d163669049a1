/*
 * Offers three length units, UmisuraMetri, UmisuraPiedi and UmisuraIarde, at positions 0, 1 and 2.
 * Each is the shared instance its class provides, and the selection is returned typed as
 * UmisuraLunghezza.
 */
package it.Bratatix.calcolielettrici.view;

import android.content.Context;
import android.util.AttributeSet;

import common.lib.elettrici.spinner.SpinnerItem;
import it.lannono.androidutils.unit.UmisuraIarde;
import it.lannono.androidutils.unit.UmisuraMetri;
import it.lannono.androidutils.unit.UmisuraPiedi;

import it.lannono.androidutils.unit.UmisuraLunghezza;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LunghezzaSpinner extends TypedSpinner {
    public LunghezzaSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        setItems(CollectionsKt.listOf(new SpinnerItem[]{UmisuraMetri.Companion.getInstance(), UmisuraPiedi.lazyInstance.getValue(), UmisuraIarde.lazyInstance.getValue()}));
    }

    /** @return the selected item, as the type of this spinner's items */
    @Override
    public UmisuraLunghezza getSelectedItem() {
        // Throws ClassCastException if the selected item is not an UmisuraLunghezza; that depends
        // on the unit classes.
        return (UmisuraLunghezza) super.getSelectedItem();
    }
}
