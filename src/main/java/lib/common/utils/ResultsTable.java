package lib.common.utils;

import android.view.View;

import it.Bratatix.androidutils.ResultViewHelper;

/** The table of results of a calculator: shown with an animation, hidden while there is none. */
public class ResultsTable {
    private final ResultViewHelper helper;

    public ResultsTable(View table) {
        this.helper = new ResultViewHelper(table);
    }

    /** Hides the table at once. */
    public void hide() {
        helper.hideImmediately();
    }

    /** Hides the table (a new calculation is on its way). */
    public void clear() {
        helper.hide();
    }

    /** Shows the table, scrolling scrollView (if any) to it. */
    public void show(View scrollView) {
        helper.show(scrollView);
    }
}
