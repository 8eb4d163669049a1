/*
 * Calls i with a string resource id, then passes A seven a_2 entries in the listed order: one
 * holding only a drawable, then six with a string and an array but no drawable.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;
import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutEthernetPoe extends a {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		i(R.string.pinout_poe);

		// Both the string and array slots are 0, which is never a valid Android resource id, so
		// this entry supplies only the drawable.
		a_2 figura = new a_2(0, R.drawable.ethernet_poe, 0);

		a_2 ieeeData = new a_2(R.string.poe_ieee_data, 0, R.array.poe_ieee_data);

		a_2 ieeeSpare = new a_2(R.string.poe_ieee_spare, 0,
				R.array.poe_ieee_spare);

		a_2 ciscoOldOld = new a_2(R.string.poe_cisco_old_old, 0,
				R.array.poe_cisco_old_old);

		a_2 apple = new a_2(R.string.poe_apple, 0, R.array.poe_apple);

		a_2 threeCom = new a_2(R.string.poe_3com, 0, R.array.poe_3com);

		a_2 alvarion = new a_2(R.string.poe_alvarion, 0, R.array.poe_alvarion);


		A(figura,ieeeData,ieeeSpare, ciscoOldOld, apple, threeCom, alvarion);
	}
}
