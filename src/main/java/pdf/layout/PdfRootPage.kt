package pdf.layout

/**
 * The page of the document at the top of a tree of [PdfPage]s: its heightSpec is the page height,
 * and its padding the page margins. [PdfPage] measures the room left on the page against it.
 */
class PdfRootPage : PdfPage()
