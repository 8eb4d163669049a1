/*
 * Holds typed references to every view of the fragment_calcolo_sezione_iec layout, so a caller can
 * reach each widget through a field instead of looking it up by ID. All 55 references, the root
 * included, arrive through the single public constructor. They are kept in public final fields, so
 * they are fixed once the object exists. The class does no lookup or inflation of its own, so
 * whoever builds it must already hold each view. getRoot hands back the top ScrollView, the one
 * view needed to show the whole layout.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

/**
 * View references of the layout fragment_calcolo_sezione_iec.xml, written by hand in the form the build's view binding
 * generator gives.
 */
public final class FragmentCalcoloSezioneIecBinding {
    @NonNull
    public final ScrollView rootView;

    /**
     * Input fields come in pairs of an EditText and its TextView under the same prefix (caduta,
     * carico, cosphi, lunghezza, posa, tensione). Fields are listed in alphabetical order of their
     * names, which says nothing about their position on screen.
     */
    public final EditText cadutaEdittext;
    public final TextView cadutaTextview;
    public final Button calcolaButton;
    public final EditText caricoEdittext;
    public final TextView caricoTextview;
    public final SwitchCompat caviInParalleloStessoCondottoSwitch;
    public final TextView caviInParalleloStessoCondottoTextView;
    /**
     * This field uses the project's own ConduttoreSpinner class rather than a plain Spinner, so
     * callers reach that class's methods without a cast. The same holds for tipocorrenteView and
     * the umisura spinners further down.
     */
    public final ConduttoreSpinner conduttoreSpinner;
    public final TextView conduttoreTextview;
    public final EditText cosphiEdittext;
    public final TextView cosphiTextview;
    /**
     * Each etichettaRisultato label matches, by name suffix, the risultato TextView of the same
     * suffix (Caduta, Carico, Portata, SezioneNeutro, SezionePe, TensioneCarico).
     * etichettaSezioneTextview goes with risultatoSezioneTextview by the same rule. Holding the
     * caption as its own field lets it be changed or hidden along with its value.
     */
    public final TextView etichettaRisultatoCadutaTextview;
    public final TextView etichettaRisultatoCaricoTextview;
    public final TextView etichettaRisultatoPortataTextview;
    public final TextView etichettaRisultatoSezioneNeutroTextview;
    public final TextView etichettaRisultatoSezionePeTextview;
    public final TextView etichettaRisultatoTensioneCaricoTextview;
    public final TextView etichettaSezioneTextview;
    /**
     * These are plain android.widget.Spinner fields, so getSelectedItem returns an Object that
     * callers must cast, or they must work from the selected position. isolamento, maxSezione,
     * numCircuiti, resistivitaSuolo and temperaturaAmbiente all have this type.
     */
    public final Spinner isolamentoSpinner;
    public final TextView isolamentoTextview;
    public final EditText lunghezzaEdittext;
    public final TextView lunghezzaTextview;
    public final Spinner maxSezioneSpinner;
    public final TextView maxSezioneTextview;
    public final Spinner numCircuitiSpinner;
    public final TextView numCircuitiTextview;
    /**
     * Both SwitchCompat fields come from AppCompat and are read with isChecked like any
     * CompoundButton. Each one has its own TextView caption stored next to it.
     */
    public final SwitchCompat permettiSezioniPiccoleSwitch;
    public final TextView permettiSezioniPiccoleTextview;
    /**
     * posaButton is an ImageButton, not a Button like calcolaButton, so it shows an image and has
     * no text of its own.
     */
    public final ImageButton posaButton;
    public final EditText posaEdittext;
    public final TextView posaTextview;
    public final Spinner resistivitaSuoloSpinner;
    /**
     * A whole TableRow is kept alongside the spinner and label inside it, so the row can be shown
     * or hidden as a unit with setVisibility. sezioneNeutroTablerow and sezionePeTablerow follow
     * the same pattern for their result lines.
     */
    public final TableRow resistivitaSuoloTablerow;
    public final TextView resistivitaSuoloTextview;
    /**
     * The TableLayout that holds the result rows. With it, the whole results block can be shown or
     * hidden at once, independently of the single rows.
     */
    public final TableLayout risultatiTablelayout;
    public final TextView risultatoCadutaTextview;
    public final TextView risultatoCaricoTextview;
    public final TextView risultatoPortataTextview;
    public final TextView risultatoSezioneNeutroTextview;
    public final TextView risultatoSezionePeTextview;
    public final TextView risultatoSezioneTextview;
    public final TextView risultatoTensioneCaricoTextview;
    /**
     * This second ScrollView is assigned from its own parameter rather than copied from rootView,
     * so it need not be the same view as the root.
     */
    public final ScrollView scrollview;
    public final TableRow sezioneNeutroTablerow;
    public final TableRow sezionePeTablerow;
    public final Spinner temperaturaAmbienteSpinner;
    public final TextView temperaturaAmbienteTextview;
    public final EditText tensioneEdittext;
    public final TextView tensioneTextview;
    public final TipoCorrenteView tipocorrenteView;
    /**
     * Two TypedSpinner fields and one LunghezzaSpinner hold unit choices. Each field's declared
     * type fixes which API a caller gets, so a different widget class in the layout would need the
     * field type changed to match.
     */
    public final TypedSpinner umisuraCadutaSpinner;
    public final TypedSpinner umisuraCaricoSpinner;
    public final LunghezzaSpinner umisuraLunghezzaSpinner;
    /**
     * Unlike the other umisura fields, the unit for tensione is a plain TextView, so it is shown
     * rather than picked from a list.
     */
    public final TextView umisuraTensioneTextview;

    /** fragment_calcolo_sezione_iec.xml */
    public FragmentCalcoloSezioneIecBinding(@NonNull ScrollView rootView,
                                            @NonNull EditText cadutaEdittext,
                                            @NonNull TextView cadutaTextview,
                                            @NonNull Button calcolaButton,
                                            @NonNull EditText caricoEdittext,
                                            @NonNull TextView caricoTextview,
                                            @NonNull SwitchCompat caviInParalleloStessoCondottoSwitch,
                                            @NonNull TextView caviInParalleloStessoCondottoTextView,
                                            @NonNull ConduttoreSpinner conduttoreSpinner,
                                            @NonNull TextView conduttoreTextview,
                                            @NonNull EditText cosphiEdittext,
                                            @NonNull TextView cosphiTextview,
                                            @NonNull TextView etichettaRisultatoCadutaTextview,
                                            @NonNull TextView etichettaRisultatoCaricoTextview,
                                            @NonNull TextView etichettaRisultatoPortataTextview,
                                            @NonNull TextView etichettaRisultatoSezioneNeutroTextview,
                                            @NonNull TextView etichettaRisultatoSezionePeTextview,
                                            @NonNull TextView etichettaRisultatoTensioneCaricoTextview,
                                            @NonNull TextView etichettaSezioneTextview,
                                            @NonNull Spinner isolamentoSpinner,
                                            @NonNull TextView isolamentoTextview,
                                            @NonNull EditText lunghezzaEdittext,
                                            @NonNull TextView lunghezzaTextview,
                                            @NonNull Spinner maxSezioneSpinner,
                                            @NonNull TextView maxSezioneTextview,
                                            @NonNull Spinner numCircuitiSpinner,
                                            @NonNull TextView numCircuitiTextview,
                                            @NonNull SwitchCompat permettiSezioniPiccoleSwitch,
                                            @NonNull TextView permettiSezioniPiccoleTextview,
                                            @NonNull ImageButton posaButton,
                                            @NonNull EditText posaEdittext,
                                            @NonNull TextView posaTextview,
                                            @NonNull Spinner resistivitaSuoloSpinner,
                                            @NonNull TableRow resistivitaSuoloTablerow,
                                            @NonNull TextView resistivitaSuoloTextview,
                                            @NonNull TableLayout risultatiTablelayout,
                                            @NonNull TextView risultatoCadutaTextview,
                                            @NonNull TextView risultatoCaricoTextview,
                                            @NonNull TextView risultatoPortataTextview,
                                            @NonNull TextView risultatoSezioneNeutroTextview,
                                            @NonNull TextView risultatoSezionePeTextview,
                                            @NonNull TextView risultatoSezioneTextview,
                                            @NonNull TextView risultatoTensioneCaricoTextview,
                                            @NonNull ScrollView scrollview,
                                            @NonNull TableRow sezioneNeutroTablerow,
                                            @NonNull TableRow sezionePeTablerow,
                                            @NonNull Spinner temperaturaAmbienteSpinner,
                                            @NonNull TextView temperaturaAmbienteTextview,
                                            @NonNull EditText tensioneEdittext,
                                            @NonNull TextView tensioneTextview,
                                            @NonNull TipoCorrenteView tipocorrenteView,
                                            @NonNull TypedSpinner umisuraCadutaSpinner,
                                            @NonNull TypedSpinner umisuraCaricoSpinner,
                                            @NonNull LunghezzaSpinner umisuraLunghezzaSpinner,
                                            @NonNull TextView umisuraTensioneTextview) {
        // Each argument is copied unchanged into the field of the same name, with no null check,
        // cast or setup. A wrong view passed by the caller is therefore noticed only when that
        // field is used. No assignment depends on another, so their order carries no meaning.
        this.rootView = rootView;
        this.cadutaEdittext = cadutaEdittext;
        this.cadutaTextview = cadutaTextview;
        this.calcolaButton = calcolaButton;
        this.caricoEdittext = caricoEdittext;
        this.caricoTextview = caricoTextview;
        this.caviInParalleloStessoCondottoSwitch = caviInParalleloStessoCondottoSwitch;
        this.caviInParalleloStessoCondottoTextView = caviInParalleloStessoCondottoTextView;
        this.conduttoreSpinner = conduttoreSpinner;
        this.conduttoreTextview = conduttoreTextview;
        this.cosphiEdittext = cosphiEdittext;
        this.cosphiTextview = cosphiTextview;
        this.etichettaRisultatoCadutaTextview = etichettaRisultatoCadutaTextview;
        this.etichettaRisultatoCaricoTextview = etichettaRisultatoCaricoTextview;
        this.etichettaRisultatoPortataTextview = etichettaRisultatoPortataTextview;
        this.etichettaRisultatoSezioneNeutroTextview = etichettaRisultatoSezioneNeutroTextview;
        this.etichettaRisultatoSezionePeTextview = etichettaRisultatoSezionePeTextview;
        this.etichettaRisultatoTensioneCaricoTextview = etichettaRisultatoTensioneCaricoTextview;
        this.etichettaSezioneTextview = etichettaSezioneTextview;
        this.isolamentoSpinner = isolamentoSpinner;
        this.isolamentoTextview = isolamentoTextview;
        this.lunghezzaEdittext = lunghezzaEdittext;
        this.lunghezzaTextview = lunghezzaTextview;
        this.maxSezioneSpinner = maxSezioneSpinner;
        this.maxSezioneTextview = maxSezioneTextview;
        this.numCircuitiSpinner = numCircuitiSpinner;
        this.numCircuitiTextview = numCircuitiTextview;
        this.permettiSezioniPiccoleSwitch = permettiSezioniPiccoleSwitch;
        this.permettiSezioniPiccoleTextview = permettiSezioniPiccoleTextview;
        this.posaButton = posaButton;
        this.posaEdittext = posaEdittext;
        this.posaTextview = posaTextview;
        this.resistivitaSuoloSpinner = resistivitaSuoloSpinner;
        this.resistivitaSuoloTablerow = resistivitaSuoloTablerow;
        this.resistivitaSuoloTextview = resistivitaSuoloTextview;
        this.risultatiTablelayout = risultatiTablelayout;
        this.risultatoCadutaTextview = risultatoCadutaTextview;
        this.risultatoCaricoTextview = risultatoCaricoTextview;
        this.risultatoPortataTextview = risultatoPortataTextview;
        this.risultatoSezioneNeutroTextview = risultatoSezioneNeutroTextview;
        this.risultatoSezionePeTextview = risultatoSezionePeTextview;
        this.risultatoSezioneTextview = risultatoSezioneTextview;
        this.risultatoTensioneCaricoTextview = risultatoTensioneCaricoTextview;
        this.scrollview = scrollview;
        this.sezioneNeutroTablerow = sezioneNeutroTablerow;
        this.sezionePeTablerow = sezionePeTablerow;
        this.temperaturaAmbienteSpinner = temperaturaAmbienteSpinner;
        this.temperaturaAmbienteTextview = temperaturaAmbienteTextview;
        this.tensioneEdittext = tensioneEdittext;
        this.tensioneTextview = tensioneTextview;
        this.tipocorrenteView = tipocorrenteView;
        this.umisuraCadutaSpinner = umisuraCadutaSpinner;
        this.umisuraCaricoSpinner = umisuraCaricoSpinner;
        this.umisuraLunghezzaSpinner = umisuraLunghezzaSpinner;
        this.umisuraTensioneTextview = umisuraTensioneTextview;
    }

    /**
     * Returns the ScrollView passed as the first constructor argument on every call; it never
     * creates or inflates anything.
     */
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
