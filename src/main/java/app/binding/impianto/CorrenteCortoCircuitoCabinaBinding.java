/*
 * Holds final references to the views of one scrolling page and gives them out as public fields,
 * with getRoot returning the outer ScrollView. A caller builds the object once, passing every view
 * to the constructor in its fixed order, and then reads the fields directly. Nothing here inflates
 * a layout, looks up views or changes them. All fields are final and set only in the constructor,
 * so the set of views cannot change for the life of the object, and a page that re-creates its
 * views needs a new instance.
 */
package app.binding.impianto;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import it.Bratatix.calcolielettrici.view.TypedSpinner;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;

/**
 * View references of the layout fragment_corrente_cortocircuito_cabina_trasformazione.xml, written by hand in the form the build's view binding
 * generator gives.
 */
public final class CorrenteCortoCircuitoCabinaBinding {
    @NonNull
    public final ScrollView rootView;

    /**
     * Each field below is public and final, and the constructor assigns it exactly once from the
     * parameter of the same name. When a view is added or removed, the field list, the parameter
     * list and the assignment block have to change together.
     */
    public final Button calcolaButton;
    /**
     * The two ConduttoreSpinner fields come as a bassa and media tensione pair, each next to a
     * TextView with the same stem. This pairing of one control with one TextView repeats for most
     * of the inputs below.
     */
    public final ConduttoreSpinner conduttoreBassaTensioneSpinner;
    public final TextView conduttoreBassaTensioneTextview;
    public final ConduttoreSpinner conduttoreMediaTensioneSpinner;
    public final TextView conduttoreMediaTensioneTextview;
    /**
     * ConduttoriParalleloSpinner is a project view type. These two fields only store the instances
     * passed in; nothing in this class reads their selection.
     */
    public final ConduttoriParalleloSpinner conduttoriParalleloBassaTensioneSpinner;
    public final TextView conduttoriParalleloBassaTensioneTextview;
    public final ConduttoriParalleloSpinner conduttoriParalleloMediaTensioneSpinner;
    public final TextView conduttoriParalleloMediaTensioneTextview;
    /**
     * The three etichetta fields share the suffixes IccFineLineaBt, IccFineLineaMt and
     * IccSecondario with the three risultato fields further down, so each label can be matched to
     * its value view by name.
     */
    public final TextView etichettaIccFineLineaBtTextview;
    public final TextView etichettaIccFineLineaMtTextview;
    public final TextView etichettaIccSecondarioTextview;
    /**
     * The inputRete stem has three views of different types: this EditText, the TypedSpinner next
     * to it and umisuraInputReteTextview further down. Code that reads the whole input has to use
     * all of them.
     */
    public final EditText inputReteEdittext;
    public final TypedSpinner inputReteSpinner;
    public final EditText lunghezzaBassaTensioneEdittext;
    public final TextView lunghezzaBassaTensioneTextview;
    /**
     * lunghezzaBassaTensioneEdittext and lunghezzaMediaTensioneEdittext each have a matching
     * LunghezzaSpinner among the umisura fields. The typed text and the spinner selection are
     * therefore held in two separate views.
     */
    public final EditText lunghezzaMediaTensioneEdittext;
    public final TextView lunghezzaMediaTensioneTextview;
    /**
     * perditeEdittext is paired with the TypedSpinner umisuraPerditeSpinner. The
     * potenzaTrasformatore, tensioneCortocircuito, tensionePrimario and tensioneSecondario inputs
     * are paired with umisura TextViews instead of spinners.
     */
    public final EditText perditeEdittext;
    public final TextView perditeTextview;
    public final EditText potenzaTrasformatoreEdittext;
    public final TextView potenzaTrasformatoreTextview;
    /**
     * risultatiView is a LinearLayout, the only container type among the fields apart from the two
     * ScrollViews.
     */
    public final LinearLayout risultatiView;
    public final TextView risultatoIccFineLineaBtTextview;
    public final TextView risultatoIccFineLineaMtTextview;
    public final TextView risultatoIccSecondarioTextview;
    /**
     * scrollView is a second ScrollView field besides rootView. The constructor stores both as
     * given and does not check whether they are the same view.
     */
    public final ScrollView scrollView;
    /**
     * The two sezione spinners are plain android Spinner, unlike the project spinner types used
     * for conduttore and lunghezza. Through these fields only the base Spinner API is available.
     */
    public final Spinner sezioneBassaTensioneSpinner;
    public final TextView sezioneBassaTensioneTextview;
    public final Spinner sezioneMediaTensioneSpinner;
    public final TextView sezioneMediaTensioneTextview;
    public final EditText tensioneCortocircuitoEditext;
    public final TextView tensioneCortocircuitoTextview;
    public final EditText tensionePrimarioEdittext;
    public final TextView tensionePrimarioTextview;
    public final EditText tensioneSecondarioEdittext;
    public final TextView tensioneSecondarioTextview;
    /**
     * tipoLineaSpinner is a TypedSpinner paired with tipoLineaTextview. TypedSpinner is also the
     * type of inputReteSpinner and umisuraPerditeSpinner.
     */
    public final TypedSpinner tipoLineaSpinner;
    public final TextView tipoLineaTextview;
    public final TextView umisuraInputReteTextview;
    /**
     * The umisura spinners come in bassa and media pairs for lunghezza and sezione. They line up
     * with the bassa and media pairs of the conduttore, conduttoriParallelo, lunghezza and sezione
     * fields above.
     */
    public final LunghezzaSpinner umisuraLunghezzaBassaTensioneSpinner;
    public final LunghezzaSpinner umisuraLunghezzaMediaTensioneSpinner;
    public final TypedSpinner umisuraPerditeSpinner;
    public final TextView umisuraPotenzaTrasformatoreTextview;
    public final UmisuraSezioneSpinner umisuraSezioneBassaTensioneSpinner;
    public final UmisuraSezioneSpinner umisuraSezioneMediaTensioneSpinner;
    public final TextView umisuraTensioneCortocircuitoTextview;
    public final TextView umisuraTensionePrimarioTextview;
    public final TextView umisuraTensioneSecondarioTextview;

    /** fragment_corrente_cortocircuito_cabina_trasformazione.xml */
    public CorrenteCortoCircuitoCabinaBinding(@NonNull ScrollView rootView,
                                              @NonNull Button calcolaButton,
                                              @NonNull ConduttoreSpinner conduttoreBassaTensioneSpinner,
                                              @NonNull TextView conduttoreBassaTensioneTextview,
                                              @NonNull ConduttoreSpinner conduttoreMediaTensioneSpinner,
                                              @NonNull TextView conduttoreMediaTensioneTextview,
                                              @NonNull ConduttoriParalleloSpinner conduttoriParalleloBassaTensioneSpinner,
                                              @NonNull TextView conduttoriParalleloBassaTensioneTextview,
                                              @NonNull ConduttoriParalleloSpinner conduttoriParalleloMediaTensioneSpinner,
                                              @NonNull TextView conduttoriParalleloMediaTensioneTextview,
                                              @NonNull TextView etichettaIccFineLineaBtTextview,
                                              @NonNull TextView etichettaIccFineLineaMtTextview,
                                              @NonNull TextView etichettaIccSecondarioTextview,
                                              @NonNull EditText inputReteEdittext,
                                              @NonNull TypedSpinner inputReteSpinner,
                                              @NonNull EditText lunghezzaBassaTensioneEdittext,
                                              @NonNull TextView lunghezzaBassaTensioneTextview,
                                              @NonNull EditText lunghezzaMediaTensioneEdittext,
                                              @NonNull TextView lunghezzaMediaTensioneTextview,
                                              @NonNull EditText perditeEdittext,
                                              @NonNull TextView perditeTextview,
                                              @NonNull EditText potenzaTrasformatoreEdittext,
                                              @NonNull TextView potenzaTrasformatoreTextview,
                                              @NonNull LinearLayout risultatiView,
                                              @NonNull TextView risultatoIccFineLineaBtTextview,
                                              @NonNull TextView risultatoIccFineLineaMtTextview,
                                              @NonNull TextView risultatoIccSecondarioTextview,
                                              @NonNull ScrollView scrollView,
                                              @NonNull Spinner sezioneBassaTensioneSpinner,
                                              @NonNull TextView sezioneBassaTensioneTextview,
                                              @NonNull Spinner sezioneMediaTensioneSpinner,
                                              @NonNull TextView sezioneMediaTensioneTextview,
                                              @NonNull EditText tensioneCortocircuitoEditext,
                                              @NonNull TextView tensioneCortocircuitoTextview,
                                              @NonNull EditText tensionePrimarioEdittext,
                                              @NonNull TextView tensionePrimarioTextview,
                                              @NonNull EditText tensioneSecondarioEdittext,
                                              @NonNull TextView tensioneSecondarioTextview,
                                              @NonNull TypedSpinner tipoLineaSpinner,
                                              @NonNull TextView tipoLineaTextview,
                                              @NonNull TextView umisuraInputReteTextview,
                                              @NonNull LunghezzaSpinner umisuraLunghezzaBassaTensioneSpinner,
                                              @NonNull LunghezzaSpinner umisuraLunghezzaMediaTensioneSpinner,
                                              @NonNull TypedSpinner umisuraPerditeSpinner,
                                              @NonNull TextView umisuraPotenzaTrasformatoreTextview,
                                              @NonNull UmisuraSezioneSpinner umisuraSezioneBassaTensioneSpinner,
                                              @NonNull UmisuraSezioneSpinner umisuraSezioneMediaTensioneSpinner,
                                              @NonNull TextView umisuraTensioneCortocircuitoTextview,
                                              @NonNull TextView umisuraTensionePrimarioTextview,
                                              @NonNull TextView umisuraTensioneSecondarioTextview) {
        // The assignments run in the same order as the parameters. Many neighbouring parameters
        // are TextView, so two swapped arguments still compile and silently wire each field to the
        // other view.
        this.rootView = rootView;
        this.calcolaButton = calcolaButton;
        this.conduttoreBassaTensioneSpinner = conduttoreBassaTensioneSpinner;
        this.conduttoreBassaTensioneTextview = conduttoreBassaTensioneTextview;
        this.conduttoreMediaTensioneSpinner = conduttoreMediaTensioneSpinner;
        this.conduttoreMediaTensioneTextview = conduttoreMediaTensioneTextview;
        this.conduttoriParalleloBassaTensioneSpinner = conduttoriParalleloBassaTensioneSpinner;
        this.conduttoriParalleloBassaTensioneTextview = conduttoriParalleloBassaTensioneTextview;
        this.conduttoriParalleloMediaTensioneSpinner = conduttoriParalleloMediaTensioneSpinner;
        this.conduttoriParalleloMediaTensioneTextview = conduttoriParalleloMediaTensioneTextview;
        this.etichettaIccFineLineaBtTextview = etichettaIccFineLineaBtTextview;
        this.etichettaIccFineLineaMtTextview = etichettaIccFineLineaMtTextview;
        this.etichettaIccSecondarioTextview = etichettaIccSecondarioTextview;
        this.inputReteEdittext = inputReteEdittext;
        this.inputReteSpinner = inputReteSpinner;
        this.lunghezzaBassaTensioneEdittext = lunghezzaBassaTensioneEdittext;
        this.lunghezzaBassaTensioneTextview = lunghezzaBassaTensioneTextview;
        this.lunghezzaMediaTensioneEdittext = lunghezzaMediaTensioneEdittext;
        this.lunghezzaMediaTensioneTextview = lunghezzaMediaTensioneTextview;
        this.perditeEdittext = perditeEdittext;
        this.perditeTextview = perditeTextview;
        this.potenzaTrasformatoreEdittext = potenzaTrasformatoreEdittext;
        this.potenzaTrasformatoreTextview = potenzaTrasformatoreTextview;
        this.risultatiView = risultatiView;
        this.risultatoIccFineLineaBtTextview = risultatoIccFineLineaBtTextview;
        this.risultatoIccFineLineaMtTextview = risultatoIccFineLineaMtTextview;
        this.risultatoIccSecondarioTextview = risultatoIccSecondarioTextview;
        this.scrollView = scrollView;
        this.sezioneBassaTensioneSpinner = sezioneBassaTensioneSpinner;
        this.sezioneBassaTensioneTextview = sezioneBassaTensioneTextview;
        this.sezioneMediaTensioneSpinner = sezioneMediaTensioneSpinner;
        this.sezioneMediaTensioneTextview = sezioneMediaTensioneTextview;
        this.tensioneCortocircuitoEditext = tensioneCortocircuitoEditext;
        this.tensioneCortocircuitoTextview = tensioneCortocircuitoTextview;
        this.tensionePrimarioEdittext = tensionePrimarioEdittext;
        this.tensionePrimarioTextview = tensionePrimarioTextview;
        this.tensioneSecondarioEdittext = tensioneSecondarioEdittext;
        this.tensioneSecondarioTextview = tensioneSecondarioTextview;
        this.tipoLineaSpinner = tipoLineaSpinner;
        this.tipoLineaTextview = tipoLineaTextview;
        this.umisuraInputReteTextview = umisuraInputReteTextview;
        this.umisuraLunghezzaBassaTensioneSpinner = umisuraLunghezzaBassaTensioneSpinner;
        this.umisuraLunghezzaMediaTensioneSpinner = umisuraLunghezzaMediaTensioneSpinner;
        this.umisuraPerditeSpinner = umisuraPerditeSpinner;
        this.umisuraPotenzaTrasformatoreTextview = umisuraPotenzaTrasformatoreTextview;
        this.umisuraSezioneBassaTensioneSpinner = umisuraSezioneBassaTensioneSpinner;
        this.umisuraSezioneMediaTensioneSpinner = umisuraSezioneMediaTensioneSpinner;
        this.umisuraTensioneCortocircuitoTextview = umisuraTensioneCortocircuitoTextview;
        this.umisuraTensionePrimarioTextview = umisuraTensionePrimarioTextview;
        // After this assignment every final field holds its argument. The class has no other state
        // and no method that changes it.
        this.umisuraTensioneSecondarioTextview = umisuraTensioneSecondarioTextview;
    }

    /**
     * getRoot returns the same rootView reference the constructor stored. It is typed as
     * ScrollView, so callers get the concrete type without a cast.
     */
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
