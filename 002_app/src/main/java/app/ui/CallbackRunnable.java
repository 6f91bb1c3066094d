package app.ui;

// Runnable wrapper that invokes a single Callback.
public final class CallbackRunnable implements Runnable {
    public final Callback callback;

    public CallbackRunnable(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // callback must be non-null by the time this runs.
        this.callback.execute();
    }
}
