/*
 * Lets the user pick how many conductors run in parallel, from 1 to MAX_CONDUTTORI_PARALLELO, and
 * reads the choice back as an int. The constructor builds the numbers, wraps each in a NumberItem
 * and passes the list to TypedSpinner.setItems. getSelectedNumberOfConductors returns the number
 * of the selected item.
 */
package it.Bratatix.calcolielettrici.view;

import android.content.Context;
import android.util.AttributeSet;

import common.lib.elettrici.spinner.NumberItem;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConduttoriParalleloSpinner extends TypedSpinner {
    public static final ConduttoriParalleloSpinner.ConduttoriParalleloCompanion Companion = new ConduttoriParalleloSpinner.ConduttoriParalleloCompanion(null);
    public static final int MAX_CONDUTTORI_PARALLELO = 8;

    /** Propone i numeri di conduttori in parallelo da 1 a {@link #MAX_CONDUTTORI_PARALLELO}. */
    public ConduttoriParalleloSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<Integer> numbers = new ArrayList<>(MAX_CONDUTTORI_PARALLELO);
        int i = 0;
        while (i < MAX_CONDUTTORI_PARALLELO) {
            // Incrementing before add yields 1 to 8 rather than 0 to 7, so position p holds p + 1.
            i++;
            numbers.add(Integer.valueOf(i));
        }

        // numbers is a collection, so its size, 8, becomes the capacity; the 10 applies only to
        // non-collections.
        ArrayList<NumberItem> value = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(numbers, 10));
        Iterator<Integer> iterator = numbers.iterator();

        while (iterator.hasNext()) {
            int number = ((Number) iterator.next()).intValue();
            value.add(new NumberItem(number));
        }

        setItems(value);
    }

    /** @return il numero selezionato dall'utente */
    public final int getSelectedNumberOfConductors() {
        return getSelectedItem().number;
    }

    public static final class ConduttoriParalleloCompanion {
        public ConduttoriParalleloCompanion(DefaultConstructorMarker marker) {}
    }

    /** @return the selected item, as the type of this spinner's items */
    @Override
    public NumberItem getSelectedItem() {
        // The cast holds because the constructor sets only NumberItem entries.
        return (NumberItem) super.getSelectedItem();
    }
}
