/*
 * Unchecked IllegalArgumentException subtype that carries only a message.
 */
package app.model;

public final class IllegalConfigException extends IllegalArgumentException {
    public IllegalConfigException(String message) {
        super(message);
    }
}
