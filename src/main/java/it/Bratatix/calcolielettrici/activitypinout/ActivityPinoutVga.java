/*
 * Sets the toolbar title, then passes setPinouts one a_2 entry with the VGA description. The entry
 * is built from the pinout_vga string, which is also the title, plus the vga drawable and array.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;

import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutVga extends a {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupToolbar(R.string.pinout_vga);

		a_2 vga = new a_2(R.string.pinout_vga, R.drawable.vga, R.array.vga);
		vga.setDescription(R.string.vga_description);

		setPinouts(vga);
	}
}
