/*
 * Reacts to a new current type on the motor current page. It refills the power unit spinner for
 * that type, then writes the type's default voltage, power and cos phi into the page's fields
 * through the activity's default values.
 */
package app.core.calc.listeners;

import android.widget.EditText;
import android.widget.TextView;

import app.electrical.TipoCorrente;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitymotore.ActivityCorrenteMotore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** On a change of the current type of the motor current page: its power units and the defaults of that type. */
public class CorrenteMotoreTipoCorrenteListener implements Function1<TipoCorrente, Unit> {
    private final ActivityCorrenteMotore activity;

    public CorrenteMotoreTipoCorrenteListener(ActivityCorrenteMotore activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(TipoCorrente tipo) {
        activity.updateUnitSpinner(tipo);
        activity.defaultValues.fillVoltageAndPower(tipo, (EditText) activity.findViewCached(R.id.tensione_edittext),
                (EditText) activity.findViewCached(R.id.potenza_edittext));
        activity.defaultValues.fillCosPhi(tipo, (TextView) activity.findViewCached(R.id.cosphi_textview),
                (EditText) activity.findViewCached(R.id.cosphi_edittext));
        // Function1 needs a return value, so the Kotlin Unit singleton is returned as the empty
        // result.
        return Unit.INSTANCE;
    }
}
