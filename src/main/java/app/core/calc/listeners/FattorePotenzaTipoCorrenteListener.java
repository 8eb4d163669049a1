package app.core.calc.listeners;

import android.widget.EditText;

import app.electrical.TipoCorrente;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitymotore.ActivityFattorePotenzaMotore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** On a change of the current type of the motor power factor page: the defaults of that type. */
public class FattorePotenzaTipoCorrenteListener implements Function1<TipoCorrente, Unit> {
    private final ActivityFattorePotenzaMotore activity;

    public FattorePotenzaTipoCorrenteListener(ActivityFattorePotenzaMotore activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(TipoCorrente tipo) {
        activity.defaultValues.fillVoltageAndPower(tipo, (EditText) activity.findViewCached(R.id.tensione_edittext),
                (EditText) activity.findViewCached(R.id.potenza_edittext));
        return Unit.INSTANCE;
    }
}
