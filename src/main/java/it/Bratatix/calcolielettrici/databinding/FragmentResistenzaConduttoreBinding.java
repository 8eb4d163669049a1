/*
 * Finds the views of fragment_resistenza_conduttore.xml by id and keeps them as final fields.
 * inflate builds the layout from the inflater and hands its root to bind. bind looks up 28 child
 * ids in a fixed order and, at the first one not found, throws NullPointerException naming that
 * id. Only when all are present does it call the constructor, so a binding either has every field
 * filled or is not created. The root must be a ScrollView, because bind casts it and passes it as
 * both rootView and scrollView.
 */
package it.Bratatix.calcolielettrici.databinding;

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
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import it.Bratatix.calcolielettrici.view.TemperaturaSpinner;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;

/**
 * View binding of the layout fragment_resistenza_conduttore.xml, written by hand in the form the build's view
 * binding generator gives: a field for each view with an id, getRoot, inflate and bind.
 */
public final class FragmentResistenzaConduttoreBinding {
    /**
     * Private, unlike the other fields, so getRoot is the only way to read it. When the binding
     * comes from bind, it is the same object as scrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * scrollView has no id lookup of its own in bind. It is the root itself, so a root that is not
     * a ScrollView fails at bind's cast, not at a missing id.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Each view field below is filled by bind from the id of the same name in snake case. For
     * example, tipoCorrenteTextView comes from R.id.tipo_corrente_text_view.
     */
    @NonNull
    public final TextView tipoCorrenteTextView;

    /**
     * tipoCorrenteSpinner, sezioneSpinner and tipoCavoSpinner are plain Spinner. The other
     * spinners are the app's own classes.
     */
    @NonNull
    public final Spinner tipoCorrenteSpinner;

    @NonNull
    public final TextView frequenzaTextView;

    @NonNull
    public final EditText frequenzaEditText;

    @NonNull
    public final TextView umisuraFrequenzaTextView;

    @NonNull
    public final TextView sezioneTextView;

    @NonNull
    public final Spinner sezioneSpinner;

    @NonNull
    public final UmisuraSezioneSpinner umisuraSezioneSpinner;

    @NonNull
    public final TextView conduttoriInParalleloTextView;

    @NonNull
    public final ConduttoriParalleloSpinner conduttoriInParalleloSpinner;

    @NonNull
    public final TextView lunghezzaTextView;

    @NonNull
    public final EditText lunghezzaEditText;

    /**
     * LunghezzaSpinner, TemperaturaSpinner, ConduttoreSpinner, ConduttoriParalleloSpinner and
     * UmisuraSezioneSpinner come from the app's view package. Changing a view's class in the
     * layout means changing its type both here and at its lookup in bind.
     */
    @NonNull
    public final LunghezzaSpinner umisuraLunghezzaSpinner;

    @NonNull
    public final TextView temperaturaTextView;

    @NonNull
    public final EditText temperaturaEditText;

    @NonNull
    public final TemperaturaSpinner umisuraTemperaturaSpinner;

    @NonNull
    public final TextView conduttoreTextView;

    @NonNull
    public final ConduttoreSpinner conduttoreSpinner;

    @NonNull
    public final TextView tipoCavoTextView;

    @NonNull
    public final Spinner tipoCavoSpinner;

    @NonNull
    public final Button calcolaButton;

    /**
     * The table is looked up by its own id, and so is each of the six result views after it. Each
     * lookup searches the whole tree under the root, so the result views are found whether or not
     * they sit inside this table.
     */
    @NonNull
    public final TableLayout risultatiTableLayout;

    /**
     * The etichetta and risultato views come in three pairs, one pair each for resistenza,
     * reattanza and impedenza. Each pair is a label-named view and a result-named view.
     */
    @NonNull
    public final TextView etichettaRisultatoResistenzaTextView;

    @NonNull
    public final TextView risultatoResistenzaTextView;

    @NonNull
    public final TextView etichettaRisultatoReattanzaTextView;

    @NonNull
    public final TextView risultatoReattanzaTextView;

    @NonNull
    public final TextView etichettaRisultatoImpedenzaTextView;

    @NonNull
    public final TextView risultatoImpedenzaTextView;

    /**
     * Takes the root twice, as rootView and as scrollView, then the 28 views in the same order
     * bind looks them up. Arguments of the same type in the wrong position still compile, so
     * callers must keep this order.
     */
    public FragmentResistenzaConduttoreBinding(@NonNull ScrollView rootView,
                                               @NonNull ScrollView scrollView,
                                               @NonNull TextView tipoCorrenteTextView,
                                               @NonNull Spinner tipoCorrenteSpinner,
                                               @NonNull TextView frequenzaTextView,
                                               @NonNull EditText frequenzaEditText,
                                               @NonNull TextView umisuraFrequenzaTextView,
                                               @NonNull TextView sezioneTextView,
                                               @NonNull Spinner sezioneSpinner,
                                               @NonNull UmisuraSezioneSpinner umisuraSezioneSpinner,
                                               @NonNull TextView conduttoriInParalleloTextView,
                                               @NonNull ConduttoriParalleloSpinner conduttoriInParalleloSpinner,
                                               @NonNull TextView lunghezzaTextView,
                                               @NonNull EditText lunghezzaEditText,
                                               @NonNull LunghezzaSpinner umisuraLunghezzaSpinner,
                                               @NonNull TextView temperaturaTextView,
                                               @NonNull EditText temperaturaEditText,
                                               @NonNull TemperaturaSpinner umisuraTemperaturaSpinner,
                                               @NonNull TextView conduttoreTextView,
                                               @NonNull ConduttoreSpinner conduttoreSpinner,
                                               @NonNull TextView tipoCavoTextView,
                                               @NonNull Spinner tipoCavoSpinner,
                                               @NonNull Button calcolaButton,
                                               @NonNull TableLayout risultatiTableLayout,
                                               @NonNull TextView etichettaRisultatoResistenzaTextView,
                                               @NonNull TextView risultatoResistenzaTextView,
                                               @NonNull TextView etichettaRisultatoReattanzaTextView,
                                               @NonNull TextView risultatoReattanzaTextView,
                                               @NonNull TextView etichettaRisultatoImpedenzaTextView,
                                               @NonNull TextView risultatoImpedenzaTextView) {
        // Stores each argument as it is. Nothing is looked up or checked here; that work belongs
        // to bind.
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.tipoCorrenteTextView = tipoCorrenteTextView;
        this.tipoCorrenteSpinner = tipoCorrenteSpinner;
        this.frequenzaTextView = frequenzaTextView;
        this.frequenzaEditText = frequenzaEditText;
        this.umisuraFrequenzaTextView = umisuraFrequenzaTextView;
        this.sezioneTextView = sezioneTextView;
        this.sezioneSpinner = sezioneSpinner;
        this.umisuraSezioneSpinner = umisuraSezioneSpinner;
        this.conduttoriInParalleloTextView = conduttoriInParalleloTextView;
        this.conduttoriInParalleloSpinner = conduttoriInParalleloSpinner;
        this.lunghezzaTextView = lunghezzaTextView;
        this.lunghezzaEditText = lunghezzaEditText;
        this.umisuraLunghezzaSpinner = umisuraLunghezzaSpinner;
        this.temperaturaTextView = temperaturaTextView;
        this.temperaturaEditText = temperaturaEditText;
        this.umisuraTemperaturaSpinner = umisuraTemperaturaSpinner;
        this.conduttoreTextView = conduttoreTextView;
        this.conduttoreSpinner = conduttoreSpinner;
        this.tipoCavoTextView = tipoCavoTextView;
        this.tipoCavoSpinner = tipoCavoSpinner;
        this.calcolaButton = calcolaButton;
        this.risultatiTableLayout = risultatiTableLayout;
        this.etichettaRisultatoResistenzaTextView = etichettaRisultatoResistenzaTextView;
        this.risultatoResistenzaTextView = risultatoResistenzaTextView;
        this.etichettaRisultatoReattanzaTextView = etichettaRisultatoReattanzaTextView;
        this.risultatoReattanzaTextView = risultatoReattanzaTextView;
        this.etichettaRisultatoImpedenzaTextView = etichettaRisultatoImpedenzaTextView;
        this.risultatoImpedenzaTextView = risultatoImpedenzaTextView;
    }

    /**
     * Returns the root stored at construction, which after bind is the cast ScrollView.
     */
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent.
     */
    @NonNull
    public static FragmentResistenzaConduttoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true requires a non-null parent, since addView is then called on
     * it.
     */
    @NonNull
    public static FragmentResistenzaConduttoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot set to false still lets a non-null parent supply the root's
        // layout params. inflate then returns the inflated root itself rather than the parent, and
        // that root is what bind needs.
        View root = inflater.inflate(R.layout.fragment_resistenza_conduttore, parent, false);
        // The view is added to parent by hand, only when attachToParent asks for it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. If a view is missing, the exception comes after the root
        // has already been added to parent.
        return bind(root);
    }

    /** Throws NullPointerException naming the first view of the layout that rootView lacks. */
    @NonNull
    public static FragmentResistenzaConduttoreBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up. After a break, it therefore names the
        // view that was not found.
        int id;
        // The labelled block is left by break at the first null lookup, which skips the
        // constructor call. The code after the block runs only after such a break, because the
        // block otherwise ends in a return.
        missingId: {
            // If several views are missing, only the first in this order is reported. For example,
            // with both frequenza_edit_text and calcola_button absent, the message names
            // frequenza_edit_text.
            id = R.id.tipo_corrente_text_view;
            // ViewBindings.findChildViewById searches the views inside rootView, not rootView
            // itself. An id set only on the root would therefore count as missing.
            TextView tipoCorrenteTextView = ViewBindings.findChildViewById(rootView, id);
            if (tipoCorrenteTextView == null) {
                break missingId;
            }

            id = R.id.tipo_corrente_spinner;
            Spinner tipoCorrenteSpinner = ViewBindings.findChildViewById(rootView, id);
            if (tipoCorrenteSpinner == null) {
                break missingId;
            }

            id = R.id.frequenza_text_view;
            TextView frequenzaTextView = ViewBindings.findChildViewById(rootView, id);
            if (frequenzaTextView == null) {
                break missingId;
            }

            id = R.id.frequenza_edit_text;
            EditText frequenzaEditText = ViewBindings.findChildViewById(rootView, id);
            if (frequenzaEditText == null) {
                break missingId;
            }

            id = R.id.umisura_frequenza_text_view;
            TextView umisuraFrequenzaTextView = ViewBindings.findChildViewById(rootView, id);
            if (umisuraFrequenzaTextView == null) {
                break missingId;
            }

            id = R.id.sezione_text_view;
            TextView sezioneTextView = ViewBindings.findChildViewById(rootView, id);
            if (sezioneTextView == null) {
                break missingId;
            }

            id = R.id.sezione_spinner;
            Spinner sezioneSpinner = ViewBindings.findChildViewById(rootView, id);
            if (sezioneSpinner == null) {
                break missingId;
            }

            id = R.id.umisura_sezione_spinner;
            // findChildViewById is generic, so the cast happens at this assignment. A view of
            // another class with this id throws ClassCastException here, not the missing-view
            // exception. The same holds for every typed lookup in this block.
            UmisuraSezioneSpinner umisuraSezioneSpinner = ViewBindings.findChildViewById(rootView, id);
            if (umisuraSezioneSpinner == null) {
                break missingId;
            }

            id = R.id.conduttori_in_parallelo_text_view;
            TextView conduttoriInParalleloTextView = ViewBindings.findChildViewById(rootView, id);
            if (conduttoriInParalleloTextView == null) {
                break missingId;
            }

            id = R.id.conduttori_in_parallelo_spinner;
            ConduttoriParalleloSpinner conduttoriInParalleloSpinner = ViewBindings.findChildViewById(rootView, id);
            if (conduttoriInParalleloSpinner == null) {
                break missingId;
            }

            id = R.id.lunghezza_text_view;
            TextView lunghezzaTextView = ViewBindings.findChildViewById(rootView, id);
            if (lunghezzaTextView == null) {
                break missingId;
            }

            id = R.id.lunghezza_edit_text;
            EditText lunghezzaEditText = ViewBindings.findChildViewById(rootView, id);
            if (lunghezzaEditText == null) {
                break missingId;
            }

            id = R.id.umisura_lunghezza_spinner;
            LunghezzaSpinner umisuraLunghezzaSpinner = ViewBindings.findChildViewById(rootView, id);
            if (umisuraLunghezzaSpinner == null) {
                break missingId;
            }

            id = R.id.temperatura_text_view;
            TextView temperaturaTextView = ViewBindings.findChildViewById(rootView, id);
            if (temperaturaTextView == null) {
                break missingId;
            }

            id = R.id.temperatura_edit_text;
            EditText temperaturaEditText = ViewBindings.findChildViewById(rootView, id);
            if (temperaturaEditText == null) {
                break missingId;
            }

            id = R.id.umisura_temperatura_spinner;
            TemperaturaSpinner umisuraTemperaturaSpinner = ViewBindings.findChildViewById(rootView, id);
            if (umisuraTemperaturaSpinner == null) {
                break missingId;
            }

            id = R.id.conduttore_text_view;
            TextView conduttoreTextView = ViewBindings.findChildViewById(rootView, id);
            if (conduttoreTextView == null) {
                break missingId;
            }

            id = R.id.conduttore_spinner;
            ConduttoreSpinner conduttoreSpinner = ViewBindings.findChildViewById(rootView, id);
            if (conduttoreSpinner == null) {
                break missingId;
            }

            id = R.id.tipo_cavo_text_view;
            TextView tipoCavoTextView = ViewBindings.findChildViewById(rootView, id);
            if (tipoCavoTextView == null) {
                break missingId;
            }

            id = R.id.tipo_cavo_spinner;
            Spinner tipoCavoSpinner = ViewBindings.findChildViewById(rootView, id);
            if (tipoCavoSpinner == null) {
                break missingId;
            }

            id = R.id.calcola_button;
            Button calcolaButton = ViewBindings.findChildViewById(rootView, id);
            if (calcolaButton == null) {
                break missingId;
            }

            id = R.id.risultati_table_layout;
            TableLayout risultatiTableLayout = ViewBindings.findChildViewById(rootView, id);
            if (risultatiTableLayout == null) {
                break missingId;
            }

            id = R.id.etichetta_risultato_resistenza_text_view;
            TextView etichettaRisultatoResistenzaTextView = ViewBindings.findChildViewById(rootView, id);
            if (etichettaRisultatoResistenzaTextView == null) {
                break missingId;
            }

            id = R.id.risultato_resistenza_text_view;
            TextView risultatoResistenzaTextView = ViewBindings.findChildViewById(rootView, id);
            if (risultatoResistenzaTextView == null) {
                break missingId;
            }

            id = R.id.etichetta_risultato_reattanza_text_view;
            TextView etichettaRisultatoReattanzaTextView = ViewBindings.findChildViewById(rootView, id);
            if (etichettaRisultatoReattanzaTextView == null) {
                break missingId;
            }

            id = R.id.risultato_reattanza_text_view;
            TextView risultatoReattanzaTextView = ViewBindings.findChildViewById(rootView, id);
            if (risultatoReattanzaTextView == null) {
                break missingId;
            }

            id = R.id.etichetta_risultato_impedenza_text_view;
            TextView etichettaRisultatoImpedenzaTextView = ViewBindings.findChildViewById(rootView, id);
            if (etichettaRisultatoImpedenzaTextView == null) {
                break missingId;
            }

            // The last lookup. Reaching the next line means all 28 views were found.
            id = R.id.risultato_impedenza_text_view;
            TextView risultatoImpedenzaTextView = ViewBindings.findChildViewById(rootView, id);
            if (risultatoImpedenzaTextView == null) {
                break missingId;
            }

            // The same cast root goes in as both rootView and scrollView. A root that is not a
            // ScrollView throws ClassCastException here, even after all 28 lookups have succeeded.
            return new FragmentResistenzaConduttoreBinding((ScrollView) rootView, (ScrollView) rootView, tipoCorrenteTextView, tipoCorrenteSpinner, frequenzaTextView, frequenzaEditText, umisuraFrequenzaTextView, sezioneTextView, sezioneSpinner, umisuraSezioneSpinner, conduttoriInParalleloTextView, conduttoriInParalleloSpinner, lunghezzaTextView, lunghezzaEditText, umisuraLunghezzaSpinner, temperaturaTextView, temperaturaEditText, umisuraTemperaturaSpinner, conduttoreTextView, conduttoreSpinner, tipoCavoTextView, tipoCavoSpinner, calcolaButton, risultatiTableLayout, etichettaRisultatoResistenzaTextView, risultatoResistenzaTextView, etichettaRisultatoReattanzaTextView, risultatoReattanzaTextView, etichettaRisultatoImpedenzaTextView, risultatoImpedenzaTextView);
        }
        // Reached only through a break. getResourceName turns the int id into its full resource
        // name, in the form package:id/entry, for example ending in id/sezione_spinner.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null: a missing view always reaches the caller as this
        // NullPointerException, with the resource name appended to the fixed text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
