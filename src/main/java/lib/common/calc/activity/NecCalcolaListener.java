/*
 * Runs the NEC sizing when the calculate button is pressed: the load read by the activity is
 * joined with a cable of the chosen material and length, the activity's NecCalculator is primed
 * with the current spinner choices, and a CableSelector2 searches it for the phase, neutral and
 * protective conductor. The result fills the page's text views and shows the result panel; missing
 * or invalid inputs hide the panel instead.
 */
package lib.common.calc.activity;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import app.electrical.Cable;
import app.electrical.CableSelector2;
import app.electrical.CableSizingResult;
import app.electrical.CurrentSettings;
import app.electrical.PowerSupply;
import app.electrical.ProtectionRating;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCalcoloSezioneNEC;
import lib.common.utils.EditTextUtils;

/**
 * The calculate button of the NEC section page: the smallest size (and number of conductors in
 * parallel) whose ampacity, corrected for the ambient temperature, carries 125 % of the load (taken
 * as continuous) with a standard overcurrent device (240.6(A)) and the voltage drop within the
 * limit (CableSelector2 on the NEC table), with its neutral and equipment grounding conductor.
 */
public class NecCalcolaListener implements View.OnClickListener {
    private final ActivityCalcoloSezioneNEC activity;

    public NecCalcolaListener(ActivityCalcoloSezioneNEC activity) {
        this.activity = activity;
    }

    /**
     * Formats one conductor for display: null gives "-", a single conductor just its section
     * label, and 3 in parallel "3 x " followed by the label.
     */
    private String conduttore(Cable cavo) {
        if (cavo == null) return "-";
        return cavo.parallelConductors > 1 ? cavo.parallelConductors + " x " + cavo.getSectionLabel() : cavo.getSectionLabel();
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        // A blocked calculation returns before any field is read or the result panel is touched.
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        try {
            CurrentSettings dati = activity.leggiDatiCorrente();
            Cable cavo = new Cable();
            cavo.setMaterial(activity.getConduttoreSpinner().getSelectedConductor());
            // The length field is converted to metres through the unit chosen in the length
            // spinner.
            cavo.setLength(activity.lunghezza_spinner.getSelectedItem().toMeters(EditTextUtils.readDouble(activity.lunghezza_edittext)));
            dati.setCable(cavo);

            // The calculator is shared with the spinner listeners; the material and prepara must
            // be set here, before calculate, because prepara copies the laying and conductor
            // temperature indexes those listeners left and takes the ambient temperature row from
            // its spinner position.
            activity.necCalculator.setConductor(cavo.material);
            activity.necCalculator.prepara(((Spinner) activity.findCachedViewById(R.id.temperatura_spinner)).getSelectedItemPosition());

            // The whole load is taken as continuous: the device and conductors carry 125 % of it.
            PowerSupply carico = new PowerSupply();
            carico.setTensioneAlimentazione(dati.getCurrent());
            carico.setAssorbimento(dati.getCurrent());

            CableSelector2 selettore = new CableSelector2(1);
            selettore.setCalculator(activity.necCalculator);
            selettore.setCableParams(carico);
            selettore.setCableNames(Arrays.asList(activity.necCalculator.getSectionNames()));
            selettore.setRatingCurrent(ProtectionRating.RATING_80);
            selettore.wireIndex = 0;
            selettore.inputs = dati;
            // The limit comes in percent of the voltage; a limit entered in volts is turned into
            // percent with the load's voltage.
            selettore.setMaxVoltageDrop(activity.leggiCadutaMassima(dati.getVoltage()));
            CableSizingResult r = selettore.calculate();

            String ampere = " " + activity.getString(R.string.unit_ampere);
            // Only the first protective device is shown; an empty list shows "-".
            List<Double> dispositivi = r.getCorrentiDispositiviProtezioneAmpere();
            ((TextView) activity.findCachedViewById(R.id.sezione_fase_textview)).setText(conduttore(r.getCavoFase()));
            ((TextView) activity.findCachedViewById(R.id.sezione_neutro_textview)).setText(conduttore(r.getCavoNeutro()));
            ((TextView) activity.findCachedViewById(R.id.sezione_pe_textview)).setText(conduttore(r.getCavoPe()));
            ((TextView) activity.findCachedViewById(R.id.corrente_textview)).setText(NumberFormatter.format(r.getCorrenteSicurezzaAmpere(), 2) + ampere);
            ((TextView) activity.findCachedViewById(R.id.portata_textview)).setText(NumberFormatter.format(r.getPortataTotaleAmpere(), 2) + ampere);
            ((TextView) activity.findCachedViewById(R.id.protezione_textview)).setText(dispositivi.isEmpty() ? "-"
                    : NumberFormatter.format(dispositivi.get(0), 0) + ampere);
            ((TextView) activity.findCachedViewById(R.id.caduta_textview)).setText(NumberFormatter.format(r.getCadutaTensione().getOutputVoltage(), 2) + " %");
            activity.resultsPresenter.show(activity.findCachedViewById(R.id.scrollview));
        } catch (NessunParametroException e) {
            // Both error paths hide the panel before showing the message, so results of an earlier
            // run are not left on screen.
            activity.resultsPresenter.hide();
            activity.showMissingParameterError();
        } catch (ParametroNonValidoException e) {
            activity.resultsPresenter.hide();
            activity.showInvalidParameterError(e);
        }
    }
}
