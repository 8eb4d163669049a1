/*
 * Calls i with a string resource id and builds one a_2 with an array resource plus five
 * drawable-only a_2 entries, each given its own string through a(...). It passes the six to A in
 * order.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;
import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutHdmi extends a {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i(R.string.pinout_hdmi);

        a_2 pinout = new a_2(R.string.pinout_hdmi, R.drawable.hdmi,
                R.array.hdmi);
        pinout.a(R.string.hdmi_description);

        a_2 typeA = new a_2(R.string.hdmi_types, R.drawable.hdmi_a, 0);
        typeA.a(R.string.hdmi_a);

        // typeB to typeE pass 0 in the first slot, so only typeA carries the hdmi_types string
        // ahead of them.
        a_2 typeB = new a_2(0, R.drawable.hdmi_b, 0);
        typeB.a(R.string.hdmi_b);

        a_2 typeC = new a_2(0, R.drawable.hdmi_c, 0);
        typeC.a(R.string.hdmi_c);

        a_2 typeD = new a_2(0, R.drawable.hdmi_d, 0);
        typeD.a(R.string.hdmi_d);

        a_2 typeE = new a_2(0, R.drawable.hdmi_e, 0);
        typeE.a(R.string.hdmi_e);

        A(pinout, typeA, typeB, typeC, typeD, typeE);
    }
}
