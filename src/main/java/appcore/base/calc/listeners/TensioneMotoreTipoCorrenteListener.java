package appcore.base.calc.listeners;

import android.widget.EditText;
import android.widget.TextView;

import app.electrical.TipoCorrente;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitymotore.ActivityTensioneMotore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** On a change of the current type of the motor voltage page: its power units and the cos phi of that type. */
public class TensioneMotoreTipoCorrenteListener implements Function1<TipoCorrente, Unit> {
    private final ActivityTensioneMotore activity;

    public TensioneMotoreTipoCorrenteListener(ActivityTensioneMotore activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(TipoCorrente tipo) {
        activity.updatePowerUnitSpinner(tipo);
        activity.defaultValues.setCosPhiDefaults(tipo, (TextView) activity.findCachedView(R.id.cosphi_textview),
                (EditText) activity.findCachedView(R.id.cosphi_edittext));
        return Unit.INSTANCE;
    }
}
