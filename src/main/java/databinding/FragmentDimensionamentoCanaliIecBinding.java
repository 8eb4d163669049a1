/*
 * Wraps the duct sizing page. inflate builds the view tree from its layout resource and hands the
 * root to bind. bind resolves eight required children through find and passes them, with the root
 * cast to ScrollView, into the constructor. Every field is final and public, so callers read the
 * widgets directly, and a newly inflated tree needs a fresh bind call.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the duct sizing pages (fragment_dimensionamento_canali_iec.xml; the NEC and CEC pages
 * use it too), written by hand in the form the view binding generator gives.
 */
public final class FragmentDimensionamentoCanaliIecBinding {
    private final ScrollView rootView;
    public final Spinner tipoSpinner;
    public final Spinner occupamentoSpinner;
    public final EditText occupamentoEdittext;
    public final TextView umisuraOccupamentoTextview;
    public final LinearLayout gruppiLayout;
    public final Button aggiungiButton;
    public final Button calcolaButton;
    public final TextView risultatoTextview;

    public FragmentDimensionamentoCanaliIecBinding(ScrollView rootView, Spinner tipoSpinner,
            Spinner occupamentoSpinner, EditText occupamentoEdittext, TextView umisuraOccupamentoTextview,
            LinearLayout gruppiLayout, Button aggiungiButton, Button calcolaButton, TextView risultatoTextview) {
        this.rootView = rootView;
        this.tipoSpinner = tipoSpinner;
        this.occupamentoSpinner = occupamentoSpinner;
        this.occupamentoEdittext = occupamentoEdittext;
        this.umisuraOccupamentoTextview = umisuraOccupamentoTextview;
        this.gruppiLayout = gruppiLayout;
        this.aggiungiButton = aggiungiButton;
        this.calcolaButton = calcolaButton;
        this.risultatoTextview = risultatoTextview;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflating with attach off still lets a non-null parent supply layout params. The manual
     * addView that follows means attachToParent true requires a parent.
     */
    public static FragmentDimensionamentoCanaliIecBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_dimensionamento_canali_iec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the root's descendants for id. T is inferred from the constructor parameter each
     * call feeds. A view of another class therefore fails with a ClassCastException in bind, while
     * an absent one throws a NullPointerException naming the resource.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * Arguments are evaluated left to right: the root cast first, then the lookups in the listed
     * order. For example, a missing aggiungi_button is reported even if calcola_button and
     * risultato_textview are also missing, since their searches never run.
     */
    public static FragmentDimensionamentoCanaliIecBinding bind(View rootView) {
        return new FragmentDimensionamentoCanaliIecBinding((ScrollView) rootView,
                find(rootView, it.Bratatix.calcolielettrici.R.id.tipo_spinner),
                find(rootView, it.Bratatix.calcolielettrici.R.id.occupamento_spinner),
                find(rootView, it.Bratatix.calcolielettrici.R.id.occupamento_edittext),
                find(rootView, it.Bratatix.calcolielettrici.R.id.umisura_occupamento_textview),
                find(rootView, it.Bratatix.calcolielettrici.R.id.gruppi_layout),
                find(rootView, it.Bratatix.calcolielettrici.R.id.aggiungi_button),
                find(rootView, it.Bratatix.calcolielettrici.R.id.calcola_button),
                find(rootView, it.Bratatix.calcolielettrici.R.id.risultato_textview));
    }
}
