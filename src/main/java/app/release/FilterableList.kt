package app.release

import app.calculator.SearchListener

/**
 * A list whose visible entries can be narrowed by a search text. As a [SearchListener] it takes
 * the text of a bound search view and is reset when the search closes.
 */
interface FilterableList : SearchListener {
    /** Shows only the entries that match [text]; a null or blank text shows them all. */
    fun setFilterText(text: String?)

    /** Rebuilds the visible entries; while [filtering] is true the search result is kept. */
    fun refreshList(filtering: Boolean)

    override fun filter(searchString: String) = setFilterText(searchString)

    override fun setSearchActive(searchActive: Boolean) = refreshList(searchActive)
}
