/*
 * Looks up the table full-load current of the motor chosen on the full-load current page, scales
 * it to the voltage typed in and shows it in amperes. The click hides the keyboard and, when
 * calculations are blocked, shows a message and stops. Otherwise the current type picks one table
 * of FullLoadCurrent, and the motor spinner's position indexes that table's current array.
 * Parameter exceptions reset the result presenter before the error is reported.
 */
package app.core.calc.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.core.calc.model.FullLoadCurrent;
import app.electrical.TipoCorrente;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitymotore.ActivityFullLoadCurrent;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import lib.common.utils.EditTextUtils;

/**
 * The calculate button of the full-load current page: the table current of the chosen motor,
 * scaled to the voltage entered.
 */
public class FullLoadCurrentCalcolaListener implements View.OnClickListener {
    private final ActivityFullLoadCurrent activity;

    public FullLoadCurrentCalcolaListener(ActivityFullLoadCurrent activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        TextView risultato = (TextView) activity.findViewCached(R.id.risultato_textview);
        try {
            TipoCorrente tipo = ((TipoCorrenteView) activity.findViewCached(R.id.tipocorrente_view)).getSelectedItem();
            // The position indexes the current array of the selected type, so the spinner must
            // hold that type's motor list; FullLoadCurrentTipoCorrenteListener refreshes the list
            // on each type change.
            int motore = ((Spinner) activity.findViewCached(R.id.potenza_spinner)).getSelectedItemPosition();
            double tensione = EditTextUtils.readDouble((EditText) activity.findViewCached(R.id.tensione_edittext));
            // Requiring a positive voltage also keeps the scaling below from dividing by zero.
            if (tensione <= 0) throw new ParametroNonValidoException(tensione, R.string.tensione);
            double corrente;
            switch (tipo) {
                case CONTINUA:
                    corrente = FullLoadCurrent.corrente(FullLoadCurrent.MOTORI_CONTINUA_CORRENTI[motore],
                            FullLoadCurrent.TENSIONE_CONTINUA, tensione);
                    break;
                case MONOFASE:
                    corrente = FullLoadCurrent.corrente(FullLoadCurrent.MOTORI_MONOFASE_CORRENTI[motore],
                            FullLoadCurrent.TENSIONE_MONOFASE, tensione);
                    break;
                case TRIFASE:
                    // Three-phase example: position 8 (10 hp) reads 14 A at 460 V, so at 400 V the
                    // result is 14 × 460 / 400 = 16.1 A.
                    corrente = FullLoadCurrent.corrente(FullLoadCurrent.MOTORI_TRIFASE_CORRENTI[motore],
                            FullLoadCurrent.TENSIONE_TRIFASE, tensione);
                    break;
                // Any other type, such as TRIFASE_PIU_NEUTRO, throws IllegalArgumentException. It
                // leaves onClick, because only the two parameter exceptions are caught.
                default:
                    throw new IllegalArgumentException("Tipo corrente non gestita: " + tipo.name());
            }
            risultato.setText(String.format("%s %s", NumberFormatter.format(corrente, 2), activity.getString(R.string.unit_ampere)));
            activity.risultatoPresenter.show(null);
        } catch (NessunParametroException e) {
            activity.risultatoPresenter.reset();
            activity.showMissingParameterError();
        } catch (ParametroNonValidoException e) {
            activity.risultatoPresenter.reset();
            activity.showInvalidParameterError(e);
        }
    }
}
