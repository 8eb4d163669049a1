package it.lannono.androidutils.pdf.element

/**
 * The layout of the document's pages.
 */
class PdfRootLayout {

    /**
     * Thrown by a [pdf.layout.PdfPage] whose next child does not fit in the room left on the page;
     * the page resumes with that child on the next pass.
     */
    class InsufficientSpaceException : RuntimeException()
}
