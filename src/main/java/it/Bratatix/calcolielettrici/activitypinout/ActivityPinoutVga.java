package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import core.shared.app.pinout.PinoutBaseActivity;

import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutVga extends PinoutBaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupToolbar(R.string.pinout_vga);

		// The item title reuses pinout_vga, the same string given to the toolbar.
		PinoutItem vga = new PinoutItem(R.string.pinout_vga, R.drawable.vga, R.array.vga);
		vga.setDescription(R.string.vga_description);

		setPinouts(vga);
	}
}
