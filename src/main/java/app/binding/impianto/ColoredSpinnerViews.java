/*
 * Collects the widgets of one screen built around four ColoredSpinner pickers. Each spinnerN sits
 * with an imageViewN and a labelN of the same index, alongside a button, a linear layout, a fifth
 * label and two scroll views. The constructor only copies its arguments into final fields in
 * declaration order.
 */
package app.binding.impianto;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.ui.views.ColoredSpinner;

/**
 * Direct view references of a layout.
 */
public final class ColoredSpinnerViews {
    public final ScrollView scrollView;
    public final Button button;
    /**
     * The fields repeat as four ImageView, ColoredSpinner, TextView triples. The differing types
     * stop members within a triple from being swapped, but shifting a whole triple to another
     * index still compiles.
     */
    public final ImageView imageView1;
    public final ColoredSpinner spinner1;
    public final TextView label1;
    public final ImageView imageView2;
    public final ColoredSpinner spinner2;
    public final TextView label2;
    public final ImageView imageView3;
    public final ColoredSpinner spinner3;
    public final TextView label3;
    public final ImageView imageView4;
    public final ColoredSpinner spinner4;
    public final TextView label4;
    public final LinearLayout linearLayout;
    public final TextView label5;
    public final ScrollView scrollView2;

    /**
     * Takes seventeen positional arguments in the same order as the fields. Nothing is checked, so
     * a null stays null in its field.
     */
    public ColoredSpinnerViews(
            ScrollView scrollView,
            Button button,
            ImageView imageView1,
            ColoredSpinner spinner1,
            TextView label1,
            ImageView imageView2,
            ColoredSpinner spinner2,
            TextView label2,
            ImageView imageView3,
            ColoredSpinner spinner3,
            TextView label3,
            ImageView imageView4,
            ColoredSpinner spinner4,
            TextView label4,
            LinearLayout linearLayout,
            TextView label5,
            ScrollView scrollView2
    ) {
        this.scrollView = scrollView;
        this.button = button;
        this.imageView1 = imageView1;
        this.spinner1 = spinner1;
        this.label1 = label1;
        this.imageView2 = imageView2;
        this.spinner2 = spinner2;
        this.label2 = label2;
        this.imageView3 = imageView3;
        this.spinner3 = spinner3;
        this.label3 = label3;
        this.imageView4 = imageView4;
        this.spinner4 = spinner4;
        this.label4 = label4;
        this.linearLayout = linearLayout;
        this.label5 = label5;
        this.scrollView2 = scrollView2;
    }
}
