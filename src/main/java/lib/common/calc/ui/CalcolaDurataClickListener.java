/*
 * Gathers the battery life inputs from the screen, builds a DurataBatteria from them and hands it
 * to the activity to fill and show the result table. Any missing or invalid field, including one
 * rejected by the DurataBatteria checks, hides the table and shows the error instead.
 */
package lib.common.calc.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import app.ui.listeners.ConnectionTypeLabel;
import common.lib.elettrici.spinner.SpinnerItem;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityDurataBatteria;
import it.Bratatix.calcolielettrici.view.TypedSpinner;
import it.lannono.androidutils.unit.Umisura;
import it.lannono.androidutils.unit.UmisuraPotenza;
import lib.common.utils.EditTextUtils;
import lib.common.calc.calculations.DurataBatteria;

/**
 * Calculate button of the battery life screen: reads the battery, the bank and the load, and
 * shows the result rows.
 */
public class CalcolaDurataClickListener implements View.OnClickListener {
    private final ActivityDurataBatteria activity;

    public CalcolaDurataClickListener(ActivityDurataBatteria activity) {
        this.activity = activity;
    }

    /**
     * Reads a numeric field by id; its exceptions reach the catch blocks of onClick.
     */
    private double leggi(int id) throws NessunParametroException, ParametroNonValidoException {
        return EditTextUtils.readDouble((EditText) activity.findView(id));
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        try {
            ConnectionTypeLabel collegamento = (ConnectionTypeLabel) ((TypedSpinner) activity.findView(R.id.collegamento_spinner)).getSelectedItem();
            // Without a connection type the bank is one battery and the count field is not read,
            // so leaving it blank raises no error.
            int numero = collegamento.getTipoCollegamento() == null ? 1 : EditTextUtils.readInt((EditText) activity.findView(R.id.numero_batterie_edittext));
            SpinnerItem umisura = ((TypedSpinner) activity.findView(R.id.umisura_carico_spinner)).getSelectedItem();
            // The load is converted by its unit; a power unit sets potenzaCarico, so
            // DurataBatteria divides by the bank voltage, e.g. 120 W on 12 V gives 10 A.
            double carico = ((Umisura) umisura).convert(leggi(R.id.carico_edittext));
            DurataBatteria durata = new DurataBatteria(numero, collegamento.getTipoCollegamento(), leggi(R.id.tensione_edittext),
                    leggi(R.id.capacita_edittext), carico, umisura instanceof UmisuraPotenza,
                    leggi(R.id.peukert_edittext), leggi(R.id.profondita_scarica_edittext));
            activity.aggiornaRisultati(durata);
            // The table is filled before it is shown.
            activity.risultatiTable.show((ScrollView) activity.findView(R.id.scrollview));
        } catch (NessunParametroException e) {
            activity.risultatiTable.hide();
            activity.showMissingParameterError();
        } catch (ParametroNonValidoException e) {
            activity.risultatiTable.hide();
            activity.showInvalidParameterError(e);
        }
    }
}
