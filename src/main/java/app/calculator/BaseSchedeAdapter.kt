/*
 * Base for the RecyclerView adapters of a tab's calculator list. allItems holds every element and
 * visibleItems holds the rows shown. The search callbacks rebuild visibleItems, and getItemCount
 * and onCreateViewHolder work from it with one fixed row layout, so subclasses only bind rows.
 * Entering search copies the current visible order into backupItems and leaving search restores
 * it, so an order dragged before a search comes back afterwards.
 */
package app.calculator

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.calculator.SearchListener
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activityvarie.FragmentListaCalcoli
import java.util.ArrayList

abstract class BaseSchedeAdapter(
    val context: Context,
    val allItems: ArrayList<ElementoScheda>,
    val calcoli: FragmentListaCalcoli
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TextPart, SearchListener {

    var visibleItems: ArrayList<ElementoScheda> = ArrayList()
    var searchActive = false
        private set
    var backupItems: ArrayList<ElementoScheda>? = null
    var moved: Boolean = false
    var showTranslated: Boolean = true

    /**
     * Filtra in base a ciò che scrive l'utente.
     *
     * @param searchString stringa di ricerca
     */
    override fun filter(searchString: String) {
        // An empty query shows a copy of every item. Otherwise the test is a case-insensitive
        // substring match on the localized title, so "volt" matches "Voltage drop".
        visibleItems = if (searchString.isEmpty()) {
            ArrayList(allItems)
        } else {
            allItems.filter {
                i -> context.getString(i.stringRes).contains(searchString, true)
            }
        } as ArrayList<ElementoScheda>
        notifyDataSetChanged()
    }

    /**
     * Indica se la ricerca è attiva o no.
     *
     * @param searchActive se vero, la ricerca è attiva.
     */
    override fun setSearchActive(searchActive: Boolean) {
        if (searchActive) {
            this.searchActive = true
            backupItems = ArrayList(visibleItems)
            visibleItems = ArrayList(allItems)
        } else {
            this.searchActive = false

            // The restore only happens if a backup was taken, so switching search off twice, or
            // without switching it on first, leaves visibleItems as the last filter set it.
            if (backupItems != null) {
                visibleItems = ArrayList(backupItems!!)
                backupItems = null
            }
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(layoutRes, viewGroup, false)
        )
    }

    override fun getItemCount(): Int {
        return visibleItems.size
    }

    /**
     * Every row is inflated from this layout; viewType is never consulted.
     */
    @get:LayoutRes val layoutRes: Int = R.layout.riga_listview_main

}
