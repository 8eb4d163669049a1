package app

/**
 * A row of a list drawn as a table (ItemListAdapterBase). [isHeader] marks the rows drawn as the
 * table's heading.
 */
open class CableBase(val isHeader: Boolean)
