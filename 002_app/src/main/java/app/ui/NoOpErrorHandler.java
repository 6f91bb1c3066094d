/*
 * Shared error handler that ignores every error it receives.
 */
package app.ui;

public final class NoOpErrorHandler implements ErrorHandler3 {
    public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler();

    @Override
    public final void onError(Throwable throwable) {
    }
}
