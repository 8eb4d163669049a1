/*
 * Sets the toolbar title and passes setPinouts a single a_2 entry built from the SIM card name,
 * drawable and string array, with its description attached.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;

import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutSimCard extends a {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupToolbar(R.string.pinout_simcard);

		a_2 simcard = new a_2(R.string.sim_card, R.drawable.sim_card, R.array.sim_card);
		simcard.setDescription(R.string.sim_cardcard_descrizione);

		setPinouts(simcard);
	}
}
