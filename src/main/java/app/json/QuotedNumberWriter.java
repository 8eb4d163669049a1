/*
 * Writes byte, short, int and long values as unsigned decimal text by reading each value's bits as
 * non-negative. When quoted is set, the text goes to writeEscapedString; otherwise it goes to
 * writeString. In writeLong, both branches build the same digits and differ only in that final
 * call.
 */
package app.json;

import app.electrical.CableSizer;
import app.weakref.OutputWriter;

public final class QuotedNumberWriter extends CableSizer {
    /**
     * Fixed at construction; selects escaped or plain output for every number this writer emits.
     */
    public final boolean quoted;

    public QuotedNumberWriter(OutputWriter writer, boolean quoted) {
        super(writer);
        this.quoted = quoted;
    }

    /**
     * Masking with 0xFF removes sign extension, so a byte of -1 is written as 255.
     */
    @Override
    public final void writeByte(byte value) {
        if (this.quoted) {
            writeEscapedString(String.valueOf(value & 0xFF));
        } else {
            writeString(String.valueOf(value & 0xFF));
        }
    }

    /**
     * Widening to long and masking with 0xFFFFFFFFL gives the unsigned value, so -1 becomes
     * 4294967295.
     */
    @Override
    public final void writeInt(int value) {
        if (this.quoted) {
            writeEscapedString(Long.toString(value & 0xFFFFFFFFL, 10));
        } else {
            writeString(Long.toString(value & 0xFFFFFFFFL, 10));
        }
    }

    @Override
    public final void writeLong(long value) {
        String pretty;
        if (this.quoted) {
            if (value == 0) {
                pretty = "0";
            } else if (value > 0) {
                pretty = Long.toString(value, 10);
            } else {
                // Negative values are written as their unsigned decimal form
                int BUF_SIZE = 64;
                char[] buf = new char[BUF_SIZE];
                int charPos = BUF_SIZE - 1;
                long i = value;
                // The unsigned shift clears the sign bit, so dividing by 5 gives the unsigned
                // quotient by 10, and r is the last digit; for -1 (unsigned 18446744073709551615),
                // q is 1844674407370955161 and r is 5.
                long q = (i >>> 1) / 5;
                int r = (int) (i - (10 * q));
                buf[charPos] = Character.forDigit(r, 10);
                charPos--;
                // q is below 2^63 and therefore positive, so plain signed division produces the
                // remaining digits, filled from the end of buf toward its start; 64 slots exceed
                // the 20 digits needed.
                for (i = q; i > 0; i = i / 10) {
                    int q2 = (int) (i % 10);
                    buf[charPos] = Character.forDigit(q2, 10);
                    charPos--;
                }
                pretty = new String(buf, charPos + 1, BUF_SIZE - (charPos + 1));
            }
            writeEscapedString(pretty);
            return;
        }
        if (value == 0) {
            pretty = "0";
        } else if (value > 0) {
            pretty = Long.toString(value, 10);
        } else {
            // Negative values are written as their unsigned decimal form
            int BUF_SIZE = 64;
            char[] buf = new char[BUF_SIZE];
            int charPos = BUF_SIZE - 1;
            long i = value;
            long q = (i >>> 1) / 5;
            int r = (int) (i - (10 * q));
            buf[charPos] = Character.forDigit(r, 10);
            charPos--;
            for (i = q; i > 0; i = i / 10) {
                int q2 = (int) (i % 10);
                buf[charPos] = Character.forDigit(q2, 10);
                charPos--;
            }
            pretty = new String(buf, charPos + 1, BUF_SIZE - (charPos + 1));
        }
        writeString(pretty);
    }

    /**
     * As with bytes, masking with 0xFFFF makes a short of -1 read as 65535.
     */
    @Override
    public final void writeShort(short value) {
        if (this.quoted) {
            writeEscapedString(String.valueOf(value & 0xFFFF));
        } else {
            writeString(String.valueOf(value & 0xFFFF));
        }
    }
}
