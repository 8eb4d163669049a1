/*
 * Runs when the current-type selector changes. It asks the activity's defaultValues to write the
 * default voltage for the new type, given the voltage and load fields, and to set cos φ, given its
 * label and field.
 */
package app.shared.calculator.listeners;

import android.widget.EditText;
import android.widget.TextView;

import app.electrical.TipoCorrente;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityPerditePotenzaCavo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A new current type writes its default voltage and cos φ (cos φ is off in direct current). */
public class CablePowerLossCurrentTypeListener implements Function1<TipoCorrente, Unit> {
    private final ActivityPerditePotenzaCavo activity;

    public CablePowerLossCurrentTypeListener(ActivityPerditePotenzaCavo activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(TipoCorrente tipo) {
        activity.defaultValues.setVoltage(tipo, (EditText) activity.findCachedView(R.id.tensione_edittext),
                (EditText) activity.findCachedView(R.id.carico_edittext));
        activity.defaultValues.setCosPhi(tipo, (TextView) activity.findCachedView(R.id.cosphi_textview),
                (EditText) activity.findCachedView(R.id.cosphi_edittext));
        // Function1 is a Kotlin function type, so the callback must return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
