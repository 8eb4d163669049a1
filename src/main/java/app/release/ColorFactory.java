/*
 * Splits a packed Android color int into red, green and blue channels and returns them as an
 * RgbColor. Each channel is range-checked before it is stored. For example, 0xFF336699 yields 51,
 * 102 and 153, and the alpha byte is dropped.
 */
package app.release;

import android.graphics.Color;

import pdf.PdfUtils;
import com.google.android.material.color.miscellaneous.kMXsOVBntyvbms;

public final class ColorFactory {
    public static RgbColor fromColor(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        RgbColor rgbColor = new RgbColor();
        // All three channels start at -1, the value isValid treats as unset. Each channel is
        // filled only after its own 0–255 check passes, so a throw leaves the later channels at
        // -1.
        rgbColor.red = -1;
        rgbColor.green = -1;
        rgbColor.blue = -1;
        if (red < 0 || red > 255) {
            throw new IllegalArgumentException(PdfUtils.prefixed(red, kMXsOVBntyvbms.DJIm).toString());
        }
        rgbColor.red = red;
        if (green < 0 || green > 255) {
            throw new IllegalArgumentException(PdfUtils.prefixed(green, "Invalid green value: ").toString());
        }
        rgbColor.green = green;
        if (blue < 0 || blue > 255) {
            throw new IllegalArgumentException(PdfUtils.prefixed(blue, "Invalid blue value: ").toString());
        }
        rgbColor.blue = blue;
        return rgbColor;
    }
}
