package appcore.base.calc.listeners;

import android.widget.EditText;
import android.widget.TextView;

import app.electrical.TipoCorrente;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitymotore.ActivityPotenzaMotore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** On a change of the current type of the motor power page: the defaults of that type for voltage and cos phi. */
public class PotenzaMotoreTipoCorrenteListener implements Function1<TipoCorrente, Unit> {
    private final ActivityPotenzaMotore activity;

    public PotenzaMotoreTipoCorrenteListener(ActivityPotenzaMotore activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(TipoCorrente tipo) {
        activity.defaultValues.setVoltageDefaults(tipo, (EditText) activity.findCachedView(R.id.tensione_edittext),
                (EditText) activity.findCachedView(R.id.intensita_edittext));
        activity.defaultValues.setCosPhiDefaults(tipo, (TextView) activity.findCachedView(R.id.cosphi_textview),
                (EditText) activity.findCachedView(R.id.cosphi_edittext));
        return Unit.INSTANCE;
    }
}
