package app.electrical;

/**
 * Abstract and empty: it cannot be instantiated and declares nothing.
 */
public abstract class ResistorTypeMap {
}
