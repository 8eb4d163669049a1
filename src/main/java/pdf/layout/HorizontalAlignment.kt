package pdf.layout

/** Where a table stands across the page. */
enum class HorizontalAlignment {
    CENTER
}
