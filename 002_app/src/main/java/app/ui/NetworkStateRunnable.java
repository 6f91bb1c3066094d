/*
 * When run, reads the current Boolean from the holder's provider and reports it to the holder's
 * listener, unless the holder is already disposed.
 */
package app.ui;

public final class NetworkStateRunnable implements Runnable {
    public final NetworkStateHolder holder;

    public NetworkStateRunnable(NetworkStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        NetworkStateHolder h = this.holder;
        if (h.isDisposed) {
            return;
        }
        h.listener.notifyNetworkStateChange((Boolean) h.stateProvider.invoke());
    }
}
