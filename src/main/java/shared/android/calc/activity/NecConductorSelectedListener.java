/*
 * Reacts to a new conductor material on the NEC protection screen. It has the activity refresh its
 * selections through its static updateSelections, so the insulation types shown match the
 * material.
 */
package shared.android.calc.activity;

import app.electrical.ConductorMaterial;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityDimensionamentoDispositivoProtezioneNEC;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The conductor spinner of the NEC protection screen: the insulation types shown follow it. */
public class NecConductorSelectedListener implements Function1<ConductorMaterial, Unit> {
    private final ActivityDimensionamentoDispositivoProtezioneNEC activity;

    public NecConductorSelectedListener(ActivityDimensionamentoDispositivoProtezioneNEC activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(ConductorMaterial conduttore) {
        ActivityDimensionamentoDispositivoProtezioneNEC.updateSelections(activity);
        // Function1 must return a value, and from Java the Kotlin Unit singleton stands for no
        // result.
        return Unit.INSTANCE;
    }
}
