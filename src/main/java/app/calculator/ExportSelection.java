/*
 * Builds the items list from the language list once, then keeps one checked flag per item at the
 * same index, all starting false; the dialog listener flips entries by position as the user ticks
 * boxes.
 */
package app.calculator;

import app.LanguageList;
import app.collections.ListUtils;
import app.marker.LanguageItem;
import it.Bratatix.calcolielettrici.activityvarie.ActivityEsportaListaCalcoli;

import java.util.List;

/**
 * Selection state of the items offered for export.
 */
public final class ExportSelection {
    public final ActivityEsportaListaCalcoli activity;
    public final List<LanguageItem> items;
    public final boolean[] checked;

    public ExportSelection(ActivityEsportaListaCalcoli activity, LanguageList languageList) {
        this.activity = activity;
        this.items = ListUtils.toList((Iterable) languageList.getLanguages());
        int size = items.size();
        // The array length equals the item count, so an index valid for items is valid here, and
        // an empty list gives an empty array.
        boolean[] checkedValues = new boolean[size];
        for (int i = 0; i < size; i++) {
            checkedValues[i] = false;
        }
        checked = checkedValues;
    }
}
