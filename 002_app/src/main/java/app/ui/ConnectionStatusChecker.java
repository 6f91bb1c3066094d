/*
 * Reports connectivity as whether the owner's binder, read fresh on each call, exists and is
 * bound; a missing binder counts as disconnected.
 */
package app.ui;

public final class ConnectionStatusChecker implements ConnectivityCheck {
    public final ClientOwner owner;

    public ConnectionStatusChecker(ClientOwner clientOwner) {
        this.owner = clientOwner;
    }

    @Override
    public final boolean isConnected() {
        ClientBinder clientBinder = this.owner.binder;
        if (clientBinder == null) {
            return false;
        }
        return clientBinder.isBound();
    }
}
