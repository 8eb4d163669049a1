package app.binding.impianto;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;

/**
 * View references of the layout fragment_colore_resistore_da_valore.xml, written by hand in the form the build's view binding
 * generator gives.
 */
public final class FragmentBinding2 {
    @NonNull
    public final ScrollView rootView;

    public final Button calcolaButton;
    public final ImageView fascia1Imageview;
    public final ImageView fascia2Imageview;
    public final ImageView fascia3Imageview;
    public final ImageView fascia4Imageview;
    public final ImageView fascia5Imageview;
    public final ImageView fascia6Imageview;
    public final LinearLayout layoutResistore;
    public final Spinner ppmSpinner;
    public final TextView ppmTextview;
    public final TextView risultatoTextview;
    public final ScrollView scrollView;
    public final Spinner tolleranzaSpinner;
    public final TextView tolleranzaTextview;
    public final Spinner umisuraResistenzaSpinner;
    public final EditText valoreEdittext;
    public final TextView valoreTextview;

    /** fragment_colore_resistore_da_valore.xml */
    public FragmentBinding2(@NonNull ScrollView rootView,
                            @NonNull Button calcolaButton,
                            @NonNull ImageView fascia1Imageview,
                            @NonNull ImageView fascia2Imageview,
                            @NonNull ImageView fascia3Imageview,
                            @NonNull ImageView fascia4Imageview,
                            @NonNull ImageView fascia5Imageview,
                            @NonNull ImageView fascia6Imageview,
                            @NonNull LinearLayout layoutResistore,
                            @NonNull Spinner ppmSpinner,
                            @NonNull TextView ppmTextview,
                            @NonNull TextView risultatoTextview,
                            @NonNull ScrollView scrollView,
                            @NonNull Spinner tolleranzaSpinner,
                            @NonNull TextView tolleranzaTextview,
                            @NonNull Spinner umisuraResistenzaSpinner,
                            @NonNull EditText valoreEdittext,
                            @NonNull TextView valoreTextview) {
        this.rootView = rootView;
        this.calcolaButton = calcolaButton;
        this.fascia1Imageview = fascia1Imageview;
        this.fascia2Imageview = fascia2Imageview;
        this.fascia3Imageview = fascia3Imageview;
        this.fascia4Imageview = fascia4Imageview;
        this.fascia5Imageview = fascia5Imageview;
        this.fascia6Imageview = fascia6Imageview;
        this.layoutResistore = layoutResistore;
        this.ppmSpinner = ppmSpinner;
        this.ppmTextview = ppmTextview;
        this.risultatoTextview = risultatoTextview;
        this.scrollView = scrollView;
        this.tolleranzaSpinner = tolleranzaSpinner;
        this.tolleranzaTextview = tolleranzaTextview;
        this.umisuraResistenzaSpinner = umisuraResistenzaSpinner;
        this.valoreEdittext = valoreEdittext;
        this.valoreTextview = valoreTextview;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
