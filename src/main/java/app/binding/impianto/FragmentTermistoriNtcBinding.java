/*
 * One class carries the views of two pages, and the overloaded constructor decides which set is
 * filled. Both forms take sixteen arguments, and Java chooses by type: the third argument is a
 * TextView in the first form and an EditText in the second. Besides rootView, nine fields are set
 * by both forms: calcolaButton, risultatoTextview, scrollView, and the potenza and tensione
 * EditTexts, labels and units. Code shared by the two pages may rely only on those. No parameter
 * is checked for null, and getRoot and getRootView return the same rootView.
 */
package app.binding.impianto;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;

/**
 * Views of two motor pages, one constructor each: three-phase motor on a single-phase supply
 * (fragment_motore_da_trifase_a_monofase) and motor efficiency (fragment_rendimento_motore).
 * Each constructor sets its own page's fields; the others stay null.
 */
public final class FragmentTermistoriNtcBinding {
    /**
     * Private; reachable through getRoot or getRootView.
     */
    private final ScrollView rootView;
    public final Button calcolaButton;
    public final TextView didascaliaTextview;
    public final EditText frequenzaEdittext;
    public final TextView frequenzaTextview;
    public final EditText potenzaEdittext;
    public final TextView potenzaTextview;
    public final TextView risultatoTextview;
    public final ScrollView scrollView;
    public final EditText tensioneEdittext;
    public final TextView tensioneTextview;
    /**
     * The two triangolo images, didascaliaTextview and the frequenza fields are set only by the
     * first form.
     */
    public final ImageView triangoloAntiorarioImageview;
    public final ImageView triangoloOrarioImageview;
    public final TextView umisuraFrequenzaTextview;
    public final Spinner umisuraPotenzaSpinner;
    public final TextView umisuraTensioneTextview;
    /**
     * Differs from scrollView only in letter case. The first form sets both from the same
     * argument, while the second sets only scrollView and leaves this one null. Code meant for
     * either page should read scrollView.
     */
    public final ScrollView scrollview;
    public final EditText cosphiEdittext;
    public final TextView cosphiTextview;
    public final EditText intensitaEdittext;
    public final TextView intensitaTextview;
    /**
     * Set only by the second form, together with the cosphi and intensita fields.
     */
    public final TipoCorrenteView tipocorrenteView;
    public final TextView umisuraIntensitaTextview;

    /**
     * First form: fills the frequenza, didascalia and triangolo fields and nulls the cosphi,
     * intensita and tipocorrente ones.
     */
    public FragmentTermistoriNtcBinding(ScrollView rootView,
            Button calcolaButton,
            TextView didascaliaTextview,
            EditText frequenzaEdittext,
            TextView frequenzaTextview,
            EditText potenzaEdittext,
            TextView potenzaTextview,
            TextView risultatoTextview,
            ScrollView scrollView,
            EditText tensioneEdittext,
            TextView tensioneTextview,
            ImageView triangoloAntiorarioImageview,
            ImageView triangoloOrarioImageview,
            TextView umisuraFrequenzaTextview,
            Spinner umisuraPotenzaSpinner,
            TextView umisuraTensioneTextview) {
        this.rootView = rootView;
        this.calcolaButton = calcolaButton;
        this.didascaliaTextview = didascaliaTextview;
        this.frequenzaEdittext = frequenzaEdittext;
        this.frequenzaTextview = frequenzaTextview;
        this.potenzaEdittext = potenzaEdittext;
        this.potenzaTextview = potenzaTextview;
        this.risultatoTextview = risultatoTextview;
        this.scrollView = scrollView;
        this.tensioneEdittext = tensioneEdittext;
        this.tensioneTextview = tensioneTextview;
        this.triangoloAntiorarioImageview = triangoloAntiorarioImageview;
        this.triangoloOrarioImageview = triangoloOrarioImageview;
        this.umisuraFrequenzaTextview = umisuraFrequenzaTextview;
        this.umisuraPotenzaSpinner = umisuraPotenzaSpinner;
        this.umisuraTensioneTextview = umisuraTensioneTextview;
        // Set from the scrollView parameter again, so in this form both names point to one object.
        this.scrollview = scrollView;
        this.cosphiEdittext = null;
        this.cosphiTextview = null;
        this.intensitaEdittext = null;
        this.intensitaTextview = null;
        this.tipocorrenteView = null;
        this.umisuraIntensitaTextview = null;
    }

    /**
     * Second form: its third argument is an EditText, which is how Java tells it apart from the
     * first form when both are called with sixteen arguments.
     */
    public FragmentTermistoriNtcBinding(ScrollView rootView,
            Button calcolaButton,
            EditText cosphiEdittext,
            TextView cosphiTextview,
            EditText intensitaEdittext,
            TextView intensitaTextview,
            EditText potenzaEdittext,
            TextView potenzaTextview,
            TextView risultatoTextview,
            ScrollView scrollView,
            EditText tensioneEdittext,
            TextView tensioneTextview,
            TipoCorrenteView tipocorrenteView,
            TextView umisuraIntensitaTextview,
            Spinner umisuraPotenzaSpinner,
            TextView umisuraTensioneTextview) {
        this.rootView = rootView;
        this.calcolaButton = calcolaButton;
        this.didascaliaTextview = null;
        this.frequenzaEdittext = null;
        this.frequenzaTextview = null;
        this.potenzaEdittext = potenzaEdittext;
        this.potenzaTextview = potenzaTextview;
        this.risultatoTextview = risultatoTextview;
        this.scrollView = scrollView;
        this.tensioneEdittext = tensioneEdittext;
        this.tensioneTextview = tensioneTextview;
        this.triangoloAntiorarioImageview = null;
        this.triangoloOrarioImageview = null;
        this.umisuraFrequenzaTextview = null;
        this.umisuraPotenzaSpinner = umisuraPotenzaSpinner;
        this.umisuraTensioneTextview = umisuraTensioneTextview;
        // The only ScrollView field this form leaves null; scrollView above still holds the
        // argument.
        this.scrollview = null;
        this.cosphiEdittext = cosphiEdittext;
        this.cosphiTextview = cosphiTextview;
        this.intensitaEdittext = intensitaEdittext;
        this.intensitaTextview = intensitaTextview;
        this.tipocorrenteView = tipocorrenteView;
        this.umisuraIntensitaTextview = umisuraIntensitaTextview;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot; neither getter changes any state.
     */
    public ScrollView getRootView() {
        return rootView;
    }
}
