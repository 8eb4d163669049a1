/*
 * Routes the three actions of the resistance sensor screen. Actions 0 and 1 start the other sensor
 * screen, carrying over this screen's extras, and finish this one. Action 2 hides the keyboard and
 * stops with a message if the calculation is blocked. Otherwise it reads R0, the input value, its
 * unit, the sensor type and the chosen quantity from the activity's cached views, then runs the
 * matching formula. Either caught input exception hides the result panel and shows its error.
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
import it.Bratatix.calcolielettrici.ResistanceFormulas;
import it.Bratatix.calcolielettrici.TemperatureConverter;
import it.Bratatix.calcolielettrici.activity.ActivityTermistoriNTC;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityTermistoriPT100;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityTermistoriTermocoppie;
import it.Bratatix.calcolielettrici.view.TypedSpinner;
import lib.common.utils.EditTextUtils;

/**
 * The buttons of the resistance sensor screen: 0 the NTC tab, 1 the thermocouple tab (each opens
 * its screen in place of this one), 2 the calculation: the resistance of the sensor (PT, NI, CU) at
 * a temperature, or the temperature at a resistance.
 */
public class Pt100ClickListener implements View.OnClickListener {
    private final int azione;
    private final ActivityTermistoriPT100 activity;

    public Pt100ClickListener(int azione, ActivityTermistoriPT100 activity) {
        this.azione = azione;
        this.activity = activity;
    }

    /**
     * Copying the extras keeps whatever this screen was started with. Finishing after the start
     * replaces this screen, so switching tabs does not stack sensor screens.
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
            apri(ActivityTermistoriNTC.class);
            return;
        }
        if (azione == 1) {
            apri(ActivityTermistoriTermocoppie.class);
            return;
        }
        activity.hideKeyboard();
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        TextView risultato = (TextView) activity.findCachedView(R.id.risultato_textview);
        // A NessunParametroException or ParametroNonValidoException from the reads or formulas
        // below skips the result and goes to the handlers at the end.
        try {
            double r0 = EditTextUtils.readDouble((EditText) activity.findCachedView(R.id.resistenza_0gradi_edittext));
            double valore = EditTextUtils.readDouble((EditText) activity.findCachedView(R.id.input_edittext));
            UnitaInput unita = (UnitaInput) ((TypedSpinner) activity.findCachedView(R.id.umisura_input_spinner)).getSelectedItem();
            ActivityTermistoriPT100.TipoSensore tipo = (ActivityTermistoriPT100.TipoSensore)
                    ((TypedSpinner) activity.findCachedView(R.id.tipo_spinner)).getSelectedItem();
            Object grandezza = ((TypedSpinner) activity.findCachedView(R.id.calcola_spinner)).getSelectedItem();
            // Any choice other than RESISTENZA reads the input as a resistance and computes the
            // temperature.
            if (grandezza == ActivityTermistoriPT100.Grandezza.RESISTENZA) {
                // The input is a temperature here and is turned into °C before the formula, so 212
                // °F becomes 100 °C. Any unit other than Fahrenheit or Kelvin is taken as Celsius.
                double t = unita == UnitaInput.FAHRENHEIT ? TemperatureConverter.fahrenheitToCelsius(valore)
                        : unita == UnitaInput.KELVIN ? TemperatureConverter.kelvinToCelsius(valore) : valore;
                // Any sensor type other than PT or NI uses the copper formula.
                double r = tipo == ActivityTermistoriPT100.TipoSensore.PT ? ResistanceFormulas.ptResistance(r0, t)
                        : tipo == ActivityTermistoriPT100.TipoSensore.NI ? ResistanceFormulas.niResistance(r0, t)
                        : ResistanceFormulas.cuResistance(r0, t);
                risultato.setText(String.format("%s %s", NumberFormatter.format(r, 2), activity.getString(R.string.unit_ohm)));
            } else {
                // Kiloohm input is scaled to ohms, so 0.1385 kΩ becomes 138.5 Ω. Any other unit is
                // taken as ohms.
                double r = unita == UnitaInput.KILOOHM ? valore * 1000 : valore;
                double t = tipo == ActivityTermistoriPT100.TipoSensore.PT ? ResistanceFormulas.ptTemperature(r0, r)
                        : tipo == ActivityTermistoriPT100.TipoSensore.NI ? ResistanceFormulas.niTemperature(r0, r)
                        : ResistanceFormulas.cuTemperature(r0, r);
                // The same °C value is shown on three lines, also converted to Fahrenheit and
                // Kelvin; for example, 25 °C also shows as 77 °F.
                risultato.setText(String.format("%s %s\n%s %s\n%s %s",
                        NumberFormatter.format(t, 1), activity.getString(R.string.unit_gradi_celsius),
                        NumberFormatter.format(TemperatureConverter.celsiusToFahrenheit(t), 1), activity.getString(R.string.unit_gradi_fahrenheit),
                        NumberFormatter.format(TemperatureConverter.celsiusToKelvin(t), 1), activity.getString(R.string.unit_gradi_kelvin)));
            }
            // Reached only when every read and formula succeeded. The panel is shown with the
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
