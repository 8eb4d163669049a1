/*
 * Calls i with a string resource id and passes A three a_2 entries, each built from its own
 * string, drawable and array resource ids, with no string attached through a(...).
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;
import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutJack extends a {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i(R.string.pinout_jack);

        a_2 jack2contatti =
                new a_2(R.string.jack_ts, R.drawable.jack_2_contatti,
                        R.array.jack_ts);
        a_2 jack3contatti =
                new a_2(R.string.jack_trs, R.drawable.jack_3_contatti,
                        R.array.jack_trs);
        a_2 jack4contatti =
                new a_2(R.string.jack_trrs, R.drawable.jack_4_contatti,
                        R.array.jack_trrs);

        // The argument order here is the order in which the three entries reach A.
        A(jack2contatti, jack3contatti, jack4contatti);
    }
}
