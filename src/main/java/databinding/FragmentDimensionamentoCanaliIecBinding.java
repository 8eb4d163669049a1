package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the IEC duct sizing page (fragment_dimensionamento_canali_iec.xml), written by hand in the form the view binding generator gives.
 */
public final class FragmentDimensionamentoCanaliIecBinding {
    private final ScrollView rootView;
    public final EditText occupamentoEdittext;

    public FragmentDimensionamentoCanaliIecBinding(ScrollView rootView,
            EditText occupamentoEdittext) {
        this.rootView = rootView;
        this.occupamentoEdittext = occupamentoEdittext;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentDimensionamentoCanaliIecBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_dimensionamento_canali_iec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDimensionamentoCanaliIecBinding bind(View rootView) {
        int id = 0;
        id = it.Bratatix.calcolielettrici.R.id.occupamento_edittext;
        EditText occupamentoEdittext = ViewBindings.findChildViewById(rootView, id);
        if (occupamentoEdittext == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new FragmentDimensionamentoCanaliIecBinding((ScrollView) rootView, occupamentoEdittext);
    }
}
