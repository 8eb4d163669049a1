/*
 * Builds two views of the calculator catalogue when an instance is made: every element gathered
 * from all tab sections, and the same elements minus chatbot items. Both lists are filled from
 * separate calls to collectCalculators, each of which walks TabSections.sections in order and
 * flattens the items of every section.
 */
package app.calculator;

import app.collections.ListUtils;
import app.tabs.ChatbotItem;
import app.tabs.TabSections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class CalculatorCatalog {
    public final ArrayList visible;
    public final ArrayList all;

    public CalculatorCatalog() {
        ArrayList calculators = collectCalculators();
        ArrayList visibleList = new ArrayList();
        for (Object item : calculators) {
            // Each element is cast to ElementoScheda first, so a non-matching element throws
            // ClassCastException and stops construction.
            if (!(((ElementoScheda) item) instanceof ChatbotItem)) {
                visibleList.add(item);
            }
        }
        this.visible = visibleList;
        ArrayList allCalculators = collectCalculators();
        ArrayList allList = new ArrayList();
        for (Object item : allCalculators) {
            ((ElementoScheda) item).getClass();
            allList.add(item);
        }
        this.all = allList;
    }

    /**
     * Every element of the catalogue, formula items included, in section order and then item
     * order (a new list on each call).
     */
    public static List<ElementoScheda> elementi() {
        return collectCalculators();
    }

    /**
     * Returns a fresh list on each call, so adding or removing entries affects only that list.
     */
    public static ArrayList collectCalculators() {
        ArrayList arrayList = new ArrayList();
        List<Scheda> sezioni = TabSections.sections;
        for (Scheda scheda : sezioni) {
            arrayList.addAll((Collection) ListUtils.toItemList(scheda.getItems()));
        }
        return arrayList;
    }
}
