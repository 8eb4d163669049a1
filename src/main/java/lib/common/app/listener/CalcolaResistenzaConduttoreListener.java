/*
 * Handles the calculate tap on the conductor resistance screen. It reads the section, length,
 * material, temperature and cable type from the screen's views into a Cable, with length converted
 * to metres and temperature to Celsius by the chosen unit spinners. It then derives line
 * resistance, reactance and impedance, writes the three as lines of the result text and shows the
 * result panel. On a missing or invalid parameter it shows the matching error and hides the panel
 * instead.
 */
package lib.common.app.listener;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.electrical.Cable;
import app.electrical.PoleType;
import app.electrical.TipoCorrente;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityResistenzaConduttore;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import it.Bratatix.calcolielettrici.view.TemperaturaSpinner;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;
import lib.common.utils.EditTextUtils;

/**
 * Calculate button of the conductor resistance screen: resistance, reactance and impedance of the
 * conductor at the given temperature, each in milliohms or ohms.
 */
public class CalcolaResistenzaConduttoreListener implements View.OnClickListener {
    private final ActivityResistenzaConduttore activity;

    public CalcolaResistenzaConduttoreListener(ActivityResistenzaConduttore activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden first, so it closes even when the calculation is blocked or
        // fails.
        activity.hideKeyboard();
        // When blocked, no input is read and the previous result stays as it was.
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        try {
            Cable cable = new Cable();
            UmisuraSezioneSpinner umisuraSezioneSpinner =
                    (UmisuraSezioneSpinner) activity.findView(R.id.umisura_sezione_spinner);
            // The section is given as a position in the spinner's list together with the chosen
            // unit, so the same position can mean different sizes in different units.
            cable.setSection(((Spinner) activity.findView(R.id.sezione_spinner)).getSelectedItemPosition(),
                    umisuraSezioneSpinner.getSelectedItem());
            LunghezzaSpinner umisuraLunghezzaSpinner = (LunghezzaSpinner) activity.findView(R.id.umisura_lunghezza_spinner);
            cable.setLength(umisuraLunghezzaSpinner.getSelectedItem().toMeters(
                    EditTextUtils.getDouble((EditText) activity.findView(R.id.lunghezza_edittext))));
            cable.setMaterial(((ConduttoreSpinner) activity.findView(R.id.conduttore_spinner)).getSelectedConductor());
            // The cable works in Celsius, e.g. 68 °F becomes 20 °C.
            TemperaturaSpinner temperaturaSpinner = (TemperaturaSpinner) activity.findView(R.id.temperatura_spinner);
            cable.setTemperature(temperaturaSpinner.getSelectedItem().toCelsius(
                    EditTextUtils.getDouble((EditText) activity.findView(R.id.temperatura_edittext))));
            // "multipolare" maps to the three-core type.
            int tipoCavo = ((Spinner) activity.findView(R.id.tipo_cavo_spinner)).getSelectedItemPosition();
            // Every position other than 1 gives the single-core type.
            cable.setCableType(tipoCavo == 1 ? PoleType.TRIPOLARE : PoleType.UNIPOLARE);

            // Resistance is taken for the single-phase case; the table values per km times the
            // length in metres give milliohms.
            double resistenza = cable.getLineResistance(TipoCorrente.MONOFASE);
            // Reactance is scaled like the resistance: per-km value times length, split over the
            // parallel conductors. For example, 0.08 per km over 100 m with one conductor gives 8
            // milliohms; two conductors give 4.
            double reattanza = cable.getReactancePerKm(null) * cable.length / cable.parallelConductors;
            // Impedance is the vector sum of the two, e.g. R = 3 and X = 4 give Z = 5.
            double impedenza = Math.sqrt(resistenza * resistenza + reattanza * reattanza);

            ((TextView) activity.findView(R.id.risultato_textview)).setText(String.format("%s = %s\n%s = %s\n%s = %s",
                    activity.getTrimmedString(R.string.resistenza),
                    NumberFormatter.formatWithUnit(activity, resistenza, R.string.unit_milliohm, R.string.unit_ohm, 0),
                    activity.getTrimmedString(R.string.reattanza),
                    NumberFormatter.formatWithUnit(activity, reattanza, R.string.unit_milliohm, R.string.unit_ohm, 0),
                    activity.getTrimmedString(R.string.impedenza),
                    NumberFormatter.formatWithUnit(activity, impedenza, R.string.unit_milliohm, R.string.unit_ohm, 0)));
            // The panel is shown only after the text is set, so it never appears with a stale
            // result.
            activity.presenter.show(activity.findView(R.id.scrollview));
        } catch (NessunParametroException e) {
            // Hiding the panel keeps an earlier result out of view while the error is shown.
            activity.showMissingParameterError();
            activity.presenter.hide();
        } catch (ParametroNonValidoException e) {
            // The exception is passed on so the message can name the parameter that is not valid.
            activity.showInvalidParameterError(e);
            activity.presenter.hide();
        }
    }
}
