/*
 * Computes a motor's line current from the page's current type, power unit, voltage and power, and
 * also from efficiency and cos phi when the unit is not an apparent power. Every view is looked up
 * through the activity's findViewCached. The selected spinner item also acts as the converter that
 * brings the typed power to its base unit. The result is written in amperes and shown through the
 * result presenter; either parameter exception resets it and reports the error.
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
import it.Bratatix.calcolielettrici.activitymotore.ActivityCorrenteMotore;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import it.Bratatix.calcolielettrici.view.TypedSpinner;
import it.lannono.androidutils.unit.UmisuraPotenza;
import it.lannono.androidutils.unit.UmisuraPotenzaApparente;
import lib.common.utils.EditTextUtils;

/**
 * The calculate button of the motor current page. From the mechanical power P the motor gives:
 * I = P / (k V cos phi eta); from its apparent power S: I = S / (k V); k is sqrt(3) for three-phase,
 * else 1, and direct current has no cos phi. The efficiency is in percent.
 */
public class CorrenteMotoreCalcolaListener implements View.OnClickListener {
    private final ActivityCorrenteMotore activity;

    public CorrenteMotoreCalcolaListener(ActivityCorrenteMotore activity) {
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
            if (tensione <= 0) throw new ParametroNonValidoException(tensione, R.string.tensione);
            if (potenza <= 0) throw new ParametroNonValidoException(potenza, R.string.potenza);
            // Both three-phase types take sqrt(3); single-phase and direct current use 1.
            double k = tipo == TipoCorrente.TRIFASE || tipo == TipoCorrente.TRIFASE_PIU_NEUTRO ? Math.sqrt(3) : 1;
            double intensita;
            // Apparent power skips efficiency and cos phi, so those fields are not read and may be
            // empty: 10 kVA single-phase at 230 V gives 10000 / 230 ≈ 43.48 A.
            if (unita instanceof UmisuraPotenzaApparente) {
                intensita = ((UmisuraPotenza) unita).convert(potenza) / (k * tensione);
            } else {
                double rendimento = EditTextUtils.readDouble((EditText) activity.findViewCached(R.id.rendimento_edittext));
                // Direct current fixes cos phi at 1 without reading its field, and 1 passes the
                // range check below.
                double cosPhi = tipo == TipoCorrente.CONTINUA ? 1 : EditTextUtils.readDouble((EditText) activity.findViewCached(R.id.cosphi_edittext));
                if (cosPhi <= 0 || cosPhi > 1) throw new ParametroNonValidoException(cosPhi, R.string.cos_phi);
                if (rendimento <= 0 || rendimento > 100) throw new ParametroNonValidoException(rendimento, R.string.rendimento);
                // The efficiency is divided by 100: 7.5 kW three-phase at 400 V, cos phi 0.85 and
                // 90 % give 7500 / (692.8 × 0.85 × 0.9) ≈ 14.15 A.
                intensita = ((UmisuraPotenza) unita).convert(potenza) / (k * tensione * cosPhi * rendimento / 100);
            }
            risultato.setText(String.format("%s %s", NumberFormatter.format(intensita, 2), activity.getString(R.string.unit_ampere)));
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
