/*
 * Holds final references to the views of the LED resistor page. These cover three EditText inputs,
 * each with its label and a unit TextView, plus the LED count input with its label and row. They
 * also cover a connection spinner with its label, a schematic image, a result view and three
 * buttons. The constructor stores each argument, and the private root is reached through getRoot.
 */
package bindings;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Views of the LED resistor page (fragment_resistenza_led).
 */
public final class FragmentResistenzaLedBinding {
    private final ScrollView rootView;
    public final EditText assorbimentoEdittext;
    public final TextView assorbimentoTextview;
    /**
     * cercaButton is an ImageButton, an icon, while the other two are labelled Buttons.
     */
    public final Button buttonResistoriStandard;
    public final Button calcolaButton;
    public final ImageButton cercaButton;
    public final Spinner collegamentoSpinner;
    public final TextView collegamentoTextview;
    public final EditText numeroLedEdittext;
    /**
     * The whole TableRow of the LED count is held as well as its fields, so callers can act on the
     * row at once, for example its visibility.
     */
    public final TableRow numeroLedTablerow;
    public final TextView numeroLedTextview;
    public final TextView risultatoTextview;
    /**
     * An ImageView, so the page can change the picture it shows.
     */
    public final ImageView schemaImageview;
    public final ScrollView scrollView;
    public final EditText tensioneInEdittext;
    public final TextView tensioneInTextview;
    public final EditText tensioneLedEdittext;
    public final TextView tensioneLedTextview;
    /**
     * The three umisura fields are TextViews, so on this page the units are fixed labels, not
     * choices.
     */
    public final TextView umisuraAssorbimentoTextview;
    public final TextView umisuraTensioneInTextview;
    public final TextView umisuraTensioneLedTextview;
    public final ScrollView scrollview;

    public FragmentResistenzaLedBinding(ScrollView rootView,
            EditText assorbimentoEdittext,
            TextView assorbimentoTextview,
            Button buttonResistoriStandard,
            Button calcolaButton,
            ImageButton cercaButton,
            Spinner collegamentoSpinner,
            TextView collegamentoTextview,
            EditText numeroLedEdittext,
            TableRow numeroLedTablerow,
            TextView numeroLedTextview,
            TextView risultatoTextview,
            ImageView schemaImageview,
            ScrollView scrollView,
            EditText tensioneInEdittext,
            TextView tensioneInTextview,
            EditText tensioneLedEdittext,
            TextView tensioneLedTextview,
            TextView umisuraAssorbimentoTextview,
            TextView umisuraTensioneInTextview,
            TextView umisuraTensioneLedTextview) {
        // Only assignments run here: nothing is checked, inflated or looked up.
        this.rootView = rootView;
        this.assorbimentoEdittext = assorbimentoEdittext;
        this.assorbimentoTextview = assorbimentoTextview;
        this.buttonResistoriStandard = buttonResistoriStandard;
        this.calcolaButton = calcolaButton;
        this.cercaButton = cercaButton;
        this.collegamentoSpinner = collegamentoSpinner;
        this.collegamentoTextview = collegamentoTextview;
        this.numeroLedEdittext = numeroLedEdittext;
        this.numeroLedTablerow = numeroLedTablerow;
        this.numeroLedTextview = numeroLedTextview;
        this.risultatoTextview = risultatoTextview;
        this.schemaImageview = schemaImageview;
        this.scrollView = scrollView;
        this.tensioneInEdittext = tensioneInEdittext;
        this.tensioneInTextview = tensioneInTextview;
        this.tensioneLedEdittext = tensioneLedEdittext;
        this.tensioneLedTextview = tensioneLedTextview;
        this.umisuraAssorbimentoTextview = umisuraAssorbimentoTextview;
        this.umisuraTensioneInTextview = umisuraTensioneInTextview;
        this.umisuraTensioneLedTextview = umisuraTensioneLedTextview;
        this.scrollview = scrollView;
    }

    public ScrollView getRoot() {
        return rootView;
    }
}
