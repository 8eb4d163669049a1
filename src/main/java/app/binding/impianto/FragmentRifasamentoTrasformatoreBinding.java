/*
 * Holds the ten views of fragment_rifasamento_trasformatore in final public fields. The one
 * constructor copies its arguments across unchanged, and getRoot returns the outer ScrollView
 * passed first.
 */
package app.binding.impianto;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;

/**
 * View references of the layout fragment_rifasamento_trasformatore.xml, written by hand in the form the build's view binding
 * generator gives.
 */
public final class FragmentRifasamentoTrasformatoreBinding {
    @NonNull
    public final ScrollView rootView;

    /**
     * The two inputs, correnteVuoto and potenza, each have an EditText, a TextView label and a
     * TextView unit named umisura plus the stem. risultatoLabel is a separate TextView.
     */
    public final Button button;
    public final EditText correnteVuotoEdit;
    public final TextView correnteVuotoLabel;
    public final EditText potenzaEdit;
    public final TextView potenzaLabel;
    public final TextView risultatoLabel;
    /**
     * A separate argument and field from rootView.
     */
    public final ScrollView rootScroll;
    public final TextView umisuraCorrenteVuotoLabel;
    public final TextView umisuraPotenzaLabel;

    /** fragment_rifasamento_trasformatore.xml */
    public FragmentRifasamentoTrasformatoreBinding(@NonNull ScrollView rootView,
                                                   @NonNull Button button,
                                                   @NonNull EditText correnteVuotoEdit,
                                                   @NonNull TextView correnteVuotoLabel,
                                                   @NonNull EditText potenzaEdit,
                                                   @NonNull TextView potenzaLabel,
                                                   @NonNull TextView risultatoLabel,
                                                   @NonNull ScrollView rootScroll,
                                                   @NonNull TextView umisuraCorrenteVuotoLabel,
                                                   @NonNull TextView umisuraPotenzaLabel) {
        // Five parameters are TextViews, so their order at the call site must match the fields
        // exactly. The @NonNull marks are not checked here.
        this.rootView = rootView;
        this.button = button;
        this.correnteVuotoEdit = correnteVuotoEdit;
        this.correnteVuotoLabel = correnteVuotoLabel;
        this.potenzaEdit = potenzaEdit;
        this.potenzaLabel = potenzaLabel;
        this.risultatoLabel = risultatoLabel;
        this.rootScroll = rootScroll;
        this.umisuraCorrenteVuotoLabel = umisuraCorrenteVuotoLabel;
        this.umisuraPotenzaLabel = umisuraPotenzaLabel;
    }

    /**
     * Returns the same object as the public rootView field.
     */
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
