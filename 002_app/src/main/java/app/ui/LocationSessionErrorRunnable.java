/*
 * When run, reports to the held callback's onError a new Throwable carrying a fixed message about
 * the failed location-sharing session request.
 */
package app.ui;

public final class LocationSessionErrorRunnable implements Runnable {
    public final ResultCallback18 callback;

    public LocationSessionErrorRunnable(ResultCallback18 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onError(new Throwable("Location sharing session creation request failed"));
    }
}
