/*
 * Calls i with a string resource id and builds two a_2 entries from their own string, drawable and
 * array ids. It gives both the same iso_10487_descrizione string through a(...) and passes them to
 * A.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;
import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutIso10487 extends a {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i(R.string.pinout_iso10487);

        a_2 connettoreA = new a_2(R.string.iso_10487_a, R.drawable.iso_10487_a,
                R.array.iso_10487_a);
        connettoreA.a(R.string.iso_10487_descrizione);

        a_2 connettoreB = new a_2(R.string.iso_10487_b, R.drawable.iso_10487_b,
                R.array.iso_10487_b);
        connettoreB.a(R.string.iso_10487_descrizione);

        A(connettoreA, connettoreB);
    }
}
