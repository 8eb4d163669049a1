package app.core.calc.listeners;

import android.widget.EditText;

import app.electrical.TipoCorrente;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitymotore.ActivityFullLoadCurrent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** On a change of the current type of the full-load current page: its motor list and voltage default. */
public class FullLoadCurrentTipoCorrenteListener implements Function1<TipoCorrente, Unit> {
    private final ActivityFullLoadCurrent activity;

    public FullLoadCurrentTipoCorrenteListener(ActivityFullLoadCurrent activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(TipoCorrente tipo) {
        activity.updateMotorList();
        activity.defaultValues.fillVoltageAndPower(tipo, (EditText) activity.findViewCached(R.id.tensione_edittext), null);
        return Unit.INSTANCE;
    }
}
