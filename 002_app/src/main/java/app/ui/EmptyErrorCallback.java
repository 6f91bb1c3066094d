/*
 * Shared error handler that ignores every throwable it receives.
 */
package app.ui;

public final class EmptyErrorCallback implements ErrorHandler3 {
    public static final EmptyErrorCallback INSTANCE = new EmptyErrorCallback();

    @Override
    public final void onError(Throwable th) {
    }
}
