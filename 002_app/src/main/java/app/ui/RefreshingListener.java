/*
 * Lifecycle listener that refreshes its view controller after both a refresh and a failed refresh,
 * and ignores clear.
 */
package app.ui;

public final class RefreshingListener implements QpLifecycleListener {
    public ViewController target;

    @Override
    public final void onRefresh() {
        target.refresh();
    }

    @Override
    public final void onRefreshFailed() {
        target.refresh();
    }

    @Override
    public final void onClear() {
    }
}
