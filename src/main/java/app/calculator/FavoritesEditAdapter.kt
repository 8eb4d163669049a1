/*
 * ListView adapter for the favorites editing screen. Each element is a row with its icon, its
 * title and a star badge, and tapping a row toggles it in selectedElements through an
 * ActionClickListener of type 0. visibleElements is what the rows show: a search narrows it to
 * titles containing the query, and closing the search restores the full list. Rows are recycled
 * through a RowViews holder kept in each view's tag.
 */
package app.calculator

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.core.content.ContextCompat
import utils.FragmentUtils
import app.calculator.SearchListener
import lib.common.utils.EditTextUtils
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activityvarie.ActivityModificaPreferiti
import java.util.LinkedHashSet
import java.util.Locale

class FavoritesEditAdapter(preferiti: ActivityModificaPreferiti, val allElements: List<ElementoScheda>,
                           preferitiSelezionati: List<ElementoScheda>, var showTranslated: Boolean) :
        ArrayAdapter<ElementoScheda>(preferiti, R.layout.riga_listview_modifica_preferiti, allElements), SearchListener {

    val inflater: LayoutInflater = LayoutInflater.from(preferiti)
    var visibleElements = allElements
    /**
     * The LinkedHashSet keeps favorites in the order they were added, so a newly tapped element
     * ends up after the existing ones. Because ElementoScheda equality is by key, a duplicate key
     * in the initial list is kept only once.
     */
    val selectedElements = LinkedHashSet<ElementoScheda>(preferitiSelezionati.size)

    init {
        for (e in preferitiSelezionati) {
            selectedElements.add(e)
        }
    }

    /**
     * Filtra in base a ciò che scrive l'utente.
     *
     * @param searchString stringa di ricerca
     */
    override fun filter(searchString: String) {
        // Title and query are both lowercased with the default locale before the substring test,
        // so the query "OHM" matches the title "Legge di Ohm".
        visibleElements = if (searchString.isEmpty()) {
            allElements
        } else {
            val newVisibleElements = ArrayList<ElementoScheda>()
            for (element in allElements) {
                val name = context.getString(element.stringRes).lowercase(Locale.getDefault())
                if (name.contains(searchString.lowercase(Locale.getDefault()), false)) {
                    newVisibleElements.add(element)
                }
            }
            newVisibleElements
        }

        notifyDataSetChanged()
    }

    /**
     * Indica se la ricerca è attiva o no.
     *
     * @param searchActive se vero, la ricerca è attiva.
     */
    override fun setSearchActive(searchActive: Boolean) {
        // Only leaving search resets the list; starting a search keeps the current filter until
        // filter is called.
        if (!searchActive) {
            visibleElements = allElements
            notifyDataSetChanged()
        }
    }

    /**
     * The SRC_ATOP filter tints either drawable with its colour resource, so both star states take
     * their colour from resources rather than from the image.
     */
    fun setFavoriteIcon(view: ImageView, active: Boolean) {
        if (active) {
            view.setImageResource(R.drawable.ic_preferito_selected)
            view.setColorFilter(ContextCompat.getColor(context, R.color.favorite_element_selected), PorterDuff.Mode.SRC_ATOP)
        }
        else {
            view.setImageResource(R.drawable.ic_preferito)
            view.setColorFilter(ContextCompat.getColor(context, R.color.favorite_element_not_selected), PorterDuff.Mode.SRC_ATOP)
        }
    }

    override fun getCount(): Int {
        return visibleElements.size
    }

    /**
     * Positions index visibleElements, not the list given to ArrayAdapter, so getItem returns the
     * same element getView draws while a filter is active.
     */
    override fun getItem(position: Int): ElementoScheda? {
        return visibleElements[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val own: View
        val v: RowViews
        // A row is inflated only when there is no view to recycle, and the views it looks up are
        // cached in its tag so recycled rows skip findViewById.
        if (convertView == null) {
            own = this.inflater.inflate(R.layout.riga_listview_modifica_preferiti, parent, false)
            v = RowViews(
                own.findViewById(R.id.root_layout),
                own.findViewById(R.id.icona_imageview),
                own.findViewById(R.id.nome_textview),
                own.findViewById(R.id.preferito_imageview)
            )

            own.tag = v
        } else {
            own = convertView
            v = own.tag as RowViews
        }

        val nomeLabel = v.title
        val entry = visibleElements[position]

        val icona = v.icon
        val iconaRes = entry.iconRes
        val stringRes = entry.stringRes

        icona.setImageResource(iconaRes)
        nomeLabel.setText(stringRes)

        val name = FragmentUtils.getString(context, stringRes)
        // When showTranslated is on, elements flagged translatable get the key icon added to their
        // name.
        if (showTranslated && entry.translatable) {
            nomeLabel.text = EditTextUtils.withKeyIcon(context, name)
        } else {
            nomeLabel.text = name
        }

        // A recycled row may still show another element's state, so the badge and the click
        // listener are set again on every bind.
        setFavoriteIcon(v.badge, this.selectedElements.contains(entry))
        v.root.setOnClickListener(ActionClickListener(this, entry, v, 0))

        return own
    }



}
