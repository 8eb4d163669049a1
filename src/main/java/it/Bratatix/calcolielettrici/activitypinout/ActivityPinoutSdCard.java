package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import core.shared.app.pinout.PinoutBaseActivity;

import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutSdCard extends PinoutBaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupToolbar(R.string.pinout_sdcard);

		PinoutItem sdcard = new PinoutItem(R.string.sdcard, R.drawable.sdcard, R.array.sdcard);
		sdcard.setDescription(R.string.sdcard_descrizione);

		PinoutItem minisd = new PinoutItem(R.string.minisd, R.drawable.minisd, R.array.minisd);
		// Mini and micro reuse the full-size SD description string.
		minisd.setDescription(R.string.sdcard_descrizione);

		PinoutItem microsd = new PinoutItem(R.string.microsd, R.drawable.microsd, R.array.microsd);
		microsd.setDescription(R.string.sdcard_descrizione);

		// The items go to setPinouts in this order: full size, mini, micro.
		setPinouts(sdcard, minisd, microsd);
	}
}
