/*
 * Calls i with a string resource id, builds two a_2 entries from string, drawable and array ids,
 * attaches a separate string to each through a(...), and passes them to A in that order.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;
import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutSata extends a {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i(R.string.pinout_sata);

    	a_2 sata = new a_2(R.string.sata, R.drawable.sata,
                R.array.sata);
        sata.a(R.string.sata_descrizione);

        a_2 esata = new a_2(R.string.esata, R.drawable.esata,
                R.array.sata);
        esata.a(R.string.esata_descrizione);

        A(sata, esata);
    }
}
