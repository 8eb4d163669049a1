/*
 * Calls i with a string resource id, then builds one a_2 from string, drawable and array resource
 * ids, attaches the plug_connector string with a(...), and hands it to A.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;
import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutAppleLightning extends a {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i(R.string.pinout_apple_lightning);

    	a_2 connettore = new a_2(R.string.pinout_apple_lightning,
                R.drawable.apple_lightning, R.array.apple_lightning);
        connettore.a(R.string.plug_connector);

        A(connettore);
    }
}
