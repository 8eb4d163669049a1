package shared.lib.collections

/**
 * Collection helpers in the form the screens call them: the first element, a size to start a
 * list with, sorting and joining.
 */
object CollectionUtils {

    /**
     * The first element.
     *
     * @throws NoSuchElementException when the array is empty
     */
    @JvmStatic
    fun <T> firstElement(elements: Array<out T>): T = elements.first()

    /**
     * The size of a collection, or [default] for any other iterable; the callers use it as the
     * initial capacity of the list they fill from it.
     */
    @JvmStatic
    fun collectionSizeOrDefault(elements: Iterable<*>, default: Int): Int =
        if (elements is Collection<*>) elements.size else default

    @JvmStatic
    fun sizeOrDefault(elements: Iterable<*>, default: Int): Int = collectionSizeOrDefault(elements, default)

    /** A new list of the elements in their natural order. */
    @JvmStatic
    fun <T : Comparable<T>> sorted(elements: Iterable<T>): List<T> = elements.sorted()

    /** A new list of the array's elements, in order. */
    @JvmStatic
    fun <T> toList(elements: Array<out T>): List<T> = elements.toList()

    /**
     * The elements' texts joined by [separator], between [prefix] and [postfix] (null for none).
     * [transform] gives each element's text (null: the element's own text). [defaults] is the
     * mask of the arguments left at their default in the call (prefix 2, postfix 4, transform 32
     * ...); the nulls already say so, and it is not read.
     */
    @JvmStatic
    fun <T> joinToString(
        elements: Iterable<T>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((T) -> Any?)?,
        @Suppress("UNUSED_PARAMETER") defaults: Int
    ): String = elements.joinToString(
        separator,
        prefix ?: "",
        postfix ?: "",
        transform = if (transform == null) null else { element -> transform(element).toString() }
    )
}
