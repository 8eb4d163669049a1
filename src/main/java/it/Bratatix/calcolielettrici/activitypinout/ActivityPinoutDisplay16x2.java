/*
 * Calls i with a string resource id and hands A one a_2 built from string, drawable and array ids;
 * no further string is attached through a(...) before that call.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;
import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutDisplay16x2 extends a {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i(R.string.pinout_display_16x2);

    	a_2 connessioni = new a_2(R.string.display16x2,
                R.drawable.display_16x2, R.array.display16x2);

        A(connessioni);
    }
}
