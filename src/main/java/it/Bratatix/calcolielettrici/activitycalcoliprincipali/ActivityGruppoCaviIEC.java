/*
 * Fills the two spinners of the shared cable-group screen with IEC data, then calls
 * `restoreGroup`. Section labels come from `CaviIEC.sezioni`, each formatted with one digit
 * argument plus the mm² unit. Cable labels pair a localized description with the matching code in
 * `CaviIEC.sigleCavi`. `restoreGroup` runs last so the spinners already hold their entries when a
 * saved group is applied.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;

import app.shared.calc.activity.GruppoCaviActivity;
import app.shared.calc.model.CaviIEC;
import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.NumberFormatter;

import it.Bratatix.calcolielettrici.R;

public class ActivityGruppoCaviIEC extends GruppoCaviActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String[] nomiSezioni = new String[CaviIEC.sezioni.length];
        for (int i=0; i< CaviIEC.sezioni.length; i++) {
            nomiSezioni[i] = String.format("%s %s",
                    NumberFormatter.format(CaviIEC.sezioni[i], 1),
                    getString(R.string.unit_mm2));
        }
        EditTextUtils.fillSpinner(this, sezioneSpinner, nomiSezioni);

        // Seven entries, indexed together with `CaviIEC.sigleCavi`. Neighbouring pairs share a
        // description and differ only by their code, so `sigleCavi` needs at least seven entries
        // or the loop below throws.
        int[] resIds = { R.string.unipolare_senza_guaina, R.string.unipolare_senza_guaina,
                         R.string.unipolare_con_guaina, R.string.unipolare_con_guaina,
                         R.string.tripolare_con_guaina, R.string.tripolare_con_guaina,
                         R.string.tripolare_senza_guaina
        };
        String[] nomiCavi = new String[resIds.length];
        for (int i=0; i<resIds.length; i++) {
            nomiCavi[i] = String.format("%s (%s)", getString(resIds[i]), CaviIEC.sigleCavi[i]);
        }
        EditTextUtils.fillSpinner(this, tipoSpinner, nomiCavi);
        restoreGroup();
    }

}
