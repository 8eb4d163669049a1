/*
 * Binds the protective device page. inflate builds the view tree from its layout resource and
 * hands the root to bind. bind searches for thirty-six required descendants one by one and builds
 * the binding through the private constructor only if every search succeeds. A labeled block lets
 * each failed search jump to one shared exit, which turns the last tried id into the exception
 * message. The root appears twice in the result, as rootView for getRoot and as the public
 * scrollview field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

/**
 * View references of the layout fragment_dimensionamento_dispositivo_protezione_cec.xml (the CEC protective device page), written by hand in the form the
 * build's view binding generator gives. The root is the ScrollView scrollview.
 */
public final class FragmentDimensionamentoDispositivoProtezioneCecBinding {
    /**
     * bind stores the same object here and in scrollview, so the two fields always refer to one
     * view.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The fields follow the same alphabetical order as the ids bind searches. The exception is
     * scrollview, which comes last because it is the root rather than a found child.
     */
    @NonNull
    public final Button calcolaButton;
    @NonNull
    public final EditText carichiContinuiEdittext;
    @NonNull
    public final TextView carichiContinuiTextview;
    @NonNull
    public final EditText carichiNonContinuiEdittext;
    @NonNull
    public final TextView carichiNonContinuiTextview;
    /**
     * One of six fields typed with the project's own view classes, together with
     * conduttoriInParalleloSpinner, the three TypedSpinner fields and tipocorrenteView. bind finds
     * them by id exactly like the platform widgets.
     */
    @NonNull
    public final ConduttoreSpinner conduttoreSpinner;
    @NonNull
    public final TextView conduttoreTextview;
    @NonNull
    public final ConduttoriParalleloSpinner conduttoriInParalleloSpinner;
    @NonNull
    public final TextView conduttoriInParalleloTextview;
    @NonNull
    public final EditText cosphiEdittext;
    @NonNull
    public final TextView cosphiTextview;
    @NonNull
    public final TextView etichettaCorrenteImpiegoTextview;
    @NonNull
    public final TextView etichettaDispositivoProtezioneTextview;
    @NonNull
    public final TextView etichettaPortataTextview;
    @NonNull
    public final Spinner numeroConduttoriSpinner;
    @NonNull
    public final TextView numeroConduttoriTextview;
    @NonNull
    public final Spinner posaSpinner;
    @NonNull
    public final TextView posaTextview;
    /**
     * This field and the two unit spinners below share one class. Each is told apart only by the
     * id bind searches, so swapping ids in the layout would swap the fields silently.
     */
    @NonNull
    public final TypedSpinner ratingProtezioneSpinner;
    @NonNull
    public final TextView ratingProtezioneTextview;
    @NonNull
    public final TableLayout risultatiTablelayout;
    @NonNull
    public final TextView risultatoCorrenteImpiegoTextview;
    @NonNull
    public final TextView risultatoDispositivoProtezioneTextview;
    @NonNull
    public final TextView risultatoPortataTextview;
    @NonNull
    public final Spinner sezioneSpinner;
    @NonNull
    public final TextView sezioneTextview;
    @NonNull
    public final Spinner temperaturaAmbienteSpinner;
    @NonNull
    public final TextView temperaturaAmbienteTextview;
    @NonNull
    public final Spinner temperaturaConduttoreSpinner;
    @NonNull
    public final TextView temperaturaConduttoreTextview;
    @NonNull
    public final EditText tensioneEdittext;
    @NonNull
    public final TextView tensioneTextview;
    @NonNull
    public final TipoCorrenteView tipocorrenteView;
    @NonNull
    public final TypedSpinner umisuraCarichiContinuiSpinner;
    @NonNull
    public final TypedSpinner umisuraCarichiNonContinuiSpinner;
    @NonNull
    public final TextView umisuraTensioneTextview;
    /**
     * Not searched by id: bind sets it to the cast root itself, so it equals getRoot() and is
     * never a nested scroll view.
     */
    @NonNull
    public final ScrollView scrollview;

    /**
     * Private, so instances come only from bind or inflate. The argument order must match bind's
     * call exactly, since many parameters share the type TextView and a swap would compile yet
     * wire the wrong views.
     */
    private FragmentDimensionamentoDispositivoProtezioneCecBinding(
            @NonNull ScrollView rootView,
            @NonNull Button calcolaButton,
            @NonNull EditText carichiContinuiEdittext,
            @NonNull TextView carichiContinuiTextview,
            @NonNull EditText carichiNonContinuiEdittext,
            @NonNull TextView carichiNonContinuiTextview,
            @NonNull ConduttoreSpinner conduttoreSpinner,
            @NonNull TextView conduttoreTextview,
            @NonNull ConduttoriParalleloSpinner conduttoriInParalleloSpinner,
            @NonNull TextView conduttoriInParalleloTextview,
            @NonNull EditText cosphiEdittext,
            @NonNull TextView cosphiTextview,
            @NonNull TextView etichettaCorrenteImpiegoTextview,
            @NonNull TextView etichettaDispositivoProtezioneTextview,
            @NonNull TextView etichettaPortataTextview,
            @NonNull Spinner numeroConduttoriSpinner,
            @NonNull TextView numeroConduttoriTextview,
            @NonNull Spinner posaSpinner,
            @NonNull TextView posaTextview,
            @NonNull TypedSpinner ratingProtezioneSpinner,
            @NonNull TextView ratingProtezioneTextview,
            @NonNull TableLayout risultatiTablelayout,
            @NonNull TextView risultatoCorrenteImpiegoTextview,
            @NonNull TextView risultatoDispositivoProtezioneTextview,
            @NonNull TextView risultatoPortataTextview,
            @NonNull Spinner sezioneSpinner,
            @NonNull TextView sezioneTextview,
            @NonNull Spinner temperaturaAmbienteSpinner,
            @NonNull TextView temperaturaAmbienteTextview,
            @NonNull Spinner temperaturaConduttoreSpinner,
            @NonNull TextView temperaturaConduttoreTextview,
            @NonNull EditText tensioneEdittext,
            @NonNull TextView tensioneTextview,
            @NonNull TipoCorrenteView tipocorrenteView,
            @NonNull TypedSpinner umisuraCarichiContinuiSpinner,
            @NonNull TypedSpinner umisuraCarichiNonContinuiSpinner,
            @NonNull TextView umisuraTensioneTextview,
            @NonNull ScrollView scrollview) {
        // Plain assignments with no checks. The non-null marks hold because bind reaches this
        // constructor only after every search has returned a view.
        this.rootView = rootView;
        this.calcolaButton = calcolaButton;
        this.carichiContinuiEdittext = carichiContinuiEdittext;
        this.carichiContinuiTextview = carichiContinuiTextview;
        this.carichiNonContinuiEdittext = carichiNonContinuiEdittext;
        this.carichiNonContinuiTextview = carichiNonContinuiTextview;
        this.conduttoreSpinner = conduttoreSpinner;
        this.conduttoreTextview = conduttoreTextview;
        this.conduttoriInParalleloSpinner = conduttoriInParalleloSpinner;
        this.conduttoriInParalleloTextview = conduttoriInParalleloTextview;
        this.cosphiEdittext = cosphiEdittext;
        this.cosphiTextview = cosphiTextview;
        this.etichettaCorrenteImpiegoTextview = etichettaCorrenteImpiegoTextview;
        this.etichettaDispositivoProtezioneTextview = etichettaDispositivoProtezioneTextview;
        this.etichettaPortataTextview = etichettaPortataTextview;
        this.numeroConduttoriSpinner = numeroConduttoriSpinner;
        this.numeroConduttoriTextview = numeroConduttoriTextview;
        this.posaSpinner = posaSpinner;
        this.posaTextview = posaTextview;
        this.ratingProtezioneSpinner = ratingProtezioneSpinner;
        this.ratingProtezioneTextview = ratingProtezioneTextview;
        this.risultatiTablelayout = risultatiTablelayout;
        this.risultatoCorrenteImpiegoTextview = risultatoCorrenteImpiegoTextview;
        this.risultatoDispositivoProtezioneTextview = risultatoDispositivoProtezioneTextview;
        this.risultatoPortataTextview = risultatoPortataTextview;
        this.sezioneSpinner = sezioneSpinner;
        this.sezioneTextview = sezioneTextview;
        this.temperaturaAmbienteSpinner = temperaturaAmbienteSpinner;
        this.temperaturaAmbienteTextview = temperaturaAmbienteTextview;
        this.temperaturaConduttoreSpinner = temperaturaConduttoreSpinner;
        this.temperaturaConduttoreTextview = temperaturaConduttoreTextview;
        this.tensioneEdittext = tensioneEdittext;
        this.tensioneTextview = tensioneTextview;
        this.tipocorrenteView = tipocorrenteView;
        this.umisuraCarichiContinuiSpinner = umisuraCarichiContinuiSpinner;
        this.umisuraCarichiNonContinuiSpinner = umisuraCarichiNonContinuiSpinner;
        this.umisuraTensioneTextview = umisuraTensioneTextview;
        this.scrollview = scrollview;
    }

    /**
     * Returns the ScrollView that bind received, which is the top of the inflated tree rather than
     * one of its descendants.
     */
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDimensionamentoDispositivoProtezioneCecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Every id that bind searches must exist in this layout, or each inflate call throws.
        View root = inflater.inflate(R.layout.fragment_dimensionamento_dispositivo_protezione_cec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ScrollView and must contain all thirty-six ids as descendants. Searches
     * stop at the first absent one.
     */
    @NonNull
    public static FragmentDimensionamentoDispositivoProtezioneCecBinding bind(@NonNull View rootView) {
        // Left unassigned here. Java still accepts its use after the block, because every break
        // happens after an assignment and the normal path returns inside the block.
        int id;
        // Each failed search breaks out of this block to the shared exit below, skipping all later
        // searches. The only way to finish the block normally is the return at its end.
        missingId: {
            // Searches run in alphabetical order of id name, from calcola_button to
            // umisura_tensione_textview. That order decides which view the error names when
            // several are absent.
            id = R.id.calcola_button;
            // The result is assigned to a Button, so the generic call casts to Button. A view of
            // another class under this id throws a ClassCastException instead of taking the break.
            Button calcolaButton = ViewBindings.findChildViewById(rootView, id);
            if (calcolaButton == null) {
                break missingId;
            }

            id = R.id.carichi_continui_edittext;
            EditText carichiContinuiEdittext = ViewBindings.findChildViewById(rootView, id);
            if (carichiContinuiEdittext == null) {
                break missingId;
            }

            id = R.id.carichi_continui_textview;
            TextView carichiContinuiTextview = ViewBindings.findChildViewById(rootView, id);
            if (carichiContinuiTextview == null) {
                break missingId;
            }

            id = R.id.carichi_non_continui_edittext;
            EditText carichiNonContinuiEdittext = ViewBindings.findChildViewById(rootView, id);
            // For example, if calcola_button and both carichi_continui views are found but this
            // one is not, id holds carichi_non_continui_edittext's value at the break. The message
            // then names that view, even if later ones are missing too.
            if (carichiNonContinuiEdittext == null) {
                break missingId;
            }

            id = R.id.carichi_non_continui_textview;
            TextView carichiNonContinuiTextview = ViewBindings.findChildViewById(rootView, id);
            if (carichiNonContinuiTextview == null) {
                break missingId;
            }

            id = R.id.conduttore_spinner;
            ConduttoreSpinner conduttoreSpinner = ViewBindings.findChildViewById(rootView, id);
            if (conduttoreSpinner == null) {
                break missingId;
            }

            id = R.id.conduttore_textview;
            TextView conduttoreTextview = ViewBindings.findChildViewById(rootView, id);
            if (conduttoreTextview == null) {
                break missingId;
            }

            id = R.id.conduttori_in_parallelo_spinner;
            ConduttoriParalleloSpinner conduttoriInParalleloSpinner = ViewBindings.findChildViewById(rootView, id);
            if (conduttoriInParalleloSpinner == null) {
                break missingId;
            }

            id = R.id.conduttori_in_parallelo_textview;
            TextView conduttoriInParalleloTextview = ViewBindings.findChildViewById(rootView, id);
            if (conduttoriInParalleloTextview == null) {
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

            // Each of the three etichetta views is as required as the inputs. Dropping any one
            // from the layout makes bind throw even if every input view is present.
            id = R.id.etichetta_corrente_impiego_textview;
            TextView etichettaCorrenteImpiegoTextview = ViewBindings.findChildViewById(rootView, id);
            if (etichettaCorrenteImpiegoTextview == null) {
                break missingId;
            }

            id = R.id.etichetta_dispositivo_protezione_textview;
            TextView etichettaDispositivoProtezioneTextview = ViewBindings.findChildViewById(rootView, id);
            if (etichettaDispositivoProtezioneTextview == null) {
                break missingId;
            }

            id = R.id.etichetta_portata_textview;
            TextView etichettaPortataTextview = ViewBindings.findChildViewById(rootView, id);
            if (etichettaPortataTextview == null) {
                break missingId;
            }

            id = R.id.numero_conduttori_spinner;
            Spinner numeroConduttoriSpinner = ViewBindings.findChildViewById(rootView, id);
            if (numeroConduttoriSpinner == null) {
                break missingId;
            }

            id = R.id.numero_conduttori_textview;
            TextView numeroConduttoriTextview = ViewBindings.findChildViewById(rootView, id);
            if (numeroConduttoriTextview == null) {
                break missingId;
            }

            id = R.id.posa_spinner;
            Spinner posaSpinner = ViewBindings.findChildViewById(rootView, id);
            if (posaSpinner == null) {
                break missingId;
            }

            id = R.id.posa_textview;
            TextView posaTextview = ViewBindings.findChildViewById(rootView, id);
            if (posaTextview == null) {
                break missingId;
            }

            id = R.id.rating_protezione_spinner;
            TypedSpinner ratingProtezioneSpinner = ViewBindings.findChildViewById(rootView, id);
            if (ratingProtezioneSpinner == null) {
                break missingId;
            }

            id = R.id.rating_protezione_textview;
            TextView ratingProtezioneTextview = ViewBindings.findChildViewById(rootView, id);
            if (ratingProtezioneTextview == null) {
                break missingId;
            }

            // risultati_tablelayout sorts before the risultato_ ids because 'i' precedes 'o', so
            // it is searched before the three result text views.
            id = R.id.risultati_tablelayout;
            TableLayout risultatiTablelayout = ViewBindings.findChildViewById(rootView, id);
            if (risultatiTablelayout == null) {
                break missingId;
            }

            id = R.id.risultato_corrente_impiego_textview;
            TextView risultatoCorrenteImpiegoTextview = ViewBindings.findChildViewById(rootView, id);
            if (risultatoCorrenteImpiegoTextview == null) {
                break missingId;
            }

            id = R.id.risultato_dispositivo_protezione_textview;
            TextView risultatoDispositivoProtezioneTextview = ViewBindings.findChildViewById(rootView, id);
            if (risultatoDispositivoProtezioneTextview == null) {
                break missingId;
            }

            id = R.id.risultato_portata_textview;
            TextView risultatoPortataTextview = ViewBindings.findChildViewById(rootView, id);
            if (risultatoPortataTextview == null) {
                break missingId;
            }

            id = R.id.sezione_spinner;
            Spinner sezioneSpinner = ViewBindings.findChildViewById(rootView, id);
            if (sezioneSpinner == null) {
                break missingId;
            }

            id = R.id.sezione_textview;
            TextView sezioneTextview = ViewBindings.findChildViewById(rootView, id);
            if (sezioneTextview == null) {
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

            id = R.id.temperatura_conduttore_spinner;
            Spinner temperaturaConduttoreSpinner = ViewBindings.findChildViewById(rootView, id);
            if (temperaturaConduttoreSpinner == null) {
                break missingId;
            }

            id = R.id.temperatura_conduttore_textview;
            TextView temperaturaConduttoreTextview = ViewBindings.findChildViewById(rootView, id);
            if (temperaturaConduttoreTextview == null) {
                break missingId;
            }

            // tensione_edittext is searched before tensione_textview because 'e' sorts before 't'.
            // With both absent, the edit text is the one named.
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

            id = R.id.umisura_carichi_continui_spinner;
            TypedSpinner umisuraCarichiContinuiSpinner = ViewBindings.findChildViewById(rootView, id);
            if (umisuraCarichiContinuiSpinner == null) {
                break missingId;
            }

            id = R.id.umisura_carichi_non_continui_spinner;
            TypedSpinner umisuraCarichiNonContinuiSpinner = ViewBindings.findChildViewById(rootView, id);
            if (umisuraCarichiNonContinuiSpinner == null) {
                break missingId;
            }

            // This is the last search. Passing it means all thirty-six ids were found, so the exit
            // below is taken only when at least one is absent.
            id = R.id.umisura_tensione_textview;
            TextView umisuraTensioneTextview = ViewBindings.findChildViewById(rootView, id);
            if (umisuraTensioneTextview == null) {
                break missingId;
            }

            // The root is used directly rather than searched for, since
            // ViewBindings.findChildViewById looks only among the root's descendants. A root of
            // another class throws a ClassCastException here, and only after every search has
            // succeeded.
            ScrollView scrollview = (ScrollView) rootView;
            // The arguments follow the constructor's parameters one for one and end with the root
            // twice, first as rootView and then as scrollview.
            return new FragmentDimensionamentoDispositivoProtezioneCecBinding((ScrollView) rootView, calcolaButton, carichiContinuiEdittext, carichiContinuiTextview, carichiNonContinuiEdittext, carichiNonContinuiTextview, conduttoreSpinner, conduttoreTextview, conduttoriInParalleloSpinner, conduttoriInParalleloTextview, cosphiEdittext, cosphiTextview, etichettaCorrenteImpiegoTextview, etichettaDispositivoProtezioneTextview, etichettaPortataTextview, numeroConduttoriSpinner, numeroConduttoriTextview, posaSpinner, posaTextview, ratingProtezioneSpinner, ratingProtezioneTextview, risultatiTablelayout, risultatoCorrenteImpiegoTextview, risultatoDispositivoProtezioneTextview, risultatoPortataTextview, sezioneSpinner, sezioneTextview, temperaturaAmbienteSpinner, temperaturaAmbienteTextview, temperaturaConduttoreSpinner, temperaturaConduttoreTextview, tensioneEdittext, tensioneTextview, tipocorrenteView, umisuraCarichiContinuiSpinner, umisuraCarichiNonContinuiSpinner, umisuraTensioneTextview, scrollview);
        }
        // Reached only through a break, so id holds the resource id of the first absent view in
        // search order. getResourceName turns it into the resource name used in the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        // Uses the same exception type and message prefix as the other bind methods in these
        // bindings, so a missing view fails the same way on each page that has one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
