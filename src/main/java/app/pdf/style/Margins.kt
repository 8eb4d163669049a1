package app.pdf.style

/**
 * The space, in PDF points, an element of a PDF page keeps outside its edges: [vertical] above and
 * below, [horizontal] left and right (`Margins(0, 15)`: 15 on each side).
 */
data class Margins(
    val vertical: Int = 0,
    val horizontal: Int = 0
) {
    val top: Int get() = vertical
    val bottom: Int get() = vertical
    val left: Int get() = horizontal
    val right: Int get() = horizontal
}
