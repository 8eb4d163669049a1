/*
 * Sets up the NEC cable-group screen by filling both spinners from NecCableData. The alternative
 * secondary list is used instead when the intent carries a CableGroup whose type index is not 0.
 * From onResume on, each primary selection swaps the secondary list between the standard and
 * alternative items while trying to keep the secondary position.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import it.Bratatix.calcolielettrici.NecCableData;
import it.Bratatix.calcolielettrici.CableGroup;

public class ActivityGruppoCaviNEC extends BaseCableActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillSpinner(getPrimarySpinner(), NecCableData.PRIMARY_ITEMS);
        fillSpinner(getSecondarySpinner(), NecCableData.SECONDARY_ITEMS);
        if (getIntent().hasExtra("gruppo") && ((CableGroup) getIntent().getSerializableExtra("gruppo")).getTypeIndex() != 0)
            fillSpinner(getSecondarySpinner(), NecCableData.SECONDARY_ITEMS_ALT);

        finishSetup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Installed in onResume, after finishSetup has run in onCreate, and replaced by a fresh
        // listener on every resume.
        getPrimarySpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // restore position of secondary spinner
                int pos = getSecondarySpinner().getSelectedItemPosition();
                // The old secondary position is read before refilling; on the standard list it is
                // restored only when it still fits, so position 7 is kept only if SECONDARY_ITEMS
                // has at least 8 entries.
                if (position == 0) {
                    fillSpinner(getSecondarySpinner(), NecCableData.SECONDARY_ITEMS);
                    if (pos < NecCableData.SECONDARY_ITEMS.length)
                        getSecondarySpinner().setSelection(pos);
                } else {
                    fillSpinner(getSecondarySpinner(), NecCableData.SECONDARY_ITEMS_ALT);
                    getSecondarySpinner().setSelection(pos);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
