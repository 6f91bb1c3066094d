/*
 * Forwards connection failures for one client key in two ways. onConnectionFailed posts a
 * ConnectionFailureTask carrying this object to the manager's handler. onClientFailure hands the
 * result to the ClientHolder that the manager stores under clientKey.
 */
package app.ui;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;

public final class ClientConnectionCallbacks implements ConnectionFailureCallback, ClientFailureCallback {
    public final ConnectionManager manager;
    /**
     * accountAccessor, scopes and dirty start empty or false and are public, so other code is
     * expected to set them.
     */
    public IAccountAccessor accountAccessor = null;
    public java.util.Set scopes = null;
    public boolean dirty = false;
    public final ConnectionListener listener;
    public final ClientKey clientKey;

    public ClientConnectionCallbacks(ConnectionListener listener, ClientKey clientKey, ConnectionManager connectionManager) {
        this.manager = connectionManager;
        this.listener = listener;
        this.clientKey = clientKey;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.manager.handler.post(new ConnectionFailureTask(connectionResult, this));
    }

    @Override
    public final void onClientFailure(ConnectionResult connectionResult) {
        ClientHolder clientHolder = (ClientHolder) this.manager.clients.get(this.clientKey);
        // If no holder is registered under this key, the failure is dropped.
        if (clientHolder != null) {
            clientHolder.notifyFailure(connectionResult);
        }
    }
}
