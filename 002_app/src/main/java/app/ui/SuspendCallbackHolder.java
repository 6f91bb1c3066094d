/*
 * Wraps one CoroutineContinuation in a final field set at construction.
 */
package app.ui;

public final class SuspendCallbackHolder {
    public final CoroutineContinuation continuation;

    public SuspendCallbackHolder(CoroutineContinuation continuation) {
        this.continuation = continuation;
    }
}
