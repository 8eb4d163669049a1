package pdf.layout

/**
 * Text sizes of PDF paragraphs, in PDF points. A paragraph without one uses the body size.
 */
enum class TextSize(val points: Float) {
    H3(14f),
    H4(12f),
    SMALL(8f),
}
