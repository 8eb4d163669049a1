package it.Bratatix.calcolielettrici;

import java.util.ArrayList;
import java.util.List;

import app.calculator.ElementoScheda;
import app.calculator.Scheda;
import app.tabs.TabSections;

/**
 * The order of the calculations in the main screen's tabs, as the older sort screen names it: a
 * section is a tab of the catalogue (TabSections) and a calculation one of its entries. The
 * favourites are left out: their order is their own list (ActivityModificaPreferiti).
 */
public final class SortOrder {
    private SortOrder() {
    }

    public static final class SortSection {
        private static SortSection[] values;
        public final Scheda scheda;

        private SortSection(Scheda scheda) {
            this.scheda = scheda;
        }

        /** The tabs, always the same instances, in the catalogue's order. */
        public static synchronized SortSection[] values() {
            if (values == null) {
                List<SortSection> sections = new ArrayList<>();
                for (Scheda scheda : TabSections.sections)
                    if (!"preferiti".equals(scheda.id)) sections.add(new SortSection(scheda));
                values = sections.toArray(new SortSection[0]);
            }
            return values;
        }

        public int getTitleRes() {
            return scheda.getNameRes();
        }

        /** The tab's calculations in the catalogue's order. */
        public CalculationType[] getDefaultOrder() {
            return CalculationType.of(scheda.getItems());
        }
    }

    public static final class CalculationType {
        public final ElementoScheda element;

        private CalculationType(ElementoScheda element) {
            this.element = element;
        }

        static CalculationType[] of(List<ElementoScheda> elements) {
            CalculationType[] types = new CalculationType[elements.size()];
            for (int i = 0; i < types.length; i++) types[i] = new CalculationType(elements.get(i));
            return types;
        }
    }
}
