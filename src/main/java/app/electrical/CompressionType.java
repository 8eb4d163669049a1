package app.electrical;

/**
 * Video codecs of the storage estimate, with how many times each one shrinks the raw stream (32
 * bits per pixel) at standard quality.
 */
public enum CompressionType {
    MJPEG(20),
    MPEG2(50),
    MPEG4(100),
    H264(200),
    H265(400);

    public final double divisor;

    CompressionType(double divisor) {
        this.divisor = divisor;
    }
}
