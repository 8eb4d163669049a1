package library.core.app.data;

import android.content.Context;

import it.Bratatix.calcolielettrici.R;

/** The NEMA plugs and sockets: voltage, current, poles and wires (more wires than poles: earthed). */
public enum NemaConnector {
    NEMA_1_15("1-15", "125 V", 15, 2, 2),
    NEMA_5_15("5-15", "125 V", 15, 2, 3),
    NEMA_5_20("5-20", "125 V", 20, 2, 3),
    NEMA_6_15("6-15", "250 V", 15, 2, 3),
    NEMA_6_20("6-20", "250 V", 20, 2, 3),
    NEMA_14_30("14-30", "125/250 V", 30, 3, 4),
    NEMA_14_50("14-50", "125/250 V", 50, 3, 4),
    NEMA_L5_30("L5-30", "125 V", 30, 2, 3),
    NEMA_L6_30("L6-30", "250 V", 30, 2, 3),
    NEMA_L14_30("L14-30", "125/250 V", 30, 3, 4);

    public final String name;
    public final String voltage;
    public final int current;
    public final int poles;
    public final int wires;
    public final int symbolResId = R.drawable.ico_connettore_nema;

    NemaConnector(String name, String voltage, int current, int poles, int wires) {
        this.name = name;
        this.voltage = voltage;
        this.current = current;
        this.poles = poles;
        this.wires = wires;
    }

    /** The picture (same as {@link #symbolResId}). */
    public int getImageRes() {
        return symbolResId;
    }

    /** Same as {@link #getImageRes()}. */
    public int getIconRes() {
        return symbolResId;
    }

    /**
     * Voltage (its "V" in the localized unit), current, poles and wires, and whether it is earthed
     * (more wires than poles), one per paragraph.
     */
    public String description(Context context) {
        String voltageText = voltage.replace("V", context.getString(R.string.unit_volt));
        String voltageMsg = String.format("%s %s", context.getString(R.string.tensione), voltageText);
        String currentMsg = String.format("%s %s %s", context.getString(R.string.corrente),
                String.valueOf(current), context.getString(R.string.unit_ampere));
        String polesMsg = String.format("%s %s, %s %s", context.getString(R.string.poli),
                String.valueOf(poles), context.getString(R.string.fili), String.valueOf(wires));
        String groundMsg = wires > poles
                ? context.getString(R.string.grounded)
                : context.getString(R.string.not_grounded);
        return String.format("%s\n\n%s\n\n%s\n\n%s", voltageMsg, currentMsg, polesMsg, groundMsg);
    }

    /** Same as {@link #description(Context)}. */
    public String describe(Context context) {
        return description(context);
    }
}
