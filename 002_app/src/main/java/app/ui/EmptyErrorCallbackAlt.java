/*
 * A second shared error handler that likewise discards every throwable.
 */
package app.ui;

public final class EmptyErrorCallbackAlt implements ErrorHandler3 {
    public static final EmptyErrorCallbackAlt INSTANCE = new EmptyErrorCallbackAlt();

    @Override
    public final void onError(Throwable th) {
    }
}
