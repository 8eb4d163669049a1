/*
 * Calls i with a string resource id, then hands A one a_2 built from string, drawable and array
 * ids, with the obd2_descrizione string attached through a(...).
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;
import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutObd2 extends a {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i(R.string.pinout_obd2);

    	a_2 obd2 = new a_2(R.string.obd2, R.drawable.obd2,
                R.array.obd2);
        obd2.a(R.string.obd2_descrizione);

        A(obd2);
    }
}
