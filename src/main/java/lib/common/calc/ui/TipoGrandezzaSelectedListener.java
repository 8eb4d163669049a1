package lib.common.calc.ui;

import java.util.function.IntConsumer;

import android.view.View;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityEffettoJoule;

/**
 * The current is asked only when the first input is a resistance: a given power needs nothing
 * else.
 */
public class TipoGrandezzaSelectedListener implements IntConsumer {
    private final ActivityEffettoJoule activity;

    public TipoGrandezzaSelectedListener(ActivityEffettoJoule activity) {
        this.activity = activity;
    }

    @Override
    public void accept(int position) {
        boolean resistenza = activity.tipi.get(position) == ActivityEffettoJoule.Grandezza.RESISTENZA;
        activity.findView(R.id.corrente_editext).setVisibility(resistenza ? View.VISIBLE : View.GONE);
    }
}
