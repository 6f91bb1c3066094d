/*
 * An empty HandlerCallback; the int constructor ignores its argument.
 */
package app.ui;

public final class NoOpHandler implements HandlerCallback {
    public NoOpHandler() {}

    public NoOpHandler(int ignored) {}
}
