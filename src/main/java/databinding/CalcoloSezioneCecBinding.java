package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import it.Bratatix.calcolielettrici.view.TypedSpinner;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;

/**
 * Views of the short-circuit current page that starts from the current upstream
 * (fragment_corrente_cortocircuito_conoscendo_quella_a_monte).
 */
public final class CalcoloSezioneCecBinding {
    private final ScrollView rootView;
    public final Button calcolaButton;
    public final ConduttoreSpinner conduttoreSpinner;
    public final TextView conduttoreTextView;
    public final ConduttoriParalleloSpinner faseConduttoriParalleloSpinner;
    public final TextView faseConduttoriParalleloTextView;
    public final ConduttoriParalleloSpinner neutroConduttoriParalleloSpinner;
    public final TableRow neutroConduttoriParalleloTableRow;
    public final TextView neutroConduttoriParalleloTextView;
    public final EditText monofaseCosPhiEditText;
    public final TableRow monofaseCosPhiTableRow;
    public final TextView monofaseCosPhiTextView;
    public final EditText trifaseCosPhiEditText;
    public final TableRow trifaseCosPhiTableRow;
    public final TextView trifaseCosPhiTextView;
    public final EditText monofaseIccMonteEditText;
    public final TableRow monofaseIccMonteTableRow;
    public final TextView monofaseIccMonteTextView;
    public final EditText trifaseIccMonteEditText;
    public final TableRow trifaseIccMonteTableRow;
    public final TextView trifaseIccMonteTextView;
    public final EditText lunghezzaEditText;
    public final TextView lunghezzaTextView;
    public final TextView risultatoTextView;
    public final ScrollView scrollView;
    public final Spinner faseSezioneSpinner;
    public final TextView faseSezioneTextView;
    public final Spinner neutroSezioneSpinner;
    public final TableRow neutroSezioneTableRow;
    public final TextView neutroSezioneTextView;
    public final EditText monofaseTensioneEditText;
    public final TableRow monofaseTensioneTableRow;
    public final TextView monofaseTensioneTextView;
    public final EditText trifaseTensioneEditText;
    public final TableRow trifaseTensioneTableRow;
    public final TextView trifaseTensioneTextView;
    public final Spinner tipoPoseSpinner;
    public final TextView tipoPoseTextView;
    public final TypedSpinner tipoCorrenteSpinner;
    public final TextView monofaseIccMonteUmisuraTextView;
    public final TextView trifaseIccMonteUmisuraTextView;
    public final LunghezzaSpinner umisuraLunghezzaSpinner;
    public final UmisuraSezioneSpinner umisuraFaseSezioneSpinner;
    public final UmisuraSezioneSpinner umisuraNeutroSezioneSpinner;
    public final TextView monofaseTensioneUmisuraTextView;
    public final TextView trifaseTensioneUmisuraTextView;

    public CalcoloSezioneCecBinding(ScrollView rootView,
            Button calcolaButton,
            ConduttoreSpinner conduttoreSpinner,
            TextView conduttoreTextView,
            ConduttoriParalleloSpinner faseConduttoriParalleloSpinner,
            TextView faseConduttoriParalleloTextView,
            ConduttoriParalleloSpinner neutroConduttoriParalleloSpinner,
            TableRow neutroConduttoriParalleloTableRow,
            TextView neutroConduttoriParalleloTextView,
            EditText monofaseCosPhiEditText,
            TableRow monofaseCosPhiTableRow,
            TextView monofaseCosPhiTextView,
            EditText trifaseCosPhiEditText,
            TableRow trifaseCosPhiTableRow,
            TextView trifaseCosPhiTextView,
            EditText monofaseIccMonteEditText,
            TableRow monofaseIccMonteTableRow,
            TextView monofaseIccMonteTextView,
            EditText trifaseIccMonteEditText,
            TableRow trifaseIccMonteTableRow,
            TextView trifaseIccMonteTextView,
            EditText lunghezzaEditText,
            TextView lunghezzaTextView,
            TextView risultatoTextView,
            ScrollView scrollView,
            Spinner faseSezioneSpinner,
            TextView faseSezioneTextView,
            Spinner neutroSezioneSpinner,
            TableRow neutroSezioneTableRow,
            TextView neutroSezioneTextView,
            EditText monofaseTensioneEditText,
            TableRow monofaseTensioneTableRow,
            TextView monofaseTensioneTextView,
            EditText trifaseTensioneEditText,
            TableRow trifaseTensioneTableRow,
            TextView trifaseTensioneTextView,
            Spinner tipoPoseSpinner,
            TextView tipoPoseTextView,
            TypedSpinner tipoCorrenteSpinner,
            TextView monofaseIccMonteUmisuraTextView,
            TextView trifaseIccMonteUmisuraTextView,
            LunghezzaSpinner umisuraLunghezzaSpinner,
            UmisuraSezioneSpinner umisuraFaseSezioneSpinner,
            UmisuraSezioneSpinner umisuraNeutroSezioneSpinner,
            TextView monofaseTensioneUmisuraTextView,
            TextView trifaseTensioneUmisuraTextView) {
        this.rootView = rootView;
        this.calcolaButton = calcolaButton;
        this.conduttoreSpinner = conduttoreSpinner;
        this.conduttoreTextView = conduttoreTextView;
        this.faseConduttoriParalleloSpinner = faseConduttoriParalleloSpinner;
        this.faseConduttoriParalleloTextView = faseConduttoriParalleloTextView;
        this.neutroConduttoriParalleloSpinner = neutroConduttoriParalleloSpinner;
        this.neutroConduttoriParalleloTableRow = neutroConduttoriParalleloTableRow;
        this.neutroConduttoriParalleloTextView = neutroConduttoriParalleloTextView;
        this.monofaseCosPhiEditText = monofaseCosPhiEditText;
        this.monofaseCosPhiTableRow = monofaseCosPhiTableRow;
        this.monofaseCosPhiTextView = monofaseCosPhiTextView;
        this.trifaseCosPhiEditText = trifaseCosPhiEditText;
        this.trifaseCosPhiTableRow = trifaseCosPhiTableRow;
        this.trifaseCosPhiTextView = trifaseCosPhiTextView;
        this.monofaseIccMonteEditText = monofaseIccMonteEditText;
        this.monofaseIccMonteTableRow = monofaseIccMonteTableRow;
        this.monofaseIccMonteTextView = monofaseIccMonteTextView;
        this.trifaseIccMonteEditText = trifaseIccMonteEditText;
        this.trifaseIccMonteTableRow = trifaseIccMonteTableRow;
        this.trifaseIccMonteTextView = trifaseIccMonteTextView;
        this.lunghezzaEditText = lunghezzaEditText;
        this.lunghezzaTextView = lunghezzaTextView;
        this.risultatoTextView = risultatoTextView;
        this.scrollView = scrollView;
        this.faseSezioneSpinner = faseSezioneSpinner;
        this.faseSezioneTextView = faseSezioneTextView;
        this.neutroSezioneSpinner = neutroSezioneSpinner;
        this.neutroSezioneTableRow = neutroSezioneTableRow;
        this.neutroSezioneTextView = neutroSezioneTextView;
        this.monofaseTensioneEditText = monofaseTensioneEditText;
        this.monofaseTensioneTableRow = monofaseTensioneTableRow;
        this.monofaseTensioneTextView = monofaseTensioneTextView;
        this.trifaseTensioneEditText = trifaseTensioneEditText;
        this.trifaseTensioneTableRow = trifaseTensioneTableRow;
        this.trifaseTensioneTextView = trifaseTensioneTextView;
        this.tipoPoseSpinner = tipoPoseSpinner;
        this.tipoPoseTextView = tipoPoseTextView;
        this.tipoCorrenteSpinner = tipoCorrenteSpinner;
        this.monofaseIccMonteUmisuraTextView = monofaseIccMonteUmisuraTextView;
        this.trifaseIccMonteUmisuraTextView = trifaseIccMonteUmisuraTextView;
        this.umisuraLunghezzaSpinner = umisuraLunghezzaSpinner;
        this.umisuraFaseSezioneSpinner = umisuraFaseSezioneSpinner;
        this.umisuraNeutroSezioneSpinner = umisuraNeutroSezioneSpinner;
        this.monofaseTensioneUmisuraTextView = monofaseTensioneUmisuraTextView;
        this.trifaseTensioneUmisuraTextView = trifaseTensioneUmisuraTextView;
    }

    public ScrollView getRoot() {
        return rootView;
    }
}
