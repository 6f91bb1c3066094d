/*
 * Handles a failed service connection for a client held by weak reference. If the client is gone,
 * it does nothing. Otherwise it checks that it runs on the client's handler thread, then, under
 * the client's lock, reports a non-zero error and completes the connection when hasPending says
 * so.
 */
package app.ui;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;

public final class ServiceBindingCallback implements ConnectionFailedListener {
    public ClientInfo clientInfo;
    public boolean autoManage;
    public WeakReference managerRef;

    @Override
    public final void onConnectionFailed(final ConnectionResult result) {
        // The weak reference lets the client be collected; after that, failures are ignored.
        final ClientImpl client = (ClientImpl) managerRef.get();
        if (client == null) return;
        ByteArrayChecks.checkThread("onReportServiceBinding must be called on the GoogleApiClient handler thread", CollectionUtils4.pair(Looper.myLooper(), client.settings.config.thread));
        // The lock spans the state check and the updates so the client's state cannot change
        // between them.
        final Lock lock = client.lock;
        lock.lock();
        try {
            if (ClientImpl.checkState(client, 0)) {
                // ConnectionResult uses 0 for success, so only real errors are reported.
                if (result.errorCode != 0) {
                    ClientImpl.reportResult(result, clientInfo, client, autoManage);
                }
                if (ClientImpl.hasPending(client)) {
                    ClientImpl.completeConnection(client);
                }
            }
        } finally {
            lock.unlock();
        }
    }
}
