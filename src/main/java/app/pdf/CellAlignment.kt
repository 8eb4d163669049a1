package app.pdf

/**
 * How the text cells of a TableBuilder table are aligned: all centred, or the first column as
 * written and the others centred.
 */
enum class CellAlignment {
    ALL_CENTER,
    FIRST_NORMAL_OTHER_CENTER
}
