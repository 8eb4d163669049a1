/*
 * Wraps the views of one inflated layout. inflate builds the layout and passes its root to bind.
 * bind looks up five required children by id and returns a binding that holds them, with the root
 * cast to ScrollView. If a child is absent, it throws an exception naming the first id it could
 * not find.
 */
package app.binding.impianto;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import it.Bratatix.calcolielettrici.R;

/** Views of a multi-conversion page (fragment_multiconversione). */
public final class MulticonversioneBinding {
    private final ScrollView rootView;
    public final TextView titleTextView;
    public final EditText inputEditText;
    public final Spinner unitSpinner;
    public final Button convertButton;
    public final TableLayout resultsTable;

    /**
     * The constructor is private, so bind is the only way to build an instance, and every field is
     * non-null because bind checks each lookup first.
     */
    private MulticonversioneBinding(ScrollView rootView, TextView titleTextView, EditText inputEditText,
                                    Spinner unitSpinner, Button convertButton, TableLayout resultsTable) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.inputEditText = inputEditText;
        this.unitSpinner = unitSpinner;
        this.convertButton = convertButton;
        this.resultsTable = resultsTable;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static MulticonversioneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and then added by hand, so the value
        // returned is the layout's own root rather than the parent. With attachToParent true, a
        // null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_multiconversione, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static MulticonversioneBinding bind(View rootView) {
        // id is overwritten before each lookup. When a lookup returns null and the nested ifs fall
        // through, id still holds that view's id, and no later lookup is tried.
        int id = R.id.title_textview;
        TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
        if (titleTextView != null) {
            id = R.id.inputEditText;
            EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
            if (inputEditText != null) {
                id = R.id.unit_spinner;
                Spinner unitSpinner = ViewBindings.findChildViewById(rootView, id);
                if (unitSpinner != null) {
                    id = R.id.convert_button;
                    Button convertButton = ViewBindings.findChildViewById(rootView, id);
                    if (convertButton != null) {
                        id = R.id.tableLayout;
                        TableLayout resultsTable = ViewBindings.findChildViewById(rootView, id);
                        if (resultsTable != null) {
                            // The cast throws ClassCastException if rootView is not a ScrollView.
                            return new MulticonversioneBinding((ScrollView) rootView, titleTextView, inputEditText,
                                    unitSpinner, convertButton, resultsTable);
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
