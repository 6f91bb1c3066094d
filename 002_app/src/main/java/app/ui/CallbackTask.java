/*
 * runnable adapter that calls the wrapped callback's execute once per run
 */
package app.ui;

public final class CallbackTask implements Runnable {
    public final Callback cb;

    public CallbackTask(Callback callback) {
        this.cb = callback;
    }

    @Override
    public final void run() {
        this.cb.execute();
    }
}
