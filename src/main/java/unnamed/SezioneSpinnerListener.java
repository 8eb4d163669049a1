package unnamed;

import android.widget.Spinner;

import common.lib.elettrici.spinner.SpinnerItem;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCorrenteCortoCircuitoConoscendoQuellaAMonte;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Section unit of the neutral (0) or of the protective conductor (1) on the upstream
 * short-circuit screen: refills that conductor's sections in the new unit.
 */
public class SezioneSpinnerListener implements Function1<SpinnerItem, Unit> {
    /**
     * 0 selects the neutral; any other value selects the protective conductor.
     */
    private final int conduttore;
    private final ActivityCorrenteCortoCircuitoConoscendoQuellaAMonte activity;

    public SezioneSpinnerListener(int conduttore, ActivityCorrenteCortoCircuitoConoscendoQuellaAMonte activity) {
        this.conduttore = conduttore;
        this.activity = activity;
    }

    /**
     * The callback runs with the newly selected unit. The rebuild reads the unit from that
     * conductor's unit spinner itself rather than from this item. Each section spinner is paired
     * with its own unit spinner, so one conductor's change leaves the other's list as it was.
     */
    @Override
    public Unit invoke(SpinnerItem umisura) {
        if (conduttore == 0) {
            ActivityCorrenteCortoCircuitoConoscendoQuellaAMonte.populateSpinnerOptions(activity,
                    (Spinner) activity.findViewByIdCached(R.id.sezione_neutro_spinner),
                    (UmisuraSezioneSpinner) activity.findViewByIdCached(R.id.umisura_sezione_neutro_spinner));
        } else {
            ActivityCorrenteCortoCircuitoConoscendoQuellaAMonte.populateSpinnerOptions(activity,
                    (Spinner) activity.findViewByIdCached(R.id.sezione_pe_spinner),
                    (UmisuraSezioneSpinner) activity.findViewByIdCached(R.id.umisura_sezione_pe_spinner));
        }
        // A Java class implementing Function1 with a Unit result must return Kotlin's Unit object
        // explicitly.
        return Unit.INSTANCE;
    }
}
