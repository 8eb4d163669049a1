/*
 * Groups the views of the CEC cable temperature page in public final fields that the constructor
 * sets once, so page code reaches each view without lookups. Most inputs come as a pair: a label
 * TextView and the EditText or Spinner it describes. The calculate button, the result text and the
 * inner scroll view stand alone. The binding neither inflates nor finds views, so whoever builds
 * it must pass every view already found, in the constructor's order. getRoot returns the same
 * ScrollView as the public rootView field.
 */
package binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;

/**
 * View references of the layout fragment_temperatura_cavo_cec.xml, written by hand in the form the build's view binding
 * generator gives.
 */
public final class FragmentTemperaturaCavoCecBinding {
    @NonNull
    public final ScrollView rootView;

    /**
     * The fields follow the layout names in alphabetical order, and each input sits next to the
     * label that describes it.
     */
    public final Button calcolaButton;
    public final EditText caricoEdittext;
    public final TextView caricoTextview;
    public final ConduttoreSpinner conduttoreSpinner;
    public final TextView conduttoreTextview;
    public final EditText cosphiEdittext;
    public final TextView cosphiTextview;
    public final Spinner numeroConduttoriSpinner;
    public final TextView numeroConduttoriTextview;
    public final Spinner posaSpinner;
    public final TextView posaTextview;
    public final TextView risultatoTextview;
    /**
     * This ScrollView is kept apart from rootView, although both have the same type.
     */
    public final ScrollView scrollview;
    public final Spinner sezioneSpinner;
    public final TextView sezioneTextview;
    public final Spinner temperaturaAmbienteSpinner;
    public final TextView temperaturaAmbienteTextview;
    public final Spinner temperaturaConduttoreSpinner;
    public final TextView temperaturaConduttoreTextview;
    public final EditText tensioneEdittext;
    public final TextView tensioneTextview;
    /**
     * The motor voltage listener reads a TipoCorrente from a TipoCorrenteView through
     * getSelectedItem, so the current type arrives typed rather than as a spinner position.
     */
    public final TipoCorrenteView tipocorrenteView;
    public final Spinner umisuraCaricoSpinner;
    /**
     * This is a TextView, not a spinner: the voltage unit is only shown, while the load unit has
     * its own spinner.
     */
    public final TextView umisuraTensioneTextview;

    /** fragment_temperatura_cavo_cec.xml */
    public FragmentTemperaturaCavoCecBinding(@NonNull ScrollView rootView,
                                             @NonNull Button calcolaButton,
                                             @NonNull EditText caricoEdittext,
                                             @NonNull TextView caricoTextview,
                                             @NonNull ConduttoreSpinner conduttoreSpinner,
                                             @NonNull TextView conduttoreTextview,
                                             @NonNull EditText cosphiEdittext,
                                             @NonNull TextView cosphiTextview,
                                             @NonNull Spinner numeroConduttoriSpinner,
                                             @NonNull TextView numeroConduttoriTextview,
                                             @NonNull Spinner posaSpinner,
                                             @NonNull TextView posaTextview,
                                             @NonNull TextView risultatoTextview,
                                             @NonNull ScrollView scrollview,
                                             @NonNull Spinner sezioneSpinner,
                                             @NonNull TextView sezioneTextview,
                                             @NonNull Spinner temperaturaAmbienteSpinner,
                                             @NonNull TextView temperaturaAmbienteTextview,
                                             @NonNull Spinner temperaturaConduttoreSpinner,
                                             @NonNull TextView temperaturaConduttoreTextview,
                                             @NonNull EditText tensioneEdittext,
                                             @NonNull TextView tensioneTextview,
                                             @NonNull TipoCorrenteView tipocorrenteView,
                                             @NonNull Spinner umisuraCaricoSpinner,
                                             @NonNull TextView umisuraTensioneTextview) {
        // The constructor only stores its arguments. Two ScrollView parameters and many TextView
        // ones would accept a swapped view without a compile error, so callers must keep the
        // order.
        this.rootView = rootView;
        this.calcolaButton = calcolaButton;
        this.caricoEdittext = caricoEdittext;
        this.caricoTextview = caricoTextview;
        this.conduttoreSpinner = conduttoreSpinner;
        this.conduttoreTextview = conduttoreTextview;
        this.cosphiEdittext = cosphiEdittext;
        this.cosphiTextview = cosphiTextview;
        this.numeroConduttoriSpinner = numeroConduttoriSpinner;
        this.numeroConduttoriTextview = numeroConduttoriTextview;
        this.posaSpinner = posaSpinner;
        this.posaTextview = posaTextview;
        this.risultatoTextview = risultatoTextview;
        this.scrollview = scrollview;
        this.sezioneSpinner = sezioneSpinner;
        this.sezioneTextview = sezioneTextview;
        this.temperaturaAmbienteSpinner = temperaturaAmbienteSpinner;
        this.temperaturaAmbienteTextview = temperaturaAmbienteTextview;
        this.temperaturaConduttoreSpinner = temperaturaConduttoreSpinner;
        this.temperaturaConduttoreTextview = temperaturaConduttoreTextview;
        this.tensioneEdittext = tensioneEdittext;
        this.tensioneTextview = tensioneTextview;
        this.tipocorrenteView = tipocorrenteView;
        this.umisuraCaricoSpinner = umisuraCaricoSpinner;
        this.umisuraTensioneTextview = umisuraTensioneTextview;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
