/*
 * Calls i with a string resource id and builds four a_2 entries, each given the iolink_descrizione
 * string through a(...) and h set to true. It passes them to A in listed order.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;
import it.Bratatix.calcolielettrici.R;

public final class ActivityPinoutIoLink extends a {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i(R.string.pinout_iolink);

        a_2 m5 = new a_2(R.string.iolink_m5, R.drawable.iolink_m5,
                R.array.iolink_m5);
        m5.a(R.string.iolink_descrizione);
        // h is a plain field assignment made on each entry before A receives it, so a new entry
        // added here needs the same line to match the others.
        m5.h = true;

        a_2 m8 =
                new a_2(R.string.iolink_m8, R.drawable.iolink_m8,
                        R.array.iolink_m5);
        m8.a(R.string.iolink_descrizione);
        m8.h = true;

        a_2 m12_4 =
                new a_2(R.string.iolink_m12_4, R.drawable.iolink_m12_4,
                        R.array.iolink_m5);
        m12_4.a(R.string.iolink_descrizione);
        m12_4.h = true;

        a_2 m12_5 =
                new a_2(R.string.iolink_m12_5, R.drawable.iolink_m12_5,
                        R.array.iolink_m12_5);
        m12_5.a(R.string.iolink_descrizione);
        m12_5.h = true;

        A(m5, m8, m12_4, m12_5);
    }
}
