package shared.core.input;

import java.util.ArrayList;

/** The accessories of a page; attach applies them all. */
public class InputAccessories extends ArrayList<InputAccessory> {
    public void attach() {
        for (InputAccessory accessory : this) {
            accessory.attach();
        }
    }
}
