package lib.common.calc.activity;

import app.electrical.ConductorMaterial;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCalcoloSezioneNEC;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The conductor spinner of the NEC section page: the insulation types shown follow it. */
public class ConduttoreSelectedListener implements Function1<ConductorMaterial, Unit> {
    private final ActivityCalcoloSezioneNEC activity;

    public ConduttoreSelectedListener(ActivityCalcoloSezioneNEC activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(ConductorMaterial conduttore) {
        ActivityCalcoloSezioneNEC.updateConductorTypes(activity);
        return Unit.INSTANCE;
    }
}
