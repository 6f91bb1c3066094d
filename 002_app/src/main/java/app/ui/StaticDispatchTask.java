/*
 * runnable that calls the static FlushCallback.flush with null, the stored callback and false
 */
package app.ui;

public final class StaticDispatchTask implements Runnable {
    public final FlushCallback presenter;

    public StaticDispatchTask(FlushCallback flushCallback) {
        this.presenter = flushCallback;
    }

    @Override
    public final void run() {
        FlushCallback.flush(null, this.presenter, false);
    }
}
