/*
 * Routes the three actions of the thermocouple screen. Actions 0 and 1 start the resistance sensor
 * or NTC screen, carrying over this screen's extras, and finish this one. Action 2 hides the
 * keyboard and stops with a message if the calculation is blocked. Otherwise it reads one value,
 * its unit, the thermocouple type and the chosen quantity. Unlike the resistance sensor screen, it
 * reads no R0. A missing or invalid input hides the result panel and shows the matching error.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import core.lib.calc.listener.UnitaInput;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.TemperatureConverter;
import it.Bratatix.calcolielettrici.ThermocoupleTables;
import it.Bratatix.calcolielettrici.activity.ActivityTermistoriNTC;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityTermistoriPT100;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityTermistoriTermocoppie;
import it.Bratatix.calcolielettrici.view.TypedSpinner;
import lib.common.utils.EditTextUtils;

/**
 * The buttons of the thermocouple screen: 0 the resistance sensor tab, 1 the NTC tab (each opens
 * its screen in place of this one), 2 the calculation: the EMF of the chosen type at a temperature
 * (reference junction at 0 °C), or the temperature at an EMF (ThermocoupleTables).
 */
public class TermocoppieClickListener implements View.OnClickListener {
    private final int azione;
    private final ActivityTermistoriTermocoppie activity;

    public TermocoppieClickListener(int azione, ActivityTermistoriTermocoppie activity) {
        this.azione = azione;
        this.activity = activity;
    }

    /**
     * Copying the extras keeps what this screen was started with. Finishing after the start
     * replaces this screen, so switching tabs never stacks the three sensor screens.
     */
    private void apri(Class<?> activityClass) {
        Intent intent = new Intent(activity, activityClass);
        intent.putExtras(activity.getIntent());
        intent.putExtra("animation", true);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onClick(View v) {
        if (azione == 0) {
            apri(ActivityTermistoriPT100.class);
            return;
        }
        if (azione == 1) {
            apri(ActivityTermistoriNTC.class);
            return;
        }
        activity.hideKeyboard();
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        TextView risultato = (TextView) activity.findCachedView(R.id.risultato_textview);
        // A NessunParametroException or ParametroNonValidoException from the reads or table
        // lookups below skips the result and goes to the handlers at the end.
        try {
            double valore = EditTextUtils.readDouble((EditText) activity.findCachedView(R.id.input_edittext));
            UnitaInput unita = (UnitaInput) ((TypedSpinner) activity.findCachedView(R.id.umisura_input_spinner)).getSelectedItem();
            // The type is passed to ThermocoupleTables as a spinner position. The spinner's order
            // must therefore match the order of types in the tables.
            int tipo = ((TypedSpinner) activity.findCachedView(R.id.tipo_termocoppie_spinner)).getSelectedItemPosition();
            Object grandezza = ((TypedSpinner) activity.findCachedView(R.id.calcola_spinner)).getSelectedItem();
            // Any choice other than TENSIONE reads the input as an EMF and computes the
            // temperature.
            if (grandezza == ActivityTermistoriTermocoppie.Grandezza.TENSIONE) {
                // The temperature is turned into °C before the table lookup, so 32 °F becomes 0
                // °C. Any unit other than Fahrenheit or Kelvin is taken as Celsius. The EMF is
                // shown in millivolts.
                double t = unita == UnitaInput.FAHRENHEIT ? TemperatureConverter.fahrenheitToCelsius(valore)
                        : unita == UnitaInput.KELVIN ? TemperatureConverter.kelvinToCelsius(valore) : valore;
                risultato.setText(String.format("%s %s", NumberFormatter.format(ThermocoupleTables.voltage(tipo, t), 3),
                        activity.getString(R.string.unit_millivolt)));
            } else {
                // The value goes to the table as typed; this branch does not look at the unit
                // spinner.
                double t = ThermocoupleTables.temperature(tipo, valore);
                // The same °C value is shown on three lines, also converted to Fahrenheit and
                // Kelvin; for example, 100 °C also shows as 212 °F.
                risultato.setText(String.format("%s %s\n%s %s\n%s %s",
                        NumberFormatter.format(t, 1), activity.getString(R.string.unit_gradi_celsius),
                        NumberFormatter.format(TemperatureConverter.celsiusToFahrenheit(t), 1), activity.getString(R.string.unit_gradi_fahrenheit),
                        NumberFormatter.format(TemperatureConverter.celsiusToKelvin(t), 1), activity.getString(R.string.unit_gradi_kelvin)));
            }
            // Reached only when every read and lookup succeeded. The panel is shown with the
            // screen's scroll view.
            activity.risultatoPresenter.show(activity.findCachedView(R.id.scrollview));
        } catch (NessunParametroException e) {
            activity.showMissingParameterError();
            activity.risultatoPresenter.hide();
        } catch (ParametroNonValidoException e) {
            activity.showInvalidParameterError(e);
            activity.risultatoPresenter.hide();
        }
    }
}
