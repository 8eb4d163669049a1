package core.lib.input;

import java.util.ArrayList;
import java.util.List;

/**
 * The input listeners of a screen: started together once the screen is set up, updated together
 * before a calculation.
 */
public class InputController {
    private final List<InputListener> listeners = new ArrayList<>();

    public void addListener(InputListener listener) {
        listeners.add(listener);
    }

    public void addHandler(InputListener listener) {
        addListener(listener);
    }

    public void start() {
        for (InputListener listener : listeners) listener.onStart();
    }

    public void update() {
        for (InputListener listener : listeners) listener.onUpdate();
    }
}
