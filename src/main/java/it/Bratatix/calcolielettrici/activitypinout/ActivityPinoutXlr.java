package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import core.shared.app.pinout.PinoutBaseActivity;

import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutXlr extends PinoutBaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupToolbar(R.string.pinout_xlr);

		PinoutItem xlr3 = new PinoutItem(R.string.xlr3, R.drawable.xlr3, R.array.xlr3);
		xlr3.setDescription(R.string.xlr_descrizione);

		// Both XLR items share xlr_descrizione. Only the title, drawable and pin array differ.
		PinoutItem xlr5 = new PinoutItem(R.string.xlr5, R.drawable.xlr5, R.array.xlr5);
		xlr5.setDescription(R.string.xlr_descrizione);

		setPinouts(xlr3, xlr5);
	}
}
