/*
 * Derives neutral conductors from a Cable and writes numbers, characters and quoted strings into a
 * TextBuffer, both through one private target. Each method casts target to the type it needs, so
 * an instance only works for the operations matching what its constructor received. The enabled
 * flag decides how upsizeCable treats parallel conductors and is also read by logEvent.
 */
package app.electrical

import app.json.JsonEscapes
import app.weakref.TextBuffer
import com.google.android.datatransport.Event
import com.google.android.datatransport.Transport
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzlk
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException

internal class CableSizer {

    /**
     * Set by the constructors to a TextBuffer or a Cable; the no-argument constructor leaves it
     * null, and the casts then throw.
     */
    private var target: Any? = null
    /**
     * True after either one-argument constructor, false after the no-argument one or disable.
     */
    var enabled = false

    constructor(buffer: TextBuffer) {
        this.target = buffer
        this.enabled = true
    }

    constructor(cavoFase: Cable) {
        this.target = cavoFase
        this.enabled = true
    }

    constructor()

    /**
     * Takes half the section, picks the first Cable.sectionsMm2 entry reaching it, and returns the
     * original instance when that entry is below the material minimum. Otherwise it returns a
     * modified copy. Example: RAME, 50 mm², one conductor, half 25; if 25 is listed, 25 ≥ 16, so
     * the copy is 25 mm² with one conductor.
     */
    fun upsizeCable(): Cable {
        val cavo = target as Cable
        val sezioneMinStandard = when (cavo.material) {
            ConductorMaterial.RAME -> 16.0
            ConductorMaterial.ALLUMINIO -> 25.0
        }

        val sezioneRichiesta = cavo.getSectionMm2() / 2
        // With no listed section at or above the half, the exception carries that half.
        val sezioneSuperiore =
            Cable.sectionsMm2.firstOrNull { it >= sezioneRichiesta }
                ?: throw ParametroNonValidoException(sezioneRichiesta, null)

        if (sezioneSuperiore >= sezioneMinStandard) {
            val primoMaggioreUguale = cavo.copy()
            var nuovaSezione = sezioneSuperiore
            var nuovoNumero = 1

            // With enabled false, the halved section keeps the original count; with enabled true,
            // 3 conductors become ceil(1.5) = 2.
            if (cavo.parallelConductors > 1) {
                if (enabled) {
                    // keeps the section and halves the number of parallel conductors
                    nuovaSezione = cavo.getSectionMm2()
                    nuovoNumero = kotlin.math.ceil(cavo.parallelConductors / 2.0).toInt()
                } else {
                    nuovoNumero = cavo.parallelConductors
                }
            }
            primoMaggioreUguale.setSectionMm2(nuovaSezione)
            primoMaggioreUguale.parallelConductors = nuovoNumero

            return primoMaggioreUguale
        } else {
            return cavo
        }
    }

    /**
     * The neutral of the phase cable: none in three-phase without neutral; the phase section in
     * direct current, single- and two-phase lines; in three-phase with neutral, with a third-harmonic
     * content (ampere, %) of 15 or less, the reduced section of upsizeCable, so its minimums and
     * exception apply.
     */
    fun selectCable(tipoCorrente: TipoCorrente, ampere: Int): Cable? {
        val cable = this.target as Cable

        return when (tipoCorrente) {
            TipoCorrente.TRIFASE -> null

            TipoCorrente.CONTINUA, TipoCorrente.MONOFASE,
            TipoCorrente.BIFASE -> cable

            TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                // The bound is inclusive: 15 goes through upsizeCable, 16 keeps the phase cable.
                if (ampere <= 15) {
                    upsizeCable()
                } else {
                    //taglia normale
                    cable
                }
            }
        }
    }

    fun disable() {
        this.enabled = false
    }

    fun writeByte(byte: Byte) {
        val buffer = target as TextBuffer
        // Signed decimal text, so (-1).toByte() prints as -1, not 255.
        buffer.append(byte.toInt().toString())
    }

    fun writeChar(char: Char) {
        val buf = target as TextBuffer
        // Makes room for one char at position, then stores it and advances position by one.
        buf.reserve(buf.position, 1)
        val chars = buf.chars
        chars[buf.position++] = char
    }

    fun writeInt(int: Int) {
        val buffer = target as TextBuffer
        buffer.append(int.toString())
    }

    fun writeShort(short: Short) {
        val buffer = target as TextBuffer
        buffer.append(short.toInt().toString())
    }

    fun writeLong(long: Long) {
        val buffer = target as TextBuffer
        buffer.append(long.toString())
    }

    fun writeString(value: String) {
        val buffer = target as TextBuffer
        buffer.append(value)
    }

    /**
     * The fast path copies the whole string after the opening quote and only scans it. At the
     * first character with a nonzero JsonEscapes.flags entry, it rewrites from there, keeping the
     * copied prefix.
     */
    fun writeEscapedString(value: String) {
        val buf = target as TextBuffer
        val n = value.length
        buf.reserve(buf.position, n + 2)
        var p = buf.position
        val chars = buf.chars

        chars[p++] = '"'
        val start = p
        val end = p + n
        value.toCharArray(chars, p)
        while (p < end) {
            val char = chars[p]
            if (char.code < JsonEscapes.flags.size && JsonEscapes.flags[char.code].toInt() != 0) {
                // rewrites from the first character that needs escaping, growing the buffer as needed
                var i = p - start
                while (i < n) {
                    // buf.chars is read again after each reserve rather than using the earlier
                    // local array.
                    buf.reserve(p, 2)
                    val ch = value[i++]
                    when {
                        ch.code >= JsonEscapes.flags.size -> buf.chars[p++] = ch

                        else -> {
                            val fl = JsonEscapes.flags[ch.code]
                            when (fl) {
                                0.toByte() -> buf.chars[p++] = ch
                                1.toByte() -> {
                                    // Flag 1 takes a whole string from JsonEscapes.replacements,
                                    // whose entry must be non-null.
                                    val rep = JsonEscapes.replacements[ch.code]!!
                                    buf.reserve(p, rep.length)
                                    rep.toCharArray(buf.chars, p)
                                    p += rep.length
                                    buf.position = p
                                }

                                else -> {
                                    val escaped = buf.chars
                                    // Any other flag value is itself the char written after the
                                    // backslash.
                                    escaped[p] = '\\'; escaped[p + 1] = fl.toInt().toChar(); p += 2
                                    buf.position = p
                                }
                            }
                        }
                    }
                }
                // close
                buf.reserve(p, 1)
                buf.chars[p] = '"'
                buf.position = p + 1
                return
            }
            p++
        }
        // Nothing needed escaping, so the closing quote follows the copied text directly.
        chars[p++] = '"'
        buf.position = p
    }

    fun flush() {
    }

    fun close() {
    }

    fun logEvent(event: zzlk) {
        if (enabled) {
            zze.zzl("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        // Any Throwable, including a failed cast of target, is logged under the BillingLogger tag
        // instead of propagating.
        try {
            @Suppress("UNCHECKED_CAST")
            val t = target as Transport<zzlk>
            t.send(Event.ofData(event))
        } catch (e: Throwable) {
            zze.zzl(
                "BillingLogger",
                "logging failed."
            )
        }
    }
}
