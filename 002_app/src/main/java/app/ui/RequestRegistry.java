/*
 * Keeps pending requests by key and fails one on request. failRequest holds the registry lock
 * throughout and acts only if the key still maps to this exact request. A call for a request that
 * was already replaced or removed therefore does nothing.
 */
package app.ui;

import X.ARP;

import java.util.AbstractMap;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class RequestRegistry {
    public CoroutineScopeHolder scope;
    public HashMap pending;
    public Object lock;
    public Function3 onResult;
    public HashMap cache;

    public static final void failRequest(PendingRequest request, RequestKey key, RequestRegistry registry, Throwable error) {
        synchronized (registry.lock) {
            AbstractMap pending = registry.pending;
            block: {
                Throwable caught;
                // Uses an identity check, so an equal but different request under the same key is
                // left alone.
                if (pending.get(key) == request) {
                    // Removed first, so a lookup under the lock stops finding this request before
                    // any completion happens.
                    pending.remove(key);
                    ARP flow = request.flow;
                    // The error is wrapped in a holder and emitted on the request's flow. That is
                    // the path by which consumers see the failure.
                    ThrowableHolder holder = new ThrowableHolder();
                    holder.error = error;
                    try {
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } catch (Throwable e) {
                        caught = e;
                        break block;
                    }
                    flow.Ep7(holder);
                    // The deferred completes with Unit, not the error, so waiters resume normally
                    // and must read the outcome from the flow.
                    request.deferred.completeWith(Unit.INSTANCE);
                    // Clears the job reference once the request is finished.
                    request.job = null;
                }
                try {
                    return;
                } catch (Throwable e) {
                    caught = e;
                }
            }
            throw new IllegalMonitorStateException();
        }
    }
}
