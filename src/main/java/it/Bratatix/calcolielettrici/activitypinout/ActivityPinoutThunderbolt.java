/*
 * Sets the toolbar title, builds one a_2 entry from the Thunderbolt name, drawable and
 * string-array resources, attaches its description and passes it alone to setPinouts.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;

import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutThunderbolt extends a {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupToolbar(R.string.pinout_thunderbolt);

		a_2 thunderbolt = new a_2(R.string.thunderbolt, R.drawable.thunderbolt, R.array.thunderbolt);
		thunderbolt.setDescription(R.string.thunderbolt_descrizione);

		setPinouts(thunderbolt);
	}
}
