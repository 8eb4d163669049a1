/*
 * Builds the USB pinout screen. After setting the toolbar title it creates six a_2 entries, each
 * from a name string, a drawable and a string array: USB 2 standard and mini, plus USB 3 A, B,
 * micro and C. All six get the same plug_connector description and are then passed together to
 * setPinouts.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;

import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutUsb extends a {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupToolbar(R.string.pinout_usb);

		a_2 usb = new a_2(R.string.usb2, R.drawable.usb2, R.array.usb);
		usb.setDescription(R.string.plug_connector);

		a_2 minusb = new a_2(R.string.miniusb2, R.drawable.miniusb2, R.array.miniusb);
		minusb.setDescription(R.string.plug_connector);

		a_2 usb3a = new a_2(R.string.usb3A, R.drawable.usb3a, R.array.usb3A);
		usb3a.setDescription(R.string.plug_connector);

		a_2 usb3b = new a_2(R.string.usb3B, R.drawable.usb3b, R.array.usb3B);
		usb3b.setDescription(R.string.plug_connector);

		a_2 microusb3 = new a_2(R.string.microusb3, R.drawable.miniusb3, R.array.microusb3);
		microusb3.setDescription(R.string.plug_connector);

		a_2 usb3c = new a_2(R.string.usb3C, R.drawable.usb3c, R.array.usb3C);
		usb3c.setDescription(R.string.plug_connector);

		setPinouts(usb, minusb, usb3a, usb3b, microusb3, usb3c);
	}
}
