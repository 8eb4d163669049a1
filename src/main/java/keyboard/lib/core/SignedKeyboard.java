package keyboard.lib.core;

import android.app.Activity;

/**
 * The numeric keyboard with a minus key, for fields that take negative numbers.
 */
public class SignedKeyboard extends NumericKeyboard {

    public SignedKeyboard(Activity activity) {
        super(activity);
    }

    @Override
    String[][] keyRows() {
        return new String[][] {
                {"7", "8", "9"},
                {"4", "5", "6"},
                {"1", "2", "3"},
                {"-", "0", ".", "DEL"},
                {"OK"}
        };
    }
}
