/*
 * Estimates video recording storage from resolution, frame rate, channel count and a compression
 * type, with setters that validate frame rate and recording time. videoCompression must be set
 * before getVideoStorageMb is called.
 */
package app.electrical;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;

import pdf.PdfUtils;

public final class StorageEstimate {

    public static final StorageEstimateCompanion Companion = new StorageEstimateCompanion();
    public CompressionType videoCompression;
    public double compressionRatio;
    public int width;
    public int height;
    public int frameRate;
    public int channels;
    public long totalRecordingTime;

    public final double getVideoStorageMb() {
        // The product is formed in long, so 1920 × 1080 × 32 × 25 × 4 does not overflow int. With
        // divisor 1 and ratio 1, one channel at 25 fps gives 1,658,880,000 / 1024² ≈ 1582.03.
        // totalRecordingTime is not used.
        double bytes = (double) ((long) width * height * 32 * frameRate * channels) / videoCompression.divisor * compressionRatio;
        double d1 = 1024;
        return bytes / d1 / d1;
    }

    public final void setFrameRate(int i) {
        // Accepts 1 to 30 frames per second.
        if (1 > i || i >= 31) {
            throw new IllegalArgumentException(PdfUtils.concat(i, "Numero di frames non valido: "));
        }
        this.frameRate = i;
    }

    public final void setRecordingTime(int i, double d) {
        try {
            // Hours per day must exceed 0.1 and be at most 24.
            if (d <= 0.1d || d > 24.0d) {
                throw new ParametroNonValidoException(Double.valueOf(d), R.string.ore_al_giorno);
            }
            if (i < 1 || i > 365) {
                throw new ParametroNonValidoException(Integer.valueOf(i), R.string.giorni_di_registrazione);
            }
            // Seconds = 3600 × hours per day × days, truncated: 8 h for 30 days gives 864,000.
            long j = (long) (3600 * d * i);
            if (j <= 0L) {
                throw new ParametroNonValidoException(Long.valueOf(j), null);
            }
            totalRecordingTime = j;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void setResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The stream of all channels in mebibit per second: the value getVideoStorageMb gives for
     * each second of recording, read in bits (32 bits per raw pixel).
     */
    public final double getBitrate() {
        return getVideoStorageMb();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
