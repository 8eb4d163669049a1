/*
 * Callback on the neutral section unit spinner. For the chosen unit it builds the neutral section
 * list, with "-" first and then the mm² sections or the AWG labels. It then loads that list into
 * the neutral section spinner.
 */
package lib.core.app.listeners;

import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import app.electrical.Cable;
import common.lib.elettrici.spinner.SpinnerItem;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCorrenteCortoCircuitoMinima;
import it.lannono.androidutils.unit.UmisuraMm2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lib.common.utils.EditTextUtils;

/**
 * Neutral section unit of the minimum short-circuit screen: refills the neutral sections in that
 * unit, after a first "-" entry for a line without neutral.
 */
public class UmisuraNeutroCortoCircuitoMinimaListener implements Function1<SpinnerItem, Unit> {
    private final ActivityCorrenteCortoCircuitoMinima activity;

    public UmisuraNeutroCortoCircuitoMinimaListener(ActivityCorrenteCortoCircuitoMinima activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(SpinnerItem umisura) {
        // "-" takes position 0, which the calculate button treats as no neutral and skips by
        // subtracting one from the position.
        List<String> sezioni = new ArrayList<>();
        sezioni.add("-");
        // Any unit other than UmisuraMm2 gets the AWG labels.
        sezioni.addAll(umisura instanceof UmisuraMm2 ? Cable.Companion.getSectionsList()
                : Cable.Companion.getAwgLabels());
        EditTextUtils.populateSectionSpinner((Spinner) activity.findViewByIdCached(R.id.sezione_neutro_spinner),
                sezioni);
        // A Kotlin Function1 returning Unit must still return a value, hence Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
