/*
 * Calls i with a string resource id, builds one a_2 from string, drawable and array ids, attaches
 * the plug_connector string via a(...), and passes it to A.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;
import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutPs2 extends a {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i(R.string.pinout_ps2);

    	a_2 ps2 = new a_2(R.string.pinout_ps2, R.drawable.ps2,
                R.array.ps2);
        ps2.a(R.string.plug_connector);

        A(ps2);
    }
}
