/*
 * Calls i with a string resource id, then builds six a_2 entries: the first with an array
 * resource, the other five with drawables only. It passes all six to A in order.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;
import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutDvi extends a {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i(R.string.pinout_dvi);

        a_2 pinout = new a_2(R.string.pinout_dvi, R.drawable.dvi,
                R.array.dvi);
        pinout.a(R.string.dvi_image_description);

        a_2 iSingle = new a_2(R.string.dvi_types, R.drawable.dvi_i_single, 0);
        iSingle.a(R.string.dvi_i_single);

        // Of the five drawable-only entries, only iSingle carries a string in the first slot. The
        // later four pass 0, which is never a valid Android resource id, so they supply no string
        // there.
        a_2 iDual = new a_2(0, R.drawable.dvi_i_dual, 0);
        iDual.a(R.string.dvi_i_dual);

        a_2 dSingle = new a_2(0, R.drawable.dvi_d_single, 0);
        dSingle.a(R.string.dvi_d_single);

        a_2 dDual = new a_2(0, R.drawable.dvi_d_dual, 0);
        dDual.a(R.string.dvi_d_dual);

        a_2 analogico = new a_2(0, R.drawable.dvi_a, 0);
        analogico.a(R.string.dvi_a);

        A(pinout, iSingle, iDual, dSingle, dDual, analogico);
    }
}
