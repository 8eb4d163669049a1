/*
 * Read source that passes reads to the superclass until it returns -1, then latches d and returns
 * -1 from then on. b() runs at most once from these methods: at end of input in r, or in close if
 * the input was not exhausted.
 */
package c8;

public final class i extends c {
    public boolean d;

    public i(j connection) {
        super(connection);
    }

    @Override
    public final long r(j8.g sink, long byteCount) {
        if (this.b) {
            throw new IllegalStateException("closed");
        }
        if (this.d) {
            return -1L;
        }
        long read = super.r(sink, byteCount);
        if (read != -1) {
            return read;
        }
        this.d = true;
        b();
        return -1L;
    }

    @Override
    public final void close() {
        if (this.b) {
            return;
        }
        if (!this.d) {
            b();
        }
        this.b = true;
    }
}
