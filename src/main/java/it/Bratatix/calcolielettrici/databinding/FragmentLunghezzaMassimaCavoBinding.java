/*
 * Holds the views of fragment_lunghezza_massima_cavo.xml as final fields, so a fragment can reach
 * each one by name instead of searching by id every time. Every reference is set once, in the
 * constructor, and cannot change afterwards. getRoot hands back the ScrollView given as rootView,
 * which is the view a fragment returns. The class only receives views: whoever builds it must find
 * each one and pass it in the constructor's parameter order.
 */
package it.Bratatix.calcolielettrici.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner;
import it.Bratatix.calcolielettrici.view.TemperaturaSpinner;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import it.Bratatix.calcolielettrici.view.TypedSpinner;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;

/**
 * View references of the layout fragment_lunghezza_massima_cavo.xml, written by hand in the form the build's view binding
 * generator gives.
 */
public final class FragmentLunghezzaMassimaCavoBinding {
    /**
     * The layout's outermost view. It is public here, so callers can read it directly as well as
     * through getRoot.
     */
    @NonNull
    public final ScrollView rootView;

    public final EditText cadutaEdittext;
    public final TextView cadutaTextview;
    public final Button calcolaButton;
    public final EditText caricoEdittext;
    public final TextView caricoTextview;
    /**
     * ConduttoreSpinner, ConduttoriParalleloSpinner, TypedSpinner, UmisuraSezioneSpinner,
     * TemperaturaSpinner and TipoCorrenteView are the app's own view classes. Whatever finds the
     * views must produce these exact types, or it cannot pass them to the constructor.
     */
    public final ConduttoreSpinner conduttoreSpinner;
    public final TextView conduttoreTextview;
    public final ConduttoriParalleloSpinner conduttoriInParalleloSpinner;
    public final TextView conduttoriInParalleloTextview;
    public final EditText cosphiEdittext;
    public final TextView cosphiTextview;
    public final TextView risultatoTextview;
    /**
     * A field separate from rootView and of the same ScrollView type. The constructor takes both
     * and does not check whether they are the same view.
     */
    public final ScrollView scrollview;
    /**
     * sezioneSpinner and tipoCavoSpinner are plain Spinner. The other spinners here have their own
     * classes.
     */
    public final Spinner sezioneSpinner;
    public final TextView sezioneTextview;
    public final EditText temperaturaEdittext;
    public final TextView temperaturaTextview;
    public final EditText tensioneEdittext;
    public final TextView tensioneTextview;
    public final Spinner tipoCavoSpinner;
    public final TextView tipoCavoTextview;
    public final TipoCorrenteView tipocorrenteView;
    /**
     * The two TypedSpinner fields share one type, so only their names tell umisuraCadutaSpinner
     * from umisuraCaricoSpinner.
     */
    public final TypedSpinner umisuraCadutaSpinner;
    public final TypedSpinner umisuraCaricoSpinner;
    public final UmisuraSezioneSpinner umisuraSezioneSpinner;
    public final TemperaturaSpinner umisuraTemperaturaSpinner;
    /**
     * umisuraTensioneTextview is a TextView, while every other umisura field is a spinner.
     */
    public final TextView umisuraTensioneTextview;

    /** fragment_lunghezza_massima_cavo.xml */
    public FragmentLunghezzaMassimaCavoBinding(@NonNull ScrollView rootView,
                                               @NonNull EditText cadutaEdittext,
                                               @NonNull TextView cadutaTextview,
                                               @NonNull Button calcolaButton,
                                               @NonNull EditText caricoEdittext,
                                               @NonNull TextView caricoTextview,
                                               @NonNull ConduttoreSpinner conduttoreSpinner,
                                               @NonNull TextView conduttoreTextview,
                                               @NonNull ConduttoriParalleloSpinner conduttoriInParalleloSpinner,
                                               @NonNull TextView conduttoriInParalleloTextview,
                                               @NonNull EditText cosphiEdittext,
                                               @NonNull TextView cosphiTextview,
                                               @NonNull TextView risultatoTextview,
                                               @NonNull ScrollView scrollview,
                                               @NonNull Spinner sezioneSpinner,
                                               @NonNull TextView sezioneTextview,
                                               @NonNull EditText temperaturaEdittext,
                                               @NonNull TextView temperaturaTextview,
                                               @NonNull EditText tensioneEdittext,
                                               @NonNull TextView tensioneTextview,
                                               @NonNull Spinner tipoCavoSpinner,
                                               @NonNull TextView tipoCavoTextview,
                                               @NonNull TipoCorrenteView tipocorrenteView,
                                               @NonNull TypedSpinner umisuraCadutaSpinner,
                                               @NonNull TypedSpinner umisuraCaricoSpinner,
                                               @NonNull UmisuraSezioneSpinner umisuraSezioneSpinner,
                                               @NonNull TemperaturaSpinner umisuraTemperaturaSpinner,
                                               @NonNull TextView umisuraTensioneTextview) {
        // Assignments mirror the parameter list one to one. Many parameters share a type (two
        // ScrollView, several TextView and EditText), so swapping two arguments of the same type
        // still compiles and quietly binds the wrong view.
        this.rootView = rootView;
        this.cadutaEdittext = cadutaEdittext;
        this.cadutaTextview = cadutaTextview;
        this.calcolaButton = calcolaButton;
        this.caricoEdittext = caricoEdittext;
        this.caricoTextview = caricoTextview;
        this.conduttoreSpinner = conduttoreSpinner;
        this.conduttoreTextview = conduttoreTextview;
        this.conduttoriInParalleloSpinner = conduttoriInParalleloSpinner;
        this.conduttoriInParalleloTextview = conduttoriInParalleloTextview;
        this.cosphiEdittext = cosphiEdittext;
        this.cosphiTextview = cosphiTextview;
        this.risultatoTextview = risultatoTextview;
        this.scrollview = scrollview;
        this.sezioneSpinner = sezioneSpinner;
        this.sezioneTextview = sezioneTextview;
        this.temperaturaEdittext = temperaturaEdittext;
        this.temperaturaTextview = temperaturaTextview;
        this.tensioneEdittext = tensioneEdittext;
        this.tensioneTextview = tensioneTextview;
        this.tipoCavoSpinner = tipoCavoSpinner;
        this.tipoCavoTextview = tipoCavoTextview;
        this.tipocorrenteView = tipocorrenteView;
        this.umisuraCadutaSpinner = umisuraCadutaSpinner;
        this.umisuraCaricoSpinner = umisuraCaricoSpinner;
        this.umisuraSezioneSpinner = umisuraSezioneSpinner;
        this.umisuraTemperaturaSpinner = umisuraTemperaturaSpinner;
        this.umisuraTensioneTextview = umisuraTensioneTextview;
    }

    /**
     * Returns the instance stored at construction. No lookup happens here.
     */
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
