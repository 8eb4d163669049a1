/*
 * Calls i with a string resource id, then builds six a_2 entries from string, drawable and array
 * resource ids. It attaches a string to each through a(...) and passes them to A in the order
 * listed.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;
import it.Bratatix.calcolielettrici.R;

public final class ActivityPinoutMolex extends a {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i(R.string.pinout_molex);

        a_2 periferiche = new a_2(R.string.molex_periferiche, R.drawable
                .molex_periferiche, R.array.molex_periferiche);
        periferiche.a(R.string.molex_power_connector);

        a_2 main20pin =
                new a_2(R.string.molex_main, R.drawable.molex_main_20pin,
                        R.array.molex_main);
        // main20pin and main24pin both take molex_power_supply, so editing that one resource
        // changes the text of both entries.
        main20pin.a(R.string.molex_power_supply);
        a_2 main24pin =
                new a_2(R.string.molex_main_24pin,
                        R.drawable.molex_main_24pin, R.array.molex_main_24pin);
        main24pin.a(R.string.molex_power_supply);

        a_2 p4 =
                new a_2(R.string.molex_p4, R.drawable.molex_p4,
                        R.array.molex_p4);
        p4.a(R.string.molex_conn_motherboard);

        a_2 pcie =
                new a_2(R.string.molex_pcie, R.drawable.molex_pcie,
                        R.array.molex_pcie);
        pcie.a(R.string.molex_pcie_connector);

        a_2 aux =
                new a_2(R.string.molex_aux, R.drawable.molex_aux, R.array
                        .molex_aux);
        // aux shares molex_power_connector with periferiche, so the two entries change together
        // when that resource is edited.
        aux.a(R.string.molex_power_connector);

        A(periferiche, main20pin, main24pin, p4, pcie, aux);
    }
}
