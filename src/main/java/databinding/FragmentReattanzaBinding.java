/*
 * Collects the views of the reactance page, so its code can read the values typed in, pick units
 * and show the result without repeated lookups. Each input value has an EditText and an enclosing
 * TableRow kept as separate references, which lets a caller act on a whole row as well as on its
 * field. The public constructor stores views already found, and getRoot returns the outer
 * ScrollView.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.annotation.NonNull;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

/**
 * View references of the layout fragment_reattanza.xml, written by hand in the form the build's view binding
 * generator gives.
 */
public final class FragmentReattanzaBinding {
    @NonNull
    public final ScrollView rootView;

    public final Button calcolaButton;
    /**
     * calcolaSpinner and calcolaReattanzaSpinner are both TypedSpinner but come from distinct
     * arguments; nothing here ties the two together.
     */
    public final TypedSpinner calcolaSpinner;
    public final EditText capacitanzaEditText;
    public final TableRow capacitanzaTableRow;
    public final TextView capacitanzaTextView;
    public final EditText frequenzaEditText;
    public final TableRow frequenzaTableRow;
    public final TextView frequenzaTextView;
    public final EditText induttanzaEditText;
    public final TableRow induttanzaTableRow;
    public final TextView induttanzaTextView;
    public final EditText reattanzaEditText;
    public final TypedSpinner calcolaReattanzaSpinner;
    public final TableRow reattanzaTableRow;
    public final TextView risultatoTextView;
    /**
     * A ScrollView kept apart from rootView and stored from its own constructor argument.
     */
    public final ScrollView layoutGrafico;
    public final TypedSpinner umisuraCapacitaSpinner;
    public final TypedSpinner umisuraFrequenzaSpinner;
    public final TypedSpinner umisuraInduttanzaSpinner;
    public final TypedSpinner umisuraResistenzaSpinner;

    /** fragment_reattanza.xml */
    public FragmentReattanzaBinding(@NonNull ScrollView rootView,
                                    @NonNull Button calcolaButton,
                                    @NonNull TypedSpinner calcolaSpinner,
                                    @NonNull EditText capacitanzaEditText,
                                    @NonNull TableRow capacitanzaTableRow,
                                    @NonNull TextView capacitanzaTextView,
                                    @NonNull EditText frequenzaEditText,
                                    @NonNull TableRow frequenzaTableRow,
                                    @NonNull TextView frequenzaTextView,
                                    @NonNull EditText induttanzaEditText,
                                    @NonNull TableRow induttanzaTableRow,
                                    @NonNull TextView induttanzaTextView,
                                    @NonNull EditText reattanzaEditText,
                                    @NonNull TypedSpinner calcolaReattanzaSpinner,
                                    @NonNull TableRow reattanzaTableRow,
                                    @NonNull TextView risultatoTextView,
                                    @NonNull ScrollView layoutGrafico,
                                    @NonNull TypedSpinner umisuraCapacitaSpinner,
                                    @NonNull TypedSpinner umisuraFrequenzaSpinner,
                                    @NonNull TypedSpinner umisuraInduttanzaSpinner,
                                    @NonNull TypedSpinner umisuraResistenzaSpinner) {
        // Arguments map to fields by position only. There are six TypedSpinner parameters, and the
        // four unit spinners sit next to each other. Swapping two of them raises no compile error;
        // it would leave, for example, the frequency unit read from the spinner meant for
        // capacitance.
        this.rootView = rootView;
        this.calcolaButton = calcolaButton;
        this.calcolaSpinner = calcolaSpinner;
        this.capacitanzaEditText = capacitanzaEditText;
        this.capacitanzaTableRow = capacitanzaTableRow;
        this.capacitanzaTextView = capacitanzaTextView;
        this.frequenzaEditText = frequenzaEditText;
        this.frequenzaTableRow = frequenzaTableRow;
        this.frequenzaTextView = frequenzaTextView;
        this.induttanzaEditText = induttanzaEditText;
        this.induttanzaTableRow = induttanzaTableRow;
        this.induttanzaTextView = induttanzaTextView;
        this.reattanzaEditText = reattanzaEditText;
        this.calcolaReattanzaSpinner = calcolaReattanzaSpinner;
        this.reattanzaTableRow = reattanzaTableRow;
        this.risultatoTextView = risultatoTextView;
        this.layoutGrafico = layoutGrafico;
        this.umisuraCapacitaSpinner = umisuraCapacitaSpinner;
        this.umisuraFrequenzaSpinner = umisuraFrequenzaSpinner;
        this.umisuraInduttanzaSpinner = umisuraInduttanzaSpinner;
        this.umisuraResistenzaSpinner = umisuraResistenzaSpinner;
    }

    /**
     * Returns the ScrollView passed first to the constructor, the same object on every call.
     */
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
