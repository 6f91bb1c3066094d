/*
 * Serves as one shared network callback that forwards availability, blocked-status and loss events
 * to every registered listener, and reports whether a usable network is present. The connectivity
 * manager and the listener set are static and shared by all callers. Loading the class launches a
 * coroutine handler in a scope built from the current attachment state, or from a default one when
 * none is set.
 */
package app.ui;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.meta.mdcore.retry.network.MDCoreRetryNetworkHandler$1;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class NetworkMonitor2 extends ConnectivityManager.NetworkCallback {
    public static volatile ConnectivityManager connectivityManager;
    public static final NetworkMonitor2 INSTANCE = new NetworkMonitor2(0);
    public static final Set listeners = new CopyOnWriteArraySet();

    static {
        // AttachmentHolder.CURRENT may hold nothing, in which case the scope falls back to
        // EmptyFeedState.DEFAULT.
        AttachmentState2 attachmentState2 = (AttachmentState2) AttachmentHolder.CURRENT.get();
        if (attachmentState2 == null) {
            Dispatcher7 dispatcher7 = NoOpFeedState.INSTANCE;
            attachmentState2 = EmptyFeedState.DEFAULT;
        }
        ContextScope contextScope = CoroutineScopes.create(attachmentState2);
        MDCoreRetryNetworkHandler$1 networkRetryHandler = new MDCoreRetryNetworkHandler$1(null);
        CoroutineLauncher.launch(CoroutineContexts.DEFAULT_CONTEXT, networkRetryHandler, contextScope, CoroutineStart.DEFAULT);
    }

    public NetworkMonitor2() {
    }

    public static final boolean isNetworkAvailable() {
        Network activeNetwork;
        NetworkCapabilities networkCapabilities;
        // The answer is true before any manager is assigned.
        if (connectivityManager == null) {
            return true;
        }
        // The volatile field is copied into a local before each use, so a value cleared between
        // reads produces false instead of a call on null.
        ConnectivityManager connectivityManager2 = connectivityManager;
        if (connectivityManager2 == null || (activeNetwork = connectivityManager2.getActiveNetwork()) == null) {
            return false;
        }
        ConnectivityManager connectivityManager3 = connectivityManager;
        if (connectivityManager3 == null || (networkCapabilities = connectivityManager3.getNetworkCapabilities(activeNetwork)) == null) {
            return false;
        }
        try {
            return networkCapabilities.hasCapability(12);
        } catch (SecurityException e) {
            Logger9.error("MDCoreRetryNetworkHandler", "Failed to check network availability", e);
            return true;
        }
    }

    @Override
    public final void onAvailable(Network network) {
        Preconditions.checkIndex(network, 0);
        // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed during
        // dispatch do not disturb the loop.
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((ConnectivityManager.NetworkCallback) it.next()).onAvailable(network);
        }
    }

    @Override
    public final void onBlockedStatusChanged(Network network, boolean z) {
        Preconditions.checkIndex(network, 0);
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((ConnectivityManager.NetworkCallback) it.next()).onBlockedStatusChanged(network, z);
        }
    }

    @Override
    public final void onLost(Network network) {
        Preconditions.requireNonNull(network);
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((ConnectivityManager.NetworkCallback) it.next()).onLost(network);
        }
    }

    public NetworkMonitor2(int i) {
    }
}
