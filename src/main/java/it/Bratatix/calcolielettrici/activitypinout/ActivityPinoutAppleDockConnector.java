/*
 * On creation, calls i with a string resource id and passes A a single a_2 built from string,
 * drawable and array resource ids, with the plug_connector string added through a(...).
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;
import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutAppleDockConnector extends a {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i(R.string.pinout_apple_dock_connector);

    	a_2 connettore = new a_2(R.string.pinout_apple_dock_connector,
                R.drawable.apple_dock_connector, R.array.apple_dock_connector);
        connettore.a(R.string.plug_connector);

        A(connettore);
    }
}
