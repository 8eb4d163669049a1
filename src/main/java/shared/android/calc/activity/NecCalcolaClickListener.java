package shared.android.calc.activity;

import android.view.View;
import android.widget.TextView;

import app.electrical.SectionSelector;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityDimensionamentoDispositivoProtezioneNEC;

/**
 * The calculate button of the NEC protection screen: the design current, 125 % of the continuous
 * load plus the non-continuous load (210.19(A), 215.2(A)); the ampacity of the conductors; and the
 * overcurrent device, the smallest standard rating (240.6(A)) not below the design current, which
 * protects the conductors when it does not exceed their ampacity, or is the next standard rating
 * above it up to 800 A (240.4(B)).
 */
public class NecCalcolaClickListener implements View.OnClickListener {
    private final ActivityDimensionamentoDispositivoProtezioneNEC activity;

    public NecCalcolaClickListener(ActivityDimensionamentoDispositivoProtezioneNEC activity) {
        this.activity = activity;
    }

    /** The smallest standard rating at or above the current, 0 above the table. */
    private static int ratingStandard(double corrente) {
        for (int rating : SectionSelector.breakerRatingsMain) {
            if (rating >= corrente) return rating;
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
        if (activity.isCalculationBlocked()) {
            activity.showBlockedMessage();
            return;
        }
        try {
            double continui = activity.getPotenza();
            double nonContinui = activity.getCarichiNonContinui();
            double progetto = 1.25 * continui + nonContinui;
            double ampacity = activity.calculateResult();
            int dispositivo = ratingStandard(progetto);
            boolean protetto = dispositivo > 0 && ampacity >= progetto
                    && (dispositivo <= ampacity || (dispositivo <= 800 && dispositivo == ratingStandard(ampacity)));
            String ampere = " " + activity.getString(R.string.unit_ampere);
            ((TextView) activity.findCachedView(R.id.ib_textview)).setText(NumberFormatter.format(progetto, 2) + ampere);
            ((TextView) activity.findCachedView(R.id.iz_textview)).setText(NumberFormatter.format(ampacity, 2) + ampere);
            ((TextView) activity.findCachedView(R.id.in_textview)).setText(protetto
                    ? dispositivo + ampere
                    : activity.getString(R.string.nessun_dispositivo_coordinato));
            activity.resultsTableHelper.show(activity.findCachedView(R.id.scrollview));
        } catch (Exception e) {
            activity.resultsTableHelper.hide();
            if (e instanceof NessunParametroException) activity.showMissingParameterError();
            else if (e instanceof ParametroNonValidoException) activity.showInvalidParameterError(e);
            else throw new IllegalStateException(e);
        }
    }
}
