/*
 * Checked exception that keeps only the given message, passed directly to Exception.
 */
package app.ui;

public final class ParseFailure extends Exception {
    public ParseFailure(String message) {
        super(message);
    }
}
