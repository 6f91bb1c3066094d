/*
 * Reports a lost network as a Runnable: it notifies the owner's monitor with true, then clears the
 * shared state's last network and sets its state to UNKNOWN.
 */
package app.ui;

import android.net.Network;

public final class NetworkLossTask implements Runnable {
    public final NetworkOwner owner;
    public final Network network;
    public final NetworkState state;

    public NetworkLossTask(Network network, NetworkState state, NetworkOwner owner) {
        this.owner = owner;
        this.network = network;
        this.state = state;
    }

    @Override
    public final void run() {
        owner.monitor.notifyNetworkStateChange(true);
        NetworkState networkState = state;
        networkState.lastNetwork = null;
        networkState.lastState = "UNKNOWN";
    }
}
