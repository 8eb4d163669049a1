/*
 * Final class with no fields or methods; it carries no state.
 */
package app.marker;

public final class EmptyMarker {}
