/*
 * Unchecked IllegalStateException whose no-argument constructor always sets one fixed message.
 */
package app.ui;

public final class ThreadsModeException extends IllegalStateException {
    public ThreadsModeException() {
        super("Threads opens its screens only with mode perform");
    }
}
