/*
 * Keeps final references to the views of the frequency and angular speed conversion page. The page
 * has an input, a unit spinner, a button and a result view for each direction. The constructor
 * only stores what it is given, and the private root is read through getRoot.
 */
package bindings;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

/**
 * Views of the frequency / angular speed conversion page (fragment_conversione_hz_rads).
 */
public final class FragmentHzRadsBinding {
    private final ScrollView rootView;
    /**
     * Buttons and results come as a HzToRads pair and a RadsToHz pair that share the suffix of
     * their direction.
     */
    public final Button convertiButtonHzToRads;
    public final Button convertiButtonRadsToHz;
    public final EditText frequenzaEdittext;
    public final TextView frequenzaTextview;
    public final TextView risultatoTextviewHzToRads;
    public final TextView risultatoTextviewRadsToHz;
    public final ScrollView scrollView;
    /**
     * Both unit selectors are TypedSpinner, whose getSelectedItem the motor voltage listener reads
     * as a SpinnerItem.
     */
    public final TypedSpinner umisuraFrequenzaSpinner;
    public final TypedSpinner umisuraVelocitaAngolareSpinner;
    public final EditText velocitaAngolareEdittext;
    public final TextView velocitaAngolareTextview;

    public FragmentHzRadsBinding(ScrollView rootView,
            Button convertiButtonHzToRads,
            Button convertiButtonRadsToHz,
            EditText frequenzaEdittext,
            TextView frequenzaTextview,
            TextView risultatoTextviewHzToRads,
            TextView risultatoTextviewRadsToHz,
            ScrollView scrollView,
            TypedSpinner umisuraFrequenzaSpinner,
            TypedSpinner umisuraVelocitaAngolareSpinner,
            EditText velocitaAngolareEdittext,
            TextView velocitaAngolareTextview) {
        // Four TextView and two EditText parameters share a type, so a swapped argument would
        // compile; the order must match the fields.
        this.rootView = rootView;
        this.convertiButtonHzToRads = convertiButtonHzToRads;
        this.convertiButtonRadsToHz = convertiButtonRadsToHz;
        this.frequenzaEdittext = frequenzaEdittext;
        this.frequenzaTextview = frequenzaTextview;
        this.risultatoTextviewHzToRads = risultatoTextviewHzToRads;
        this.risultatoTextviewRadsToHz = risultatoTextviewRadsToHz;
        this.scrollView = scrollView;
        this.umisuraFrequenzaSpinner = umisuraFrequenzaSpinner;
        this.umisuraVelocitaAngolareSpinner = umisuraVelocitaAngolareSpinner;
        this.velocitaAngolareEdittext = velocitaAngolareEdittext;
        this.velocitaAngolareTextview = velocitaAngolareTextview;
    }

    public ScrollView getRoot() {
        return rootView;
    }
}
