/*
 * Works out a motor's supply voltage from its power and current, branching on whether the selected
 * power unit is an apparent-power unit. Each click fetches its views again through the activity's
 * cached lookup. The current type chooses the factor k and decides whether cos phi is read at all.
 * The power, converted by its unit, is divided by the factors and written with two decimals in
 * volts. Missing or out-of-range input resets the result helper and shows the matching error.
 */
package appcore.base.calc.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.electrical.TipoCorrente;
import common.lib.elettrici.spinner.SpinnerItem;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitymotore.ActivityTensioneMotore;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import it.Bratatix.calcolielettrici.view.TypedSpinner;
import it.lannono.androidutils.unit.UmisuraPotenza;
import it.lannono.androidutils.unit.UmisuraPotenzaApparente;
import lib.common.utils.EditTextUtils;

/**
 * The calculate button of the motor voltage page. From the mechanical power P the motor gives:
 * V = P / (k I cos phi eta); from its apparent power S: V = S / (k I); k is sqrt(3) for three-phase,
 * else 1, and direct current has no cos phi. The efficiency is in percent.
 */
public class TensioneMotoreCalcolaListener implements View.OnClickListener {
    private final ActivityTensioneMotore activity;

    public TensioneMotoreCalcolaListener(ActivityTensioneMotore activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        TextView risultato = (TextView) activity.findCachedView(R.id.risultato_textview);
        try {
            TipoCorrente tipo = ((TipoCorrenteView) activity.findCachedView(R.id.tipocorrente_view)).getSelectedItem();
            SpinnerItem unita = ((TypedSpinner) activity.findCachedView(R.id.umisura_potenza_spinner)).getSelectedItem();
            double potenza = EditTextUtils.readDouble((EditText) activity.findCachedView(R.id.potenza_edittext));
            double intensita = EditTextUtils.readDouble((EditText) activity.findCachedView(R.id.intensita_edittext));
            if (potenza <= 0) throw new ParametroNonValidoException(potenza, R.string.potenza);
            if (intensita <= 0) throw new ParametroNonValidoException(intensita, R.string.intensita);
            // Only TRIFASE and TRIFASE_PIU_NEUTRO take √3 ≈ 1.732; every other type, CONTINUA
            // included, uses 1.
            double k = tipo == TipoCorrente.TRIFASE || tipo == TipoCorrente.TRIFASE_PIU_NEUTRO ? Math.sqrt(3) : 1;
            double tensione;
            // Apparent power needs neither efficiency nor cos phi, so those fields are not read.
            // Example: a converted 10000 three-phase at 15 A gives 10000 / (1.732 × 15) ≈ 384.9 V.
            if (unita instanceof UmisuraPotenzaApparente) {
                tensione = ((UmisuraPotenza) unita).convert(potenza) / (k * intensita);
            } else {
                double rendimento = EditTextUtils.readDouble((EditText) activity.findCachedView(R.id.rendimento_edittext));
                // For CONTINUA cos phi is fixed at 1, so its field is not read and an empty one
                // raises no missing-parameter error.
                double cosPhi = tipo == TipoCorrente.CONTINUA ? 1 : EditTextUtils.readDouble((EditText) activity.findCachedView(R.id.cosphi_edittext));
                if (cosPhi <= 0 || cosPhi > 1) throw new ParametroNonValidoException(cosPhi, R.string.cos_phi);
                // Efficiency is entered in percent, hence the upper bound of 100 and the division
                // by 100 below.
                if (rendimento <= 0 || rendimento > 100) throw new ParametroNonValidoException(rendimento, R.string.rendimento);
                // Example: a converted 7500 single-phase at 40 A, cos phi 0.85 and efficiency 92
                // gives 7500 / (1 × 40 × 0.85 × 0.92) ≈ 239.8 V.
                tensione = ((UmisuraPotenza) unita).convert(potenza) / (k * intensita * cosPhi * rendimento / 100);
            }
            risultato.setText(String.format("%s %s", NumberFormatter.format(tensione, 2), activity.getString(R.string.unit_volt)));
            // Here null is passed where the slip and speed pages pass their scroll view.
            activity.resultHelper.show(null);
        } catch (NessunParametroException e) {
            activity.resultHelper.reset();
            activity.showMissingParameterError();
        } catch (ParametroNonValidoException e) {
            activity.resultHelper.reset();
            activity.showInvalidParameterError(e);
        }
    }
}
