/*
 * Single-method contract for reporting a player error together with its cause.
 */
package app.ui;

public interface ErrorReporter5 {
    void reportError(PlayerState state, Integer code, String category, String message, Throwable cause);
}
