package app.sources

import java.io.BufferedReader

/**
 * The reader that [app.lines.LineIterator] takes its lines from, one readLine at a time.
 */
class LineReaderSource(val bufferedReader: BufferedReader)
