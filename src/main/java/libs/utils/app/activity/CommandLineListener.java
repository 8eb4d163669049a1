/*
 * A click listener that builds a new text field and dialog on every click. The OK callback copies
 * the typed text into the settings item's summary, and Cancel closes the dialog without touching
 * it.
 */
package libs.utils.app.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activityvarie.ActivityImpostazioni;
import libs.utils.preferences.PreferenceItem;

/**
 * The settings' debug command line: asks for a command and shows the last one entered in the item's
 * summary.
 */
public final class CommandLineListener implements View.OnClickListener {
    public final ActivityImpostazioni activity;
    public final PreferenceItem preferenceItem;

    public CommandLineListener(ActivityImpostazioni activity, PreferenceItem preferenceItem) {
        this.activity = activity;
        this.preferenceItem = preferenceItem;
    }

    @Override
    public void onClick(View v) {
        // A new field on each click, so the dialog always opens empty rather than showing the
        // previous command.
        final EditText input = new EditText(activity);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.command_line)
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the summary changes: nothing here writes the command to the
                        // preferences or acts on it.
                        preferenceItem.setSummary(input.getText().toString());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
