package core.lib.calc.listener;

import android.content.Context;

import common.lib.elettrici.spinner.SpinnerItem;
import it.Bratatix.calcolielettrici.R;

/** The units of the input field of the temperature sensor screens. */
public enum UnitaInput implements SpinnerItem {
    CELSIUS(R.string.unit_gradi_celsius),
    FAHRENHEIT(R.string.unit_gradi_fahrenheit),
    KELVIN(R.string.unit_gradi_kelvin),
    OHM(R.string.unit_ohm),
    KILOOHM(R.string.unit_kiloohm),
    MILLIVOLT(R.string.unit_millivolt);

    private final int resId;

    UnitaInput(int resId) {
        this.resId = resId;
    }

    @Override
    public String getDisplayName(Context context) {
        return context.getString(resId);
    }

    /** The temperature units. */
    public static final UnitaInput[] TEMPERATURE = {CELSIUS, FAHRENHEIT, KELVIN};
    /** The resistance units. */
    public static final UnitaInput[] RESISTENZE = {OHM, KILOOHM};
}
