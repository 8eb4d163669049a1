/*
 * Sets up the shared cable-group screen with NEC data, where the choice in the type spinner
 * decides between a standard and an extended list of sections. `onCreate` fills both spinners,
 * switches to the extended sections when the intent's group has a nonzero option, and then calls
 * `restoreGroup`. `onResume` installs a listener that refills the section spinner whenever the
 * type changes, keeping the current section position where it still fits.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import app.shared.calc.activity.GruppoCaviActivity;
import app.shared.calc.model.CaviNEC;
import lib.common.elettrici.calcoli.GruppoCavi;
import lib.common.utils.EditTextUtils;

public class ActivityGruppoCaviNEC extends GruppoCaviActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EditTextUtils.fillSpinner(this, tipoSpinner, CaviNEC.opzioni);
        EditTextUtils.fillSpinner(this, sezioneSpinner, CaviNEC.sezioniStandard);
        // Reads the group passed in the intent before `restoreGroup`, so a saved selection
        // pointing into the extended list has entries to land on. A group with option 0, or no
        // `gruppo` extra, keeps the standard sections.
        if(getIntent().hasExtra("gruppo") &&
                ((GruppoCavi) getIntent().getSerializableExtra("gruppo")).opzione != 0){
            EditTextUtils.fillSpinner(this, sezioneSpinner, CaviNEC.sezioniEstese);
        }
        restoreGroup();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Installed on every resume, replacing the previous listener, so only one handler is
        // active.
        tipoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Read before refilling, because `fillSpinner` replaces the entries.
                int sezionePosition = sezioneSpinner.getSelectedItemPosition();
                if(position==0){
                    EditTextUtils.fillSpinner(ActivityGruppoCaviNEC.this, sezioneSpinner, CaviNEC.sezioniStandard);
                    // When going back to the standard list, the old position is restored only if
                    // it exists there. For example, position 12 in a 10-entry list leaves the
                    // selection that `fillSpinner` set.
                    if(sezionePosition < CaviNEC.sezioniStandard.length)
                        sezioneSpinner.setSelection(sezionePosition);
                } else {
                    EditTextUtils.fillSpinner(ActivityGruppoCaviNEC.this, sezioneSpinner, CaviNEC.sezioniEstese);
                    sezioneSpinner.setSelection(sezionePosition);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

}
