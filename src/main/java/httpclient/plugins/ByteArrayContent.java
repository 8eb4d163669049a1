package httpclient.plugins;

public final class ByteArrayContent extends p3.b_2 {
    public final Object bytes;
    public final o3.g contentType;
    public final long contentLength;

    public ByteArrayContent(o3.g type, Object array) {
        super();
        bytes = array;
        // A null type falls back to o3.d_2.b, so b() never returns null.
        contentType = type != null ? type : o3.d_2.b;
        // array must be a byte[], or this cast throws; the length is fixed here.
        contentLength = ((byte[]) array).length;
    }

    @Override
    public Long a() {
        return contentLength;
    }

    @Override
    public o3.g b() {
        return contentType;
    }

    @Override
    public byte[] d() {
        // Returns the stored array itself, not a copy.
        return (byte[]) bytes;
    }
}
