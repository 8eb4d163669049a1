package core.lib.input;

/**
 * Something that looks after some fields of a screen, driven by the screen's InputController:
 * prepared once when the controller starts, refreshed before each calculation.
 */
public interface InputListener {
    void onStart();

    void onUpdate();
}
