package it.Bratatix.calcolielettrici;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.calculator.ElementoScheda;
import app.calculator.OrderPreferences;

/**
 * The saved order of each tab's calculations, kept where the main screen reads it
 * (OrderPreferences: the preferences "ordine_elementi_schede", one list of keys per tab).
 */
public class SortOrderStore {
    private final OrderPreferences preferences;

    public SortOrderStore(Context context) {
        this.preferences = new OrderPreferences(context);
    }

    /** Each tab's calculations in their saved order (the catalogue's order where none is saved). */
    public Map<SortOrder.SortSection, SortOrder.CalculationType[]> loadOrders() {
        Map<SortOrder.SortSection, SortOrder.CalculationType[]> orders = new HashMap<>();
        for (SortOrder.SortSection section : SortOrder.SortSection.values())
            orders.put(section, SortOrder.CalculationType.of(
                    preferences.applySavedOrder(section.scheda, new ArrayList<ElementoScheda>()).getItems()));
        return orders;
    }

    public void saveOrders(Map<SortOrder.SortSection, SortOrder.CalculationType[]> orders) {
        for (Map.Entry<SortOrder.SortSection, SortOrder.CalculationType[]> entry : orders.entrySet()) {
            List<ElementoScheda> elements = new ArrayList<>();
            for (SortOrder.CalculationType type : entry.getValue()) elements.add(type.element);
            preferences.saveOrder(entry.getKey().scheda.id, elements);
        }
    }

    /** Back to the catalogue's order in every tab (the favourites keep theirs). */
    public void resetOrders() {
        android.content.SharedPreferences.Editor editor = preferences.getPrefs().edit();
        for (SortOrder.SortSection section : SortOrder.SortSection.values()) editor.remove(section.scheda.id);
        editor.apply();
    }
}
