package app.calculator

/**
 * Receives what the search view does: the text typed, and whether searching is on.
 */
interface SearchListener {
    fun filter(searchString: String)

    fun setSearchActive(searchActive: Boolean)
}
