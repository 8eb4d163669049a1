package app.release

/**
 * A list whose visible entries can be narrowed by a search text.
 */
interface FilterableList {
    /** Shows only the entries that match [text]; a null or blank text shows them all. */
    fun setFilterText(text: String?)

    /** Rebuilds the visible entries; while [filtering] is true the search result is kept. */
    fun refreshList(filtering: Boolean)
}
