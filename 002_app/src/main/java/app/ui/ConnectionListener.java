/*
 * Turns network callbacks into ConnectivityChange events on connectionStateSink: a state change
 * maps to restored or lost, a new interface maps to an interface switch, and bandwidth changes are
 * ignored.
 */
package app.ui;

public final class ConnectionListener implements NetworkListener {

	/**
	 * This field must be set before either state-reporting callback runs.
	 */
	public ConnectionStateSink connectionStateSink;

	@Override
	public final void notifyBandwidthChange(final long networkHandle, final long downBandwidth) {
	}

	@Override
	public final void notifyNetworkStateChange(final boolean isConnected) {

		connectionStateSink.onStateChange(isConnected ? ConnectivityChange.CONNECTIVITY_RESTORED : ConnectivityChange.CONNECTIVITY_LOST);
	}

	@Override
	public final void notifyNewInterface(final long connectivityState, final int connectivityAction, final String errorMessage) {

		connectionStateSink.onStateChange(ConnectivityChange.NETWORK_INTERFACE_SWITCH);
	}
}
