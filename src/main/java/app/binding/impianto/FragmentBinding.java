/*
 * Holds the views of two similar calculation pages, with one constructor per layout, and exposes
 * them as public final fields; getRoot returns the outer ScrollView. Both constructors fill the
 * same large shared set of fields and differ in only six. The first sets numeroConduttoriSpinner,
 * numeroConduttoriTextview and scrollView and leaves scrollview, totConduttoriSpinner and
 * totConduttoriTextview null; the second does the reverse. Code shared by both pages can rely only
 * on the common fields, and must know which layout it has, or test for null, before touching any
 * of those six.
 */
package app.binding.impianto;

import android.widget.Button;
import android.widget.EditText;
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
 * View references of the layouts fragment_calcolo_sezione_avanzata_cec.xml, fragment_calcolo_sezione_avanzata_nec.xml, written by hand in the form the build's view binding
 * generator gives. Each constructor fills the fields of its layout; the fields of the
 * other layouts stay null, so a page reads only the fields of its own layout.
 */
public final class FragmentBinding {
    @NonNull
    public final ScrollView rootView;

    /**
     * Every field from cadutaEdittext down to umisuraTensioneTextview is set by both constructors,
     * except numeroConduttoriSpinner, numeroConduttoriTextview and scrollView, which only the
     * first constructor sets.
     */
    public final EditText cadutaEdittext;
    public final TextView cadutaTextview;
    /**
     * calcolaButton is only stored here. No listener is attached in this class; that is left to
     * the code that reads the field.
     */
    public final Button calcolaButton;
    public final EditText carichiContinuiEdittext;
    public final TextView carichiContinuiTextview;
    public final EditText carichiNonContinuiEdittext;
    public final TextView carichiNonContinuiTextview;
    /**
     * caviInParalleloStessoCondottoSwitch is an androidx SwitchCompat, the only on/off control
     * among the fields. Like the inputs, it is paired with a TextView of the same stem.
     */
    public final SwitchCompat caviInParalleloStessoCondottoSwitch;
    public final TextView caviInParalleloStessoCondottoTextview;
    /**
     * conduttoreSpinner is the project ConduttoreSpinner type. The dispositivoProtezione,
     * maxSezione, numeroConduttori, posa, temperatura and totConduttori fields use the plain
     * android Spinner, so only the base Spinner API is available through them.
     */
    public final ConduttoreSpinner conduttoreSpinner;
    public final TextView conduttoreTextview;
    /**
     * caduta, carichiContinui, carichiNonContinui and lunghezza each pair their EditText with an
     * umisura spinner. tensione pairs its EditText with an umisura TextView, and cosphi has no
     * umisura view, so the number of views to read differs from input to input.
     */
    public final EditText cosphiEdittext;
    public final TextView cosphiTextview;
    public final Spinner dispositivoProtezioneSpinner;
    public final TextView dispositivoProtezioneTextview;
    /**
     * The nine etichetta TextViews each have a risultato TextView with the same suffix further
     * down, from Caduta through TensioneCarico, so a label and its value can be matched by name.
     */
    public final TextView etichettaCadutaTextview;
    public final TextView etichettaCaricoTextview;
    public final TextView etichettaCorrenteDispProtezioneTextview;
    public final TextView etichettaPerditePotenzaTextview;
    public final TextView etichettaPortataTextview;
    public final TextView etichettaSezioneNeutroTextview;
    public final TextView etichettaSezionePeTextview;
    public final TextView etichettaSezioneTextview;
    public final TextView etichettaTensioneCaricoTextview;
    public final EditText lunghezzaEdittext;
    public final TextView lunghezzaTextview;
    public final Spinner maxSezioneSpinner;
    public final TextView maxSezioneTextview;
    /**
     * numeroConduttoriSpinner and numeroConduttoriTextview are non-null only after the first
     * constructor. The second constructor sets them to null and fills totConduttoriSpinner and
     * totConduttoriTextview, which the first leaves null.
     */
    public final Spinner numeroConduttoriSpinner;
    public final TextView numeroConduttoriTextview;
    public final Spinner posaSpinner;
    public final TextView posaTextview;
    /**
     * ratingProtezioneSpinner is a TypedSpinner, the same project type as the umisura spinners for
     * caduta and the two carichi inputs. The dispositivoProtezione spinner next to it is a plain
     * Spinner.
     */
    public final TypedSpinner ratingProtezioneSpinner;
    public final TextView ratingProtezioneTextview;
    /**
     * risultatiTablelayout is a TableLayout. sezioneNeutroTablerow and sezionePeTablerow are
     * TableRow fields stored on their own, so code can reach those two TableRow views directly
     * through the binding.
     */
    public final TableLayout risultatiTablelayout;
    public final TextView risultatoCadutaTextview;
    public final TextView risultatoCaricoTextview;
    public final TextView risultatoCorrenteDispProtezioneTextview;
    public final TextView risultatoPerditePotenzaTextview;
    public final TextView risultatoPortataTextview;
    public final TextView risultatoSezioneNeutroTextview;
    public final TextView risultatoSezionePeTextview;
    public final TextView risultatoSezioneTextview;
    public final TextView risultatoTensioneCaricoTextview;
    /**
     * scrollView (capital V) is set only by the first constructor and scrollview (lower case v)
     * only by the second, and the other one is null. Code shared by both pages must pick the field
     * by layout. Both fields are separate from rootView, which both constructors set.
     */
    public final ScrollView scrollView;
    public final TableRow sezioneNeutroTablerow;
    public final TableRow sezionePeTablerow;
    /**
     * temperaturaAmbienteSpinner and temperaturaConduttoreSpinner are both plain Spinner, each
     * paired with a TextView, and both constructors set them.
     */
    public final Spinner temperaturaAmbienteSpinner;
    public final TextView temperaturaAmbienteTextview;
    public final Spinner temperaturaConduttoreSpinner;
    public final TextView temperaturaConduttoreTextview;
    public final EditText tensioneEdittext;
    public final TextView tensioneTextview;
    /**
     * tipocorrenteView is the project TipoCorrenteView type and is set by both constructors, so
     * code shared by the two pages can use it without a null check as long as callers pass real
     * views.
     */
    public final TipoCorrenteView tipocorrenteView;
    public final TypedSpinner umisuraCadutaSpinner;
    public final TypedSpinner umisuraCarichiContinuiSpinner;
    public final TypedSpinner umisuraCarichiNonContinuiSpinner;
    /**
     * umisuraLunghezzaSpinner is a LunghezzaSpinner, the caduta and carichi umisura spinners are
     * TypedSpinner, and umisuraTensioneTextview is a plain TextView. Each of these has to be read
     * through its own type.
     */
    public final LunghezzaSpinner umisuraLunghezzaSpinner;
    public final TextView umisuraTensioneTextview;
    /**
     * These last three fields are set only by the second constructor and are null after the first.
     */
    public final ScrollView scrollview;
    public final Spinner totConduttoriSpinner;
    public final TextView totConduttoriTextview;

    /** fragment_calcolo_sezione_avanzata_cec.xml */
    public FragmentBinding(@NonNull ScrollView rootView,
                           @NonNull EditText cadutaEdittext,
                           @NonNull TextView cadutaTextview,
                           @NonNull Button calcolaButton,
                           @NonNull EditText carichiContinuiEdittext,
                           @NonNull TextView carichiContinuiTextview,
                           @NonNull EditText carichiNonContinuiEdittext,
                           @NonNull TextView carichiNonContinuiTextview,
                           @NonNull SwitchCompat caviInParalleloStessoCondottoSwitch,
                           @NonNull TextView caviInParalleloStessoCondottoTextview,
                           @NonNull ConduttoreSpinner conduttoreSpinner,
                           @NonNull TextView conduttoreTextview,
                           @NonNull EditText cosphiEdittext,
                           @NonNull TextView cosphiTextview,
                           @NonNull Spinner dispositivoProtezioneSpinner,
                           @NonNull TextView dispositivoProtezioneTextview,
                           @NonNull TextView etichettaCadutaTextview,
                           @NonNull TextView etichettaCaricoTextview,
                           @NonNull TextView etichettaCorrenteDispProtezioneTextview,
                           @NonNull TextView etichettaPerditePotenzaTextview,
                           @NonNull TextView etichettaPortataTextview,
                           @NonNull TextView etichettaSezioneNeutroTextview,
                           @NonNull TextView etichettaSezionePeTextview,
                           @NonNull TextView etichettaSezioneTextview,
                           @NonNull TextView etichettaTensioneCaricoTextview,
                           @NonNull EditText lunghezzaEdittext,
                           @NonNull TextView lunghezzaTextview,
                           @NonNull Spinner maxSezioneSpinner,
                           @NonNull TextView maxSezioneTextview,
                           @NonNull Spinner numeroConduttoriSpinner,
                           @NonNull TextView numeroConduttoriTextview,
                           @NonNull Spinner posaSpinner,
                           @NonNull TextView posaTextview,
                           @NonNull TypedSpinner ratingProtezioneSpinner,
                           @NonNull TextView ratingProtezioneTextview,
                           @NonNull TableLayout risultatiTablelayout,
                           @NonNull TextView risultatoCadutaTextview,
                           @NonNull TextView risultatoCaricoTextview,
                           @NonNull TextView risultatoCorrenteDispProtezioneTextview,
                           @NonNull TextView risultatoPerditePotenzaTextview,
                           @NonNull TextView risultatoPortataTextview,
                           @NonNull TextView risultatoSezioneNeutroTextview,
                           @NonNull TextView risultatoSezionePeTextview,
                           @NonNull TextView risultatoSezioneTextview,
                           @NonNull TextView risultatoTensioneCaricoTextview,
                           @NonNull ScrollView scrollView,
                           @NonNull TableRow sezioneNeutroTablerow,
                           @NonNull TableRow sezionePeTablerow,
                           @NonNull Spinner temperaturaAmbienteSpinner,
                           @NonNull TextView temperaturaAmbienteTextview,
                           @NonNull Spinner temperaturaConduttoreSpinner,
                           @NonNull TextView temperaturaConduttoreTextview,
                           @NonNull EditText tensioneEdittext,
                           @NonNull TextView tensioneTextview,
                           @NonNull TipoCorrenteView tipocorrenteView,
                           @NonNull TypedSpinner umisuraCadutaSpinner,
                           @NonNull TypedSpinner umisuraCarichiContinuiSpinner,
                           @NonNull TypedSpinner umisuraCarichiNonContinuiSpinner,
                           @NonNull LunghezzaSpinner umisuraLunghezzaSpinner,
                           @NonNull TextView umisuraTensioneTextview) {
        // The assignments follow the parameter order. Many neighbouring parameters are TextView,
        // so two swapped arguments still compile and silently wire each field to the other view.
        this.rootView = rootView;
        this.cadutaEdittext = cadutaEdittext;
        this.cadutaTextview = cadutaTextview;
        this.calcolaButton = calcolaButton;
        this.carichiContinuiEdittext = carichiContinuiEdittext;
        this.carichiContinuiTextview = carichiContinuiTextview;
        this.carichiNonContinuiEdittext = carichiNonContinuiEdittext;
        this.carichiNonContinuiTextview = carichiNonContinuiTextview;
        this.caviInParalleloStessoCondottoSwitch = caviInParalleloStessoCondottoSwitch;
        this.caviInParalleloStessoCondottoTextview = caviInParalleloStessoCondottoTextview;
        this.conduttoreSpinner = conduttoreSpinner;
        this.conduttoreTextview = conduttoreTextview;
        this.cosphiEdittext = cosphiEdittext;
        this.cosphiTextview = cosphiTextview;
        this.dispositivoProtezioneSpinner = dispositivoProtezioneSpinner;
        this.dispositivoProtezioneTextview = dispositivoProtezioneTextview;
        this.etichettaCadutaTextview = etichettaCadutaTextview;
        this.etichettaCaricoTextview = etichettaCaricoTextview;
        this.etichettaCorrenteDispProtezioneTextview = etichettaCorrenteDispProtezioneTextview;
        this.etichettaPerditePotenzaTextview = etichettaPerditePotenzaTextview;
        this.etichettaPortataTextview = etichettaPortataTextview;
        this.etichettaSezioneNeutroTextview = etichettaSezioneNeutroTextview;
        this.etichettaSezionePeTextview = etichettaSezionePeTextview;
        this.etichettaSezioneTextview = etichettaSezioneTextview;
        this.etichettaTensioneCaricoTextview = etichettaTensioneCaricoTextview;
        this.lunghezzaEdittext = lunghezzaEdittext;
        this.lunghezzaTextview = lunghezzaTextview;
        this.maxSezioneSpinner = maxSezioneSpinner;
        this.maxSezioneTextview = maxSezioneTextview;
        // Only this constructor fills the numeroConduttori fields from arguments; its parameter
        // list has them between maxSezioneTextview and posaSpinner.
        this.numeroConduttoriSpinner = numeroConduttoriSpinner;
        this.numeroConduttoriTextview = numeroConduttoriTextview;
        this.posaSpinner = posaSpinner;
        this.posaTextview = posaTextview;
        this.ratingProtezioneSpinner = ratingProtezioneSpinner;
        this.ratingProtezioneTextview = ratingProtezioneTextview;
        this.risultatiTablelayout = risultatiTablelayout;
        this.risultatoCadutaTextview = risultatoCadutaTextview;
        this.risultatoCaricoTextview = risultatoCaricoTextview;
        this.risultatoCorrenteDispProtezioneTextview = risultatoCorrenteDispProtezioneTextview;
        this.risultatoPerditePotenzaTextview = risultatoPerditePotenzaTextview;
        this.risultatoPortataTextview = risultatoPortataTextview;
        this.risultatoSezioneNeutroTextview = risultatoSezioneNeutroTextview;
        this.risultatoSezionePeTextview = risultatoSezionePeTextview;
        this.risultatoSezioneTextview = risultatoSezioneTextview;
        this.risultatoTensioneCaricoTextview = risultatoTensioneCaricoTextview;
        // This constructor fills scrollView from its argument and leaves scrollview null below.
        this.scrollView = scrollView;
        this.sezioneNeutroTablerow = sezioneNeutroTablerow;
        this.sezionePeTablerow = sezionePeTablerow;
        this.temperaturaAmbienteSpinner = temperaturaAmbienteSpinner;
        this.temperaturaAmbienteTextview = temperaturaAmbienteTextview;
        this.temperaturaConduttoreSpinner = temperaturaConduttoreSpinner;
        this.temperaturaConduttoreTextview = temperaturaConduttoreTextview;
        this.tensioneEdittext = tensioneEdittext;
        this.tensioneTextview = tensioneTextview;
        this.tipocorrenteView = tipocorrenteView;
        this.umisuraCadutaSpinner = umisuraCadutaSpinner;
        this.umisuraCarichiContinuiSpinner = umisuraCarichiContinuiSpinner;
        this.umisuraCarichiNonContinuiSpinner = umisuraCarichiNonContinuiSpinner;
        this.umisuraLunghezzaSpinner = umisuraLunghezzaSpinner;
        this.umisuraTensioneTextview = umisuraTensioneTextview;
        // These three fields are assigned null because every final field must be definitely
        // assigned in each constructor. Dropping one of these lines stops the class from
        // compiling.
        this.scrollview = null;
        this.totConduttoriSpinner = null;
        this.totConduttoriTextview = null;
    }

    /** fragment_calcolo_sezione_avanzata_nec.xml */
    public FragmentBinding(@NonNull ScrollView rootView,
                           @NonNull EditText cadutaEdittext,
                           @NonNull TextView cadutaTextview,
                           @NonNull Button calcolaButton,
                           @NonNull EditText carichiContinuiEdittext,
                           @NonNull TextView carichiContinuiTextview,
                           @NonNull EditText carichiNonContinuiEdittext,
                           @NonNull TextView carichiNonContinuiTextview,
                           @NonNull SwitchCompat caviInParalleloStessoCondottoSwitch,
                           @NonNull TextView caviInParalleloStessoCondottoTextview,
                           @NonNull ConduttoreSpinner conduttoreSpinner,
                           @NonNull TextView conduttoreTextview,
                           @NonNull EditText cosphiEdittext,
                           @NonNull TextView cosphiTextview,
                           @NonNull Spinner dispositivoProtezioneSpinner,
                           @NonNull TextView dispositivoProtezioneTextview,
                           @NonNull TextView etichettaCadutaTextview,
                           @NonNull TextView etichettaCaricoTextview,
                           @NonNull TextView etichettaCorrenteDispProtezioneTextview,
                           @NonNull TextView etichettaPerditePotenzaTextview,
                           @NonNull TextView etichettaPortataTextview,
                           @NonNull TextView etichettaSezioneNeutroTextview,
                           @NonNull TextView etichettaSezionePeTextview,
                           @NonNull TextView etichettaSezioneTextview,
                           @NonNull TextView etichettaTensioneCaricoTextview,
                           @NonNull EditText lunghezzaEdittext,
                           @NonNull TextView lunghezzaTextview,
                           @NonNull Spinner maxSezioneSpinner,
                           @NonNull TextView maxSezioneTextview,
                           @NonNull Spinner posaSpinner,
                           @NonNull TextView posaTextview,
                           @NonNull TypedSpinner ratingProtezioneSpinner,
                           @NonNull TextView ratingProtezioneTextview,
                           @NonNull TableLayout risultatiTablelayout,
                           @NonNull TextView risultatoCadutaTextview,
                           @NonNull TextView risultatoCaricoTextview,
                           @NonNull TextView risultatoCorrenteDispProtezioneTextview,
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
                           @NonNull Spinner temperaturaConduttoreSpinner,
                           @NonNull TextView temperaturaConduttoreTextview,
                           @NonNull EditText tensioneEdittext,
                           @NonNull TextView tensioneTextview,
                           @NonNull TipoCorrenteView tipocorrenteView,
                           @NonNull Spinner totConduttoriSpinner,
                           @NonNull TextView totConduttoriTextview,
                           @NonNull TypedSpinner umisuraCadutaSpinner,
                           @NonNull TypedSpinner umisuraCarichiContinuiSpinner,
                           @NonNull TypedSpinner umisuraCarichiNonContinuiSpinner,
                           @NonNull LunghezzaSpinner umisuraLunghezzaSpinner,
                           @NonNull TextView umisuraTensioneTextview) {
        // The assignments follow the same order as in the first constructor, so the two blocks can
        // be compared line by line. They differ only in the six numeroConduttori, scrollView,
        // scrollview and totConduttori fields.
        this.rootView = rootView;
        this.cadutaEdittext = cadutaEdittext;
        this.cadutaTextview = cadutaTextview;
        this.calcolaButton = calcolaButton;
        this.carichiContinuiEdittext = carichiContinuiEdittext;
        this.carichiContinuiTextview = carichiContinuiTextview;
        this.carichiNonContinuiEdittext = carichiNonContinuiEdittext;
        this.carichiNonContinuiTextview = carichiNonContinuiTextview;
        this.caviInParalleloStessoCondottoSwitch = caviInParalleloStessoCondottoSwitch;
        this.caviInParalleloStessoCondottoTextview = caviInParalleloStessoCondottoTextview;
        this.conduttoreSpinner = conduttoreSpinner;
        this.conduttoreTextview = conduttoreTextview;
        this.cosphiEdittext = cosphiEdittext;
        this.cosphiTextview = cosphiTextview;
        this.dispositivoProtezioneSpinner = dispositivoProtezioneSpinner;
        this.dispositivoProtezioneTextview = dispositivoProtezioneTextview;
        this.etichettaCadutaTextview = etichettaCadutaTextview;
        this.etichettaCaricoTextview = etichettaCaricoTextview;
        this.etichettaCorrenteDispProtezioneTextview = etichettaCorrenteDispProtezioneTextview;
        this.etichettaPerditePotenzaTextview = etichettaPerditePotenzaTextview;
        this.etichettaPortataTextview = etichettaPortataTextview;
        this.etichettaSezioneNeutroTextview = etichettaSezioneNeutroTextview;
        this.etichettaSezionePeTextview = etichettaSezionePeTextview;
        this.etichettaSezioneTextview = etichettaSezioneTextview;
        this.etichettaTensioneCaricoTextview = etichettaTensioneCaricoTextview;
        this.lunghezzaEdittext = lunghezzaEdittext;
        this.lunghezzaTextview = lunghezzaTextview;
        this.maxSezioneSpinner = maxSezioneSpinner;
        this.maxSezioneTextview = maxSezioneTextview;
        // The numeroConduttori fields get null here because this constructor has no parameters for
        // them.
        this.numeroConduttoriSpinner = null;
        this.numeroConduttoriTextview = null;
        this.posaSpinner = posaSpinner;
        this.posaTextview = posaTextview;
        this.ratingProtezioneSpinner = ratingProtezioneSpinner;
        this.ratingProtezioneTextview = ratingProtezioneTextview;
        this.risultatiTablelayout = risultatiTablelayout;
        this.risultatoCadutaTextview = risultatoCadutaTextview;
        this.risultatoCaricoTextview = risultatoCaricoTextview;
        this.risultatoCorrenteDispProtezioneTextview = risultatoCorrenteDispProtezioneTextview;
        this.risultatoPerditePotenzaTextview = risultatoPerditePotenzaTextview;
        this.risultatoPortataTextview = risultatoPortataTextview;
        this.risultatoSezioneNeutroTextview = risultatoSezioneNeutroTextview;
        this.risultatoSezionePeTextview = risultatoSezionePeTextview;
        this.risultatoSezioneTextview = risultatoSezioneTextview;
        this.risultatoTensioneCaricoTextview = risultatoTensioneCaricoTextview;
        // scrollView is null here, while scrollview is filled from the argument further down.
        this.scrollView = null;
        this.sezioneNeutroTablerow = sezioneNeutroTablerow;
        this.sezionePeTablerow = sezionePeTablerow;
        this.temperaturaAmbienteSpinner = temperaturaAmbienteSpinner;
        this.temperaturaAmbienteTextview = temperaturaAmbienteTextview;
        this.temperaturaConduttoreSpinner = temperaturaConduttoreSpinner;
        this.temperaturaConduttoreTextview = temperaturaConduttoreTextview;
        this.tensioneEdittext = tensioneEdittext;
        this.tensioneTextview = tensioneTextview;
        this.tipocorrenteView = tipocorrenteView;
        this.umisuraCadutaSpinner = umisuraCadutaSpinner;
        this.umisuraCarichiContinuiSpinner = umisuraCarichiContinuiSpinner;
        this.umisuraCarichiNonContinuiSpinner = umisuraCarichiNonContinuiSpinner;
        this.umisuraLunghezzaSpinner = umisuraLunghezzaSpinner;
        this.umisuraTensioneTextview = umisuraTensioneTextview;
        // These three fields are null after the first constructor and are filled only here.
        this.scrollview = scrollview;
        this.totConduttoriSpinner = totConduttoriSpinner;
        this.totConduttoriTextview = totConduttoriTextview;
    }

    /**
     * getRoot returns the rootView stored by whichever constructor ran, typed as ScrollView so
     * callers need no cast. It never returns scrollView or scrollview, even when one of them is
     * set.
     */
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
