package app.util;

/**
 * Joins the parts of a message.
 */
public final class Strings {

    private Strings() {
    }

    /**
     * The message followed by the value: (3, "Indice forma non impostato correttamente: ") gives
     * "Indice forma non impostato correttamente: 3".
     */
    public static String concat(Object value, String message) {
        return message + value;
    }

    /**
     * The four parts in order, as in a voltage range: ("230", "/", "400", "V") gives "230/400V".
     */
    public static String concat(Object first, Object second, Object third, Object fourth) {
        return String.valueOf(first) + second + third + fourth;
    }
}
