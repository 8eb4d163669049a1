package app.http

import o3.g

class TextContent(
    @JvmField val text: String,
    @JvmField val contentType: g
) : ResultAnimator() {

    @JvmField val bytes: ByteArray

    init {
        // Falls back to UTF-8 when the content type names no charset; only other charsets go
        // through an explicit encoder.
        val charset = h6.k.k(contentType) ?: Charsets.UTF_8
        bytes = if (charset == Charsets.UTF_8) text.toByteArray()
        else z3.a_2.c(charset.newEncoder(), text, text.length)
    }

    /**
     * The length is the encoded byte count, not the character count.
     */
    override fun getContentLength(): Long = bytes.size.toLong()
    override fun getContentType(): g = contentType
    override fun getBytes(): ByteArray = bytes
    override fun toString(): String = "TextContent[$contentType] \"${text.take(30)}\""
}
