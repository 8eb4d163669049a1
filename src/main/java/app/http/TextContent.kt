/*
 * Wraps a string as a ktor byte-array body, encoding it once at construction with the content
 * type's charset, or UTF-8 when none is given.
 */
package app.http

import io.ktor.http.ContentType
import io.ktor.http.charset
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.charsets.encodeToByteArray

class TextContent(
    @JvmField val text: String,
    override val contentType: ContentType
) : OutgoingContent.ByteArrayContent() {

    @JvmField val bytes: ByteArray

    init {
        val charset = contentType.charset() ?: Charsets.UTF_8
        // UTF-8 uses Kotlin's toByteArray; other charsets run a new encoder over the whole string.
        bytes = if (charset == Charsets.UTF_8) text.toByteArray()
        else charset.newEncoder().encodeToByteArray(text, 0, text.length)
    }

    /**
     * The length is the encoded byte count, not text.length.
     */
    override val contentLength: Long get() = bytes.size.toLong()
    override fun bytes(): ByteArray = bytes
    override fun toString(): String = "TextContent[$contentType] \"${text.take(30)}\""
}
