package app.pdf.style

/**
 * The space, in PDF points, an element of a PDF page keeps inside its edges, given in the order
 * top, right, bottom, left (`Padding(8, 0, 11)`: 8 above, 11 below); sides not given are 0.
 */
data class Padding(
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
    val left: Int = 0
)
