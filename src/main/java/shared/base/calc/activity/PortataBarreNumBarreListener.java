package shared.base.calc.activity;

import java.util.function.IntConsumer;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityPortataBarre;

/**
 * The spacing between busbars is asked only for two or more bars (positions past the first).
 */
public class PortataBarreNumBarreListener implements IntConsumer {
    private final ActivityPortataBarre activity;

    public PortataBarreNumBarreListener(ActivityPortataBarre activity) {
        this.activity = activity;
    }

    @Override
    public void accept(int position) {
        boolean piuBarre = position > 0;
        activity.findCachedView(R.id.spaziatura_edittext).setEnabled(piuBarre);
        activity.findCachedView(R.id.umisura_spaziatura_spinner).setEnabled(piuBarre);
    }
}
