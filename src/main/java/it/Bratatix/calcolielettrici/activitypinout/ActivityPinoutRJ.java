/*
 * Calls i with a string resource id, then builds five a_2 entries, each from its own string,
 * drawable and array resource ids and its own descrizione string attached through a(...). It
 * passes them to A.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;
import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutRJ extends a {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i(R.string.pinout_rj);

        a_2 rj9 = new a_2(R.string.rj9, R.drawable.rj9, R.array.rj9);
        rj9.a(R.string.rj9_descrizione);

        a_2 rj11 = new a_2(R.string.rj11, R.drawable.rj11, R.array.rj11);
        rj11.a(R.string.rj11_descrizione);

        a_2 rj14 = new a_2(R.string.rj14, R.drawable.rj14, R.array.rj14);
        rj14.a(R.string.rj14_descrizione);

        a_2 rj25 = new a_2(R.string.rj25, R.drawable.rj25, R.array.rj25);
        rj25.a(R.string.rj25_descrizione);

        a_2 rj48 = new a_2(R.string.rj48, R.drawable.rj48, R.array.rj48);
        rj48.a(R.string.rj48_descrizione);

        // The order of these arguments fixes the order in which A receives the five entries.
        A(rj9, rj11, rj14, rj25, rj48);
    }
}
