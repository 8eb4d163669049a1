/*
 * Calls i with a string resource id, then builds three a_2 entries from matching string, drawable
 * and array ids, each given the same plug_connector string through a(...). It passes them to A in
 * that order.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;
import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutFirewire extends a {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i(R.string.pinout_firewire);

        a_2 pinout4 = new a_2(R.string.firewire_4pin,
                R.drawable.firewire4pin, R.array.firewire_4pin);
        pinout4.a(R.string.plug_connector);

        a_2 pinout6 = new a_2(R.string.firewire_6pin,
                R.drawable.firewire6pin, R.array.firewire_6pin);
        pinout6.a(R.string.plug_connector);

        a_2 pinout9 = new a_2(R.string.firewire_9pin,
                R.drawable.firewire9pin, R.array.firewire_9pin);
        pinout9.a(R.string.plug_connector);

        A(pinout4, pinout6, pinout9);
    }
}
