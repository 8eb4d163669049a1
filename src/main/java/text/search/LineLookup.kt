package text.search

/**
 * Cerca righe in un buffer di testo.
 *
 * [arr] contiene righe ordinate separate da '\n'; la riga cercata è formata dalle
 * etichette di [list] a partire da [nextId], unite da '.'.
 */
object LineLookup {
    /**
     * Binary search. [arr] must be sorted by unsigned byte value and end with '\n', or the scan
     * for a line end runs past the array. Returns null when no line matches.
     */
    fun lookup(arr: ByteArray, list: Array<ByteArray>, nextId: Int): String? {
        var low = 0
        var high = arr.size
        while (low < high) {
            // mid can land anywhere inside a line. The scan below moves back to that line's start,
            // or to 0 when mid falls in the first line.
            var mid = (low + high) / 2
            // Back up to the newline that precedes the middle line.
            while (mid > -1 && arr[mid] != 10.toByte()) mid--
            val start = mid + 1
            // Find the newline that ends the line.
            var end = 1
            while (arr[start + end] != 10.toByte()) end++
            val lineEnd = start + end
            val lineLength = lineEnd - start

            // Compare the line with the labels joined by dots, byte by byte.
            var labelIndex = nextId
            var labelByteIndex = 0
            var lineByteIndex = 0
            var expectDot = false
            var compareResult: Int
            while (true) {
                val labelByte: Int
                if (expectDot) {
                    labelByte = 46
                    expectDot = false
                } else {
                    // Masked to 0..255 so bytes compare unsigned, as the sort order needs.
                    labelByte = list[labelIndex][labelByteIndex].toInt() and 0xff
                }
                val lineByte = arr[start + lineByteIndex].toInt() and 0xff
                compareResult = labelByte - lineByte
                if (compareResult != 0) break
                lineByteIndex++
                labelByteIndex++
                if (lineByteIndex == lineLength) break
                if (list[labelIndex].size != labelByteIndex) continue
                if (labelIndex == list.size - 1) break
                labelIndex++
                labelByteIndex = -1
                expectDot = true
            }

            if (compareResult < 0) {
                // mid is the newline before this line, so the range shrinks to earlier lines only.
                high = mid
            } else if (compareResult > 0) {
                low = lineEnd + 1
            } else {
                // Equal so far: the shorter one sorts first.
                val lineBytesLeft = lineLength - lineByteIndex
                var labelBytesLeft = list[labelIndex].size - labelByteIndex
                var i = labelIndex + 1
                while (i < list.size) {
                    labelBytesLeft += list[i].size
                    i++
                }
                if (labelBytesLeft < lineBytesLeft) {
                    high = mid
                } else if (labelBytesLeft > lineBytesLeft) {
                    low = lineEnd + 1
                } else {
                    return String(arr, start, lineLength, Charsets.UTF_8)
                }
            }
        }
        return null
    }
}
