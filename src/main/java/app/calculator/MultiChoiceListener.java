/*
 * Records each tick or untick from a multi-choice dialog into the shared export selection, using
 * the clicked row's position as the array index.
 */
package app.calculator;

import android.content.DialogInterface;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final ExportSelection state;

    public MultiChoiceListener(ExportSelection state) {
        this.state = state;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
        this.state.checked[which] = isChecked;
    }
}
