/*
 * Immutable pair of width and height doubles, stored as given.
 */
package app.electrical;

public final class Size2 {
        public final double width;
        public final double height;

        public Size2(double w, double h) {
            this.width = w;
            this.height = h;
        }
}
