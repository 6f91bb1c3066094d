/*
 * Coroutine body that fetches the system connectivity service, stores it in NetworkMonitor and
 * registers NetworkMonitor's default network callback with it. Registration failures from
 * SecurityException or RuntimeException are logged rather than thrown, and the body still returns
 * Unit, leaving monitoring unregistered.
 */
package com.meta.mdcore.retry.network;

import X.AppContextProvider;
import X.Continuation;
import X.FailureMarker;
import X.Function2;
import X.Logger;
import X.NetworkMonitor;
import X.ResultUnwrapper;
import X.StringTable;
import X.SuspendLambda;

import android.content.Context;
import android.net.ConnectivityManager;

import kotlin.Unit;

public final class MDCoreRetryNetworkHandler$1 extends SuspendLambda implements Function2 {
    public MDCoreRetryNetworkHandler$1(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MDCoreRetryNetworkHandler$1(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new MDCoreRetryNetworkHandler$1((Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        Throwable th;
        // A failed result passed in is rethrown before any work.
        if (obj instanceof FailureMarker) {
            ResultUnwrapper.throwOnFailure(obj);
        }
        // Default message, used as is by the RuntimeException branch; the SecurityException branch
        // replaces it with a table entry.
        str = "Failed to register network callback - too many requests";
        try {
            // The cached context is preferred; the provider lookup runs only when none is cached.
            Context context = AppContextProvider.cachedContext;
            if (context == null) {
                context = AppContextProvider.getContext();
            }
            Object systemService = context.getSystemService("connectivity");
            // A missing service or one of another type leaves the monitor's manager null, and then
            // no callback is registered.
            ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
            NetworkMonitor.connectivityManager = connectivityManager;
            if (connectivityManager != null) {
                connectivityManager.registerDefaultNetworkCallback(NetworkMonitor.defaultNetworkCallback);
            }
            return Unit.INSTANCE;
        } catch (SecurityException e) {
            th = e;
            str = StringTable.get(1325);
        } catch (RuntimeException e2) {
            th = e2;
            Logger.error("MDCoreRetryNetworkHandler", str, th);
            return Unit.INSTANCE;
        }
        Logger.error("MDCoreRetryNetworkHandler", str, th);
        return Unit.INSTANCE;
    }
}
