/*
 * Calls i with a string resource id, builds two a_2 entries from string, drawable and array ids,
 * attaches a string to each through a(...), and passes them to A in that order.
 */
package it.Bratatix.calcolielettrici.activitypinout;

import android.os.Bundle;

import d.a.e.r.a;
import it.Bratatix.calcolielettrici.R;

public class ActivityPinoutMidi extends a {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i(R.string.pinout_midi);

        a_2 midi5pin = new a_2(R.string.midi5pin, R.drawable.midi_5pin,
                R.array.midi5pin);
        midi5pin.a(R.string.midi5pin_descrizione);

        a_2 midi15pin = new a_2(R.string.midi15pin, R.drawable.midi_15pin,
                R.array.midi15pin);
        midi15pin.a(R.string.midi5pin_descrizione);

        A(midi5pin, midi15pin);
    }
}
