/*
 * A screen state that carries the throwable behind an error; equality is by identity.
 */
package app.ui;

public final class ErrorHolder implements ScreenState {
    public Throwable error;
}
