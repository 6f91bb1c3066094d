/*
 * Connection listener that zeroes the tracker's uptime and elapsed-time marks for the last network
 * change on every connectivity change; the NetworkInfo argument is not read.
 */
package app.ui;

import android.net.NetworkInfo;

public final class NetworkChangeListener implements ConnectionListener {
    public final TimeTracker timeTracker;

    public NetworkChangeListener(TimeTracker timeTracker) {
        this.timeTracker = timeTracker;
    }

    @Override
    public final void onConnectionChanged(NetworkInfo networkInfo) {
        TimeTrackerBase tracker = this.timeTracker;
        tracker._uptimeAtLastNetworkChangeMs = 0L;
        tracker._elapsedAtLastNetworkChangeMs = 0L;
    }
}
