package lib.core.calcoli.activity;

import android.widget.Spinner;

import core.app.base.activity.CalcoloActivity;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import lib.common.utils.EditTextUtils;
import lib.core.calcoli.model.SezioneCavoNec;

/**
 * Base of the NEC cable temperature page: the load line and the temperature of CalcoloActivity
 * under the names this page uses.
 */
public class CalcoloTemperaturaCavoActivity extends CalcoloActivity {
    public Class<?> iecActivityClass;
    public Class<?> necActivityClass;
    /** "IEC" or "NEC": the tab this activity is. */
    public String normativa = "IEC";

    /** Shows that the data typed give no result. */
    public final MessaggioErrore messaggioErrore = new MessaggioErrore();

    public class MessaggioErrore {
        public void mostra() {
            risultatoTextView.setText(R.string.dati_non_validi);
        }
    }

    @Override
    public void setupTabs(int iecTabId, int necTabId) {
        setActivityIec(iecActivityClass);
        setActivityNec(necActivityClass);
        setTipoNorma(normativa);
        super.setupTabs(iecTabId, necTabId);
    }

    public void setupLayout() {
        setupToolbar();
    }

    public void setupViews() {
        setupCalcolo();
    }

    public void setSpinnerItems(Spinner spinner, int[] items) {
        EditTextUtils.setItems(spinner, items);
    }

    public void showCalculationBlocked() {
        showBlockedMessage();
    }

    /** The load of the fields, as the NEC section calculation takes it. */
    public SezioneCavoNec getCalcoloSezione() {
        return new SezioneCavoNec(getDatiCorrente());
    }

    public void calcolaTemperaturaCavo(double corrente, double portata, int temperaturaMassima, int temperaturaAmbiente)
            throws ParametroNonValidoException {
        calcola(corrente, portata, temperaturaMassima, temperaturaAmbiente);
    }
}
