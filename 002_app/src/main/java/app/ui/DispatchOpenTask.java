/*
 * Runnable that opens a stored screen request through the holder's navigator, or queues it in
 * pendingActions when the holder is closed.
 */
package app.ui;

public final class DispatchOpenTask implements Runnable {
    public final AppViewModelHolder host;
    public final ScreenKey request;

    public DispatchOpenTask(AppViewModelHolder fdf, ScreenKey screenKey) {
        this.host = fdf;
        this.request = screenKey;
    }

    @Override
    public final void run() {
        final AppViewModelHolder fdf = this.host;
        if (!fdf.closed) {
            fdf.navigator.dispatchOpen(this.request, false);
            return;
        }
        fdf.pendingActions.enqueue(this.request);
    }
}
