/*
 * Immutable pair of a whole-ampere value and a display color, compared and hashed by both fields.
 */
package app.electrical;

import app.ui.spinner.ColorItem;

public final class CurrentRating {
    public final int amps;
    public final ColorItem color;

    public CurrentRating(int value, ColorItem color) {
        this.amps = value;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CurrentRating)) {
                return false;
            }
            CurrentRating currentRating = (CurrentRating) obj;
            // The color must be non-null, because equals and hashCode both call methods on it
            // directly.
            if (this.amps == currentRating.amps && this.color.equals(currentRating.color)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: amps 10 gives 310 plus the color's hash.
        return (this.amps * 31) + this.color.hashCode();
    }

    @Override
    public final String toString() {
        return "Corrente(value=" + this.amps + ", colore=" + this.color + ")";
    }
}
