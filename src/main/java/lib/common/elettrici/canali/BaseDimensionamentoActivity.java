package lib.common.elettrici.canali;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Spinner;

import lib.common.elettrici.calcoli.DimensionamentoCanale;
import lib.common.elettrici.calcoli.GruppoCavi;
import lib.common.utils.EditTextUtils;
import lib.core.common.tables.StandardTabsActivity;

/**
 * Base of the raceway sizing screens, one for IEC and one for NEC with a tab for each: the cable
 * groups (kept across a restart under "dimensionamento_canale") and the answers of the group
 * editor (request code 1), after which the screen rebuilds its rows (refreshGroups).
 */
public abstract class BaseDimensionamentoActivity extends StandardTabsActivity {
    public static final int RICHIESTA_GRUPPO = 1;

    public Class<?> iecClass;
    public Class<?> necClass;
    /** "IEC" or "NEC": the standard of this screen. */
    public String standard = "IEC";
    public DimensionamentoCanale dimensionamentoCanale;

    /** The ids of the two tab buttons. */
    public void setupTabs(int iecTabId, int necTabId) {
        setTabIds(iecTabId, necTabId);
    }

    /** The tab of the other standard opens its screen in place of this one. */
    public void setupTabListeners() {
        setIecClass(iecClass);
        setNecClass(necClass);
        setStandardLabel(standard);
        setupTabs();
    }

    public void setupSpinner(Spinner spinner, int[] resIds) {
        EditTextUtils.setItems(this, spinner, resIds);
    }

    /** Rebuilds the rows of the groups. */
    public abstract void refreshGroups();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("dimensionamento_canale", dimensionamentoCanale);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != RICHIESTA_GRUPPO || resultCode != Activity.RESULT_OK || data == null) return;
        int indice = data.getIntExtra("indice_gruppo", -1);
        if (data.getBooleanExtra("elimina", false)) {
            if (indice >= 0) dimensionamentoCanale.rimuoviGruppo(indice);
        } else {
            GruppoCavi gruppo = (GruppoCavi) data.getSerializableExtra("gruppo");
            if (gruppo == null) return;
            if (indice >= 0) dimensionamentoCanale.sostituisciGruppo(indice, gruppo);
            else dimensionamentoCanale.aggiungiGruppo(gruppo);
        }
        refreshGroups();
    }
}
