/*
 * Gives typed access to the root ScrollView and the 21 child views of the analog signal values
 * page, found once when the binding is built. The no-parent inflate delegates to the
 * three-argument inflate, which inflates the layout and passes the root to bind. bind looks up
 * each required ID in layout order and returns a binding only when all of them are present.
 * Otherwise it leaves a labeled block and throws a NullPointerException naming the first absent
 * ID. Every field is final and set once by the constructor, so a binding always reflects the tree
 * it was bound to.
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import it.Bratatix.calcolielettrici.R;

/**
 * View binding of the layout fragment_valori_segnali_analogici.xml, written by hand in the form the build's view
 * binding generator gives: a field for each view with an id, getRoot, inflate and bind.
 */
public final class FragmentValoriSegnaliAnalogiciBinding {
    /**
     * Root of the inflated tree; returned by getRoot() and also stored in scrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * bind passes the root here as well, so scrollView and getRoot() are the same ScrollView; it
     * is not looked up by ID.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Start of the input group: the range TextView and spinner, then a TextView, EditText and
     * umisura TextView for each of min, max and valore, in the order bind looks them up.
     */
    @NonNull
    public final TextView rangeIngressoTextview;

    @NonNull
    public final Spinner rangeIngressoSpinner;

    @NonNull
    public final TextView minIngressoTextview;

    @NonNull
    public final EditText minIngressoEdittext;

    @NonNull
    public final TextView umisuraMinIngressoTextview;

    @NonNull
    public final TextView maxIngressoTextview;

    @NonNull
    public final EditText maxIngressoEdittext;

    @NonNull
    public final TextView umisuraMaxIngressoTextview;

    @NonNull
    public final TextView valoreIngressoTextview;

    @NonNull
    public final EditText valoreIngressoEdittext;

    @NonNull
    public final TextView umisuraValoreIngressoTextview;

    /**
     * Start of the output group, laid out like the input group but with only range, min and max;
     * there are no valore fields on the output side.
     */
    @NonNull
    public final TextView rangeUscitaTextview;

    @NonNull
    public final Spinner rangeUscitaSpinner;

    @NonNull
    public final TextView minUscitaTextview;

    @NonNull
    public final EditText minUscitaEdittext;

    @NonNull
    public final TextView umisuraMinUscitaTextview;

    @NonNull
    public final TextView maxUscitaTextview;

    @NonNull
    public final EditText maxUscitaEdittext;

    @NonNull
    public final TextView umisuraMaxUscitaTextview;

    /**
     * Looked up like the other views; bind does not attach a click listener to it.
     */
    @NonNull
    public final Button calcolaButton;

    /**
     * Last view that bind checks, so when every other view is present but this one is not, it is
     * the one named in the exception.
     */
    @NonNull
    public final TextView risultatoTextview;

    public FragmentValoriSegnaliAnalogiciBinding(@NonNull ScrollView rootView,
                                                 @NonNull ScrollView scrollView,
                                                 @NonNull TextView rangeIngressoTextview,
                                                 @NonNull Spinner rangeIngressoSpinner,
                                                 @NonNull TextView minIngressoTextview,
                                                 @NonNull EditText minIngressoEdittext,
                                                 @NonNull TextView umisuraMinIngressoTextview,
                                                 @NonNull TextView maxIngressoTextview,
                                                 @NonNull EditText maxIngressoEdittext,
                                                 @NonNull TextView umisuraMaxIngressoTextview,
                                                 @NonNull TextView valoreIngressoTextview,
                                                 @NonNull EditText valoreIngressoEdittext,
                                                 @NonNull TextView umisuraValoreIngressoTextview,
                                                 @NonNull TextView rangeUscitaTextview,
                                                 @NonNull Spinner rangeUscitaSpinner,
                                                 @NonNull TextView minUscitaTextview,
                                                 @NonNull EditText minUscitaEdittext,
                                                 @NonNull TextView umisuraMinUscitaTextview,
                                                 @NonNull TextView maxUscitaTextview,
                                                 @NonNull EditText maxUscitaEdittext,
                                                 @NonNull TextView umisuraMaxUscitaTextview,
                                                 @NonNull Button calcolaButton,
                                                 @NonNull TextView risultatoTextview) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.rangeIngressoTextview = rangeIngressoTextview;
        this.rangeIngressoSpinner = rangeIngressoSpinner;
        this.minIngressoTextview = minIngressoTextview;
        this.minIngressoEdittext = minIngressoEdittext;
        this.umisuraMinIngressoTextview = umisuraMinIngressoTextview;
        this.maxIngressoTextview = maxIngressoTextview;
        this.maxIngressoEdittext = maxIngressoEdittext;
        this.umisuraMaxIngressoTextview = umisuraMaxIngressoTextview;
        this.valoreIngressoTextview = valoreIngressoTextview;
        this.valoreIngressoEdittext = valoreIngressoEdittext;
        this.umisuraValoreIngressoTextview = umisuraValoreIngressoTextview;
        this.rangeUscitaTextview = rangeUscitaTextview;
        this.rangeUscitaSpinner = rangeUscitaSpinner;
        this.minUscitaTextview = minUscitaTextview;
        this.minUscitaEdittext = minUscitaEdittext;
        this.umisuraMinUscitaTextview = umisuraMinUscitaTextview;
        this.maxUscitaTextview = maxUscitaTextview;
        this.maxUscitaEdittext = maxUscitaEdittext;
        this.umisuraMaxUscitaTextview = umisuraMaxUscitaTextview;
        this.calcolaButton = calcolaButton;
        this.risultatoTextview = risultatoTextview;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentValoriSegnaliAnalogiciBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentValoriSegnaliAnalogiciBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed here so the inflater does not attach the root. When
        // attachToParent is true, parent must be non-null, despite @Nullable, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.fragment_valori_segnali_analogici, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view of the layout that rootView lacks. */
    @NonNull
    public static FragmentValoriSegnaliAnalogiciBinding bind(@NonNull View rootView) {
        // Left without an initial value; Java accepts the read after the block because every break
        // comes after an assignment to id.
        int id;
        // Each failed lookup breaks out of this block, skipping the return, so the code after the
        // block runs only when a view is absent. A normal pass through all 21 checks returns from
        // inside the block and never reaches the throw.
        missingId: {
            // The checks follow the input group, then the output group, then the button and
            // result. For example, if min_ingresso_edittext and calcola_button are both absent,
            // only min_ingresso_edittext is reported because its check comes first.
            id = R.id.range_ingresso_textview;
            TextView rangeIngressoTextview = ViewBindings.findChildViewById(rootView, id);
            if (rangeIngressoTextview == null) {
                break missingId;
            }

            id = R.id.range_ingresso_spinner;
            Spinner rangeIngressoSpinner = ViewBindings.findChildViewById(rootView, id);
            if (rangeIngressoSpinner == null) {
                break missingId;
            }

            id = R.id.min_ingresso_textview;
            TextView minIngressoTextview = ViewBindings.findChildViewById(rootView, id);
            if (minIngressoTextview == null) {
                break missingId;
            }

            id = R.id.min_ingresso_edittext;
            EditText minIngressoEdittext = ViewBindings.findChildViewById(rootView, id);
            if (minIngressoEdittext == null) {
                break missingId;
            }

            id = R.id.umisura_min_ingresso_textview;
            TextView umisuraMinIngressoTextview = ViewBindings.findChildViewById(rootView, id);
            if (umisuraMinIngressoTextview == null) {
                break missingId;
            }

            id = R.id.max_ingresso_textview;
            TextView maxIngressoTextview = ViewBindings.findChildViewById(rootView, id);
            if (maxIngressoTextview == null) {
                break missingId;
            }

            id = R.id.max_ingresso_edittext;
            EditText maxIngressoEdittext = ViewBindings.findChildViewById(rootView, id);
            if (maxIngressoEdittext == null) {
                break missingId;
            }

            id = R.id.umisura_max_ingresso_textview;
            TextView umisuraMaxIngressoTextview = ViewBindings.findChildViewById(rootView, id);
            if (umisuraMaxIngressoTextview == null) {
                break missingId;
            }

            id = R.id.valore_ingresso_textview;
            TextView valoreIngressoTextview = ViewBindings.findChildViewById(rootView, id);
            if (valoreIngressoTextview == null) {
                break missingId;
            }

            id = R.id.valore_ingresso_edittext;
            EditText valoreIngressoEdittext = ViewBindings.findChildViewById(rootView, id);
            if (valoreIngressoEdittext == null) {
                break missingId;
            }

            id = R.id.umisura_valore_ingresso_textview;
            TextView umisuraValoreIngressoTextview = ViewBindings.findChildViewById(rootView, id);
            if (umisuraValoreIngressoTextview == null) {
                break missingId;
            }

            id = R.id.range_uscita_textview;
            TextView rangeUscitaTextview = ViewBindings.findChildViewById(rootView, id);
            if (rangeUscitaTextview == null) {
                break missingId;
            }

            id = R.id.range_uscita_spinner;
            Spinner rangeUscitaSpinner = ViewBindings.findChildViewById(rootView, id);
            if (rangeUscitaSpinner == null) {
                break missingId;
            }

            id = R.id.min_uscita_textview;
            TextView minUscitaTextview = ViewBindings.findChildViewById(rootView, id);
            if (minUscitaTextview == null) {
                break missingId;
            }

            id = R.id.min_uscita_edittext;
            EditText minUscitaEdittext = ViewBindings.findChildViewById(rootView, id);
            if (minUscitaEdittext == null) {
                break missingId;
            }

            id = R.id.umisura_min_uscita_textview;
            TextView umisuraMinUscitaTextview = ViewBindings.findChildViewById(rootView, id);
            if (umisuraMinUscitaTextview == null) {
                break missingId;
            }

            id = R.id.max_uscita_textview;
            TextView maxUscitaTextview = ViewBindings.findChildViewById(rootView, id);
            if (maxUscitaTextview == null) {
                break missingId;
            }

            id = R.id.max_uscita_edittext;
            EditText maxUscitaEdittext = ViewBindings.findChildViewById(rootView, id);
            if (maxUscitaEdittext == null) {
                break missingId;
            }

            id = R.id.umisura_max_uscita_textview;
            TextView umisuraMaxUscitaTextview = ViewBindings.findChildViewById(rootView, id);
            if (umisuraMaxUscitaTextview == null) {
                break missingId;
            }

            id = R.id.calcola_button;
            Button calcolaButton = ViewBindings.findChildViewById(rootView, id);
            if (calcolaButton == null) {
                break missingId;
            }

            id = R.id.risultato_textview;
            TextView risultatoTextview = ViewBindings.findChildViewById(rootView, id);
            if (risultatoTextview == null) {
                break missingId;
            }

            // rootView is cast and passed twice, filling both rootView and scrollView. If the root
            // is not a ScrollView, a ClassCastException is thrown here, after all child lookups
            // have passed.
            return new FragmentValoriSegnaliAnalogiciBinding((ScrollView) rootView, (ScrollView) rootView, rangeIngressoTextview, rangeIngressoSpinner, minIngressoTextview, minIngressoEdittext, umisuraMinIngressoTextview, maxIngressoTextview, maxIngressoEdittext, umisuraMaxIngressoTextview, valoreIngressoTextview, valoreIngressoEdittext, umisuraValoreIngressoTextview, rangeUscitaTextview, rangeUscitaSpinner, minUscitaTextview, minUscitaEdittext, umisuraMinUscitaTextview, maxUscitaTextview, maxUscitaEdittext, umisuraMaxUscitaTextview, calcolaButton, risultatoTextview);
        }
        // Reached only through a break, so id is the ID whose lookup returned null;
        // getResourceName turns it into its full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
