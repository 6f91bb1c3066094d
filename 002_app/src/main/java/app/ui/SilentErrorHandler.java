/*
 * Shared singleton error handler whose onError discards the throwable without logging.
 */
package app.ui;

public final class SilentErrorHandler implements ErrorHandler3 {
    public static final SilentErrorHandler INSTANCE = new SilentErrorHandler();

    @Override
    public final void onError(Throwable throwable) {
    }
}
