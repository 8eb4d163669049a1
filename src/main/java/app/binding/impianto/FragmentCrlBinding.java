/*
 * Gathers the views of one page into final public fields so code can reach each by name. The
 * single constructor copies its twenty-seven arguments into the matching fields and does nothing
 * else, so the object holds exactly the views it was built with. getRoot hands back the outer
 * ScrollView given as the first argument. Nothing is inflated or looked up here: whoever builds
 * the instance must already have every view from the same inflated layout.
 */
package app.binding.impianto;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;

/**
 * View references of the layout fragment_crl.xml, written by hand in the form the build's view binding
 * generator gives.
 */
public final class FragmentCrlBinding {
    @NonNull
    public final ScrollView rootView;

    /**
     * Inputs share a name stem: each EditText (densitaFulminazione, lineaAereaAt/Bt,
     * lineaInterrataAt/Bt) has a TextView label with the same stem. Each of the four line lengths
     * also has a LunghezzaSpinner for its unit, while the density's unit is a plain TextView.
     */
    public final TextView aCuraDiTextView;
    public final Button calcolaButton;
    /**
     * Typed as a plain Spinner, unlike the four LunghezzaSpinner unit pickers, so callers get only
     * the framework Spinner methods on it.
     */
    public final Spinner conoscimentoLunghezzaSpinner;
    public final TextView conoscimentoLunghezzaTextView;
    public final ImageView crlImageView;
    public final EditText densitaFulminazioneEditText;
    public final TextView densitaFulminazioneTextView;
    public final TextView etichettaACuraDiTextView;
    public final EditText lineaAereaAtEditText;
    public final TextView lineaAereaAtTextView;
    public final EditText lineaAereaBtEditText;
    public final TextView lineaAereaBtTextView;
    public final EditText lineaInterrataAtEditText;
    public final TextView lineaInterrataAtTextView;
    public final EditText lineaInterrataBtEditText;
    public final TextView lineaInterrataBtTextView;
    /**
     * Only this one RadioButton of the group is held directly. Any other choice inside
     * tipoAmbienteRadioGroup has to be read through the group, for example by its checked id.
     */
    public final RadioButton radioRuraleSuburbano;
    public final TextView risultatoTextView;
    /**
     * A separate field and argument from rootView; the two ScrollViews are stored independently.
     */
    public final ScrollView resultScrollView;
    public final RadioGroup tipoAmbienteRadioGroup;
    public final TextView tipoAmbienteTextView;
    public final TextView umisuraDensitaFulminazioneTextView;
    public final LunghezzaSpinner umisuraLineaAereaAtSpinner;
    public final LunghezzaSpinner umisuraLineaAereaBtSpinner;
    public final LunghezzaSpinner umisuraLineaInterrataAtSpinner;
    public final LunghezzaSpinner umisuraLineaInterrataBtSpinner;

    /** fragment_crl.xml */
    public FragmentCrlBinding(@NonNull ScrollView rootView,
                              @NonNull TextView aCuraDiTextView,
                              @NonNull Button calcolaButton,
                              @NonNull Spinner conoscimentoLunghezzaSpinner,
                              @NonNull TextView conoscimentoLunghezzaTextView,
                              @NonNull ImageView crlImageView,
                              @NonNull EditText densitaFulminazioneEditText,
                              @NonNull TextView densitaFulminazioneTextView,
                              @NonNull TextView etichettaACuraDiTextView,
                              @NonNull EditText lineaAereaAtEditText,
                              @NonNull TextView lineaAereaAtTextView,
                              @NonNull EditText lineaAereaBtEditText,
                              @NonNull TextView lineaAereaBtTextView,
                              @NonNull EditText lineaInterrataAtEditText,
                              @NonNull TextView lineaInterrataAtTextView,
                              @NonNull EditText lineaInterrataBtEditText,
                              @NonNull TextView lineaInterrataBtTextView,
                              @NonNull RadioButton radioRuraleSuburbano,
                              @NonNull TextView risultatoTextView,
                              @NonNull ScrollView resultScrollView,
                              @NonNull RadioGroup tipoAmbienteRadioGroup,
                              @NonNull TextView tipoAmbienteTextView,
                              @NonNull TextView umisuraDensitaFulminazioneTextView,
                              @NonNull LunghezzaSpinner umisuraLineaAereaAtSpinner,
                              @NonNull LunghezzaSpinner umisuraLineaAereaBtSpinner,
                              @NonNull LunghezzaSpinner umisuraLineaInterrataAtSpinner,
                              @NonNull LunghezzaSpinner umisuraLineaInterrataBtSpinner) {
        // Every field is final, so each must be assigned exactly once here. Eleven parameters are
        // TextViews, so two of them passed in swapped order would compile and silently bind the
        // wrong view to a name.
        this.rootView = rootView;
        this.aCuraDiTextView = aCuraDiTextView;
        this.calcolaButton = calcolaButton;
        this.conoscimentoLunghezzaSpinner = conoscimentoLunghezzaSpinner;
        this.conoscimentoLunghezzaTextView = conoscimentoLunghezzaTextView;
        this.crlImageView = crlImageView;
        this.densitaFulminazioneEditText = densitaFulminazioneEditText;
        this.densitaFulminazioneTextView = densitaFulminazioneTextView;
        this.etichettaACuraDiTextView = etichettaACuraDiTextView;
        this.lineaAereaAtEditText = lineaAereaAtEditText;
        this.lineaAereaAtTextView = lineaAereaAtTextView;
        this.lineaAereaBtEditText = lineaAereaBtEditText;
        this.lineaAereaBtTextView = lineaAereaBtTextView;
        this.lineaInterrataAtEditText = lineaInterrataAtEditText;
        this.lineaInterrataAtTextView = lineaInterrataAtTextView;
        this.lineaInterrataBtEditText = lineaInterrataBtEditText;
        this.lineaInterrataBtTextView = lineaInterrataBtTextView;
        this.radioRuraleSuburbano = radioRuraleSuburbano;
        this.risultatoTextView = risultatoTextView;
        this.resultScrollView = resultScrollView;
        this.tipoAmbienteRadioGroup = tipoAmbienteRadioGroup;
        this.tipoAmbienteTextView = tipoAmbienteTextView;
        this.umisuraDensitaFulminazioneTextView = umisuraDensitaFulminazioneTextView;
        this.umisuraLineaAereaAtSpinner = umisuraLineaAereaAtSpinner;
        this.umisuraLineaAereaBtSpinner = umisuraLineaAereaBtSpinner;
        this.umisuraLineaInterrataAtSpinner = umisuraLineaInterrataAtSpinner;
        this.umisuraLineaInterrataBtSpinner = umisuraLineaInterrataBtSpinner;
    }

    /**
     * Returns the same object as the public rootView field, so both routes reach one view.
     */
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
