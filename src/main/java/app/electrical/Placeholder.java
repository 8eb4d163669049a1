/*
 * Declares an empty final class with no fields or methods.
 */
package app.electrical;

public final class Placeholder {
}
