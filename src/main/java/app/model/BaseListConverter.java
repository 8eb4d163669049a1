/*
 * Abstract ListConverter that adds nothing, leaving convert to subclasses.
 */
package app.model;

public abstract class BaseListConverter extends ListConverter {
}
