/*
 * Binds the maximum torque layout: bind looks up seven child views by ID and stores them together
 * with the ScrollView root. The constructor is private, so calling bind, directly or through
 * inflate, is the only way to get an instance. Besides the alias named in the class comment,
 * scrollview is not looked up at all; it is set to the root itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import it.Bratatix.calcolielettrici.R;

/**
 * Views of the maximum torque page (fragment_coppia_massima): what to calculate, the input with
 * its label and unit, the speed, the button and the result. unitSpinner is the same view as
 * umisuraInputSpinner.
 */
public final class FragmentCoppiaMassimaBinding {
    private final ScrollView rootView;

    public final Spinner calcolaSpinner;
    public final TextView labelTextview;
    public final EditText inputEdittext;
    public final Spinner umisuraInputSpinner;
    public final Spinner unitSpinner;
    public final EditText rpmEdittext;
    public final Button calcolaButton;
    public final TextView risultatoTextview;
    /**
     * This field holds the same object as rootView. It is public, while rootView is private and
     * reachable only through getRoot.
     */
    public final ScrollView scrollview;

    /**
     * Because this constructor is private, every instance comes from bind, which has already
     * checked each looked-up view before calling it.
     */
    private FragmentCoppiaMassimaBinding(ScrollView rootView, Spinner calcolaSpinner,
                                         TextView labelTextview, EditText inputEdittext,
                                         Spinner umisuraInputSpinner, EditText rpmEdittext,
                                         Button calcolaButton, TextView risultatoTextview) {
        this.rootView = rootView;
        this.calcolaSpinner = calcolaSpinner;
        this.labelTextview = labelTextview;
        this.inputEdittext = inputEdittext;
        this.umisuraInputSpinner = umisuraInputSpinner;
        // unitSpinner is set from the same parameter as umisuraInputSpinner, so an adapter or
        // selection change made through either name acts on the one spinner.
        this.unitSpinner = umisuraInputSpinner;
        this.rpmEdittext = rpmEdittext;
        this.calcolaButton = calcolaButton;
        this.risultatoTextview = risultatoTextview;
        this.scrollview = rootView;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentCoppiaMassimaBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_coppia_massima, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the success of the previous one, and id is updated just before
     * each lookup. When a lookup returns null, control falls through every enclosing if with id
     * still naming that view. For example, if rpm_edittext is absent, the four earlier checks
     * pass, the fifth fails, and the message names rpm_edittext.
     */
    public static FragmentCoppiaMassimaBinding bind(View rootView) {
        int id = R.id.calcola_spinner;
        Spinner calcolaSpinner = ViewBindings.findChildViewById(rootView, id);
        if (calcolaSpinner != null) {
            id = R.id.label_textview;
            TextView labelTextview = ViewBindings.findChildViewById(rootView, id);
            if (labelTextview != null) {
                id = R.id.input_edittext;
                EditText inputEdittext = ViewBindings.findChildViewById(rootView, id);
                if (inputEdittext != null) {
                    id = R.id.umisura_input_spinner;
                    Spinner umisuraInputSpinner = ViewBindings.findChildViewById(rootView, id);
                    if (umisuraInputSpinner != null) {
                        id = R.id.rpm_edittext;
                        EditText rpmEdittext = ViewBindings.findChildViewById(rootView, id);
                        if (rpmEdittext != null) {
                            id = R.id.calcola_button;
                            Button calcolaButton = ViewBindings.findChildViewById(rootView, id);
                            if (calcolaButton != null) {
                                id = R.id.risultato_textview;
                                TextView risultatoTextview = ViewBindings.findChildViewById(rootView, id);
                                if (risultatoTextview != null) {
                                    return new FragmentCoppiaMassimaBinding((ScrollView) rootView,
                                            calcolaSpinner, labelTextview, inputEdittext,
                                            umisuraInputSpinner, rpmEdittext, calcolaButton,
                                            risultatoTextview);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the successful path returns from inside the
        // innermost if.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
