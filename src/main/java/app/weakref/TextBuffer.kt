package app.weakref

/**
 * A growable text buffer that the JSON writer ([app.electrical.CableSizer]) writes into: the
 * characters in [chars] up to [position] are the text so far.
 */
class TextBuffer(initialCapacity: Int = 128) {

    @JvmField
    var chars: CharArray = CharArray(initialCapacity)

    @JvmField
    var position: Int = 0

    /**
     * Makes room for [additional] characters after [oldSize] (the array may be replaced, so it is
     * read again afterwards) and returns oldSize.
     */
    fun reserve(oldSize: Int, additional: Int): Int {
        val needed = oldSize + additional
        if (chars.size < needed) {
            chars = chars.copyOf(maxOf(needed, chars.size * 2))
        }
        return oldSize
    }

    fun append(value: String) {
        reserve(position, value.length)
        value.toCharArray(chars, position)
        position += value.length
    }

    override fun toString(): String = String(chars, 0, position)
}
