/*
 * Pass-through sink that writes bytes straight to connection c's output c.d, with no framing and
 * no terminator on close, unlike the chunked sink d_2. Once b is set, write throws, flush does
 * nothing and close is skipped. Close swaps the wrapped timeout and sets c.e to 3. Unlike in d_2,
 * nothing here is synchronized.
 */
package c8;

import j8.b0;
import j8.l;
import j8.x_2;

public final class h implements x_2 {
    public boolean b;
    public final j c;
    public final l a;

    public h(j connection) {
        this.c = connection;
        this.a = new l(connection.d.a());
    }

    @Override
    public b0 a() {
        return this.a;
    }

    @Override
    public void t(j8.g source, long byteCount) {
        if (!this.b) {
            long size = source.b;
            // byteCount must lie in 0..source.b; for example, with source.b of 10, a byteCount of
            // 12 throws ArrayIndexOutOfBoundsException. The closed check is reached before this
            // bounds check.
            if (byteCount >= 0 && 0L <= size && size >= byteCount) {
                this.c.d.t(source, byteCount);
                return;
            }
            throw new ArrayIndexOutOfBoundsException();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public void close() {
        if (!this.b) {
            this.b = true;
            // Detach the wrapped timeout before updating the state
            l timeout = this.a;
            b0 previousTimeout = timeout.e;
            timeout.e = b0.d;
            previousTimeout.a();
            previousTimeout.b();
            this.c.e = 3;
        }
    }

    @Override
    public void flush() {
        if (!this.b) {
            this.c.d.flush();
        }
    }
}
