/*
 * Sets up the IEC cable-group screen on top of BaseCableActivity. The secondary spinner lists
 * every entry of CableSizes.SECTIONS, formatted with one decimal and the mm² unit, and the primary
 * spinner lists seven cable-group descriptions, each followed by its code. finishSetup runs once
 * both spinners are filled.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.CableSizes;

public class ActivityGruppoCaviIEC extends BaseCableActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String[] sezioniCavi = new String[CableSizes.SECTIONS.length];
        for (int i = 0; i < sezioniCavi.length; i++)
            sezioniCavi[i] = String.format("%s %s",
                    NumberFormatter.formatDecimals(CableSizes.SECTIONS[i], 1), getString(R.string.unit_mm2));

        fillSpinner(getSecondarySpinner(), sezioniCavi);

        int[] gruppiCaviIds = new int[]{
                R.string.unipolare_senza_guaina, R.string.unipolare_senza_guaina,
                R.string.unipolare_con_guaina, R.string.unipolare_con_guaina,
                R.string.tripolare_con_guaina, R.string.tripolare_con_guaina,
                R.string.tripolare_senza_guaina};
        String[] gruppiCavi = new String[gruppiCaviIds.length];
        // Pairs by index, so entry 0 gets GROUP_CODES[0]; repeated descriptions are told apart
        // only by their codes, and GROUP_CODES needs at least seven entries.
        for (int i = 0; i < gruppiCavi.length; i++) {
            gruppiCavi[i] = String.format("%s (%s)",
                    getString(gruppiCaviIds[i]), CableSizes.GROUP_CODES[i]);
        }
        fillSpinner(getPrimarySpinner(), gruppiCavi);

        finishSetup();
    }
}
