/*
 * Builds a typed holder of view references for one screen layout, whose root is cast to a
 * ScrollView. A caller either inflates the layout through inflate, which creates the view tree and
 * then delegates to bind, or passes an existing tree straight to bind. bind looks up 62 child
 * views by resource id, one after another, and hands them all to the private constructor, which
 * stores each in a public final field. The first missing id stops the lookups and raises a
 * NullPointerException naming that id, so a returned binding never holds a null reference. Callers
 * then reach the views through the fields, and reach the root through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

/**
 * View references of the layout fragment_calcolo_sezione_avanzata_iec.xml, written by hand in the form the build's view binding
 * generator gives.
 */
public final class FragmentCalcoloSezioneAvanzataIecBinding {
    /**
     * The same View object that bind received, cast to ScrollView; getRoot returns it, and it is
     * the view a caller attaches or returns from its own view-creation code.
     */
    @NonNull
    public final ScrollView rootView;

    /**
     * Fields follow the alphabetical order of their resource id names, which is also the order of
     * the constructor parameters and of the lookups in bind. Keeping the three in step makes a new
     * or removed view easy to place, and it fixes which missing id is reported first.
     */
    public final EditText cadutaEdittext;
    public final TextView cadutaTextview;
    public final Button calcolaButton;
    public final EditText caricoEdittext;
    public final TextView caricoTextview;
    public final SwitchCompat caviInParalleloStessoCondottoSwitch;
    public final TextView caviInParalleloStessoCondottoTextview;
    /**
     * Declared with the app's own view class rather than a platform one. bind assigns the lookup
     * result straight to this type, so the layout must use that class for this id or the
     * assignment fails with a ClassCastException.
     */
    public final ConduttoreSpinner conduttoreSpinner;
    public final TextView conduttoreTextview;
    public final EditText cosphiEdittext;
    public final TextView cosphiTextview;
    public final Spinner dispositivoProtezioneSpinner;
    public final TextView dispositivoProtezioneTextview;
    /**
     * The etichetta and risultato text views share ten suffixes one to one (Caduta through
     * TensioneCarico), so code that fills one member of a pair can find the other by the same
     * suffix.
     */
    public final TextView etichettaCadutaTextview;
    public final TextView etichettaCaricoTextview;
    public final TextView etichettaCorrenteDispProtezioneTextview;
    public final TextView etichettaEnergiaCavoTextview;
    public final TextView etichettaPerditePotenzaTextview;
    public final TextView etichettaPortataTextview;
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
    /**
     * An ImageButton, unlike calcolaButton, which is a Button; the lookup for each id has to match
     * the class used in the layout.
     */
    public final ImageButton posaButton;
    public final EditText posaEdittext;
    public final TextView posaTextview;
    public final Spinner resistivitaSuoloSpinner;
    /**
     * One of three TableRow references kept beside the views they hold, so code can act on a whole
     * row at once instead of on each child view.
     */
    public final TableRow resistivitaSuoloTablerow;
    public final TextView resistivitaSuoloTextview;
    /**
     * Held as a TableLayout, so table-specific methods are available on it without a cast.
     */
    public final TableLayout risultatiTablelayout;
    public final TextView risultatoCadutaTextview;
    public final TextView risultatoCaricoTextview;
    public final TextView risultatoCorrenteDispProtezioneTextview;
    public final TextView risultatoEnergiaCavoTextview;
    public final TextView risultatoPerditePotenzaTextview;
    public final TextView risultatoPortataTextview;
    public final TextView risultatoSezioneNeutroTextview;
    public final TextView risultatoSezionePeTextview;
    public final TextView risultatoSezioneTextview;
    public final TextView risultatoTensioneCaricoTextview;
    public final TableRow sezioneNeutroTablerow;
    public final TableRow sezionePeTablerow;
    public final Spinner temperaturaAmbienteSpinner;
    public final TextView temperaturaAmbienteTextview;
    public final EditText tensioneEdittext;
    public final TextView tensioneTextview;
    /**
     * The only field of this class type; like the other custom views, it must be found under
     * tipocorrente_view with exactly this class.
     */
    public final TipoCorrenteView tipocorrenteView;
    /**
     * Two fields share TypedSpinner, while the length field uses LunghezzaSpinner, so a change to
     * one of these classes affects the matching lookups in bind.
     */
    public final TypedSpinner umisuraCadutaSpinner;
    public final TypedSpinner umisuraCaricoSpinner;
    public final LunghezzaSpinner umisuraLunghezzaSpinner;
    public final TextView umisuraMaggiorazioneCaricoTextview;
    public final TextView umisuraTensioneTextview;

    /** fragment_calcolo_sezione_avanzata_iec.xml */
    private FragmentCalcoloSezioneAvanzataIecBinding(
            @NonNull ScrollView rootView,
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
            @NonNull TextView etichettaCadutaTextview,
            @NonNull TextView etichettaCaricoTextview,
            @NonNull TextView etichettaCorrenteDispProtezioneTextview,
            @NonNull TextView etichettaEnergiaCavoTextview,
            @NonNull TextView etichettaPerditePotenzaTextview,
            @NonNull TextView etichettaPortataTextview,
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
            @NonNull ImageButton posaButton,
            @NonNull EditText posaEdittext,
            @NonNull TextView posaTextview,
            @NonNull Spinner resistivitaSuoloSpinner,
            @NonNull TableRow resistivitaSuoloTablerow,
            @NonNull TextView resistivitaSuoloTextview,
            @NonNull TableLayout risultatiTablelayout,
            @NonNull TextView risultatoCadutaTextview,
            @NonNull TextView risultatoCaricoTextview,
            @NonNull TextView risultatoCorrenteDispProtezioneTextview,
            @NonNull TextView risultatoEnergiaCavoTextview,
            @NonNull TextView risultatoPerditePotenzaTextview,
            @NonNull TextView risultatoPortataTextview,
            @NonNull TextView risultatoSezioneNeutroTextview,
            @NonNull TextView risultatoSezionePeTextview,
            @NonNull TextView risultatoSezioneTextview,
            @NonNull TextView risultatoTensioneCaricoTextview,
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
        // Only bind calls this private constructor, and it does so only after every lookup
        // succeeded, so all 63 fields are set once to non-null views. The @NonNull marks are
        // checks for tools and do not stop a null at run time. The binding keeps strong references
        // to every view, so holding it keeps the whole view tree in memory.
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
        this.etichettaCadutaTextview = etichettaCadutaTextview;
        this.etichettaCaricoTextview = etichettaCaricoTextview;
        this.etichettaCorrenteDispProtezioneTextview = etichettaCorrenteDispProtezioneTextview;
        this.etichettaEnergiaCavoTextview = etichettaEnergiaCavoTextview;
        this.etichettaPerditePotenzaTextview = etichettaPerditePotenzaTextview;
        this.etichettaPortataTextview = etichettaPortataTextview;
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
        this.posaButton = posaButton;
        this.posaEdittext = posaEdittext;
        this.posaTextview = posaTextview;
        this.resistivitaSuoloSpinner = resistivitaSuoloSpinner;
        this.resistivitaSuoloTablerow = resistivitaSuoloTablerow;
        this.resistivitaSuoloTextview = resistivitaSuoloTextview;
        this.risultatiTablelayout = risultatiTablelayout;
        this.risultatoCadutaTextview = risultatoCadutaTextview;
        this.risultatoCaricoTextview = risultatoCaricoTextview;
        this.risultatoCorrenteDispProtezioneTextview = risultatoCorrenteDispProtezioneTextview;
        this.risultatoEnergiaCavoTextview = risultatoEnergiaCavoTextview;
        this.risultatoPerditePotenzaTextview = risultatoPerditePotenzaTextview;
        this.risultatoPortataTextview = risultatoPortataTextview;
        this.risultatoSezioneNeutroTextview = risultatoSezioneNeutroTextview;
        this.risultatoSezionePeTextview = risultatoSezionePeTextview;
        this.risultatoSezioneTextview = risultatoSezioneTextview;
        this.risultatoTensioneCaricoTextview = risultatoTensioneCaricoTextview;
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
        // Returns the reference stored at construction, with no lookup; repeated calls give the
        // same ScrollView.
        return rootView;
    }

    /**
     * Creates the view tree of fragment_calcolo_sezione_avanzata_iec and binds it in one call.
     * When attachToParent is true, parent must be non-null, because the method calls
     * parent.addView on it; when it is false, parent may be null and only serves for layout
     * parameters.
     */
    @NonNull
    public static FragmentCalcoloSezioneAvanzataIecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot set to false still lets LayoutInflater build layout
        // parameters for the new root from a non-null parent, but leaves adding the view to this
        // method. The call returns the inflated root itself rather than the parent, which is what
        // bind needs.
        View root = inflater.inflate(R.layout.fragment_calcolo_sezione_avanzata_iec, parent, false);
        // The view is added to parent before bind runs. So if a required id is absent, the
        // NullPointerException from bind is thrown after parent already holds the new tree.
        if (attachToParent) {
            parent.addView(root);
        }
        // The same lookups run whether the tree was created here or elsewhere, so both entry
        // points enforce the same set of required ids.
        return bind(root);
    }

    /**
     * Resolves each required child of rootView in fixed order. Any found view is assigned to a
     * variable of its expected class. On the first null, control leaves the labelled block and an
     * exception names the missing id. rootView must be a ScrollView for the final cast to succeed,
     * and that check comes only after every child has been found.
     */
    @NonNull
    public static FragmentCalcoloSezioneAvanzataIecBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id of the
        // lookup that failed; the code after the block reads it to build the message.
        int id;
        // A labelled block used as a single exit for every failed lookup. Each break jumps past
        // the rest of the block, including the return, to the error code below, so no partial
        // binding is ever returned.
        missingId: {
            id = R.id.caduta_edittext;
            // ViewBindings.findChildViewById searches the views below rootView for the id and
            // returns null when none has it. The generic return is cast to the declared variable
            // type, so a view with the right id but another class throws ClassCastException here
            // rather than taking the missing-id path.
            EditText cadutaEdittext = ViewBindings.findChildViewById(rootView, id);
            // Each of the 62 lookups repeats this null test, so the lookups stop at the first
            // absent view and never go on to check later ids.
            if (cadutaEdittext == null) {
                break missingId;
            }

            id = R.id.caduta_textview;
            TextView cadutaTextview = ViewBindings.findChildViewById(rootView, id);
            if (cadutaTextview == null) {
                break missingId;
            }

            id = R.id.calcola_button;
            Button calcolaButton = ViewBindings.findChildViewById(rootView, id);
            if (calcolaButton == null) {
                break missingId;
            }

            id = R.id.carico_edittext;
            EditText caricoEdittext = ViewBindings.findChildViewById(rootView, id);
            if (caricoEdittext == null) {
                break missingId;
            }

            id = R.id.carico_textview;
            TextView caricoTextview = ViewBindings.findChildViewById(rootView, id);
            if (caricoTextview == null) {
                break missingId;
            }

            id = R.id.cavi_in_parallelo_stesso_condotto_switch;
            // Declared as the androidx SwitchCompat, so the layout must use that class under this
            // id and not the platform Switch.
            SwitchCompat caviInParalleloStessoCondottoSwitch = ViewBindings.findChildViewById(rootView, id);
            if (caviInParalleloStessoCondottoSwitch == null) {
                break missingId;
            }

            id = R.id.cavi_in_parallelo_stesso_condotto_textview;
            TextView caviInParalleloStessoCondottoTextview = ViewBindings.findChildViewById(rootView, id);
            if (caviInParalleloStessoCondottoTextview == null) {
                break missingId;
            }

            id = R.id.conduttore_spinner;
            // A lookup whose target is an app class; as with all the others, the id alone decides
            // the search and the declared type decides the cast.
            ConduttoreSpinner conduttoreSpinner = ViewBindings.findChildViewById(rootView, id);
            if (conduttoreSpinner == null) {
                break missingId;
            }

            id = R.id.conduttore_textview;
            TextView conduttoreTextview = ViewBindings.findChildViewById(rootView, id);
            if (conduttoreTextview == null) {
                break missingId;
            }

            id = R.id.cosphi_edittext;
            EditText cosphiEdittext = ViewBindings.findChildViewById(rootView, id);
            if (cosphiEdittext == null) {
                break missingId;
            }

            id = R.id.cosphi_textview;
            TextView cosphiTextview = ViewBindings.findChildViewById(rootView, id);
            if (cosphiTextview == null) {
                break missingId;
            }

            id = R.id.dispositivo_protezione_spinner;
            Spinner dispositivoProtezioneSpinner = ViewBindings.findChildViewById(rootView, id);
            if (dispositivoProtezioneSpinner == null) {
                break missingId;
            }

            id = R.id.dispositivo_protezione_textview;
            TextView dispositivoProtezioneTextview = ViewBindings.findChildViewById(rootView, id);
            if (dispositivoProtezioneTextview == null) {
                break missingId;
            }

            id = R.id.etichetta_caduta_textview;
            TextView etichettaCadutaTextview = ViewBindings.findChildViewById(rootView, id);
            if (etichettaCadutaTextview == null) {
                break missingId;
            }

            id = R.id.etichetta_carico_textview;
            TextView etichettaCaricoTextview = ViewBindings.findChildViewById(rootView, id);
            if (etichettaCaricoTextview == null) {
                break missingId;
            }

            id = R.id.etichetta_corrente_disp_protezione_textview;
            TextView etichettaCorrenteDispProtezioneTextview = ViewBindings.findChildViewById(rootView, id);
            if (etichettaCorrenteDispProtezioneTextview == null) {
                break missingId;
            }

            id = R.id.etichetta_energia_cavo_textview;
            TextView etichettaEnergiaCavoTextview = ViewBindings.findChildViewById(rootView, id);
            if (etichettaEnergiaCavoTextview == null) {
                break missingId;
            }

            id = R.id.etichetta_perdite_potenza_textview;
            TextView etichettaPerditePotenzaTextview = ViewBindings.findChildViewById(rootView, id);
            if (etichettaPerditePotenzaTextview == null) {
                break missingId;
            }

            id = R.id.etichetta_portata_textview;
            TextView etichettaPortataTextview = ViewBindings.findChildViewById(rootView, id);
            if (etichettaPortataTextview == null) {
                break missingId;
            }

            id = R.id.etichetta_sezione_neutro_textview;
            TextView etichettaSezioneNeutroTextview = ViewBindings.findChildViewById(rootView, id);
            if (etichettaSezioneNeutroTextview == null) {
                break missingId;
            }

            id = R.id.etichetta_sezione_pe_textview;
            TextView etichettaSezionePeTextview = ViewBindings.findChildViewById(rootView, id);
            if (etichettaSezionePeTextview == null) {
                break missingId;
            }

            id = R.id.etichetta_sezione_textview;
            TextView etichettaSezioneTextview = ViewBindings.findChildViewById(rootView, id);
            if (etichettaSezioneTextview == null) {
                break missingId;
            }

            id = R.id.etichetta_tensione_carico_textview;
            TextView etichettaTensioneCaricoTextview = ViewBindings.findChildViewById(rootView, id);
            if (etichettaTensioneCaricoTextview == null) {
                break missingId;
            }

            id = R.id.isolamento_spinner;
            Spinner isolamentoSpinner = ViewBindings.findChildViewById(rootView, id);
            if (isolamentoSpinner == null) {
                break missingId;
            }

            id = R.id.isolamento_textview;
            TextView isolamentoTextview = ViewBindings.findChildViewById(rootView, id);
            if (isolamentoTextview == null) {
                break missingId;
            }

            id = R.id.lunghezza_edittext;
            EditText lunghezzaEdittext = ViewBindings.findChildViewById(rootView, id);
            if (lunghezzaEdittext == null) {
                break missingId;
            }

            id = R.id.lunghezza_textview;
            TextView lunghezzaTextview = ViewBindings.findChildViewById(rootView, id);
            if (lunghezzaTextview == null) {
                break missingId;
            }

            id = R.id.maggiorazione_carico_edittext;
            EditText maggiorazioneCaricoEdittext = ViewBindings.findChildViewById(rootView, id);
            if (maggiorazioneCaricoEdittext == null) {
                break missingId;
            }

            id = R.id.maggiorazione_carico_textview;
            TextView maggiorazioneCaricoTextview = ViewBindings.findChildViewById(rootView, id);
            if (maggiorazioneCaricoTextview == null) {
                break missingId;
            }

            id = R.id.max_sezione_spinner;
            Spinner maxSezioneSpinner = ViewBindings.findChildViewById(rootView, id);
            if (maxSezioneSpinner == null) {
                break missingId;
            }

            id = R.id.max_sezione_textview;
            TextView maxSezioneTextview = ViewBindings.findChildViewById(rootView, id);
            if (maxSezioneTextview == null) {
                break missingId;
            }

            id = R.id.num_circuiti_spinner;
            Spinner numCircuitiSpinner = ViewBindings.findChildViewById(rootView, id);
            if (numCircuitiSpinner == null) {
                break missingId;
            }

            id = R.id.num_circuiti_textview;
            TextView numCircuitiTextview = ViewBindings.findChildViewById(rootView, id);
            if (numCircuitiTextview == null) {
                break missingId;
            }

            id = R.id.posa_button;
            ImageButton posaButton = ViewBindings.findChildViewById(rootView, id);
            if (posaButton == null) {
                break missingId;
            }

            id = R.id.posa_edittext;
            EditText posaEdittext = ViewBindings.findChildViewById(rootView, id);
            if (posaEdittext == null) {
                break missingId;
            }

            id = R.id.posa_textview;
            TextView posaTextview = ViewBindings.findChildViewById(rootView, id);
            if (posaTextview == null) {
                break missingId;
            }

            id = R.id.resistivita_suolo_spinner;
            Spinner resistivitaSuoloSpinner = ViewBindings.findChildViewById(rootView, id);
            if (resistivitaSuoloSpinner == null) {
                break missingId;
            }

            id = R.id.resistivita_suolo_tablerow;
            // The row is looked up like any leaf view, so it must carry its own id in the layout,
            // apart from the ids of the views inside it.
            TableRow resistivitaSuoloTablerow = ViewBindings.findChildViewById(rootView, id);
            if (resistivitaSuoloTablerow == null) {
                break missingId;
            }

            id = R.id.resistivita_suolo_textview;
            TextView resistivitaSuoloTextview = ViewBindings.findChildViewById(rootView, id);
            if (resistivitaSuoloTextview == null) {
                break missingId;
            }

            id = R.id.risultati_tablelayout;
            // Required even though code may reach the views inside it through their own fields;
            // removing its id from the layout makes every bind call fail.
            TableLayout risultatiTablelayout = ViewBindings.findChildViewById(rootView, id);
            if (risultatiTablelayout == null) {
                break missingId;
            }

            id = R.id.risultato_caduta_textview;
            TextView risultatoCadutaTextview = ViewBindings.findChildViewById(rootView, id);
            if (risultatoCadutaTextview == null) {
                break missingId;
            }

            id = R.id.risultato_carico_textview;
            TextView risultatoCaricoTextview = ViewBindings.findChildViewById(rootView, id);
            if (risultatoCaricoTextview == null) {
                break missingId;
            }

            id = R.id.risultato_corrente_disp_protezione_textview;
            TextView risultatoCorrenteDispProtezioneTextview = ViewBindings.findChildViewById(rootView, id);
            if (risultatoCorrenteDispProtezioneTextview == null) {
                break missingId;
            }

            id = R.id.risultato_energia_cavo_textview;
            TextView risultatoEnergiaCavoTextview = ViewBindings.findChildViewById(rootView, id);
            if (risultatoEnergiaCavoTextview == null) {
                break missingId;
            }

            id = R.id.risultato_perdite_potenza_textview;
            TextView risultatoPerditePotenzaTextview = ViewBindings.findChildViewById(rootView, id);
            if (risultatoPerditePotenzaTextview == null) {
                break missingId;
            }

            id = R.id.risultato_portata_textview;
            TextView risultatoPortataTextview = ViewBindings.findChildViewById(rootView, id);
            if (risultatoPortataTextview == null) {
                break missingId;
            }

            id = R.id.risultato_sezione_neutro_textview;
            TextView risultatoSezioneNeutroTextview = ViewBindings.findChildViewById(rootView, id);
            if (risultatoSezioneNeutroTextview == null) {
                break missingId;
            }

            id = R.id.risultato_sezione_pe_textview;
            TextView risultatoSezionePeTextview = ViewBindings.findChildViewById(rootView, id);
            if (risultatoSezionePeTextview == null) {
                break missingId;
            }

            id = R.id.risultato_sezione_textview;
            TextView risultatoSezioneTextview = ViewBindings.findChildViewById(rootView, id);
            if (risultatoSezioneTextview == null) {
                break missingId;
            }

            id = R.id.risultato_tensione_carico_textview;
            TextView risultatoTensioneCaricoTextview = ViewBindings.findChildViewById(rootView, id);
            if (risultatoTensioneCaricoTextview == null) {
                break missingId;
            }

            id = R.id.sezione_neutro_tablerow;
            TableRow sezioneNeutroTablerow = ViewBindings.findChildViewById(rootView, id);
            if (sezioneNeutroTablerow == null) {
                break missingId;
            }

            id = R.id.sezione_pe_tablerow;
            TableRow sezionePeTablerow = ViewBindings.findChildViewById(rootView, id);
            if (sezionePeTablerow == null) {
                break missingId;
            }

            id = R.id.temperatura_ambiente_spinner;
            Spinner temperaturaAmbienteSpinner = ViewBindings.findChildViewById(rootView, id);
            if (temperaturaAmbienteSpinner == null) {
                break missingId;
            }

            id = R.id.temperatura_ambiente_textview;
            TextView temperaturaAmbienteTextview = ViewBindings.findChildViewById(rootView, id);
            if (temperaturaAmbienteTextview == null) {
                break missingId;
            }

            id = R.id.tensione_edittext;
            EditText tensioneEdittext = ViewBindings.findChildViewById(rootView, id);
            if (tensioneEdittext == null) {
                break missingId;
            }

            id = R.id.tensione_textview;
            TextView tensioneTextview = ViewBindings.findChildViewById(rootView, id);
            if (tensioneTextview == null) {
                break missingId;
            }

            id = R.id.tipocorrente_view;
            TipoCorrenteView tipocorrenteView = ViewBindings.findChildViewById(rootView, id);
            if (tipocorrenteView == null) {
                break missingId;
            }

            id = R.id.umisura_caduta_spinner;
            TypedSpinner umisuraCadutaSpinner = ViewBindings.findChildViewById(rootView, id);
            if (umisuraCadutaSpinner == null) {
                break missingId;
            }

            id = R.id.umisura_carico_spinner;
            TypedSpinner umisuraCaricoSpinner = ViewBindings.findChildViewById(rootView, id);
            if (umisuraCaricoSpinner == null) {
                break missingId;
            }

            id = R.id.umisura_lunghezza_spinner;
            LunghezzaSpinner umisuraLunghezzaSpinner = ViewBindings.findChildViewById(rootView, id);
            if (umisuraLunghezzaSpinner == null) {
                break missingId;
            }

            id = R.id.umisura_maggiorazione_carico_textview;
            TextView umisuraMaggiorazioneCaricoTextview = ViewBindings.findChildViewById(rootView, id);
            if (umisuraMaggiorazioneCaricoTextview == null) {
                break missingId;
            }

            id = R.id.umisura_tensione_textview;
            // The last of the 62 checks; reaching the line after it means every required view
            // exists.
            TextView umisuraTensioneTextview = ViewBindings.findChildViewById(rootView, id);
            if (umisuraTensioneTextview == null) {
                break missingId;
            }

            // The cast of rootView to ScrollView happens only here, so a tree of another root
            // class fails with ClassCastException only after all children were found. The
            // arguments follow the constructor order exactly; swapping two of the same type, such
            // as two TextViews, would compile but bind the wrong views.
            return new FragmentCalcoloSezioneAvanzataIecBinding((ScrollView) rootView, cadutaEdittext, cadutaTextview, calcolaButton, caricoEdittext, caricoTextview, caviInParalleloStessoCondottoSwitch, caviInParalleloStessoCondottoTextview, conduttoreSpinner, conduttoreTextview, cosphiEdittext, cosphiTextview, dispositivoProtezioneSpinner, dispositivoProtezioneTextview, etichettaCadutaTextview, etichettaCaricoTextview, etichettaCorrenteDispProtezioneTextview, etichettaEnergiaCavoTextview, etichettaPerditePotenzaTextview, etichettaPortataTextview, etichettaSezioneNeutroTextview, etichettaSezionePeTextview, etichettaSezioneTextview, etichettaTensioneCaricoTextview, isolamentoSpinner, isolamentoTextview, lunghezzaEdittext, lunghezzaTextview, maggiorazioneCaricoEdittext, maggiorazioneCaricoTextview, maxSezioneSpinner, maxSezioneTextview, numCircuitiSpinner, numCircuitiTextview, posaButton, posaEdittext, posaTextview, resistivitaSuoloSpinner, resistivitaSuoloTablerow, resistivitaSuoloTextview, risultatiTablelayout, risultatoCadutaTextview, risultatoCaricoTextview, risultatoCorrenteDispProtezioneTextview, risultatoEnergiaCavoTextview, risultatoPerditePotenzaTextview, risultatoPortataTextview, risultatoSezioneNeutroTextview, risultatoSezionePeTextview, risultatoSezioneTextview, risultatoTensioneCaricoTextview, sezioneNeutroTablerow, sezionePeTablerow, temperaturaAmbienteSpinner, temperaturaAmbienteTextview, tensioneEdittext, tensioneTextview, tipocorrenteView, umisuraCadutaSpinner, umisuraCaricoSpinner, umisuraLunghezzaSpinner, umisuraMaggiorazioneCaricoTextview, umisuraTensioneTextview);
        }
        // Only reached through a break, with id set to the lookup that failed. getResourceName
        // returns the full package:type/entry name, so a missing carico_edittext, the fourth
        // lookup, yields a name ending in id/carico_edittext after the first three checks have
        // passed.
        String missingIdName = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported; any later ones show up only once this one is
        // present.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
