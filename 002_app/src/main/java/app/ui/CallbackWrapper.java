/*
 * Holds one CallbackTarget as a WrappedCallback.
 */
package app.ui;

public final class CallbackWrapper implements WrappedCallback {
    public final CallbackTarget target;

    public CallbackWrapper(CallbackTarget target) {
        this.target = target;
    }
}
