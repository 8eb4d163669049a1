package app.pdf.style

/**
 * Space, in PDF points, between a PDF element's edges and its content, in the order top, right,
 * bottom, left; a side not given is 0 (`Padding(bottom = 15)`).
 */
class Padding(
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
    val left: Int = 0,
)
