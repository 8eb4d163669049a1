/*
 * Holds, as final public fields, one reference to each view of the layout named in the class
 * comment. The constructor stores each argument in the field of the same name, and getRoot returns
 * rootView. Input fields come with a label text view, several have a TypedSpinner or
 * LunghezzaSpinner for the unit, and output is shown through paired etichettaRisultato and
 * risultato text views. The class keeps no state beyond these references.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

/**
 * View references of the layout fragment_calcolo_sezione_cec.xml, written by hand in the form the build's view binding
 * generator gives.
 */
public final class FragmentCalcoloSezioneCecBinding {
    @NonNull
    public final ScrollView rootView;

    /**
     * Input and label views come in pairs sharing a stem and ending in EditText and TextView, with
     * a capital V throughout this class, unlike the other binding's Edittext and Textview. Field
     * names must be matched exactly.
     */
    public final EditText caduteTensioneEditText;
    public final TextView caduteTensioneTextView;
    public final Button calcolaButton;
    /**
     * The carichiContinui and carichiNonContinui inputs are kept as separate views, each with its
     * own TypedSpinner unit selector further down, so their units can be chosen independently.
     */
    public final EditText carichiContinuiEditText;
    public final TextView carichiContinuiTextView;
    public final EditText carichiNonContinuiEditText;
    public final TextView carichiNonContinuiTextView;
    public final SwitchCompat caviInParalleloStessoCondottoSwitch;
    public final TextView caviInParalleloStessoCondottoTextView;
    public final ConduttoreSpinner conduttoreSpinner;
    public final TextView conduttoreTextView;
    public final EditText cosphiEditText;
    public final TextView cosphiTextView;
    /**
     * Each etichettaRisultato field matches a risultato field with the same stem, for example
     * etichettaRisultatoCaricoTextView and risultatoCaricoTextView. A new output line needs both.
     */
    public final TextView etichettaRisultatoCaduteTensioneTextView;
    public final TextView etichettaRisultatoCaricoTextView;
    public final TextView etichettaRisultatoPortataTextView;
    public final TextView etichettaRisultatoSezioneTextView;
    public final TextView etichettaRisultatoTensioneCaricoTextView;
    public final EditText lunghezzaEditText;
    public final TextView lunghezzaTextView;
    /**
     * Plain android.widget.Spinner fields give their selection as Object through getSelectedItem,
     * so callers cast it to whatever type the adapter holds.
     */
    public final Spinner maxSezioneSpinner;
    public final TextView maxSezioneTextView;
    public final Spinner numeroConduttoriSpinner;
    public final TextView numeroConduttoriTextView;
    public final Spinner posaSpinner;
    public final TextView posaTextView;
    /**
     * Unlike the other binding, this class keeps no TableRow references, so individual result rows
     * cannot be reached as units through it, only the whole TableLayout.
     */
    public final TableLayout risultatiTableLayout;
    public final TextView risultatoCaduteTensioneTextView;
    public final TextView risultatoCaricoTextView;
    public final TextView risultatoPortataTextView;
    public final TextView risultatoSezioneTextView;
    public final TextView risultatoTensioneCaricoTextView;
    /**
     * A separate field from rootView, though both are ScrollView. It is spelled scrollView here
     * but scrollview in the other binding.
     */
    public final ScrollView scrollView;
    public final Spinner temperaturaAmbienteSpinner;
    public final TextView temperaturaAmbienteTextView;
    public final Spinner temperaturaConduttoreSpinner;
    public final TextView temperaturaConduttoreTextView;
    public final EditText tensioneEditText;
    public final TextView tensioneTextView;
    /**
     * Spelled tipoCorrenteView here and tipocorrenteView in the other binding. Code shared between
     * the two screens has to use each spelling where it applies.
     */
    public final TipoCorrenteView tipoCorrenteView;
    public final TypedSpinner umisuraCaduteTensioneSpinner;
    public final TypedSpinner umisuraCarichiContinuiSpinner;
    public final TypedSpinner umisuraCarichiNonContinuiSpinner;
    public final LunghezzaSpinner umisuraLunghezzaSpinner;
    public final TextView umisuraTensioneTextView;

    /** fragment_calcolo_sezione_cec.xml */
    public FragmentCalcoloSezioneCecBinding(@NonNull ScrollView rootView,
                                            @NonNull EditText caduteTensioneEditText,
                                            @NonNull TextView caduteTensioneTextView,
                                            @NonNull Button calcolaButton,
                                            @NonNull EditText carichiContinuiEditText,
                                            @NonNull TextView carichiContinuiTextView,
                                            @NonNull EditText carichiNonContinuiEditText,
                                            @NonNull TextView carichiNonContinuiTextView,
                                            @NonNull SwitchCompat caviInParalleloStessoCondottoSwitch,
                                            @NonNull TextView caviInParalleloStessoCondottoTextView,
                                            @NonNull ConduttoreSpinner conduttoreSpinner,
                                            @NonNull TextView conduttoreTextView,
                                            @NonNull EditText cosphiEditText,
                                            @NonNull TextView cosphiTextView,
                                            @NonNull TextView etichettaRisultatoCaduteTensioneTextView,
                                            @NonNull TextView etichettaRisultatoCaricoTextView,
                                            @NonNull TextView etichettaRisultatoPortataTextView,
                                            @NonNull TextView etichettaRisultatoSezioneTextView,
                                            @NonNull TextView etichettaRisultatoTensioneCaricoTextView,
                                            @NonNull EditText lunghezzaEditText,
                                            @NonNull TextView lunghezzaTextView,
                                            @NonNull Spinner maxSezioneSpinner,
                                            @NonNull TextView maxSezioneTextView,
                                            @NonNull Spinner numeroConduttoriSpinner,
                                            @NonNull TextView numeroConduttoriTextView,
                                            @NonNull Spinner posaSpinner,
                                            @NonNull TextView posaTextView,
                                            @NonNull TableLayout risultatiTableLayout,
                                            @NonNull TextView risultatoCaduteTensioneTextView,
                                            @NonNull TextView risultatoCaricoTextView,
                                            @NonNull TextView risultatoPortataTextView,
                                            @NonNull TextView risultatoSezioneTextView,
                                            @NonNull TextView risultatoTensioneCaricoTextView,
                                            @NonNull ScrollView scrollView,
                                            @NonNull Spinner temperaturaAmbienteSpinner,
                                            @NonNull TextView temperaturaAmbienteTextView,
                                            @NonNull Spinner temperaturaConduttoreSpinner,
                                            @NonNull TextView temperaturaConduttoreTextView,
                                            @NonNull EditText tensioneEditText,
                                            @NonNull TextView tensioneTextView,
                                            @NonNull TipoCorrenteView tipoCorrenteView,
                                            @NonNull TypedSpinner umisuraCaduteTensioneSpinner,
                                            @NonNull TypedSpinner umisuraCarichiContinuiSpinner,
                                            @NonNull TypedSpinner umisuraCarichiNonContinuiSpinner,
                                            @NonNull LunghezzaSpinner umisuraLunghezzaSpinner,
                                            @NonNull TextView umisuraTensioneTextView) {
        // The arguments are stored in the same sequence as the fields are declared. Because most
        // parameters share a type, a call that swaps two TextView or Spinner arguments still
        // compiles and binds the wrong views, so adding a view means updating the field, the
        // parameter position, the assignment and every caller together.
        this.rootView = rootView;
        this.caduteTensioneEditText = caduteTensioneEditText;
        this.caduteTensioneTextView = caduteTensioneTextView;
        this.calcolaButton = calcolaButton;
        this.carichiContinuiEditText = carichiContinuiEditText;
        this.carichiContinuiTextView = carichiContinuiTextView;
        this.carichiNonContinuiEditText = carichiNonContinuiEditText;
        this.carichiNonContinuiTextView = carichiNonContinuiTextView;
        this.caviInParalleloStessoCondottoSwitch = caviInParalleloStessoCondottoSwitch;
        this.caviInParalleloStessoCondottoTextView = caviInParalleloStessoCondottoTextView;
        this.conduttoreSpinner = conduttoreSpinner;
        this.conduttoreTextView = conduttoreTextView;
        this.cosphiEditText = cosphiEditText;
        this.cosphiTextView = cosphiTextView;
        this.etichettaRisultatoCaduteTensioneTextView = etichettaRisultatoCaduteTensioneTextView;
        this.etichettaRisultatoCaricoTextView = etichettaRisultatoCaricoTextView;
        this.etichettaRisultatoPortataTextView = etichettaRisultatoPortataTextView;
        this.etichettaRisultatoSezioneTextView = etichettaRisultatoSezioneTextView;
        this.etichettaRisultatoTensioneCaricoTextView = etichettaRisultatoTensioneCaricoTextView;
        this.lunghezzaEditText = lunghezzaEditText;
        this.lunghezzaTextView = lunghezzaTextView;
        this.maxSezioneSpinner = maxSezioneSpinner;
        this.maxSezioneTextView = maxSezioneTextView;
        this.numeroConduttoriSpinner = numeroConduttoriSpinner;
        this.numeroConduttoriTextView = numeroConduttoriTextView;
        this.posaSpinner = posaSpinner;
        this.posaTextView = posaTextView;
        this.risultatiTableLayout = risultatiTableLayout;
        this.risultatoCaduteTensioneTextView = risultatoCaduteTensioneTextView;
        this.risultatoCaricoTextView = risultatoCaricoTextView;
        this.risultatoPortataTextView = risultatoPortataTextView;
        this.risultatoSezioneTextView = risultatoSezioneTextView;
        this.risultatoTensioneCaricoTextView = risultatoTensioneCaricoTextView;
        this.scrollView = scrollView;
        this.temperaturaAmbienteSpinner = temperaturaAmbienteSpinner;
        this.temperaturaAmbienteTextView = temperaturaAmbienteTextView;
        this.temperaturaConduttoreSpinner = temperaturaConduttoreSpinner;
        this.temperaturaConduttoreTextView = temperaturaConduttoreTextView;
        this.tensioneEditText = tensioneEditText;
        this.tensioneTextView = tensioneTextView;
        this.tipoCorrenteView = tipoCorrenteView;
        this.umisuraCaduteTensioneSpinner = umisuraCaduteTensioneSpinner;
        this.umisuraCarichiContinuiSpinner = umisuraCarichiContinuiSpinner;
        this.umisuraCarichiNonContinuiSpinner = umisuraCarichiNonContinuiSpinner;
        this.umisuraLunghezzaSpinner = umisuraLunghezzaSpinner;
        this.umisuraTensioneTextView = umisuraTensioneTextView;
    }

    /**
     * Returns the stored rootView unchanged, and the annotation is a lint hint only.
     */
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
