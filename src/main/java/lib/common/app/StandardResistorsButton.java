package lib.common.app;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.calcolielettrici.R;

/**
 * The "standard resistors" button of the screens that compute a resistance: once a resistance is
 * set it is enabled, and a tap shows the nearest standard values below and above it in the E12,
 * E24 and E96 series.
 */
public class StandardResistorsButton {
    private static final double[] E12 = {1.0, 1.2, 1.5, 1.8, 2.2, 2.7, 3.3, 3.9, 4.7, 5.6, 6.8, 8.2};
    private static final double[] E24 = {1.0, 1.1, 1.2, 1.3, 1.5, 1.6, 1.8, 2.0, 2.2, 2.4, 2.7, 3.0, 3.3, 3.6,
            3.9, 4.3, 4.7, 5.1, 5.6, 6.2, 6.8, 7.5, 8.2, 9.1};
    private static final double[] E96 = {1.00, 1.02, 1.05, 1.07, 1.10, 1.13, 1.15, 1.18, 1.21, 1.24, 1.27, 1.30,
            1.33, 1.37, 1.40, 1.43, 1.47, 1.50, 1.54, 1.58, 1.62, 1.65, 1.69, 1.74, 1.78, 1.82, 1.87, 1.91, 1.96,
            2.00, 2.05, 2.10, 2.15, 2.21, 2.26, 2.32, 2.37, 2.43, 2.49, 2.55, 2.61, 2.67, 2.74, 2.80, 2.87, 2.94,
            3.01, 3.09, 3.16, 3.24, 3.32, 3.40, 3.48, 3.57, 3.65, 3.74, 3.83, 3.92, 4.02, 4.12, 4.22, 4.32, 4.42,
            4.53, 4.64, 4.75, 4.87, 4.99, 5.11, 5.23, 5.36, 5.49, 5.62, 5.76, 5.90, 6.04, 6.19, 6.34, 6.49, 6.65,
            6.81, 6.98, 7.15, 7.32, 7.50, 7.68, 7.87, 8.06, 8.25, 8.45, 8.66, 8.87, 9.09, 9.31, 9.53, 9.76};

    public final Button button;
    private double resistance;

    public StandardResistorsButton(Button button) {
        this.button = button;
        button.setEnabled(false);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showValues(v.getContext());
            }
        });
    }

    /** The resistance in ohm the values are sought for; 0 or less disables the button. */
    public void setResistance(double resistance) {
        this.resistance = resistance;
        button.setEnabled(resistance > 0);
    }

    /** The resistance set last, in ohm. */
    public double getValue() {
        return resistance;
    }

    /** The same as setResistance. */
    public void setValue(double resistance) {
        setResistance(resistance);
    }

    /** The same as setResistance. */
    public void impostaResistenza(double resistance) {
        setResistance(resistance);
    }

    /** The standard value of the series next to resistance: the one below (up) or above it. */
    static double nearest(double[] series, double resistance, boolean above) {
        double decade = Math.pow(10, Math.floor(Math.log10(resistance)));
        double best = above ? Double.POSITIVE_INFINITY : 0;
        for (int d = -1; d <= 1; d++) {
            for (double base : series) {
                double value = Math.round(base * decade * Math.pow(10, d) * 1e6) / 1e6;
                if (above && value >= resistance && value < best) best = value;
                if (!above && value <= resistance && value > best) best = value;
            }
        }
        return best;
    }

    private String format(Context context, double value) {
        return NumberFormatter.formatWithUnit(context, value, R.string.unit_ohm, R.string.unit_kiloohm, R.string.unit_megaohm);
    }

    private void showValues(Context context) {
        StringBuilder text = new StringBuilder();
        String[] names = {"E12", "E24", "E96"};
        double[][] series = {E12, E24, E96};
        for (int i = 0; i < series.length; i++) {
            if (i > 0) text.append('\n');
            text.append(names[i]).append(": ")
                    .append(format(context, nearest(series[i], resistance, false))).append("  -  ")
                    .append(format(context, nearest(series[i], resistance, true)));
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.valori_standard_resistori)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
