package app.select

/**
 * Something that is told which position of a list the user picked.
 */
fun interface ItemSelector {
    fun select(position: Int)
}
