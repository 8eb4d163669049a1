/*
 * Builds the SD card pinout screen. After setting the toolbar title it creates three a_2 entries
 * (SD, miniSD and microSD), each from a name string, a drawable and a string array, gives all
 * three the same description and passes them to setPinouts.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;

import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutSdCard extends a {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupToolbar(R.string.pinout_sdcard);

		a_2 sdcard = new a_2(R.string.sdcard, R.drawable.sdcard, R.array.sdcard);
		sdcard.setDescription(R.string.sdcard_descrizione);

		a_2 minisd = new a_2(R.string.minisd, R.drawable.minisd, R.array.minisd);
		minisd.setDescription(R.string.sdcard_descrizione);

		a_2 microsd = new a_2(R.string.microsd, R.drawable.microsd, R.array.microsd);
		microsd.setDescription(R.string.sdcard_descrizione);

		setPinouts(sdcard, minisd, microsd);
	}
}
