/*
 * On creation, calls i with a string resource id, then hands A three a_2 entries built from
 * string, drawable and array resource ids, in the order they are listed.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;
import it.Bratatix.calcolielettrici.R;

public class ActivityCablaggioEthernet extends a {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i(R.string.cavi_ethernet);

        a.a_2 rj45b = new a.a_2(R.string.cavo_dritto,
                R.drawable.ethernet_dritto_b, 0);
        rj45b.a(R.string.rj45_b);

        a.a_2 rj45a = new a.a_2(R.string.cavo_dritto,
                R.drawable.ethernet_dritto_a, 0);
        rj45a.a(R.string.rj45_a);
        
        // Unqualified a_2 names the same nested type as a.a_2 above, because member types of the
        // superclass a are inherited.
        a_2 incrociatoCan = new a_2(R.string.cavo_incrociato, R.drawable.ethernet_incrociato, R.array.rj45);
        incrociatoCan.a(R.string.top_view);

        A(rj45b, rj45a, incrociatoCan);
    }
}
