/*
 * Holds, as final public fields, one reference to each view of the layout named in the class
 * comment, so fragment code can reach them without looking views up by id. The constructor stores
 * each argument in the field of the same name, and getRoot hands back rootView, the view that
 * stands for the whole layout. The fields fall into a few kinds: label and input pairs, selector
 * spinners, unit selectors or unit labels, table rows, and paired label and result text views for
 * output. Nothing here reads or changes any view, and the binding keeps no state beyond the
 * references it was given.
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
 * View references of the layout fragment_calcolo_sezione_carichi_distribuiti_cei.xml, written by hand in the form the build's view binding
 * generator gives.
 */
public final class FragmentCalcoloSezioneCarichiDistribuitiBinding {
    @NonNull
    public final ScrollView rootView;

    /**
     * Fields ending in Edittext hold user input, and most sit beside a Textview of the same stem,
     * as in cadutaEdittext and cadutaTextview. Keep both halves of a pair in step when renaming or
     * removing one.
     */
    public final EditText cadutaEdittext;
    public final TextView cadutaTextview;
    public final Button calcolaButton;
    public final EditText caricoEdittext;
    public final TextView caricoTextview;
    /**
     * A SwitchCompat, so its on or off state is read with isChecked rather than through a text
     * field.
     */
    public final SwitchCompat caviInParalleloStessoCondottoSwitch;
    public final TextView caviInParalleloStessoCondottoTextview;
    /**
     * Typed as the project's own spinner class rather than plain Spinner, so callers can use that
     * class's methods on this field without a cast.
     */
    public final ConduttoreSpinner conduttoreSpinner;
    public final TextView conduttoreTextview;
    public final EditText cosphiEdittext;
    public final TextView cosphiTextview;
    /**
     * A plain android.widget.Spinner: getSelectedItem returns Object, so a caller has to cast the
     * selection to whatever its adapter holds.
     */
    public final Spinner dispositivoProtezioneSpinner;
    public final TextView dispositivoProtezioneTextview;
    public final Spinner distorsioneArmonicaSpinner;
    /**
     * A whole TableRow is kept, not just its children, so one setVisibility call on it shows or
     * hides every view inside that row together.
     */
    public final TableRow distorsioneArmonicaTableRow;
    public final TextView distorsioneArmonicaTextView;
    /**
     * Each etichetta field here has a risultato field with the same stem further down, for example
     * etichettaCadutaTextview and risultatoCadutaTextview. A new output row needs both fields,
     * both constructor parameters and both assignments.
     */
    public final TextView etichettaCadutaTextview;
    public final TextView etichettaCaricoTextview;
    public final TextView etichettaCorrenteDispProtezioneTextview;
    public final TextView etichettaEnergiaCavoTextview;
    public final TextView etichettaPerditePotenzaTextview;
    public final TextView etichettaPortataTextview;
    /**
     * Unlike its neighbours, this name carries Risultato in the middle and ends in TextView with a
     * capital V, so references must copy the spelling exactly.
     */
    public final TextView etichettaRisultatoDistanzaTraCarichiTextView;
    public final TextView etichettaSezioneNeutroTextview;
    public final TextView etichettaSezionePeTextview;
    public final TextView etichettaSezioneTextview;
    public final TextView etichettaTensioneCaricoTextview;
    public final Spinner isolamentoSpinner;
    public final TextView isolamentoTextview;
    public final EditText lunghezzaEdittext;
    public final TextView lunghezzaTextview;
    public final EditText maggiorazioneCaricoEdittext;
    public final TextView maggiorazioneCaricoTextview;
    public final Spinner maxSezioneSpinner;
    public final TextView maxSezioneTextview;
    public final Spinner numCircuitiSpinner;
    public final TextView numCircuitiTextview;
    public final EditText numeroCarichiEditText;
    public final TextView numeroCarichiTextView;
    /**
     * An ImageButton, not a Button, stands beside posaEdittext and posaTextview. Click handling
     * works the same way, but it shows an image rather than button text.
     */
    public final ImageButton posaButton;
    public final EditText posaEdittext;
    public final TextView posaTextview;
    public final Spinner profonditaPosaSpinner;
    public final TableRow profonditaPosaTableRow;
    public final TextView profonditaPosaTextView;
    public final Spinner resistivitaSuoloSpinner;
    /**
     * The spelling ends in Tablerow here, while distorsioneArmonicaTableRow and
     * profonditaPosaTableRow use TableRow. Field names must be matched case for case.
     */
    public final TableRow resistivitaSuoloTablerow;
    public final TextView resistivitaSuoloTextview;
    /**
     * A reference to the TableLayout lets a caller change the visibility of the whole block in one
     * call, instead of touching each result row.
     */
    public final TableLayout risultatiTablelayout;
    public final TextView risultatoCadutaTextview;
    public final TextView risultatoCaricoTextview;
    public final TextView risultatoCorrenteDispProtezioneTextview;
    public final TextView risultatoDistanzaTraCarichiTextView;
    public final TextView risultatoEnergiaCavoTextview;
    public final TextView risultatoPerditePotenzaTextview;
    public final TextView risultatoPortataTextview;
    public final TextView risultatoSezioneNeutroTextview;
    public final TextView risultatoSezionePeTextview;
    public final TextView risultatoSezioneTextview;
    public final TextView risultatoTensioneCaricoTextview;
    /**
     * Held apart from rootView even though both are typed ScrollView. Which one a caller uses for
     * scrolling is decided outside this class.
     */
    public final ScrollView scrollview;
    /**
     * Along with sezionePeTablerow, this keeps a row as a unit, so the row's label and its
     * risultato text view can be hidden or shown together.
     */
    public final TableRow sezioneNeutroTablerow;
    public final TableRow sezionePeTablerow;
    public final Spinner temperaturaAmbienteSpinner;
    public final TextView temperaturaAmbienteTextview;
    public final EditText tensioneEdittext;
    public final TextView tensioneTextview;
    /**
     * Typed as the project's own view class, so the field reaches that class's methods directly.
     * The lower-case c in tipocorrente differs from tipoCorrenteView in the other binding class.
     */
    public final TipoCorrenteView tipocorrenteView;
    /**
     * Two fields share the TypedSpinner class, while the length unit uses LunghezzaSpinner. Each
     * keeps the subclass the constructor declares for it.
     */
    public final TypedSpinner umisuraCadutaSpinner;
    public final TypedSpinner umisuraCaricoSpinner;
    public final LunghezzaSpinner umisuraLunghezzaSpinner;
    /**
     * Some units are plain TextViews rather than spinners, so their unit text is shown but not
     * chosen through a selector held by this binding.
     */
    public final TextView umisuraMaggiorazioneCaricoTextview;
    public final TextView umisuraTensioneTextview;

    /** fragment_calcolo_sezione_carichi_distribuiti_cei.xml */
    public FragmentCalcoloSezioneCarichiDistribuitiBinding(@NonNull ScrollView rootView,
                                                           @NonNull EditText cadutaEdittext,
                                                           @NonNull TextView cadutaTextview,
                                                           @NonNull Button calcolaButton,
                                                           @NonNull EditText caricoEdittext,
                                                           @NonNull TextView caricoTextview,
                                                           @NonNull SwitchCompat caviInParalleloStessoCondottoSwitch,
                                                           @NonNull TextView caviInParalleloStessoCondottoTextview,
                                                           @NonNull ConduttoreSpinner conduttoreSpinner,
                                                           @NonNull TextView conduttoreTextview,
                                                           @NonNull EditText cosphiEdittext,
                                                           @NonNull TextView cosphiTextview,
                                                           @NonNull Spinner dispositivoProtezioneSpinner,
                                                           @NonNull TextView dispositivoProtezioneTextview,
                                                           @NonNull Spinner distorsioneArmonicaSpinner,
                                                           @NonNull TableRow distorsioneArmonicaTableRow,
                                                           @NonNull TextView distorsioneArmonicaTextView,
                                                           @NonNull TextView etichettaCadutaTextview,
                                                           @NonNull TextView etichettaCaricoTextview,
                                                           @NonNull TextView etichettaCorrenteDispProtezioneTextview,
                                                           @NonNull TextView etichettaEnergiaCavoTextview,
                                                           @NonNull TextView etichettaPerditePotenzaTextview,
                                                           @NonNull TextView etichettaPortataTextview,
                                                           @NonNull TextView etichettaRisultatoDistanzaTraCarichiTextView,
                                                           @NonNull TextView etichettaSezioneNeutroTextview,
                                                           @NonNull TextView etichettaSezionePeTextview,
                                                           @NonNull TextView etichettaSezioneTextview,
                                                           @NonNull TextView etichettaTensioneCaricoTextview,
                                                           @NonNull Spinner isolamentoSpinner,
                                                           @NonNull TextView isolamentoTextview,
                                                           @NonNull EditText lunghezzaEdittext,
                                                           @NonNull TextView lunghezzaTextview,
                                                           @NonNull EditText maggiorazioneCaricoEdittext,
                                                           @NonNull TextView maggiorazioneCaricoTextview,
                                                           @NonNull Spinner maxSezioneSpinner,
                                                           @NonNull TextView maxSezioneTextview,
                                                           @NonNull Spinner numCircuitiSpinner,
                                                           @NonNull TextView numCircuitiTextview,
                                                           @NonNull EditText numeroCarichiEditText,
                                                           @NonNull TextView numeroCarichiTextView,
                                                           @NonNull ImageButton posaButton,
                                                           @NonNull EditText posaEdittext,
                                                           @NonNull TextView posaTextview,
                                                           @NonNull Spinner profonditaPosaSpinner,
                                                           @NonNull TableRow profonditaPosaTableRow,
                                                           @NonNull TextView profonditaPosaTextView,
                                                           @NonNull Spinner resistivitaSuoloSpinner,
                                                           @NonNull TableRow resistivitaSuoloTablerow,
                                                           @NonNull TextView resistivitaSuoloTextview,
                                                           @NonNull TableLayout risultatiTablelayout,
                                                           @NonNull TextView risultatoCadutaTextview,
                                                           @NonNull TextView risultatoCaricoTextview,
                                                           @NonNull TextView risultatoCorrenteDispProtezioneTextview,
                                                           @NonNull TextView risultatoDistanzaTraCarichiTextView,
                                                           @NonNull TextView risultatoEnergiaCavoTextview,
                                                           @NonNull TextView risultatoPerditePotenzaTextview,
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
                                                           @NonNull TextView umisuraMaggiorazioneCaricoTextview,
                                                           @NonNull TextView umisuraTensioneTextview) {
        // Each argument goes into the field of the same name, and the parameters follow the same
        // sequence as the field declarations. Most parameters share a type, and dozens are
        // TextView, so swapping two arguments at a call site still compiles and silently binds the
        // wrong views. Adding a view means a field, a parameter in the matching place, an
        // assignment, and an update to every caller.
        this.rootView = rootView;
        this.cadutaEdittext = cadutaEdittext;
        this.cadutaTextview = cadutaTextview;
        this.calcolaButton = calcolaButton;
        this.caricoEdittext = caricoEdittext;
        this.caricoTextview = caricoTextview;
        this.caviInParalleloStessoCondottoSwitch = caviInParalleloStessoCondottoSwitch;
        this.caviInParalleloStessoCondottoTextview = caviInParalleloStessoCondottoTextview;
        this.conduttoreSpinner = conduttoreSpinner;
        this.conduttoreTextview = conduttoreTextview;
        this.cosphiEdittext = cosphiEdittext;
        this.cosphiTextview = cosphiTextview;
        this.dispositivoProtezioneSpinner = dispositivoProtezioneSpinner;
        this.dispositivoProtezioneTextview = dispositivoProtezioneTextview;
        this.distorsioneArmonicaSpinner = distorsioneArmonicaSpinner;
        this.distorsioneArmonicaTableRow = distorsioneArmonicaTableRow;
        this.distorsioneArmonicaTextView = distorsioneArmonicaTextView;
        this.etichettaCadutaTextview = etichettaCadutaTextview;
        this.etichettaCaricoTextview = etichettaCaricoTextview;
        this.etichettaCorrenteDispProtezioneTextview = etichettaCorrenteDispProtezioneTextview;
        this.etichettaEnergiaCavoTextview = etichettaEnergiaCavoTextview;
        this.etichettaPerditePotenzaTextview = etichettaPerditePotenzaTextview;
        this.etichettaPortataTextview = etichettaPortataTextview;
        this.etichettaRisultatoDistanzaTraCarichiTextView = etichettaRisultatoDistanzaTraCarichiTextView;
        this.etichettaSezioneNeutroTextview = etichettaSezioneNeutroTextview;
        this.etichettaSezionePeTextview = etichettaSezionePeTextview;
        this.etichettaSezioneTextview = etichettaSezioneTextview;
        this.etichettaTensioneCaricoTextview = etichettaTensioneCaricoTextview;
        this.isolamentoSpinner = isolamentoSpinner;
        this.isolamentoTextview = isolamentoTextview;
        this.lunghezzaEdittext = lunghezzaEdittext;
        this.lunghezzaTextview = lunghezzaTextview;
        this.maggiorazioneCaricoEdittext = maggiorazioneCaricoEdittext;
        this.maggiorazioneCaricoTextview = maggiorazioneCaricoTextview;
        this.maxSezioneSpinner = maxSezioneSpinner;
        this.maxSezioneTextview = maxSezioneTextview;
        this.numCircuitiSpinner = numCircuitiSpinner;
        this.numCircuitiTextview = numCircuitiTextview;
        this.numeroCarichiEditText = numeroCarichiEditText;
        this.numeroCarichiTextView = numeroCarichiTextView;
        this.posaButton = posaButton;
        this.posaEdittext = posaEdittext;
        this.posaTextview = posaTextview;
        this.profonditaPosaSpinner = profonditaPosaSpinner;
        this.profonditaPosaTableRow = profonditaPosaTableRow;
        this.profonditaPosaTextView = profonditaPosaTextView;
        this.resistivitaSuoloSpinner = resistivitaSuoloSpinner;
        this.resistivitaSuoloTablerow = resistivitaSuoloTablerow;
        this.resistivitaSuoloTextview = resistivitaSuoloTextview;
        this.risultatiTablelayout = risultatiTablelayout;
        this.risultatoCadutaTextview = risultatoCadutaTextview;
        this.risultatoCaricoTextview = risultatoCaricoTextview;
        this.risultatoCorrenteDispProtezioneTextview = risultatoCorrenteDispProtezioneTextview;
        this.risultatoDistanzaTraCarichiTextView = risultatoDistanzaTraCarichiTextView;
        this.risultatoEnergiaCavoTextview = risultatoEnergiaCavoTextview;
        this.risultatoPerditePotenzaTextview = risultatoPerditePotenzaTextview;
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
        this.umisuraMaggiorazioneCaricoTextview = umisuraMaggiorazioneCaricoTextview;
        this.umisuraTensioneTextview = umisuraTensioneTextview;
    }

    @NonNull
    public ScrollView getRoot() {
        // Returns the stored reference unchanged, so repeated calls give the same object.
        return rootView;
    }
}
