package app.binding.impianto;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import it.lannono.expressions.view.ExpressionView;

/**
 * Direct view references of a layout.
 */
public final class ExpressionLayoutViews {
    /**
     * Only expression1 is an ExpressionView. The three tables, the nine labels, the progress bar
     * and the scroll view use plain platform types.
     */
    public final TextView label1;
    public final TextView label2;
    public final TableLayout table1;
    public final TextView label3;
    public final ExpressionView expression1;
    public final TextView label4;
    public final ProgressBar progressBar;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TableLayout table2;
    public final TextView label8;
    public final TableLayout table3;
    public final TextView label9;
    public final ScrollView scrollView;

    /**
     * Stores each view argument in the field of the same name, without checks. table1 to table3
     * share one type and label1 to label9 another, so a swapped argument compiles.
     */
    public ExpressionLayoutViews(
            RelativeLayout root,
            TextView label1,
            TextView label2,
            TableLayout table1,
            TextView label3,
            ExpressionView expression1,
            TextView label4,
            ProgressBar progressBar,
            TextView label5,
            TextView label6,
            TextView label7,
            TableLayout table2,
            TextView label8,
            TableLayout table3,
            TextView label9,
            ScrollView scrollView
    ) {
        this.label1 = label1;
        this.label2 = label2;
        this.table1 = table1;
        this.label3 = label3;
        this.expression1 = expression1;
        this.label4 = label4;
        this.progressBar = progressBar;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.table2 = table2;
        this.label8 = label8;
        this.table3 = table3;
        this.label9 = label9;
        this.scrollView = scrollView;
    }
}
