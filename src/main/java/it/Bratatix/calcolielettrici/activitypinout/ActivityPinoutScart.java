/*
 * Calls i with a string resource id, builds one a_2 from string, drawable and array resource ids,
 * attaches scart_descrizione through a(...), and hands it to A.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;
import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutScart extends a {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i(R.string.pinout_scart);

        a_2 scart = new a_2(R.string.pinout_scart, R.drawable.scart,
                R.array.scart);
        scart.a(R.string.scart_descrizione);

        A(scart);
    }
}
