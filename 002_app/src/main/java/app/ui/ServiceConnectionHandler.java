/*
 * Handles two kinds of Handler message for a service-binding supervisor, both keyed by a
 * ConnectionKey in message.obj. Message 0 drops a connection that has no pending entries,
 * unbinding it first if it is still bound. Message 1 handles a bind timeout: if the connection is
 * still in status 3, it logs an error and reports a disconnect. Both paths hold the supervisor's
 * connections map lock, so they don't race with other code locking that map.
 */
package app.ui;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Objects;

public final class ServiceConnectionHandler implements Handler.Callback {
    /**
     * Supplies the shared connections map, and the handler, connector and context used for
     * unbinding.
     */
    public final ClientSupervisor client;

    public ServiceConnectionHandler(ClientSupervisor clientSupervisor) {
        Objects.requireNonNull(clientSupervisor);
        this.client = clientSupervisor;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ConnectionState connectionState;
        ConnectionState connectionState2;
        int i = message.what;
        if (i == 0) {
            ClientSupervisor clientSupervisor = this.client;
            synchronized (clientSupervisor.connections) {
                ConnectionKey connectionKey = (ConnectionKey) message.obj;
                connectionState2 = (ConnectionState) clientSupervisor.connections.get(connectionKey);
                // Only a connection with no pending entries is dropped; a missing key or one that
                // still has entries is left alone.
                if (connectionState2 != null && connectionState2.pending.isEmpty()) {
                    if (connectionState2.bound) {
                        ConnectionKey connectionKey2 = connectionState2.key;
                        ClientSupervisor clientSupervisor2 = connectionState2.supervisor;
                        // Removes any queued timeout message (what = 1) for this key, so a timeout
                        // can't fire for a connection already unbound.
                        clientSupervisor2.handler.removeMessages(1, connectionKey2);
                        connectionState2.supervisor.connector.unbindService(connectionState2.supervisor.context, connectionState2);
                        connectionState2.bound = false;
                        // Marks the state unbound with status 2 before the map entry is removed.
                        connectionState2.status = 2;
                    }
                    clientSupervisor.connections.remove(connectionKey);
                }
            }
            return true;
        } else if (i != 1) {
            // Returning false for other message codes lets the Handler process them in the usual
            // way.
            return false;
        } else {
            ClientSupervisor clientSupervisor3 = this.client;
            synchronized (clientSupervisor3.connections) {
                ConnectionKey connectionKey3 = (ConnectionKey) message.obj;
                connectionState = (ConnectionState) clientSupervisor3.connections.get(connectionKey3);
                // Status 3 is the only status acted on here; if the connection moved on before the
                // timeout arrived, nothing happens.
                if (connectionState != null && connectionState.status == 3) {
                    String valueOf = String.valueOf(connectionKey3);
                    // 47 is the length of the fixed prefix appended next, so the builder is sized
                    // to fit without growing.
                    StringBuilder sb = new StringBuilder(valueOf.length() + 47);
                    sb.append("Timeout waiting for ServiceConnection callback ");
                    sb.append(valueOf);
                    // The new Exception supplies a stack trace for the log entry; it is not
                    // thrown.
                    Log.e("GmsClientSupervisor", sb.toString(), new Exception());
                    ComponentName componentName = connectionState.componentName;
                    // The component name falls back from the state to the key, and then to a name
                    // built from the key's package with class "unknown".
                    if (componentName == null) {
                        componentName = connectionKey3.componentName;
                        if (componentName == null) {
                            String str = connectionKey3.packageName;
                            ByteArrayChecks.requireValid(str);
                            componentName = new ComponentName(str, "unknown");
                        }
                    }
                    connectionState.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
    }
}
