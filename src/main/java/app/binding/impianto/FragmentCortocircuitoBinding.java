package app.binding.impianto;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.annotation.NonNull;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner;
import it.Bratatix.calcolielettrici.view.TypedSpinner;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;

/**
 * View references of the layout fragment_lunghezza_massima_cavo_cortocircuito.xml, written by hand in the form the build's view binding
 * generator gives.
 */
public final class FragmentCortocircuitoBinding {
    @NonNull
    public final ScrollView rootView;

    public final Button calcolaButton;
    public final ConduttoreSpinner conduttoreSpinner;
    public final TextView conduttoreTextView;
    public final ConduttoriParalleloSpinner conduttoriParalleloFaseSpinner;
    public final TextView conduttoriParalleloFaseTextView;
    public final ConduttoriParalleloSpinner conduttoriParalleloNeutroSpinner;
    public final TableRow conduttoriParalleloNeutroTableRow;
    public final TextView conduttoriParalleloNeutroTextView;
    public final EditText correnteInterventoEditText;
    public final TextView correnteInterventoTextView;
    public final EditText correnteNominaleDispositivoEditText;
    public final TextView correnteNominaleDispositivoTextView;
    public final TypedSpinner curvaInterventoSpinner;
    public final TextView curvaInterventoTextView;
    public final TextView risultatoTextView;
    public final ScrollView scrollView;
    public final Spinner sezioneFaseSpinner;
    public final TextView sezioneFaseTextView;
    public final Spinner sezioneNeutroSpinner;
    public final TableRow sezioneNeutroTableRow;
    public final TextView sezioneNeutroTextView;
    public final EditText tensioneEditText;
    public final TextView tensioneTextView;
    public final Spinner tipoCorrenteSpinner;
    public final TextView tipoCorrenteTextView;
    public final TextView umisuraCorrenteInterventoTextView;
    public final TextView umisuraCorrenteNominaleDispositivoTextView;
    public final UmisuraSezioneSpinner umisuraSezioneFaseSpinner;
    public final UmisuraSezioneSpinner umisuraSezioneNeutroSpinner;
    public final TextView umisuraTensioneTextView;

    /** fragment_lunghezza_massima_cavo_cortocircuito.xml */
    public FragmentCortocircuitoBinding(@NonNull ScrollView rootView,
                                        @NonNull Button calcolaButton,
                                        @NonNull ConduttoreSpinner conduttoreSpinner,
                                        @NonNull TextView conduttoreTextView,
                                        @NonNull ConduttoriParalleloSpinner conduttoriParalleloFaseSpinner,
                                        @NonNull TextView conduttoriParalleloFaseTextView,
                                        @NonNull ConduttoriParalleloSpinner conduttoriParalleloNeutroSpinner,
                                        @NonNull TableRow conduttoriParalleloNeutroTableRow,
                                        @NonNull TextView conduttoriParalleloNeutroTextView,
                                        @NonNull EditText correnteInterventoEditText,
                                        @NonNull TextView correnteInterventoTextView,
                                        @NonNull EditText correnteNominaleDispositivoEditText,
                                        @NonNull TextView correnteNominaleDispositivoTextView,
                                        @NonNull TypedSpinner curvaInterventoSpinner,
                                        @NonNull TextView curvaInterventoTextView,
                                        @NonNull TextView risultatoTextView,
                                        @NonNull ScrollView scrollView,
                                        @NonNull Spinner sezioneFaseSpinner,
                                        @NonNull TextView sezioneFaseTextView,
                                        @NonNull Spinner sezioneNeutroSpinner,
                                        @NonNull TableRow sezioneNeutroTableRow,
                                        @NonNull TextView sezioneNeutroTextView,
                                        @NonNull EditText tensioneEditText,
                                        @NonNull TextView tensioneTextView,
                                        @NonNull Spinner tipoCorrenteSpinner,
                                        @NonNull TextView tipoCorrenteTextView,
                                        @NonNull TextView umisuraCorrenteInterventoTextView,
                                        @NonNull TextView umisuraCorrenteNominaleDispositivoTextView,
                                        @NonNull UmisuraSezioneSpinner umisuraSezioneFaseSpinner,
                                        @NonNull UmisuraSezioneSpinner umisuraSezioneNeutroSpinner,
                                        @NonNull TextView umisuraTensioneTextView) {
        this.rootView = rootView;
        this.calcolaButton = calcolaButton;
        this.conduttoreSpinner = conduttoreSpinner;
        this.conduttoreTextView = conduttoreTextView;
        this.conduttoriParalleloFaseSpinner = conduttoriParalleloFaseSpinner;
        this.conduttoriParalleloFaseTextView = conduttoriParalleloFaseTextView;
        this.conduttoriParalleloNeutroSpinner = conduttoriParalleloNeutroSpinner;
        this.conduttoriParalleloNeutroTableRow = conduttoriParalleloNeutroTableRow;
        this.conduttoriParalleloNeutroTextView = conduttoriParalleloNeutroTextView;
        this.correnteInterventoEditText = correnteInterventoEditText;
        this.correnteInterventoTextView = correnteInterventoTextView;
        this.correnteNominaleDispositivoEditText = correnteNominaleDispositivoEditText;
        this.correnteNominaleDispositivoTextView = correnteNominaleDispositivoTextView;
        this.curvaInterventoSpinner = curvaInterventoSpinner;
        this.curvaInterventoTextView = curvaInterventoTextView;
        this.risultatoTextView = risultatoTextView;
        this.scrollView = scrollView;
        this.sezioneFaseSpinner = sezioneFaseSpinner;
        this.sezioneFaseTextView = sezioneFaseTextView;
        this.sezioneNeutroSpinner = sezioneNeutroSpinner;
        this.sezioneNeutroTableRow = sezioneNeutroTableRow;
        this.sezioneNeutroTextView = sezioneNeutroTextView;
        this.tensioneEditText = tensioneEditText;
        this.tensioneTextView = tensioneTextView;
        this.tipoCorrenteSpinner = tipoCorrenteSpinner;
        this.tipoCorrenteTextView = tipoCorrenteTextView;
        this.umisuraCorrenteInterventoTextView = umisuraCorrenteInterventoTextView;
        this.umisuraCorrenteNominaleDispositivoTextView = umisuraCorrenteNominaleDispositivoTextView;
        this.umisuraSezioneFaseSpinner = umisuraSezioneFaseSpinner;
        this.umisuraSezioneNeutroSpinner = umisuraSezioneNeutroSpinner;
        this.umisuraTensioneTextView = umisuraTensioneTextView;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
