package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import core.shared.app.pinout.PinoutBaseActivity;

import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutUsb extends PinoutBaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupToolbar(R.string.pinout_usb);

		// The usb2 title and drawable pair with the plain usb array, and miniusb2 pairs with the
		// miniusb array.
		PinoutItem usb = new PinoutItem(R.string.usb2, R.drawable.usb2, R.array.usb);
		// Every USB item shares the plug_connector description.
		usb.setDescription(R.string.plug_connector);

		PinoutItem minusb = new PinoutItem(R.string.miniusb2, R.drawable.miniusb2, R.array.miniusb);
		minusb.setDescription(R.string.plug_connector);

		PinoutItem usb3a = new PinoutItem(R.string.usb3A, R.drawable.usb3a, R.array.usb3A);
		usb3a.setDescription(R.string.plug_connector);

		PinoutItem usb3b = new PinoutItem(R.string.usb3B, R.drawable.usb3b, R.array.usb3B);
		usb3b.setDescription(R.string.plug_connector);

		PinoutItem microusb3 = new PinoutItem(R.string.microusb3, R.drawable.miniusb3, R.array.microusb3);
		microusb3.setDescription(R.string.plug_connector);

		PinoutItem usb3c = new PinoutItem(R.string.usb3C, R.drawable.usb3c, R.array.usb3C);
		usb3c.setDescription(R.string.plug_connector);

		// The order is the two USB 2 items, then the four USB 3 items.
		setPinouts(usb, minusb, usb3a, usb3b, microusb3, usb3c);
	}
}
