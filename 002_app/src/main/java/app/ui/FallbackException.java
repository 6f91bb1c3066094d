/*
 * Unchecked exception whose message always comes from one fixed string-table entry.
 */
package app.ui;

public final class FallbackException extends RuntimeException {
    public FallbackException() {
        super(StringTable.lookup(1795));
    }
}
