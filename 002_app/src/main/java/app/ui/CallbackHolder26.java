/*
 * Abstract base that keeps one two-argument callback, set once by its constructor.
 */
package app.ui;

public abstract class CallbackHolder26 {

    public final SuspendFunction2 callback;

    public CallbackHolder26(SuspendFunction2 callback) {
        this.callback = callback;
    }
}
