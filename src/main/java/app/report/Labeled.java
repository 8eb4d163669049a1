/*
 * A contract for any type that can give a title string and a subtitle string.
 */
package app.report;

public interface Labeled {

    String getTitle();

    String getSubtitle();
}
