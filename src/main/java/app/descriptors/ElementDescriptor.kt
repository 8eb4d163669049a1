package app.descriptors

/**
 * Describes a serialized structure (the app's form of a serial descriptor): which elements may be
 * left out and, for each element, its own descriptor.
 */
interface ElementDescriptor {

    /** True when the element at index may be left out of the input. */
    fun isOptional(index: Int): Boolean

    /** The descriptor of the element at index. */
    fun getElement(index: Int): ElementDescriptor

    /** True when a value of this descriptor may be null. */
    fun isNullable(): Boolean
}
