/*
 * Captures a target and a value when constructed, so that a later run() passes both to
 * CallbackTarget.deliver.
 */
package app.ui;

public final class CallbackRunnable10 implements Runnable {
    public final CallbackTarget target;
    public final Object value;

    public CallbackRunnable10(final CallbackTarget target, final Object obj) {
        this.value = obj;
        this.target = target;
    }

    @Override
    public final void run() {
        CallbackTarget.deliver(this.target, this.value);
    }
}
