/*
 * Lazily pulls lines from the reader's buffered reader, caching one look-ahead line so repeated
 * hasNext calls read nothing extra; once readLine returns null, the done flag stops further reads.
 */
package app.lines

import app.sources.LineReaderSource
import java.util.NoSuchElementException

/**
 * Iterator over the lines read from a [LineReaderSource].
 */
internal class LineIterator(
    private val reader: LineReaderSource,
    ) : Iterator<String> {

    private var nextLine: String? = null
    private var done = false

    override fun hasNext(): Boolean {
        if (nextLine == null && !done) {
            nextLine = reader.bufferedReader.readLine()
            if (nextLine == null) done = true
        }
        return nextLine != null
    }

    override fun next(): String =
        if (hasNext()) nextLine!!.also { nextLine = null } else throw NoSuchElementException()
}
