/*
 * Holds the views of the neutral current page. These are three phase inputs with their labels and
 * unit spinners, a calculate button, a result text and a scroll view, all passed once to the
 * constructor and read through public final fields. The class itself neither inflates nor searches
 * for views, so whoever creates it must supply every reference. getRoot returns the root
 * ScrollView.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

/**
 * Views of the neutral current page (fragment_corrente_neutro).
 */
public final class FragmentCorrenteNeutroBinding {
    private final ScrollView rootView;
    public final Button calcolaButton;
    public final EditText faseAEditText;
    public final TextView faseATextView;
    public final EditText faseBEditText;
    public final TextView faseBTextView;
    public final EditText faseCEditText;
    public final TextView faseCTextView;
    public final TextView risultatoTextView;
    /**
     * The constructor takes this separately from rootView and never checks whether the two refer
     * to the same view.
     */
    public final ScrollView scrollView;
    public final TypedSpinner umisuraFaseASpinner;
    public final TypedSpinner umisuraFaseBSpinner;
    public final TypedSpinner umisuraFaseCSpinner;

    public FragmentCorrenteNeutroBinding(ScrollView rootView,
            Button calcolaButton,
            EditText faseAEditText,
            TextView faseATextView,
            EditText faseBEditText,
            TextView faseBTextView,
            EditText faseCEditText,
            TextView faseCTextView,
            TextView risultatoTextView,
            ScrollView scrollView,
            TypedSpinner umisuraFaseASpinner,
            TypedSpinner umisuraFaseBSpinner,
            TypedSpinner umisuraFaseCSpinner) {
        this.rootView = rootView;
        this.calcolaButton = calcolaButton;
        this.faseAEditText = faseAEditText;
        this.faseATextView = faseATextView;
        this.faseBEditText = faseBEditText;
        this.faseBTextView = faseBTextView;
        this.faseCEditText = faseCEditText;
        this.faseCTextView = faseCTextView;
        this.risultatoTextView = risultatoTextView;
        this.scrollView = scrollView;
        this.umisuraFaseASpinner = umisuraFaseASpinner;
        this.umisuraFaseBSpinner = umisuraFaseBSpinner;
        this.umisuraFaseCSpinner = umisuraFaseCSpinner;
    }

    public ScrollView getRoot() {
        return rootView;
    }
}
