/*
 * Holds the motor power page's views: a ScrollView root, edit fields, labels, a result TextView, a
 * button and a TipoCorrenteView. The class has only a constructor and getRoot, so every view comes
 * from whoever builds it, and nothing here looks up, checks or inflates anything. Each field keeps
 * whatever reference was passed in.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;

/**
 * Views of the motor power page (fragment_potenza_motore).
 */
public final class LayoutBinding {
    private final ScrollView rootView;
    public final Button calcolaButton;
    public final EditText cosphiEdittext;
    public final TextView cosphiTextview;
    public final EditText intensitaEdittext;
    public final TextView intensitaTextview;
    public final EditText rendimentoEdittext;
    public final TextView rendimentoTextview;
    public final TextView risultatoTextview;
    /**
     * Set from its own constructor argument, separate from rootView. The constructor does not
     * check whether the two are the same view.
     */
    public final ScrollView scrollview;
    public final EditText tensioneEdittext;
    public final TextView tensioneTextview;
    /**
     * Typed as the app's own TipoCorrenteView, so the caller must pass that class or a subclass of
     * it.
     */
    public final TipoCorrenteView tipocorrenteView;
    public final TextView umisuraIntensitaTextview;
    public final TextView umisuraRendimentoTextview;
    public final TextView umisuraTensioneTextview;

    /**
     * Arguments are taken in alphabetical order of field name, not in layout order, and none is
     * checked for null. Passing a view in the wrong position is caught by the compiler only when
     * the types differ; for example, two TextView arguments swapped would still compile.
     */
    public LayoutBinding(ScrollView rootView,
            Button calcolaButton,
            EditText cosphiEdittext,
            TextView cosphiTextview,
            EditText intensitaEdittext,
            TextView intensitaTextview,
            EditText rendimentoEdittext,
            TextView rendimentoTextview,
            TextView risultatoTextview,
            ScrollView scrollview,
            EditText tensioneEdittext,
            TextView tensioneTextview,
            TipoCorrenteView tipocorrenteView,
            TextView umisuraIntensitaTextview,
            TextView umisuraRendimentoTextview,
            TextView umisuraTensioneTextview) {
        this.rootView = rootView;
        this.calcolaButton = calcolaButton;
        this.cosphiEdittext = cosphiEdittext;
        this.cosphiTextview = cosphiTextview;
        this.intensitaEdittext = intensitaEdittext;
        this.intensitaTextview = intensitaTextview;
        this.rendimentoEdittext = rendimentoEdittext;
        this.rendimentoTextview = rendimentoTextview;
        this.risultatoTextview = risultatoTextview;
        this.scrollview = scrollview;
        this.tensioneEdittext = tensioneEdittext;
        this.tensioneTextview = tensioneTextview;
        this.tipocorrenteView = tipocorrenteView;
        this.umisuraIntensitaTextview = umisuraIntensitaTextview;
        this.umisuraRendimentoTextview = umisuraRendimentoTextview;
        this.umisuraTensioneTextview = umisuraTensioneTextview;
    }

    public ScrollView getRoot() {
        return rootView;
    }
}
