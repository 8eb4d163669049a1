package app.binding.impianto;

import android.view.View;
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
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner;

/**
 * Direct view references of the layouts that share this binding: the insulated conductors'
 * ampacity (CEC, fragment_portata_cavi_cec) and the transformer's primary and secondary
 * (fragment_primario_secondario_trasformatore). Each constructor fills the fields of its layout;
 * the fields of the other layout stay null, so a page reads only the fields of its own layout.
 */
public final class ImpedenzaLayoutBinding {
    @NonNull
    private final ScrollView rootView;

    // Both layouts
    public final Button calcolaButton;
    public final TextView risultatoTextview;

    // fragment_portata_cavi_cec
    public final ConduttoreSpinner conduttoreSpinner;
    public final TextView conduttoreTextview;
    public final ConduttoriParalleloSpinner conduttoriInParallelo;
    public final TextView conduttoriParalleloTextview;
    public final Spinner numeroConduttoriSpinner;
    public final TextView numeroConduttoriTextview;
    public final Spinner posaSpinner;
    public final TextView posaTextview;
    public final SwitchCompat riduzioneCaviParalleloSwitch;
    public final TextView riduzioneCaviParalleloTextview;
    public final ScrollView scrollView;
    public final Spinner sezioneSpinner;
    public final TextView sezioneTextview;
    public final Spinner temperaturaAmbienteSpinner;
    public final TextView temperaturaAmbienteTextview;
    public final Spinner temperaturaConduttoreSpinner;
    public final TextView temperaturaConduttoreTextview;

    // fragment_primario_secondario_trasformatore
    public final Spinner calcolaSpinner;
    public final TableLayout inputsTablelayout;
    public final ScrollView scrollview;
    public final EditText spirePrimarioEdittext;
    public final TableRow spirePrimarioTablerow;
    public final TextView spirePrimarioTextview;
    public final EditText spireSecondarioEdittext;
    public final TableRow spireSecondarioTablerow;
    public final TextView spireSecondarioTextview;
    public final EditText tensionePrimarioEdittext;
    public final TableRow tensionePrimarioTablerow;
    public final TextView tensionePrimarioTextview;
    public final EditText tensioneSecondarioEdittext;
    public final TableRow tensioneSecondarioTablerow;
    public final TextView tensioneSecondarioTextview;
    public final TextView umisuraTensionePrimarioTextview;
    public final TextView umisuraTensioneSecondarioTextview;

    /** fragment_portata_cavi_cec: the root ScrollView is also the scrollView field. */
    public ImpedenzaLayoutBinding(@NonNull ScrollView rootView, @NonNull Button calcolaButton,
            @NonNull ConduttoreSpinner conduttoreSpinner, @NonNull TextView conduttoreTextview,
            @NonNull ConduttoriParalleloSpinner conduttoriInParallelo, @NonNull TextView conduttoriParalleloTextview,
            @NonNull Spinner numeroConduttoriSpinner, @NonNull TextView numeroConduttoriTextview,
            @NonNull Spinner posaSpinner, @NonNull TextView posaTextview,
            @NonNull SwitchCompat riduzioneCaviParalleloSwitch, @NonNull TextView riduzioneCaviParalleloTextview,
            @NonNull TextView risultatoTextview, @NonNull ScrollView scrollView,
            @NonNull Spinner sezioneSpinner, @NonNull TextView sezioneTextview,
            @NonNull Spinner temperaturaAmbienteSpinner, @NonNull TextView temperaturaAmbienteTextview,
            @NonNull Spinner temperaturaConduttoreSpinner, @NonNull TextView temperaturaConduttoreTextview) {
        this.rootView = rootView;
        this.calcolaButton = calcolaButton;
        this.conduttoreSpinner = conduttoreSpinner;
        this.conduttoreTextview = conduttoreTextview;
        this.conduttoriInParallelo = conduttoriInParallelo;
        this.conduttoriParalleloTextview = conduttoriParalleloTextview;
        this.numeroConduttoriSpinner = numeroConduttoriSpinner;
        this.numeroConduttoriTextview = numeroConduttoriTextview;
        this.posaSpinner = posaSpinner;
        this.posaTextview = posaTextview;
        this.riduzioneCaviParalleloSwitch = riduzioneCaviParalleloSwitch;
        this.riduzioneCaviParalleloTextview = riduzioneCaviParalleloTextview;
        this.risultatoTextview = risultatoTextview;
        this.scrollView = scrollView;
        this.sezioneSpinner = sezioneSpinner;
        this.sezioneTextview = sezioneTextview;
        this.temperaturaAmbienteSpinner = temperaturaAmbienteSpinner;
        this.temperaturaAmbienteTextview = temperaturaAmbienteTextview;
        this.temperaturaConduttoreSpinner = temperaturaConduttoreSpinner;
        this.temperaturaConduttoreTextview = temperaturaConduttoreTextview;
        this.calcolaSpinner = null;
        this.inputsTablelayout = null;
        this.scrollview = null;
        this.spirePrimarioEdittext = null;
        this.spirePrimarioTablerow = null;
        this.spirePrimarioTextview = null;
        this.spireSecondarioEdittext = null;
        this.spireSecondarioTablerow = null;
        this.spireSecondarioTextview = null;
        this.tensionePrimarioEdittext = null;
        this.tensionePrimarioTablerow = null;
        this.tensionePrimarioTextview = null;
        this.tensioneSecondarioEdittext = null;
        this.tensioneSecondarioTablerow = null;
        this.tensioneSecondarioTextview = null;
        this.umisuraTensionePrimarioTextview = null;
        this.umisuraTensioneSecondarioTextview = null;
    }

    /** fragment_primario_secondario_trasformatore: the root ScrollView is also the scrollview field. */
    public ImpedenzaLayoutBinding(@NonNull ScrollView rootView, @NonNull Button calcolaButton,
            @NonNull Spinner calcolaSpinner, @NonNull TableLayout inputsTablelayout,
            @NonNull TextView risultatoTextview, @NonNull ScrollView scrollview,
            @NonNull EditText spirePrimarioEdittext, @NonNull TableRow spirePrimarioTablerow,
            @NonNull TextView spirePrimarioTextview, @NonNull EditText spireSecondarioEdittext,
            @NonNull TableRow spireSecondarioTablerow, @NonNull TextView spireSecondarioTextview,
            @NonNull EditText tensionePrimarioEdittext, @NonNull TableRow tensionePrimarioTablerow,
            @NonNull TextView tensionePrimarioTextview, @NonNull EditText tensioneSecondarioEdittext,
            @NonNull TableRow tensioneSecondarioTablerow, @NonNull TextView tensioneSecondarioTextview,
            @NonNull TextView umisuraTensionePrimarioTextview, @NonNull TextView umisuraTensioneSecondarioTextview) {
        this.rootView = rootView;
        this.calcolaButton = calcolaButton;
        this.calcolaSpinner = calcolaSpinner;
        this.inputsTablelayout = inputsTablelayout;
        this.risultatoTextview = risultatoTextview;
        this.scrollview = scrollview;
        this.spirePrimarioEdittext = spirePrimarioEdittext;
        this.spirePrimarioTablerow = spirePrimarioTablerow;
        this.spirePrimarioTextview = spirePrimarioTextview;
        this.spireSecondarioEdittext = spireSecondarioEdittext;
        this.spireSecondarioTablerow = spireSecondarioTablerow;
        this.spireSecondarioTextview = spireSecondarioTextview;
        this.tensionePrimarioEdittext = tensionePrimarioEdittext;
        this.tensionePrimarioTablerow = tensionePrimarioTablerow;
        this.tensionePrimarioTextview = tensionePrimarioTextview;
        this.tensioneSecondarioEdittext = tensioneSecondarioEdittext;
        this.tensioneSecondarioTablerow = tensioneSecondarioTablerow;
        this.tensioneSecondarioTextview = tensioneSecondarioTextview;
        this.umisuraTensionePrimarioTextview = umisuraTensionePrimarioTextview;
        this.umisuraTensioneSecondarioTextview = umisuraTensioneSecondarioTextview;
        this.conduttoreSpinner = null;
        this.conduttoreTextview = null;
        this.conduttoriInParallelo = null;
        this.conduttoriParalleloTextview = null;
        this.numeroConduttoriSpinner = null;
        this.numeroConduttoriTextview = null;
        this.posaSpinner = null;
        this.posaTextview = null;
        this.riduzioneCaviParalleloSwitch = null;
        this.riduzioneCaviParalleloTextview = null;
        this.scrollView = null;
        this.sezioneSpinner = null;
        this.sezioneTextview = null;
        this.temperaturaAmbienteSpinner = null;
        this.temperaturaAmbienteTextview = null;
        this.temperaturaConduttoreSpinner = null;
        this.temperaturaConduttoreTextview = null;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
