/*
 * Calls i with a string resource id, builds one a_2 from string, drawable and array resource ids,
 * adds the displayport_descrizione string via a(...), and passes it to A.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;
import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutDisplayPort extends a {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i(R.string.pinout_displayport);

        a_2 connettore = new a_2(R.string.displayport,
                R.drawable.display_port, R.array.displayport);
        connettore.a(R.string.displayport_descrizione);
        
        A(connettore);
    }
}
