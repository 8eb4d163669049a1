/*
 * Turns a rotation speed, given in the unit of the page spinner, into rad/s, then derives rpm,
 * rad/s and the peripheral speeds in m/s and ft/s at the given radius. The radius field and its
 * unit spinner feed only the peripheral speeds and the conversion from them. A missing radius
 * flows through as NaN rather than as an error when the value is rpm or rad/s. The activity shows
 * the four results and scrolls to them, or hides them and shows the error.
 */
package shared.core.app.conversion;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activityconversioni.ActivityConversioneRpm;
import lib.common.utils.EditTextUtils;

/**
 * The convert button of the rotation speed page: rpm, rad/s, and the peripheral speed in m/s and
 * ft/s at the given radius (m, cm, ft, in). The radius is needed only for the peripheral speeds:
 * without it they are shown as "-", unless the value itself is one of them.
 */
public class RpmConversionListener implements View.OnClickListener {
    /**
     * Metres per radius unit, in the order of the radius spinner: m, cm, ft, in.
     */
    private static final double[] RAGGIO_IN_METRI = {1, 0.01, 0.3048, 0.0254};
    /**
     * Metres per foot, used both to read a value in ft/s and to write the ft/s result.
     */
    private static final double PIEDE = 0.3048;

    private final ActivityConversioneRpm activity;
    private final EditText giriEditText, raggioEditText;
    private final Spinner raggioSpinner;
    private final String[] unitaMisura;
    private final ScrollView scrollView;

    public RpmConversionListener(ActivityConversioneRpm activity, EditText giriEditText, EditText raggioEditText,
                                 Spinner raggioSpinner, String[] unitaMisura, ScrollView scrollView) {
        this.activity = activity;
        this.giriEditText = giriEditText;
        this.raggioEditText = raggioEditText;
        this.raggioSpinner = raggioSpinner;
        this.unitaMisura = unitaMisura;
        this.scrollView = scrollView;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        try {
            double valore = EditTextUtils.readDouble(giriEditText);
            int posizione = activity.unitSpinner.getSelectedItemPosition();
            // Positions 2 and 3 are peripheral speeds (m/s, ft/s), which need a radius to become
            // an angular speed.
            boolean serveRaggio = posizione >= 2;
            // Stays NaN when no radius is given; the NaN carries through to metriSec and turns
            // both peripheral results into "-".
            double raggio = Double.NaN;
            // A radius that has been typed in is read and checked even when it is not needed, so a
            // bad radius also stops an rpm or rad/s conversion.
            if (serveRaggio || raggioEditText.getText().length() > 0) {
                raggio = EditTextUtils.readDouble(raggioEditText) * RAGGIO_IN_METRI[raggioSpinner.getSelectedItemPosition()];
                // Zero would divide by zero below; the value reported is the radius already in
                // metres.
                if (raggio <= 0) throw new ParametroNonValidoException(raggio, R.string.raggio);
            }
            double radSec;
            // Every input is first converted to rad/s, and all four results are derived from it.
            switch (posizione) {
                case 0:
                    // Example: 60 rpm gives 2π ≈ 6.2832 rad/s.
                    radSec = valore * 2 * Math.PI / 60;
                    break;
                case 1:
                    radSec = valore;
                    break;
                case 2:
                    // From v = ω·r, so ω = v / r, with v in m/s and r in m.
                    radSec = valore / raggio;
                    break;
                default:
                    // The ft/s value is turned into m/s before dividing by the radius.
                    radSec = valore * PIEDE / raggio;
                    break;
            }
            // Example: 6.2832 rad/s at 0.5 m gives 3.1416 m/s, shown as 10.3071 ft/s.
            double metriSec = radSec * raggio;
            // Order rpm, rad/s, m/s, ft/s, matching unitaMisura.
            String[] risultati = {
                    NumberFormatter.format(radSec * 60 / (2 * Math.PI), 4),
                    NumberFormatter.format(radSec, 4),
                    Double.isNaN(metriSec) ? "-" : NumberFormatter.format(metriSec, 4),
                    Double.isNaN(metriSec) ? "-" : NumberFormatter.format(metriSec / PIEDE, 4)
            };
            activity.showResults(unitaMisura, risultati);
            activity.resultsManager.show(scrollView);
        } catch (NessunParametroException e) {
            // Hiding the results keeps values from an earlier conversion from staying next to the
            // error.
            activity.resultsManager.hide();
            activity.showMissingParameterError();
        } catch (ParametroNonValidoException e) {
            activity.resultsManager.hide();
            activity.showInvalidParameterError(e);
        }
    }
}
