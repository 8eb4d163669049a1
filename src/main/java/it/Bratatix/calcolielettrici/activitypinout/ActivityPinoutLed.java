/*
 * Calls i with a string resource id and hands A two a_2 entries that carry strings and drawables
 * but pass 0 for the array, which is never a valid Android resource id.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;
import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutLed extends a {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i(R.string.pinout_led);

        a_2 pinout = new a_2(R.string.pinout_led, R.drawable.pinout_led, 0);
        a_2 ledRgb = new a_2(R.string.led_rgb, R.drawable.pinout_led_rgb, 0);

        A(pinout, ledRgb);
    }
}
