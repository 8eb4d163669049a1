/*
 * Holds typed references to the views of the minimum short-circuit current layout. They arrive
 * through one public constructor and are kept in public final fields. No inflation or ID lookup
 * happens here, so the caller must supply all 26 views, the root included, already found.
 * risultatoContainer is not a separate argument but a second name for scrollView.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;

/**
 * Views of the minimum short-circuit current page (fragment_corrente_corto_circuito_minima).
 */
public final class FragmentCorrenteCortoCircuitoMinimaBinding {
    private final ScrollView rootView;
    public final Button calcolaButton;
    public final ConduttoreSpinner conduttoreSpinner;
    public final TextView conduttoreTextView;
    /**
     * The Fase and Neutro groups each have a ConduttoriParalleloSpinner, a section Spinner and an
     * UmisuraSezioneSpinner, each with a TextView caption. Only the Neutro group also has TableRow
     * fields, so its rows can be hidden as whole units while the Fase rows stay in place.
     */
    public final ConduttoriParalleloSpinner conduttoriParalleloFaseSpinner;
    public final TextView conduttoriParalleloFaseTextView;
    public final ConduttoriParalleloSpinner conduttoriParalleloNeutroSpinner;
    public final TableRow conduttoriParalleloNeutroTableRow;
    public final TextView conduttoriParalleloNeutroTextView;
    public final EditText lunghezzaEditText;
    public final TextView lunghezzaTextView;
    public final TextView risultatoTextView;
    /**
     * This view comes from its own constructor parameter, separate from rootView.
     * risultatoContainer is later set to this view, not to the root.
     */
    public final ScrollView scrollView;
    public final Spinner sezioneFaseSpinner;
    public final TextView sezioneFaseTextView;
    public final Spinner sezioneNeutroSpinner;
    public final TableRow sezioneNeutroTableRow;
    public final TextView sezioneNeutroTextView;
    public final EditText tensioneEditText;
    public final TextView tensioneTextView;
    /**
     * This is a plain Spinner, so its selection comes back as an Object or a position that callers
     * must interpret themselves.
     */
    public final Spinner tipoCorrenteSpinner;
    public final TextView tipoCorrenteTextView;
    public final LunghezzaSpinner umisuraLunghezzaSpinner;
    public final UmisuraSezioneSpinner umisuraSezioneFaseSpinner;
    public final UmisuraSezioneSpinner umisuraSezioneNeutroSpinner;
    public final TextView umisuraTensioneTextView;
    public final ScrollView risultatoContainer;

    public FragmentCorrenteCortoCircuitoMinimaBinding(ScrollView rootView,
            Button calcolaButton,
            ConduttoreSpinner conduttoreSpinner,
            TextView conduttoreTextView,
            ConduttoriParalleloSpinner conduttoriParalleloFaseSpinner,
            TextView conduttoriParalleloFaseTextView,
            ConduttoriParalleloSpinner conduttoriParalleloNeutroSpinner,
            TableRow conduttoriParalleloNeutroTableRow,
            TextView conduttoriParalleloNeutroTextView,
            EditText lunghezzaEditText,
            TextView lunghezzaTextView,
            TextView risultatoTextView,
            ScrollView scrollView,
            Spinner sezioneFaseSpinner,
            TextView sezioneFaseTextView,
            Spinner sezioneNeutroSpinner,
            TableRow sezioneNeutroTableRow,
            TextView sezioneNeutroTextView,
            EditText tensioneEditText,
            TextView tensioneTextView,
            Spinner tipoCorrenteSpinner,
            TextView tipoCorrenteTextView,
            LunghezzaSpinner umisuraLunghezzaSpinner,
            UmisuraSezioneSpinner umisuraSezioneFaseSpinner,
            UmisuraSezioneSpinner umisuraSezioneNeutroSpinner,
            TextView umisuraTensioneTextView) {
        this.rootView = rootView;
        this.calcolaButton = calcolaButton;
        this.conduttoreSpinner = conduttoreSpinner;
        this.conduttoreTextView = conduttoreTextView;
        this.conduttoriParalleloFaseSpinner = conduttoriParalleloFaseSpinner;
        this.conduttoriParalleloFaseTextView = conduttoriParalleloFaseTextView;
        this.conduttoriParalleloNeutroSpinner = conduttoriParalleloNeutroSpinner;
        this.conduttoriParalleloNeutroTableRow = conduttoriParalleloNeutroTableRow;
        this.conduttoriParalleloNeutroTextView = conduttoriParalleloNeutroTextView;
        this.lunghezzaEditText = lunghezzaEditText;
        this.lunghezzaTextView = lunghezzaTextView;
        this.risultatoTextView = risultatoTextView;
        this.scrollView = scrollView;
        this.sezioneFaseSpinner = sezioneFaseSpinner;
        this.sezioneFaseTextView = sezioneFaseTextView;
        this.sezioneNeutroSpinner = sezioneNeutroSpinner;
        this.sezioneNeutroTableRow = sezioneNeutroTableRow;
        this.sezioneNeutroTextView = sezioneNeutroTextView;
        this.tensioneEditText = tensioneEditText;
        this.tensioneTextView = tensioneTextView;
        this.tipoCorrenteSpinner = tipoCorrenteSpinner;
        this.tipoCorrenteTextView = tipoCorrenteTextView;
        this.umisuraLunghezzaSpinner = umisuraLunghezzaSpinner;
        this.umisuraSezioneFaseSpinner = umisuraSezioneFaseSpinner;
        this.umisuraSezioneNeutroSpinner = umisuraSezioneNeutroSpinner;
        this.umisuraTensioneTextView = umisuraTensioneTextView;
        // risultatoContainer is assigned last, from scrollView, so both fields always refer to the
        // same object and no extra argument is needed.
        this.risultatoContainer = scrollView;
    }

    /**
     * Returns rootView, the first argument, which may be a different ScrollView from scrollView
     * and risultatoContainer.
     */
    public ScrollView getRoot() {
        return rootView;
    }
}
