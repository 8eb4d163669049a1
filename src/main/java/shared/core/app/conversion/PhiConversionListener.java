/*
 * Turns the single value of the phi page into phi in radians, whatever form the spinner says it is
 * in, then computes all five forms from that one angle. It hands them, with their labels, to the
 * activity, which shows them and scrolls to them. A blocked calculation shows only its message. A
 * missing or invalid value hides any earlier results and shows the matching error instead.
 */
package shared.core.app.conversion;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.activityconversioni.ActivityConversionePhi;
import lib.common.utils.EditTextUtils;

/**
 * The convert button of the phi page: the value is phi in degrees or radians, or its sine, cosine
 * or tangent (the order of the spinner), and every other form is shown. A sine or cosine outside
 * -1..1 is not valid.
 */
public class PhiConversionListener implements View.OnClickListener {
    private final ActivityConversionePhi activity;
    private final EditText inputEditText;
    /**
     * Labels of the five forms, indexed like the spinner and like the results; the label at the
     * selected position also names the value in the invalid-value message.
     */
    private final String[] unitaMisura;
    private final ScrollView scrollView;

    public PhiConversionListener(ActivityConversionePhi activity, EditText inputEditText, String[] unitaMisura, ScrollView scrollView) {
        this.activity = activity;
        this.inputEditText = inputEditText;
        this.unitaMisura = unitaMisura;
        this.scrollView = scrollView;
    }

    @Override
    public void onClick(View v) {
        activity.beforeCalculation();
        // Checked before anything is read, so a blocked page never parses the field or changes the
        // results.
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        try {
            double valore = EditTextUtils.readDouble(inputEditText);
            // Read from the activity's own spinner: 0 degrees, 1 radians, 2 sine, 3 cosine, and
            // any other position tangent.
            int posizione = activity.unitSpinner.getSelectedItemPosition();
            double phi;
            switch (posizione) {
                case 0:
                    phi = Math.toRadians(valore);
                    break;
                case 1:
                    phi = valore;
                    break;
                case 2:
                    // A sine outside -1..1 has no angle, so it is rejected here rather than
                    // letting asin return NaN; asin gives phi in -π/2..π/2.
                    if (valore < -1 || valore > 1) throw new ParametroNonValidoException(valore, unitaMisura[posizione]);
                    phi = Math.asin(valore);
                    break;
                case 3:
                    if (valore < -1 || valore > 1) throw new ParametroNonValidoException(valore, unitaMisura[posizione]);
                    // acos gives phi in 0..π, so a negative cosine yields an obtuse angle.
                    // Example: 0.5 gives 1.0472 rad, shown as 60.0000°, sine 0.8660 and tangent
                    // 1.7321.
                    phi = Math.acos(valore);
                    break;
                default:
                    // atan accepts any real value and gives phi in -π/2..π/2.
                    phi = Math.atan(valore);
                    break;
            }
            // Same order as unitaMisura, so showResults can pair each label with its value by
            // index.
            double[] valori = {Math.toDegrees(phi), phi, Math.sin(phi), Math.cos(phi), Math.tan(phi)};
            String[] risultati = new String[valori.length];
            for (int i = 0; i < valori.length; i++) {
                // A NaN is written with Double.toString rather than going through the formatter;
                // every other value gets 4 decimals.
                risultati[i] = Double.isNaN(valori[i]) ? Double.toString(Double.NaN) : NumberFormatter.format(valori[i], 4);
            }
            activity.showResults(unitaMisura, risultati);
            activity.resultsManager.show(scrollView);
        } catch (NessunParametroException e) {
            // The results are hidden so that values from an earlier conversion do not stay on
            // screen next to the error.
            activity.resultsManager.hide();
            activity.showMissingParameterError();
        } catch (ParametroNonValidoException e) {
            activity.resultsManager.hide();
            activity.showInvalidParameterError(e);
        }
    }
}
