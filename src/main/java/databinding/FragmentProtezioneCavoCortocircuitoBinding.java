/*
 * Gathers the views of the short-circuit cable protection layout into one object, so the page's
 * code can reach each input, label and result field by name. The public constructor receives every
 * view already located and stores it in a final field. Nothing here searches the view tree or
 * validates arguments. The sequence of parameter types matches FragmentProtezioneBinding one for
 * one, from the ScrollView first to a TextView last, so the same positional list of views would
 * fit either constructor. getRoot returns the outer ScrollView that a fragment uses as its
 * content.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.TypedSpinner;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;

/**
 * View references of the layout fragment_protezione_cavo_cortocircuito.xml, written by hand in the form the build's view binding
 * generator gives.
 */
public final class FragmentProtezioneCavoCortocircuitoBinding {
    @NonNull
    public final ScrollView rootView;

    public final Button calcolaButton;
    public final ConduttoreSpinner conduttoreSpinner;
    public final TextView conduttoreTextview;
    public final EditText correnteCortoCircuitoEditText;
    public final TextView corrente;
    public final TextView energiaSpecificaTextview;
    public final TextView integraleJouleTextview;
    public final Spinner isolamentoSpinner;
    public final TextView isolamento;
    public final EditText kEditText;
    public final TextView kTextview;
    public final TextView massimaIccTextview;
    public final LinearLayout risultatiLayout;
    public final TextView risultatoEnergiaSpecificaTextview;
    public final TextView risultatoIntegraleJouleTextview;
    public final TextView risultatoMassimaIccTextView;
    public final TextView risultatoSezioneMinimaTextView;
    public final TextView risultatoTextview;
    public final ScrollView rootScrollView;
    public final TextView sezioneMinimaTextview;
    public final Spinner sezioneSpinner;
    public final TextView sezione;
    public final EditText tempoInterventoEditText;
    public final TextView tempoIntervento;
    public final Spinner tipoSpinner;
    public final TextView tipo;
    public final TypedSpinner umisuraCorrenteCortoCircuitoSpinner;
    public final UmisuraSezioneSpinner umisuraSezioneSpinner;
    public final TextView umisuraTempoIntervento;

    /** fragment_protezione_cavo_cortocircuito.xml */
    public FragmentProtezioneCavoCortocircuitoBinding(@NonNull ScrollView rootView,
                                                      @NonNull Button calcolaButton,
                                                      @NonNull ConduttoreSpinner conduttoreSpinner,
                                                      @NonNull TextView conduttoreTextview,
                                                      @NonNull EditText correnteCortoCircuitoEditText,
                                                      @NonNull TextView corrente,
                                                      @NonNull TextView energiaSpecificaTextview,
                                                      @NonNull TextView integraleJouleTextview,
                                                      @NonNull Spinner isolamentoSpinner,
                                                      @NonNull TextView isolamento,
                                                      @NonNull EditText kEditText,
                                                      @NonNull TextView kTextview,
                                                      @NonNull TextView massimaIccTextview,
                                                      @NonNull LinearLayout risultatiLayout,
                                                      @NonNull TextView risultatoEnergiaSpecificaTextview,
                                                      @NonNull TextView risultatoIntegraleJouleTextview,
                                                      @NonNull TextView risultatoMassimaIccTextView,
                                                      @NonNull TextView risultatoSezioneMinimaTextView,
                                                      @NonNull TextView risultatoTextview,
                                                      @NonNull ScrollView rootScrollView,
                                                      @NonNull TextView sezioneMinimaTextview,
                                                      @NonNull Spinner sezioneSpinner,
                                                      @NonNull TextView sezione,
                                                      @NonNull EditText tempoInterventoEditText,
                                                      @NonNull TextView tempoIntervento,
                                                      @NonNull Spinner tipoSpinner,
                                                      @NonNull TextView tipo,
                                                      @NonNull TypedSpinner umisuraCorrenteCortoCircuitoSpinner,
                                                      @NonNull UmisuraSezioneSpinner umisuraSezioneSpinner,
                                                      @NonNull TextView umisuraTempoIntervento) {
        // Parameters are bound to fields strictly by position. Seventeen of the thirty arguments
        // are TextView, often side by side, as energiaSpecificaTextview and integraleJouleTextview
        // are. Exchanging two of them compiles and only shows at run time as a value written in
        // the wrong place. The @NonNull markers on the parameters are lint hints: a null passed
        // anyway is stored as it is and fails only when the field is first used.
        this.rootView = rootView;
        this.calcolaButton = calcolaButton;
        this.conduttoreSpinner = conduttoreSpinner;
        this.conduttoreTextview = conduttoreTextview;
        this.correnteCortoCircuitoEditText = correnteCortoCircuitoEditText;
        this.corrente = corrente;
        this.energiaSpecificaTextview = energiaSpecificaTextview;
        this.integraleJouleTextview = integraleJouleTextview;
        this.isolamentoSpinner = isolamentoSpinner;
        this.isolamento = isolamento;
        this.kEditText = kEditText;
        this.kTextview = kTextview;
        this.massimaIccTextview = massimaIccTextview;
        this.risultatiLayout = risultatiLayout;
        this.risultatoEnergiaSpecificaTextview = risultatoEnergiaSpecificaTextview;
        this.risultatoIntegraleJouleTextview = risultatoIntegraleJouleTextview;
        this.risultatoMassimaIccTextView = risultatoMassimaIccTextView;
        this.risultatoSezioneMinimaTextView = risultatoSezioneMinimaTextView;
        this.risultatoTextview = risultatoTextview;
        // rootScrollView is assigned from its own argument, not from rootView. Whether the two
        // fields refer to the same ScrollView depends only on what the caller passes.
        this.rootScrollView = rootScrollView;
        this.sezioneMinimaTextview = sezioneMinimaTextview;
        this.sezioneSpinner = sezioneSpinner;
        this.sezione = sezione;
        this.tempoInterventoEditText = tempoInterventoEditText;
        this.tempoIntervento = tempoIntervento;
        this.tipoSpinner = tipoSpinner;
        this.tipo = tipo;
        this.umisuraCorrenteCortoCircuitoSpinner = umisuraCorrenteCortoCircuitoSpinner;
        this.umisuraSezioneSpinner = umisuraSezioneSpinner;
        this.umisuraTempoIntervento = umisuraTempoIntervento;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
