/*
 * On creation, calls i with a string resource id, builds two a_2 entries, fills some of their
 * fields straight from the app resources rather than through constructor arguments, and passes
 * both to A.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;
import it.Bratatix.calcolielettrici.R;

public class ActivityColoriFibraOttica extends a {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i(R.string.pinout_fibra_ottica);

        // A drawable id of 0 supplies no resource, since 0 is never a valid Android resource id.
        // The typed array assigned to e below is the only other resource this entry receives.
        a_2 fibraEia598A = new a_2(R.string.fibra_eia598a, 0, R.array
                .fibra_eia598a);
        fibraEia598A.e = getResources().obtainTypedArray(R.array
                .fibra_eia598a_immagini);

        a_2 premisesFiber = new a_2(R.string.premises_fiber, 0, R.array
                .premises_fiber);
        premisesFiber.i = getResources().getStringArray(R.array.premises_fiber_type);
        premisesFiber.e = getResources().obtainTypedArray(R.array
                .premises_fiber_immagini);
        // f and g hold already-resolved strings rather than resource ids, so they follow the
        // locale in effect when onCreate runs.
        premisesFiber.f = getString(R.string.tipo_classe);
        premisesFiber.g = getString(R.string.diametro);

        A(fibraEia598A,premisesFiber);
    }
}
