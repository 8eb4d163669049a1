/*
 * Holds direct references to every view of one page, so the code driving it can read inputs and
 * write results without repeated lookups. An instance is built by passing the views, already
 * found, to the public constructor in a fixed order. After that the references never change,
 * because every field is final. getRoot hands out the outer ScrollView, which a fragment returns
 * as its content view.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.TypedSpinner;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;

/**
 * Views of the page that checks a cable against short circuit from K, section and the protective device (fragment_protezione).
 */
public final class FragmentProtezioneBinding {
    /**
     * Kept private so callers reach the outer view only through getRoot. It is a separate field
     * from the public scrollView, and nothing here requires the two to be the same object.
     */
    private final ScrollView rootView;
    public final Button calculateKButton;
    public final ConduttoreSpinner conductorSpinner;
    public final TextView conductorLabel;
    public final EditText currentEditText;
    public final TextView currentLabel;
    public final TextView k2s2Label;
    public final TextView i2tLabel;
    public final Spinner installationSpinner;
    public final TextView installationLabel;
    public final EditText kEditText;
    public final TextView kLabel;
    public final TextView maxCurrentLabel;
    public final LinearLayout resultsLayout;
    public final TextView k2s2TextView;
    public final TextView i2tTextView;
    public final TextView maxCurrentTextView;
    public final TextView sectionTextView;
    public final TextView verdictTextView;
    public final ScrollView scrollView;
    public final TextView sectionResultLabel;
    public final Spinner sectionSpinner;
    public final TextView sectionLabel;
    public final EditText timeEditText;
    public final TextView timeLabel;
    public final Spinner insulationSpinner;
    public final TextView insulationLabel;
    public final TypedSpinner currentUnitSpinner;
    public final UmisuraSezioneSpinner sectionUnitSpinner;
    public final TextView timeUnitLabel;

    /**
     * Arguments are matched to fields purely by position. Many neighbouring parameters share a
     * type; for example, currentLabel, k2s2Label and i2tLabel are all TextView. Passing two of
     * them in swapped order still compiles, and it only shows up at run time as text landing in
     * the wrong view. No argument is checked for null: a null is stored in its field and fails
     * only when that field is first used.
     */
    public FragmentProtezioneBinding(ScrollView rootView,
            Button calculateKButton,
            ConduttoreSpinner conductorSpinner,
            TextView conductorLabel,
            EditText currentEditText,
            TextView currentLabel,
            TextView k2s2Label,
            TextView i2tLabel,
            Spinner installationSpinner,
            TextView installationLabel,
            EditText kEditText,
            TextView kLabel,
            TextView maxCurrentLabel,
            LinearLayout resultsLayout,
            TextView k2s2TextView,
            TextView i2tTextView,
            TextView maxCurrentTextView,
            TextView sectionTextView,
            TextView verdictTextView,
            ScrollView scrollView,
            TextView sectionResultLabel,
            Spinner sectionSpinner,
            TextView sectionLabel,
            EditText timeEditText,
            TextView timeLabel,
            Spinner insulationSpinner,
            TextView insulationLabel,
            TypedSpinner currentUnitSpinner,
            UmisuraSezioneSpinner sectionUnitSpinner,
            TextView timeUnitLabel) {
        // Each assignment stores the reference, not a copy of the view, so later changes made to a
        // view are seen through this binding and through any other holder of it.
        this.rootView = rootView;
        this.calculateKButton = calculateKButton;
        this.conductorSpinner = conductorSpinner;
        this.conductorLabel = conductorLabel;
        this.currentEditText = currentEditText;
        this.currentLabel = currentLabel;
        this.k2s2Label = k2s2Label;
        this.i2tLabel = i2tLabel;
        this.installationSpinner = installationSpinner;
        this.installationLabel = installationLabel;
        this.kEditText = kEditText;
        this.kLabel = kLabel;
        this.maxCurrentLabel = maxCurrentLabel;
        this.resultsLayout = resultsLayout;
        this.k2s2TextView = k2s2TextView;
        this.i2tTextView = i2tTextView;
        this.maxCurrentTextView = maxCurrentTextView;
        this.sectionTextView = sectionTextView;
        this.verdictTextView = verdictTextView;
        this.scrollView = scrollView;
        this.sectionResultLabel = sectionResultLabel;
        this.sectionSpinner = sectionSpinner;
        this.sectionLabel = sectionLabel;
        this.timeEditText = timeEditText;
        this.timeLabel = timeLabel;
        this.insulationSpinner = insulationSpinner;
        this.insulationLabel = insulationLabel;
        this.currentUnitSpinner = currentUnitSpinner;
        this.sectionUnitSpinner = sectionUnitSpinner;
        this.timeUnitLabel = timeUnitLabel;
    }

    /**
     * Returns the same ScrollView given as the first constructor argument, unchanged, on every
     * call.
     */
    public ScrollView getRoot() {
        return rootView;
    }
}
