/*
 * Checked exception whose only content is the message handed to Exception.
 */
package app.backup;

public final class ReadException extends Exception {
    public ReadException(String str) {
        super(str);
    }
}
