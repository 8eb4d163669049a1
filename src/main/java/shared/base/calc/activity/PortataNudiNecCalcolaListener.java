/*
 * Computes the NEC bare-conductor ampacity on a click, unless calculation is blocked. It sets the
 * size, ambient temperature and conductor count on the WireAmpacity held by the activity's
 * PortataNudiNec, whose material the conductor listener sets. The result is written with two
 * decimals in amperes.
 */
package shared.base.calc.activity;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import app.electrical.WireAmpacity;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityPortataConduttoriNudiNEC;
import shared.base.calc.model.PortataNudiNec;

/** Reads the spinners, computes the ampacity and shows it in amperes. */
public final class PortataNudiNecCalcolaListener implements View.OnClickListener {
    private final ActivityPortataConduttoriNudiNEC activity;

    public PortataNudiNecCalcolaListener(ActivityPortataConduttoriNudiNEC activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        TextView risultato = (TextView) activity.findCachedView(R.id.risultato_textview);
        try {
            WireAmpacity ampacity = activity.bareConductorData.ampacity;
            ampacity.sizeIndex = ((Spinner) activity.findCachedView(R.id.sezione_spinner)).getSelectedItemPosition();
            // The position of the ambient temperature spinner is stored as breakerIndex.
            ampacity.breakerIndex = ((Spinner) activity.findCachedView(R.id.temperatura_spinner)).getSelectedItemPosition();
            // The position is turned into a count through numeriConduttori; for example, position
            // 2 gives "3", so 3 conductors.
            ampacity.conductorCount = Integer.parseInt(PortataNudiNec.numeriConduttori[
                    ((Spinner) activity.findCachedView(R.id.numero_totale_conduttori_spinner)).getSelectedItemPosition()]);
            double result = ampacity.calculateAmpacity();
            risultato.setText(String.format("%.2f %s", result, activity.getString(R.string.unit_ampere)));
            activity.resultHelper.show(null);
        } catch (Exception e) {
            risultato.setText("-");
        }
    }
}
