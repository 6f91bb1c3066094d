/*
 * Connection callbacks for one ClientImpl. On connect they submit a request wrapping the client to
 * its ApiClient. On failure they either reset and retry the client or hand the failure to it, all
 * under the client's lock.
 */
package app.ui;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zaar;

import java.util.concurrent.locks.Lock;

import redex.$StoreFenceHelper;

public final class ApiClientCallbacks implements ConnectionCallbacks2, ConnectionFailedListener {
    public final ClientImpl client;

    public ApiClientCallbacks(ClientImpl clientImpl) {
        this.client = clientImpl;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ClientImpl clientImpl = this.client;
        // Both the client's settings and its ApiClient must already be set when the connection
        // reports success.
        ByteArrayChecks.checkNotNull(clientImpl.settings);
        ApiClient apiClient = clientImpl.apiClient;
        ByteArrayChecks.checkNotNull(apiClient);
        zaar request = new zaar();
        int token = TraceUtils.begin(-1157827430);
        request.A00 = ObjectHelpers.wrap(clientImpl);
        TraceUtils.end(1919574501, token);
        // The volatile write comes after the request is filled, ordering that write before the
        // request is submitted.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        apiClient.submit(request);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ClientImpl clientImpl = this.client;
        Lock lock = clientImpl.lock;
        // Holding the client's lock keeps the retry-or-fail choice, and the client state it
        // changes, from interleaving with other holders of the same lock.
        lock.lock();
        try {
            if (clientImpl.shouldRetry && !connectionResult.A01()) {
                ClientImpl.resetState(clientImpl);
                ClientImpl.retryConnection(clientImpl);
            } else {
                ClientImpl.handleFailure(connectionResult, clientImpl);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }
}
