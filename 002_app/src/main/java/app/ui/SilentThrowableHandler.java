/*
 * Shared singleton error listener that ignores every throwable passed to onError.
 */
package app.ui;

public final class SilentThrowableHandler implements ErrorListener2 {
    public static final SilentThrowableHandler instance = new SilentThrowableHandler();

    @Override
    public final void onError(Throwable t) {
    }
}
