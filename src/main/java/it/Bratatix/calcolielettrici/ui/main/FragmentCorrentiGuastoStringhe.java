/*
 * A calculation screen with two result panels and input fields for string count, field count and
 * current per string. onViewCreated builds a result helper for each panel and registers the three
 * inputs with setupEditTexts. It then makes the total-strings field read-only and attaches two
 * text watchers and a calculate-button listener, each given this fragment. updateTotalStrings is a
 * static helper that writes the product of two counts into a target field, or clears that field.
 */
package it.Bratatix.calcolielettrici.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo;

import shared.common.app.ui.main.CorrentiGuastoStringheCalcolaListener;
import shared.common.app.ui.main.NumeroCampiTextWatcher;
import shared.common.app.ui.main.NumeroStringheTextWatcher;
import it.Bratatix.androidutils.ResultViewHelper;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public final class FragmentCorrentiGuastoStringhe extends GeneralFragmentCalcolo {

    public static final int DEFAULT_VALUE = 0;

    public ResultViewHelper stringheHelper;

    public ResultViewHelper inverterHelper;

    /**
     * Scrive nel campo di destinazione il prodotto tra il testo inserito e il valore del campo indicato,
     * oppure lo svuota se il prodotto non è calcolabile o è zero.
     */
    public static final void updateTotalStrings(FragmentCorrentiGuastoStringhe fragmentCorrentiGuastoStringhe, CharSequence charSequence, EditText editText, EditText editText2) {
        // Only checks that the fragment is not null; the method does not otherwise use it.
        Objects.requireNonNull(fragmentCorrentiGuastoStringhe);
        int i = 0;
        // Any parse failure, such as non-numeric text, an empty field or a null argument inside
        // the try, leaves i at 0, and the target is cleared. Example: text "4" with the other
        // field at "3" gives 12; "4" with "0" gives 0, which also clears the target.
        try {
            i = Integer.parseInt(charSequence.toString()) * Integer.parseInt(editText.getText().toString());
        } catch (Exception unused) {
        }
        if (i != 0) {
            // Locale.ENGLISH keeps plain ASCII digits whatever the device language; the
            // one-element array is just the varargs list for the format.
            String format = String.format(Locale.ENGLISH, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
            editText2.setText(format);
            return;
        }
        editText2.setText((CharSequence)null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_correnti_guasto_stringhe, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        View stringheQuadroLayout = getView();
        // Each ResultViewHelper wraps one result layout, and setupLayout runs right after
        // construction, so both panels are prepared before the inputs and listeners are wired.
        stringheHelper = new ResultViewHelper(stringheQuadroLayout == null ? null : stringheQuadroLayout.findViewById(R.id.stringhe_quadro_layout));
        stringheHelper.setupLayout();

        inverterHelper = new ResultViewHelper(getView() == null ? null : getView().findViewById(R.id.quadro_inverter_layout));
        inverterHelper.setupLayout();

        // These three inputs go to setupEditTexts, and focus then moves to the string count. The
        // total-strings field loses focus and its key listener, so the user cannot type in it and
        // only code can fill it.
        setupEditTexts(new EditText[]{(EditText)(getView() == null ? null : getView().findViewById(R.id.numero_stringhe_edittext)), (EditText) (getView() == null ? null : getView().findViewById(R.id.numero_campi_edittext)), (EditText)(getView() == null ? null : getView().findViewById(R.id.corrente_stringa_edittext))});
        (getView() == null ? null : getView().findViewById(R.id.numero_stringhe_edittext)).requestFocus();
        (getView() == null ? null : getView().findViewById(R.id.tot_stringhe_edittext)).setFocusable(false);
        ((EditText) (getView() == null ? null : getView().findViewById(R.id.tot_stringhe_edittext))).setKeyListener(null);
        ((EditText) (getView() == null ? null : getView().findViewById(R.id.numero_stringhe_edittext))).addTextChangedListener(new NumeroStringheTextWatcher(this));
        ((EditText) (getView() == null ? null : getView().findViewById(R.id.numero_campi_edittext))).addTextChangedListener(new NumeroCampiTextWatcher(this));
        ((Button) (getView() == null ? null : getView().findViewById(R.id.calcola_button))).setOnClickListener(new CorrentiGuastoStringheCalcolaListener(this));
    }
}
