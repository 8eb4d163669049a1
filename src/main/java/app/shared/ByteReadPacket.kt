/*
 * Subclass of i that adds a toString built from j() and a shared instance n, which is constructed
 * with a remaining count of 0L.
 */
package app.shared

import b4.c
import c4.g

class ByteReadPacket(
    head: c,
    remaining: Long,
    pool: g,
) : i(head, remaining, pool) {

    init {
        if (!m) {
            m = true
        }
    }

    override fun toString(): String =
        "ByteReadPacket(${j()} bytes remaining)"

    companion object {
        @JvmField
        val n: ByteReadPacket = ByteReadPacket(c.l, 0L, c.k_2)
    }
}
