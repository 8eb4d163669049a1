/*
 * Calls i with a string resource id and builds two a_2 entries, each from its own string, drawable
 * and array ids with a further string attached via a(...). It passes both to A in that order.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;
import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutRS232 extends a {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i(R.string.pinout_rs232);

        a_2 de9 = new a_2(R.string.rs232_de9, R.drawable.rs232_de9,R.array.rs232_de9);
        de9.a(R.string.rs232_de9_description);

        a_2 db25 = new a_2(R.string.rs232_db25, R.drawable.rs232_db25, R.array.rs232_db25);
        db25.a(R.string.rs232_db25_description);

        A(de9, db25);
    }
}
