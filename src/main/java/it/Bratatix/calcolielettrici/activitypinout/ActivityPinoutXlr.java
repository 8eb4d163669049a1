/*
 * Sets the toolbar title and passes setPinouts two a_2 entries, 3-pin and 5-pin XLR. Each is built
 * from its own name, drawable and string array, and both share the xlr_descrizione description.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;

import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutXlr extends a {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupToolbar(R.string.pinout_xlr);

		a_2 xlr3 = new a_2(R.string.xlr3, R.drawable.xlr3, R.array.xlr3);
		xlr3.setDescription(R.string.xlr_descrizione);

		a_2 xlr5 = new a_2(R.string.xlr5, R.drawable.xlr5, R.array.xlr5);
		xlr5.setDescription(R.string.xlr_descrizione);

		setPinouts(xlr3, xlr5);
	}
}
