/*
 * Wraps a list of SystemDescriptor in an ArrayAdapter that shows a filtered copy, visibleTipi,
 * rather than the list it was given. filterType selects unipolar, tripolar or all entries by
 * PoleType, and setFilterText narrows that further by text. getCount, getItem and getPosition all
 * read visibleTipi, so adapter positions refer to the filtered list. getView reuses rows through a
 * tagged ViewHolder and highlights posaSelezionata.
 */
package app.ui.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import app.electrical.PoleType
import app.electrical.SystemDescriptor
import app.release.FilterableList
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTipoPosaBase

class TipoPosaAdapter(
    context: Context,
    private val tipiPosa: List<SystemDescriptor>,
    val posaSelezionata: SystemDescriptor?
) : ArrayAdapter<SystemDescriptor>(
    context,
    R.layout.riga_tipo_posa,
    tipiPosa
), FilterableList {

    companion object {
        /**
         * These are the accepted values of filterType, and any other value makes filterPosaByType
         * throw.
         */
        private const val TIPO_CAVO_MONOPOLARE = 0
        private const val TIPO_CAVO_MULTIPOLARE = 1
        private const val TIPO_CAVO_TUTTI = 2
    }

    private var filterText: String? = null

    /**
     * Assigning filterType does not rebuild visibleTipi. refreshList(false) or setFilterText must
     * follow.
     */
    var filterType: Int = TIPO_CAVO_MONOPOLARE

    /**
     * Built at construction from the default filter, and this relies on filterType being
     * initialised first.
     */
    var visibleTipi: ArrayList<SystemDescriptor> = filterPosaByType(filterType)

    override fun setFilterText(text: String?) {
        // Null or blank text restores the type-filtered list. Otherwise an entry stays when its
        // name or description contains the text, ignoring case, so "tub" matches "Tubo".
        visibleTipi = if (text.isNullOrBlank()) {
            filterPosaByType(filterType)
        } else {
            filterPosaByType(filterType).filter {
                it.name.contains(text, ignoreCase = true) ||
                        it.getDescription(context).contains(text, ignoreCase = true)
            } as ArrayList<SystemDescriptor>
        }

        // This makes attached views redraw with the new count and items.
        notifyDataSetChanged()
        filterText = text
    }

    override fun refreshList(filtering: Boolean) {
        // With filtering true, the text-narrowed visibleTipi is kept. No notify call is made in
        // either case.
        if (!filtering) visibleTipi = filterPosaByType(filterType)
    }

    private fun filterPosaByType(type: Int): ArrayList<SystemDescriptor> = when (type) {
        // filterTo writes into a new ArrayList, and the all-types branch copies, so visibleTipi
        // never shares storage with tipiPosa.
        TIPO_CAVO_MONOPOLARE -> tipiPosa.filterTo(arrayListOf()) {
            it.systemIcon == PoleType.UNIPOLARE
        }

        TIPO_CAVO_MULTIPOLARE -> tipiPosa.filterTo(arrayListOf()) {
            it.systemIcon == PoleType.TRIPOLARE
        }

        TIPO_CAVO_TUTTI -> ArrayList(tipiPosa)
        else -> throw IllegalArgumentException("Indice tipo cavo non gestito: $type")
    }

    override fun getCount(): Int = visibleTipi.size

    override fun getItem(position: Int): SystemDescriptor = visibleTipi[position]

    /**
     * Returns -1 for an item hidden by the current filter.
     */
    override fun getPosition(item: SystemDescriptor?): Int = visibleTipi.indexOf(item)

    override fun getView(position: Int, inputView: View?, parent: ViewGroup): View {
        val view: View
        val holder: FragmentTipoPosaBase.ViewHolder

        // A null inputView means a new row is inflated and its views are cached in the tag.
        // Otherwise the recycled row's holder is reused.
        if (inputView == null) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.riga_tipo_posa, parent, false)

            holder = FragmentTipoPosaBase.ViewHolder()
            holder.rootLayout = view.findViewById(R.id.rootLayout)
            holder.posaImageView = view.findViewById(R.id.posaImageView)
            holder.posaTextView = view.findViewById(R.id.posaTextView)
            holder.descrizioneTextView = view.findViewById(R.id.descrizione_textview)

            view.tag = holder
        } else {
            view = inputView
            holder = view.tag as FragmentTipoPosaBase.ViewHolder
        }

        val tipo = getItem(position)

        // The else branch clears the background because a recycled row may still carry the
        // highlight from another item.
        if (tipo == posaSelezionata) {
            holder.rootLayout?.setBackgroundColor(
                ContextCompat.getColor(context, R.color.posa_selezionata)
            )
        } else {
            holder.rootLayout?.background = null
        }

        // sectionIndex is passed as the drawable resource id.
        holder.posaImageView?.setImageResource(tipo.sectionIndex)
        holder.posaTextView?.text = tipo.name
        holder.descrizioneTextView?.text = tipo.getDescription(context)

        return view
    }
}
