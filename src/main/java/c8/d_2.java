/*
 * Sink that frames each write on connection c's output c.d as an HTTP/1.1 chunk: a length line
 * from sink.q, CRLF, the data, then CRLF. On close it writes the zero-length last chunk
 * "0\r\n\r\n" that ends the body. Once b is set, writes throw, flush does nothing and close does
 * its work only once. Close also swaps out the wrapped timeout and sets c.e to 3.
 */
package c8;

import j8.b0;
import j8.l;
import j8.x_2;

public final class d_2 implements x_2 {
    public boolean b;
    public final j c;
    public final l a;

    public d_2(j connection) {
        this.c = connection;
        this.a = new l(connection.d.a());
    }

    @Override
    public b0 a() {
        return this.a;
    }

    @Override
    public void t(j8.g source, long byteCount) {
        j8.h sink = this.c.d;
        if (this.b) {
            throw new IllegalStateException("closed");
        }
        // A zero-size chunk would read as the end of the body, so empty writes emit nothing.
        if (byteCount != 0) {
            sink.q(byteCount);
            sink.o("\r\n");
            sink.t(source, byteCount);
            sink.o("\r\n");
        }
    }

    @Override
    public void close() {
        synchronized (this) {
            if (!this.b) {
                this.b = true;
                this.c.d.o("0\r\n\r\n");
                // Detach the wrapped timeout before updating the state
                l timeout = this.a;
                b0 previousTimeout = timeout.e;
                timeout.e = b0.d;
                previousTimeout.a();
                previousTimeout.b();
                this.c.e = 3;
            }
        }
    }

    @Override
    public void flush() {
        synchronized (this) {
            if (!this.b) {
                this.c.d.flush();
            }
        }
    }
}
