/*
 * Builds the favorites tab on request. Each read of favoritesScheda finds the tab with id
 * "preferiti" in TabSections.sections and applies its saved order, picking elements from the full
 * calculator catalogue.
 */
package app.calculator

import android.content.Context
import app.tabs.TabSections

class SchedaLoader(
    context: Context,
    tabSections: TabSections,
    val element: ElementoScheda
) {
    val orderStore = OrderPreferences(context)
    
    val favoritesScheda: Scheda get() {
        var s = TabSections.sections.find { it.id == "preferiti" }!!
        @Suppress("UNCHECKED_CAST")
        val e = CalculatorCatalog.collectCalculators() as ArrayList<ElementoScheda>
        
        s = orderStore.applySavedOrder(s, e)
        
        return s
    }
    
    companion object
}
