/*
 * Finds and holds the views of the distribution systems page. inflate builds the view tree from
 * the layout and passes it to bind. bind looks up each required child by ID and either returns a
 * binding or throws an exception naming the first view it could not find. The constructor is
 * private, so bind is the only way to get an instance, and every instance therefore holds all
 * eight child views non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import it.Bratatix.calcolielettrici.R;

/**
 * Views of the distribution systems page (fragment_sistemi_distribuzione): the three letter
 * spinners with their descriptions, the system's name and its drawing. letter2Spinner is the same
 * view as secondLetterSpinner and letter3Spinner the same as thirdLetterSpinner.
 */
public final class FragmentSistemiDistribuzioneBinding {
    private final ScrollView rootView;

    public final Spinner tipoSpinner;
    public final TextView firstLetterDescription;
    public final Spinner secondLetterSpinner;
    /**
     * A listener set through either alias lands on the one Spinner. Spinner keeps a single
     * item-selected listener, so the later call replaces the earlier one.
     */
    public final Spinner letter2Spinner;
    public final TextView secondLetterDescription;
    public final Spinner thirdLetterSpinner;
    public final Spinner letter3Spinner;
    public final TextView thirdLetterDescription;
    public final TextView risultatoTextview;
    public final ImageView sistemaImageview;

    private FragmentSistemiDistribuzioneBinding(ScrollView rootView, Spinner tipoSpinner,
                                                TextView firstLetterDescription, Spinner secondLetterSpinner,
                                                TextView secondLetterDescription, Spinner thirdLetterSpinner,
                                                TextView thirdLetterDescription, TextView risultatoTextview,
                                                ImageView sistemaImageview) {
        this.rootView = rootView;
        this.tipoSpinner = tipoSpinner;
        this.firstLetterDescription = firstLetterDescription;
        this.secondLetterSpinner = secondLetterSpinner;
        this.letter2Spinner = secondLetterSpinner;
        this.secondLetterDescription = secondLetterDescription;
        this.thirdLetterSpinner = thirdLetterSpinner;
        this.letter3Spinner = thirdLetterSpinner;
        this.thirdLetterDescription = thirdLetterDescription;
        this.risultatoTextview = risultatoTextview;
        this.sistemaImageview = sistemaImageview;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentSistemiDistribuzioneBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                              boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives the root layout parameters
        // generated by parent, while leaving attachment to the explicit addView below. When
        // attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_sistemi_distribuzione, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSistemiDistribuzioneBinding bind(View rootView) {
        // id always holds the ID of the view being looked up. When a lookup returns null, the
        // nested ifs fall through with id still naming that view. For example, if
        // third_letter_spinner is absent, the first four lookups succeed, the fifth returns null,
        // and the exception names third_letter_spinner.
        int id = R.id.tipo_spinner;
        // findChildViewById is generic. A view with this ID but of a different class therefore
        // fails with ClassCastException at the assignment rather than with the exception thrown
        // below.
        Spinner tipoSpinner = ViewBindings.findChildViewById(rootView, id);
        if (tipoSpinner != null) {
            id = R.id.first_letter_description;
            TextView firstLetterDescription = ViewBindings.findChildViewById(rootView, id);
            if (firstLetterDescription != null) {
                id = R.id.second_letter_spinner;
                Spinner secondLetterSpinner = ViewBindings.findChildViewById(rootView, id);
                if (secondLetterSpinner != null) {
                    id = R.id.second_letter_description;
                    TextView secondLetterDescription = ViewBindings.findChildViewById(rootView, id);
                    if (secondLetterDescription != null) {
                        id = R.id.third_letter_spinner;
                        Spinner thirdLetterSpinner = ViewBindings.findChildViewById(rootView, id);
                        if (thirdLetterSpinner != null) {
                            id = R.id.third_letter_description;
                            TextView thirdLetterDescription = ViewBindings.findChildViewById(rootView, id);
                            if (thirdLetterDescription != null) {
                                id = R.id.risultato_textview;
                                TextView risultatoTextview = ViewBindings.findChildViewById(rootView, id);
                                if (risultatoTextview != null) {
                                    id = R.id.sistema_imageview;
                                    ImageView sistemaImageview = ViewBindings.findChildViewById(rootView, id);
                                    if (sistemaImageview != null) {
                                        // The root itself is cast here, so a root that is not a
                                        // ScrollView throws ClassCastException even when every
                                        // child was found.
                                        return new FragmentSistemiDistribuzioneBinding((ScrollView) rootView,
                                                tipoSpinner, firstLetterDescription, secondLetterSpinner,
                                                secondLetterDescription, thirdLetterSpinner,
                                                thirdLetterDescription, risultatoTextview, sistemaImageview);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full name in package:type/entry form, so the message
        // identifies the missing layout ID directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
