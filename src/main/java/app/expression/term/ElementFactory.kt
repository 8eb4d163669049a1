/*
 * Turns arbitrary terms into Box elements: a Box passes through, anything else becomes a
 * TextElement of its toString(), and a null array gives an empty one.
 */
package app.expression.term

object ElementFactory {

    @JvmStatic
    fun toElements(terms: Array<out Any>?): Array<Box> {
        return terms?.asIterable()?.map(::toElement)?.toTypedArray() ?: emptyArray()
    }

    @JvmStatic
    fun toElement(term: Any): Box {
        return when (term) {
            is Box -> term
            else -> TextElement(term.toString())
        }
    }
}
