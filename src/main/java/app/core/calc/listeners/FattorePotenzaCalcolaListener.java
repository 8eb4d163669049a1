/*
 * Works out a motor's power factor from the current type, power, voltage, measured current and
 * efficiency, and shows it with three decimals. Views come from the activity's findViewCached, and
 * the power unit spinner's item converts the typed power before the division. Any computed value
 * outside (0, 1], NaN included, is reported as an invalid cos phi. That error and the other
 * parameter exceptions reset the result presenter before the error is shown.
 */
package app.core.calc.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.electrical.TipoCorrente;
import common.lib.elettrici.spinner.SpinnerItem;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitymotore.ActivityFattorePotenzaMotore;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import it.Bratatix.calcolielettrici.view.TypedSpinner;
import it.lannono.androidutils.unit.UmisuraPotenza;
import lib.common.utils.EditTextUtils;

/**
 * The calculate button of the motor power factor page: cos phi = P / (k V I eta), with P the power
 * the motor gives, eta the efficiency in percent and k sqrt(3) for three-phase, else 1. Direct
 * current has no cos phi (1).
 */
public class FattorePotenzaCalcolaListener implements View.OnClickListener {
    private final ActivityFattorePotenzaMotore activity;

    public FattorePotenzaCalcolaListener(ActivityFattorePotenzaMotore activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        TextView risultato = (TextView) activity.findViewCached(R.id.risultato_textview);
        try {
            TipoCorrente tipo = ((TipoCorrenteView) activity.findViewCached(R.id.tipocorrente_view)).getSelectedItem();
            SpinnerItem unita = ((TypedSpinner) activity.findViewCached(R.id.umisura_potenza_spinner)).getSelectedItem();
            double tensione = EditTextUtils.readDouble((EditText) activity.findViewCached(R.id.tensione_edittext));
            double potenza = EditTextUtils.readDouble((EditText) activity.findViewCached(R.id.potenza_edittext));
            double intensita = EditTextUtils.readDouble((EditText) activity.findViewCached(R.id.intensita_edittext));
            double rendimento = EditTextUtils.readDouble((EditText) activity.findViewCached(R.id.rendimento_edittext));
            // The efficiency must lie in 40..100 percent, so positive values below 40 are rejected
            // here as well.
            if (rendimento < 40 || rendimento > 100) throw new ParametroNonValidoException(rendimento, R.string.rendimento);
            double k = tipo == TipoCorrente.TRIFASE || tipo == TipoCorrente.TRIFASE_PIU_NEUTRO ? Math.sqrt(3) : 1;
            double cosPhi = 1.0;
            if (tipo != TipoCorrente.CONTINUA) {
                // cos phi = P / (k V I) × 100 / eta: 7.5 kW three-phase at 400 V, 14.15 A and 90 %
                // give 7500 / 9803 × 100 / 90 ≈ 0.850. For direct current it stays 1.
                cosPhi = ((UmisuraPotenza) unita).convert(potenza) / (k * tensione * intensita) * 100 / rendimento;
            }
            // Voltage and current are not checked on their own. A zero current makes cosPhi
            // infinite and 0/0 makes it NaN, and both cases are rejected here.
            if (cosPhi <= 0 || cosPhi > 1.0 || Double.isNaN(cosPhi)) {
                throw new ParametroNonValidoException(R.string.cosphi_non_valido);
            }
            risultato.setText(NumberFormatter.format(cosPhi, 3));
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
